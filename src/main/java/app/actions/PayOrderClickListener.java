/*
 * Routes clicks on a parking payment web fragment to one of two static handlers, chosen by the
 * action code fixed at construction.
 */
package app.actions;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.PayOrderWebFragment;

public final class PayOrderClickListener implements View.OnClickListener {
    public final int action;
    public final PayOrderWebFragment fragment;

    public PayOrderClickListener(PayOrderWebFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PayOrderWebFragment fragment = this.fragment;
        // Code 0 goes to the navigation handler, and any other value goes to the action handler;
        // both receive the fragment and the clicked view.
        switch (action) {
            case 0:
                PayOrderWebFragment.onNavigationClick(fragment, view);
                return;
            default:
                PayOrderWebFragment.onActionClick(fragment, view);
                return;
        }
    }
}
