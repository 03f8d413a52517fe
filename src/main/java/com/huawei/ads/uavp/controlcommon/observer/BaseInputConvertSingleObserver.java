/*
 * Base RxJava single observer that reports progress to an untyped TransactionStatusListener from
 * getListener. It sends a loading message with caller-supplied text when subscription starts and
 * the error's message on failure; subclasses handle success.
 */
package com.huawei.ads.uavp.controlcommon.observer;

import com.huawei.ads.uavp.controlcommon.interfaces.TransactionStatusListenerFetcher;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * BaseInputConvertSingleObserver
 *
 */
public abstract class BaseInputConvertSingleObserver<I> extends DisposableSingleObserver<I>
    implements TransactionStatusListenerFetcher {
    /**
     * Loading text sent in onStart; it is null when subclasses use their no-argument constructors.
     */
    public final String mLoadingMsg;

    public BaseInputConvertSingleObserver(String loadingMsg) {
        mLoadingMsg = loadingMsg;
    }

    @Override
    public void onError(Throwable throwable) {
        TransactionStatusListener dataColBackListener = getListener();
        // With a null listener the error is not reported anywhere.
        if (dataColBackListener != null) {
            dataColBackListener.notify(TransactionMsg.failureMsg(throwable.getMessage()));
        }
    }

    @Override
    public void onStart() {
        TransactionStatusListener dataColBackListener = getListener();
        if (dataColBackListener != null) {
            dataColBackListener.notify(TransactionMsg.loadingMsg(mLoadingMsg));
        }
    }

    @Override
    public abstract void onSuccess(I t);
}
