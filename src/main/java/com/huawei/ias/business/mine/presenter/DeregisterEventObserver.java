package com.huawei.ias.business.mine.presenter;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;

/**
 * Action 0 goes to constructorLambda0 and any other value to constructorLambda1. Values emitted
 * that are not IASEvent fail the cast.
 */
public final class DeregisterEventObserver implements Observer {
    public final int action;
    public final DeregisterPresenter presenter;

    public DeregisterEventObserver(DeregisterPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        IASEvent event = (IASEvent) obj;
        switch (this.action) {
            case 0:
                DeregisterPresenter.constructorLambda0(this.presenter, event);
                return;
            default:
                DeregisterPresenter.constructorLambda1(this.presenter, event);
                return;
        }
    }
}
