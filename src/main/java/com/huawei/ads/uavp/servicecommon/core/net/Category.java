package com.huawei.ads.uavp.servicecommon.core.net;

/**
 * 错误码类别
 */
public enum Category {
    /**
     * 服务端返回的错误
     */
    SERVER,
    /**
     * 业务错误
     */
    BUSINESS
}
