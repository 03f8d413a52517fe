package com.huawei.businessui.baseui.activity;

/**
 * Runs deferred URL work on CommonWebViewActivity; type 0 downloads the URL in the background and
 * any other type loads it on the UI thread.
 */
public final class WebViewTask implements Runnable {
    public final int type;

    public final CommonWebViewActivity activity;

    public final String url;

    public WebViewTask(CommonWebViewActivity activity, String url,int type) {
        this.type = type;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CommonWebViewActivity.callDownloadUrl(activity, url);
                break;
            default:
                CommonWebViewActivity.callLoadUrl(activity, url);
        }
    }
}
