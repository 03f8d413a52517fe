/*
 * Acts as an RxJava mapping step that routes its input by modeId to one of six EpaHttpRequest
 * operations. Modes 0, 1, 3 and 4 cast the input to String to check or parse a condition or room
 * response. Mode 2 and any other value cast it to SingleRequest and issue the EPA state or RTC
 * environment request. An input of the wrong type fails with ClassCastException.
 */
package com.huawei.ads.sdk.epa.service;

import com.huawei.ads.rpa.net.data.SingleRequest;

import io.reactivex.rxjava3.functions.Function;

/**
 * Http请求转换函数
 */
public final class EpaHttpMapper implements Function {
    public final EpaHttpRequest httpRequest;

    public final int modeId;

    public EpaHttpMapper(EpaHttpRequest httpRequest, int mode) {
        this.modeId = mode;
        this.httpRequest = httpRequest;
    }

    @Override
    public Object apply(Object parameter) {
        switch (modeId) {
            case 0:
                return EpaHttpRequest.accessCheckRpaConditionResponse(httpRequest, (String) parameter);
            case 1:
                return EpaHttpRequest.accessParseRpaConditionBody(httpRequest, (String) parameter);
            case 2:
                return httpRequest.requestEpaState((SingleRequest) parameter);
            case 3:
                return EpaHttpRequest.accessCheckRtcRoomResponse(httpRequest, (String) parameter);
            case 4:
                return EpaHttpRequest.accessParseRtcRoomBody(httpRequest, (String) parameter);
            default:
                return httpRequest.requestRtcEnvInfo((SingleRequest) parameter);
        }
    }
}
