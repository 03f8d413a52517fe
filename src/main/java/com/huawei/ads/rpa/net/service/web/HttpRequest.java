/*
 * Issues the vehicle-info and access-id calls against the cloud host chosen by env, each gated by
 * the base class's vToken logic. checkVersion and startMultiDevice subscribe on the IO scheduler,
 * deliver on the Android main thread and post one EventBus event each: the parsed data on success
 * or an empty object on failure. The private builders turn a SingleRequest into a synchronous GET
 * and hand it to handleRequest. Each is paired with a check function that maps malformed JSON or a
 * missing data field to an ErrorEnum.
 */
package com.huawei.ads.rpa.net.service.web;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.AdsConstant;
import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.data.AdsException;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.access.AccessData;
import com.huawei.ads.rpa.net.data.access.AccessResponse;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleResponse;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequest extends BaseRequest {
    public static final String TAG = "HttpRequest";

    /**
     * env is upper-cased here because getAccessIdByCloud and requestCarInfo look up
     * REPORT_CLOUD_ENV_MAP without normalizing it; a null or empty env keeps the inherited GAMMA.
     */
    public HttpRequest(String env, OkHttpClient client, AuthorizationInfo authorization) {
        if (!TextUtils.isEmpty(env)) {
            this.env = env.toUpperCase(Locale.ROOT);
        }
        this.client = client;
        // The test reads this object's own field, set by the base class initializer, not the
        // argument; only when that field has no authorization is the supplied object taken over,
        // and it is then shared by reference with the caller.
        if (TextUtils.isEmpty(authorizationInfo.getAuthorization())) {
            this.authorizationInfo = authorization;
        }
    }

    /**
     * Copies vehicle id, source, user access token and vehicle type from VehicleInfo;
     * authorization is left unset for getVTokenSingle to fill.
     */
    public static RequestHeader initHeader(VehicleInfo vinInfo) {
        RequestHeader header = new RequestHeader();
        header.setcVehicleId(vinInfo.getVehicleId());
        header.setSource(vinInfo.getSource());
        header.setUserAccessToken(vinInfo.getToken());
        header.setVehicleType(vinInfo.getVehicleType());
        return header;
    }

    /**
     * 检查车载信息
     *
     * @param header 请求头
     */
    public void checkVersion(RequestHeader header) {
        AdsLogUtil.d(TAG, "start checkCarIsOnline");
        // Result is posted to the EventBus on the main thread; on any failure an empty
        // VehicleData is posted instead, so listeners always get exactly one event.
        this.<VehicleResponse, Object>getVTokenSingle(header,
                single -> requestCarInfo((SingleRequest<Object>) single), null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<VehicleResponse>(new Consumer<VehicleResponse>() {
                    @Override
                    public void accept(VehicleResponse vehicleResponse) throws Throwable {
                        AdsLogUtil.d(TAG, "get car info success");
                        EventBus.getDefault().post(vehicleResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        AdsLogUtil.d(TAG, "get car info failed");
                        EventBus.getDefault().post(new VehicleData());
                    }
                }));
        AdsLogUtil.d(TAG, "end checkCarIsOnline");
    }

    /**
     * The device uid travels as a header on an authenticated GET; a response without a data field
     * is failed by checkAccessResponse with HTTP_REQUEST_ERROR.
     */
    public Single<AccessResponse> getAccessIdByCloud(SingleRequest<Object> singleRequest, String deviceUid) {
        // 云端获取accessId
        String url = preHost + AdsConstant.REPORT_CLOUD_ENV_MAP.get(env)
                + "/mobile/rpa-mgment/external/v1/device/accessId";
        Callable<Response> requestCallable
                = () -> requestMultiAccessId(url, singleRequest, deviceUid);
        Single<AccessResponse> singleTask
                = handleRequest(requestCallable, data -> checkAccessResponse((String) data),
                        data -> parseAccessResponse((String) data));
        return singleTask;
    }

    public Response getMultiAccessIdRequest(String baseUrl, RequestHeader header, String deviceUid)
            throws IOException {
        AdsLogUtil.d(TAG, "url:" + baseUrl);
        Request.Builder request = getCommonHeader(baseUrl, header).newBuilder();
        // deviceUid is added on top of the standard header set from getCommonHeader.
        request.addHeader("deviceUid", deviceUid);
        Request httpRequest = request.build();
        return this.client.newCall(httpRequest).execute();
    }

    public Response getRequest(String baseUrl, RequestHeader header) throws IOException {
        AdsLogUtil.d(TAG, "url:" + baseUrl);
        Request httpRequest = getCommonHeader(baseUrl, header);
        return this.client.newCall(httpRequest).execute();
    }

    public void startMultiDevice(RequestHeader header, String deviceUid) {
        // Follows the same pattern as checkVersion, so subscribers receive one AccessData event
        // whether the call succeeds or fails.
        this.<AccessResponse, Object>getVTokenSingle(header,
                single -> startMultiDeviceOf(deviceUid, (SingleRequest<Object>) single), null
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<AccessResponse>(
                        new Consumer<AccessResponse>() {
                            @Override
                            public void accept(AccessResponse accessResponse) throws Throwable {
                                // The check step has already ensured the response's data field is
                                // non-null before it is wrapped.
                                AccessData accessData = new AccessData(accessResponse.getData());
                                EventBus.getDefault().post(accessData);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                AccessData accessData = new AccessData();
                                EventBus.getDefault().post(accessData);
                            }
                        }));
    }

    private Single<VehicleResponse> requestCarInfo(SingleRequest<Object> request) {
        // Looks up env exactly as stored, relying on the constructor's upper-casing.
        String url = preHost + AdsConstant.REPORT_CLOUD_ENV_MAP.get(env) + "/mobile/rpa-mgment/external/v1/vehicle/info";
        Callable<Response> requestCallable = () -> getRequestForCarInfo(url, request);
        return handleRequest(requestCallable, data -> checkCarInfo((String) data),
                data -> parseVehicleResponse((String) data));
    }

    /**
     * Same shape as checkAuthorization, except that a missing data field is reported as
     * HTTP_REQUEST_ERROR.
     */
    private AdsException<VehicleResponse> checkCarInfo(String data) {
        AdsException<VehicleResponse> e = new AdsException<>(ErrorEnum.NORMAL);

        VehicleResponse t;
        try {
            t = new Gson().fromJson(data, VehicleResponse.class);
        } catch (JsonSyntaxException s) {
            e.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return e;
        }

        if (t.getData() == null) {
            e.setErrorEnum(ErrorEnum.HTTP_REQUEST_ERROR);
        } else {
            e.setData(t);
        }
        return e;
    }

    /**
     * The header comes from the SingleRequest, which getVTokenSingle has already stamped with the
     * vToken.
     */
    public Response getRequestForCarInfo(String baseUrl, SingleRequest<Object> singleRequest)
            throws Exception {
        return getRequest(baseUrl, singleRequest.getHeader());
    }

    private VehicleResponse parseVehicleResponse(String data) throws Throwable {
        return mGson.fromJson(data, VehicleResponse.class);
    }

    private Response requestMultiAccessId(String baseUrl, SingleRequest<Object> singleRequest, String deviceUid)
            throws Exception {
        return getMultiAccessIdRequest(baseUrl, singleRequest.getHeader(), deviceUid);
    }

    private AccessResponse parseAccessResponse(String data) throws Throwable {
        return mGson.fromJson(data, AccessResponse.class);
    }

    /**
     * Adapts getAccessIdByCloud to the requester form getVTokenSingle expects, which passes only
     * the SingleRequest.
     */
    public Single startMultiDeviceOf(String deviceUid, SingleRequest<Object> singleRequest)
            throws Throwable {
        return getAccessIdByCloud(singleRequest, deviceUid);
    }

    /**
     * Malformed JSON maps to JSON_FORMAT_ERROR and a missing data field to HTTP_REQUEST_ERROR;
     * otherwise the result is NORMAL and carries the parsed AccessResponse.
     */
    private AdsException<AccessResponse> checkAccessResponse(String data) {
        AdsException<AccessResponse> e = new AdsException<>(ErrorEnum.NORMAL);
        AccessResponse t;
        try {
            t = new Gson().fromJson(data, AccessResponse.class);
        } catch (JsonSyntaxException s) {
            e.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return e;
        }

        if (t.getData() == null) {
            e.setErrorEnum(ErrorEnum.HTTP_REQUEST_ERROR);
        } else {
            e.setData(t);
        }
        return e;
    }
}
