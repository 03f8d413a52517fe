/*
 * Carries the VIN for a request that checks whether a vehicle qualifies for free parking.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

public class CheckParkingRightFreeEnableReqBo {
    private String vin;

    public CheckParkingRightFreeEnableReqBo(String vin) {
        this.vin = vin;
    }
}
