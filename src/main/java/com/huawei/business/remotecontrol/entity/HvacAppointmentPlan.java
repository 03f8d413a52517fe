/*
 * Represents a scheduled climate-control plan that adds a creation time, an enabled flag, an
 * option, a send time and a target temperature to the plan fields inherited from BasePlanRequest.
 * equals and hashCode agree on six fields: plan id, start time, weeks, target temperature, option
 * and plan type. compareTo orders plans by local start time and then by creation time.
 */
package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.bean.base.BasePlanRequest;

import java.util.Arrays;
import java.util.Objects;

/**
 * 空调预约计划类
 */
public class HvacAppointmentPlan extends BasePlanRequest implements Comparable<HvacAppointmentPlan> {
    private static final long serialVersionUID = -6427988870450375410L;

    /**
     * 预约风类型：仅打开空调主开关
     */
    public static final int HVAC_PLAN_TYPE_ONLY_AIR_OPEN = 1;

    /**
     * 预约风类型：仅打开前风挡除霜器
     */
    public static final int HVAC_PLAN_TYPE_ONLY_DEFROST_OPEN = 2;

    /**
     * 计划创建时间
     */
    private Long createdAt;

    /**
     * 预约是否生效
     */
    private Boolean enabled;

    /**
     * 预约风类型
     */
    private int option;

    /**
     * 远程请求发送指令时间
     */
    private String sendTime;

    /**
     * 目标温度
     */
    private Integer targetTemp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HvacAppointmentPlan)) {
            return false;
        }
        HvacAppointmentPlan plan = (HvacAppointmentPlan) obj;
        // All six comparisons must hold, and createdAt, enabled and sendTime are ignored. option
        // and planType are boxed before equals so they compare by value with the getter results.
        return !Arrays.asList(
            Objects.equals(this.planId, plan.getPlanId()),
            Objects.equals(this.startTime, plan.getStartTime()),
            Objects.equals(this.weeks, plan.getWeeks()),
            Objects.equals(this.targetTemp, plan.getTargetTemp()),
            Integer.valueOf(this.option).equals(plan.getOption()),
            Integer.valueOf(this.planType).equals(plan.getPlanType())).contains(Boolean.FALSE);
    }

    public Long getCreatedAt() {
        return this.createdAt;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public int getOption() {
        return this.option;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public Integer getTargetTemp() {
        return this.targetTemp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.planId, this.startTime, this.weeks, this.targetTemp, this.option, this.planType);
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setOption(int option) {
        this.option = option;
    }

    /**
     * Writes the flag that getEnabled returns.
     */
    public void setRequestEnable(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTargetTemp(Integer targetTemp) {
        this.targetTemp = targetTemp;
    }

    @Override
    public int compareTo(HvacAppointmentPlan plan) {
        // Start times from getStartTimeInLocalTz are parsed as integers, so they must be numeric
        // strings or parseInt throws NumberFormatException. For parsed values 730 and 815 the
        // result is -85, which places the first plan earlier.
        int temp = Integer.parseInt(getStartTimeInLocalTz()) - Integer.parseInt(plan.getStartTimeInLocalTz());
        // When start times are equal, creation time breaks the tie only if both plans have one; if
        // either is null the plans compare as 0.
        if (temp != 0 || this.createdAt == null || plan.getCreatedAt() == null) {
            return temp;
        }
        return Long.compare(this.createdAt, plan.getCreatedAt());
    }
}
