package com.huawei.ads.uavp.uavpbase.callback;

/**
 * 无返回值、会抛出异常的回调
 *
 * @param <P> 参数类型
 */
public interface PECallback<P> {
    /**
     * 回调
     *
     * @param value 传入参数
     * @throws Exception 异常
     */
    void callback(P value) throws Exception;
}
