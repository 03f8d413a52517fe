/*
 * Fetches the fusion condition data for the card and hands it to the Ads singleton.
 * fusionConditionRequest builds a Single through getVTokenV3Single. When the inherited
 * authorizationInfo holds no token, that Single first fetches a V3 vToken and stores it in
 * authorizationInfo and the header, then runs requestFusionConditions. The chain runs on the IO
 * scheduler and reports on the Android main thread. Both POSTs go through handleRequest with a
 * check step and a parse step. A success refreshes the singleton's fusion list, and an error is
 * only logged.
 */
package com.huawei.ads.sdk.fusioncard.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.data.AdsException;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.data.vtoken.VTokenV3Request;
import com.huawei.ads.rpa.net.data.vtoken.VTokenV3Response;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.sdk.Ads;
import com.huawei.ads.sdk.AdsEnv;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.OkHttpClient;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AdsHttpRequest extends HttpRequest {
    private static final String TAG = "AdsFusion";

    private static final String FUSION_SUCCESS_CODE = "mobile.foundation.010000";

    /**
     * Built once in the constructor and used for the debug dump of responses and for the parse
     * step handed to handleRequest.
     */
    private Gson mGson;

    public AdsHttpRequest(AdsEnv env, OkHttpClient httpClient2) {
        super(env.name, httpClient2, new AuthorizationInfo());
        AdsLogUtil.i(TAG, "AdsHttpRequest in" + env.name);
        mGson = new GsonBuilder().create();
    }

    /**
     * V3 token 校验
     *
     * @param s 响应报文
     * @return 校验结果
     */
    private AdsException<VTokenV3Response> checkAuthorizationV3(String s) {
        AdsLogUtil.i(TAG, "checkAuthorizationV3 s:");
        // The result starts as NORMAL and is downgraded by the checks below: malformed JSON
        // becomes JSON_FORMAT_ERROR, and a response without data becomes NO_AUTHORIZATION.
        AdsException<VTokenV3Response> result = new AdsException(ErrorEnum.NORMAL);
        VTokenV3Response tokenV3Response;
        try {
            tokenV3Response = new Gson().fromJson(s, VTokenV3Response.class);
        } catch (JsonSyntaxException e) {
            result.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return result;
        }
        if (tokenV3Response.getData() == null) {
            AdsLogUtil.d(TAG, "request token error:" + tokenV3Response.getErrorMessage());
            result.setErrorEnum(ErrorEnum.NO_AUTHORIZATION);
            return result;
        }
        result.setData(tokenV3Response);
        return result;
    }

    /**
     * 融合报文校验
     * 
     * @param resp 融合数据
     * @return 校验结果
     */
    private AdsException<FusionConditionResponse> checkFusConResponse(String resp) {
        AdsLogUtil.i(TAG, "requestFusionConditions in");
        AdsException<FusionConditionResponse> result = new AdsException(ErrorEnum.NORMAL);
        FusionConditionResponse response;
        try {
            response = new Gson().fromJson(resp, FusionConditionResponse.class);
        } catch (JsonSyntaxException e) {
            result.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return result;
        }
        // A body that parses but has a null data field is reported as HTTP_REQUEST_ERROR, so this
        // check passes only envelopes that carry data.
        if (response.getData() == null) {
            result.setErrorEnum(ErrorEnum.HTTP_REQUEST_ERROR);
            return result;
        }
        result.setData(response);
        return result;
    }

    /**
     * 融合报文请求成功回调，刷新融合数据
     *
     * @param fusionConditionResponse 结果
     */
    private void handleFusionConditionSuccess(FusionConditionResponse fusionConditionResponse) {
        // The whole response is serialised back to JSON for the debug log. The null guard below
        // keeps refreshFusionList from receiving null.
        AdsLogUtil.d(TAG, "fusionConditionRequest success" + mGson.toJson(fusionConditionResponse));
        if (fusionConditionResponse == null || fusionConditionResponse.getData() == null) {
            AdsLogUtil.e(TAG, "fusionConditionRequest fusionConditionResponse null");
            return;
        }
        Ads.getInstance().refreshFusionList(fusionConditionResponse.getData());
    }

    private static void handleFusionConditionError(Throwable throwable) {
        AdsLogUtil.e(TAG, "fusionConditionRequest failed" + throwable.toString());
    }

    public void fusionConditionRequest(RequestHeader header) {
        AdsLogUtil.i(TAG, "fusionConditionRequest in");
        Single<FusionConditionResponse> singleTask =
            getVTokenV3Single(header, this::requestFusionConditions, new FusionRequestBean());
        // subscribeOn moves both the token request and the fusion request onto the IO pool, and
        // observeOn delivers the success and error handlers on the main thread.
        singleTask.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerSingleObserver<FusionConditionResponse>(this::handleFusionConditionSuccess,
                AdsHttpRequest::handleFusionConditionError));
    }

    /**
     * 获取V3 token
     * 
     * @param header 请求头
     * @return V3 token
     */
    public Single<VTokenV3Response> getAuthorizationV3(RequestHeader header) {

        String vTokenUri = WebUrl.GET_VTOKEN_BY_TOKEN_V3.getUrl();
        AdsLogUtil.i(TAG, "getV3Token " + vTokenUri);

        VTokenV3Request request = new VTokenV3Request();
        // Every field of the token request is copied from the header, so the header must already
        // carry the user access token, source, vehicle type and authorization mode.
        request.setuToken(header.getUserAccessToken());
        request.setSource(header.getSource());
        request.setVehicleType(header.getVehicleType());
        request.setAuthorizationMode(header.getAuthorizationMode());

        // The POST, the authorization check and a plain Gson parse of the same body are handed to
        // handleRequest as three lambdas.
        return handleRequest(() -> postRequest(vTokenUri, header, request, false),
            s -> checkAuthorizationV3((String) s), s -> mGson.fromJson((String) s, VTokenV3Response.class));
    }

    /**
     * V3 token
     * 
     * @param header 请求头
     * @param resquest 请求
     * @param data 请求数据
     * @param <T> T
     * @param <T1> T1
     * @return 数据
     */
    public <T, T1> Single<T> getVTokenV3Single(RequestHeader header, Function<SingleRequest<T1>, Single<T>> resquest,
        T1 data) {
        AdsLogUtil.i(TAG, "getVTokenV3Single in ");
        SingleRequest<T1> singleRequest = new SingleRequest<>(header, data);
        Single<T> singleSource = null;
        // The cache is checked when the Single is built, not when it is subscribed. On the first
        // call there is no authorization, so the token request runs; on success its vToken is
        // written to authorizationInfo and the header before the fusion request is built. A later
        // call on the same instance finds the cached token, copies it into the header and builds
        // the request at once, skipping the token fetch.
        if (authorizationInfo.getAuthorization() == null) {
            singleSource = getAuthorizationV3(header).flatMap(response -> {
                AdsLogUtil.d(TAG, "getV3TokenSingle");
                authorizationInfo.setAuthorization(response.getData().getvToken());
                header.setAuthorization(response.getData().getvToken());
                return resquest.apply(singleRequest);
            });
        } else {
            header.setAuthorization(authorizationInfo.getAuthorization());
            try {
                singleSource = resquest.apply(singleRequest);
            } catch (Throwable e) {
            }
        }
        return singleSource;
    }

    /**
     * 融合报文
     *
     * @param requestBody 请求体
     * @return 结果
     */
    private Single<FusionConditionResponse> requestFusionConditions(SingleRequest<Object> requestBody) {
        String adsFusionConditionUrl = WebUrl.ADS_FUSION_CONDITION.getUrl();
        AdsLogUtil.i(TAG, "requestFusionConditions " + env + " adsFusionConditionUrl:" + adsFusionConditionUrl);
        // Posts the body's data, the fresh FusionRequestBean from fusionConditionRequest, with the
        // header that now carries the vToken; the last argument is true here, unlike the false in
        // the token request.
        return handleRequest(
            () -> postRequest(adsFusionConditionUrl, requestBody.getHeader(), requestBody.getData(), true),
            s -> checkFusConResponse((String) s), s -> mGson.fromJson((String) s, FusionConditionResponse.class));
    }
}
