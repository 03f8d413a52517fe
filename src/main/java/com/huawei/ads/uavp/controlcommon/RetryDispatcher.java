/*
 * Lets one RetryManagement instance act as an RxJava Function, an RxJava BiFunction and a plain
 * Callback. classId picks which static RetryManagement helper each apply call runs, and the
 * captured instance is passed to that helper as its first argument. The interface method a caller
 * uses must match its classId. apply(Object) has branches for 0, 2, 3 and 4 and sends every other
 * id, 1 included, to the out-of-map delay helper. The two-argument apply treats every id except 1
 * as the out-of-map error case.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.callback.Callback;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

/**
 * Routes retry related callbacks to {@link RetryManagement}, selected by {@code classId}.
 */
public final class RetryDispatcher implements Function, BiFunction, Callback {
    public final int classId;
    public final RetryManagement retryManagement;

    public RetryDispatcher(RetryManagement retryManagement, int i) {
        this.classId = i;
        this.retryManagement = retryManagement;
    }

    @Override
    public final void callback() {
        // classId is ignored here, so every instance forwards to the location change handler.
        this.retryManagement.onLocationChangedCallback();
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        switch (this.classId) {
            case 0:
                return RetryManagement.requestConditionRetry(this.retryManagement, (Flowable) obj);
            case 2:
                return RetryManagement.requestConditionRetryDelay(this.retryManagement, (Integer) obj);
            case 3:
                return RetryManagement.validateOutOfMapResponse(this.retryManagement, (StandardResponse) obj);
            case 4:
                return RetryManagement.outOfMapRetry(this.retryManagement, (Flowable) obj);
            default:
                return RetryManagement.outOfMapRetryDelay(this.retryManagement, (Integer) obj);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Throwable {
        switch (this.classId) {
            case 1:
                return RetryManagement.retryConditionError(this.retryManagement, (Throwable) obj, (Integer) obj2);
            default:
                return RetryManagement.retryOutOfMapError(this.retryManagement, (Throwable) obj, (Integer) obj2);
        }
    }
}
