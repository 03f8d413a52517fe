/*
 * Holds the benefitId returned from a parking-right claim; it maps to the JSON key of the same
 * name and can be replaced through the setter.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import com.google.gson.annotations.SerializedName;

public class ParkingRightClaimRespBo {
    @SerializedName("benefitId")
    private String benefitId;

    public ParkingRightClaimRespBo(String benefitId) {
        this.benefitId = benefitId;
    }

    public String getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }
}
