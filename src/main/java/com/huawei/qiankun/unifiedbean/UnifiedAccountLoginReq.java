/*
 * Serializable login request bean, the input of both unifiedAccountLoginV2 and
 * unifiedAccountRegisterAndLoginV2. It holds a method string, a device reusing
 * RegisterV2Req.DeviceEntity, and three credential holders for a login code, a password and a
 * verify code. Nothing here ties the method string to which credential is filled or checks that
 * only one is set; any mix, including none, serializes as is. Every accessor is a plain getter or
 * setter without checks.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

public class UnifiedAccountLoginReq implements Serializable {

    /**
     * Each class, outer and nested, carries its own id because Java serialization versions each
     * class separately.
     */
    private static final long serialVersionUID = 8670678556453383410L;
    /**
     * Shares RegisterV2Req's device type, so one device object can serve both registration and
     * login requests.
     */
    private RegisterV2Req.DeviceEntity device;
    private LoginCodeCredential loginCodeCredential;
    /**
     * Free-form string; the class does not check it against the credential that is set.
     */
    private String method;
    private PasswordCredential passwordCredential;
    private VerifyCodeCredential verifyCodeCredential;

    public RegisterV2Req.DeviceEntity getDevice() {
        return device;
    }

    public LoginCodeCredential getLoginCodeCredential() {
        return loginCodeCredential;
    }

    public String getMethod() {
        return method;
    }

    public PasswordCredential getPasswordCredential() {
        return passwordCredential;
    }

    public VerifyCodeCredential getVerifyCodeCredential() {
        return verifyCodeCredential;
    }

    public void setDevice(RegisterV2Req.DeviceEntity device) {
        this.device = device;
    }

    public void setLoginCodeCredential(LoginCodeCredential loginCodeCredential) {
        this.loginCodeCredential = loginCodeCredential;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPasswordCredential(PasswordCredential passwordCredential) {
        this.passwordCredential = passwordCredential;
    }

    public void setVerifyCodeCredential(VerifyCodeCredential verifyCodeCredential) {
        this.verifyCodeCredential = verifyCodeCredential;
    }

    /**
     * Final and static: it cannot be subclassed and needs no outer instance to build.
     */
    public static final class LoginCodeCredential implements Serializable {

        private static final long serialVersionUID = -3314271333693692417L;
        private String accountId;
        private String countryCode;
        private String loginCode;
        private String phone;
        private String signAlgo;
        /**
         * Stored as given together with signAlgo; no signing or checking happens here.
         */
        private String signature;

        public String getAccountId() {
            return accountId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getLoginCode() {
            return loginCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getSignAlgo() {
            return signAlgo;
        }

        public String getSignature() {
            return signature;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setLoginCode(String loginCode) {
            this.loginCode = loginCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSignAlgo(String signAlgo) {
            this.signAlgo = signAlgo;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }

    /**
     * Unlike the other two credentials it has no signature fields and names the user by identity
     * rather than accountId or phone.
     */
    public static final class PasswordCredential implements Serializable {

        private static final long serialVersionUID = 663837101089706981L;
        private String code;
        private String countryCode;
        private String identity;
        /**
         * Kept as a string alongside type, with no mapping or range enforced here.
         */
        private String msgType;
        private String password;
        private String type;

        public String getCode() {
            return code;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getIdentity() {
            return identity;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getPassword() {
            return password;
        }

        public String getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Has the same fields as LoginCodeCredential except that verifyCode takes the place of
     * loginCode.
     */
    public static final class VerifyCodeCredential implements Serializable {

        private static final long serialVersionUID = 5178368640856014855L;
        private String accountId;
        private String countryCode;
        private String phone;
        private String signAlgo;
        private String signature;
        /**
         * Set through its own setter; unset it stays null, which the bean serializes without
         * complaint.
         */
        private String verifyCode;

        public String getAccountId() {
            return accountId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getSignAlgo() {
            return signAlgo;
        }

        public String getSignature() {
            return signature;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSignAlgo(String signAlgo) {
            this.signAlgo = signAlgo;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }

}
