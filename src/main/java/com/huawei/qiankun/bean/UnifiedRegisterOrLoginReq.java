package com.huawei.qiankun.bean;

import java.io.Serializable;

public class UnifiedRegisterOrLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private DeviceBean device;

    private String method;

    private int operType;

    private PhoneRegisterCredentialBean phoneRegisterCredential;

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

    public static class PhoneRegisterCredentialBean implements Serializable {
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

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public PhoneRegisterCredentialBean getPhoneRegisterCredential() {
        return phoneRegisterCredential;
    }

    public void setPhoneRegisterCredential(PhoneRegisterCredentialBean phoneRegisterCredential) {
        this.phoneRegisterCredential = phoneRegisterCredential;
    }
}
