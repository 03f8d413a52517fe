package com.huawei.ads.uavp.uavpbase.constant;

/**
 * 用户状态
 */
public enum UserEnum {
    /**
     * 已授权
     */
    AUTHORIZED,
    /**
     * 未授权
     */
    NO_AUTHORIZED,
    /**
     * 无许可
     */
    NO_LICENSE
}
