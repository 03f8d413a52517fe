package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class RegisterOrLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private DeviceBean device;

    private String method;

    private PhoneCredentialBean phoneCredential;

    private SocialCredentialBean socialCredential;

    public static class DeviceBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;

        private String model;

        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class PhoneCredentialBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String countryCode;

        private String phone;

        private String smsCode;

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }
    }

    public static class SocialCredentialBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String appId;

        private String code;

        private String operCode;

        private String type;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getOperCode() {
            return operCode;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public PhoneCredentialBean getPhoneCredential() {
        return phoneCredential;
    }

    public void setPhoneCredential(PhoneCredentialBean phoneCredential) {
        this.phoneCredential = phoneCredential;
    }

    public SocialCredentialBean getSocialCredential() {
        return socialCredential;
    }

    public void setSocialCredential(SocialCredentialBean socialCredential) {
        this.socialCredential = socialCredential;
    }
}
