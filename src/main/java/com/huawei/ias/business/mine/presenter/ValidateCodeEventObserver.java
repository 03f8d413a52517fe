package com.huawei.ias.business.mine.presenter;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;

/**
 * Three routes by action. Codes 0 and 1 are explicit and any other value goes to
 * constructorLambda2. Values emitted that are not IASEvent fail the cast.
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
                ValidateCodePresenter.constructorLambda0(this.presenter, event);
                return;
            case 1:
                ValidateCodePresenter.constructorLambda1(this.presenter, event);
                return;
            default:
                ValidateCodePresenter.constructorLambda2(this.presenter, event);
                return;
        }
    }
}
