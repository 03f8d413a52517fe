/*
 * Packs a ValidateDevicePresenter and an IASEvent into a Runnable so the login outcome is handled
 * when it runs. Action 0 calls the success handler and any other value calls the error handler.
 */
package com.huawei.ias.business.login.presenter;

import com.huawei.ias.business.base.mvp.IASEvent;

public final class ValidateDeviceEventRunnable implements Runnable {
    public final int action;
    public final ValidateDevicePresenter presenter;
    public final IASEvent event;

    public ValidateDeviceEventRunnable(ValidateDevicePresenter presenter, IASEvent event, int action) {
        this.action = action;
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ValidateDevicePresenter.handleLoginSuccessLambda5(this.presenter, this.event);
                return;
            // Every code other than 0 reaches the error handler, whatever the event holds.
            default:
                ValidateDevicePresenter.handleLoginErrLambda2(this.presenter, this.event);
                return;
        }
    }
}
