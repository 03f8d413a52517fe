/*
 * Receives asynchronous results for MainActivityViewModel and writes them into its public fields.
 * As a transaction callback it stores a token string on vehicleInfo, and as a result callback it
 * turns an Android Location into a Wgs84Location.
 */
package com.huawei.ads.rpa.net;

import android.location.Location;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.location.Wgs84Location;
import com.huawei.ads.rpa.net.service.callback.RPAResultCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;

final class ViewModelCallback implements RpaTransactionCallback, RPAResultCallback {
    final MainActivityViewModel owner;

    ViewModelCallback(MainActivityViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object token) {
        // Assumes vehicleInfo is already set and that the token is a String.
        owner.vehicleInfo.setToken((String) token);
    }

    @Override
    public final void result(Object result) {
        Location location = (Location) result;
        // A null location clears owner.location, so the location check counts it as missing.
        if (location == null) {
            AdsLogUtil.d("MainActivityViewModel", "get location failed, no auth");
            owner.location = null;
        } else {
            owner.location = new Wgs84Location(location.getLatitude(), location.getLongitude());
        }
    }
}
