/*
 * Retries on errors whose message equals the VTOKEN_IS_INVALID constant's name, up to three times
 * one second apart, resetting the vtoken before each attempt.
 */
package com.huawei.ads.uavp.servicecommon.core.net.retry;

import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;

public class VTokenRetryFunction extends CreateRetryWithDelay {
    public VTokenRetryFunction() {
        super(ErrorMsg.VTOKEN_IS_INVALID.name());
    }

    @Override
    public void doBeforeRetry() {
        // Clears the stored and in-memory vtoken, then fetches a new one synchronously, all before
        // the retry delay starts.
        LocalDao.saveVToken(null);
        VTokenManager.getInstance().setVToken(null);
        VTokenManager.getInstance().syncGetVToken();
    }
}
