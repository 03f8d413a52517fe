/*
 * Installs a global RxJava error handler that logs the message of each error RxJava routes to it,
 * but only when no handler is registered yet.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import com.huawei.ads.uavp.uavpbase.log.Log;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * RxJava 工具
 *
 */
public class RxJavaUtil {
    private static final String TAG = "RxJavaUtil";

    /**
     * 处理全局错误处理器捕获的异常
     */
    public static void reportError(Throwable throwable) {
        logHandlerError(throwable);
    }

    private static void logHandlerError(Throwable e) {
        // Only the message is logged, not the stack trace, and the message may be null for
        // exceptions created without one.
        Log.e(TAG, "errorHandler catch a error: ", e.getMessage());
    }

    /**
     * set ErrorHandler
     */
    public static void setErrorHandler() {
        // An existing handler is kept. A new one is installed only when none is set.
        Consumer<? super Throwable> handler = RxJavaPlugins.getErrorHandler();
        if (handler != null) {
            Log.i(TAG, "errorHandler != null return ", handler.hashCode());
            return;
        }

        Consumer<Throwable> newHandler = RxJavaUtil::reportError;
        Log.i(TAG, "setErrorHandler handler = ", newHandler.hashCode());
        RxJavaPlugins.setErrorHandler(newHandler);
    }
}
