package com.huawei.businessui.baseui.activity;

/**
 * Runs deferred URL work on CommonWebViewActivity; type 0 loads the URL and any other type opens
 * it.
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
                CommonWebViewActivity.callLoadUrl(activity, url);
                break;
            default:
                CommonWebViewActivity.callOpenUrl(activity, url);
        }
    }
}
