/*
 * Provides shared HTTP plumbing for the request classes: it builds OkHttp requests with a standard
 * header set, runs them on the supplied client and wraps the outcome in an RxJava Single. A
 * request is a Callable that produces a Response. postGetResponse runs it inside Single.create and
 * reads the body as a string. The body is then either parsed directly or passed to a check
 * function returning AdsException, and the Single emits the data on NORMAL or an error named after
 * the ErrorEnum otherwise. getVTokenSingle puts a vToken in front of any such request: with no
 * cached token it calls getAuthorization first, caches the token and then runs the requester.
 */
package com.huawei.ads.rpa.net.service.web;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.AdsConstant;
import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.data.AdsException;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.data.vtoken.VTokenRequest;
import com.huawei.ads.rpa.net.data.vtoken.VTokenResponse;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class BaseRequest extends WebSocketListener {
    public static final String TAG = "BaseRequest";

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Must be assigned before any request runs, because postRequest and the subclasses call
     * newCall on it directly.
     */
    public OkHttpClient client;

    /**
     * Key into REPORT_CLOUD_ENV_MAP; getHttpUrl upper-cases it itself, but code that reads the map
     * with env directly relies on it already being upper case.
     */
    public String env = "GAMMA";

    /**
     * Cached token holder: when its authorization is null, getVTokenSingle fetches a token first,
     * and applyVToken stores the result here.
     */
    public AuthorizationInfo authorizationInfo = new AuthorizationInfo();

    public String preHost = "https://";

    public String preWss = "wss://";

    public Gson mGson = new GsonBuilder().create();

    /**
     * Builds a string of the given length from lowercase hex digits, using a new Random on each
     * call; a length of 0 gives an empty string.
     */
    private String generateRandomString(int length) {
        String characters = "abcdef0123456789";
        StringBuilder stringBuilder = new StringBuilder(length);
        Random random = new Random();

        for (int i = 0; i < length; i++) {
            int randomIndex = random.nextInt(characters.length());
            char randomChar = characters.charAt(randomIndex);
            stringBuilder.append(randomChar);
        }

        return stringBuilder.toString();
    }

    private Response postAuthorizationRequest(String url, RequestHeader header, VTokenRequest vToken)
            throws Exception {
        return postRequest(url, header, vToken, false);
    }

    /**
     * 组合GET请求
     *
     * @param baseUrl 请求URL
     * @param header 请求头内容
     *
     * @return Request对象
     */
    public Request getCommonHeader(String baseUrl, RequestHeader header) {
        Request.Builder builder = packRequestUrlAndHeader(baseUrl, header).newBuilder();
        builder.method("GET", null);
        return builder.build();
    }

    public String getHttpUrl(String env) {
        // The env is upper-cased before lookup, so "gamma" and "GAMMA" resolve to the same host.
        return preHost + AdsConstant.REPORT_CLOUD_ENV_MAP.get(env.toUpperCase(Locale.ROOT));
    }

    /**
     * With no cached authorization, fetches a vToken first and then runs requester; otherwise
     * reuses the cached token. If requester throws in the cached path, the returned Single
     * signals that error.
     */
    public <T, T1> Single<T> getVTokenSingle(RequestHeader header, Function requester, T1 data) {
        SingleRequest<T1> single = new SingleRequest<>(header, data);
        Single task;
        // A null cached token routes the call through getAuthorization; flatMap runs the requester
        // only after the token arrives, so a failed token fetch skips the requester and the Single
        // carries that error.
        if (authorizationInfo.getAuthorization() == null) {
            task = getAuthorization(header).flatMap(response -> applyVToken(header, requester, single, response));
        } else {
            AdsLogUtil.i(TAG, "getVTokenSingle has vToken");
            // Sets the token on the same header object that was wrapped into single above, before
            // the requester builds its request from it.
            header.setAuthorization(authorizationInfo.getAuthorization());
            task = null;
            try {
                // On this path the requester runs immediately on the calling thread, when
                // getVTokenSingle is invoked rather than at subscription.
                task = (Single) requester.apply(single);
            } catch (Throwable throwable) {
                task = Single.error(throwable);
            }
        }
        return task;
    }

    public String getWsUrl(String env) {
        return preWss + AdsConstant.REPORT_CLOUD_ENV_MAP.get(env.toUpperCase(Locale.ROOT));
    }

    /**
     * Handles the request by creating a callback and posting the request and response.
     *
     * @param request    The callback to be executed.
     * @param checkFunc  The function to check the response.
     * @param parseFunc  The function to parse the response.
     * @param <T>        The type of the response.
     * @return The Single containing the handled request.
     */
    public <T> Single<T> handleRequest(Callable<Response> request, Function checkFunc, Function parseFunc) {
        return postGetResponse(request, checkFunc, parseFunc);
    }

    /**
     * 组合请求URL和请求头
     *
     * @param baseUrl 请求URL
     * @param header  设置头信息
     *
     * @return Request
     */
    public Request packRequestUrlAndHeader(String baseUrl, RequestHeader header) {
        // Null header fields are sent as empty strings. User-Agent and uavpSdkVersion both carry
        // the SDK version, and authorizationMode is sent as its enum name.
        Request.Builder request = new Request.Builder();
        request.url(baseUrl);
        request.addHeader("userAccessToken", header.getUserAccessToken() == null ? "" : header.getUserAccessToken());
        request.addHeader("authorization", header.getAuthorization() == null ? "" : header.getAuthorization());
        request.addHeader("cvehicleId", header.getcVehicleId() == null ? "" : header.getcVehicleId());
        request.addHeader("vehicleType", header.getVehicleType() == null ? "" : header.getVehicleType());
        request.addHeader("User-Agent", header.getUavpSdkVersion() == null ? "" : header.getUavpSdkVersion());
        // Each built request gets its own 32-character hex trace id.
        request.addHeader("X-Client-Trace-Id", generateRandomString(32));
        request.addHeader("source", header.getSource() == null ? "" : header.getSource());
        request.addHeader("authorizationMode", header.getAuthorizationMode() == null ? "" : header.getAuthorizationMode().name());
        request.addHeader("uavpSdkVersion", header.getUavpSdkVersion() == null ? "" : header.getUavpSdkVersion());
        return request.build();
    }

    public Request postCommonHeader(String baseUrl, RequestHeader header, RequestBody body,
            boolean hasHeader) {
        // With hasHeader false the result is a bare POST with only URL and body; the vToken fetch
        // uses this form.
        if (hasHeader) {
            Request.Builder builder = packRequestUrlAndHeader(baseUrl, header).newBuilder();
            builder.post(body);
            return builder.build();
        } else {
            return postNoHeader(baseUrl, body);
        }
    }

    /**
     * 框架负责请求，响应数据的处理
     */
    public <T> Single<T> postGetResponse(final Callable<Response> request, final Function checkFunc, final Function parseFunc) {
        AdsLogUtil.d(TAG, "start call request");
        // Single.create defers the network call until subscription, so the surrounding log lines
        // bracket only the building of the Single, not the request itself.
        Single<T> single = Single.create(emitter -> emitPostGetResponse(request, checkFunc, parseFunc, emitter));
        AdsLogUtil.d(TAG, "end call request");
        return single;
    }

    public Request postNoHeader(String baseUrl, RequestBody body) {
        Request.Builder request = new Request.Builder();
        request.url(baseUrl);
        request.post(body);
        return request.build();
    }

    public <T> Response postRequest(String url, RequestHeader header, T body, boolean hasHeader)
            throws IOException {
        // The body is serialized to JSON with Gson. execute is synchronous and blocks the calling
        // thread, which is why callers wrap it in a Callable run by a subscribed Single.
        Request httpRequest = postCommonHeader(url, header, RequestBody.create(mGson.toJson(body), JSON),
                hasHeader);
        return client.newCall(httpRequest).execute();
    }

    /**
     * Reports status through the returned object rather than by throwing: malformed JSON gives
     * JSON_FORMAT_ERROR, a response without data gives NO_AUTHORIZATION, and otherwise the result
     * is NORMAL with the parsed response attached.
     */
    private AdsException<VTokenResponse> checkAuthorization(String data) {
        AdsException<VTokenResponse> e = new AdsException<>(ErrorEnum.NORMAL);
        VTokenResponse t;
        try {
            t = new Gson().fromJson(data, VTokenResponse.class);
        } catch (JsonSyntaxException s) {
            e.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return e;
        }

        if (t.getData() == null) {
            AdsLogUtil.d(TAG, "request token error:" + t.getErrorMessage());
            e.setErrorEnum(ErrorEnum.NO_AUTHORIZATION);
        } else {
            e.setData(t);
        }
        return e;
    }

    // 通过用户token获取vToken
    public Single<VTokenResponse> getAuthorization(RequestHeader header) {
        // The token request sends the user access token, refresh token, source and vehicle type in
        // the JSON body, and it is posted without the standard headers.
        String url = getHttpUrl(env) + "/mobile/auth/v1/user/getVTokenByUToken";
        VTokenRequest request = new VTokenRequest();
        request.setuToken(header.getUserAccessToken());
        request.setRefreshToken(header.getUserRefreshToken());
        request.setSource(String.valueOf(header.getSource()));
        request.setVehicleType(header.getVehicleType());
        Callable<Response> requestCallable = () -> postAuthorizationRequest(url, header, request);
        // Because a check function is supplied, emitPostGetResponse emits the check result's data,
        // so parseVTokenResponse is not called on this path.
        return handleRequest(requestCallable, data -> checkAuthorization((String) data),
            data -> parseVTokenResponse((String) data));
    }

    private VTokenResponse parseVTokenResponse(String data) throws Throwable {
        return mGson.fromJson(data, VTokenResponse.class);
    }

    private SingleSource applyVToken(RequestHeader header, Function requester, SingleRequest single, VTokenResponse v) throws Throwable {
        AdsLogUtil.d(TAG, "getVTokenSingle");
        // v.getData() is non-null here because checkAuthorization rejects responses without data.
        // The token is cached for later calls and also stamped on the current header before the
        // requester runs.
        authorizationInfo.setAuthorization(v.getData().getvToken());
        header.setAuthorization(v.getData().getvToken());
        return (SingleSource) requester.apply(single);
    }

    private static void emitPostGetResponse(Callable call, Function checkFunc, Function parseFunc, SingleEmitter
        emitter) throws Throwable {
        AdsLogUtil.d(TAG, "start postGetResponse");
        Response response = null;
        try {
            response = (Response) call.call();
            AdsLogUtil.d(TAG, "response: " + response);
        } catch (Exception e) {
            AdsLogUtil.d(TAG, "error: " + e.getMessage());
            onEmitterError(emitter, new Exception(ErrorEnum.HTTP_TIMEOUT_ERROR.name()));
            return;
        }
        // A non-2xx status and a subscriber that has already gone away are handled alike: the
        // response is closed and HTTP_REQUEST_ERROR is reported, which onEmitterError drops if the
        // emitter is disposed.
        if (response == null || !response.isSuccessful() || emitter.isDisposed()) {
            if (response != null) {
                response.close();
            }
            onEmitterError(emitter, new Exception(ErrorEnum.HTTP_REQUEST_ERROR.name()));
        } else {
            // OkHttp's string() reads the whole body into memory and closes it.
            String data = response.body().string();
            if (checkFunc == null) {
                emitter.onSuccess(parseFunc.apply(data));
            } else {
                AdsException e = (AdsException) checkFunc.apply(data);
                // Only NORMAL counts as success; any other value becomes an Exception whose
                // message is the enum name, for example JSON_FORMAT_ERROR.
                if (ErrorEnum.NORMAL.equals(e.getErrorEnum())) {
                    emitter.onSuccess(e.getData());
                } else {
                    AdsLogUtil.e(TAG, "request error: " + e.getErrorEnum());
                    onEmitterError(emitter, new Exception(e.getErrorEnum().name()));
                }
            }
        }
        AdsLogUtil.d(TAG, "end postGetResponse");
    }

    /**
     * 异步线程内来自底层的异常调用
     *
     * @param emitter 发射器
     * @param e Exception
     */
    public static void onEmitterError(SingleEmitter emitter, Exception e) {
        AdsLogUtil.i(TAG, e.getMessage());
        // After disposal an error is only logged. If tryOnError returns false, the subscriber can
        // no longer accept the error, so it is sent to the global RxJava handler.
        if (emitter != null && !emitter.isDisposed()) {
            boolean res = emitter.tryOnError(e);
            if (!res) {
                RxJavaPlugins.onError(e);
            }
        }
    }

    /**
     * WebSocket handshakes carry the same header set as HTTP calls, including a fresh trace id.
     */
    public Request wssPackHeader(String baseUri, RequestHeader requestHeader) {
        return packRequestUrlAndHeader(baseUri, requestHeader);
    }
}
