package com.huawei.ads.uavp.uavpbase.callback;

/**
 * 有返回值、会抛出异常的回调
 *
 * @param <R> 返回值类型
 * @param <P> 参数类型
 */
public interface RPECallback<R, P> {
    /**
     * 回调
     *
     * @param value 传入参数
     * @return 返回值
     * @throws Exception 异常
     */
    R callback(P value) throws Exception;
}
