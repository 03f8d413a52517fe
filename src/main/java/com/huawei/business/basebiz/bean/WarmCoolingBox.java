/*
 * Holds the reported state of a thermostatic box as raw integer codes, on top of the attributes
 * inherited from VehicleInfo.BaseAttr. Setters store values exactly as given and getters return
 * them unchanged. Any halving of temperatures or testing of fault bits is left to the caller.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 智能恒温箱
 */
public class WarmCoolingBox extends VehicleInfo.BaseAttr implements Serializable {
    /**
     * A fixed serialVersionUID lets saved boxes still deserialize while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 7919978764128437424L;
    /**
     * 故障,状态为 0
     */
    public static final int FAULT = 2;

    /**
     * 关闭智能恒温箱低电量通知,状态为 0
     */
    public static final int LOW_BATTERY_NOTIFICATION_CLOSE = 3;

    /**
     * 打开智能恒温箱低电量通知,状态为 1
     */
    public static final int LOW_BATTERY_NOTIFICATION_CHARGE = 4;

    /**
     * 压缩机故障,状态为 1
     */
    public static final int FAULT_COMPRESSOR = 5;

    /**
     * 风扇故障,状态为 1
     */
    public static final int FAULT_FAN = 6;

    /**
     * 检测探头故障,状态为 1
     */
    public static final int FAULT_TEMPERATURE_SENSING_PROBE = 7;

    /**
     * 关联空调是否配置了自动功能(0：未配置 1：已配置），当空调 ACRunningState 自动模式时，返回 1
     */
    private Integer associateAcCfg;

    /**
     * 当前温度，范围： 53℃ ,实际温度范围（-5℃~45℃），解析时 最小位值0.5,需x2，假设值90，实际45℃
     */
    private Integer currentTemp;

    /**
     * 故障信息，按 bit 表示，1 故障 0 正常 bit1：智能恒温箱故障 bit3：关闭智能恒温箱低电量通知 bit4：打开智能恒温箱低电量通知
     * bit5：压缩机故障 bit6：风扇故障 bit7：检测探头故障
     */
    private Integer faults;

    /**
     * 智能恒温箱状态（关机:0,制冷:264,制热:776,关闭:2）
     */
    private Integer mode;

    /**
     * 快捷模式，不支持为空（值为FF） 110, 34,预冷，保鲜箱：0-10℃ 165, 61,急冻，冷藏箱：-10 ~ 0℃ 220, 68,速热，保温箱：40-50℃
     */
    private Integer shortcutMode;

    /**
     * 杀菌状态，1 杀菌 0 关闭 ，状态为空则不支持该功能
     */
    private Integer sterilization;

    /**
     * 开关状态，1 开 0 关 ，状态为空则不支持该功能
     */
    private Integer switchStatus;

    /**
     * 智能恒温箱目标温度，温度范围： 53℃ ,实际温度范围（-5℃~45℃） 制冷和自动：35 + 0 到 35+5的值,实际30-35 制热：35+20 到
     * 35+30的值,实际50-65 ，解析时 最小位值0.5, 需x2
     */
    private Integer targetTemp;

    /**
     * 倒计时，分钟
     */
    private Integer time;

    public Integer getAssociateAcCfg() {
        return associateAcCfg;
    }

    /**
     * Returns the stored code without conversion. Callers must null-check it before unboxing, or
     * they get a NullPointerException.
     */
    public Integer getCurrentTemp() {
        return currentTemp;
    }

    /**
     * Returns the raw bit field. Each bit is tested by the caller after a null check, because the
     * value is boxed and may be absent.
     */
    public Integer getFaults() {
        return faults;
    }

    /**
     * Compare mode with equals or after unboxing. Values such as 264 and 776 lie outside the
     * -128..127 Integer cache, so == between two boxed values can be false even when they are
     * equal.
     */
    public Integer getMode() {
        return mode;
    }

    public Integer getShortcutMode() {
        return shortcutMode;
    }

    public Integer getSterilization() {
        return sterilization;
    }

    public Integer getSwitchStatus() {
        return switchStatus;
    }

    /**
     * Returns the stored value without conversion, as currentTemp does.
     */
    public Integer getTargetTemp() {
        return targetTemp;
    }

    public Integer getTime() {
        return time;
    }

    public void setAssociateAcCfg(Integer param) {
        associateAcCfg = param;
    }

    public void setCurrentTemp(Integer param) {
        currentTemp = param;
    }

    public void setFaults(Integer param) {
        faults = param;
    }

    public void setMode(Integer param) {
        mode = param;
    }

    public void setShortcutMode(Integer param) {
        shortcutMode = param;
    }

    public void setSterilization(Integer param) {
        sterilization = param;
    }

    /**
     * The value is stored as given, null included, so the caller decides what an absent switch
     * state means.
     */
    public void setSwitchStatus(Integer param) {
        switchStatus = param;
    }

    public void setTargetTemp(Integer param) {
        targetTemp = param;
    }

    public void setTime(Integer param) {
        time = param;
    }
}
