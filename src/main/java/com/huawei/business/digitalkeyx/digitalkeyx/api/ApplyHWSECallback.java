/*
 * Handles the response to a request to apply for an HWSE key. A business error with code 230463,
 * 230464 or 230465 goes to DigitalKeyApiImpl.retryWithRefresh. The lambda there runs only if the
 * refresh succeeds; it copies the stored access token into the request and calls
 * applyHWSEDigitalKey again. Other business errors are passed to the caller's callback without a
 * retry.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import retrofit2.Response;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;

class ApplyHWSECallback extends DefaultCallback<DigitalKeyResp> {

    private final DigitalKeyApiImpl api;
    /**
     * Both constructor callbacks come from the same caller object. This field keeps the untyped
     * one, so the retry can pass it on to applyHWSEDigitalKey.
     */
    private final ICallback callback;
    private final ApplyHWSEReq req;
    private final long vehicleId;

    public ApplyHWSECallback(DigitalKeyApiImpl api,
                             ICallback<DigitalKeyResp, BasicError> callback,
                             ICallback callback1,
                             ApplyHWSEReq applyHWSEKey,
                             long vehicleId) {
        super(callback);
        this.api = api;
        this.callback = callback1;
        this.req = applyHWSEKey;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<DigitalKeyResp> resp) {
        BasicError basicError = ErrorUtils.getError(resp, BasicError.class);
        // The null check comes first, so an error body that cannot be parsed skips the refresh and
        // reaches the else branch as null.
        if (basicError != null && (basicError.getCode() == 230463
                || basicError.getCode() == 230464
                || basicError.getCode() == 230465)) {
            // Token 相关错误，尝试刷新并重试
            DigitalKeyApiImpl.retryWithRefresh(api,
                    callback,
                    basicError,
                    result -> retryApplyHWSE(req, vehicleId, callback, result));
        } else {
            // 其他业务错误，直接回调
            if (callback != null) {
                callback.onBusinessError(basicError);
            }
        }
    }
    /**
     * The same request object is reused. The only change is setUserToken, with the value read
     * under the key "accessToken". Each new attempt builds a fresh ApplyHWSECallback, which
     * repeats the same code check.
     */
    private void retryApplyHWSE(ApplyHWSEReq applyHWSEKey,
                                long vehicleId,
                                ICallback callback,
                                RefreshTokenResponse result) {
        // 使用刷新后的 token 重新申请 HWSE 钥匙
        applyHWSEKey.setUserToken(EncryptedSharedPrefsHelper.getString(
                "accessToken", ""));
        api.applyHWSEDigitalKey(vehicleId, applyHWSEKey, callback);
    }
}
