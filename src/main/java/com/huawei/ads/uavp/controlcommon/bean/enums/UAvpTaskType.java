package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 任务类型
 */
public enum UAvpTaskType {
    /**
     * 泊入
     */
    PARK,
    /**
     * 召唤
     */
    SUMMON
}
