package com.huawei.ads.uavp.uavpbase.callback;

/**
 * 无返回值、不会抛出异常的回调
 *
 */
public interface Callback {
    /**
     * 回调
     */
    void callback();
}
