/*
 * Handles the response to a delete-key request, whose success body is Void. On business error code
 * 230463, 230464 or 230465, the token is refreshed, the stored access token is written into the
 * DeleteReq, and deleteDigitalKey is called again. If the refresh fails with a business error, the
 * caller sees this request's original error. Other business errors are forwarded at once.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import retrofit2.Response;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;

class DeleteCallback extends DefaultCallback<java.lang.Void> {

    private final DigitalKeyApiImpl api;
    /**
     * The same caller object also goes to super. This copy is kept for retries and error reports.
     */
    private final ICallback callback;
    private final com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq req;
    private final long vehicleId;

    public DeleteCallback(DigitalKeyApiImpl api,
                          ICallback<Void, BasicError> callback,
                          ICallback callback1,
                          DeleteReq deleteReq,
                          long vehicleId) {
        super(callback);
        this.api = api;
        this.callback = callback1;
        this.req = deleteReq;
        this.vehicleId = vehicleId;
    }


    @Override
    public void onBusinessError(Response<Void> resp) {
        BasicError basicError = ErrorUtils.getError(resp, BasicError.class);
        // A null error fails this check and is forwarded as null to the callback.
        if (basicError != null && (basicError.getCode() == 230463
                || basicError.getCode() == 230464
                || basicError.getCode() == 230465)) {
            // Token 相关错误，尝试刷新并重试
            DigitalKeyApiImpl.retryWithRefresh(api,
                    callback,
                    basicError,
                    result -> retryDelete(req, vehicleId, callback, result));
        } else {
            // 其他业务错误，直接回调
            if (callback != null) {
                callback.onBusinessError(basicError);
            }
        }
    }
    /**
     * The DeleteReq is changed in place. A second attempt that returns one of these codes goes
     * through the same refresh path, because deleteDigitalKey makes a new DeleteCallback.
     */
    private void retryDelete(DeleteReq deleteKey,
                             long vehicleId,
                             ICallback callback,
                             RefreshTokenResponse result) {
        // 使用刷新后的 token 重新删除钥匙
        deleteKey.setUserToken(EncryptedSharedPrefsHelper.getString(
                "accessToken", ""));
        api.deleteDigitalKey(vehicleId, deleteKey, callback);
    }
}
