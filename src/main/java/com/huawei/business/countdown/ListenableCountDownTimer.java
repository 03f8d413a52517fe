/*
 * Extends Android's CountDownTimer so that each instance holds a non-null CountDownListener.
 */
package com.huawei.business.countdown;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 带监听器的倒计时CountDownTimer
 */
public class ListenableCountDownTimer extends CountDownTimer {

    private final CountDownListener listener;

    /**
     * @param millisInFuture    时间长度
     * @param countDownInterval 间隔
     * @param countDownListener 监听器
     */
    public ListenableCountDownTimer(long millisInFuture, long countDownInterval,
            @NonNull CountDownListener countDownListener) {
        // Counting begins only after start() is called. For example, 10000 and 1000 give roughly
        // one onTick per second, then onFinish.
        super(millisInFuture, countDownInterval);
        // Throws NullPointerException at construction for null, since @NonNull alone is not
        // enforced.
        this.listener = Objects.requireNonNull(countDownListener);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
