/*
 * Carries one calibration value string along with a keyId, a vin, a user token, the device brand
 * and model, and an insensible flag. All are plain getters and setters.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class UpdateCaliDataReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Named caliDataVal here but caliDataValue in QueryCaliGearsResp.Gear. Both are Strings, so a
     * gear's value can be set here directly.
     */
    private String caliDataVal;

    private String devBrand;

    private String devModel;

    /**
     * A primitive boolean that is false unless set, the same as in ApplyHWSEReq.
     */
    private boolean insensible;

    /**
     * The String that DigitalKeyResp.getKeyId returns.
     */
    private String keyId;

    private String userToken;

    private String vin;

    public String getCaliDataVal() {
        return caliDataVal;
    }

    public void setCaliDataVal(String caliDataVal) {
        this.caliDataVal = caliDataVal;
    }

    public String getDevBrand() {
        return devBrand;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public String getDevModel() {
        return devModel;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public boolean isInsensible() {
        return insensible;
    }

    public void setInsensible(boolean insensible) {
        this.insensible = insensible;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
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
