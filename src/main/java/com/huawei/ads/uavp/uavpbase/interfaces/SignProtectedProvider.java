/*
 * Results can only come back through the callback, since the method returns nothing; isAsync is
 * passed through for the implementation.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

/**
 * Signs the protected data of a vehicle command; the callback gets the signed values.
 */
public interface SignProtectedProvider {
    void signProtectData(String signType, Map<String, Object> paramMap, String symKey, boolean isAsync,
        TransactionCallback<Map<String, Object>> callback);
}
