package com.huawei.ads.uavp.uavpbase.callback;

/**
 * 无返回值、不会抛出异常的回调
 *
 * @param <P> 参数类型
 */
public interface PCallback<P> {
    /**
     * 回调
     *
     * @param value 传入参数
     */
    void callback(P value);
}
