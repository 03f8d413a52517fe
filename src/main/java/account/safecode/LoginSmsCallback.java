/*
 * Receives the results of the two network calls made by the SMS login screen, with login5 telling
 * which one this instance serves. With 0 it handles the login-by-SMS request: success logs a
 * masked summary, saves tokens and account in TspSession and leaves the screen, while a business
 * error clears the typed code. With any other value it handles sending the SMS code: success
 * toasts the masked phone number and business errors map server codes to specific lockout
 * messages. Network errors show the same toast in both roles.
 */
package account.safecode;


import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.CommonLoginBySmsCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.account.session.BaseTspCallback;
import app.account.session.TspSession;
import app.log.AppLogger;

public final class LoginSmsCallback implements ICallback {
    /**
     * 0 means this instance answers the login request; any other value means it answers the
     * send-SMS request.
     */
    public final int login5;
    public final CommonLoginBySmsCodeActivity activity;

    public LoginSmsCallback(CommonLoginBySmsCodeActivity commonLoginBySmsCodeActivity, int i) {
        login5 = i;
        activity = commonLoginBySmsCodeActivity;
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        switch (login5) {
            case 0:
                AppLogger.print("CommonLoginBySmsCodeActivity", AppLogger.join("tspLoginBySms onBusinessError ", BaseTspCallback.describeError(basicError)), 'W');
                // The rejected code is cleared so the user types a fresh one instead of editing
                // the wrong one.
                activity.binding.smsCodeInput.setText("");
                AppUtils2.showStringToast(R.string.common_sms_code_error);
                return;
            default:
                AppLogger.print("CommonLoginBySmsCodeActivity", AppLogger.join("sendSmSToLogin onBusinessError=> basicError [code = " + basicError.getCode() + ", msg = " + basicError.getMsg() + "]"), 'I');
                // Codes 110608, 110617 and 110609 pick common_send_sms_lock_24h,
                // common_send_sms_lock_1h and common_send_sms_in_1min respectively; any other
                // code, e.g. 500, shows common_send_sms_error.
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
        switch (login5) {
            case 0:
                AppLogger.print("CommonLoginBySmsCodeActivity", AppLogger.join("tspLoginBySms onNetworkError"), 'W');
                AppUtils2.showStringToast(R.string.common_net_error);
                return;
            default:
                // Only the send-SMS role logs the throwable itself, at error level; the login role
                // logs a fixed warning.
                AppLogger.print("CommonLoginBySmsCodeActivity", AppLogger.join("sendSmsCode => throwable = " + th), 'E');
                AppUtils2.showStringToast(R.string.common_net_error);
                return;
        }
    }

    public final void onSuccess(Object obj) {
        switch (login5) {
            case 0:
                // In mode 0 the result must be a LoginResp; any other type throws
                // ClassCastException here.
                LoginResp loginResp = (LoginResp) obj;
                Object[] enterArgs = new Object[1];
                Object[] responseArgs = new Object[1];
                // The account id is masked with maskName and both tokens with maskCard before
                // logging; the expiry is logged as is.
                StringBuilder builder = new StringBuilder("------------ IVCS Login Response ------------");
                builder.append(System.lineSeparator());
                builder.append("AccountId: ");
                builder.append(AppStringUtil.maskName(loginResp.getAccountId()));
                builder.append(System.lineSeparator());
                builder.append("AccessToken: ");
                builder.append(AppStringUtil.maskCard(loginResp.getAccessToken()));
                builder.append(System.lineSeparator());
                builder.append("RefreshToken: ");
                builder.append(AppStringUtil.maskCard(loginResp.getRefreshToken()));
                builder.append(System.lineSeparator());
                builder.append("ExpiresAt: ");
                builder.append(loginResp.getExpiresAt());
                builder.append(System.lineSeparator());
                builder.append("---------------------------------------------");
                responseArgs[0] = builder.toString();
                AppLogger.print("CommonLoginBySmsCodeActivity", AppLogger.join(responseArgs), 'I');
                // The builder is emptied before reuse, so the following "Enter:" message carries
                // nothing after the colon.
                builder.delete(0, builder.length());
                enterArgs[0] = "requestLoginWithCaptcha().onSuccess() Enter:" + builder;
                AppLogger.print("CommonLoginBySmsCodeActivity", AppLogger.join(enterArgs), 'I');
                TspSession.getInstance();
                // Tokens, expiry and account id are saved before onBackPressed closes the screen.
                TspSession.saveTspTokenAndAccount(loginResp.getAccessToken(), loginResp.getRefreshToken(), loginResp.getExpiresAt(), loginResp.getAccountId());
                activity.onBackPressed();
                return;
            default:
                AppLogger.print("CommonLoginBySmsCodeActivity", AppLogger.join("sendSmSToLogin onSuccess"), 'I');
                // The phone number is masked before being formatted into the confirmation string.
                AppUtils2.showToast(AppStringUtil.application.getString(R.string.common_send_sms_phone_num, AppStringUtil.maskPhone(activity.phoneNumber)), 0);
                return;
        }
    }
}
