package com.huawei.ads.uavp.servicecommon;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

import java.util.concurrent.atomic.AtomicInteger;

import s4.Result;
import v4.Consumer2;
import v4.Consumer3;
import v4.Function2;

/**
 * Adapts one shared retry counter to the three callback shapes, each delegating to
 * ServiceManagement with the same counter.
 */
public final class ServiceCallbacks implements Consumer3, Consumer2, Function2 {
    public final AtomicInteger counter;

    public ServiceCallbacks(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public final void accept(Object paramObject) {
        // Receives each response so the timeout check can use and update the shared count.
        ServiceManagement.checkTimeoutResponse(counter, (StandardResponse) paramObject);
    }

    @Override
    public final Object apply(Object paramObject) {
        return ServiceManagement.retryCertSync(counter, (Result) paramObject);
    }

    @Override
    public final boolean test(Object paramObject) {
        // Decides from the thrown error and the shared count whether the timed-out call is tried
        // again.
        return ServiceManagement.shouldRetryOnTimeout(counter, (Throwable) paramObject);
    }
}
