/*
 * Runs a process-wide countdown that updates a notification and a subtitle LiveData after the RPA
 * page has been paused. The singleton watches the page state to remember when a pause began.
 * start() builds a CountDownTimer whose length is shortened by the time already spent paused. Each
 * tick picks either the start, countdown or timeout strings from the seconds left, and finishing
 * or stopping the timer clears the subtitle. The pause start time is shared by the observer, the
 * timer and getPauseStartMs.
 */
package com.huawei.ads.rpacommon.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.CountDownTimer;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.releaseadssdk.R;

/**
 * 暂停后倒计时自动退出提示
 *
 */
public class BackTickUtil {
    private static final String TAG = "BackTickUtil";
    /**
     * Created eagerly, so its constructor registers the page-state observer as soon as the class
     * is loaded.
     */
    private static final BackTickUtil INSTANCE = new BackTickUtil();
    private static final long PARKING_STATUS_LAST_SECONDS = 30;
    private CountDownTimer mParkingStatusTimer;
    /**
     * A value of 0 means no pause is being tracked.
     */
    private long pauseStartTm = 0L;

    private BackTickUtil() {
        addLiveDataObserver();
    }

    private void addLiveDataObserver() {
        // observeForever has no lifecycle owner, so the observer stays registered for as long as
        // the singleton exists.
        CoreObserverManager.getInstance().getRpaPageState().observeForever(this::onPageStateChanged);
    }

    /**
     * ACTIVE clears the pause start. PAUSE records it only if none is recorded yet, so repeated
     * PAUSE events keep the earliest time.
     */
    public void onPageStateChanged(RpaPageState state) {
        switch (state) {
            case ACTIVE:
                pauseStartTm = 0L;
                break;
            case PAUSE:
                recordPauseStartMs();
                break;
            default:
                break;
        }
    }

    /**
     * getInstance
     *
     * @return BackTickUtil
     */
    public static BackTickUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 启动执行退出动作的计时器
     */
    private void startParkingStatusTimer(Activity context) {
        AdsLogUtil.d(TAG, "startParkingStatusTimer");
        // Makes sure a start time exists, so a timer started with no recorded pause counts from
        // now.
        recordPauseStartMs();
        long countDownInterval = 1000;
        // The pause time already elapsed is subtracted from 40 seconds. For example, a pause that
        // began 5 s ago gives a 35000 ms timer.
        long duration = (30 + 10) * 1000 - (System.currentTimeMillis() - pauseStartTm);
        // Ticks once per second until the duration runs out.
        mParkingStatusTimer = new CountDownTimer(duration, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 剩余秒数减去9秒超时显示时间
                int tick = (int) ((millisUntilFinished / 1000) - 9);
                // Default texts for the phase when more than 9 seconds remain after the 9-second
                // offset.
                String title = context.getResources()
                    .getString(R.string.float_window_start);
                String desc = context.getResources()
                    .getString(R.string.float_window_countdown_auto_exit_desc);
                String statusTitle = context.getResources()
                    .getString(R.string.home_sub_start);
                // When tick drops below 10, the countdown texts are used. For example,
                // millisUntilFinished 18000 gives 18 - 9 = 9.
                if (tick < 10) {
                    title = context.getResources()
                        .getString(R.string.float_window_countdown);
                    desc = context.getResources()
                        .getString(R.string.float_window_countdown_auto_exit_desc);
                    statusTitle = context.getResources()
                        .getString(R.string.home_sub_countdown);
                }
                // When tick reaches 0 or less, the timeout texts override the countdown ones. For
                // example, 9000 ms left gives 9 - 9 = 0, and the last 9 seconds show timeout.
                if (tick <= 0) { // 已超时
                    title = context.getResources()
                        .getString(R.string.float_window_timeout);
                    desc = context.getResources()
                        .getString(R.string.float_window_timeout_desc);
                    statusTitle = context.getResources()
                        .getString(R.string.home_sub_timeout);
                }
                // tick is formatted into the chosen title and status strings, so those resources
                // take the seconds value as a format argument.
                NotificationUtil.notify(context, String.format(title, tick), desc);
                CoreObserverManager.getInstance().getRpaSubTitleText().postValue(String.format(statusTitle, tick));
            }

            @Override
            public void onFinish() {
                AdsLogUtil.d(TAG, "ParkingStatusTimer finish");
                // Clears the timer reference and the subtitle, but leaves the notification in
                // place.
                stopParkingStatusTimer();
            }
        };
        mParkingStatusTimer.start();
    }

    /**
     * 移除执行退出动作的计时器
     */
    private void stopParkingStatusTimer() {
        // The null check makes repeated stops harmless.
        if (mParkingStatusTimer != null) {
            AdsLogUtil.d(TAG, "stopParkingStatusTimer");
            mParkingStatusTimer.cancel();
            mParkingStatusTimer = null;
            // An empty subtitle signals that no countdown is running.
            CoreObserverManager.getInstance().getRpaSubTitleText().postValue("");
        }
    }

    /**
     * getPauseStartMs
     *
     * @return long
     */
    public long getPauseStartMs() {
        // With no pause recorded, the current time is returned and nothing is stored.
        if (pauseStartTm == 0L) {
            return System.currentTimeMillis();
        }
        long thirtySecondsAgo = System.currentTimeMillis() - 30_000;
        // A pause start older than 30 seconds is replaced by the current time and stored. For
        // example, a pause from 45 s ago is reset to now.
        if (pauseStartTm < thirtySecondsAgo) {
            pauseStartTm = System.currentTimeMillis();
        }
        return pauseStartTm;
    }

    /**
     * recordPauseStartMs
     */
    public void recordPauseStartMs() {
        if (pauseStartTm == 0L) {
            // Only the first call of a pause sets the value; later calls keep it until ACTIVE
            // resets it to 0.
            pauseStartTm = System.currentTimeMillis();
        }
    }

    /**
     * start
     */
    public void start(Activity context) {
        // Each call cancels an earlier timer before creating a new one.
        stopParkingStatusTimer();
        startParkingStatusTimer(context);
    }

    /**
     * stop
     */
    public void stop() {
        stopParkingStatusTimer();
        // Unlike a finished timer, an explicit stop also cancels the notification.
        NotificationUtil.cancel();
    }
}
