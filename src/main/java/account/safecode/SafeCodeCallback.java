/*
 * Handles safe-code network results for three screens, with mode3 choosing the role and the type
 * of target. Modes 0, 2 and any other value treat the result as a QuerySafeCodeResponse and route
 * it through handleQuerySafeCodeResponse; mode 1 treats it as a verification result carrying a
 * safe token. A mode-1 business error with code 200003 issues a fresh query whose mode-0 callback
 * holds this instance as target, so the check activity is reached through two target hops. Query
 * results then decide whether to show a reset or set dialog, update the error text, call
 * setSafeCode, or open the check activity.
 */
package account.safecode;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import app.account.session.BaseTspCallback;
import app.account.session.TspSession;
import app.dialog.AdsDialogs;
import app.log.AppLogger;
import app.parking2.ParkingDialogHandler;

/**
 * 安全码回调
 */
public final class SafeCodeCallback extends BaseTspCallback {
    /**
     * 0: query after a failed check, target is a mode-1 SafeCodeCallback; 1: verification, target
     * is CheckSafeCodeActivity; 2: query for SetSafeCodeActivity; other: query for
     * ParkingFragment.
     */
    public final int mode3;
    /**
     * Cast according to mode3; a mismatched pairing throws ClassCastException in the handlers.
     */
    public final Object target;

    public SafeCodeCallback(Object target, String tag, int mode) {
        super(tag);
        mode3 = mode;
        this.target = target;
    }

    public final void handleQuerySafeCodeResponse(QuerySafeCodeResponse querySafeCodeResponse) {
        switch (mode3) {
            case 0: {
                // target is the callback that was created by CheckSafeCodeActivity
                int retryQuantity = querySafeCodeResponse.getRetryQuantity();
                AppLogger.print("CheckSafeCodeActivity", AppLogger.join("hasSetSafeCode rest count:" + retryQuantity), 'I');
                // With no retries left the reset dialog is shown, but only if the activity holds
                // no dialog or its dialog no longer shows as a dialog, so repeated failures do not
                // stack dialogs.
                if (retryQuantity <= 0) {
                    CheckSafeCodeActivity activity = (CheckSafeCodeActivity) ((SafeCodeCallback) target).target;
                    DialogFragment dialog = activity.adsDialog;
                    if (dialog == null || !dialog.getShowsDialog()) {
                        activity.adsDialog = AdsDialogs.show(activity, R.layout.common_layout_reset_safe_dialog, new CheckSafeCodeDialogHandler(activity));
                    }
                }
                // The remaining count is written into the error text in every case; e.g.
                // retryQuantity 0 both opens the reset dialog and shows the fail message with 0.
                TextView tip = ((CheckSafeCodeActivity) ((SafeCodeCallback) target).target).binding.errorText;
                tip.setText(AppStringUtil.application.getString(R.string.common_check_safe_fail, retryQuantity));
                return;
            }
            case 2: {
                int status = querySafeCodeResponse.getStatus();
                AppLogger.print("SetSafeCodeActivity", AppLogger.join("hasSetSafeCode:" + status), 'I');
                // Status 0 sends only the entered code with a mode-0 SetSafeCodeCallback; any
                // other status also sends the SMS code kept in TspSession, using mode 1.
                if (status == 0) {
                    TspSession.getInstance();
                    String code = ((SetSafeCodeActivity) target).code;
                    SetSafeCodeCallback callback = new SetSafeCodeCallback(this, 0);
                    ApiFactory.getSafeCodeMng().setSafeCode(code, callback);
                } else {
                    TspSession.getInstance();
                    String code = ((SetSafeCodeActivity) target).code;
                    String smsCode = TspSession.getInstance().smsCode;
                    SetSafeCodeCallback callback = new SetSafeCodeCallback(this, 1);
                    ApiFactory.getSafeCodeMng().setSafeCode(code, smsCode, callback);
                }
                return;
            }
            default: {
                int status = querySafeCodeResponse.getStatus();
                AppLogger.print("ParkingFragment", AppLogger.join("hasSetSafeCode codeStatus:" + status, "hasSetSafeCode rest count:" + querySafeCodeResponse.getRetryQuantity()), 'I');
                // Status 0 opens the set-safe dialog; otherwise a retry count of 0 or less opens
                // the reset dialog; otherwise the check activity is launched for input.
                if (status == 0) {
                    ParkingFragment fragment = (ParkingFragment) target;
                    DialogFragment dialog = fragment.secondaryDialog;
                    if (dialog == null || !dialog.getShowsDialog()) {
                        fragment.secondaryDialog = AdsDialogs.show(fragment.hostActivity, R.layout.common_layout_set_safe_dialog, new ParkingDialogHandler(fragment, 2));
                    }
                } else if (querySafeCodeResponse.getRetryQuantity() <= 0) {
                    ParkingFragment fragment = (ParkingFragment) target;
                    DialogFragment dialog = fragment.tipDialog;
                    if (dialog == null || !dialog.getShowsDialog()) {
                        fragment.tipDialog = AdsDialogs.show(fragment.hostActivity, R.layout.common_layout_reset_safe_dialog, new ParkingDialogHandler(fragment, 1));
                    }
                } else {
                    // The intent uses the application context, not the fragment's host activity.
                    Intent intent = new Intent(AppStringUtil.application, CheckSafeCodeActivity.class);
                    ((ParkingFragment) target).activityResultLauncher.launch(intent);
                    AppLogger.print("ParkingFragment", AppLogger.join("hasSetSafeCode need input safe code"), 'I');
                }
                return;
            }
        }
    }

    public final void onBusinessError(BasicError basicError) {
        switch (mode3) {
            case 1:
                super.onBusinessError(basicError);
                // Base handling runs first; only code 200003 triggers the follow-up query, every
                // other code shows common_safe_error.
                if (basicError.getCode() != 200003) {
                    AppUtils2.showStringToast(R.string.common_safe_error);
                    return;
                } else {
                    TspSession.getInstance();
                    // This instance becomes the target so the mode-0 branch can reach the activity
                    // through this.target.
                    SafeCodeCallback callback = new SafeCodeCallback(this, "hasSetSafeCode", 0);
                    ApiFactory.getSafeCodeMng().querySafeCode(callback);
                    return;
                }
            default:
                super.onBusinessError(basicError);
                return;
        }
    }

    public final void onNetworkError(Throwable th) {
        switch (mode3) {
            case 1:
            // Only modes 1 and 2 add the network-error toast; other modes rely on the base
            // handling alone.
            case 2:
                super.onNetworkError(th);
                AppUtils2.showStringToast(R.string.common_net_error);
                return;
            default:
                super.onNetworkError(th);
                return;
        }
    }

    public final void onSuccess(Object obj) {
        switch (mode3) {
            case 0:
                handleQuerySafeCodeResponse((QuerySafeCodeResponse) obj);
                return;
            case 1: {
                // In mode 1 the payload must be the safe token string.
                String safeToken = (String) obj;
                super.onSuccess(safeToken);
                CheckSafeCodeActivity activity = (CheckSafeCodeActivity) target;
                // -1 is Activity.RESULT_OK; the result is set before onBackPressed so the launcher
                // receives it.
                activity.setResult(-1, activity.intent);
                // The token is persisted in UserSessionStore before the screen closes.
                UserSessionStore.saveSafeToken(safeToken);
                activity.onBackPressed();
                return;
            }
            case 2:
                handleQuerySafeCodeResponse((QuerySafeCodeResponse) obj);
                return;
            default:
                handleQuerySafeCodeResponse((QuerySafeCodeResponse) obj);
                return;
        }
    }
}
