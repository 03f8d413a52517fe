package com.huawei.businessui.baseui.activity;

import android.view.View;

import com.huawei.businessui.baseui.widget.ZoomImageView;

import common.ClickCallback;

/**
 * Serves two callbacks: the delete dialog's confirm button, which asks for the delete, and a tap
 * on the image, which finishes the activity.
 */
public final class ZoomImageCallback implements ZoomImageView.ClickListener, ClickCallback {
    public final ZoomImageActivity activity;

    public ZoomImageCallback(ZoomImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        ZoomImageActivity.callOnDeleteRequested(activity);
    }

    @Override
    public final void onClick(View view) {
        ZoomImageActivity.callFinishActivity(activity, view);
    }
}
