/*
 * Forwards a click to one of two static PwdLoginActivity handlers, passing the activity, the
 * LoginHandler and the clicked view. Which handler runs depends only on which constructor built
 * the object.
 */
package com.huawei.ias.business.login.activity;

import android.view.View;

import ivcs.LoginHandler;

public final class PwdLoginActionClickListener implements View.OnClickListener {
    public final int action;
    public final PwdLoginActivity activity;
    public final LoginHandler handler;

    /**
     * Handler-first argument order fixes action 0, which routes to initOnClickLambda3.
     */
    public PwdLoginActionClickListener(LoginHandler handler, PwdLoginActivity activity) {
        this.action = 0;
        this.handler = handler;
        this.activity = activity;
    }

    /**
     * Activity-first order fixes action 1, which the default branch sends to initOnClickLambda6.
     */
    public PwdLoginActionClickListener(PwdLoginActivity activity, LoginHandler handler) {
        this.action = 1;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PwdLoginActivity.initOnClickLambda3(this.activity, this.handler, v);
                return;
            default:
                PwdLoginActivity.initOnClickLambda6(this.activity, this.handler, v);
                return;
        }
    }
}
