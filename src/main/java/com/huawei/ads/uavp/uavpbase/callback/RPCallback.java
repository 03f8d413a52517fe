package com.huawei.ads.uavp.uavpbase.callback;

/**
 * 有返回值、不会抛出异常的回调
 *
 * @param <R> 返回值类型
 * @param <P> 参数类型
 */
@SuppressWarnings("AbbreviationAsWordInName")
public interface RPCallback<R, P> {
    /**
     * 回调
     *
     * @param value 传入参数
     * @return 返回值
     */
    R callback(P value);
}
