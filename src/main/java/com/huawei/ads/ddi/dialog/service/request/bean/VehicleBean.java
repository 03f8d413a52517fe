/*
 * Carries the per-vehicle and per-user values needed to send feedback data: authorization token,
 * vehicle and user ids, refresh token and uToken, vehicle type, source code and environment. It is
 * a plain mutable holder with a getter and setter per field and does no validation, so any field
 * may stay null until it is set.
 */
package com.huawei.ads.ddi.dialog.service.request.bean;

import com.huawei.ads.ddi.dialog.service.request.DdiEnvEnum;

public class VehicleBean {
    // 鉴权token
    private String authorization;
    // 车辆id
    private String vehicleId;
    // 用户id
    private String feedbackUser;
    // 小艺账户userId
    private String userId;
    // token:用于鉴权
    private String refreshToken;
    // utoken:用于鉴权
    private String uToken;
    // 车型：用户车型
    private String vehicleType;
    // 来源：99-ADSSDK
    private int source;
    // 小艺数据回传环境：gamma pre-pro pro
    private DdiEnvEnum env = DdiEnvEnum.GAMMA;

    public String getAuthorization() {
        return authorization;
    }

    /**
     * Returns GAMMA unless setEnv was called, since the field starts at GAMMA; setEnv(null) makes
     * it return null.
     */
    public DdiEnvEnum getEnv() {
        return env;
    }

    public String getFeedbackUser() {
        return feedbackUser;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Returns 0 until setSource is called, because no 99 default is applied here as it is in
     * RequestVTokenBean.
     */
    public int getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getuToken() {
        return uToken;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setEnv(DdiEnvEnum env) {
        this.env = env;
    }

    public void setFeedbackUser(String feedbackUser) {
        this.feedbackUser = feedbackUser;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }
}
