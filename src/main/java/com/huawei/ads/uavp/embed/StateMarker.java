package com.huawei.ads.uavp.embed;

/**
 * 标记接口（无行为）。
 *
 */
public interface StateMarker 
{
}
