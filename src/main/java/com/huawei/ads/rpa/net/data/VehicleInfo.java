/*
 * Mutable bean of the session's car and user, with one plain getter and setter per field and no
 * validation, so any field left out by the host is null.
 */
package com.huawei.ads.rpa.net.data;

/**
 * The car and user a remote parking session runs for, handed from the host to the SDK's screens
 * (as JSON under "VehicleInfo"): cloud environment, request source, user token and the car.
 */
public class VehicleInfo {
    /**
     * Environment name; once upper-cased it is the key into AdsConstant.REPORT_CLOUD_ENV_MAP, so
     * any value other than gamma, pre or product finds no host.
     */
    private String env;

    private String source;

    private String token;

    private String userId;

    private String vehicleId;

    private String vehicleType;

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
}
