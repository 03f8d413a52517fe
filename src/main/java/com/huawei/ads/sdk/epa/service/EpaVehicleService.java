/*
 * Reads the vehicle info JSON string from an Intent and attaches the DDI button listener for an
 * activity and its vehicle.
 */
package com.huawei.ads.sdk.epa.service;

import android.app.Activity;
import android.content.Intent;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.rpa.net.data.VehicleInfo;

public class EpaVehicleService {
    public static final String TAG = "EpaVehicleService";

    public static final String defaultInfo = "{}";

    /**
     * A null intent gives "{}", but an intent without a "VehicleInfo" extra makes getStringExtra
     * return null, so callers can get either value.
     */
    public String getVehicleInfo(Intent intent) {
        if (intent == null) {
            return defaultInfo;
        }
        return intent.getStringExtra("VehicleInfo");
    }

    public void initDdiListener(Activity activity, DdiButton ddiButton, VehicleInfo vehicleInfo) {
        // Does nothing when the button or activity is missing; vehicleInfo is passed on even if it
        // is null.
        if (ddiButton == null || activity == null) {
            return;
        }
        ddiButton.setRefreshTokenListener(new EpaVehicleService$1(this, vehicleInfo, activity));
    }
}
