/*
 * Success handler that passes each result to convert, but only while getListener returns a
 * listener.
 */
package com.huawei.ads.uavp.controlcommon.observer;

import com.huawei.ads.uavp.controlcommon.interfaces.DataConvertible;

/**
 * DataConvertSingleObserver
 *
 */
public abstract class DataConvertSingleObserver<I, O> extends BaseDataConvertSingleObserver<I, O> implements DataConvertible<I, O> {
    @Override
    public void onSuccess(I t) {
        // With no listener the result is dropped without conversion.
        if (getListener() != null) {
            convert(t);
        }
    }
}
