/*
 * Holds the token pair and vehicle identity for one vehicle, with an int source that is fixed for
 * every instance. All fields are package-private and final.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import android.app.Application;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

public class ScsVehicleInfo {
    final int source;

    final String uToken;
    final String refreshToken;
    final String vehicleType;
    final String vehicleId;
    final String env;

    public ScsVehicleInfo(String uToken, String refreshToken, String vehicleType, String vehicleId, String env) {
        Application application = AppStringUtil.application;
        // source is set to 99 in every instance and cannot be passed in, unlike the five string
        // fields that come from the arguments.
        source = 99;
        this.uToken = uToken;
        this.refreshToken = refreshToken;
        this.vehicleType = vehicleType;
        this.vehicleId = vehicleId;
        this.env = env;
    }
}
