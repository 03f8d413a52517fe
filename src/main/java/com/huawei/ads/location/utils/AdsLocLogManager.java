/*
 * Holds the single logger the location code writes through; getLog never returns null because
 * setAdsLog swaps a null argument for the default, which forwards each level to the matching
 * android.util.Log method.
 */
package com.huawei.ads.location.utils;

import android.util.Log;

/**
 * Log of the location library: the host sets its logger (setAdsLog); until then lines go to
 * android.util.Log.
 */
public final class AdsLocLogManager {
    private static final Logger DEFAULT_LOGGER = new Logger() {
        @Override
        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void v(String tag, String msg) {
            Log.v(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, msg);
        }
    };

    /**
     * volatile so a logger set on one thread is seen by callers on other threads without locking.
     */
    private static volatile Logger logger = DEFAULT_LOGGER;

    private AdsLocLogManager() {
    }

    public static Logger getLog() {
        return logger;
    }

    public static void setAdsLog(Logger adsLog) {
        // Passing null restores the default logger rather than leaving logging off.
        logger = adsLog == null ? DEFAULT_LOGGER : adsLog;
    }

    /**
     * Logger the host hands to the location library.
     */
    public interface Logger {
        void d(String tag, String msg);

        void e(String tag, String msg);

        void i(String tag, String msg);

        void v(String tag, String msg);

        void w(String tag, String msg);
    }
}
