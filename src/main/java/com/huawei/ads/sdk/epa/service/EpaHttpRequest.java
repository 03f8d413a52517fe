/*
 * Wraps two cloud calls, one for the vehicle's RPA condition and one for an RTC room signature, in
 * RxJava Singles built by the base HttpRequest. Each call is built from an EpaHttpCallTask for the
 * I/O step plus EpaHttpMapper instances, each given this object and a numeric selector, for the
 * response and parse steps. The private request, check and parse helpers are reached from outside
 * only through the static access* methods. The void entry points subscribe on the I/O scheduler
 * and deliver results on the main thread, either through EventBus or through LiveData on
 * EPAObserver and AdsObserver.
 */
package com.huawei.ads.sdk.epa.service;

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
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.sdk.epa.data.rtc.RtcRoomRequest;
import com.huawei.ads.sdk.epa.data.rtc.RtcRoomResponse;
import com.huawei.ads.sdk.epa.data.vehicle.RpaCondition;
import com.huawei.ads.sdk.epa.data.vehicle.RpaConditionVo;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class EpaHttpRequest extends HttpRequest {
    public static final String TAG = "EpaHttpRequest";

    /**
     * Shared by both parse* helpers; the check* helpers build a fresh Gson on each call instead.
     */
    private Gson mGson = new GsonBuilder().create();

    public EpaHttpRequest(String url, OkHttpClient httpClient, AuthorizationInfo authorizationInfo) {
        super(url, httpClient, authorizationInfo);
    }

    /**
     * The result starts as NORMAL and becomes JSON_FORMAT_ERROR with no data when Gson rejects the
     * text. A null parse result is not rejected here, so it comes back as NORMAL with null data.
     */
    private AdsException<RpaConditionVo> checkRpaConditionResponse(String str) {
        RpaConditionVo rpaConditionVo;
        AdsException<RpaConditionVo> answerData = new AdsException<>(ErrorEnum.NORMAL);
        try {
            rpaConditionVo = new Gson().fromJson(str, RpaConditionVo.class);
        } catch (JsonSyntaxException e) {
            answerData.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return answerData;
        }
        answerData.setData(rpaConditionVo);
        return answerData;
    }

    /**
     * There are three outcomes: malformed JSON gives JSON_FORMAT_ERROR, a null response or null
     * payload gives HTTP_REQUEST_ERROR, and anything else is NORMAL with the parsed response
     * attached.
     */
    private AdsException<RtcRoomResponse> checkRtcRoomResponse(String str) {
        AdsException<RtcRoomResponse> answerData = new AdsException<>(ErrorEnum.NORMAL);
        RtcRoomResponse rtcRoomResponse;
        try {
            rtcRoomResponse = new Gson().fromJson(str, RtcRoomResponse.class);
        } catch (JsonSyntaxException e) {
            answerData.setErrorEnum(ErrorEnum.JSON_FORMAT_ERROR);
            return answerData;
        }
        if (rtcRoomResponse == null || rtcRoomResponse.getData() == null) {
            answerData.setErrorEnum(ErrorEnum.HTTP_REQUEST_ERROR);
            return answerData;
        }
        answerData.setData(rtcRoomResponse);
        return answerData;
    }

    private Response requestEpaStateBody(String str, SingleRequest singleRequest) throws Exception {
        return getRequest(str, singleRequest.getHeader());
    }

    private RpaConditionVo parseRpaConditionBody(String str) throws Throwable {
        return this.mGson.fromJson(str, RpaConditionVo.class);
    }

    private Response requestRtcEnvBody(String str, SingleRequest singleRequest) throws Exception {
        // The request's data is cast to RtcRoomRequest, so any other payload type fails here with
        // a ClassCastException.
        return postRequest(str, singleRequest.getHeader(), (RtcRoomRequest) singleRequest.getData(), true);
    }

    private RtcRoomResponse parseRtcRoomBody(String str) throws Throwable {
        return this.mGson.fromJson(str, RtcRoomResponse.class);
    }

    // Static accessors used by the request lambdas of this package; checked exceptions are rethrown unchanged.
    public static Response accessRequestEpaStateBody(EpaHttpRequest request, String str, SingleRequest singleRequest) {
        try {
            return request.requestEpaStateBody(str, singleRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * No try block is needed because checkRtcRoomResponse catches JsonSyntaxException itself and
     * reports it through the returned error enum.
     */
    public static AdsException accessCheckRtcRoomResponse(EpaHttpRequest request, String str) {
        return request.checkRtcRoomResponse(str);
    }

    public static AdsException accessCheckRpaConditionResponse(EpaHttpRequest request, String str) {
        return request.checkRpaConditionResponse(str);
    }

    public static RpaConditionVo accessParseRpaConditionBody(EpaHttpRequest request, String str) {
        try {
            return request.parseRpaConditionBody(str);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static Response accessRequestRtcEnvBody(EpaHttpRequest request, String str, SingleRequest singleRequest) {
        try {
            return request.requestRtcEnvBody(str, singleRequest);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static RtcRoomResponse accessParseRtcRoomBody(EpaHttpRequest request, String str) {
        try {
            return request.parseRtcRoomBody(str);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Both consumers post an event, so EventBus subscribers get one on success and on failure
     * alike. A missing payload and a failed request both fall back to RpaCondition(true, false).
     */
    public void requestEpaState(RequestHeader requestHeader) {
        Single single = getVTokenSingle(requestHeader, new EpaHttpMapper(this, 2), null).subscribeOn(Schedulers.io());
        Consumer<RpaConditionVo> successConsumer = new Consumer<RpaConditionVo>() {
            public void accept(RpaConditionVo rpaConditionVo) {
                AdsLogUtil.d(EpaHttpRequest.TAG, "request rpaCondition success");
                if (rpaConditionVo == null || rpaConditionVo.getData() == null) {
                    EventBus.getDefault().post(new RpaCondition(true, false));
                } else {
                    EventBus.getDefault().post(rpaConditionVo.getData());
                }
            }
        };
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            public void accept(Throwable th) {
                AdsLogUtil.d(EpaHttpRequest.TAG, "request rpaCondition failed");
                EventBus.getDefault().post(new RpaCondition(true, false));
            }
        };
        // Result handling is switched to the main thread after the work runs on the I/O
        // scheduler, so the consumers run there rather than on the I/O thread.
        single.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver(successConsumer, errorConsumer));
    }

    public Single<RtcRoomResponse> requestRtcEnvInfo(SingleRequest<RtcRoomRequest> singleRequest) {
        // The URL is preHost, then the path segment stored in REPORT_CLOUD_ENV_MAP under the
        // current env, then the signature endpoint. If env has no entry, the string "null" ends up
        // in the URL.
        return handleRequest(new EpaHttpCallTask(this, this.preHost + AdsConstant.REPORT_CLOUD_ENV_MAP.get(this.env) + "/mobile/rpa-mgment/v1/epa/signature", singleRequest, 1), new EpaHttpMapper(this, 3), new EpaHttpMapper(this, 4));
    }

    /**
     * The RTC room request is handed to getVTokenSingle so it goes out with the token flow. On
     * success the room data goes to EPAObserver LiveData; postValue accepts calls from any thread.
     */
    public void startEpaRtcRequest(RequestHeader requestHeader, RtcRoomRequest rtcRoomRequest) {
        Single single = getVTokenSingle(requestHeader, new EpaHttpMapper(this, 5), rtcRoomRequest).subscribeOn(Schedulers.io());
        Consumer<RtcRoomResponse> successConsumer = new Consumer<RtcRoomResponse>() {
            public void accept(RtcRoomResponse rtcRoomResponse) throws Throwable {
                AdsLogUtil.d(EpaHttpRequest.TAG, "startEpaRtcRequest success");
                EPAObserver.getInstance().getRtcroomInfo().postValue(rtcRoomResponse.getData());
            }
        };
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            public void accept(Throwable th) throws Throwable {
                AdsLogUtil.d(EpaHttpRequest.TAG, "startEpaRtcRequest failed");
                // The failure message is turned back into an ErrorEnum, so the error's message
                // text decides which enum is posted.
                AdsObserver.getInstance().getErrorInfo().postValue(ErrorEnum.getErrorEnum(th.getMessage()));
            }
        };
        single.observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver(successConsumer, errorConsumer));
    }

    public Single<RpaConditionVo> requestEpaState(SingleRequest<Object> singleRequest) {
        // This uses the same URL scheme as requestRtcEnvInfo but the vehicle conditions endpoint,
        // with task selector 0 and mapper selectors 0 and 1.
        return handleRequest(new EpaHttpCallTask(this, this.preHost + AdsConstant.REPORT_CLOUD_ENV_MAP.get(this.env) + "/mobile/rpa-mgment/v1/vehicle/conditions", singleRequest, 0), new EpaHttpMapper(this, 0), new EpaHttpMapper(this, 1));
    }

    // Throws the given throwable as is, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast does nothing at runtime. At each call site T is inferred as
        // RuntimeException, so the compiler lets a checked exception through. Writing "throw
        // rethrow(...)" tells the compiler that the path ends there.
        throw (T) thrown;
    }
}
