/*
 * Keeps an IasActivityResetPwdBinding, its ResetPwdActivity and an action code. On each click it
 * passes the binding, the activity and the view to one of three static activity handlers.
 */
package com.huawei.ias.business.mine.activity;

import android.view.View;

import ivcs.IasActivityResetPwdBinding;

/**
 * Forwards clicks to ResetPwdActivity: 0 shows or hides the confirmation, 1 the password, and any
 * other value submits.
 */
public final class ResetPwdClickListener implements View.OnClickListener {
    public final int action;
    public final IasActivityResetPwdBinding handler;
    public final ResetPwdActivity activity;

    /**
     * The binding comes before the activity here, matching the parameter order of the static
     * handlers.
     */
    public ResetPwdClickListener(IasActivityResetPwdBinding handler, ResetPwdActivity activity, int action) {
        this.action = action;
        this.handler = handler;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ResetPwdActivity.onEnsurePwdShowClick(this.handler, this.activity, v);
                return;
            case 1:
                ResetPwdActivity.onPwdShowClick(this.handler, this.activity, v);
                return;
            // Negative codes and codes of 2 or more all fall through to this branch.
            default:
                ResetPwdActivity.onSubmitClick(this.handler, this.activity, v);
                return;
        }
    }
}
