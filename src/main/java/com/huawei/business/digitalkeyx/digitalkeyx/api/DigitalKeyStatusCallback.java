/*
 * Handles the response to a key status query. A business error with code 230463, 230464 or 230465
 * starts a token refresh. After a successful refresh, the stored access token is placed in the
 * DigitalKeyStatusReq and digitalKeyStatus is called again. If the refresh fails, the caller
 * receives the original error or the network throwable. Any other business error, or one that
 * could not be parsed, goes straight to the caller.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import retrofit2.Response;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;

class DigitalKeyStatusCallback extends DefaultCallback<DigitalKeyStatusResp> {

    private final DigitalKeyApiImpl api;
    /**
     * DigitalKeyApiImpl passes one object for both constructor callbacks. This untyped copy is the
     * one used on the retry and error paths.
     */
    private final ICallback callback;
    private final DigitalKeyStatusReq req;
    private final long vehicleId;

    public DigitalKeyStatusCallback(DigitalKeyApiImpl api,
                                    ICallback<DigitalKeyStatusResp, BasicError> callback,
                                    ICallback callback1,
                                    DigitalKeyStatusReq digitalKeyStatusReq,
                                    long vehicleId) {
        super(callback);
        this.api = api;
        this.callback = callback1;
        this.req = digitalKeyStatusReq;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<DigitalKeyStatusResp> resp) {
        BasicError basicError = ErrorUtils.getError(resp, BasicError.class);
        // All three codes lead to the same refresh path. Any other value, or a null error, takes
        // the else branch.
        if (basicError != null && (basicError.getCode() == 230463
                || basicError.getCode() == 230464
                || basicError.getCode() == 230465)) {
            // Token 相关错误，尝试刷新并重试
            DigitalKeyApiImpl.retryWithRefresh(api,
                    callback,
                    basicError,
                    result -> retryDigitalKeyStatus(req, vehicleId, callback, result));
        } else {
            // 其他业务错误，直接回调
            if (callback != null) {
                callback.onBusinessError(basicError);
            }
        }
    }
    /**
     * The status request is changed in place before it is sent again. The retried query gets a new
     * DigitalKeyStatusCallback, so it checks the same codes again.
     */
    private void retryDigitalKeyStatus(DigitalKeyStatusReq digitalKeyStatusReq,
                                       long vehicleId,
                                       ICallback callback,
                                       RefreshTokenResponse result) {
        // 使用刷新后的 token 重新查询钥匙状态
        digitalKeyStatusReq.setUserToken(EncryptedSharedPrefsHelper.getString(
                "accessToken", ""));
        api.digitalKeyStatus(vehicleId, digitalKeyStatusReq, callback);
    }
}
