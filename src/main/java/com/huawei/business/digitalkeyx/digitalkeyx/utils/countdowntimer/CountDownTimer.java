/*
 * Wraps the platform CountDownTimer and forwards each tick and the finish to a listener. Both
 * callbacks are posted to the main looper, so the listener always runs on the main thread.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 功能描述:自定义CountDownTimer
 */
public class CountDownTimer extends android.os.CountDownTimer {
    private final ICountDownTimerListener listener;

    /**
     * 构造函数
     *
     * @param millisInFuture    毫秒数
     * @param countDownInterval 倒计时
     * @param listener          回调
     */
    public CountDownTimer(
            long millisInFuture, long countDownInterval, @NonNull ICountDownTimerListener listener) {
        super(millisInFuture, countDownInterval);
        // Fails with a NullPointerException at construction, so the null checks below never see a
        // null listener.
        this.listener = Objects.requireNonNull(listener);
    }

    /**
     * Public, so calling it directly fires the listener's onFinish at once, without the countdown
     * ending.
     */
    public void handleFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * 倒计时提示
     *
     * @param millisUntilFinished 刷新时间
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining time is captured when the tick fires; it reaches the listener only after
        // the main thread runs the post.
        new Handler(Looper.getMainLooper()).post(() -> handleTick(millisUntilFinished));
    }

    /**
     * 倒计时结束
     */
    @Override
    public void onFinish() {
        new Handler(Looper.getMainLooper()).post(this::handleFinish);
    }

    private void handleTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }
}
