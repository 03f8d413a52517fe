/*
 * Ordered states of a UAVP task, from the default OFF through moving, routing and pausing, to
 * finished, exit and forced stop. Most queries test a span of declaration order through isAtLeast
 * and isAtMost, and the rest compare against single constants. toDrivingState folds a state into
 * an int code built from those queries.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

import androidx.annotation.NonNull;

/**
 * UAVP的真实状态定义
 * 
 *
 */
public enum UAvpRealState {
    /**
     * 没有触发任何动作之前，泛指默认状态
     */
    OFF,
    /**
     * 待命
     */
    STANDBY,
    /**
     * 离车VPD预置
     */
    LEAVE_CAR_VPD_PRE,
    /**
     * VPD泊出中
     */
    PARK_OUT,
    /**
     * VPD巡航中
     */
    CRUISE,
    /**
     * 非手机APP触发的VPD在移动
     */
    OTHER_CRUISE,
    /**
     * 路线计算中
     */
    ROUTING,
    /**
     * 脱困中
     */
    EXTRICATION,
    /**
     * 静止暂停
     */
    PAUSE_STILL,
    /**
     * 静止暂停等待中
     */
    PAUSE_STILL_WAIT,
    /**
     * 泊入中
     */
    PARK_IN,
    /**
     * 巡航暂停
     */
    CRUISE_PAUSED,
    /**
     * 泊入暂停
     */
    RPA_PAUSED,
    /**
     * 泊入任务完成
     */
    PARK_FINISH,
    /**
     * 召唤任务完成
     */
    CRUISE_FINISH,
    /**
     * 退出任务
     */
    EXIT,
    /**
     * 强制退出
     */
    FORCE_STOP;

    /**
     * 是否可触发暂停
     *
     * @return {@link Boolean}
     */

    public boolean canPaused() {
        // True for PARK_OUT through PARK_IN and for PARK_FINISH through FORCE_STOP. OFF, STANDBY,
        // LEAVE_CAR_VPD_PRE, CRUISE_PAUSED and RPA_PAUSED fall outside both spans and return
        // false.
        return (isAtLeast(PARK_OUT) && isAtMost(PARK_IN)) || (isAtLeast(PARK_FINISH) && isAtMost(FORCE_STOP));
    }

    /**
     * 是否不小于
     * 
     * @param realState 真实状态
     * @return {@link Boolean}
     */

    public boolean isAtLeast(@NonNull UAvpRealState realState) {
        // compareTo follows declaration order, so moving a constant changes every range check
        // built on this method and isAtMost.
        return this.compareTo(realState) >= 0;
    }

    /**
     * 是否不大于
     * 
     * @param realState 真实状态
     * @return {@link Boolean}
     */

    public boolean isAtMost(@NonNull UAvpRealState realState) {
        return this.compareTo(realState) <= 0;
    }

    /**
     * 是否开始任务
     * 
     * @return {@link Boolean}
     */

    public boolean isBeginTask() {
        // Same test as isStart: true for PARK_OUT and every later constant, including the
        // finished, exit and forced stop states.
        return isAtLeast(PARK_OUT);
    }

    /**
     * 是否可以设置状态
     * 
     */

    public boolean isCanSetState() {
        // True from OFF through RPA_PAUSED; only PARK_FINISH, CRUISE_FINISH, EXIT and FORCE_STOP
        // return false.
        return isAtMost(RPA_PAUSED);
    }

    /**
     * 是否退出或强制停止
     * 
     * @return {@link Boolean}
     */

    public boolean isExitOrStop() {
        return this.compareTo(EXIT) == 0 || this.compareTo(FORCE_STOP) == 0;
    }

    /**
     * 任务完成或退出
     * 
     */

    public boolean isFinishOrExit() {
        // True for PARK_FINISH, CRUISE_FINISH, EXIT and FORCE_STOP.
        return isAtLeast(PARK_FINISH);
    }

    /**
     * 是否强制停止任务
     * 
     * @return boolean
     */

    public boolean isForceStop() {
        return compareTo(FORCE_STOP) == 0;
    }

    /**
     * 是否在任务中
     * 
     * @return {@link Boolean}
     */

    public boolean isInTask() {
        // Unlike isNavigating, this span runs on to RPA_PAUSED, so CRUISE_PAUSED and RPA_PAUSED
        // count as in task.
        return isAtLeast(PARK_OUT) && isAtMost(RPA_PAUSED);
    }

    /**
     * 离车预置
     * 
     */

    public boolean isLeaveCarPre() {
        return compareTo(LEAVE_CAR_VPD_PRE) == 0;
    }

    /**
     * 是否在导航
     * 
     */

    public boolean isNavigating() {
        return isAtLeast(PARK_OUT) && isAtMost(PARK_IN);
    }

    /**
     * 是否为默认状态
     * 
     * @return {@link Boolean}
     */

    public boolean isOff() {
        return this.compareTo(OFF) == 0;
    }

    /**
     * 泊入任务完成
     * 
     */

    public boolean isParkFinished() {
        return this.compareTo(PARK_FINISH) == 0;
    }

    /**
     * 泊入中
     * 
     */

    public boolean isParkingIn() {
        return this.compareTo(PARK_IN) == 0;
    }

    /**
     * 完全暂停
     * 
     */

    public boolean isPauseReady() {
        return this.compareTo(RPA_PAUSED) == 0 || this.compareTo(CRUISE_PAUSED) == 0;
    }

    /**
     * 静止暂停
     * 
     */

    public boolean isPauseStill() {
        return this.compareTo(PAUSE_STILL) == 0;
    }

    /**
     * 是否显示完整视频
     * 
     */

    public boolean isShowFullVideo() {
        // Only the states where the vehicle itself is parking out, parking in or extricating count
        // here; CRUISE does not.
        return this.compareTo(PARK_IN) == 0 || this.compareTo(PARK_OUT) == 0 || this.compareTo(EXTRICATION) == 0;
    }

    /**
     * 车位已被占用
     * 
     */

    public boolean isSpotOccupied() {
        return this.compareTo(ROUTING) == 0;
    }

    /**
     * 是否开始
     * 
     * @return {@link Boolean}
     */

    public boolean isStart() {
        return isAtLeast(PARK_OUT);
    }

    /**
     * 召唤业务
     * 
     */

    public boolean isSummonTask() {
        return this.compareTo(CRUISE_FINISH) == 0;
    }

    /**
     * 任务完成状态
     * 
     * @return {@link Boolean}
     */

    public boolean isTaskFinished() {
        return this.compareTo(CRUISE_FINISH) == 0 || this.compareTo(PARK_FINISH) == 0;
    }

    /**
     * 真实状态映射为驾驶状态
     * 
     */

    public int toDrivingState() {
        // Order matters: FORCE_STOP, ROUTING and PARK_IN also satisfy isStart, so they are tested
        // first. For example, FORCE_STOP gives 5, ROUTING gives 2, PARK_IN gives 4, and CRUISE or
        // EXIT gives 1. OFF, STANDBY and LEAVE_CAR_VPD_PRE give -1.
        if (isForceStop()) {
            return 5;
        } else if (isSpotOccupied()) {
            return 2;
        } else if (isParkingIn()) {
            return 4;
        } else {
            return (isStart() ? 1 : -1);
        }
    }
}
