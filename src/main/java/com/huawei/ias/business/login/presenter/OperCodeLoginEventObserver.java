/*
 * Casts each observed value to IASEvent and passes it to OperCodeLoginPresenter. Action 0 goes to
 * the verify code result handler and any other action to the unified account login result handler.
 */
package com.huawei.ias.business.login.presenter;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;

public final class OperCodeLoginEventObserver implements Observer {
    public final int action;
    public final OperCodeLoginPresenter presenter;

    public OperCodeLoginEventObserver(OperCodeLoginPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not an IASEvent throws ClassCastException here, before any routing.
        IASEvent event = (IASEvent) obj;
        switch (this.action) {
            case 0:
                this.presenter.onGetVerifyCodeResult(event);
                return;
            default:
                this.presenter.onUnifiedAccountLoginResult(event);
                return;
        }
    }
}
