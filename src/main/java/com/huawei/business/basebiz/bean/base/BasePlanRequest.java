/*
 * Carries one schedule plan for a vehicle: its type, on/off switch, validity flag, and a start
 * time and weekday list kept in UTC form. Getters ending in InLocalTz and the setters taking local
 * values convert through DateTimeUtil, so callers write and read local values while the stored
 * fields stay in UTC form. planType decides how the weekday list is produced: a fixed full list,
 * an empty list, or the converted weeks string.
 */
package com.huawei.business.basebiz.bean.base;

import android.text.TextUtils;

import com.huawei.core.base.utils.DateTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约计划请求实体
 */
public class BasePlanRequest implements Serializable {
    /**
     * 不重复
     */
    public static final int PLAN_TYPE_SINGLE = 0;

    /**
     * 每天重复
     */
    public static final int PLAN_TYPE_DAY = 1;

    /**
     * 每周重复
     */
    public static final int PLAN_TYPE_WEEK = 2;

    private static final long serialVersionUID = -7449973343326323302L;

    /**
     * 计划ID
     */
    protected Long planId;

    /**
     * 计划类型
     */
    protected int planType;

    /**
     * UTC预约时间
     */
    protected String startTime;

    /**
     * 开关
     */
    protected int startSwitch;

    /**
     * 周几重复
     */
    protected String weeks;

    /**
     * 车辆ID
     */
    private Long vehicleId;

    private String timeZone;

    /**
     * 计划是否有效标识
     */
    private Integer isValid;

    public Long getPlanId() {
        return planId;
    }

    public int getPlanType() {
        return planType;
    }

    public int getStartSwitch() {
        return startSwitch;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * An empty or null startTime is returned unchanged instead of being passed to the converter.
     */
    public String getStartTimeInLocalTz() {
        if (!TextUtils.isEmpty(startTime)) {
            return DateTimeUtil.utcTimeToLocalTime(startTime);
        } else {
            return startTime;
        }
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    /**
     * Reads planType first: a daily plan returns the list for all seven day numbers whatever weeks
     * holds, a single plan returns an empty list, and every other type converts the stored weeks
     * together with startTime.
     */
    public List<Integer> getWeekListInLocalTz() {
        if (planType == PLAN_TYPE_DAY) {
            return DateTimeUtil.weeksToList("1,2,3,4,5,6,7");
        } else if (planType == PLAN_TYPE_SINGLE) {
            return new ArrayList<>();
        } else {
            // 拦截周日处理
            if (!TextUtils.isEmpty(weeks) && weeks.startsWith("7,")) {
                // 删除头部的 7，并将其添加到尾部
                weeks = weeks.replace("7,", "");
                weeks = weeks + ",7";
            }
            return DateTimeUtil.utcWeeksToLocalWeekList(weeks, startTime);
        }
    }

    public String getWeeks() {
        return weeks;
    }

    /**
     * Unlike getWeekListInLocalTz, this neither looks at planType nor moves a leading 7; it always
     * converts weeks with startTime and joins the result back into a string.
     */
    public String getWeeksInLocalTz() {
        return DateTimeUtil.weekListToString(DateTimeUtil.utcWeeksToLocalWeekList(weeks, startTime));
    }

    public boolean isStartSwitchClose() {
        return startSwitch == 0;
    }

    public boolean isValid() {
        // A null flag counts as invalid, and so does any stored value other than 1.
        return isValid != null && isValid == 1;
    }

    /**
     * An empty or null argument is ignored, leaving the previous startTime in place.
     */
    public void setLocalStartTime(String localStartTime) {
        if (!TextUtils.isEmpty(localStartTime)) {
            startTime = DateTimeUtil.localTimeToUtcTime(localStartTime);
        }
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    /**
     * Derives one weekday from the local time; when getNextDayOfWeek returns 0, weeks becomes an
     * empty string, otherwise a one-element list goes through setWeeks(list, localTime) so the
     * stored value is in the converted form.
     */
    public void setSingleWeek(String localTime) {
        int week = DateTimeUtil.getNextDayOfWeek(localTime);
        if (week == 0) {
            weeks = "";
        } else {
            List<Integer> list = new ArrayList<>();
            list.add(Integer.valueOf(week));
            setWeeks(list, localTime);
        }
    }

    public void setStartSwitch(int startSwitch) {
        this.startSwitch = startSwitch;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Stores 1 or 0, which are the values isValid() tells apart.
     */
    public void setValid(boolean valid) {
        isValid = valid ? 1 : 0;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    /**
     * Overwrites weeks with the converter result; localTime is passed along with the list to that
     * conversion.
     */
    public void setWeeks(List<Integer> list, String localTime) {
        this.weeks = DateTimeUtil.localWeekListToUtcWeeks(list, localTime);
    }
}
