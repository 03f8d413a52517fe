package com.huawei.ads.uavp.uavpbase.callback;

/**
 * 有返回值、会抛出异常的回调
 *
 * @param <R> 返回值类型
 */
public interface RECallback<R> {
    /**
     * 回调
     *
     * @return 返回值
     * @throws Exception 异常
     */
    @SuppressWarnings("JavadocReference")
    R callback() throws Exception;
}
