/*
 * Serializable input that registers with a phone number and SMS code and binds a third-party
 * account in the same request. The third party is named by an enum and identified by an app id and
 * an auth code. Every field is null until set.
 */
package com.huawei.business.account.api.entity;

import java.io.Serializable;

public class RegisterAndBindThirdPartyEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;

    /**
     * ThirdPartyEntity holds the same app id and auth code pair on its own.
     */
    private String authCode;

    private String countryCode;

    private String operCode;

    private String phoneNo;

    private String smsCode;

    /**
     * Typed as the enum rather than a string; its string form comes from ThirdPartyType.value().
     */
    private ThirdPartyType thirdPartyType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public ThirdPartyType getThirdPartyType() {
        return thirdPartyType;
    }

    public void setThirdPartyType(ThirdPartyType thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }
}
