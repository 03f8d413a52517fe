/*
 * Installs one RxJava-wide error handler that logs errors RxJava cannot deliver to a subscriber.
 * It is meant to run once at start-up; calling it again changes nothing, because a handler that is
 * already set is left in place.
 */
package com.huawei.ads.rpa.net.utils.request;

import com.huawei.ads.log.AdsLogUtil;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Rx helpers of the SDK's requests.
 */
public class RequestCallbackUtil {
    private static final String TAG = "RequestCallbackUtil";

    /**
     * Only static helpers, so instances are blocked.
     */
    private RequestCallbackUtil() {
    }

    /**
     * Catches errors that reach RxJava after their subscriber is gone (a request that fails after
     * its screen closed), so they are logged instead of ending the app; a handler already set is
     * kept.
     */
    public static void setRxJavaErrorHandler() {
        if (RxJavaPlugins.getErrorHandler() != null) {
            return;
        }
        // Only the throwable's message reaches the log, so a throwable without a message logs
        // "undelivered error: null" and its stack trace is not logged.
        RxJavaPlugins.setErrorHandler(throwable -> AdsLogUtil.e(TAG, "undelivered error: " + throwable.getMessage()));
    }
}
