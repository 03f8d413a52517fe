// Stand-in for the secure SDK's SafeWebView (the SDK is not served): a WebView that loads only
// https URLs and the app's own bundled pages (file:///android_asset/), and tells its load callback
// about any URL it refuses.
package com.huawei.secure.android.common.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;

public class SafeWebView extends WebView {
    private WebViewLoadCallBack webViewLoadCallBack;

    public SafeWebView(Context context) {
        super(context);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWebViewLoadCallBack(WebViewLoadCallBack callBack) {
        this.webViewLoadCallBack = callBack;
    }

    @Override
    public void loadUrl(String url) {
        if (checkUrl(url)) {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (checkUrl(url)) {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    private boolean checkUrl(String url) {
        WebViewLoadCallBack.ErrorCode error = null;
        if (TextUtils.isEmpty(url)) {
            error = WebViewLoadCallBack.ErrorCode.OTHER;
        } else if (url.regionMatches(true, 0, "http://", 0, 7)) {
            error = WebViewLoadCallBack.ErrorCode.HTTP_URL;
        } else if (!url.regionMatches(true, 0, "https://", 0, 8) && !url.startsWith("file:///android_asset/")) {
            error = WebViewLoadCallBack.ErrorCode.OTHER;
        }
        if (error == null) {
            return true;
        }
        if (webViewLoadCallBack != null) {
            webViewLoadCallBack.onCheckError(url, error);
        }
        return false;
    }
}
