package com.huawei.ads.ddi.dialog.service.request;

/**
 * 数据小艺回传环境
 */
public enum DdiEnvEnum {

    /**
     * gamma：开发与测试环境
     */
    GAMMA,


    /**
     * pre-pro：预发环境
     */
    PRE_PRO,


    /**
     * pro：生产环境
     */
    PRO,
}
