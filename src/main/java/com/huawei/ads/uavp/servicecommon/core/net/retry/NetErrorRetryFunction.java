/*
 * Retries up to three times, two seconds apart, only when the error's class is exactly
 * RequestException; no message match is set.
 */
package com.huawei.ads.uavp.servicecommon.core.net.retry;

import com.huawei.ads.uavp.servicecommon.core.exceptions.RequestException;

public class NetErrorRetryFunction extends CreateRetryWithDelay {
    private static final int RETRY_DELAY_TIME = 2;

    public NetErrorRetryFunction() {
        super(RequestException.class, null, DEFAULT_MAX_RETRY_TIMES, RETRY_DELAY_TIME);
    }
}
