/*
 * Handles the response to a request to apply for a key. A business error whose code is 230463,
 * 230464 or 230465 starts a token refresh through DigitalKeyApiImpl. When the refresh succeeds,
 * the stored access token is written into the same ApplyReq and the request is sent again through
 * applyDigitalKey. Any other business error goes straight to the caller's callback.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import retrofit2.Response;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;

class ApplyCallback extends DefaultCallback<DigitalKeyResp> {

    private final DigitalKeyApiImpl api;
    /**
     * The untyped copy of the caller's callback, used for retries and error reports.
     * DigitalKeyApiImpl passes the same object here and to super.
     */
    private final ICallback callback;
    private final ApplyReq req;
    private final long vehicleId;

    public ApplyCallback(DigitalKeyApiImpl api,
                         ICallback<DigitalKeyResp, BasicError> callback,
                         ICallback callback1,
                         ApplyReq applyReq,
                         long vehicleId) {
        super(callback);
        this.api = api;
        this.callback = callback1;
        this.req = applyReq;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<DigitalKeyResp> resp) {
        BasicError basicError = ErrorUtils.getError(resp, BasicError.class);
        // When ErrorUtils returns null, this test fails and control takes the else branch, so the
        // caller receives onBusinessError(null).
        if (basicError != null && (basicError.getCode() == 230463
                || basicError.getCode() == 230464
                || basicError.getCode() == 230465)) {
            // Token 相关错误，尝试刷新并重试
            DigitalKeyApiImpl.retryWithRefresh(api,
                    callback,
                    basicError,
                    result -> retryApply(req, vehicleId, callback, result));
        } else {
            // 其他业务错误，直接回调
            if (callback != null) {
                callback.onBusinessError(basicError);
            }
        }
    }
    /**
     * The ApplyReq is changed in place, so the caller's object keeps the new token. The retried
     * call gets a new ApplyCallback, so the same three codes start another refresh.
     */
    private void retryApply(ApplyReq applyKey,
                            long vehicleId,
                            ICallback callback,
                            RefreshTokenResponse result) {
        // 使用刷新后的 token 重新申请钥匙
        applyKey.setUserToken(EncryptedSharedPrefsHelper.getString(
                "accessToken", ""));
        api.applyDigitalKey(vehicleId, applyKey, callback);
    }
}
