package com.huawei.ias.business.mine.activity;

import android.view.View;

/**
 * Forwards clicks to AboutActivity. Codes 0 to 3 map to Lambda0 to Lambda3, and every other value
 * maps to Lambda4.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AboutActivity.setListenerLambda0(this.activity, v);
                return;
            case 1:
                AboutActivity.setListenerLambda1(this.activity, v);
                return;
            case 2:
                AboutActivity.setListenerLambda2(this.activity, v);
                return;
            case 3:
                AboutActivity.setListenerLambda3(this.activity, v);
                return;
            default:
                AboutActivity.setListenerLambda4(this.activity, v);
                return;
        }
    }
}
