package com.huawei.businessui.baseui.activity;

import android.view.View;

import com.huawei.businessui.baseui.widget.ZoomImageView;

/**
 * Serves two callbacks: the image view's delete request and the dialog's confirm button, which
 * finishes the activity.
 */
public final class ZoomImageCallback implements ZoomImageView.ClickListener, View.OnClickListener {
    public final ZoomImageActivity activity;

    public ZoomImageCallback(ZoomImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDeleteRequested() {
        ZoomImageActivity.callOnDeleteRequested(activity);
    }

    @Override
    public final void onClick(View view) {
        ZoomImageActivity.callFinishActivity(activity, view);
    }
}
