/*
 * Wraps the remote vehicle-management, authorization and QR-login endpoints behind the IVehMng
 * interface as one process-wide singleton. Each method builds a request object when needed, gets a
 * fresh VehicleManageApi or QrLoginService proxy from RetrofitUtils (or RetrofitHelper when an
 * EnvConfig is given) and enqueues the call asynchronously. The caller's callback comes in one of
 * two styles: IContentCallback or IEmptyCallback, wrapped in DefaultContentCallback or
 * DefaultEmptyCallback, or ICallback, passed to PageTransactionUtils.enqueueWithCallback or
 * wrapped in DefaultCallback. The only state shared between methods is UserInfoCache, which the
 * vehicle-list and static-info methods update when their requests succeed.
 */
package com.huawei.business.vehmgmt.api.impl;

import app.net.callback.PageTransactionUtils;
import retrofit2.Call;
import retrofit2.Response;
import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.UploadImageUtil;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IVehMng;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.huawei.business.vehmgmt.entity.bean.CarPermissionsInfo;
import com.huawei.business.vehmgmt.entity.bean.ScanError;
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest;
import com.huawei.business.vehmgmt.entity.request.BindCarRequest;
import com.huawei.business.vehmgmt.entity.request.CheckBindVinInfoRequest;
import com.huawei.business.vehmgmt.entity.request.CheckImageRequest;
import com.huawei.business.vehmgmt.entity.request.QrLoginRequest;
import com.huawei.business.vehmgmt.entity.request.QuerySaleVehiclesReq;
import com.huawei.business.vehmgmt.entity.request.SmsInvitationRequest;
import com.huawei.business.vehmgmt.entity.request.UnbindV2CarRequest;
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.VehSmsCodeVerifyReq;
import com.huawei.business.vehmgmt.entity.request.VehicleAppConfigReq;
import com.huawei.business.vehmgmt.entity.request.VehicleBindingBatchReq;
import com.huawei.business.vehmgmt.entity.request.VehicleConfigReq;
import com.huawei.business.vehmgmt.entity.request.VehicleDeviceInfoReq;
import com.huawei.business.vehmgmt.entity.response.AuthPermissionsResp;
import com.huawei.business.vehmgmt.entity.response.AuthorizationResp;
import com.huawei.business.vehmgmt.entity.response.BindCarResponse;
import com.huawei.business.vehmgmt.entity.response.CheckImageResponse;
import com.huawei.business.vehmgmt.entity.response.GetUploadImgUrlResponse;
import com.huawei.business.vehmgmt.entity.response.QrCodeVehicleInfoResponse;
import com.huawei.business.vehmgmt.entity.response.QuerySaleVehiclesResp;
import com.huawei.business.vehmgmt.entity.response.VehSmsCodeVerifyResp;
import com.huawei.business.vehmgmt.entity.response.VehicleAppConfigRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleConfigRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleDeviceInfoRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleInfoResponse;
import com.huawei.business.vehmgmt.entity.response.VehicleStaticInfo;
import com.huawei.business.vehmgmt.entity.response.VehicleVinInfoResponse;
import com.huawei.business.vehmgmt.qrlogin.QrLoginService;
import com.huawei.business.vehmgmt.vehicleapi.VehicleManageApi;
import com.huawei.core.base.utils.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Has no instance fields, so every call is independent and the singleton can be shared across
 * threads; results arrive only through the callbacks, after the method has already returned.
 */
public class VehicleManagerImpl implements IVehMng {
    /**
     * Private so the single instance can only come from SingletonHolder.
     */
    private VehicleManagerImpl() {
    }

    /**
     * Delegates to the nested holder, so the instance is created when SingletonHolder is first
     * initialised, which the JVM does once and thread-safely on first access.
     */
    public static VehicleManagerImpl getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * void feature.
     * {@link IVehMng#sendBindOrUnbindCarMsg(java.lang.String, java.lang.String, com.huawei.business.basebiz.net.IEmptyCallback )
     */
    @Override
    public void sendBindOrUnbindCarMsg(String type, String string, final IEmptyCallback<BasicError> iCallback) {
        // A new proxy is obtained on every call instead of being cached in a field, so each
        // request uses whatever client RetrofitUtils currently holds.
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        VehSendSmsCodeReq vehSendSmsCodeReq = new VehSendSmsCodeReq();
        // The phone number comes from the parameter named string; type is passed through unchanged
        // and is not checked here.
        vehSendSmsCodeReq.setPhone(string);
        vehSendSmsCodeReq.setType(type);
        // DefaultEmptyCallback reports only success or failure to iCallback, because the response
        // body is not forwarded to an IEmptyCallback.
        vehicleManageApi.sendVehicleSmsCode(vehSendSmsCodeReq).enqueue(new DefaultEmptyCallback(iCallback));
    }

    /**
     * void feature.
     * {@link IVehMng#verifySmsCode(com.huawei.business.vehmgmt.entity.request.VehSmsCodeVerifyReq, com.huawei.business.basebiz.net.callback.ICallback )
     */
    @Override
    public void verifySmsCode(VehSmsCodeVerifyReq vehSmsCodeVerifyReq, ICallback<VehSmsCodeVerifyResp, BasicError> iCallback) {
        // The caller-built request is sent as is, and parsing and error routing are left to
        // PageTransactionUtils.
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance().create(VehicleManageApi.class).verifyVehicleSmsCode(vehSmsCodeVerifyReq));
    }

    /**
     * void feature.
     * {@link IVehMng#bindCar(com.huawei.business.vehmgmt.entity.request.BindCarRequest, com.huawei.business.basebiz.net.IContentCallback )
     */
    @Override
    public void bindCar(com.huawei.business.vehmgmt.entity.request.BindCarRequest bindCarRequest, final IContentCallback<BindCarResponse, BasicError> iContentCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // BindCarRequest is used fully qualified in the signature but is also imported, so both
        // refer to the same type.
        Call<BindCarResponse> bindCarResponseCall = vehicleManageApi.bindVehicle(bindCarRequest);
        // The response body reaches iContentCallback through DefaultContentCallback with no cache
        // update, unlike getVehicles.
        bindCarResponseCall.enqueue(new DefaultContentCallback<>(iContentCallback));
    }

    @Override
    public void getVehicleConfig(long vehicleId, ICallback<VehicleConfigRsp, BasicError> callback) {
        VehicleConfigReq vehicleConfigReq = new VehicleConfigReq();
        // The numeric id is sent as a decimal string, so vehicleId 42 becomes "42".
        vehicleConfigReq.setVehicleId(String.valueOf(vehicleId));
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleManageApi.class).queryVehicleConfig(vehicleConfigReq));
    }

    /**
     * call result.
     * {@link IVehMng#queryVehicleDeviceInfo( com.huawei.business.vehmgmt.entity.request.VehicleDeviceInfoReq, com.huawei.business.basebiz.net.callback.ICallback )
     */
    @Override
    public void queryVehicleDeviceInfo(VehicleDeviceInfoReq deviceInfoReq, ICallback<VehicleDeviceInfoRsp, BasicError> deviceInfoRspCallback) {
        // The request object is forwarded without any copying or validation.
        PageTransactionUtils.enqueueWithCallback(deviceInfoRspCallback, RetrofitUtils.getInstance().create(VehicleManageApi.class).queryVehicleDeviceInfo(deviceInfoReq));
    }

    /**
     * void feature.
     * {@link IVehMng#scanCarCodeQr(java.lang.String, com.huawei.business.basebiz.net.IContentCallback )
     */
    @Override
    public void scanCarCodeQr(String qrCodeStr, final IContentCallback<QrCodeVehicleInfoResponse, ScanError> iContentCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<QrCodeVehicleInfoResponse> qrCodeVehicleInfoResponseCall = vehicleManageApi.getQrCodeVehicleInfo(qrCodeStr);
        // An anonymous subclass is used so that business errors can be parsed into a type other
        // than BasicError.
        qrCodeVehicleInfoResponseCall.enqueue(new DefaultContentCallback<QrCodeVehicleInfoResponse>(iContentCallback) {
            @Override
            public void onBusinessError(Response<QrCodeVehicleInfoResponse> response) {
                // Parses the error body as ScanError to match the callback's error type, since a
                // BasicError would not fit IContentCallback<?, ScanError>. Other outcomes keep the
                // inherited DefaultContentCallback handling.
                iContentCallback.onBusinessError(ErrorUtils.getError(response, ScanError.class));
            }
        });
    }

    /**
     * void feature.
     * {@link IVehMng#checkImage(int, java.lang.String, com.huawei.business.basebiz.net.IContentCallback )
     */
    @Override
    public void checkImage(int type, String fileId, final IContentCallback<CheckImageResponse, BasicError> iContentCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        CheckImageRequest checkImageRequest = new CheckImageRequest();
        // The int type parameter is stored as the request's image code.
        checkImageRequest.setImageCode(type);
        checkImageRequest.setFileId(fileId);
        Call<CheckImageResponse> checkImageResponseCall = vehicleManageApi.verifyVehicleImages(checkImageRequest);
        checkImageResponseCall.enqueue(new DefaultContentCallback<>(iContentCallback));
    }

    /**
     * void feature.
     * {@link IVehMng#checkBindVinInfo(java.lang.String, com.huawei.business.basebiz.net.IContentCallback )
     */
    @Override
    public void checkBindVinInfo(String vin, final IContentCallback<VehicleVinInfoResponse, BasicError> iContentCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        CheckBindVinInfoRequest checkBindVinInfoRequest = new CheckBindVinInfoRequest();
        // Only the VIN is sent; any format check is left to the server.
        checkBindVinInfoRequest.setVin(vin);
        Call<VehicleVinInfoResponse> vehicleVinInfoResponseCall = vehicleManageApi.verifyVehicleVin(checkBindVinInfoRequest);
        vehicleVinInfoResponseCall.enqueue(new DefaultContentCallback<>(iContentCallback));
    }

    /**
     * void feature.
     * {@link IVehMng#uploadImage(java.lang.String, com.huawei.business.basebiz.net.IContentCallback )
     */
    @Override
    public void uploadImage(final String filePath, final IContentCallback<GetUploadImgUrlResponse, BasicError> iContentCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // First of two steps: fetch an upload URL; the file itself is sent later, in
        // uploadImageFile, once this request succeeds.
        Call<GetUploadImgUrlResponse> getUploadImgUrlResponseCall = vehicleManageApi.getUploadImageUrls();
        getUploadImgUrlResponseCall.enqueue(new DefaultContentCallback<GetUploadImgUrlResponse>(iContentCallback) {
            // Overrides the whole onResponse, so the inherited success and error routing of
            // DefaultContentCallback is bypassed for HTTP responses; onFailure is not overridden
            // and keeps its inherited behaviour.
            @Override
            public void onResponse(Call<GetUploadImgUrlResponse> call, Response<GetUploadImgUrlResponse> response) {
                // HTTP status 200 with a body carries the upload URL
                boolean success = response.code() == 200 && response.body() != null;
                // Both conditions must hold: a 200 with a null body, or a 201 or 204 with a body,
                // goes to the error branch instead of starting the upload.
                if (success) {
                    Logger.i("VehMngImpl", "uploadImage success");
                    GetUploadImgUrlResponse uploadImgUrlResponse = response.body();
                    // iContentCallback is not notified here; it hears about success or failure
                    // only when the file upload in the second step finishes.
                    uploadImageFile(uploadImgUrlResponse, filePath, iContentCallback);
                } else {
                    // Any non-200 response or empty body is parsed into BasicError and reported as
                    // a business error, so the file is never uploaded.
                    iContentCallback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
                }
            }
        });
    }

    @Override
    public void getAppConfig(VehicleAppConfigReq vehicleAppConfigReq, ICallback<VehicleAppConfigRsp, BasicError> callback) {
        // re is the service proxy for this single call.
        VehicleManageApi re = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<VehicleAppConfigRsp> call = re.queryVehicleAppConfig(vehicleAppConfigReq);
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    @Override
    public void getVehicles(ICallback<List<Vehicle>, BasicError> callback) {
        Call<List<Vehicle>> call = RetrofitUtils.getInstance().create(VehicleManageApi.class).listVehicles();
        // DefaultCallback is subclassed so the cache can be written before the caller is notified.
        call.enqueue(new DefaultCallback<List<Vehicle>>(callback) {
            @Override
            public void onSuccess(List<Vehicle> result) {
                // The cache is replaced before super.onSuccess runs, so code in the caller's
                // callback that reads UserInfoCache already sees the new list; setDefaultVehicle
                // depends on this refresh.
                UserInfoCache.getInstance().updateVehicleList(result);
                // Without this call the caller's callback would never receive the list.
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void unbindCarV2(long vehicleId, String temp, ICallback<Void, BasicError> iCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        UnbindV2CarRequest unbindCarRequest = new UnbindV2CarRequest();
        // The value named temp is sent as the unbind verification code.
        unbindCarRequest.setVerifyCode(temp);
        // vehicleId travels as its own argument to unbindVehicle, separate from the request body
        // that carries only the code.
        PageTransactionUtils.enqueueWithCallback(iCallback, vehicleManageApi.unbindVehicle(vehicleId, unbindCarRequest));
    }

    /**
     * void feature.
     * {@link IVehMng#batchBindSaleVehicles(com.huawei.business.vehmgmt.entity.request.VehicleBindingBatchReq, com.huawei.business.basebiz.net.callback.ICallback )
     */
    @Override
    public void batchBindSaleVehicles(VehicleBindingBatchReq request, ICallback<List<BindCarResponse>, BasicError> iCallback) {
        // Results come back as one BindCarResponse per vehicle in a list, and the batch request is
        // forwarded unchanged.
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance().create(VehicleManageApi.class).bindVehiclesBatch(request));
    }

    @Override
    public void getSaleVehicles(QuerySaleVehiclesReq request, ICallback<QuerySaleVehiclesResp, BasicError> iCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Unlike getVehicles(ICallback), nothing is cached from this result.
        PageTransactionUtils.enqueueWithCallback(iCallback, vehicleManageApi.querySaleVehicles(request));
    }

    /**
     * void feature.
     * {@link IVehMng#getVehicleInfo(long, com.huawei.business.basebiz.net.callback.ICallback )
     */
    @Override
    public void getVehicleInfo(long vehicleId, ICallback<VehicleInfoResponse, BasicError> iCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // The vehicle id is passed directly to the service method, without building a request
        // object.
        Call<VehicleInfoResponse> call = vehicleManageApi.getVehicleInfo(vehicleId);
        PageTransactionUtils.enqueueWithCallback(iCallback, call);
    }

    /**
     * void function.
     * {@link IVehMng#getVehicleStaticInfo(com.huawei.business.basebiz.retrofit.config.EnvConfig,
     *long, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void getVehicleStaticInfo(EnvConfig envConfig, long vehicleId,
            ICallback<VehicleStaticInfo, BasicError> iCallback) {
        // Starts as null but is assigned in both branches below, so it is never null when
        // enqueued.
        Call<VehicleStaticInfo> call = null;
        // A null envConfig selects the default client; any non-null config switches to a client
        // built for that environment.
        if (Objects.isNull(envConfig)) {
            VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
            call = vehicleManageApi.getVehicleStaticInfo(vehicleId);
        } else {
            // createWithRefresh builds the proxy from the given EnvConfig, so the request can
            // target an environment other than the default.
            VehicleManageApi vehicleManageApi = RetrofitHelper.getInstance()
                    .createWithRefresh(envConfig, VehicleManageApi.class);
            call = vehicleManageApi.getVehicleStaticInfo(vehicleId);
        }
        // This overload, unlike getVehicleStaticInfo(long, ICallback), does not patch the cached
        // Vehicle with the result.
        PageTransactionUtils.enqueueWithCallback(iCallback, call);
    }

    @Override
    public void getVehicles(EnvConfig envConfig, ICallback<List<Vehicle>, BasicError> iCallback) {
        Call<List<Vehicle>> call = null;
        // Same client choice as getVehicleStaticInfo: a null config uses RetrofitUtils, otherwise
        // RetrofitHelper with the config.
        if (Objects.isNull(envConfig)) {
            VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
            call = vehicleManageApi.listVehicles();
        } else {
            VehicleManageApi vehicleManageApi = RetrofitHelper.getInstance()
                    .createWithRefresh(envConfig, VehicleManageApi.class);
            call = vehicleManageApi.listVehicles();
        }
        // Unlike getVehicles(ICallback), this overload does not write the result into
        // UserInfoCache.
        PageTransactionUtils.enqueueWithCallback(iCallback, call);
    }

    /**
    * void function.
    * {#link IVehMng#getOwnedList(com.huawei.business.basebiz.net.IEmptyCallback)
    * @param iCallback IEmptyCallback
    */
    @Override
    public void getOwnedList(IEmptyCallback<BasicError> iCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<List<Vehicle>> userInfoCall = vehicleManageApi.listVehicles();
        // DefaultCallback gets a null inner callback; every outcome is overridden below and sent
        // to iCallback instead.
        userInfoCall.enqueue(new DefaultCallback<List<Vehicle>>(null) {
            @Override
            public void onSuccess(List<Vehicle> vehicleList) {
                // The list is written to the cache and then discarded; callers read it back from
                // UserInfoCache, since IEmptyCallback carries no payload.
                UserInfoCache.getInstance().updateVehicleList(vehicleList);
                // Called only after the cache update, so listeners find the fresh list.
                iCallback.onSuccess();
            }

            @Override
            public void onBusinessError(Response<List<Vehicle>> response) {
                // A business error is parsed into BasicError from the raw response before it is
                // passed on.
                iCallback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
            }

            @Override
            public void onFailure(Call<List<Vehicle>> call, Throwable t) {
                // The failure is broadcast as a network-status event first and then passed to the
                // caller's network-error path.
                NetworkStatusBroadcastUtil.sendExceptionBroadcast(t);
                iCallback.onNetworkError(t);
            }
        });
    }

    @Override
    public void bindOwnerVehicle(ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Sends no arguments; the server chooses which vehicle to bind.
        Call<Void> call = vehicleManageApi.bindVehicleIntelligent();
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    /**
     * void function.
     * {@link IVehMng#setDefaultVehicle(long, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void setDefaultVehicle(long vehicleId, final ICallback<Void, BasicError> resultCallback) {
        // Two chained requests: set the default on the server, then reload the vehicle list so the
        // cache reflects the change.
        Call<Void> defaultCall = RetrofitUtils.getInstance().create(VehicleManageApi.class)
                .setDefaultVehicle(vehicleId);
        // The inner ICallback adapts DefaultCallback's results so the caller is told only after
        // the list refresh, not when the first request finishes.
        defaultCall.enqueue(new DefaultCallback<>(new ICallback<Void, BasicError>() {
            @Override
            public void onNetworkError(Throwable throwable) {
                // resultCallback may be null, so every forward is guarded and a null callback
                // simply drops the result.
                if (Objects.nonNull(resultCallback)) {
                    resultCallback.onNetworkError(throwable);
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                if (Objects.nonNull(resultCallback)) {
                    resultCallback.onBusinessError(basicError);
                }
            }

            @Override
            public void onSuccess(final Void result) {
                // Calls getVehicles(ICallback), which updates UserInfoCache before the callback
                // below runs.
                getVehicles(new ICallback<List<Vehicle>, BasicError>() {
                    @Override
                    public void onSuccess(List<Vehicle> vehicles) {
                        if (Objects.nonNull(resultCallback)) {
                            // Reports the Void result of the first request; the refreshed list
                            // itself is not passed on.
                            resultCallback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        // A refresh failure is reported as the failure of the whole operation,
                        // even though the default was already set on the server by then.
                        if (Objects.nonNull(resultCallback)) {
                            resultCallback.onNetworkError(throwable);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError basicError) {
                        if (Objects.nonNull(resultCallback)) {
                            resultCallback.onBusinessError(basicError);
                        }
                    }
                });
            }
        }));
    }

    /**
     * void function.
     * {@link IVehMng#modifyAliasName(java.lang.Long, java.lang.String, com.huawei.business.basebiz.net.IEmptyCallback)
     */
    @Override
    public void modifyAliasName(final Long vehicleId, String aliasName, IEmptyCallback<BasicError> iCallback) {
        // Overload for IEmptyCallback; it sends the same updateVehicleAlias request as the
        // ICallback overload below.
        RetrofitUtils.getInstance().create(VehicleManageApi.class).updateVehicleAlias(vehicleId, aliasName)
                .enqueue(new DefaultEmptyCallback(iCallback));
    }

    /**
     * void function.
     * {@link IVehMng#modifyAliasName(java.lang.Long, java.lang.String, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void modifyAliasName(final Long vehicleId, String aliasName, ICallback<Void, BasicError> iCallback) {
        // vehicleId is a boxed Long here and is passed on without a null check.
        Call<Void> call = RetrofitUtils.getInstance().create(VehicleManageApi.class).updateVehicleAlias(vehicleId,
                aliasName);
        PageTransactionUtils.enqueueWithCallback(iCallback, call);
    }

    /**
     * void function.
     * {@link IVehMng#modifyPlateNo(long, java.lang.String, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void modifyPlateNo(long vehicleId, String plateNo, ICallback<Void, BasicError> iCallback) {
        Call<Void> call = RetrofitUtils.getInstance().create(VehicleManageApi.class).updateVehiclePlateNo(vehicleId,
                plateNo);
        PageTransactionUtils.enqueueWithCallback(iCallback, call);
    }

    @Override
    public void authOtherUser(final String accountId, final IContentCallback<SimpleAccountInfo, BasicError> iCallback) {
        // Fetches the summary account info for accountId; DefaultContentCallback passes the body
        // to iCallback.
        RetrofitUtils.getInstance().create(VehicleManageApi.class).getSimpleAccountInfo(accountId).enqueue(
                new DefaultContentCallback<>(iCallback));
    }

    @Override
    public void getAuthUserInfoList(long vehicleId, final IContentCallback<AuthorizedAccountsInfo, BasicError> callback) {
        // Sends the fixed arguments 0 and 50, the same values as getAuthorizedAccounts(long,
        // ICallback).
        RetrofitUtils.getInstance().create(VehicleManageApi.class).getAuthorizedAccounts(vehicleId,
                0, 50).enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void getAllAuthFunctionList(long vehicleId, final IContentCallback<CarPermissionsInfo, BasicError> callback) {
        // Same fixed 0 and 50 arguments as getPermissions(long, ICallback).
        RetrofitUtils.getInstance().create(VehicleManageApi.class).getCarPermissions(vehicleId,
                0, 50).enqueue(new DefaultContentCallback<>(callback));
    }

    /**
     * void function.
     * {@link IVehMng#cancelAllAuthUsers(java.lang.Long, com.huawei.business.basebiz.net.IEmptyCallback)
     */
    @Override
    public void cancelAllAuthUsers(final Long vehicleId, final IEmptyCallback<BasicError> callback) {
        // Shares the cancelAllAuthorizations endpoint with the ICallback overload below; only the
        // callback wrapping differs.
        RetrofitUtils.getInstance().create(VehicleManageApi.class).cancelAllAuthorizations(vehicleId).enqueue(
                new DefaultEmptyCallback(callback));
    }

    /**
     * void function.
     * {@link IVehMng#cancelAllAuthorizations(java.lang.Long, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void cancelAllAuthorizations(Long vehicleId, ICallback<Void, BasicError> callback) {
        // vehicleId is a boxed Long and is passed on without a null check.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleManageApi.class).cancelAllAuthorizations(vehicleId));
    }

    /**
     * void function.
     * {@link IVehMng#cancelAuthorization(long, com.huawei.business.basebiz.net.IEmptyCallback)
     */
    @Override
    public void cancelAuthorization(long vehicleId, IEmptyCallback<BasicError> callback) {
        // Passes null for the pre-auth argument, which compiles only because that parameter is a
        // reference type such as Boolean; the server gets no flag instead of false.
        RetrofitUtils.getInstance().create(VehicleManageApi.class).cancelAuthorizationWithPreAuth(vehicleId, null).enqueue(
                new DefaultEmptyCallback(callback));
    }

    /**
     * void function.
     * {@link IVehMng#cancelAuthorization(long, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void cancelAuthorization(long vehicleId, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleManageApi.class).cancelAuthorizationWithPreAuth(vehicleId,
                null));
    }

    /**
     * void function.
     * {@link IVehMng#cancelAuthorization(long, boolean, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void cancelAuthorization(long vehicleId, boolean isPreAuth, ICallback<Void, BasicError> callback) {
        // Here the flag is autoboxed from the primitive, so true or false is always sent, unlike
        // the two overloads above that send null.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleManageApi.class).cancelAuthorizationWithPreAuth(vehicleId,
                isPreAuth));
    }

    @Override
    public void updateAuthorization(long vehicleId, AuthorizationCreateRequest request,
            ICallback<Void, BasicError> callback) {
        // vehicleId and the request body are sent as separate arguments to the update call.
        Call<Void> call = RetrofitUtils.getInstance().create(VehicleManageApi.class).updateAuthorization(vehicleId,
                request);
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }

    /**
     * void function.
     * {@link IVehMng#requestAuthorization(long, com.huawei.business.basebiz.net.IEmptyCallback)
     */
    @Override
    public void requestAuthorization(long vehicleId, IEmptyCallback<BasicError> iCallback) {
        // Same endpoint as the ICallback overload below; only the callback wrapping differs.
        RetrofitUtils.getInstance().create(VehicleManageApi.class).requestAuthorization(vehicleId).enqueue(
                new DefaultEmptyCallback(iCallback));
    }

    /**
     * void function.
     * {@link IVehMng#requestAuthorization(long, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void requestAuthorization(long vehicleId, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleManageApi.class).requestAuthorization(vehicleId));
    }

    @Override
    public void submitAuthorization(AuthorizationCreateRequest request,
            ICallback<AuthorizationResp, BasicError> iCallback) {
        // Returns an AuthorizationResp body, unlike the update and delete calls, which return
        // Void.
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance().create(VehicleManageApi.class).submitAuthorization(request));
    }

    @Override
    public void deleteAuthorizationRecord(long vehicleId, ICallback<Void, BasicError> iCallback) {
        // false selects the regular authorization record; deletePreAuthorizationRecord passes true
        // to the same helper.
        deleteRecordWithCallback(vehicleId, false, iCallback);
    }

    /**
     * void function.
     * {@link IVehMng#deleteAuthorizationRecord(long, com.huawei.business.basebiz.net.IEmptyCallback)
     */
    @Override
    public void deleteAuthorizationRecord(long vehicleId, IEmptyCallback<BasicError> iCallback) {
        // Same flag as the ICallback overload, but routed through the IEmptyCallback helper.
        deleteAuthorizationRecordInternal(vehicleId, false, iCallback);
    }

    @Override
    public void deletePreAuthorizationRecord(long vehicleId, ICallback<Void, BasicError> iCallback) {
        // true selects the pre-authorization record on the same delete endpoint.
        deleteRecordWithCallback(vehicleId, true, iCallback);
    }

    /**
     * void function.
     * {@link IVehMng#deletePreAuthorizationRecord(long, com.huawei.business.basebiz.net.IEmptyCallback)
     */
    @Override
    public void deletePreAuthorizationRecord(long vehicleId, IEmptyCallback<BasicError> iCallback) {
        deleteAuthorizationRecordInternal(vehicleId, true, iCallback);
    }

    @Override
    public void getAuthPermissions(long account, ICallback<AuthPermissionsResp, BasicError> iCallback) {
        // The parameter named account is the only argument sent.
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance().create(VehicleManageApi.class).getAuthPermissions(account));
    }

    /**
     * Shared by the two ICallback delete methods; isPreAuth alone decides which record is removed.
     */
    private void deleteRecordWithCallback(long vehicleId, boolean isPreAuth, ICallback<Void, BasicError> iCallback) {
        Call<Void> call = RetrofitUtils.getInstance().create(VehicleManageApi.class).deleteAuthorization(vehicleId,
                isPreAuth);
        PageTransactionUtils.enqueueWithCallback(iCallback, call);
    }

    /**
     * IEmptyCallback counterpart of deleteRecordWithCallback, sending the identical request.
     */
    private void deleteAuthorizationRecordInternal(long vehicleId, boolean isPreAuth, IEmptyCallback<BasicError> iCallback) {
        RetrofitUtils.getInstance().create(VehicleManageApi.class).deleteAuthorization(vehicleId, isPreAuth).enqueue(
                new DefaultEmptyCallback(iCallback));
    }

    @Override
    public void bindCarV2(BindCarRequest request, final IContentCallback<BindCarResponse, BasicError> iCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Uses the bindVehicleV2 endpoint; apart from that it matches bindCar, with the same
        // request type and callback wrapping.
        vehicleManageApi.bindVehicleV2(request).enqueue(new DefaultContentCallback<>(iCallback));
    }

    @Override
    public void getAuthorizedDetailInfo(final long vehicleId, final IContentCallback<AuthorizedDetailInfo, BasicError> iCallback) {
        // false asks for the regular authorization detail; getPreAuthorizedDetailInfo passes true.
        fetchAuthorizedDetail(vehicleId, false, iCallback);
    }

    @Override
    public void getPreAuthorizedDetailInfo(final long vehicleId,
            final IContentCallback<AuthorizedDetailInfo, BasicError> iCallback) {
        fetchAuthorizedDetail(vehicleId, true, iCallback);
    }

    /**
     * void function.
     * {@link IVehMng#getAuthorizedDetail(long, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void getAuthorizedDetail(long vehicleId, ICallback<AuthorizedDetailInfo, BasicError> iCallback) {
        // ICallback version; it hits the same endpoint as getAuthorizedDetailInfo through
        // PageTransactionUtils.
        fetchAuthorizedDetailResult(vehicleId, false, iCallback);
    }

    /**
     * void function.
     * {@link IVehMng#getPreAuthorizedDetail(long, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void getPreAuthorizedDetail(long vehicleId, ICallback<AuthorizedDetailInfo, BasicError> iCallback) {
        fetchAuthorizedDetailResult(vehicleId, true, iCallback);
    }

    @Override
    public void getAuthorizedAccounts(long vehicleId, ICallback<AuthorizedAccountsInfo, BasicError> callback) {
        // The 0 and 50 arguments match getAuthUserInfoList, so both overloads request the same
        // data.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleManageApi.class).getAuthorizedAccounts(vehicleId,
                0, 50));
    }

    @Override
    public void getPermissions(long vehicleId, ICallback<CarPermissionsInfo, BasicError> iCallback) {
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance().create(VehicleManageApi.class).getCarPermissions(vehicleId,
                0, 50));
    }

    @Override
    public void sendInvitationSms(String phone, String plateNo, IEmptyCallback<BasicError> iCallback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Phone and plate number are the only fields set, and neither is validated here.
        SmsInvitationRequest smsInvitationRequest = new SmsInvitationRequest();
        smsInvitationRequest.setPhone(phone);
        smsInvitationRequest.setPlateNo(plateNo);
        vehicleManageApi.sendSmsInvitation(smsInvitationRequest).enqueue(new DefaultEmptyCallback(iCallback));
    }

    @Override
    public void sendInvitationSms(String phone, String plateNo, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        SmsInvitationRequest smsInvitationRequest = new SmsInvitationRequest();
        smsInvitationRequest.setPhone(phone);
        smsInvitationRequest.setPlateNo(plateNo);
        // Builds the same request as the IEmptyCallback overload above; only the callback path
        // differs.
        PageTransactionUtils.enqueueWithCallback(callback, vehicleManageApi.sendSmsInvitation(smsInvitationRequest));
    }

    @Override
    public void sendSmsCode(VehSendSmsCodeReq request, ICallback<Void, BasicError> callback) {
        // Same endpoint as sendBindOrUnbindCarMsg, but the caller supplies the whole request.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleManageApi.class).sendVehicleSmsCode(request));
    }

    @Override
    public void confirmCarOwnerLogin(String qrCode, IEmptyCallback<BasicError> iCallback) {
        // Uses the separate QrLoginService proxy, not VehicleManageApi, for the QR-login confirm
        // and cancel calls.
        QrLoginService qrLoginService = RetrofitUtils.getInstance().create(QrLoginService.class);
        QrLoginRequest qrLoginRequest = new QrLoginRequest();
        qrLoginRequest.setQrCode(qrCode);
        qrLoginService.confirmQrLogin(qrLoginRequest).enqueue(new DefaultEmptyCallback(iCallback));
    }

    @Override
    public void cancelCarOwnerLogin(String qrCode, IEmptyCallback<BasicError> iCallback) {
        QrLoginService qrLoginService = RetrofitUtils.getInstance().create(QrLoginService.class);
        QrLoginRequest qrLoginRequest = new QrLoginRequest();
        qrLoginRequest.setQrCode(qrCode);
        // Mirrors confirmCarOwnerLogin with the same request shape, sent to the cancel endpoint.
        qrLoginService.cancelQrLogin(qrLoginRequest).enqueue(new DefaultEmptyCallback(iCallback));
    }

    /**
     * Shared body of getAuthorizedDetailInfo and getPreAuthorizedDetailInfo, which differ only in
     * isPreAuth.
     */
    private void fetchAuthorizedDetail(long vehicleId, boolean isPreAuth,
            final IContentCallback<AuthorizedDetailInfo, BasicError> iCallback) {
        Call<AuthorizedDetailInfo> call = RetrofitUtils.getInstance().create(VehicleManageApi.class).getAuthorizedDetail(
                vehicleId, isPreAuth);
        call.enqueue(new DefaultContentCallback<>(iCallback));
    }

    /**
     * ICallback counterpart of fetchAuthorizedDetail, with the same request and flag.
     */
    private void fetchAuthorizedDetailResult(long vehicleId, boolean isPreAuth,
            ICallback<AuthorizedDetailInfo, BasicError> iCallback) {
        Call<AuthorizedDetailInfo> call = RetrofitUtils.getInstance().create(VehicleManageApi.class).getAuthorizedDetail(
                vehicleId, isPreAuth);
        PageTransactionUtils.enqueueWithCallback(iCallback, call);
    }

    private void uploadImageFile(final GetUploadImgUrlResponse uploadImgUrlResponse, String imagePath,
                                 final IContentCallback<GetUploadImgUrlResponse, BasicError> iContentCallback) {
        // A new UploadImageUtil is created for each upload, so no uploader state is carried
        // between calls.
        UploadImageUtil uploadImageUtil = new UploadImageUtil();
        // Uploads the local file at imagePath to the URL returned by the first request in
        // uploadImage.
        uploadImageUtil.uploadImg(uploadImgUrlResponse.getUrl(), imagePath, new UploadImageUtil.IUploadImageListener() {
            @Override
            public void onSuccess() {
                // On success the caller gets the URL response from step one, because the upload
                // itself returns no body.
                iContentCallback.onSuccess(uploadImgUrlResponse);
            }

            @Override
            public void onFail() {
                // Every upload failure is reported as a network error wrapped in a new
                // IOException, since onFail carries no cause.
                iContentCallback.onNetworkError(new IOException("network error"));
            }
        });
    }

    /**
     * The holder idiom: INSTANCE is built when this nested class is first initialised, which
     * happens on the first getInstance call.
     */
    public static class SingletonHolder {
        /**
         * The one instance of the outer class; the outer constructor is private, so this is the
         * only place it is created.
         */
        private static final VehicleManagerImpl INSTANCE = new VehicleManagerImpl();

        public static VehicleManagerImpl getInstance() {
            return INSTANCE;
        }
    }

    /**
     * void function.
     * {@link IVehMng#getVehicleStaticInfo(long, com.huawei.business.basebiz.net.callback.ICallback)
     */
    @Override
    public void getVehicleStaticInfo(final long vehicleId, ICallback<VehicleStaticInfo, BasicError> iCallback) {
        // This overload uses the default client and, unlike the EnvConfig overload, copies some
        // result fields into the cached Vehicle.
        RetrofitUtils.getInstance().create(VehicleManageApi.class).getVehicleStaticInfo(vehicleId).enqueue(
                new DefaultCallback<VehicleStaticInfo>(iCallback) {
                    @Override
                    public void onSuccess(VehicleStaticInfo result) {
                        // The caller is notified before the cache is patched, so code in its
                        // callback still sees the old plate number and VIN in UserInfoCache.
                        super.onSuccess(result);
                        // Returns null when the vehicle is not in the cache, for example before
                        // any vehicle list has been loaded.
                        Vehicle vehicle = UserInfoCache.getInstance().getVehicleById(vehicleId);
                        // The patch is skipped if either value is null; otherwise the cached
                        // Vehicle object is changed in place, so other holders of that reference
                        // see the new plate number and VIN.
                        if (Objects.nonNull(result) && Objects.nonNull(vehicle)) {
                            vehicle.setPlateNo(result.getPlateNo());
                            vehicle.setVin(result.getVin());
                        }
                    }
                });
    }
}
