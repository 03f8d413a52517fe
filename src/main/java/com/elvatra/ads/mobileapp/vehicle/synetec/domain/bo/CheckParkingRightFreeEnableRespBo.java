/*
 * Maps the JSON key isEligibleForParkingFree onto an int; isAble reads it as true only when it is
 * exactly 1, so 0, 2 or -1 all give false.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import com.google.gson.annotations.SerializedName;

public class CheckParkingRightFreeEnableRespBo {
    @SerializedName("isEligibleForParkingFree")
    private int enable;

    public boolean isAble() {
        return enable == 1;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
