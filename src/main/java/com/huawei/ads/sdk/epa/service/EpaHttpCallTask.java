/*
 * Runs one HTTP access call as a Callable, chosen by mode: 0 sends the EPA state body request, and
 * any other value sends the RTC environment body request. Both calls use the stored request
 * object, URL and SingleRequest.
 */
package com.huawei.ads.sdk.epa.service;

import com.huawei.ads.rpa.net.data.SingleRequest;

import java.util.concurrent.Callable;

/**
 * Http调用异步任务
 */
public final class EpaHttpCallTask implements Callable {
    public final EpaHttpRequest httpRequest;

    public final SingleRequest singleRequest;

    public final String url;

    public final int mode;

    public EpaHttpCallTask(EpaHttpRequest httpRequest, String url, SingleRequest singleRequest, int mode) {
        this.mode = mode;
        this.httpRequest = httpRequest;
        this.url = url;
        this.singleRequest = singleRequest;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0:
                return EpaHttpRequest.accessRequestEpaStateBody(httpRequest, url, singleRequest);
            default:
                return EpaHttpRequest.accessRequestRtcEnvBody(httpRequest, url, singleRequest);
        }
    }
}
