/*
 * Gives each state a fixed flag, so callers ask isNonVpdTaskActive instead of comparing constants;
 * only ACTIVE reports true.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 非手机VPD任务（车端或其他端发起的泊车）的状态
 */
public enum NonVpdRealState {
    /**
     * 无非VPD任务
     */
    OFF(false),
    /**
     * 非VPD任务进行中
     */
    ACTIVE(true);

    private final boolean mIsNonVpdTaskActive;

    NonVpdRealState(boolean isNonVpdTaskActive) {
        this.mIsNonVpdTaskActive = isNonVpdTaskActive;
    }

    public boolean isNonVpdTaskActive() {
        return mIsNonVpdTaskActive;
    }
}
