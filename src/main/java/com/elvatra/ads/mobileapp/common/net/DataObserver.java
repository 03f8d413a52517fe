/*
 * An Rx observer that routes request results to its callback. onNext calls onSuccess with a good
 * pack's data or reports state 2 with the pack's exception. onError reports state 2. onComplete
 * reports either the error caught during onNext (state 2) or state 1. RequestController sets
 * callback and request before subscribing.
 */
package com.elvatra.ads.mobileapp.common.net;

import app.exception.BaseException;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.log.AppLogger;
import callback.DialogCallbacks;
import state.RequestToken;

/**
 * 数据监听器
 */
public final class DataObserver extends DisposableObserver<Object> {

    public DialogCallbacks callback;

    public RequestToken request;

    public BaseException error;

    @Override
    public final void onComplete() {
        if (error != null) {
            callback.onStateChanged(2, error);
        } else if (request != null && callback != null) {
            callback.onStateChanged(1, null);
        }
    }

    @Override
    public final void onNext(Object t) {
        AppLogger.log("b", AppLogger.concat("onNext() data: ", t), 'D');
        try {
            // Reset for each item, so only an exception from the latest onNext reaches onComplete.
            error = null;
            // Without a request token the item is logged only.
            if (request != null) {
                BaseDataPack dataPack = (BaseDataPack) t;
                if (callback != null) {
                    if (dataPack.isSuccess()) {
                        ((RequestResultCallback) callback).onSuccess(dataPack.getData());
                    } else {
                        ((RequestResultCallback) callback).onStateChanged(2, dataPack.generateException());
                    }
                }
            }
        } catch (Exception e) {
            // A failure in the cast or in the callback is kept here and reported at completion
            // rather than ending the stream.
            error = BaseException.from(e);
            AppLogger.logError("b", error, error.message);
        }
    }

    @Override
    public final void onError(Throwable t) {
        AppLogger.logError("b", t, "Subscriber.onError()");
        if (request != null && callback != null) {
            callback.onStateChanged(2, BaseException.from(t));
        }
    }
}
