/*
 * Packs an OperCodeLoginPresenter and an IASEvent into a Runnable so the unified account login
 * outcome is handled when the runnable runs. Action 0 calls the success handler and any other
 * value calls the error handler.
 */
package com.huawei.ias.business.login.presenter;

import com.huawei.ias.business.base.mvp.IASEvent;

public final class OperCodeLoginTaskRunnable implements Runnable {
    public final int action;
    public final OperCodeLoginPresenter presenter;
    /**
     * Captured at construction and passed unchanged to the chosen handler when run() executes.
     */
    public final IASEvent event;

    public OperCodeLoginTaskRunnable(OperCodeLoginPresenter presenter, IASEvent event, int action) {
        this.action = action;
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                OperCodeLoginPresenter.handleUnifiedAccountLoginSuccessLambda3(this.presenter, this.event);
                return;
            default:
                OperCodeLoginPresenter.handleUnifiedAccountLoginErrLambda4(this.presenter, this.event);
                return;
        }
    }
}
