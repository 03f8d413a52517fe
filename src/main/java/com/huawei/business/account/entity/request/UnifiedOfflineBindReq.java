/*
 * Pairs a device description, reusing RegisterOrLoginReq's DeviceBean, with a type string for an
 * offline bind request.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class UnifiedOfflineBindReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shares its device shape with the register-or-login request.
     */
    private RegisterOrLoginReq.DeviceBean device;

    private String type;

    public RegisterOrLoginReq.DeviceBean getDevice() {
        return device;
    }

    public void setDevice(RegisterOrLoginReq.DeviceBean device) {
        this.device = device;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
