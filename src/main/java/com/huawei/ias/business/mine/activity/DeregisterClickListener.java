package com.huawei.ias.business.mine.activity;

import android.view.View;

/**
 * Codes 0 and 1 map to Lambda0 and Lambda1. Any other code maps to Lambda3, and Lambda2 is never
 * called from here.
 */
public final class DeregisterClickListener implements View.OnClickListener {
    public final int action;
    public final DeregisterActivity activity;

    public DeregisterClickListener(DeregisterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DeregisterActivity.initEventLambda0(this.activity, v);
                return;
            case 1:
                DeregisterActivity.initEventLambda1(this.activity, v);
                return;
            default:
                DeregisterActivity.initEventLambda3(this.activity, v);
                return;
        }
    }
}
