/*
 * Holds six String fields, each with an unchecked getter and setter. The fields name a device, a
 * key and its status, a user token and a vin.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class CompareReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String devId;

    private String devType;

    /**
     * Same String type as DigitalKeyResp.getKeyId, so a returned key id can be set here directly.
     */
    private String keyId;

    /**
     * A free-form String of the type DigitalKeyStatusResp.getKeyStatus returns, so a value read
     * there can be passed here unchanged.
     */
    private String keyStatus;

    private String userToken;

    private String vin;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
