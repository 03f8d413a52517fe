/*
 * Routes ZoomImageActivity's view clicks by type: 0 calls the back handler, which runs
 * onBackPressed, and any other value opens the delete confirmation dialog; onCreate binds 0 to
 * back_iv and 1 to del_iv.
 */
package com.huawei.businessui.baseui.activity;

import android.view.View;

public final class ZoomImageClickListener implements View.OnClickListener {

    public final int type;

    public final ZoomImageActivity activity;

    public ZoomImageClickListener(ZoomImageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ZoomImageActivity.callOnBackClick(activity, view);
                break;
            default:
                ZoomImageActivity.callOnDeleteClick(activity, view);
        }
    }

}
