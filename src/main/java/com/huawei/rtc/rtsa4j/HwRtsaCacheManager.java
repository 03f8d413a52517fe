/*
 * Stores string values in one SharedPreferences file, kept in device-protected storage when the
 * migration there succeeds, behind a lazily created singleton. It also owns a two-thread pool that
 * runs background tasks submitted through enqueue. The static getCacheString and setCacheString go
 * through getInstance and turn any exception into a log entry, with "" as the read result. Only
 * the context passed on the first getInstance call chooses the storage; later contexts are
 * ignored.
 */
package com.huawei.rtc.rtsa4j;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.rtc.rtsa4j.util.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

public class HwRtsaCacheManager {
    public static final int MAX_THREAD_SIZE = 2;

    public static final String TAG = "HwRtsaCacheManager";

    // sharedPreferences相关定义
    public static final String SP_NAME = "rtc_grs_cache";

    public static final String MOVE_TO_DE_RECORDS = "rtc_grs_move2DE_records";
    public static final String PREF_UUID = "UUID";

    public static final ThreadFactory threadFactory = new HwRtsaThreadFactory(0);


    /**
     * Static but assigned in the constructor; it stays null when the context was null, and then
     * getString returns its default and putString only logs.
     */
    public static SharedPreferences cache;
    /**
     * Each instance gets a fixed pool of two threads from threadFactory, so at most two queued
     * refresh tasks run at once and the rest wait.
     */
    public ExecutorService grsCacheThreadPool = Executors.newFixedThreadPool(2, threadFactory);

    public static volatile HwRtsaCacheManager instance;

    public HwRtsaCacheManager(Context context) {
        cache = getSharedPreferences(context, SP_NAME);
    }

    /**
     * Double-checked locking on the volatile field: the unlocked check skips the lock after
     * creation, and the second check stops two racing threads from both constructing.
     */
    public static HwRtsaCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HwRtsaCacheManager.class) {
                if (instance == null) {
                    instance = new HwRtsaCacheManager(context);
                }
            }
        }
        return instance;
    }

    public static String getCacheString(Context context, String key) {
        try {
            // A missing key and a failed read both come back as "", so callers cannot tell them
            // apart.
            return getInstance(context).getString(key, "");
        } catch (Exception e) {
            Logger.e(TAG, "get string from cache failed.", e.getMessage());
        }

        return "";
    }

    public static void setCacheString(Context context, String key, String value) {
        try {
            getInstance(context).putString(key, value);
        } catch (Exception e) {
            Logger.e(TAG, "get string from cache failed.", e.getMessage());
        }
    }

    public static Thread createCacheUpdateThread(Runnable runnable) {
        return new Thread(runnable, "grs_cache_update_thread");
    }

    /**
     * A task the pool refuses (RejectedExecutionException) or any other failure to submit is only
     * logged; it is dropped and the caller is not told.
     */
    public void enqueue(Runnable runnable) {
        String logMsg = "the runnable task cannot be accepted for throwable";
        try {
            grsCacheThreadPool.execute(runnable);
            return;
        } catch (RejectedExecutionException rejectedExecutionException) {
            logMsg = "the runnable task cannot be accepted for execution";
        } catch (Throwable ignored) {
        }
        Logger.e(TAG, logMsg);
    }

    private SharedPreferences getSharedPreferences(Context application, String spName) {
        if (application == null) {
            Logger.e(TAG, "context is null, must call init method to set context");
            return null;
        }

        // Device-protected storage can be read before the user unlocks the device.
        Context deviceContext = application.createDeviceProtectedStorageContext();

        // The side file records, per preference name, whether the move was done, so the migration
        // is attempted only until it succeeds once.
        SharedPreferences sharedPreferences = deviceContext.getSharedPreferences(MOVE_TO_DE_RECORDS, Context.MODE_PRIVATE);
        if (!sharedPreferences.getBoolean(spName, false)) {
            // moveSharedPreferencesFrom also returns true when there was nothing to move. On
            // false, this call falls back to credential storage and leaves the flag unset, so the
            // move is retried on the next construction.
            if (deviceContext.moveSharedPreferencesFrom(application, spName)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(spName, true);
                editor.apply();
            } else {
                deviceContext = application;
            }
        }

        return deviceContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        if (cache == null) {
            return defaultValue;
        }

        return cache.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        if (cache == null) {
            Logger.e(TAG, "cache is null.");
            return;
        }

        // apply() writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        cache.edit().putString(key, value).apply();
    }
}
