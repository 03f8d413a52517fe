/*
 * Authorization modes a request header can carry: HW or TSP_MOBILE.
 */
package com.huawei.ads.rpa.net.constant;

/**
 * 授权方式
 */
public enum AuthModeEnum {
    HW,

    TSP_MOBILE
}
