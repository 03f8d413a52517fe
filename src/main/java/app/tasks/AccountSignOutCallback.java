/*
 * Acts as the callback object for an AccountAuthObserver's account events: a sign-out action, an
 * activity result, and the success or failure of an account task. Sign-out ends the server session
 * and the account-service session when online. It then always clears the local session, reopens
 * login when a primary activity is held, and reports a KPI. The success and failure paths store
 * the login state in the observer's view model.
 */
package app.tasks;

import android.app.Application;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callback.NoArgCallback;
import kpi.KpiEvent;
import app.log.AppLogger;
import app.mainpage.callbacks.ActivityHolder;
import user.UserManager;
import network.NetworkUtils;
import app.viewmodel.AppViewModelCallback;
import app.viewmodel.AppDataModel;
import app.viewmodel.BaseKpiViewModel;
import app.webapi.task.MultiCallbackHandler;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.feature.result.AbstractAuthAccount;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.BaseLifecycleObserver;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.LaunchActivity;
import com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity;

public final class AccountSignOutCallback implements ActivityResultCallback, OnSuccessListener, OnFailureListener, NoArgCallback
{
    public final int index;
    public final AccountAuthObserver observer;

    public AccountSignOutCallback(AccountAuthObserver observer, int index)
    {
        this.index = index;
        this.observer = observer;
    }

    @Override
    public final void callback()
    {
        // Calling getClass() on the local makes a null observer fail here with
        // NullPointerException before any sign-out work starts.
        AccountAuthObserver o = observer;
        o.getClass();

        // Remote sign-out runs only when online, but the local signOut below runs either way, so
        // an offline user is still signed out on the device.
        if (!NetworkUtils.isOffline())
        {
            AppViewModel av = o.getViewModel();
            String userId = UserManager.getInstance().getUserId();
            AppDataModel m = av.dataModel;
            m.getClass();
            Object[] args = new Object[2];
            args[0] = m;
            args[1] = " reqSignOutByAuthCodeV2() Sign out by auth code success process start.";
            AppLogger.log("f", AppLogger.format(args), 'I');
            // Requests server sign-out for the current user ID and this device's ID, with a
            // MultiCallbackHandler built with code 23 as the callback.
            m.request(m.openDriveService.openDriveApi.signOutByAuthCode(userId, AppStringUtil.getDeviceId()), new MultiCallbackHandler(23));

            AccountAuthParams params = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).createParams();
            AccountAuthService service = AccountAuthManager.getService(o.application, params);
            Task<Void> signOutTask = service.signOut();
            // Success and failure of the account-service sign-out go to the view model through
            // AppViewModelCallback instances built with codes 4 and 5.
            signOutTask.addOnSuccessListener(new AppViewModelCallback(av, 4));
            signOutTask.addOnFailureListener(new AppViewModelCallback(av, 5));
        }

        o.signOut();
        Application ctx = AppStringUtil.application;
        ActivityHolder primary = AppUtils2.primaryHaptic;
        // Login is relaunched only while AppUtils2 holds a primary activity, and it uses the
        // application context rather than that activity.
        if (primary != null)
        {
            primary.activity.getClass();
            HuaweiAccountLoginActivity.launch(ctx, false);
        }

        BaseViewModel bv = o.getViewModel();
        if (bv != null)
        {
            KpiEvent kpiEventModel = new KpiEvent();
            kpiEventModel.code = 0;
            AppDataModel m2 = (AppDataModel) bv.dataModel;
            String msg = AppStringUtil.application.getString(R.string.common_kpi_report_success);
            m2.getClass();
            // Reports event 10102 with code 0 and the localized success text, and is skipped when
            // the observer has no view model.
            BaseKpiViewModel.reportKpi("10102", kpiEventModel, msg);
        }
    }

    @Override
    public final void onActivityResult(Object o)
    {
        AccountAuthObserver.handleActivityResult2(observer, (ActivityResult) o);
    }

    @Override
    public final void onFailure(Exception e)
    {
        // Any failure of the account task counts as not logged in.
        observer.getViewModel().saveLoginState(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object o)
    {
        AbstractAuthAccount authAccount = (AuthAccount) o;
        BaseLifecycleObserver observer2 = observer;
        observer2.getClass();
        // No stored session gives false. Otherwise the state is true only when the union IDs
        // match, and TextUtils.equals also treats two null IDs as equal.
        TokenAbs tokenAbs = UserSessionStore.loadCurrentUser(false);
        if (tokenAbs == null)
        {
            observer2.getViewModel().saveLoginState(Boolean.FALSE);
        }
        else
        {
            observer2.getViewModel().saveLoginState(TextUtils.equals(authAccount.getUnionId(), tokenAbs.getUnionId()));
        }
    }
}
