/*
 * Adapts one AppViewModel to three listener interfaces, with the index fixed at construction
 * choosing which view model handler a task result reaches. Publish state changes go to the
 * feed-post handlers, while task success and failure go to either the silent sign-in or the
 * sign-out handlers.
 */
package app.viewmodel;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.account.result.AuthAccount;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;

import app.exception.BaseException;
import app.log.AppLogger;

import callback.DialogCallbacks;

/**
 * Inline callback class for AppViewModel.
 */
public final class AppViewModelCallback implements
        DialogCallbacks, OnSuccessListener, OnFailureListener {
    public final int index;
    public final AppViewModel viewModel;

    public AppViewModelCallback(AppViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(int publishResult, BaseException e) {
        // Result 2 logs the error and flags the post as failed, result 1 clears the cached post,
        // and any other value is ignored.
        if (publishResult == 2) {
            AppLogger.logError("AppViewModel", e, "publishFeed FAILURE ");
            viewModel.updatePostVideoFailure(Boolean.TRUE);
        } else if (publishResult == 1) {
            viewModel.clearPostVideoCache();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only index 3 sends the failure to the silent sign-in handler; every other index,
        // including 2, treats it as a sign-out failure.
        switch (index) {
            case 3:
                viewModel.onSilenceSignInResult(e);
                break;
            default:
                viewModel.onSignOutResult(e);
                break;
        }
    }

    @Override
    public final void onSuccess(Object tR) {
        // Index 2 casts the result to AuthAccount and any other index casts it to Void, so the
        // task's result type must match the index or the cast throws ClassCastException.
        switch (index) {
            case 2:
                viewModel.onSilenceSignInResult((AuthAccount) tR);
                break;
            default:
                viewModel.onSignOutResult((Void) tR);
                break;
        }
    }
}
