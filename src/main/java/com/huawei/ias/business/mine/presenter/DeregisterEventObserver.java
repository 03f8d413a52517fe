package com.huawei.ias.business.mine.presenter;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;

/**
 * Action 0 handles the deregister result and any other value the agreement query result. Values
 * emitted that are not IASEvent fail the cast.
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
                this.presenter.onDeregisterResult(event);
                return;
            default:
                this.presenter.onQueryPrivacyResult(event);
                return;
        }
    }
}
