/*
 * Singleton that wraps the provider's signProtectData with a timeout. Each call builds a
 * CountTimer of six counts at a 3000 ms period whose onDone reports failure, starts it, then hands
 * the request to the provider. The provider's answer finishes that timer and is passed on. A
 * one-shot wrapper gives the caller's callback at most one answer, from whichever of the timer and
 * the provider comes first. The latest timer is kept in a field so onCleared can stop it.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 管理 SignProtectedProvider 实现类
 *
 */
public class SignProtectedManager implements SignProtectedProvider, Clearable {
    private static final String TAG = "SignProtectedManager";

    private static final long SYNC_CERT_TIMER_INTERVAL = 3000L;

    private static final int SYNC_CERT_TIMER_NUM = 6;

    private static volatile SignProtectedManager sInstance;

    /**
     * Set through setProvider; while null, signProtectData returns without calling the callback at
     * all.
     */
    private SignProtectedProvider mProvider;

    /**
     * Holds only the most recent call's timer; an earlier timer still running is no longer
     * reachable here, but its own answer finishes it.
     */
    private CountTimer mSyncCertWaitingTimer;

    private SignProtectedManager() {}

    public static synchronized SignProtectedManager getInstance() {
        if (sInstance == null) {
            sInstance = new SignProtectedManager();
        }
        return sInstance;
    }

    @Override
    public void onCleared() {
        Clearable.super.onCleared();
        destroySyncCertTimer();
        sInstance = null;
        mProvider = null;
    }

    public void setProvider(SignProtectedProvider provider) {
        this.mProvider = provider;
    }

    /**
     * Always finishes the given timer, but clears the field only if it still points to that timer,
     * so an answer to an older call doesn't drop a newer call's timer.
     */
    private void finishSyncCertTimer(CountTimer timer) {
        timer.finish();
        if (mSyncCertWaitingTimer == timer) {
            mSyncCertWaitingTimer = null;
        }
    }

    private void destroySyncCertTimer() {
        if (mSyncCertWaitingTimer != null) {
            mSyncCertWaitingTimer.finish();
            mSyncCertWaitingTimer = null;
        }
    }

    /**
     * Timer listener whose onDone turns the timeout into onFailure(-1, ...) on the caller's
     * callback; with a null callback it only logs.
     */
    public static class SyncCertTimerListener implements CountTimer.Listener {
        private final TransactionCallback<Map<String, Object>> mCallback;

        private SyncCertTimerListener(TransactionCallback<Map<String, Object>> callback) {
            mCallback = callback;
        }

        @Override
        public void onCount(@NonNull CountTimer countTimer, int countDown) {
            Log.i(TAG, " SyncCertTimerListener onCount() ", countTimer.getCount(), " count ", countDown);
        }

        @Override
        public void onDone(@NonNull CountTimer countTimer) {
            Log.i(TAG, " SyncCertTimerListener onDone() ", countTimer.getCount());
            if (mCallback == null) {
                return;
            }
            mCallback.onFailure(-1, "证书获取失败!");
        }
    }

    @Override
    public void signProtectData(String encryKey, Map<String, Object> paramsMap, String signKey, boolean withVToken,
        TransactionCallback<Map<String, Object>> callback) {
        if (mProvider == null) {
            return;
        }

        // A later call replaces the stored timer; each answer destroys its own timer.
        final AtomicBoolean answered = new AtomicBoolean(false);
        // Both the timer and the provider answer through this wrapper. compareAndSet lets the
        // first of timeout, failure or success through and drops the rest, so a provider success
        // that arrives after the timer's onDone is ignored.
        final TransactionCallback<Map<String, Object>> once = callback == null ? null
            : new TransactionCallback<Map<String, Object>>() {
                @Override
                public void onFailure(int code, String message) {
                    if (answered.compareAndSet(false, true)) {
                        callback.onFailure(code, message);
                    }
                }

                @Override
                public void onSuccess(Map<String, Object> map) {
                    if (answered.compareAndSet(false, true)) {
                        callback.onSuccess(map);
                    }
                }
            };
        final CountTimer timer =
            CountTimer.builder().setListener(new SyncCertTimerListener(once)).setCount(SYNC_CERT_TIMER_NUM)
                .setPeriod(SYNC_CERT_TIMER_INTERVAL).setAuto(true).build();
        mSyncCertWaitingTimer = timer;
        // start timer
        timer.recountAndRestart();

        mProvider.signProtectData(encryKey, paramsMap, signKey, withVToken,
            new TransactionCallback<Map<String, Object>>() {
                @Override
                public void onFailure(int code, String message) {
                    // destroy timer
                    finishSyncCertTimer(timer);
                    if (once == null) {
                        return;
                    }
                    once.onFailure(code, message);
                }

                @Override
                public void onSuccess(Map<String, Object> map) {
                    // destroy timer
                    finishSyncCertTimer(timer);
                    if (once == null) {
                        return;
                    }
                    once.onSuccess(map);
                }
            });
    }
}
