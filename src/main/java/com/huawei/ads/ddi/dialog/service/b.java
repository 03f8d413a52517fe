package com.huawei.ads.ddi.dialog.service;

import android.view.View;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil2;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.support.account.service.AccountAuthService;

import app.callback.Callback2;
import app.tasks.TaskRunnable;
import listener.DialogButtonListener;

/**
 * The app's small callbacks with two targets, chosen by kind: 27 answers a failed silent sign-in
 * of the observer that a TaskRunnable runs for by opening the account sign-in screen of the given
 * service; 26 runs the confirm callback when a confirm dialog's confirm button is tapped (its dismiss
 * listener runs the other one).
 */
public final class b implements OnFailureListener, DialogButtonListener {
    public final Object target;
    public final Object arg;
    public final int kind;

    public b(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 27:
                AccountAuthObserver observer = (AccountAuthObserver) ((TaskRunnable) target).target;
                AccountAuthService service = (AccountAuthService) arg;
                // The sign-in screen is launched from the main thread, where results come back.
                ThreadUtil2.postToMain(() -> observer.signInLauncher.launch(service.getSignInIntent()));
                break;
            default:
                throw new IllegalStateException("no failure action for kind " + kind);
        }
    }

    @Override
    public void onDialogButtonClick(BaseViewHolder holder, View view, AdsDialog dialog) {
        switch (kind) {
            case 26:
                if (view.getId() != R.id.dialog_confirm_tv_cancel) {
                    ((Callback2) target).callback();
                }
                dialog.dismiss();
                break;
            default:
                throw new IllegalStateException("no dialog button action for kind " + kind);
        }
    }
}
