package com.huawei.ias.business.mine.activity;

import android.view.View;

/**
 * Forwards clicks to AccountDetailActivity. Codes 0 and 1 are explicit, and any other code runs
 * initOnClickEventLambda2.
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
                AccountDetailActivity.initOnClickEventLambda0(this.activity, v);
                return;
            case 1:
                AccountDetailActivity.initOnClickEventLambda1(this.activity, v);
                return;
            default:
                AccountDetailActivity.initOnClickEventLambda2(this.activity, v);
                return;
        }
    }
}
