package com.huawei.ias.business.mine.presenter;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;

/**
 * Three routes by action: 0 the account info, 1 the sent verify code, and any other value the
 * verify result. Values emitted that are not IASEvent fail the cast.
 */
public final class ValidateCodeEventObserver implements Observer {
    public final int action;
    public final ValidateCodePresenter presenter;

    public ValidateCodeEventObserver(ValidateCodePresenter presenter, int action) {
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
            case 1:
                this.presenter.handleGetVerifyCode(event);
                return;
            default:
                this.presenter.handleVerifyCode(event);
                return;
        }
    }
}
