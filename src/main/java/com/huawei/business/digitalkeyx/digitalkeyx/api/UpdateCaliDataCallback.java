/*
 * Handles the response to a calibration-data update, which has no body. Business errors 230463,
 * 230464 and 230465 start a refresh through DigitalKeyApiImpl. After a successful refresh, the
 * access token read from encrypted preferences is set on the UpdateCaliDataReq and updateCaliData
 * is called again. If the refresh fails, the caller receives the original error. All other
 * business errors reach the caller without a retry.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import retrofit2.Response;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;

class UpdateCaliDataCallback extends DefaultCallback<java.lang.Void> {

    private final DigitalKeyApiImpl api;
    /**
     * DigitalKeyApiImpl.updateCaliData passes the same callback object to super and here. This
     * copy is the one used for retries and error reports.
     */
    private final ICallback callback;
    private final UpdateCaliDataReq req;
    private final long vehicleId;

    public UpdateCaliDataCallback(DigitalKeyApiImpl api,
                                  ICallback<Void, BasicError> callback,
                                  ICallback callback1,
                                  UpdateCaliDataReq updateCaliDataReq,
                                  long vehicleId) {
        super(callback);
        this.api = api;
        this.callback = callback1;
        this.req = updateCaliDataReq;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onBusinessError(Response<Void> resp) {
        BasicError basicError = ErrorUtils.getError(resp, BasicError.class);
        // A null error, or any code outside the three listed, is forwarded to the callback
        // unchanged.
        if (basicError != null && (basicError.getCode() == 230463
                || basicError.getCode() == 230464
                || basicError.getCode() == 230465)) {
            // Token 相关错误，尝试刷新并重试
            DigitalKeyApiImpl.retryWithRefresh(api,
                    callback,
                    basicError,
                    result -> retryUpdateCaliData(req, vehicleId, callback, result));
        } else {
            // 其他业务错误，直接回调
            if (callback != null) {
                callback.onBusinessError(basicError);
            }
        }
    }
    /**
     * The update request is changed in place before it is sent again. The retried update gets a
     * new UpdateCaliDataCallback, so it handles these codes the same way.
     */
    private void retryUpdateCaliData(UpdateCaliDataReq updateCaliDataReq,
                                     long vehicleId,
                                     ICallback callback,
                                     RefreshTokenResponse result) {
        // 使用刷新后的 token 重新更新钥匙校准信息
        updateCaliDataReq.setUserToken(EncryptedSharedPrefsHelper.getString(
                "accessToken", ""));
        api.updateCaliData(vehicleId, updateCaliDataReq, callback);
    }
}
