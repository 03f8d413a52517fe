/*
 * Keeps two delayed tasks on a main-looper Handler, one at 3000 ms and one at 30000 ms. Callers
 * can cancel both, restart both, or restart only the 30 s task. RpaPageFsm.exeRpaPageFsm calls
 * resetTimer after each published transition. The static onTimeOver3s and onTimeOver30s send
 * TIME_OVER_3S and TIME_OVER_30S to the FSM singleton.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

import android.os.Handler;
import android.os.Looper;

import com.huawei.ads.kpilog.ActionRunnable;

public class RpaPageTimer {
    private static final String TAG = "RpaPageTimer";

    private final Handler mHandler;
    private final Runnable runnable3;
    private final Runnable runnable30;

    private static RpaPageTimer INSTANCE = new RpaPageTimer();

    public static void onTimeOver3s() {
        notifyTimeOver3s();
    }

    public static void onTimeOver30s() {
        notifyTimeOver30s();
    }

    public static RpaPageTimer getInstance() {
        return INSTANCE;
    }

    private RpaPageTimer() {
        // Bound to the main looper, so the delayed tasks run on the main thread whichever thread
        // schedules them.
        mHandler = new Handler(Looper.getMainLooper());
        runnable3 = new ActionRunnable(3);
        runnable30 = new ActionRunnable(4);
    }

    private static void notifyTimeOver3s() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.TIME_OVER_3S);
    }

    private static void notifyTimeOver30s() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.TIME_OVER_30S);
    }

    /**
     * Cancels both pending tasks; nothing fires again until resetTimer or restartRunnable30s is
     * called.
     */
    public void removeTimerRunnable() {
        mHandler.removeCallbacks(runnable3);
        mHandler.removeCallbacks(runnable30);
    }

    /**
     * Removing first keeps at most one pending copy of each task. Repeated calls therefore push
     * both deadlines to 3000 and 30000 ms after the latest call instead of stacking.
     */
    public void resetTimer() {
        mHandler.removeCallbacks(runnable3);
        mHandler.removeCallbacks(runnable30);
        mHandler.postDelayed(runnable3, 3000);
        mHandler.postDelayed(runnable30, 30000);
    }

    /**
     * Restarts only the 30 s task; a pending 3 s task keeps its original deadline.
     */
    public void restartRunnable30s(){
        mHandler.removeCallbacks(runnable30);
        mHandler.postDelayed(runnable30, 30000);
    }
}
