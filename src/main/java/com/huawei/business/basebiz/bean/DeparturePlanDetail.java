/*
 * Extends the plan request with runtime state reported for a plan: its status, exit reason and
 * exit time, the last operation time, and the vehicle's predicted finish time and duration.
 * Equality adds only planStatus and planExitReason to the parent's comparison. hashCode mixes the
 * same two values into the parent hash, so the two methods stay consistent. clone returns a copy
 * whose origin and destination LocationBean objects are separate instances, so editing one plan's
 * locations does not change the other.
 */
package com.huawei.business.basebiz.bean;

import java.util.Objects;

/**
 * 用车计划详情（信息）
 */
public class DeparturePlanDetail extends DeparturePlanRequest implements Cloneable {
    /**
     * Fixed stream version for Java serialization; changing it breaks deserialization of
     * previously stored instances.
     */
    private static final long serialVersionUID = 7508982980178730340L;
    /**
     * 计划正在执行
     */
    public static final int PLAN_STATUS_TYPE_WORKING = 0;
    /**
     * 计划未执行
     */
    public static final int PLAN_STATUS_TYPE_NO_WORKING = 1;

    /**
     * 预约计划时间已到
     */
    public static final int PLAN_STATUS_TYPE_TIME_ARRIVED = 2;

    /**
     * 立即计划已触发
     */
    public static final int PLAN_STATUS_TYPE_NOW_PLAN_NO_WORKING = 3;

    /**
     * 计划状态
     */
    private Integer planStatus;

    /**
     * 退出原因码:开始预约出行退出
     */
    private Integer planExitReason;

    /**
     * 存储计划退出时间戳
     */
    private Long exitTime;

    /**
     * 上一次操作开累时间 ，对应采集点信号ts_app
     */
    private Long operateTime;

    /**
     * 车机上报的预计结束小时
     */
    private Integer precondPlanFinHour;

    /**
     * 车机上报的预计结束分钟
     */
    private Integer precondPlanFinMinute;

    /**
     * 车机上报的预计执行分钟
     */
    private Integer precondCostTime;

    /**
     * Compares in three stages: the same instance, then the runtime type, then the parent's plan
     * fields plus the two detail fields. exitTime, operateTime and the three precond values are
     * ignored, so two details that differ only there compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and objects that are not DeparturePlanDetail give false.
        if (!(o instanceof DeparturePlanDetail)) {
            return false;
        }

        // The shared plan fields are checked by DeparturePlanRequest.equals before the detail
        // fields are read.
        if (!super.equals(o)) {
            return false;
        }

        DeparturePlanDetail that = (DeparturePlanDetail) o;
        // Objects.equals treats two nulls as equal, so two details with no planStatus and no
        // planExitReason still match on these fields.
        return Objects.equals(this.planStatus, that.planStatus)
                && Objects.equals(this.planExitReason, that.planExitReason);
    }

    public Long getExitTime() {
        return exitTime;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public Integer getPlanExitReason() {
        return planExitReason;
    }

    public Integer getPlanStatus() {
        return planStatus;
    }

    public Integer getPrecondCostTime() {
        return precondCostTime;
    }

    public Integer getPrecondPlanFinHour() {
        return precondPlanFinHour;
    }

    public Integer getPrecondPlanFinMinute() {
        return precondPlanFinMinute;
    }

    @Override
    public int hashCode() {
        // Builds on the parent hash and adds exactly the two fields equals adds. This keeps equal
        // details on the same hash code, which HashMap and HashSet rely on.
        return Objects.hash(super.hashCode(), planStatus, planExitReason);
    }

    public void setExitTime(Long exitTime) {
        this.exitTime = exitTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    public void setPlanExitReason(Integer planExitReason) {
        this.planExitReason = planExitReason;
    }

    public void setPlanStatus(Integer planStatus) {
        this.planStatus = planStatus;
    }

    public void setPrecondCostTime(Integer precondCostTime) {
        this.precondCostTime = precondCostTime;
    }

    public void setPrecondPlanFinHour(Integer precondPlanFinHour) {
        this.precondPlanFinHour = precondPlanFinHour;
    }

    public void setPrecondPlanFinMinute(Integer precondPlanFinMinute) {
        this.precondPlanFinMinute = precondPlanFinMinute;
    }

    @Override
    public DeparturePlanDetail clone() throws CloneNotSupportedException {
        // The location copies below replace the references carried over by super.clone, so the
        // clone's origin and destination are separate objects. The remaining fields here are
        // immutable Integer and Long values.
        DeparturePlanDetail newBean = (DeparturePlanDetail) super.clone();
        // A null location stays null in the copy; only non-null locations are cloned.
        if (this.originLocation != null) {
            newBean.originLocation = this.originLocation.clone();
        }
        if (this.destLocation != null) {
            newBean.destLocation = this.destLocation.clone();
        }
        return newBean;
    }
}
