package com.huawei.ias.business.mine.activity;

import android.view.View;

import ivcs.IasActivityResetPwdBinding;

/**
 * The mapping is reversed: action 0 goes to Lambda3, 1 to Lambda2, and any other value to Lambda1.
 */
public final class ResetPwdClickListener implements View.OnClickListener {
    public final int action;
    public final IasActivityResetPwdBinding handler;
    public final ResetPwdActivity activity;

    public ResetPwdClickListener(IasActivityResetPwdBinding handler, ResetPwdActivity activity, int action) {
        this.action = action;
        this.handler = handler;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // The binding is passed first, ahead of the activity, matching the handler's
                // parameter order.
                ResetPwdActivity.initListenerLambda3(this.handler, this.activity, v);
                return;
            case 1:
                ResetPwdActivity.initListenerLambda2(this.handler, this.activity, v);
                return;
            default:
                ResetPwdActivity.initListenerLambda1(this.handler, this.activity, v);
                return;
        }
    }
}
