package com.huawei.ads.uavp.uavpbase.transaction;

/**
 * 说明 事务回调
 *
 * @参数说明 <T> 回调数据类型
 */
public interface TransactionCallback<T> {
    /**
     * Failure is optional to handle; implementors only have to supply onSuccess.
     */
    default void onFailure(int errCode, String msg) {
    }

    void onSuccess(T data);
}
