/*
 * Lists the two authentication modes a caller can choose between.
 */
package com.huawei.ads.uavp.uavpbase.enums;

/**
 * 鉴权模式
 */
public enum AuthModeEnum {
    HW,

    /**
     * 合作伙伴服务器
     */
    TSP_MOBILE
}
