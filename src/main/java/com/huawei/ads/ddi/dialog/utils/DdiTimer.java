/*
 * Process-wide one-minute click window with timeout callbacks. startTimer opens a round only when
 * no round has started yet or more than a minute has passed since the last start, records the
 * start time, clears the round-over flag and schedules a single task that notifies every
 * registered listener a minute later. Listeners are added and removed under a shared lock that the
 * timeout task also holds while notifying, and setDdiOver lets callers mark a round finished
 * before the minute is up.
 */
package com.huawei.ads.ddi.dialog.utils;

import com.huawei.ads.log.AdsLogUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 点击计时器
 */
public class DdiTimer {
    private static final String TAG = "DdiTimer";
    private static DdiTimer INSTANCE;
    /**
     * One minute, 60000 ms, used both as the round length and as the delay before listeners are
     * notified.
     */
    private static final long MAX_CLICK_TIME = 1000L * 60 * 1;
    /**
     * -1 means no round has started yet, which lets the first startTimer succeed.
     */
    private long mClickTime = -1;
    /**
     * A set, so adding the same listener twice registers it only once.
     */
    private Set<TimerOverListener> timerOverListenerList = new HashSet<>();
    private Object lock = new Object();
    private boolean ddiOver = false;

    /**
     * Every round's timeout task runs on this single timer thread.
     */
    private final Timer mTimer = new Timer();

    private DdiTimer() {

    }

    public static DdiTimer getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DdiTimer();
        }
        return INSTANCE;
    }

    /**
     * 添加计时器超时监听器
     */
    public void addTimerOverListener(TimerOverListener timerOverListener) {
        synchronized (lock) {
            timerOverListenerList.add(timerOverListener);
        }
        AdsLogUtil.i(TAG, "addTimerOverListener: " + timerOverListener + " size:" + timerOverListenerList.size());
    }

    /**
     * 计时器是否超时，可以开始新一轮的点击
     */
    public boolean getCanDdi() {
        // Compares the stored start time to the wall clock: started at 0, this is false at 30000
        // ms and true from 60001 ms onward.
        return mClickTime == -1 || System.currentTimeMillis() - mClickTime > MAX_CLICK_TIME;
    }

    public boolean isDdiOver() {
        return ddiOver;
    }

    /**
     * 移除计时器超时监听器
     */
    public void removeTimerOverListener(TimerOverListener timerOverListener) {
        synchronized (lock) {
            boolean remove = timerOverListenerList.remove(timerOverListener);
            AdsLogUtil.i(TAG, "removeTimerOverListener: " + timerOverListener + " " + remove);
        }
    }

    /**
     * 标记本轮已结束
     */
    public void setDdiOver() {
        ddiOver = true;
    }

    /**
     * Returns false and schedules nothing while the previous round is still within its minute.
     */
    public boolean startTimer(long time) {
        if (!getCanDdi()) {
            AdsLogUtil.e(TAG, "startTimer time not over.");
            return false;
        }
        mClickTime = time;
        ddiOver = false;
        mTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                synchronized (lock) {
                    // Iterates a copy of the set so a listener that removes itself from timeOver,
                    // on the same thread that holds the reentrant lock, does not break the
                    // iteration.
                    for (Iterator<TimerOverListener> iterator = new HashSet<>(timerOverListenerList).iterator(); iterator.hasNext();) {
                        TimerOverListener timerOverListenerItem = iterator.next();
                        timerOverListenerItem.timeOver();
                    }
                }
            }
        }, MAX_CLICK_TIME);
        return true;
    }

    public interface TimerOverListener {
        void timeOver();
    }
}
