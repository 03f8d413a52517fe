package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 轮询请求的接口分类
 *
 */
public enum PollingType {
    /**
     * 获取vToken请求类型
     */
    GET_V_TOKEN,
    /**
     * 查询车端信息类型
     */
    GET_CONDITION,
}
