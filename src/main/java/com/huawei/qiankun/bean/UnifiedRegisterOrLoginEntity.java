package com.huawei.qiankun.bean;

import java.io.Serializable;

public class UnifiedRegisterOrLoginEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String countryCode;

    private String phoneNo;

    private String smsCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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
}
