/*
 * Inputs of the parking page state machine: each constant is one trigger that a transition row can
 * match, whether it comes from car data, buttons, Bluetooth or timers.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

/**
 * Actions that drive the RPA page state machine (RpaPageFsm): signals from the car, user buttons,
 * Bluetooth changes, interruptions and the 3 s / 30 s timeouts of RpaPageTimer.
 */
public enum RpaPageAction {
    PARK_PAUSE, // 泊车暂停
    PARK_UNPAUSE, // 泊车取消暂停
    CHECK_YES, // 预检通过
    CHECK_WARN, // 预检预警
    CHECK_ERROR, // 预检异常
    PARK_ACTIVE, // 泊车激活
    PARK_UNREADY, // 泊车未就绪
    PARK_FINISH, // 泊车完成
    SUMMON_FINISH, // 召唤完成
    PAUSE_OVER_TIME, // 暂停超时
    BUTTON_YES, // 点击确定
    BUTTON_NO, // 点击取消
    RE_CHECK_NO, // 复检未通过
    BT_LOST_RECOVERABLE, // BT丢失可恢复
    BT_LOST_UNRECOVERABLE, // BT丢失不可恢复
    BT_RECOVER, // BT状态恢复
    INTERRUPT_BTN_BACK, // 返回按钮中断
    INTERRUPT_ON_RESUME, // 恢复前台时中断
    INTERRUPT_BY_SYS, // 系统中断
    INTERRUPT_BY_VALID, // 准入校验中断
    TIME_OVER_3S, // 3秒超时
    TIME_OVER_30S // 30秒超时
}
