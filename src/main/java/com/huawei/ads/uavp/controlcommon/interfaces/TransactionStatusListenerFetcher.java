package com.huawei.ads.uavp.controlcommon.interfaces;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

/**
 * 获取请求状态对应的回调
 * 
 */
public interface TransactionStatusListenerFetcher {
    
    /**
     * getListener 
     *
     * @return TransactionStatusListener
     */
    TransactionStatusListener getListener();
}
