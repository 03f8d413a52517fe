/*
 * Keeps an AccountDetailActivity and an action code, and on each click calls one of three static
 * activity handlers with the activity and the clicked view.
 */
package com.huawei.ias.business.mine.activity;

import android.view.View;

/**
 * Forwards clicks to AccountDetailActivity: 0 back, 1 reset password, and any other code deletes
 * the account.
 */
public final class AccountDetailClickListener implements View.OnClickListener {
    public final int action;
    public final AccountDetailActivity activity;

    public AccountDetailClickListener(AccountDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AccountDetailActivity.onBackClick(this.activity, v);
                return;
            case 1:
                AccountDetailActivity.onResetPwdClick(this.activity, v);
                return;
            // Every code except 0 and 1 ends here, so an unexpected code triggers the delete
            // account handler rather than doing nothing.
            default:
                AccountDetailActivity.onDeleteAccountClick(this.activity, v);
                return;
        }
    }
}
