/*
 * Drives account sign-in through the HMS account library for a fragment or activity. Construction
 * adds this observer to the view model's pendingUploads list and registers a result launcher whose
 * AuthResultCallback uses mode 0 for fragments and 1 for activities. handleActivityResult2 turns
 * the returned sign-in result into either an auth-code sign-in request or a full reset of the
 * login state. On ON_RESUME, when silentSignInPending is set, a silent sign-in is attempted, gated
 * by resumeCount, which onDestroy can reset to 0 for the observers left in pendingUploads.
 */
package com.elvatra.ads.mobileapp.common.lifecycleobserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import auth.AuthResultCallback;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.BaseLifecycleObserver;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import java.util.Iterator;
import java.util.Objects;

import app.log.AppLogger;

import network.NetworkUtils;

import user.UserManager;

import app.viewmodel.AppViewModelCallback;
import app.viewmodel.AppDataModel;

public class AccountAuthObserver extends BaseLifecycleObserver implements LifecycleEventObserver {
    /**
     * Only while this is true does ON_RESUME attempt a silent sign-in.
     */
    public boolean silentSignInPending = false;
    /**
     * A value of 0 or less makes the next qualifying ON_RESUME skip the attempt and restore 1;
     * otherwise each qualifying ON_RESUME increments it.
     */
    public int resumeCount = 1;
    /**
     * Stays null when the owner is neither a Fragment nor a FragmentActivity.
     */
    public ActivityResultLauncher signInLauncher;

    /**
     * registerForActivityResult throws IllegalStateException once the owner is STARTED, so this
     * observer must be constructed before then.
     */
    public AccountAuthObserver(LifecycleOwner owner) {
        super(owner);
        getViewModel().pendingUploads.add(this);
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            this.signInLauncher = fragment.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new AuthResultCallback(this, 0));
        } else if (owner instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) owner;
            this.signInLauncher = activity.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new AuthResultCallback(this, 1));
        }
    }

    /**
     * Result code -1 is Activity.RESULT_OK; only that code with a successfully parsed task
     * forwards the auth account to requestSignInByAuthCode2. A null result, a failed task or any
     * other code all take the same reset: clear the user LiveData and stored tokens, save
     * login_state as false, show the login-failure toast and end the loading state.
     */
    public static void handleActivityResult2(AccountAuthObserver accountAuthObserver,
                                             ActivityResult activityResult) {

        AppViewModel appViewModel = accountAuthObserver.getViewModel();

        if (activityResult == null) {
            AppLogger.log("AccountAuthObserver",
                    AppLogger.concat(accountAuthObserver, " handleActivityResult() Sign in result is null."), 'D');
            appViewModel.dataModel.userLiveData.setValueSafely(null);
            UserSessionStore.clearTokens();
            PrefsUtil.putBoolean("login_state", false);
            AppUtils2.showStringToast(R.string.common_login_fail);
            appViewModel.setLoadingState(false);

        } else if (activityResult.getResultCode() == -1) {
            AppLogger.log("AccountAuthObserver",
                    AppLogger.concat(accountAuthObserver, " handleActivityResult() Sign in result is ok."), 'D');
            // parseAuthResultFromIntent reads the sign-in outcome carried in the returned Intent.
            Task<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(activityResult.getData());
            if (task.isSuccessful()) {
                AppLogger.log("AccountAuthObserver",
                        AppLogger.concat(accountAuthObserver, " handleActivityResult() Sign in get auth code success."),
                        'D');
                appViewModel.requestSignInByAuthCode2(task.getResult());
            } else {
                AppLogger.log("AccountAuthObserver",
                        AppLogger.concat(accountAuthObserver, " handleActivityResult() Sign in get auth code failed: ",
                                task.getException().getMessage()), 'D');
                appViewModel.dataModel.userLiveData.setValueSafely(null);
                UserSessionStore.clearTokens();
                PrefsUtil.putBoolean("login_state", false);
                AppUtils2.showStringToast(R.string.common_login_fail);
                appViewModel.setLoadingState(false);
            }
        } else {
            // Cancellation and other non-OK codes are logged at error level together with the
            // code.
            AppLogger.log("AccountAuthObserver",
                    AppLogger.concat(accountAuthObserver, " handleActivityResult() ResultCode: ",
                            activityResult.getResultCode()), 'E');
            appViewModel.dataModel.userLiveData.setValueSafely(null);
            UserSessionStore.clearTokens();
            PrefsUtil.putBoolean("login_state", false);
            AppUtils2.showStringToast(R.string.common_login_fail);
            appViewModel.setLoadingState(false);
        }
    }

    /**
     * Requests uid, profile, email, mobile number, id and an authorization code on top of the
     * default parameters, and binds the service to the application context.
     */
    public final AccountAuthService createAuthService() {
        AccountAuthParams authParams =
                new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                        .setUid()
                        .setProfile()
                        .setEmail()
                        .setMobileNumber()
                        .setId()
                        .setAuthorizationCode().createParams();
        return AccountAuthManager.getService(this.application, authParams);
    }

    /**
     * Clears the user singleton, car data, sign-in result and user LiveData, then the tokens and
     * the stored login_state flag; unlike the failure path it shows no toast and does not change
     * the loading state.
     */
    public final void signOut() {
        UserManager.getInstance().clear();
        AppViewModel appViewModel = getViewModel();
        appViewModel.getAppCarBo().clearData();
        AppDataModel mainViewModel = appViewModel.dataModel;
        mainViewModel.signInResult.setValue(null);
        mainViewModel.userLiveData.setValueSafely(null);
        UserSessionStore.clearTokens();
        PrefsUtil.putBoolean("login_state", false);
        PrefsUtil.putBoolean("login_state", false);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Cleanup runs only when isNotRecreating reports a final destroy, so a recreated owner
        // keeps its registration.
        if (isNotRecreating(owner)) {
            if (this.viewModel != null) {
                // The loop stops at the first entry identical to this observer, so only one entry
                // is removed per destroy.
                Iterator<AccountAuthObserver> iterator = this.viewModel.pendingUploads.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else if (iterator.next() == this) {
                        iterator.remove();
                        break;
                    }
                }
                // Reset the resume counter of the remaining observers.
                if (this.resumeCount > 1) {
                    // Each remaining observer set to 0 skips its next silent sign-in; e.g. one at
                    // 3 drops to 0, skips one resume and returns to 1, then signs in on the resume
                    // after.
                    Iterator it = this.viewModel.pendingUploads.iterator();
                    while (it.hasNext()) {
                        ((AccountAuthObserver) it.next()).resumeCount = 0;
                    }
                }
                this.viewModel = null;
            }
        }
        // ownerRef is cleared on every destroy, including recreation, so the destroyed owner is
        // not held.
        this.ownerRef = null;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            getViewModel();
        } else if (event == Lifecycle.Event.ON_RESUME && this.silentSignInPending) {
            // Trace: after a reset to 0, the first qualifying resume restores 1 and returns; the
            // next one attempts sign-in and raises the count to 2.
            if (this.resumeCount <= 0) {
                this.resumeCount = 1;
                return;
            }
            // When offline no request is sent, but the counter is still incremented below.
            if (!NetworkUtils.isOffline()) {
                AppViewModel appViewModel2 = getViewModel();
                // Silent sign-in uses only the default parameters, without the extra scopes that
                // createAuthService asks for.
                AccountAuthService authService = AccountAuthManager.getService(this.application,
                        new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).createParams());
                Task<AuthAccount> silentSignIn = authService.silentSignIn();
                Objects.requireNonNull(appViewModel2);
                // Success and failure are handed to the view model through AppViewModelCallback
                // modes 2 and 3.
                silentSignIn.addOnSuccessListener(new AppViewModelCallback(appViewModel2, 2));
                silentSignIn.addOnFailureListener(new AppViewModelCallback(appViewModel2, 3));
            }
            this.resumeCount++;
        }
    }
}
