/*
 * Map type tag; SD is its only constant and the default type of AdsLocation.
 */
package com.huawei.ads.rpa.net.constant.location;

/**
 * 地图类型
 */
public enum MapEnum {
    SD
}
