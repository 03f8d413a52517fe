/*
 * Forwards WebView download starts by type: 0 casts the activity to CommonWebViewActivity and
 * calls callDownloadListener, and any other value casts it to DeregisterActivity and calls
 * handleDownloadStart. The activity passed in must match its type, or the cast throws
 * ClassCastException.
 */
package com.huawei.businessui.baseui.activity;

import android.webkit.DownloadListener;

import com.huawei.ias.business.mine.activity.DeregisterActivity;

public final class DownloadStartListener implements DownloadListener {
    public final int type;

    public final BaseActivity activity;

    public DownloadStartListener(BaseActivity activity,int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (type) {
            case 0:
                CommonWebViewActivity.callDownloadListener((CommonWebViewActivity) activity, url,  userAgent,  contentDisposition,  mimeType,  contentLength);
                break;
            default:
                ((DeregisterActivity) activity).handleDownloadStart(url,  userAgent,  contentDisposition,  mimeType,  contentLength);
        }
    }
}
