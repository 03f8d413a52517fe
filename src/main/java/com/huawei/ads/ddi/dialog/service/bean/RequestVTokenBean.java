/*
 * Holds the inputs for a token request (refresh token, uToken, vehicle type, target environment
 * and a source code) in public fields with matching getters and setters.
 */
package com.huawei.ads.ddi.dialog.service.bean;

import com.huawei.ads.ddi.dialog.service.request.DdiEnvEnum;

public class RequestVTokenBean {

    public String refreshToken;

    public String uToken;
    // 车型：用户车型
    public String vehicleType;
    // 小艺数据回传环境：gamma pre-pro pro
    public DdiEnvEnum env;

    /**
     * Defaults to 99 unless setSource is called, while VehicleBean's source starts at 0 instead.
     */
    public int source = 99;


    public DdiEnvEnum getEnv() {
        return env;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getSource() {
        return source;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getuToken() {
        return uToken;
    }

    public void setEnv(DdiEnvEnum env) {
        this.env = env;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }
}
