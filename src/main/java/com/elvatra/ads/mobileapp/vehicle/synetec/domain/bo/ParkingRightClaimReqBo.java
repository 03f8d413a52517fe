/*
 * Carries the five strings a parking-right claim request needs: user, right code, phone, plate and
 * VIN. No getters are defined, so the values are set only through the constructor.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

public class ParkingRightClaimReqBo {
    private String userId;
    private String rightCode;
    private String phoneNo;
    private String licensePlateNo;
    private String vin;

    public ParkingRightClaimReqBo(String userId, String rightCode, String phoneNo, String licensePlateNo, String vin) {
        this.userId = userId;
        this.rightCode = rightCode;
        this.phoneNo = phoneNo;
        this.licensePlateNo = licensePlateNo;
        this.vin = vin;
    }
}
