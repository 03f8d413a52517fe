/*
 * Enumerates reasons a car cannot enter VPD, pairing each code with a message taken from app
 * resources.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.releaseadssdk.R;

public enum CarInVpdStatus {
    /**
     * Messages are resolved once, when the enum class loads, so AppUtil must already hold the
     * application then, and later locale changes are not reflected.
     */
    CAR_IN_VPD_INVALID_FLOOR(0, AppUtil.getApp().getResources().getString(R.string.car_park_floor_not_support_vpd)),
    CAR_IN_VPD_INVALID_AREA(1, AppUtil.getApp().getResources().getString(R.string.car_park_floor_not_support_area)),
    CAR_IN_VPD_AWAY_2KM(2, AppUtil.getApp().getResources().getString(R.string.avp_entrance_distance_dissatisfy)),
    CAR_IN_VPD_VALID_FLOOR_CAN_NOT_VPD(3, AppUtil.getApp().getResources().getString(R.string.target_floor_not_support_vpd));

    public int code;
    public String message;

    CarInVpdStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
