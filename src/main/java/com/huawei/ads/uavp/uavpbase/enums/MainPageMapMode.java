package com.huawei.ads.uavp.uavpbase.enums;

/**
 * 主页地图状态
 *
 */

public enum MainPageMapMode {
    /**
     * 支持车位固化
     */
    COMPLETE_VPD,

    /**
     * 不支持车位固化的层
     */
    AT_VPD_UNSUPPORTED_FLOOR,

    /**
     * 远离车位2km
     */
    AT_VPD_AWAY_2KM,

    /**
     * 普通代客泊车
     */
    NORMAL_AVP_MAP,

    /**
     * 仅地图
     */
    ONLY_SD_MAP,

    /**
     * 无权限且用户位于未知区域
     */
    NO_LICENSE_MAP_UNKNOWN,

    /**
     * 无权限代客泊车
     */
    NO_LICENSE_NORMAL_AVP_MAP,

    /**
     * 无权限SD地图
     */
    NO_LICENSE_ONLY_SD_MAP,

    /**
     * 加载中
     */
    INIT_LOADING,

    /**
     * 车控报文获取错误信息
     */
    ERROR_INFO_PAGE
}
