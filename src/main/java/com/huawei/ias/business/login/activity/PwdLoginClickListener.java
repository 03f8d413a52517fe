/*
 * Forwards a click on a PwdLoginActivity view to one of five static handlers, chosen by the action
 * code given at construction. The codes run consecutively from 0 but do not match the handler
 * suffixes.
 */
package com.huawei.ias.business.login.activity;

import android.view.View;

public final class PwdLoginClickListener implements View.OnClickListener {
    public final int action;
    public final PwdLoginActivity activity;

    public PwdLoginClickListener(PwdLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PwdLoginActivity.initOnClickLambda0(this.activity, v);
                return;
            case 1:
                PwdLoginActivity.initOnClickLambda1(this.activity, v);
                return;
            case 2:
                PwdLoginActivity.initOnClickLambda2(this.activity, v);
                return;
            // Code 3 calls initOnClickLambda4, while initOnClickLambda3 is called from
            // PwdLoginActionClickListener.
            case 3:
                PwdLoginActivity.initOnClickLambda4(this.activity, v);
                return;
            // Code 4 and any other unmatched value, negative ones too, end here.
            default:
                PwdLoginActivity.initOnClickLambda5(this.activity, v);
                return;
        }
    }
}
