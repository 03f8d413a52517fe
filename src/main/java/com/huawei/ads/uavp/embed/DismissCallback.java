/*
 * Callback contract with one no-argument dismiss action for implementers.
 */
package com.huawei.ads.uavp.embed;

/**
 * 关闭回调。
 *
 */
public interface DismissCallback 
{
    void dismiss();
}
