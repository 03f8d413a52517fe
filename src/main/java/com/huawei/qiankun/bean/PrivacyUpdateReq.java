/*
 * A Serializable bean of eight values: the app version, country, language, service id, app id and
 * device id as strings, plus two numeric types. It has the same shape as the agreement query with
 * a device id added. Setters store values unchecked, so any unset field stays null.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 * Query whether the agreements changed since they were signed.
 */
public class PrivacyUpdateReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appVersion;
    private String country;
    private String language;
    private String serviceId;
    private String appId;
    /**
     * The one field this request has that the agreement query lacks.
     */
    private String deviceId;
    /**
     * Boxed, like agreementType, so an unset type stays null instead of reading as 0.
     */
    private Integer serviceType;
    private Integer agreementType;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(Integer agreementType) {
        this.agreementType = agreementType;
    }
}
