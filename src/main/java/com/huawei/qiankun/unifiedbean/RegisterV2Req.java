/*
 * Serializable request bean for a V2 registration, as passed to registerV2Account: a method
 * string, a device description and a phone credential holding country code, phone, operation code,
 * password, public key and signature algorithm. Accessors are plain getters and setters with no
 * validation. Fields never set stay null, and the device type defaults to 0. DeviceEntity is also
 * reused by UnifiedAccountLoginReq.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

public class RegisterV2Req implements Serializable {
    /**
     * Keeps serialized instances compatible while fields are unchanged; changing it makes older
     * serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -1965309561273116997L;
    private DeviceEntity device;
    /**
     * Free-form string; nothing in this class limits its values.
     */
    private String method;
    private PhoneRegisterCredential phoneRegisterCredential;

    public DeviceEntity getDevice() {
        return device;
    }

    public String getMethod() {
        return method;
    }

    public PhoneRegisterCredential getPhoneRegisterCredential() {
        return phoneRegisterCredential;
    }

    public void setDevice(DeviceEntity device) {
        this.device = device;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPhoneRegisterCredential(PhoneRegisterCredential phoneRegisterCredential) {
        this.phoneRegisterCredential = phoneRegisterCredential;
    }

    /**
     * Serializable as well, because serializing the request also serializes this field, and a
     * non-serializable value would raise NotSerializableException.
     */
    public static class PhoneRegisterCredential implements Serializable {

        private static final long serialVersionUID = 1286570838383887665L;
        private String countryCode;
        private String operCode;
        private String password;
        private String phone;
        /**
         * Stored as given; no key handling or signing happens in this class.
         */
        private String pubKey;
        private String signAlgo;

        public String getCountryCode() {
            return countryCode;
        }

        public String getOperCode() {
            return operCode;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getPubKey() {
            return pubKey;
        }

        public String getSignAlgo() {
            return signAlgo;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPubKey(String pubKey) {
            this.pubKey = pubKey;
        }

        public void setSignAlgo(String signAlgo) {
            this.signAlgo = signAlgo;
        }
    }

    /**
     * Static nested so UnifiedAccountLoginReq can build one without a RegisterV2Req instance.
     */
    public static class DeviceEntity implements Serializable {
        private static final long serialVersionUID = 9046284440614415566L;
        private String id;
        private String model;
        /**
         * An int, so an unset type reads as 0 rather than null.
         */
        private int type;

        public String getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public int getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
