/*
 * Holds an operation type, a user token and a vin as plain Strings. ApplyHWSEReq and DeleteReq
 * carry an smsCode field beside those same userToken and vin fields.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class SmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operType;

    private String userToken;

    private String vin;

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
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
