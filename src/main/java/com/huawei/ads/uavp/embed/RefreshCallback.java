/*
 * Callback contract with one no-argument refresh action for implementers.
 */
package com.huawei.ads.uavp.embed;

/**
 * 组件回调接口。
 *
 */
public interface RefreshCallback 
{
    void refresh();
}
