/*
 * Carries the VIN for a request asking about a vehicle's free-parking period.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

public class ParkingRightFreeInfoReqBo {
    private String vin;

    public ParkingRightFreeInfoReqBo(String vin) {
        this.vin = vin;
    }
}
