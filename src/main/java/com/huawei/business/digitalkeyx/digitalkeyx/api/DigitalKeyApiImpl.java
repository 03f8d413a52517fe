/*
 * Sends the digital-key requests through a Retrofit DigitalKeyService. A new service instance is
 * created from RetrofitUtils in each method. Seven methods (apply, apply HWSE, compare, delete,
 * status, SMS code and calibration update) enqueue a custom callback. That callback handles
 * business codes 230463, 230464 and 230465 by calling retryWithRefresh and then calling the same
 * method again. The five calibration-lookup and ICCE-support methods enqueue through
 * PageTransactionUtils without that refresh handling. The request objects passed in are reused and
 * changed by those retries.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.callback.PageTransactionUtils;

import com.huawei.business.account.api.impl.AccountApiFactory;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;

/**
 * 电子钥匙功能对接实现类
 */
public class DigitalKeyApiImpl implements IDigitalKeyApi {

    /**
     * token过期刷新成功回调
     */
    public interface TokenRefreshCallback {
        /**
         * Runs only after the account refresh succeeds. Each retry callback passes a lambda that
         * fills in the new token and repeats its own request.
         */
        void onSuccess(RefreshTokenResponse response);
    }

    /**
     * A static entry point for the package-private callbacks. It passes all three arguments on to
     * refreshToken2 of the given instance.
     */
    static void retryWithRefresh(DigitalKeyApiImpl api,
                                 ICallback outerCallback,
                                 BasicError originalError,
                                 TokenRefreshCallback tokenCallback) {
        api.refreshToken2(outerCallback, originalError, tokenCallback);
    }

    /**
     * Asks the account API to refresh the token and sends each result to a different place.
     * Success goes to tokenCallback. A business failure goes to outerCallback with originalError.
     * A network failure goes to outerCallback with its throwable. Each target is skipped when it
     * is null.
     */
    private void refreshToken2(@Nullable ICallback<?, BasicError> outerCallback,
                               @Nullable BasicError originalError,
                               @Nullable TokenRefreshCallback tokenCallback) {
        AccountApiFactory.createAccountApi().refreshToken(new ICallback<RefreshTokenResponse, BasicError>() {
            @Override
            public void onSuccess(RefreshTokenResponse result) {
                // 刷新成功：执行成功回调
                if (tokenCallback != null) {
                    tokenCallback.onSuccess(result);
                }
            }

            @Override
            public void onBusinessError(BasicError failure) {
                // 刷新失败：将原始错误回调给外层
                if (outerCallback != null) {
                    // The refresh's own failure is dropped. For example, if a delete fails with
                    // 230464 and the refresh then fails, the caller receives the 230464 error.
                    outerCallback.onBusinessError(originalError);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                if (outerCallback != null) {
                    // Here the throwable comes from the refresh call itself, not from the first
                    // request.
                    outerCallback.onNetworkError(throwable);
                }
            }
        });
    }

    @Override
    public void applyDigitalKey(long vehicleId, ApplyReq applyKey, ICallback<DigitalKeyResp, BasicError> callback) {
        // The same callback is passed twice. ApplyCallback hands one copy to its base class and
        // keeps the other for retries, and this method calls itself again after a refresh.
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        // 申请钥匙
        service.applyKey(vehicleId, applyKey).enqueue(new ApplyCallback(this,callback,
                callback,
                applyKey,
                vehicleId));
    }

    /**
     * ApplyHWSECallback calls this method again after a successful refresh, with the same request
     * object.
     */
    @Override
    public void applyHWSEDigitalKey(long vehicleId, ApplyHWSEReq applyHWSEKey, ICallback<DigitalKeyResp, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        // 申请 HWSE 钥匙
        service.applyHwseKey(vehicleId, applyHWSEKey).enqueue(new ApplyHWSECallback(this,callback,
                callback,
                applyHWSEKey,
                vehicleId));
    }

    /**
     * CompareCallback calls back into this method when it retries after a refresh.
     */
    @Override
    public void compare(long vehicleId, CompareReq compareReq, ICallback<CompareResp, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        // 发起比对请求
        service.compareKey(vehicleId, compareReq).enqueue(new CompareCallback(this,
                callback,
                callback,
                compareReq,
                vehicleId));
    }

    /**
     * A retry from DeleteCallback comes back here with the same DeleteReq.
     */
    @Override
    public void deleteDigitalKey(long vehicleId, DeleteReq deleteKey, ICallback<Void, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        // 删除钥匙
        service.deleteKey(vehicleId, deleteKey).enqueue(new DeleteCallback(this,callback,
                callback,
                deleteKey,
                vehicleId));
    }

    /**
     * A retry from DigitalKeyStatusCallback comes back here with the same status request.
     */
    @Override
    public void digitalKeyStatus(long vehicleId, DigitalKeyStatusReq digitalKeyStatusReq, ICallback<DigitalKeyStatusResp, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        // 钥匙状态查询
        service.queryKeyStatus(vehicleId, digitalKeyStatusReq).enqueue(new DigitalKeyStatusCallback(this,callback,
                callback,
                digitalKeyStatusReq,
                vehicleId));
    }


    /**
     * Uses the shared enqueue helper instead of a refresh-aware callback, so codes 230463 to
     * 230465 are not retried here.
     */
    @Override
    public void findCaliData(long vehicleId, FindCaliDataReq findCaliDataReq, ICallback<String, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        PageTransactionUtils.enqueueWithCallback(callback, service.findCaliData(vehicleId, findCaliDataReq));
    }

    /**
     * Returns the same response type as queryCaliGears. This call takes only the vehicle id;
     * queryCaliGears also takes a dataId.
     */
    @Override
    public void findCaliGears(long vehicleId, ICallback<QueryCaliGearsResp, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        PageTransactionUtils.enqueueWithCallback(callback, service.queryCaliGears(vehicleId));
    }

    @Override
    public void isSupportICCE(long vehicleId, ICCESupportReq req, ICallback<ICCESupportResp, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        PageTransactionUtils.enqueueWithCallback(callback, service.checkIcceSupport(vehicleId, req));
    }

    @Override
    public void queryCaliData(long vehicleId, QueryCaliDataReq queryCaliDataReq, ICallback<String, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        PageTransactionUtils.enqueueWithCallback(callback, service.queryCaliData(vehicleId, queryCaliDataReq));
    }

    /**
     * dataId is marked NonNull and passed unchanged to the service.
     */
    @Override
    public void queryCaliGears(long vehicleId, @NonNull String dataId, ICallback<QueryCaliGearsResp, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        PageTransactionUtils.enqueueWithCallback(callback, service.queryCaliGearsByDataId(vehicleId, dataId));
    }

    /**
     * After a refresh, SmsCodeCallback sends the SMS code request again through this method.
     */
    @Override
    public void querySmsCode(long vehicleId, SmsCodeReq smsCodeReq, ICallback<SmsCodeResp, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        // 请求短信验证码
        service.requestSmsCode(vehicleId, smsCodeReq).enqueue(new SmsCodeCallback(this,callback,
                callback,
                smsCodeReq,
                vehicleId));
    }

    /**
     * UpdateCaliDataCallback calls this method again after a successful refresh. The update has no
     * response body.
     */
    @Override
    public void updateCaliData(long vehicleId, UpdateCaliDataReq updateCaliDataReq, ICallback<Void, BasicError> callback) {
        DigitalKeyService service = RetrofitUtils.getInstance().create(DigitalKeyService.class);
        //更新钥匙校准信息
        service.updateCaliData(vehicleId, updateCaliDataReq).enqueue(new UpdateCaliDataCallback(this,callback,
                callback,
                updateCaliDataReq,
                vehicleId));
    }
}
