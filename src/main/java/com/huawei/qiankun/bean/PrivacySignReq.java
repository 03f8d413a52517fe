/*
 * A Serializable request carrying the device id, app version, language and agreement id, together
 * with a list of consent entries. Each entry is a nested bean pairing a service id with a boolean
 * result. The outer bean and its entries are plain holders, and nothing checks the list for nulls,
 * duplicates or size.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Signs an agreement for this device, one consent per service.
 */
public class PrivacySignReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String deviceId;
    private String appVersion;
    private String language;
    private String privacyId;
    /**
     * Kept by reference; a null or empty list is stored as given.
     */
    private List<SignBean> signList;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPrivacyId() {
        return privacyId;
    }

    public void setPrivacyId(String privacyId) {
        this.privacyId = privacyId;
    }

    public List<SignBean> getSignList() {
        return signList;
    }

    public void setSignList(List<SignBean> signList) {
        this.signList = signList;
    }

    /** Consent to one service of the agreement. */
    public static class SignBean implements Serializable {
        /**
         * Serializable too, because serializing the outer bean writes the whole list, and every
         * element must then be serializable.
         */
        private static final long serialVersionUID = 1L;

        private String serviceId;
        /**
         * Primitive, so an entry never given a result reads as false.
         */
        private boolean result;

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }
}
