package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.callback.Callback;

/**
 * Routes retry related callbacks to {@link RetryManagement}, selected by {@code classId}.
 */
public final class RetryDispatcher implements v4.c_2, v4.a_2, Callback {
    public final int classId;
    public final RetryManagement retryManagement;

    public RetryDispatcher(RetryManagement retryManagement, int i) {
        this.classId = i;
        this.retryManagement = retryManagement;
    }

    @Override
    public final void callback() {
        RetryManagement.onLocationChangedCallback(this.retryManagement);
    }

    @Override
    public final Object apply(Object obj) {
        // Any classId other than 0, 2, 3 or 4 falls through to the out-of-map retry delay, so an
        // unknown id never fails and is silently treated as that case.
        switch (this.classId) {
            case 0:
                // The cast is unchecked until it runs; passing the wrong argument type for the
                // chosen classId throws ClassCastException here.
                return RetryManagement.requestConditionRetry(this.retryManagement, (s4.a_2) obj);
            case 2:
                return RetryManagement.requestConditionRetryDelay(this.retryManagement, (Integer) obj);
            case 3:
                return RetryManagement.validateOutOfMapResponse(this.retryManagement, (StandardResponse) obj);
            case 4:
                return RetryManagement.requestOutOfMapCondition(this.retryManagement, (s4.a_2) obj);
            default:
                return RetryManagement.outOfMapRetryDelay(this.retryManagement, (Integer) obj);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Only classId 1 reaches the condition error handler; every other id, including ids meant
        // for the one-argument apply, lands in the out-of-map handler.
        switch (this.classId) {
            case 1:
                return RetryManagement.retryConditionError(this.retryManagement, (Throwable) obj, (Integer) obj2);
            default:
                return RetryManagement.retryOutOfMapError(this.retryManagement, (Throwable) obj, (Integer) obj2);
        }
    }
}
