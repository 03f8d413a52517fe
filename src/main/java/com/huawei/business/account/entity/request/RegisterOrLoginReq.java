/*
 * Describes one register-or-login call: the device making it, a method string, and a credential
 * given either by phone and SMS code or by social sign-in. Each part has its own nested
 * Serializable type. DeviceBean and SocialCredentialBean reuse the fields of LoginReq's nested
 * types, so this request and the login request share one device shape and one auth-code shape.
 * Nothing here checks that the credential that was filled in matches the method, or that only one
 * credential is set.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class RegisterOrLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private DeviceBean device;

    private String method;

    private PhoneCredentialBean phoneCredential;

    private SocialCredentialBean socialCredential;

    /**
     * Adds no fields of its own; it gives the device part a type of its own, which
     * UnifiedOfflineBindReq reuses as well.
     */
    public static class DeviceBean extends LoginReq.DeviceEntity {
        private static final long serialVersionUID = 1L;
    }

    /**
     * Keeps the country code, number and SMS code as separate strings; nothing here joins or
     * checks them.
     */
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

    /**
     * Extends the auth-code credential with one extra string, the operation code.
     */
    public static class SocialCredentialBean extends LoginReq.AuthCodeCredential {
        private static final long serialVersionUID = 1L;

        private String operCode;

        public String getOperCode() {
            return operCode;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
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
