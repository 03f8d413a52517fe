/*
 * Reports the result of the set-safe-code request to the SetSafeCodeActivity held by the
 * SafeCodeCallback target. On success it returns RESULT_OK with the activity's intent, finishes
 * the activity and shows a success toast. On a network error it lets BaseTspCallback handle the
 * error first and then shows a network error toast. The mode value picks a switch branch, and mode
 * 0 and every other value take the same steps.
 */
package account.safecode;

import android.app.Activity;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.account.session.BaseTspCallback;

/**
 * 设置安全码页面的回调
 */
public final class SetSafeCodeCallback extends BaseTspCallback {
    public final int mode5;
    public final SafeCodeCallback target;

    public SetSafeCodeCallback(final SafeCodeCallback target, final int mode6) {
        // The label "requestSetSafeCode" is handed to BaseTspCallback; mode5 and target are fixed
        // here and read on every callback.
        super("requestSetSafeCode");
        this.mode5 = mode6;
        this.target = target;
    }

    @Override
    public void onNetworkError(final Throwable e) {
        switch (mode5) {
            case 0 -> {
                // The base class handles the error before the toast is shown.
                super.onNetworkError(e);
                AppUtils2.showStringToast(R.string.common_net_error);
            }
            default -> {
                super.onNetworkError(e);
                AppUtils2.showStringToast(R.string.common_net_error);
            }
        }
    }

    @Override
    public void onSuccess(final Object result) {
        final SafeCodeCallback target1 = target;
        switch (mode5) {
            case 0 -> {
                // target1.target must be a SetSafeCodeActivity, or this cast throws
                // ClassCastException.
                final SetSafeCodeActivity activity = (SetSafeCodeActivity) target1.target;
                // The activity's stored intent goes back to the caller before finish.
                activity.setResult(Activity.RESULT_OK, activity.intent);
                activity.finish();
                AppUtils2.showStringToast(R.string.common_set_safe_code_success);
            }
            default -> {
                final SetSafeCodeActivity activity1 = (SetSafeCodeActivity) target1.target;
                // -1 is the value of Activity.RESULT_OK, so this branch reports the same result as
                // mode 0.
                activity1.setResult(-1, activity1.intent);
                activity1.finish();
                AppUtils2.showStringToast(R.string.common_set_safe_code_success);
            }
        }
    }
}
