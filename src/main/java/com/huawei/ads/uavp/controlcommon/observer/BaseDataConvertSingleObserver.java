/*
 * Base RxJava single observer that reports request progress to a typed TransactionListener fetched
 * through getListener. It sends a loading message when subscription starts and a failure message
 * on error, and leaves onSuccess to subclasses.
 */
package com.huawei.ads.uavp.controlcommon.observer;

import com.huawei.ads.uavp.controlcommon.interfaces.TransactionListenerFetcher;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * BaseDataConvertSingleObserver
 *
 */
public abstract class BaseDataConvertSingleObserver<I, O> extends DisposableSingleObserver<I> implements TransactionListenerFetcher<O> {
    @Override
    public void onError(Throwable throwable) {
        // The listener is fetched again on every callback and may be null, in which case the event
        // is silently dropped.
        TransactionListener<O> dataColBackListener = getListener();
        if (dataColBackListener != null) {
            // Only the throwable's message is forwarded, and it may be null.
            dataColBackListener.notify(TransactionMsg.failureMsg(throwable.getMessage()));
        }
    }

    @Override
    public void onStart() {
        TransactionListener<O> dataColBackListener = getListener();
        if (dataColBackListener != null) {
            dataColBackListener.notify(TransactionMsg.loadingMsg());
        }
    }

    @Override
    public abstract void onSuccess(I t);
}
