/*
 * Mutable holder for the identity, version and token strings plus the AuthModeEnum sent with a
 * request. It has only the implicit no-argument constructor, so every field stays null until its
 * setter runs, and no setter checks, trims or copies its input. Callers build it field by field
 * and read it back through the getters.
 */
package com.huawei.ads.rpa.net.data;

import com.huawei.ads.rpa.net.constant.AuthModeEnum;

/**
 * 请求头
 */
public class RequestHeader {

    /**
     * 授权
     */
    private String authorization;

    /**
     * 授权方式
     */
    private AuthModeEnum authorizationMode;

    /**
     * 车辆id
     */
    private String cVehicleId;

    /**
     * 设备id
     */
    private String deviceUUID;

    /**
     * 登录的来源
     */
    private String source;

    /**
     * sdk版本号
     */
    private String uavpSdkVersion;

    /**
     * 用户访问令牌
     */
    private String userAccessToken;

    /**
     * 用户刷新令牌
     */
    private String userRefreshToken;

    /**
     * 车辆类型
     */
    private String vehicleType;

    public String getAuthorization() {
        return authorization;
    }

    public AuthModeEnum getAuthorizationMode() {
        return authorizationMode;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public String getSource() {
        return source;
    }

    public String getUavpSdkVersion() {
        return uavpSdkVersion;
    }

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public String getUserRefreshToken() {
        return userRefreshToken;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getcVehicleId() {
        return cVehicleId;
    }

    /**
     * Stores the reference as given; nothing ties authorization to authorizationMode, so callers
     * must keep the two consistent themselves.
     */
    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setAuthorizationMode(AuthModeEnum authorizationMode) {
        this.authorizationMode = authorizationMode;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUavpSdkVersion(String uavpSdkVersion) {
        this.uavpSdkVersion = uavpSdkVersion;
    }

    /**
     * Access and refresh tokens are set independently; setting one does not clear or update the
     * other.
     */
    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }

    public void setUserRefreshToken(String userRefreshToken) {
        this.userRefreshToken = userRefreshToken;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setcVehicleId(String cVehicleId) {
        this.cVehicleId = cVehicleId;
    }
}
