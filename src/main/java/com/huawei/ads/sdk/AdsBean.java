/*
 * Mutable set of authorization and vehicle values, all null until set. Ads.getHead copies each
 * field into a RequestHeader, and Ads also reads authorizationMode by its enum name to pick the
 * VpdUtils auth mode. Setters store values as given, with no checks.
 */
package com.huawei.ads.sdk;

import com.huawei.ads.rpa.net.constant.AuthModeEnum;

public class AdsBean {
    private String authorization;

    /**
     * Ads compares only this value's name against TSP_MOBILE, so any other name, including one
     * from a newly added constant, leads to the HW mode.
     */
    private AuthModeEnum authorizationMode;

    private String source;

    private String userAccessToken;

    private String vehicleType;

    /**
     * Copied unchanged into the header through setcVehicleId in Ads.getHead.
     */
    private String cVehicleId;

    public String getAuthorization() {
        return authorization;
    }

    public AuthModeEnum getAuthorizationMode() {
        return authorizationMode;
    }

    public String getSource() {
        return source;
    }

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getcVehicleId() {
        return cVehicleId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setAuthorizationMode(AuthModeEnum authorizationMode) {
        this.authorizationMode = authorizationMode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setcVehicleId(String cVehicleId) {
        this.cVehicleId = cVehicleId;
    }
}
