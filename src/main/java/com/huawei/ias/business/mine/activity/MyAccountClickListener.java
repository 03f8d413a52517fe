/*
 * Keeps a MyAccountActivity and an action code, and on each click calls one of four static
 * activity handlers with the activity and the clicked view.
 */
package com.huawei.ias.business.mine.activity;

import android.view.View;

/**
 * Forwards clicks to MyAccountActivity: 0 back, 1 about, 2 account info, and every other value
 * account and security.
 */
public final class MyAccountClickListener implements View.OnClickListener {
    public final int action;
    public final MyAccountActivity activity;

    /**
     * The code is stored as given; only 0, 1 and 2 have their own branch.
     */
    public MyAccountClickListener(MyAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                MyAccountActivity.onBackClick(this.activity, v);
                return;
            case 1:
                MyAccountActivity.onAboutClick(this.activity, v);
                return;
            case 2:
                MyAccountActivity.onAccountInfoClick(this.activity, v);
                return;
            // Code 3 and every unmatched value, negative ones included, reach the account and
            // security handler.
            default:
                MyAccountActivity.onAccountSecureClick(this.activity, v);
                return;
        }
    }
}
