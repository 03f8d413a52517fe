package com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer;

/**
 * 功能描述: 倒计时回调
 */
public interface ICountDownTimerListener {
    /**
     * 倒计时提示
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    void onTick(long millisUntilFinished);

    /**
     * 倒计时结束
     */
    void onFinish();
}
