/*
 * Narrows each emitted value to IASEvent and passes it, together with the stored presenter, to one
 * of three static WelcomeLoginPresenter handlers.
 */
package com.huawei.ias.business.login.presenter;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;

/**
 * Forwards events to WelcomeLoginPresenter: 0 user agreement query, 1 privacy statement query,
 * and every other value the verify code request.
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
        // The cast runs before the switch, so a non-IASEvent value throws ClassCastException for
        // every action code.
        IASEvent event = (IASEvent) obj;
        switch (this.action) {
            case 0:
                WelcomeLoginPresenter.onQueryUserAgreementResult(this.presenter, event);
                return;
            case 1:
                WelcomeLoginPresenter.onQueryPrivacyResult(this.presenter, event);
                return;
            // Codes 2 and above, and negative codes, all reach the verify code handler.
            default:
                WelcomeLoginPresenter.onGetVerifyCodeResult(this.presenter, event);
                return;
        }
    }
}
