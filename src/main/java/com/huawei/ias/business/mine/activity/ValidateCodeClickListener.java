/*
 * Keeps a ValidateCodeActivity, an IasActivityValidateCodeBinding and an action code. On each
 * click it passes the activity, the binding and the view to one of two static activity handlers.
 */
package com.huawei.ias.business.mine.activity;

import android.view.View;

import ivcs.IasActivityValidateCodeBinding;

public final class ValidateCodeClickListener implements View.OnClickListener {
    public final int action;
    public final ValidateCodeActivity activity;
    public final IasActivityValidateCodeBinding handler;

    public ValidateCodeClickListener(ValidateCodeActivity activity, IasActivityValidateCodeBinding handler, int action) {
        this.action = action;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            // Code 0 calls initListenerLambda4 and every other code calls initListenerLambda3, so
            // the suffix order does not follow the code order.
            case 0:
                ValidateCodeActivity.initListenerLambda4(this.activity, this.handler, v);
                return;
            default:
                ValidateCodeActivity.initListenerLambda3(this.activity, this.handler, v);
                return;
        }
    }
}
