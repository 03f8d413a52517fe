package com.huawei.ads.uavp.uavpbase.callback;

/**
 * 无返回值、会抛出异常的回调
 *
 */
public interface ECallback {
    /**
     * 回调
     *
     * @throws Exception 异常
     */
    void callback() throws Exception;
}
