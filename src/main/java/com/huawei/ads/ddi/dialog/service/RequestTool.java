/*
 * Singleton that turns HTTP calls into RxJava Singles of response text. getAuthorization builds
 * header and body maps, and createOriginal wraps a postRequest call in Single.create. emitResponse
 * then runs the call, hands the Response to a converter (authResponse here) or reads the raw body,
 * and emits the string through onEmitterSuccess or onEmitterError. The shared HttpClient lives as
 * long as the singleton, and onCleared cancels all calls on it.
 */
package com.huawei.ads.ddi.dialog.service;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.ddi.dialog.service.bean.BaseResponseBean;
import com.huawei.ads.ddi.dialog.service.bean.RequestVTokenBean;
import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;
import com.huawei.ads.log.AdsLogUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestTool {
    private static final String TAG = "RequestTool";
    /**
     * A single shared instance, so its stack trace shows where the class was loaded rather than
     * the request that failed.
     */
    public static final Exception EMPTY_EXCEPTION = new Exception("Receive an empty response");
    private static final String POST_AUTHORIZATION_TOKEN = "/mobile/auth/v1/user/getVTokenByUToken";

    private static final RequestTool INSTANCE = new RequestTool();

    private final HttpClient mHttp;
    private Gson mGson;

    private RequestTool() {
        this.mHttp = new HttpClient();
        this.mGson = new Gson();

    }

    /**
     * With a null or disposed emitter the error is only logged. Otherwise tryOnError delivers it,
     * and if the Single has already finished, the error goes to RxJavaPlugins' global handler
     * instead of being lost.
     */
    public static void onEmitterError(SingleEmitter emitter, Exception error) {
        if (emitter == null || emitter.isDisposed()) {
            AdsLogUtil.e(TAG, "emitter error");
            return;
        }
        AdsLogUtil.e(TAG, "emitter.onError");
        if (!emitter.tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * A null emitter or null data is only logged and nothing is emitted, since RxJava does not
     * accept null success values.
     */
    public static <T> void onEmitterSuccess(SingleEmitter emitter, @Nullable T data) {
        if (emitter == null || data == null) {
            AdsLogUtil.e(TAG, "emitter or data null");
            return;
        }
        emitter.onSuccess(data);
    }

    /**
     * Returns the body text unchanged when it parses as BaseResponseBean JSON. A missing body,
     * text that parses to null (such as an empty body), invalid JSON or a read error instead
     * yields serialized BaseResponseBean JSON with error code "400" and a message. Because of this
     * the result is never empty.
     */
    public String authResponse(Response call) {
        ResponseBody response = call.body();
        BaseResponseBean baseResponseBean = new BaseResponseBean();

        if (response == null) {
            baseResponseBean.setErrorCode("400");
            baseResponseBean.setErrorMessage("responseBody is null.");
            return mGson.toJson(baseResponseBean);
        }

        try {
            String string = response.string();
            response.close();
            BaseResponseBean base = mGson.fromJson(string, BaseResponseBean.class);
            if (base == null) {
                baseResponseBean.setErrorCode("400");
                baseResponseBean.setErrorMessage("error response str.");
                return mGson.toJson(baseResponseBean);
            }
            AdsLogUtil.i(TAG, "checkResponse Body ");
            return string;

        } catch (JsonSyntaxException error) {
            baseResponseBean.setErrorCode("400");
            baseResponseBean.setErrorMessage("JsonSyntaxException:" + error.getMessage());
            return mGson.toJson(baseResponseBean);
        } catch (IOException error) {
            baseResponseBean.setErrorCode("400");
            baseResponseBean.setErrorMessage("response io error:" + error.getMessage());
            return mGson.toJson(baseResponseBean);
        }
    }

    /**
     * Sends a blocking POST through the singleton's shared HttpClient; the raw Map types let
     * getAuthorization's untyped ArrayMaps through.
     */
    static Response postRequest(UrlWrapper wrapper, Map header, Map body) throws Exception {
        return RequestTool.getInstance().getHttp().post(wrapper, header, body);
    }

    // Runs the request and emits either the mapped result or the raw response body.
    static void emitResponse(Callable<Response> request, Function mapper, SingleEmitter emitter) throws Throwable {
        Response call;
        try {
            // Any failure of the call, such as a network IOException, reaches subscribers only as
            // a generic IllegalArgumentException, and the original message is only logged.
            call = request.call();
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "createOriginal error " + e.getMessage());
            RequestTool.onEmitterError(emitter, new IllegalArgumentException("callable.call() error"));
            return;
        }
        // A disposed emitter also lands here, but onEmitterError then only logs, since no
        // subscriber is left.
        if (call == null || emitter.isDisposed()) {
            AdsLogUtil.e(TAG, "response is null ");
            RequestTool.onEmitterError(emitter, RequestTool.EMPTY_EXCEPTION);
            return;
        }
        // authResponse never returns empty text, so for getAuthorization server failures arrive
        // here as success values carrying errorCode "400".
        if (mapper != null) {
            // The converter must return a String; any other type throws ClassCastException, which
            // Single.create turns into an error signal.
            String result = (String) mapper.apply(call);
            if (!TextUtils.isEmpty(result)) {
                RequestTool.onEmitterSuccess(emitter, result);
                return;
            }
            AdsLogUtil.e(TAG, "res is null");
            RequestTool.onEmitterError(emitter, new IllegalArgumentException("res is null"));
            return;
        }
        // Without a converter the raw body text is emitted whatever the HTTP status, because the
        // status code is not checked.
        ResponseBody body = call.body();
        if (body == null) {
            AdsLogUtil.e(TAG, "responseBody is null");
            RequestTool.onEmitterError(emitter, new IllegalArgumentException("responseBody is null"));
            return;
        }
        try {
            String res = body.string();
            body.close();
            RequestTool.onEmitterSuccess(emitter, res);
        } catch (IOException e) {
            AdsLogUtil.e(TAG, "responseBody.string() error");
            RequestTool.onEmitterError(emitter, new IllegalArgumentException("responseBody.close() error"));
        }
    }

    public static RequestTool getInstance() {
        return INSTANCE;
    }

    @NonNull
    public <T> Single<T> createOriginal(@NonNull Callable<Response> request, Function mapper, Function converter) {
        return Single.create(emitter -> emitResponse(request, converter, emitter)).map(mapper);
    }

    public Single<String> getAuthorization(RequestVTokenBean param) {
        // The same four fields go into both the headers and the JSON body, and buildHeader leaves
        // null fields out of the headers.
        ArrayMap headers = new ArrayMap();

        headers.put("source", param.getSource());
        headers.put("uToken", param.getuToken());
        headers.put("vehicleType", param.getVehicleType());
        headers.put("refreshToken", param.getRefreshToken());

        ArrayMap json = new ArrayMap();

        json.put("source", param.getSource());
        json.put("uToken", param.getuToken());
        json.put("vehicleType", param.getVehicleType());
        json.put("refreshToken", param.getRefreshToken());

        UrlWrapper feedbackService = new UrlWrapper(param.getEnv(), UrlWrapper.DdiFunctionType.FEEDBACK, POST_AUTHORIZATION_TOKEN);
        // The identity mapper passes authResponse's text through unchanged, so the Single emits
        // either the server's JSON or the error JSON.
        return RequestTool.getInstance().createOriginal(() -> postRequest(feedbackService, headers, json),
                str -> str, response -> authResponse((Response) response));
    }

    public HttpClient getHttp() {
        return this.mHttp;
    }

    /**
     * Cancelled calls fail with IOException, which emitResponse reports as an
     * IllegalArgumentException unless the emitter is disposed; the client stays usable for new
     * requests.
     */
    public void onCleared() {
        OkHttpClient client = this.mHttp.getRealClient();
        client.dispatcher().cancelAll();
    }
}
