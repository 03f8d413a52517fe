/*
 * Handles the response to a compare request. If the parsed business error carries code 230463,
 * 230464 or 230465, the token is refreshed. On success, the stored access token goes into the
 * CompareReq and compare is called again with the same vehicle id and callback. If the refresh
 * fails, the caller gets the original error. All other business errors reach the caller directly.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import retrofit2.Response;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;

class CompareCallback extends DefaultCallback<CompareResp> {

    private final DigitalKeyApiImpl api;
    /**
     * Holds the untyped reference to the caller's callback. The typed one goes to super.
     * DigitalKeyApiImpl.compare passes one object for both.
     */
    private final ICallback callback;
    private final com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq req;
    private final long vehicleId;

    public CompareCallback(DigitalKeyApiImpl api,
                           ICallback<CompareResp, BasicError> callback,
                           ICallback callback1,
                           com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq compareReq,
                           long vehicleId) {
        super(callback);
        this.api = api;
        this.callback = callback1;
        this.req = compareReq;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<CompareResp> resp) {
        BasicError basicError = ErrorUtils.getError(resp, BasicError.class);
        // For example, code 230464 goes to the refresh path. Any other code, or a null error, is
        // reported to the callback unchanged.
        if (basicError != null && (basicError.getCode() == 230463
                || basicError.getCode() == 230464
                || basicError.getCode() == 230465)) {
            // Token 相关错误，尝试刷新并重试
            DigitalKeyApiImpl.retryWithRefresh(api,
                    callback,
                    basicError,
                    result -> retryCompare(req, vehicleId, callback, result));
        } else {
            // 其他业务错误，直接回调
            if (callback != null) {
                callback.onBusinessError(basicError);
            }
        }
    }
    /**
     * The refresh result is not read here. The token comes from encrypted preferences under
     * "accessToken". The retried compare handles these codes the same way again, because it builds
     * a new CompareCallback.
     */
    private void retryCompare(CompareReq compareReq,
                              long vehicleId,
                              ICallback callback,
                              RefreshTokenResponse result) {
        // 使用刷新后的 token 重新请求
        compareReq.setUserToken(EncryptedSharedPrefsHelper.getString(
                "accessToken", ""));
        api.compare(vehicleId, compareReq, callback);
    }
}
