/*
 * Forwards a click on an OperCodeLoginActivity view to one of two static handlers on that
 * activity, picked by the action code given at construction.
 */
package com.huawei.ias.business.login.activity;

import android.view.View;

public final class OperCodeLoginClickListener implements View.OnClickListener {
    public final int action;
    public final OperCodeLoginActivity activity;

    public OperCodeLoginClickListener(OperCodeLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                OperCodeLoginActivity.setOnListenerLambda2(this.activity, v);
                return;
            // Any code other than 0, negative ones included, lands here.
            default:
                OperCodeLoginActivity.setOnListenerLambda0(this.activity, v);
                return;
        }
    }
}
