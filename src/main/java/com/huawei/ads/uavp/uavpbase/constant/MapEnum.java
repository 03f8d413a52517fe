package com.huawei.ads.uavp.uavpbase.constant;

/**
 * 地图模式
 */
public enum MapEnum {
    /**
     * 普通地图
     */
    SD,
    /**
     * 只有普通地图功能（无AVP许可或无AVP地图）
     */
    ONLY_SD,
    /**
     * AVP地图
     */
    AVP,
    /**
     * VPD地图
     */
    VPD
}
