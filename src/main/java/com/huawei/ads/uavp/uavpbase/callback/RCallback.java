package com.huawei.ads.uavp.uavpbase.callback;

/**
 * 有返回值、不会抛出异常的回调
 *
 * @param <R> 返回值类型
 */
public interface RCallback<R> {
    /**
     * 回调
     *
     * @return 返回值
     */
    R callback();
}
