/*
 * Abstract RxJava Single observer that logs onStart and onError using a label from getMethodName.
 * Subclasses must implement onSuccess and can call printOnSuccessMsg to log the value.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import com.huawei.ads.uavp.uavpbase.log.Log;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * 默认订阅者
 *
 */
public abstract class DefaultSingleObserver<T> extends DisposableSingleObserver<T> {
    private static final String TAG = "DefaultSingleObserver";

    /**
     * Returns an empty label by default, and subclasses override it to label log lines.
     */
    public String getMethodName() {
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, getMethodName(), ": onStart");
    }

    @Override
    public abstract void onSuccess(T t);

    public void printOnSuccessMsg(T t) {
        Log.i(TAG, getMethodName(), ": onSuccess => t = ", t);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged and never rethrown, so a subclass that needs recovery must
        // override this method.
        Log.i(TAG, getMethodName(), ": onError => e = ", e);
    }
}
