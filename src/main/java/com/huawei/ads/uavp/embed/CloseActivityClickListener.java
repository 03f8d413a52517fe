/*
 * Click listener that finishes the image-zoom activity it was created with, so any view it is set
 * on acts as a close button.
 */
package com.huawei.ads.uavp.embed;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.ZoomImageActivity;

/**
 * close activity click listener
 */
public final class CloseActivityClickListener implements View.OnClickListener {

    public final ZoomImageActivity activity;

    public CloseActivityClickListener(ZoomImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
