package com.huawei.ads.ddi.dialog.service;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil2;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.support.account.service.AccountAuthService;

import app.tasks.TaskRunnable;

/**
 * The app's small callbacks with two targets, chosen by kind: 27 answers a failed silent sign-in
 * of the observer that a TaskRunnable runs for by opening the account sign-in screen of the given
 * service.
 */
public final class b implements OnFailureListener {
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
}
