package com.huawei.ias.business.mine.activity;

import android.view.View;

/**
 * Codes 0, 1 and 2 map to Lambda0, Lambda2 and Lambda3. Any other code maps to Lambda4, and
 * Lambda1 is never called from here.
 */
public final class MyAccountClickListener implements View.OnClickListener {
    public final int action;
    public final MyAccountActivity activity;

    public MyAccountClickListener(MyAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                MyAccountActivity.initListenerLambda0(this.activity, v);
                return;
            case 1:
                MyAccountActivity.initListenerLambda2(this.activity, v);
                return;
            case 2:
                MyAccountActivity.initListenerLambda3(this.activity, v);
                return;
            default:
                MyAccountActivity.initListenerLambda4(this.activity, v);
                return;
        }
    }
}
