package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class BindBiometricsInfoReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String data;

    private String deviceId;

    private String rpId;

    private String signAlgo;

    public BindBiometricsInfoReq() {
    }

    public BindBiometricsInfoReq(String rpId, String data, String deviceId, String signAlgo) {
        this.rpId = rpId;
        this.data = data;
        this.deviceId = deviceId;
        this.signAlgo = signAlgo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getSignAlgo() {
        return signAlgo;
    }

    public void setSignAlgo(String signAlgo) {
        this.signAlgo = signAlgo;
    }
}
