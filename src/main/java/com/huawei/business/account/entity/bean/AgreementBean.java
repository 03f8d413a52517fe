package com.huawei.business.account.entity.bean;

import java.io.Serializable;

/**
 * One signed agreement: its type and the device it was signed on.
 */
public class AgreementBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;

    private String deviceId;

    public AgreementBean() {
    }

    public AgreementBean(int type, String deviceId) {
        this.type = type;
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
