/*
 * Adapts one shared AtomicInteger into three RxJava callback shapes, so a single instance can
 * serve as Consumer, Predicate and Function. Each callback casts its raw argument and forwards it,
 * with the counter, to a static ServiceManagement method, so all three calls share one count.
 */
package com.huawei.ads.uavp.servicecommon;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ServiceCallbacks implements Consumer, Predicate, Function {
    /**
     * Held by reference, so a change made through any of the three forwarded calls is seen by the
     * others.
     */
    public final AtomicInteger counter;

    public ServiceCallbacks(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public final void accept(Object paramObject) throws Throwable {
        // The cast throws ClassCastException if anything other than a StandardResponse arrives.
        ServiceManagement.checkTimeoutResponse(counter, (StandardResponse) paramObject);
    }

    @Override
    public final Object apply(Object paramObject) {
        return ServiceManagement.retryCertSync(counter, (Flowable) paramObject);
    }

    @Override
    public final boolean test(Object paramObject) {
        return ServiceManagement.shouldRetryOnTimeout(counter, (Throwable) paramObject);
    }
}
