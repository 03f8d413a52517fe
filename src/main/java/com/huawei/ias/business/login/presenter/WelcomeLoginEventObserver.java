package com.huawei.ias.business.login.presenter;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;

/**
 * Observer with three routes. Codes 0 and 1 are explicit and any other value goes to
 * constructorLambda2.
 */
public final class WelcomeLoginEventObserver implements Observer {
    public final int action;
    public final WelcomeLoginPresenter presenter;

    public WelcomeLoginEventObserver(WelcomeLoginPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        // Throws ClassCastException if the observed data emits anything other than IASEvent or
        // null.
        IASEvent event = (IASEvent) obj;
        switch (this.action) {
            case 0:
                WelcomeLoginPresenter.constructorLambda0(this.presenter, event);
                return;
            case 1:
                WelcomeLoginPresenter.constructorLambda1(this.presenter, event);
                return;
            default:
                WelcomeLoginPresenter.constructorLambda2(this.presenter, event);
                return;
        }
    }
}
