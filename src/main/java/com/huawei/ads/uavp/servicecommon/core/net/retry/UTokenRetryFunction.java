/*
 * Retries on errors whose message equals the UTOKEN_IS_INVALID constant's name, refreshing the
 * access token before each of up to three one-second-delayed attempts.
 */
package com.huawei.ads.uavp.servicecommon.core.net.retry;

import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;

public class UTokenRetryFunction extends CreateRetryWithDelay {
    public UTokenRetryFunction() {
        super(ErrorMsg.UTOKEN_IS_INVALID.name());
    }

    @Override
    public void doBeforeRetry() {
        UserTokenManager.getInstance().refreshAccessToken();
    }
}
