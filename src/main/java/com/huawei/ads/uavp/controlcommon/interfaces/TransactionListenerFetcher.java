package com.huawei.ads.uavp.controlcommon.interfaces;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;

/**
 * 获取请求对应的回调
 *
 */
public interface TransactionListenerFetcher<O> {
    /**
     * getListener
     * 
     * @return {@link TransactionListener}
     */
    TransactionListener<O> getListener();
}
