/*
 * Carries a target user id, a device type, a vin and the same token, SMS code and verifyType
 * fields as ApplyHWSEReq. All are plain getters and setters with no checks.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class DeleteReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * destUserId is a String distinct from userToken, and both are set independently.
     */
    private String destUserId;

    private String devType;

    private String rcToken;

    private String smsCode;

    private String userToken;

    /**
     * A primitive int, so it is 0 when unset. It has the same type as ApplyHWSEReq's verifyType.
     */
    private int verifyType;

    private String vin;

    public String getDestUserId() {
        return destUserId;
    }

    public void setDestUserId(String destUserId) {
        this.destUserId = destUserId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
