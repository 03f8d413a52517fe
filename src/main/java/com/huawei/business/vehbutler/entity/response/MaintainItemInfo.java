/*
 * Holds one maintenance item's schedule and state: its time and mileage intervals, when and at
 * what total mileage it was last serviced, how much time and mileage has passed since then, and
 * separate time, mileage and overall statuses. The status fields use the values of the STATUS_
 * constants, and maintainType uses the MAINTAIN_TYPE_ constants. The class only stores and returns
 * values and has no logic of its own, so nothing here checks those ranges.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 保养项信息
 */
public class MaintainItemInfo implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6479660449610865061L;

    /**
     * 保养项状态：良
     */
    public static final int STATUS_GOOD = 0;

    /**
     * 保养项状态：即将到期
     */
    public static final int STATUS_APPROACHING = 1;

    /**
     * 保养项状态：到期
     */
    public static final int STATUS_EXPIRATION = 2;

    /**
     * 保养类型：新车保养
     */
    public static final int MAINTAIN_TYPE_RUNNING_IN = 1;

    /**
     * 保养类型：常规保养
     */
    public static final int MAINTAIN_TYPE_BASIC = 0;

    /**
     * 项目代码
     */
    private String itemCode;

    /**
     * 项目名称
     */
    private String itemName;

    /**
     * 项目英文名称
     */
    private String itemEnName;

    /**
     * 最后保养距当前天数
     */
    private int daysAfterLastmt;

    /**
     * 保养时间间隔
     */
    private int maintainTimePeriod;

    /**
     * 保养里程间隔
     */
    private double maintainMileagePeriod;

    /**
     * 最后保养时间
     */
    private long lastMaintainTime;

    /**
     * 最后保养时的累计里程
     */
    private double lastMaintainMileage;

    /**
     * 最后保养日期至今的累计里程
     */
    private double milesAfterLastmt;

    /**
     * 里程计算方式
     */
    private int mileageCalcMode;

    /**
     * 项目时间状态，0-良，1-即将到期，2-到期
     */
    private int itemTimeStatus;

    /**
     * 项目里程状态，0-良，1-即将到期，2-到期
     */
    private int itemMileageStatus;

    /**
     * 项目的总体状态，0-良，1-即将到期，2-到期
     */
    private int itemStatus;

    /**
     * 保养类型，0常规保养，1新车保养
     */
    private Integer maintainType;

    /**
     * Like the other int and double getters, this returns 0 until a value is set.
     */
    public int getDaysAfterLastmt() {
        return daysAfterLastmt;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemEnName() {
        return itemEnName;
    }

    public int getItemMileageStatus() {
        return itemMileageStatus;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Returned as stored; it is not computed from the time and mileage statuses.
     */
    public int getItemStatus() {
        return itemStatus;
    }

    public int getItemTimeStatus() {
        return itemTimeStatus;
    }

    public double getLastMaintainMileage() {
        return lastMaintainMileage;
    }

    public long getLastMaintainTime() {
        return lastMaintainTime;
    }

    public double getMaintainMileagePeriod() {
        return maintainMileagePeriod;
    }

    public int getMaintainTimePeriod() {
        return maintainTimePeriod;
    }

    /**
     * Unlike the other numeric fields, this one is a boxed Integer that is null until set, so
     * unboxing it into an int without a null check throws NullPointerException.
     */
    public Integer getMaintainType() {
        return maintainType;
    }

    public int getMileageCalcMode() {
        return mileageCalcMode;
    }

    public double getMilesAfterLastmt() {
        return milesAfterLastmt;
    }

    /**
     * The setters store their arguments as given, so status values outside 0 to 2 or negative
     * intervals are accepted unchanged.
     */
    public void setDaysAfterLastmt(int daysAfterLastmt) {
        this.daysAfterLastmt = daysAfterLastmt;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemEnName(String itemEnName) {
        this.itemEnName = itemEnName;
    }

    public void setItemMileageStatus(int itemMileageStatus) {
        this.itemMileageStatus = itemMileageStatus;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Setting the time or mileage status does not update this overall status, so it matches them
     * only if the caller sets it to match.
     */
    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemTimeStatus(int itemTimeStatus) {
        this.itemTimeStatus = itemTimeStatus;
    }

    public void setLastMaintainMileage(double lastMaintainMileage) {
        this.lastMaintainMileage = lastMaintainMileage;
    }

    public void setLastMaintainTime(long lastMaintainTime) {
        this.lastMaintainTime = lastMaintainTime;
    }

    public void setMaintainMileagePeriod(double maintainMileagePeriod) {
        this.maintainMileagePeriod = maintainMileagePeriod;
    }

    public void setMaintainTimePeriod(int maintainTimePeriod) {
        this.maintainTimePeriod = maintainTimePeriod;
    }

    /**
     * Accepts null, which getMaintainType then returns as is.
     */
    public void setMaintainType(Integer maintainType) {
        this.maintainType = maintainType;
    }

    public void setMileageCalcMode(int mileageCalcMode) {
        this.mileageCalcMode = mileageCalcMode;
    }

    public void setMilesAfterLastmt(double milesAfterLastmt) {
        this.milesAfterLastmt = milesAfterLastmt;
    }
}
