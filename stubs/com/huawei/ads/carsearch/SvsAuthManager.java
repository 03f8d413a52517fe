// Stand-in for the car-search (SVS) SDK's entry point, which is not served: it keeps the host's
// callback and, since no car-search service can be reached here, reports the service as closed.
package com.huawei.ads.carsearch;

import android.app.Activity;

import com.huawei.ads.carsearch.callback.SvsCallBack;
import com.huawei.ads.carsearch.data.constant.ErrCodeConstants;

public final class SvsAuthManager {
    private static final SvsAuthManager INSTANCE = new SvsAuthManager();

    private SvsCallBack svsCallBack;

    private SvsAuthManager() {
    }

    public static SvsAuthManager getInstance() {
        return INSTANCE;
    }

    public void setSvsCallBack(SvsCallBack callBack) {
        this.svsCallBack = callBack;
    }

    public SvsCallBack getSvsCallBack() {
        return svsCallBack;
    }

    /** The SDK shows no loading page of its own over the given activity. */
    public void avoidActivityLoadingFindPage(Activity activity) {
    }

    public void checkAvailabilityAndStartService() {
        if (svsCallBack != null) {
            svsCallBack.onServiceUnavailable(ErrCodeConstants.SVS_SERVICE_CLOSED, "car search service not available");
        }
    }
}
