// Stand-in for the secure SDK's WebViewLoadCallBack (the SDK is not served): told when SafeWebView
// refuses a URL.
package com.huawei.secure.android.common.webview;

public interface WebViewLoadCallBack {
    enum ErrorCode {
        /** A plain-http URL. */
        HTTP_URL,
        /** A URL whose host is not on a whitelist. */
        URL_NOT_IN_WHITE_LIST,
        /** An empty URL or one of another scheme. */
        OTHER
    }

    void onCheckError(String url, ErrorCode errorCode);
}
