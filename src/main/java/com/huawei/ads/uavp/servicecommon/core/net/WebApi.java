/*
 * Singleton client for the parking service's HTTP endpoints. Each public method builds a parameter
 * map or a RequestData, wraps the blocking HttpClient call in a Callable, and returns an RxJava
 * Single of StandardResponse. createObservable runs the Callable on the io scheduler and emits
 * only HTTP 200 responses. It turns 400/401 into vToken-invalid errors and 403/407 into
 * uToken-invalid errors. The body then becomes a StandardResponse in one of three ways: Gson JSON
 * (create), a validated raw ResponseBody (createOriginal2ResponseBody), or decompressed protobuf
 * (createProtobufRequest). Each chain passes errors through the uToken, vToken and network retry
 * functions, and onErrorReturn turns whatever error remains into an exception response. All
 * requests share one HttpClient; onCleared cancels its calls and drops the singleton.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.Parser;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementContentDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AuthInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FavoriteDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginParamReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.NavPathOutDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsDownloadInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingOrderDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PaymentInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterResponse;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityListDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpParkingOrdersDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultResponse;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.EmptyResponseException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.RequestException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ResponseException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.WebApiException;
import com.huawei.ads.uavp.servicecommon.core.interfaces.HttpClientBuilder;
import com.huawei.ads.uavp.servicecommon.core.interfaces.RequestBuilder;
import com.huawei.ads.uavp.servicecommon.core.net.favorite.CollectionsApiRequestBuilder;
import com.huawei.ads.uavp.servicecommon.core.net.retry.NetErrorRetryFunction;
import com.huawei.ads.uavp.servicecommon.core.net.retry.UTokenRetryFunction;
import com.huawei.ads.uavp.servicecommon.core.net.retry.VTokenRetryFunction;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.servicecommon.core.utils.CheckDataUtil;
import com.huawei.ads.uavp.servicecommon.core.utils.MapUtil;
import com.huawei.ads.uavp.servicecommon.core.utils.ParameterizedTypeImpl;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.CompressUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.GpsManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public final class WebApi implements Clearable {
    private static final String TAG = "WebApi";
    /**
     * HTTP status codes that emitObservableResponse turns into a uToken-invalid
     * ApplicationLayerException (403 and 407). The two VTOKEN constants below do the same for 400
     * and 401 with a vToken-invalid error.
     */
    private static final int UTOKEN_INVALID_403 = 403;
    private static final int UTOKEN_INVALID_407 = 407;
    /**
     * Upper bound of 2^30 bytes (1 GiB) used by parseResponse. Both the declared content length
     * and the buffered size must stay strictly below it, so a body of exactly 1073741824 bytes is
     * already rejected.
     */
    private static final long VALIDATE_DATA_SIZE = 1073741824;
    private static final int VTOKEN_INVALID_400 = 400;
    private static final int VTOKEN_INVALID_401 = 401;

    /**
     * Created lazily under the class lock in getInstance. It is volatile so that the null written
     * by onCleared is seen by threads that read the field.
     */
    private static volatile WebApi sInstance;

    /**
     * One HttpClient per WebApi instance, which every request method goes through. onCleared
     * cancels all calls on its underlying OkHttp dispatcher, and getHttpClient hands the same
     * object out.
     */
    private final HttpClient mHttp = new HttpClient();
    /**
     * Shared by parseStandardResponse for every JSON result. Gson instances are thread-safe, so
     * parses running at the same time on io threads can reuse this one.
     */
    private final Gson mGson = new Gson();

    private WebApi() {
    }

    /**
     * Get the unique instance from WebApi.
     *
     * @return WebApi access instance
     */
    @NonNull
    public static synchronized WebApi getInstance() {
        // Built on the first call, or on the first call after onCleared set the field back to
        // null. The method is synchronized so two threads racing here cannot create two instances.
        if (sInstance == null) {
            sInstance = new WebApi();
        }
        return sInstance;
    }

    /*
     * Timeout setting for the accountLogin request.
     */
    public static void applyAccountLoginTimeout(OkHttpClient.Builder timeoutConfigurer) {
        // Only the connect timeout is changed; other builder settings keep whatever values they
        // already hold. accountLogin passes this method as its HttpClientBuilder hook.
        timeoutConfigurer.connectTimeout(15, TimeUnit.SECONDS);
    }

    public static void applyAccountLoginRetryTag(Request.Builder rb) {
        // Stores a new RetryTag under its own class key on the Request.Builder, where code holding
        // the Request can find it with request.tag(RetryTag.class). Each call adds a fresh tag
        // object.
        rb.tag(RetryTag.class, new RetryTag());
    }

    private Response requestAccountLogin(RequestData requestData, HttpClientBuilder cb,
                                     RequestBuilder lhr) throws Exception {
        // Passes both hooks on to HttpClient.request. The method runs inside the Callable, so it
        // executes on an io thread each time the Single is subscribed or resubscribed by a retry.
        return mHttp.request(requestData, cb, lhr);
    }

    @NonNull
    public Single<StandardResponse<LoginResDto>> accountLogin(@NonNull LoginParamReq loginParamReq) {
        Log.i(TAG, "accountLogin()");
        // The map and the RequestData are built once, outside the Callable. Every retry therefore
        // resends the same account id and header object.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("accountId", loginParamReq.getAccountId());
        requestParams.put("header", loginParamReq.getDciHeader());
        RequestData requestData = new RequestData(1, WebUrl.UAVP_ACCOUNT_LOGIN, requestParams);
        requestData.setWithVToken(true);

        HttpClientBuilder callbackCommon = WebApi::applyAccountLoginTimeout;
        RequestBuilder asyncCallback = WebApi::applyAccountLoginRetryTag;
        // LoginResDto.class becomes the type argument of StandardResponse, so the JSON body is
        // parsed as StandardResponse<LoginResDto>. The last two arguments wire in the 15-second
        // connect timeout and the RetryTag hook.
        return create(() -> requestAccountLogin(requestData, callbackCommon, asyncCallback),
                true, LoginResDto.class);
    }

    private Response requestAgreementReport(Map map) throws Exception {
        return mHttp.post(WebUrl.AGREEMENT_REPORT, map);
    }

    @NonNull
    public Single<StandardResponse<Boolean>> agreementReport(int serviceVersion, String serviceStatus) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("serviceVersion", serviceVersion);
        requestParams.put("serviceStatus", serviceStatus);
        // Logging happens when agreementReport is called, not when the Single is subscribed. A
        // retried request is therefore logged only once.
        MapUtil.printFilter("agreementReport", requestParams);

        return create(() -> requestAgreementReport(requestParams), true, Boolean.class);
    }

    public StandardResponse parseStandardResponse(Type[] standardResponseTypes, String result) throws Throwable {
        // Two cases give a BUSINESS-code response with an empty message and null data: a null
        // result, which parseStringResponse returns when there is no response or no body, and an
        // empty string. checkCreateResponse then checks this response like any other.
        if (result == null || result.isEmpty()) {
            return new StandardResponse<>(ErrorCode.BUSINESS.getCode(), "", null);
        }
        // Builds the generic type StandardResponse<args> from the given type arguments so Gson
        // fills the data field with the right class. For example, postListTag passes
        // ParameterizedTypeImpl(List, UAvpCollectionDto), which gives
        // StandardResponse<List<UAvpCollectionDto>>.
        final Type t = new ParameterizedTypeImpl(StandardResponse.class, standardResponseTypes);
        return mGson.fromJson(result, t);
    }

    private static void checkCreateResponse(boolean autoRefreshUToken, StandardResponse response) throws Throwable {
        // Runs in doOnSuccess, so every exception thrown here turns a parsed success into an error
        // that the retry functions then see. The checks run in a fixed order: malformed response,
        // then system error, then uToken invalid.
        String errCode = response.getCode();
        Log.i(TAG, "create doOnSuccess getCode = ", errCode,
                " autoRefreshUToken = ", autoRefreshUToken);
        // A missing code or an empty message counts as a malformed response. The shared
        // ResponseException instance is thrown rather than a new object.
        if (errCode == null || CheckUtil.isEmpty(response.getMessage())) {
            throw ResponseException.INSTANCE;
        }
        // System errors reported in the body are raised as RequestException.
        // emitObservableResponse uses the same exception for non-200 statuses and for non-IO call
        // failures.
        if (CheckDataUtil.isSystemError(errCode)) {
            Log.i(TAG, "create -> systemError");
            // 服务器返回系统错误
            throw RequestException.INSTANCE;
        }

        // A uToken-invalid code becomes an error only when autoRefreshUToken is set.
        // postVToken(false) therefore passes such a response through as a normal result.
        if (CheckDataUtil.isUTokenInvalid(errCode) && autoRefreshUToken) {
            Log.i(TAG, "create -> uTokenInvalid");
            // uToken失效
            throw new ApplicationLayerException(ErrorMsg.UTOKEN_IS_INVALID.name());
        }
    }

    public static StandardResponse createExceptionResponse(Throwable throwable) throws Throwable {
        // Reached from onErrorReturn after the retry functions stop retrying. Subscribers then get
        // a StandardResponse built from the throwable by
        // StandardResponse.generateExceptionResponse instead of an error signal.
        Log.e(TAG, "create throwable = ", throwable.getMessage());
        return StandardResponse.generateExceptionResponse(throwable);
    }

    @NonNull
    private <T> Single<StandardResponse<T>> create(@NonNull Callable<Response> callable,
                                               boolean autoRefreshUToken, Type... standardResponseTypes) {
        Log.i(TAG, "create()_1");
        // Supplies the Gson parser as the mapper. The String from createOriginal2String, which may
        // be null, is parsed into a StandardResponse with the given type arguments.
        return create(callable, result -> parseStandardResponse(standardResponseTypes, (String) result),
                autoRefreshUToken);
    }

    @NonNull
    private <T> Single<StandardResponse<T>> create(Callable<Response> callable, @Nullable Function parser,
                                               boolean autoRefreshUToken) {
        Log.i(TAG, "create()_2");
        // Invalid arguments throw at once while the chain is being assembled, before any Single
        // exists. This exception is therefore not caught by the onErrorReturn below.
        if (callable == null || parser == null) {
            // 未获得有效输入参数
            throw WebApiException.INSTANCE;
        }
        Log.i(TAG, "create()_3");

        Single<String> strObservable = createOriginal2String(callable);
        Single parsedObservable = strObservable.map(parser);
        // doOnSuccess sits before the retry operators, so a body whose code signals failure is
        // thrown and retried like a transport error. Each retryWhen resubscribes upstream, which
        // calls the Callable again and sends a new HTTP request. The three retry functions are
        // stacked in the order uToken, vToken, network error.
        Single retryObservable = parsedObservable
                .doOnSuccess(response -> checkCreateResponse(autoRefreshUToken, (StandardResponse) response))
                .retryWhen(new UTokenRetryFunction())
                .retryWhen(new VTokenRetryFunction())
                .retryWhen(new NetErrorRetryFunction());
        // Whatever error survives all three retry stages is turned into a response, so this Single
        // normally completes with a StandardResponse rather than an error.
        return retryObservable.onErrorReturn(throwable -> createExceptionResponse((Throwable) throwable));
    }

    private Single<Response> createObservable(@NonNull Callable<Response> callable) {
        // Single.create delays the call until subscription, and subscribeOn(io) moves the blocking
        // HTTP execution off the subscribing thread. Every resubscription made by a retry runs
        // emitObservableResponse again.
        return Single.<Response>create(emitter -> emitObservableResponse(callable, emitter)).subscribeOn(Schedulers.io());
    }

    public static void emitObservableResponse(Callable callable, SingleEmitter emitter) throws Throwable {
        Response response = null;
        try {
            // If the Callable returns null, response.code() throws a NullPointerException, which
            // the generic Exception branch below turns into RequestException.
            response = (Response) callable.call();
            Log.i(TAG, "createObservable response.code = ", response.code());
        } catch (IOException e) {
            onEmitterError(emitter, e);
            return;
        } catch (Exception e) {
            onEmitterError(emitter, RequestException.INSTANCE);
            return;
        }
        SingleEmitter emiter2 = emitter;
        // A subscriber that has already disposed will never read the body, so the body is closed
        // here and nothing is emitted.
        if (emiter2.isDisposed()) {
            Log.e(TAG, "createObservable emitter error");
            closeResponse(response);
            return;
        }

        // Only 200 is emitted as a success; for any other status the body is closed before the
        // error is emitted. For example, a 401 becomes
        // ApplicationLayerException(VTOKEN_IS_INVALID), a 407 becomes
        // ApplicationLayerException(UTOKEN_IS_INVALID), and a 500 becomes RequestException.
        switch (response.code()) {
            case VTOKEN_INVALID_400:
            case VTOKEN_INVALID_401:
                // vToken失效
                closeResponse(response);
                onEmitterError(emiter2, new ApplicationLayerException(ErrorMsg.VTOKEN_IS_INVALID.name()));
                return;
            case UTOKEN_INVALID_403:
            case UTOKEN_INVALID_407:
                // uToken失效
                closeResponse(response);
                onEmitterError(emiter2, new ApplicationLayerException(ErrorMsg.UTOKEN_IS_INVALID.name()));
                return;
            case HttpURLConnection.HTTP_OK:
                // 请求成功
                onEmitterSuccess(emiter2, response);
                return;
            default:
                closeResponse(response);
                onEmitterError(emiter2, RequestException.INSTANCE);
                return;
        }
    }

    private static void closeResponse(Response response) {
        ResponseBody body = response.body();
        // A response without a body has nothing to release.
        if (body != null) {
            body.close();
        }
    }

    @NonNull
    private Single<String> createOriginal2String(@NonNull Callable<Response> callable) {
        // parseStringResponse reads the whole body into a String and closes it. That String is the
        // input to the Gson parser set up in create.
        return createObservable(callable).map(response -> parseStringResponse(response));
    }

    @NonNull
    private Single<StandardResponse<ResponseBody>> createOriginal2ResponseBody(
            @NonNull Callable<Response> callable) {
        // Unlike create, the body is not read into a String. After parseBodyResponse validates it,
        // the ResponseBody itself is returned as data, so whoever subscribes must read and close
        // it. The same retry and onErrorReturn stages follow.
        Single retryObservable = createObservable(callable).map(response -> parseBodyResponse(response))
                .retryWhen(new UTokenRetryFunction())
                .retryWhen(new VTokenRetryFunction())
                .retryWhen(new NetErrorRetryFunction());
        return retryObservable.onErrorReturn(throwable -> createBodyExceptionResponse((Throwable) throwable));
    }

    public StandardResponse parseBodyResponse(Response response) throws Throwable {
        // A null response becomes EmptyResponseException, which the retry functions receive like
        // any other error.
        if (response == null) {
            // 返回内容为空
            throw EmptyResponseException.INSTANCE;
        }

        ResponseBody responseBody = response.body();
        // 检测返回的数据是否为空、大小是否正常、数据是否正确
        parseResponse(responseBody);
        // The success response carries the ResponseBody that has not been consumed. parseResponse
        // read only a clone of its buffer, so the full content is still readable from the body.
        return new StandardResponse<>(ErrorCode.SUCCESS.getCode(),
                "\u83b7\u53d6\u6570\u636e\u6210\u529f",
                responseBody);
    }

    private void parseResponse(ResponseBody responseBody) throws IOException, ApplicationLayerException {
        if (responseBody == null) {
            throw new ApplicationLayerException("parseResponse data is empty");
        }
        // OkHttp reports -1 when the length is unknown, so this check only catches an oversize
        // length the server declared. The buffered size check below covers bodies without a
        // declared length.
        long contentLength = responseBody.contentLength();
        Log.i(TAG, "parseResponse contentLength = ", contentLength);
        if (contentLength >= VALIDATE_DATA_SIZE) {
            throw new ApplicationLayerException("parseResponse contentLength is too large");
        }
        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE bytes makes the source read until the end of the stream,
        // loading the whole body into its buffer before the size is measured.
        source.request(Long.MAX_VALUE);
        // Reading from a clone leaves the source's own buffer intact, so later readers of the body
        // still see every byte.
        Buffer buffer = source.getBuffer().clone();
        long bufferSize = buffer.size();
        Log.i(TAG, "parseResponse bufferSize = ", bufferSize);
        if (bufferSize >= VALIDATE_DATA_SIZE) {
            throw new ApplicationLayerException("parseResponse bufferSize is too large");
        }
        // The clone is decoded as UTF-8 only to check whether the payload is a JSON error object;
        // the decoded text is not returned.
        String content = buffer.readString(StandardCharsets.UTF_8);
        // a JSON object here is an error response instead of the expected data
        if (content.matches("^\\{[\\w\\W]*\\}$")) {
            // A body that is one JSON object from its first to its last character is parsed as
            // StandardResponse<Object> only to read its code. Every branch below throws, so such a
            // body never reaches the caller as data.
            String code = ((StandardResponse) new Gson()
                    .fromJson(content, new TypeToken<StandardResponse<Object>>() {}.getType())).getCode();
            Log.i(TAG, "parseResponse resp code = ", code);
            if (CheckDataUtil.isSystemError(code)) {
                Log.i(TAG, "parseResponse -> systemError");
                throw RequestException.INSTANCE;
            }
            if (CheckDataUtil.isUTokenInvalid(code)) {
                Log.i(TAG, "parseResponse -> uTokenInvalid");
                throw new ApplicationLayerException(ErrorMsg.UTOKEN_IS_INVALID.name());
            }
            // A JSON object whose code is neither a system error nor a uToken-invalid code is
            // still rejected, as a format error.
            throw new ApplicationLayerException("parseResponse data format error");
        }
    }

    private static StandardResponse createBodyExceptionResponse(Throwable throwable) throws Throwable {
        // Used by onErrorReturn in createOriginal2ResponseBody after the retry functions stop
        // retrying.
        Log.e(TAG, "createOriginal2ResponseBody error = ", throwable.getMessage());
        return StandardResponse.generateExceptionResponse(throwable);
    }

    public static String parseStringResponse(Response response) throws Throwable {
        // Stays null when the response or its body is null. parseStandardResponse then turns that
        // null into a BUSINESS-code response.
        String result = null;
        if (response != null) {
            try {
                ResponseBody responseBody = response.body();
                if (null != responseBody) {
                    // string() reads the whole body into memory, and close releases the
                    // connection. An IOException while reading is rethrown unchanged; any other
                    // exception becomes ResponseException.
                    result = responseBody.string();
                    responseBody.close();
                }
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw ResponseException.INSTANCE;
            }
        }

        return result;
    }

    /**
     * Protobuf convert request.
     *
     * @param callable              request callable.
     * @param autoRefreshUToken     If uToken invalid, do retry.
     * @param parser                parser of the protobuf data
     * @param jusSuccessFunc        Tells whether the response data indicates a success call.
     * @param <T>                   T
     * @return the original response of the data.
     */
    @NonNull
    private <T> Single<StandardResponse<T>> createProtobufRequest(@NonNull Callable<Response> callable,
                                                              boolean autoRefreshUToken,
                                                              Parser<T> parser,
                                                              StandardResponse.JudgeSuccessFunc<T> jusSuccessFunc) {
        Log.i(TAG, "createProtobufRequest()_1");

        // Same pipeline as create, but the body is decoded as protobuf and success is decided by
        // jusSuccessFunc instead of checkCreateResponse. Errors then pass through the same three
        // retry stages and onErrorReturn.
        Single retryObservable = createObservable(callable)
                .map(response -> parseProtobufResponse(parser, jusSuccessFunc, response))
                .retryWhen(new UTokenRetryFunction())
                .retryWhen(new VTokenRetryFunction())
                .retryWhen(new NetErrorRetryFunction());
        return retryObservable.onErrorReturn(throwable -> createProtobufExceptionResponse((Throwable) throwable));
    }

    public static StandardResponse parseProtobufResponse(Parser parser,
                                                          StandardResponse.JudgeSuccessFunc jusSuccessFunc,
                                                          Response response) throws Throwable {
        // A missing response or a missing body yields null instead of an exception.
        if (response == null) {
            return null;
        }
        // try-with-resources closes the body on every path, including when decompression, parsing
        // or the success check throws.
        try (ResponseBody responseBody = response.body()) {
            if (null == responseBody) {
                return null;
            }
            // decompress & parse
            Log.i(TAG, "createProtobufRequest()_2 try parse responseBody");
            // The parser never sees the raw bytes, only the output of CompressUtil.unzip. The
            // whole body is read into memory twice, once as raw bytes and once unzipped.
            byte[] responseData = responseBody.bytes();
            byte[] unzippedData = CompressUtil.unzip(new ByteArrayInputStream(responseData));
            Log.i(TAG, "createProtobufRequest()_3 parsed responseBody unzippedData.length=" + unzippedData.length);

            Object result = parser.parseFrom(unzippedData);
            // jusSuccessFunc returns null for success or an error message otherwise. A message
            // becomes an ApplicationLayerException and goes through the retry stages. For
            // getParkingAreas, a result code of 7 gives "requestParkingAreas failed code=7".
            String errorMessage = jusSuccessFunc.getErrorMessage(result);
            if (errorMessage != null) {
                throw new ApplicationLayerException(errorMessage);
            }

            // Success responses carry an empty message. checkCreateResponse would reject an empty
            // message, but it does not run in this chain.
            return new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "", result);
        }
    }

    private static StandardResponse createProtobufExceptionResponse(Throwable throwable) throws Throwable {
        Log.e(TAG, "create throwable = ", throwable.getMessage());
        return StandardResponse.generateExceptionResponse(throwable);
    }

    public static void onEmitterError(SingleEmitter emitter, Exception exception) {
        // tryOnError returns false when the error can no longer be delivered, which keeps RxJava
        // from sending it to its global error handler. Both outcomes are only logged.
        if (emitter != null && !emitter.isDisposed()) {
            if (emitter.tryOnError(exception)) {
                Log.e(TAG, exception, " emitter.tryOnError, emit successfully.");
            } else {
                Log.e(TAG, exception, " emit undeliverable.");
            }
        } else {
            Log.e(TAG, exception, " emit error.");
        }
    }

    public static <T> void onEmitterSuccess(SingleEmitter emitter, T result) {
        // A null emitter or a null result leaves the emitter without any signal.
        if (emitter == null || result == null) {
            return;
        }
        emitter.onSuccess(result);
    }

    private Response requestDeleteOrder(Map map) throws Exception {
        return mHttp.post(WebUrl.DELETE_ORDER, map);
    }

    @NonNull
    public Single<StandardResponse<Boolean>> deleteOrder(String orderId) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("orderId", orderId);
        MapUtil.printFilter("deleteOrder", requestParams);

        // Boolean.class makes the result StandardResponse<Boolean>. As in every request here
        // except postVToken, whose flag comes from its caller, uToken refresh is enabled.
        return create(() -> requestDeleteOrder(requestParams), true, Boolean.class);
    }

    private Response requestAgreementContent(RequestData requestData) throws Exception {
        // No client hook and no request hook are passed.
        return mHttp.request(requestData, null, null);
    }

    /**
     * Get agreement contents.
     *
     * @return AgreementContentDto message from server
     */
    public Single<StandardResponse<AgreementContentDto>> getAgreementContent() {
        Log.i(TAG, "getAgreementContent()");
        RequestData requestData = new RequestData(0, WebUrl.AGREEMENT_CONTENT);
        requestData.setWithVToken(true);

        // The RequestData was built once above, so every retry reuses the same object.
        return create(() -> requestAgreementContent(requestData),
                true, AgreementContentDto.class);
    }

    private Response requestAvailability(RequestData requestData) throws Exception {
        return mHttp.request(requestData, null, null);
    }

    /**
     * Get availability.
     *
     * @return AuthInfoDto message from server
     */
    @NonNull
    public Single<StandardResponse<AuthInfoDto>> getAvailability() {
        Log.i(TAG, "getAvailability()");
        RequestData requestData = new RequestData(0, WebUrl.GET_AVAILABILITY);
        requestData.setWithVToken(true);

        // Parsed as StandardResponse<AuthInfoDto>, with the uToken-invalid check enabled.
        return create(() -> requestAvailability(requestData),
                true, AuthInfoDto.class);
    }

    private Response requestCommonImgObsInfo(RequestData requestData) throws Exception {
        return mHttp.request(requestData, null, null);
    }

    @NonNull
    public Single<StandardResponse<ObsDownloadInfo>> getCommonImgObsInfo(boolean isSq) {
        Log.i(TAG, "getCommonImgObsInfo()");
        RequestData requestData;
        if (isSq) {
            requestData = new RequestData(0, WebUrl.UAVP_SVS_PIC_DOWNLOAD, null);
        } else {
            requestData = new RequestData(0, WebUrl.UAVP_SVS_PIC_DOWNLOAD, null);
        }
        requestData.setWithVToken(true);
        RequestData finalRequestData = requestData;
        // The RequestData is captured by the lambda, so retries reuse it.
        return create(() -> requestCommonImgObsInfo(finalRequestData),
                true, ObsDownloadInfo.class);
    }

    @NonNull
    public HttpClient getHttpClient() {
        // Exposes the shared HttpClient. Requests made directly through it share the dispatcher
        // that onCleared cancels.
        return mHttp;
    }

    private Response requestOrderDetail(Map map) throws Exception {
        return mHttp.post(WebUrl.GET_PARKING_DETAIL, map);
    }

    public Single<StandardResponse<ParkingOrderDto>> getOrderDetail(String orderId) {
        Log.i(TAG, "getOrderDetail() orderId:" + orderId);
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(1);
        requestParams.put("orderId", orderId);

        // The order id is the only body field, posted to the parking detail URL.
        return create(() -> requestOrderDetail(requestParams),
                true, ParkingOrderDto.class);
    }

    private Response requestParkingAreas2(Map map) throws Exception {
        return mHttp.post(WebUrl.UAVP_PARKING_GET, map);
    }

    /**
     * Get parking areas.
     *
     * @param cityCode       CityCode
     * @param searchKeyWords searchKeyWords
     * @param pageNum        pageNum
     * @param pageSize       pageSize
     * @param searchLocation searchLocation
     * @return ParkingCollection message from server
     */
    @NonNull
    public Single<StandardResponse<ParkingCollectionProto.ParkingCollection>> getParkingAreas(
            String cityCode, String searchKeyWords, int pageNum, int pageSize, final AvpLatLng searchLocation) {
        Log.i(TAG, "requestParkingAreas() pageNum:" + pageNum + " pageSize:" + pageSize
                + " cityCode:" + cityCode + " searchKeyWords:" + searchKeyWords);
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(4);
        requestParams.put("pageNum", pageNum);
        requestParams.put("pageSize", pageSize);
        requestParams.put("cityCode", cityCode);
        // Null or empty keywords are sent as an empty string rather than left out.
        if (TextUtils.isEmpty(searchKeyWords)) {
            requestParams.put("searchKeyWords", "");
        } else {
            requestParams.put("searchKeyWords", searchKeyWords);
        }

        // The vehicle position is preferred. When it is unavailable, the device GPS array is used,
        // with index 1 passed first and index 0 second. postAvpCondition sends index 0 as
        // longitude and index 1 as latitude.
        AvpLatLng location = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (location == null) {
            Log.w(TAG, "requestParkingAreas cannot get vehicle location, use device location");
            double[] gps = GpsManager.getInstance().getLocation();
            location = new AvpLatLng(gps[1], gps[0]);
        }
        // Under the key mobileLocation, this carries whichever position was found above.
        ArrayMap<String, Object> vehicleLocation = new ArrayMap<String, Object>(3);
        vehicleLocation.put("longitude", location.longitude);
        vehicleLocation.put("latitude", location.latitude);
        requestParams.put("mobileLocation", vehicleLocation);

        ArrayMap<String, Object> searchMapLocation = new ArrayMap<String, Object>(3);
        // searchLocation must be non-null, because its coordinates are read directly while the
        // request is built.
        searchMapLocation.put("longitude", searchLocation.longitude);
        searchMapLocation.put("latitude", searchLocation.latitude);
        requestParams.put("searchLocation", searchMapLocation);

        // The body is decoded as a compressed protobuf ParkingCollection, and getParkingAreaError
        // decides which result codes count as success.
        return createProtobufRequest(() -> requestParkingAreas2(requestParams),
                true, ParkingCollectionProto.ParkingCollection.parser(), WebApi::getParkingAreaError);
    }

    private Response requestParkingCitys(Map map) throws Exception {
        return mHttp.post(WebUrl.UAVP_PARKING_CITY_GET, map);
    }

    /**
     * Get park city list.
     *
     * @return UAvpCityListDto Message from server.
     */
    @NonNull
    public Single<StandardResponse<UAvpCityListDto>> getParkingCitys() {
        Log.i(TAG, "getParkingCitys()");
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(1);
        ArrayMap<String, Object> mobileLocation = new ArrayMap<String, Object>(3);
        AvpLatLng location = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (location == null) {
            Log.w(TAG, "getParkingCitys cannot get vehicle location, use device location");
            double[] gps = GpsManager.getInstance().getLocation();
            // Same fallback as getParkingAreas: GPS index 1 is passed first and index 0 second.
            location = new AvpLatLng(gps[1], gps[0]);
        }
        mobileLocation.put("longitude", location.longitude);
        mobileLocation.put("latitude", location.latitude);
        // Altitude is always sent as 0.
        mobileLocation.put("altitude", 0);
        requestParams.put("mobileLocation", mobileLocation);

        return create(() -> requestParkingCitys(requestParams), true, UAvpCityListDto.class);
    }

    private Response requestParkingOrders(Map map) throws Exception {
        return mHttp.post(WebUrl.GET_PARKING_ORDER, map);
    }

    @NonNull
    public Single<StandardResponse<UAvpParkingOrdersDto>> getParkingOrders(int pageNum, int pageSize) {
        Log.i(TAG, "getParkingOrders() pageNum:" + pageNum + " pageSize:" + pageSize);
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(2);
        requestParams.put("pageNum", pageNum);
        requestParams.put("pageSize", pageSize);
        // The page number and page size are posted unchanged.
        return create(() -> requestParkingOrders(requestParams), true, UAvpParkingOrdersDto.class);
    }

    public static String getParkingAreaError(ParkingCollectionProto.ParkingCollection parkingCollection) {
        // Codes 0, 3 and 4 return null, which means no error. Any other code returns a message
        // that parseProtobufResponse throws as an ApplicationLayerException.
        switch (parkingCollection.getCode()) {
            case 0:
            case 3:
            case 4:
                return null;
            default:
                return "requestParkingAreas failed code=" + parkingCollection.getCode();
        }
    }

    private Response requestSingleVehicleConditionInfo(RequestData requestData) throws Exception {
        return mHttp.request(requestData, null, null);
    }

    /**
     * Get single vehicle condition information.
     *
     * @return EnvInfoDto message from server
     */
    public Single<StandardResponse<EnvInfoDto>> getSingleVehicleConditionInfo() {
        Log.i(TAG, "getSingleVehicleConditionInfo()");
        RequestData requestData = new RequestData(0, WebUrl.GET_VEHICLE_CONDITIONS, null);
        requestData.setWithVToken(true);
        // Builds the same request for the same endpoint as getVehicleConditionInfo.
        return create(() -> requestSingleVehicleConditionInfo(requestData), true, EnvInfoDto.class);
    }

    private Response requestVehicleConditionInfo(RequestData requestData) throws Exception {
        return mHttp.request(requestData, null, null);
    }

    /**
     * Get vehicle condition information.
     *
     * @return EnvInfoDto message from server
     */
    @NonNull
    public Single<StandardResponse<EnvInfoDto>> getVehicleConditionInfo() {
        Log.i(TAG, "getVehicleConditionInfo()");
        RequestData requestData = new RequestData(0, WebUrl.GET_VEHICLE_CONDITIONS, null);
        requestData.setWithVToken(true);
        // The result data is parsed into EnvInfoDto.
        return create(() -> requestVehicleConditionInfo(requestData), true, EnvInfoDto.class);
    }

    private Response requestWaitingPayOrder(RequestData requestData) throws Exception {
        return mHttp.request(requestData, null, null);
    }

    /**
     * Get order information to be paid.
     *
     * @return ParkingOrderDto message from server
     */
    public Single<StandardResponse<ParkingOrderDto>> getWaitingPayOrder() {
        Log.i(TAG, "getWaitingPayOrder()");
        RequestData requestData = new RequestData(0, WebUrl.GET_WAITING_PAY_ORDER);
        requestData.setWithVToken(true);
        // The RequestData is built once, so retries reuse it.
        return create(() -> requestWaitingPayOrder(requestData), true, ParkingOrderDto.class);
    }

    private Response requestAddTag(Map map) throws Exception {
        return mHttp.post(WebUrl.UAVP_TAG_ADD, map);
    }

    @NonNull
    public Single<StandardResponse<Integer>> postAddTag(
            String mapId, int operationType, @NonNull UAvpCollectionDto favoriteDto) {
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(10);
        requestParams.put("mapId", mapId);
        requestParams.put("floor", favoriteDto.getFloor());
        requestParams.put("operationType", operationType);
        requestParams.put("type", favoriteDto.getType());
        requestParams.put("elementId", favoriteDto.getElementId());
        // operationType 0 leaves name out; any other value sends it.
        if (operationType != 0) {
            requestParams.put("name", favoriteDto.getName());
        }
        String description = favoriteDto.getDescription();
        // All spaces are removed, so "B2 Zone A" becomes "B2ZoneA". A null description stays null
        // and is put into the map as null.
        if (description != null && description.contains(" ")) {
            description = description.replace(" ", "");
        }
        requestParams.put("description", description);
        requestParams.put("tag", favoriteDto.getTag());
        requestParams.put("spotPositionList", favoriteDto.getSpotPositionList());
        // Logged through MapUtil.printFilter with the keys name and spotPositionList passed as
        // extra arguments.
        MapUtil.printFilter("postAddUAvpCollection", requestParams,
                "name", "spotPositionList");
        return create(() -> requestAddTag(requestParams), true, Integer.class);
    }

    private Response requestAddUAvpCollectionMap(Map headers, Map bodyMap) throws Exception {
        return mHttp.post(WebUrl.UAVP_COLLECTION_ADD_MAP_V4, headers, bodyMap);
    }

    @NonNull
    public Single<StandardResponse<FavoriteDto>> postAddUAvpCollectionWithSid(
            @NonNull UAvpCollectionDto favoriteDto, boolean isEditInfo) {
        // getUUidHeader builds the header map once per call, so retries send the same header
        // values.
        Map<String, Object> params = CollectionsApiRequestBuilder.getUUidHeader(
                "postAddUAvpCollectionWithSid");
        // isEditInfo selects the V4 body builder and the V4 map URL. Otherwise the V3 body and the
        // WITH_SID URL are used, and a different set of keys is passed to printFilter.
        if (isEditInfo) {
            Map<String, Object> bodyMap = CollectionsApiRequestBuilder.addUAvpCollectionInfoHeadV4_0(
                    favoriteDto);
            MapUtil.printFilter("postAddUAvpCollectionWithSid", bodyMap, "newName",
                    "spotPositionList", "coordinate02");

            return create(() -> requestAddUAvpCollectionMap(params, bodyMap), true, FavoriteDto.class);
        } else {
            Map<String, Object> bodyMap = CollectionsApiRequestBuilder.addUAvpCollectionInfoHeadV3_0(favoriteDto);
            MapUtil.printFilter("postAddUAvpCollectionWithSid", bodyMap, "name",
                    "spotPositionList");

            return create(() -> requestAddUAvpCollectionWithSid(params, bodyMap), true, FavoriteDto.class);
        }
    }

    private Response requestAddUAvpCollectionWithSid(Map headers, Map bodyMap) throws Exception {
        return mHttp.post(WebUrl.UAVP_COLLECTION_ADD_WITH_SID, headers, bodyMap);
    }

    private Response requestAvpCondition(Map map) throws Exception {
        return mHttp.post(WebUrl.UAVP_CONDITIONS, map);
    }

    /**
     * Get avp condition information.
     *
     * @return AvpConditionDto message from server
     */
    @NonNull
    public Single<StandardResponse<AvpConditionDto>> postAvpCondition() {
        Log.i(TAG, "postAvpCondition()");
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(1);
        ArrayMap<String, Object> mobileLocation = new ArrayMap<String, Object>(2);
        // GPS array index 0 is sent as longitude and index 1 as latitude.
        double[] wgs84 = GpsManager.getInstance().getLocation();
        mobileLocation.put("longitude", wgs84[0]);
        mobileLocation.put("latitude", wgs84[1]);
        requestParams.put("mobileLocation", mobileLocation);
        return create(() -> requestAvpCondition(requestParams), true, AvpConditionDto.class);
    }

    private Response requestCalculateAvpPath(RequestData requestData, HttpClientBuilder cb) throws Exception {
        return mHttp.request(requestData, cb, null);
    }

    public static void applyCalculatePathTimeout(OkHttpClient.Builder timeoutConfigurer) {
        // Raises the connect timeout to 16 seconds for path calculation.
        timeoutConfigurer.connectTimeout(16, TimeUnit.SECONDS);
    }

    @NonNull
    public Single<StandardResponse<List<AvpPathDto>>> postCalculateAvpPath(
            String mapId, List<UtmPoint> targetPoints, long sourceLinkId, int pathCalcType,
            Boolean isCurrentMapAndCrossLayer, int targetFloor) {
        boolean isLatestPath = pathCalcType == 1;
        // pathCalcType 4 gives scene 0, and 1 gives scene 2. Every other value gives scene 1; for
        // example, pathCalcType 3 gives scene 1.
        int scene = (pathCalcType == 4) ? 0 : ((isLatestPath) ? 2 : 1);
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(5);
        requestParams.put("mapId", mapId);
        requestParams.put("targetPoint", targetPoints);
        requestParams.put("pathCalcType", pathCalcType);
        MapInfoConfig mapInfoConfig = MapInfoConfig.getInstance();
        // MapInfoConfig is changed when this method is called, whether or not the returned Single
        // is ever subscribed or succeeds.
        mapInfoConfig.setTargetFloor(targetFloor);
        requestParams.put("targetFloor", targetFloor);
        // startFloor is read before setParkCrossLayer, which receives the same current floor
        // together with the target floor.
        requestParams.put("startFloor", mapInfoConfig.getCurrentCarFloor());
        mapInfoConfig.setParkCrossLayer(mapInfoConfig.getCurrentCarFloor(), targetFloor);
        requestParams.put("crossLayer", isCurrentMapAndCrossLayer);
        requestParams.put("pathResultType", 1);
        requestParams.put("scene", scene);
        // pathCalcType 1 sends an empty linkIds array; any other type sends an array holding only
        // sourceLinkId.
        requestParams.put("linkIds", isLatestPath ? new long[]{} : new long[]{sourceLinkId});
        MapUtil.printFilter("postCalculateAvpPath", requestParams, "targetPoint");
        Type pathOutListType = new ParameterizedTypeImpl(List.class, AvpPathDto.class);
        // This RequestData carries the end-to-end response header from UAvpConfig and a trailing
        // true. postQueryLatestAvpPath uses the same form with a null header.
        RequestData requestData = new RequestData(1, WebUrl.UAVP_PATH_CALCULATE, requestParams,
                UAvpConfig.getInstance().getE2eResHeader(), true);

        HttpClientBuilder timeoutBuilder = WebApi::applyCalculatePathTimeout;
        // The timeout hook sets a 16-second connect timeout, and no request hook is passed. The
        // result is parsed as StandardResponse<List<AvpPathDto>>.
        return create(() -> requestCalculateAvpPath(requestData, timeoutBuilder), true, pathOutListType);
    }

    private Response requestCancelTag(Map map) throws Exception {
        return mHttp.post(WebUrl.UAVP_TAG_CANCEL, map);
    }

    @NonNull
    public Single<StandardResponse<Boolean>> postCancelTag(long tagId, int type) {
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("id", tagId);
        requestParams.put("operationType", type);
        MapUtil.printFilter("postCancelUAvpCollection", requestParams);
        // The tag id and operation type are the whole body.
        return create(() -> requestCancelTag(requestParams), true, Boolean.class);
    }

    private Response requestCancelUAvpCollection(WebUrl webUrl, Map bodyMap) throws Exception {
        return mHttp.post(webUrl, bodyMap);
    }

    @NonNull
    public Single<StandardResponse<FavoriteDto>> postCancelUAvpCollectionWithSid(
            String mapId, long sid, long virtualSid, boolean isEditInfo) {
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("mapId", mapId);
        // Non-positive ids are left out. For example, sid 0 with virtualSid 5 sends only mapId and
        // virtualSid, and with both at 0 only mapId is sent.
        if (sid > 0) {
            requestParams.put("sid", sid);
        }
        if (virtualSid > 0) {
            requestParams.put("virtualSid", virtualSid);
        }
        MapUtil.printFilter("postCancelUAvpCollectionWithSid", requestParams);

        // isEditInfo selects the V4 map cancel URL; otherwise the WITH_SID cancel URL is used.
        WebUrl webUrl = isEditInfo ? WebUrl.UAVP_COLLECTION_CANCEL_MAP_V4 :
                WebUrl.UAVP_COLLECTION_CANCEL_WITH_SID;
        return create(() -> requestCancelUAvpCollection(webUrl, requestParams), true, FavoriteDto.class);
    }

    private Response requestPaymentInfo(Map map) throws Exception {
        return mHttp.post(WebUrl.GET_PAYMENT_INO, map);
    }

    /**
     * Get payment information.
     *
     * @param mapId map id
     * @return PaymentInfoDto message from server
     */
    public Single<StandardResponse<PaymentInfoDto>> postGetPaymentInfo(String mapId) {
        Log.i(TAG, "postGetPaymentInfo()");
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(3);
        requestParams.put("mapId", mapId);
        double[] wgs84 = GpsManager.getInstance().getLocation();
        // GPS index 0 goes out as posX and index 1 as posY.
        requestParams.put("posX", wgs84[0]);
        requestParams.put("posY", wgs84[1]);
        MapUtil.printFilter("postGetPaymentInfo", requestParams);
        return create(() -> requestPaymentInfo(requestParams), true, PaymentInfoDto.class);
    }

    private Response requestListTag(Map map) throws Exception {
        return mHttp.post(WebUrl.UAVP_TAG_LIST, map);
    }

    @NonNull
    public Single<StandardResponse<List<UAvpCollectionDto>>> postListTag(final String mapId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(2);
        requestParams.put("mapId", mapId);
        MapUtil.printFilter("postListUAvpCollection", requestParams);
        // Makes the result type StandardResponse<List<UAvpCollectionDto>>.
        Type t = new ParameterizedTypeImpl(List.class, UAvpCollectionDto.class);
        return create(() -> requestListTag(requestParams), true, t);
    }

    public static void applyLatestAvpPathTimeout(OkHttpClient.Builder timeoutConfigurer) {
        // Same 16-second connect timeout as path calculation.
        timeoutConfigurer.connectTimeout(16, TimeUnit.SECONDS);
    }

    private Response requestLatestAvpPath(RequestData requestData, HttpClientBuilder cb) throws Exception {
        return mHttp.request(requestData, cb, null);
    }

    @NonNull
    public Single<StandardResponse<NavPathOutDto>> postQueryLatestAvpPath() {
        Log.i(TAG, "postQueryLatestAvpPath()");
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(1);
        // The mdcId is read from UAvpConfig when this method is called, not on each retry.
        requestParams.put("mdcId", UAvpConfig.getInstance().getMdcId());
        RequestData requestData = new RequestData(1, WebUrl.UAVP_VEHICLE_PATH_QUERY,
                requestParams, null, true);

        HttpClientBuilder timeoutBuilder = WebApi::applyLatestAvpPathTimeout;
        return create(() -> requestLatestAvpPath(requestData, timeoutBuilder), true, NavPathOutDto.class);
    }

    private Response requestRTSAToken(Map headers, Map bodyMap) throws Exception {
        return mHttp.post(WebUrl.RTSA_TOKEN, headers, bodyMap);
    }

    @NonNull
    public Single<StandardResponse<RTSATokenResponse>> postRTSAToken(String appId, String channel, long timeStamp) {
        Log.i(TAG, "postRTSAToken()");
        Map<String, Object> head = new HashMap<>();
        // This map is sent as headers, separately from the body.
        head.put("businessType", "uavp");
        Map<String, Object> body = new HashMap<>();
        body.put("userId", appId);
        body.put("roomId", channel);
        // appId, channel and timeStamp are sent as userId, roomId and validTime.
        body.put("validTime", timeStamp);

        return create(() -> requestRTSAToken(head, body), true, RTSATokenResponse.class);
    }

    private Response requestObsInfo(Map map) throws Exception {
        return mHttp.post(WebUrl.UAVP_OBS_INFO, map);
    }

    @NonNull
    public Single<StandardResponse<ObsInfoDto>> postRequestObsInfo(final String mapId, final int type) {
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(2);
        requestParams.put("type", type);
        // mapId is sent only when it is non-empty; type is always sent.
        if (CheckUtil.isNotEmpty(mapId)) {
            requestParams.put("mapId", mapId);
        }
        MapUtil.printFilter("postRequestObsInfo", requestParams);
        return create(() -> requestObsInfo(requestParams), true, ObsInfoDto.class);
    }

    private Response requestUpdateUAvpCollectionMap(Map headers, Map bodyMap) throws Exception {
        return mHttp.post(WebUrl.UAVP_COLLECTION_UPDATE_MAP_V4, headers, bodyMap);
    }

    private Response requestUpdateUAvpCollectionWithSid(Map headers, Map bodyMap) throws Exception {
        return mHttp.post(WebUrl.UAVP_COLLECTION_UPDATE_WITH_SID, headers, bodyMap);
    }

    @NonNull
    public Single<StandardResponse<FavoriteDto>> postUpdateUAvpCollectionWithSid(
            @NonNull final UAvpCollectionDto favoriteDto, final boolean isEditInfo) {
        // Same header and body selection as postAddUAvpCollectionWithSid, but posted to the update
        // URLs.
        Map<String, Object> params = CollectionsApiRequestBuilder.getUUidHeader(
                "postUpdateUAvpCollectionWithSid");
        if (isEditInfo) {
            Map<String, Object> bodyMap = CollectionsApiRequestBuilder.addUAvpCollectionInfoHeadV4_0(
                    favoriteDto);
            MapUtil.printFilter("postUpdateUAvpCollectionWithSid", bodyMap, "newName",
                    "spotPositionList", "coordinate02");
            return create(() -> requestUpdateUAvpCollectionMap(params, bodyMap), true, FavoriteDto.class);
        } else {
            Map<String, Object> bodyMap = CollectionsApiRequestBuilder.addUAvpCollectionInfoHeadV3_0(favoriteDto);
            MapUtil.printFilter("postUpdateUAvpCollectionWithSid", bodyMap, "name", "spotPositionList");
            return create(() -> requestUpdateUAvpCollectionWithSid(params, bodyMap), true, FavoriteDto.class);
        }
    }

    /*
     * Timeout setting for the UploadFinish request.
     */
    public static void applyUploadFinishTimeout(OkHttpClient.Builder timeoutConfigurer) {
        // Connect timeout of 4 seconds for the upload-finish request.
        timeoutConfigurer.connectTimeout(4, TimeUnit.SECONDS);
    }

    public static void applyUploadFinishRetryTag(Request.Builder rb) {
        rb.tag(RetryTag.class, new RetryTag());
    }

    private Response requestUploadFinish(RequestData requestData, HttpClientBuilder cb,
                                     RequestBuilder lhr) throws Exception {
        return mHttp.request(requestData, cb, lhr);
    }

    @NonNull
    public Single<StandardResponse<List<UploadResultResponse>>> postUploadFinish(
            List<UploadResultInfo> uploadFinishInfoList) {
        Log.i(TAG, "postUploadFinish()");
        ArrayMap<String, Object> post = new ArrayMap<String, Object>(1);
        post.put("uploadFinishInfoList", uploadFinishInfoList);
        Type t = new ParameterizedTypeImpl(List.class, UploadResultResponse.class);
        HashMap params = new HashMap();
        // An empty HashMap fills the fourth RequestData argument; syncCert puts its transId in the
        // same position.
        RequestData requestData = new RequestData(1, WebUrl.UAVP_FEEDBACK_UPLOAD_FINISH, post, params);
        requestData.setWithVToken(true);

        HttpClientBuilder callbackCommon = WebApi::applyUploadFinishTimeout;
        RequestBuilder asyncCallback = WebApi::applyUploadFinishRetryTag;
        // Parsed as StandardResponse<List<UploadResultResponse>>, with a 4-second connect timeout
        // and the RetryTag hook.
        return create(() -> requestUploadFinish(requestData, callbackCommon, asyncCallback),
                true, t);
    }

    /*
     * Timeout setting for the Register request.
     */
    public static void applyRegisterTimeout(OkHttpClient.Builder timeoutConfigurer) {
        // Connect timeout of 4 seconds for the register request.
        timeoutConfigurer.connectTimeout(4, TimeUnit.SECONDS);
    }

    public static void applyUploadRegisterRetryTag(Request.Builder rb) {
        rb.tag(RetryTag.class, new RetryTag());
    }

    private Response requestUploadRegister(RequestData requestData, HttpClientBuilder cb, RequestBuilder lhr)
            throws Exception {
        return mHttp.request(requestData, cb, lhr);
    }

    @NonNull
    public Single<StandardResponse<List<RegisterResponse>>> postUploadRegister(
            List<RegisterInfo> registerInfoList) {
        Log.i(TAG, "postUploadRegister()");
        ArrayMap<String, Object> params = new ArrayMap<String, Object>(1);
        params.put("registerInfoList", registerInfoList);
        Type t = new ParameterizedTypeImpl(List.class, RegisterResponse.class);
        HashMap param = new HashMap();
        // As in postUploadFinish, an empty map fills the fourth argument.
        RequestData requestData = new RequestData(1, WebUrl.UAVP_FEEDBACK_UPLOAD_REGISTER, params, param);
        requestData.setWithVToken(true);

        HttpClientBuilder callbackCommon = WebApi::applyRegisterTimeout;
        RequestBuilder asyncCallback = WebApi::applyUploadRegisterRetryTag;
        return create(() -> requestUploadRegister(requestData, callbackCommon, asyncCallback),
                true, t);
    }

    private Response requestVToken(Map map) throws Exception {
        // Goes through postWithoutVToken rather than post, unlike the other map-based requests.
        return mHttp.postWithoutVToken(WebUrl.GET_VTOKEN_BY_TOKEN_V3, map);
    }

    @NonNull
    public Single<StandardResponse<VTokenDto>> postVToken(final boolean autoRefreshUToken) {
        ArrayMap<String, Object> post = new ArrayMap<String, Object>(1);
        // The body map is empty; MapUtil.printReserve is given the key "source".
        MapUtil.printReserve("postVToken", post, "source");
        // The caller's flag decides whether a uToken-invalid code in the body is raised as an
        // error. Every other request in this class passes true.
        return create(() -> requestVToken(post), autoRefreshUToken, VTokenDto.class);
    }

    /*
     * Timeout setting for the SyncCert request.
     */
    public static void applySyncCertTimeout(OkHttpClient.Builder timeoutConfigurer) {
        // Connect timeout of 15 seconds for certificate sync.
        timeoutConfigurer.connectTimeout(15, TimeUnit.SECONDS);
    }

    public static void applySyncCertRetryTag(Request.Builder rb) {
        rb.tag(RetryTag.class, new RetryTag());
    }

    private Response requestSyncCert(RequestData requestData, HttpClientBuilder cb, RequestBuilder lhr)
            throws Exception {
        return mHttp.request(requestData, cb, lhr);
    }

    /**
     * Sync cert.
     *
     * @param telematicsBox request parameters
     * @return E2eDto message from server
     */
    @NonNull
    public Single<StandardResponse<E2eDto>> syncCert(@NonNull Map<String, Object> telematicsBox) {
        Log.i(TAG, "syncCert()");
        HashMap<String, Object> params = new HashMap<>();
        // The transId is generated once per syncCert call, outside the Callable, so every retry
        // resends the same id.
        params.put("transId", UUID.randomUUID().toString());

        // telematicsBox is sent as the request parameters just as the caller built it.
        RequestData requestData = new RequestData(1, WebUrl.UAVP_SYNC_CERT, telematicsBox, params);
        requestData.setWithVToken(true);

        HttpClientBuilder callbackCommon = WebApi::applySyncCertTimeout;
        RequestBuilder asyncCallback = WebApi::applySyncCertRetryTag;
        return create(() -> requestSyncCert(requestData, callbackCommon, asyncCallback),
                true, E2eDto.class);
    }

    public SingleSource requestSyncVToken() throws Throwable {
        // Returns a new postVToken Single with uToken refresh enabled. syncPostVToken uses it as
        // the supplier for defer.
        return postVToken(true);
    }

    @NonNull
    public StandardResponse<VTokenDto> syncPostVToken() {
        Log.i(TAG, "syncPostVToken()");
        // defer builds the Single at subscription, and blockingGet waits on the calling thread
        // until the request, its retries and onErrorReturn finish. Because of onErrorReturn,
        // failures come back as an exception response rather than being thrown.
        return (StandardResponse) Single.defer(() -> requestSyncVToken()).blockingGet();
    }

    private Response requestRegisterLicenseplates(Map map) throws Exception {
        return mHttp.post(WebUrl.REGISTER_LICENSEPLATES, map);
    }

    @NonNull
    public Single<StandardResponse<Boolean>> registerLicenseplates(String licensePlate) {
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("licensePlate", licensePlate);
        MapUtil.printFilter("registerLicenseplates", requestParams);

        // The license plate is the only body field.
        return create(() -> requestRegisterLicenseplates(requestParams), true, Boolean.class);
    }

    private Response requestRemoteControlPermission(RequestData requestData) throws Exception {
        return mHttp.request(requestData, null, null);
    }

    /**
     * Query remote control permission.
     *
     * @return PermissionResDto message from server
     */
    @NonNull
    public Single<StandardResponse<PermissionResDto>> queryRemoteControlPermission() {
        Log.i(TAG, "queryRemoteControlPermission()");
        RequestData requestData = new RequestData(0, WebUrl.UAVP_QUERY_PERMISSION);
        requestData.setWithVToken(true);

        // Parsed as StandardResponse<PermissionResDto>.
        return create(() -> requestRemoteControlPermission(requestData),
                true, PermissionResDto.class);
    }

    private Response requestUAvpCollections(WebUrl webUrl, Map bodyMap) throws Exception {
        return mHttp.post(webUrl, bodyMap);
    }

    @NonNull
    public Single<StandardResponse<List<UAvpCollectionDto>>> queryUAvpCollections(String mapId, boolean isEditInfo) {
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>();
        requestParams.put("mapId", mapId);
        // recommendType is always 1.
        requestParams.put("recommendType", 1);
        MapUtil.printFilter("queryUAvpCollections", requestParams);

        Type tList = new ParameterizedTypeImpl(List.class, UAvpCollectionDto.class);
        // isEditInfo selects the V4 map list URL; otherwise the WITH_SID list URL is used. Both
        // results are parsed as a list of UAvpCollectionDto.
        WebUrl webUrl = isEditInfo ?
                WebUrl.UAVP_COLLECTION_LIST_QUERY_MAP_V4 : WebUrl.UAVP_COLLECTION_LIST_WITH_SID;
        return create(() -> requestUAvpCollections(webUrl,
                requestParams), true, tList);
    }

    private Response requestUnRegisterLicenseplates(Map map) throws Exception {
        return mHttp.post(WebUrl.UNREGISTER_LICENSEPLATES, map);
    }

    @NonNull
    public Single<StandardResponse<Boolean>> unRegisterLicenseplates() {
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        // The body map is empty.
        return create(() -> requestUnRegisterLicenseplates(requestParams), true, Boolean.class);
    }

    private Response requestUpdateLicenseplates(Map map) throws Exception {
        return mHttp.post(WebUrl.UPDATE_LICENSEPLATES, map);
    }

    @NonNull
    public Single<StandardResponse<Boolean>> updateLicenseplates(String licensePlate) {
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("licensePlate", licensePlate);
        MapUtil.printFilter("updateLicenseplates", requestParams);

        // Same body shape as registerLicenseplates, posted to the update URL.
        return create(() -> requestUpdateLicenseplates(requestParams), true, Boolean.class);
    }

    private Response requestUpdateRemoteControlPermission(Map map) throws Exception {
        return mHttp.post(WebUrl.UAVP_UPDATE_PERMISSION, map);
    }

    /**
     * Update remote control permission.
     *
     * @param permission permission value
     * @return UpdateResDto message from server
     */
    @NonNull
    public Single<StandardResponse<UpdateResDto>> updateRemoteControlPermission(final Integer permission) {
        Log.i(TAG, "updateRemoteControlPermission()");
        ArrayMap<String, Object> requestParams = new ArrayMap<String, Object>(1);
        requestParams.put("permission", permission);

        // The permission value is sent as given, including null.
        return create(() -> requestUpdateRemoteControlPermission(requestParams), true, UpdateResDto.class);
    }

    @Override
    public void onCleared() {
        Log.i(TAG, "WebApi onCleared");
        // The interface's default cleanup runs first. Then the singleton field is cleared so the
        // next getInstance builds a new WebApi with a new HttpClient.
        Clearable.super.onCleared();
        sInstance = null;
        // cancelAll cancels queued and running calls on this instance's dispatcher. Requests still
        // blocked in emitObservableResponse then fail with an IOException.
        mHttp.getRealClient().dispatcher().cancelAll();
    }
}
