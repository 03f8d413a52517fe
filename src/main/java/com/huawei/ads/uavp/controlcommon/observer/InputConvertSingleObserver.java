/*
 * Success handler that always passes the result to convert, unlike the listener-gated data
 * variant.
 */
package com.huawei.ads.uavp.controlcommon.observer;

import com.huawei.ads.uavp.controlcommon.interfaces.InputConvertible;

/**
 * InputConvertSingleObserver
 *
 */
public abstract class InputConvertSingleObserver<I> extends BaseInputConvertSingleObserver<I> implements InputConvertible<I> {
    public InputConvertSingleObserver() {
        // Delegates with a null loading text, so onStart sends a loading message without custom
        // text.
        this(null);
    }

    public InputConvertSingleObserver(String msg) {
        super(msg);
    }

    @Override
    public void onSuccess(I t) {
        convert(t);
    }
}
