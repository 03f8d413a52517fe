package com.huawei.ads.uavp.embed;

/**
 * 功能描述:标记接口
 */
public interface MarkerInterface {
}
