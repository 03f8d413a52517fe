/*
 * Receives the results of the two calls made by the SMS safe-code check screen, with mode4
 * selecting the role. With 0 it answers verification of the typed SMS code: success opens
 * SetSafeCodeActivity through the activity's result launcher, and a business error clears the
 * input and shows a code error. With any other value it answers the request to send the code:
 * success toasts the masked phone number and business errors map server codes to lockout messages.
 * Both roles show a network-error toast on network failure.
 */
package account.safecode;

import android.content.Intent;

import com.huawei.business.basebiz.net.BasicError;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.CommonCheckSafeSmsCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.account.session.BaseTspCallback;
import app.log.AppLogger;

/**
 * Sms安全回调
 */
public final class SmsCodeCallback extends BaseTspCallback {
    /**
     * 0 answers the SMS-code check; any other value answers the send-code request.
     */
    public final int mode4;
    public final CommonCheckSafeSmsCodeActivity activity;

    public SmsCodeCallback(CommonCheckSafeSmsCodeActivity commonCheckSafeSmsCodeActivity, String tag, int mode) {
        super(tag);
        this.mode4 = mode;
        this.activity = commonCheckSafeSmsCodeActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (mode4) {
            // The verification branch does not call the base onSuccess, unlike the send-code
            // branch.
            case 0:
                AppLogger.print("CommonCheckSafeSmsCodeActivity", AppLogger.join("requestCheckSafeSms onSuccess"), 'I');
                Intent intent = new Intent(activity, SetSafeCodeActivity.class);
                activity.resultLauncher.launch(intent);
                return;
            default:
                // The send-code result is cast to Void, so only null or a Void value passes.
                super.onSuccess((Void) obj);
                AppLogger.print("CommonCheckSafeSmsCodeActivity", AppLogger.join("requestSafeCaptcha onSuccess"), 'I');
                AppUtils2.showToast(AppStringUtil.application.getString(R.string.common_send_sms_phone_num, AppStringUtil.maskPhone(activity.phoneNumber)), 0);
                return;
        }
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        switch (mode4) {
            // This branch skips the base business-error handling and only logs, clears the input
            // and toasts.
            case 0:
                AppLogger.print("CommonCheckSafeSmsCodeActivity", AppLogger.join("requestCheckSafeSms onBusinessError ", BaseTspCallback.describeError(basicError)), 'W');
                activity.binding.smsCodeInput.setText("");
                AppUtils2.showStringToast(R.string.common_sms_code_error);
                return;
            default:
                super.onBusinessError(basicError);
                AppLogger.print("CommonCheckSafeSmsCodeActivity", AppLogger.join("requestSafeCaptcha onBusinessError=> basicError [code = " + basicError.getCode() + ", msg = " + basicError.getMsg() + "]"), 'I');
                // Codes 110608, 110617 and 110609 pick the 24-hour, 1-hour and 1-minute lock
                // strings by resource name; anything else, e.g. 400, shows common_send_sms_error.
                if (basicError.getCode() == 110608) {
                    AppUtils2.showStringToast(R.string.common_send_sms_lock_24h);
                    return;
                } else if (basicError.getCode() == 110617) {
                    AppUtils2.showStringToast(R.string.common_send_sms_lock_1h);
                    return;
                } else if (basicError.getCode() == 110609) {
                    AppUtils2.showStringToast(R.string.common_send_sms_in_1min);
                    return;
                } else {
                    AppUtils2.showStringToast(R.string.common_send_sms_error);
                    return;
                }
        }
    }

    @Override
    public final void onNetworkError(Throwable th) {
        switch (mode4) {
            case 0:
                // Base handling runs first in both branches, then the branch-specific log and the
                // same network toast.
                super.onNetworkError(th);
                AppLogger.print("CommonCheckSafeSmsCodeActivity", AppLogger.join("requestCheckSafeSms onNetworkError ", th.getMessage()), 'W');
                AppUtils2.showStringToast(R.string.common_net_error);
                return;
            default:
                super.onNetworkError(th);
                AppLogger.print("CommonCheckSafeSmsCodeActivity", AppLogger.join("requestSafeCaptcha => throwable = " + th.getMessage()), 'E');
                AppUtils2.showStringToast(R.string.common_net_error);
                return;
        }
    }
}
