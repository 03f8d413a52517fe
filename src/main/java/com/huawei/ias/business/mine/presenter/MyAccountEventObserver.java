package com.huawei.ias.business.mine.presenter;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;

/**
 * Action 0 handles the account info result and any other value the password status result. Values
 * emitted that are not IASEvent fail the cast.
 */
public final class MyAccountEventObserver implements Observer {
    public final int action;
    public final MyAccountPresenter presenter;

    public MyAccountEventObserver(MyAccountPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        IASEvent event = (IASEvent) obj;
        switch (this.action) {
            case 0:
                this.presenter.handleGetMyAccount(event);
                return;
            default:
                this.presenter.handleExistPwd(event);
                return;
        }
    }
}
