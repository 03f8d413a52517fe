/*
 * Keeps a DeregisterActivity and an action code, and on each click calls one of three static
 * activity handlers with the activity and the clicked view.
 */
package com.huawei.ias.business.mine.activity;

import android.view.View;

/**
 * Forwards clicks to DeregisterActivity: 0 back, 1 cancel, and every other value confirms the
 * deregistration.
 */
public final class DeregisterClickListener implements View.OnClickListener {
    public final int action;
    public final DeregisterActivity activity;

    /**
     * The code is not checked here; its meaning is settled only in onClick.
     */
    public DeregisterClickListener(DeregisterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DeregisterActivity.onBackClick(this.activity, v);
                return;
            case 1:
                DeregisterActivity.onCancelClick(this.activity, v);
                return;
            // Any code other than 0 or 1, negative ones included, runs the confirm handler.
            default:
                DeregisterActivity.onSureClick(this.activity, v);
                return;
        }
    }
}
