/*
 * Write-only body of the vToken exchange. The setters fill the user token, refresh token, request
 * source and vehicle type; with no getters, serialisation is the only reader of the fields.
 */
package com.huawei.ads.rpa.net.data.vtoken;

/**
 * Body of the request that exchanges the user token for a vToken.
 */
public class VTokenRequest {
    private String uToken;

    private String refreshToken;

    private String source;

    private String vehicleType;

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
