/*
 * Serializable holder for one key record (key id, MAC, user type, start and end time, and VIN),
 * read and written through plain getters and setters with no checks.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean;

import java.io.Serializable;

/**
 * 车钥匙信息bean
 *
 */
public class DigitalKeyInfoBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay
     * compatible; changing it makes previously stored objects fail to deserialize.
     */
    private static final long serialVersionUID = -625977835862870797L;

    private String keyId;

    private String mac;

    private String keyUserType;

    /**
     * Boxed Long, so start and end time stay null until set.
     */
    private Long startTime;

    private Long endTime;

    private String vin;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getKeyUserType() {
        return keyUserType;
    }

    public void setKeyUserType(String keyUserType) {
        this.keyUserType = keyUserType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
