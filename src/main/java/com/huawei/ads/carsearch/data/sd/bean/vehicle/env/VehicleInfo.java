/*
 * Plain mutable holder that the host fills and returns from SvsCallBack.getVehicleInfo;
 * SvsAuthManager and SvsHomeActivity only read it.
 */
package com.huawei.ads.carsearch.data.sd.bean.vehicle.env;

/**
 * The car that the host hands the car-search (SVS) service: its environment, the signed-in user's
 * token, the car's id, type and picture.
 */
public class VehicleInfo {
    private String env;

    private int source;

    /**
     * Must be non-empty, together with vehicleId, or the availability check fails at once with
     * SVS_NO_VEHICLE.
     */
    private String uToken;

    private String vehicleId;

    private String vehicleType;

    /**
     * Drawable resource id of the car picture; 0 leaves the home page's default image.
     */
    private int vehicleImgId;

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * The getter and setter keep the field's lowercase u, so their names read getuToken and
     * setuToken.
     */
    public String getuToken() {
        return uToken;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getVehicleImgId() {
        return vehicleImgId;
    }

    public void setVehicleImgId(int vehicleImgId) {
        this.vehicleImgId = vehicleImgId;
    }
}
