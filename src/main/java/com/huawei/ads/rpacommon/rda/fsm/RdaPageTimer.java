/*
 * Keeps one pending 30-second callback on the main thread's Handler, restarted by RdaPageFsm after
 * each successful transition; onTimeout feeds TIME_OVER_30S back into the shared state machine.
 */
package com.huawei.ads.rpacommon.rda.fsm;

import android.os.Handler;
import android.os.Looper;

import com.huawei.ads.kpilog.ActionRunnable;

/**
 * 表示RDA定时器
 */
public class RdaPageTimer {
    private static final String TAG = "RdaPageTimer";
    private static RdaPageTimer INSTANCE = new RdaPageTimer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The one callback this timer schedules and cancels; because removal targets this same object,
     * at most one copy is pending at a time.
     */
    private final Runnable runnable30 = new ActionRunnable(1);

    private RdaPageTimer() {

    }

    /**
     * 处理超时时间
     */
    public static void onTimeout() {
        exeTimeOver30s();
    }

    public static RdaPageTimer getInstance() {
        return INSTANCE;
    }

    /**
     * 迁移状态 FSM
     */
    private static void exeTimeOver30s() {
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.TIME_OVER_30S);
    }

    /**
     * Cancels the pending callback without scheduling a new one.
     */
    public void removeTimerRunnable() {
        mHandler.removeCallbacks(runnable30);
    }

    /**
     * 重置定时器
     */
    public void resetTimer() {
        // Cancels any pending run before posting, so repeated resets push the deadline out instead
        // of queuing several callbacks.
        mHandler.removeCallbacks(runnable30);
        mHandler.postDelayed(runnable30, 30000L);
    }

    public void restartRunnable30s() {
        mHandler.removeCallbacks(runnable30);
        mHandler.postDelayed(runnable30, 30000L);
    }
}
