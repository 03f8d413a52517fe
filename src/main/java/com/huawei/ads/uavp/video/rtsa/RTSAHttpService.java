/*
 * Asks the shared WebApi instance for an RTSA token for a user, app key and timestamp, and returns
 * its RxJava Single as is for the caller to subscribe to.
 */
package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.net.RTSATokenResponse;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import io.reactivex.rxjava3.core.Single;

public class RTSAHttpService {

    @NonNull
    public Single<StandardResponse<RTSATokenResponse>> getRtsaToken(@NonNull String userId,
                                                                        String appKey, long timestamp) {
        return WebApi.getInstance().postRTSAToken(userId, appKey, timestamp);
    }
}
