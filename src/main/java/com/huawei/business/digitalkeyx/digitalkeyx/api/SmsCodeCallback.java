/*
 * Handles the response to a request for an SMS verification code. Business error codes 230463,
 * 230464 and 230465 start a token refresh. When the refresh succeeds, the stored access token is
 * copied into the SmsCodeReq and querySmsCode is called again. Other business errors, including a
 * null parse result, go to the caller's callback as they are.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import retrofit2.Response;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;

class SmsCodeCallback extends DefaultCallback<SmsCodeResp> {

    private final DigitalKeyApiImpl api;
    /**
     * Same object as the typed callback given to super. This copy is kept so it can be passed back
     * into querySmsCode on retry.
     */
    private final ICallback callback;
    private final SmsCodeReq req;
    private final long vehicleId;

    public SmsCodeCallback(DigitalKeyApiImpl api,
                           ICallback<SmsCodeResp, BasicError> callback,
                           ICallback callback1,
                           SmsCodeReq smsCodeReq,
                           long vehicleId) {
        super(callback);
        this.api = api;
        this.callback = callback1;
        this.req = smsCodeReq;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<SmsCodeResp> resp) {
        BasicError basicError = ErrorUtils.getError(resp, BasicError.class);
        // An error that ErrorUtils could not parse is null here and skips the retry.
        if (basicError != null && (basicError.getCode() == 230463
                || basicError.getCode() == 230464
                || basicError.getCode() == 230465)) {
            // Token 相关错误，尝试刷新并重试
            DigitalKeyApiImpl.retryWithRefresh(api,
                    callback,
                    basicError,
                    result -> retrySmsCode(req, vehicleId, callback, result));
        } else {
            // 其他业务错误，直接回调
            if (callback != null) {
                callback.onBusinessError(basicError);
            }
        }
    }
    /**
     * The SmsCodeReq is reused with its token replaced. The new attempt builds its own
     * SmsCodeCallback, so a repeat of these codes starts another refresh.
     */
    private void retrySmsCode(SmsCodeReq smsCodeReq,
                              long vehicleId,
                              ICallback callback,
                              RefreshTokenResponse result) {
        // 使用刷新后的 token 重新请求短信验证码
        smsCodeReq.setUserToken(EncryptedSharedPrefsHelper.getString(
                "accessToken", ""));
        api.querySmsCode(vehicleId, smsCodeReq, callback);
    }
}
