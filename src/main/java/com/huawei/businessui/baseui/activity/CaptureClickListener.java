/*
 * Routes CaptureActivity's title bar clicks by type: 0 closes the screen through callOnCloseClick,
 * and any other value shows the scan help dialog through callOnHelpClick.
 */
package com.huawei.businessui.baseui.activity;

import android.view.View;

public final class CaptureClickListener implements View.OnClickListener {
    public final int type;

    public final CaptureActivity activity;

    public CaptureClickListener(CaptureActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CaptureActivity.callOnCloseClick(activity, view);
                break;
            default:
                CaptureActivity.callOnHelpClick(activity, view);
        }
    }
}
