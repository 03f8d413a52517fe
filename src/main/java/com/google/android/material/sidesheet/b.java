package com.google.android.material.sidesheet;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.account.result.AuthAccount;

import app.exception.BaseException2;
import app.log.Logger2;
import app.tasks.TaskRunnable;
import app.viewmodel.AppViewModelCallback;
import callbacks.RequestCallable;

/**
 * The app's small callbacks that hand a result on to their target, chosen by kind: 7 passes a
 * backend answer to an AppViewModelCallback; 11 passes the account of a silent sign-in to the
 * sign-in request of the observer that a TaskRunnable runs for; 14 and 15 take the result of a
 * screen started from the cars screen and from the mine tab.
 */
public final class b implements RequestCallable, OnSuccessListener, ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 7:
                ((AppViewModelCallback) target).onSuccess(result);
                break;
            case 11:
                AccountAuthObserver observer = (AccountAuthObserver) ((TaskRunnable) target).target;
                observer.getViewModel().requestSignInByAuthCode2((AuthAccount) result);
                break;
            default:
                throw new IllegalStateException("no success action for kind " + kind);
        }
    }

    @Override
    public void onError(BaseException2 exception) {
        switch (kind) {
            case 7:
                ((AppViewModelCallback) target).onFailure(exception);
                break;
            default:
                throw new IllegalStateException("no failure action for kind " + kind);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 14:
                Logger2.log("CarsInfoActivity", Logger2.concat("onActivityResult ", result.getResultCode()), 'I');
                break;
            case 15:
                Logger2.log("MineFragment", Logger2.concat("onActivityResult ", result.getResultCode()), 'I');
                break;
            default:
                throw new IllegalStateException("no activity result action for kind " + kind);
        }
    }
}
