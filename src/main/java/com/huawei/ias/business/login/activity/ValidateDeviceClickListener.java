/*
 * Forwards a click to one of two static ValidateDeviceActivity handlers, passing the activity, the
 * IasActivityValidateDeviceBinding and the clicked view. There is no action parameter; the order
 * of the constructor arguments sets the code.
 */
package com.huawei.ias.business.login.activity;

import android.view.View;

import ivcs.IasActivityValidateDeviceBinding;

public final class ValidateDeviceClickListener implements View.OnClickListener {
    public final int action;
    public final ValidateDeviceActivity activity;
    public final IasActivityValidateDeviceBinding handler;

    /**
     * Activity-first order gives action 0, handled by initListenerLambda0.
     */
    public ValidateDeviceClickListener(ValidateDeviceActivity activity, IasActivityValidateDeviceBinding handler) {
        this.action = 0;
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Binding-first order gives action 1, which the default branch sends to initListenerLambda1.
     */
    public ValidateDeviceClickListener(IasActivityValidateDeviceBinding handler, ValidateDeviceActivity activity) {
        this.action = 1;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ValidateDeviceActivity.initListenerLambda0(this.activity, this.handler, v);
                return;
            default:
                ValidateDeviceActivity.initListenerLambda1(this.activity, this.handler, v);
                return;
        }
    }
}
