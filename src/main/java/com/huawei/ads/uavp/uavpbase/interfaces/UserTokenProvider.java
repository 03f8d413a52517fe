/*
 * Supplies an access token for a given auth mode and refreshes it through a non-null
 * TransactionCallback typed on String, so the refreshed result arrives by callback rather than as
 * a return value.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

public interface UserTokenProvider {
    String getAccessToken(AuthModeEnum authModeEnum);

    void refreshAccessToken(@NonNull TransactionCallback<String> transactionCallback);
}
