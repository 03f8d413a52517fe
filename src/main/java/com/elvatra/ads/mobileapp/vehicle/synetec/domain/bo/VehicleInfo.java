/*
 * Holds immutable string identity and session values for a vehicle, including a source and a
 * carType. All fields are package-private and final, with no getters.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

public class VehicleInfo {
    final String    vehicleType;
    final String    vehicleId;
    final String    token;
    final String    userId;
    final String    source;
    final String    env;
    final String carType;

    /**
     * The parameter order starts with vehicleId and then vehicleType, which is the reverse of the
     * field declarations, so callers must pass the ID first.
     */
    public VehicleInfo(String vehicleId, String vehicleType, String token, String userId, String source,
                       String env, String carType) {
        this.vehicleId = vehicleId;
        this.vehicleType = vehicleType;
        this.token = token;
        this.userId = userId;
        this.source = source;
        this.env = env;
        this.carType = carType;
    }
}
