/*
 * Int codes for button loading, confirmation and timeout states. The IntDef with source retention
 * lets lint flag int values outside this set wherever the annotation is applied, and leaves no
 * trace at runtime.
 */
package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 按钮文案加载状态
 * 
 *
 */
@IntDef({
    // The codes are not contiguous, since 2 and 4 are unused, so they cannot be treated as an
    // index range.
    ButtonLoadState.NONE,
    ButtonLoadState.START_LOADING,
    ButtonLoadState.PAUSE_LOADING,
    ButtonLoadState.CONTINUE_LOADING,
    ButtonLoadState.EXIT_LOADING,
    ButtonLoadState.CONFIRM_OTHER,
    ButtonLoadState.CONFIRM_EXIT,
    ButtonLoadState.TIMEOUT
})
@Retention(RetentionPolicy.SOURCE)
public @interface ButtonLoadState {
    /**
     * 无
     */
    int NONE = 0;
    /**
     * 开始中
     */
    int START_LOADING = 1;
    /**
     * 暂停中
     */
    int PAUSE_LOADING = 3;
    /**
     * 继续中
     */
    int CONTINUE_LOADING = 5;
    /**
     * 退出中
     */
    int EXIT_LOADING = 6;
    /**
     * 他人占用确认
     */
    int CONFIRM_OTHER = 7;
    /**
     * 退出确认
     */
    int CONFIRM_EXIT = 8;
    /**
     * 超时
     */
    int TIMEOUT = 9;
}
