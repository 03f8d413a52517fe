/*
 * Holds a phone number and its country code as two separate strings, read and written through
 * plain getters and setters with no checks or formatting.
 */
package com.huawei.business.basebiz.bean.base;

/**
 * 手机号码基本构成信息类
 */
public class BasePhoneNoReq {
    /**
     * 手机号
     */
    private String phoneNo;

    /**
     * 国家码
     */
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
