/*
 * A Serializable request of four values: a device entity and three strings for an operation code,
 * a public key and a signing algorithm. Setters store them unchanged; nothing here encodes the key
 * or checks the algorithm.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * Binds this device's public key to the account.
 */
public class BindCertReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Uses the parent device type directly, so any device entity can be set.
     */
    private RegisterV2Req.DeviceEntity device;
    private String operCode;
    private String pubKey;
    private String signAlgo;

    public RegisterV2Req.DeviceEntity getDevice() {
        return device;
    }

    public void setDevice(RegisterV2Req.DeviceEntity device) {
        this.device = device;
    }

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public String getPubKey() {
        return pubKey;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public String getSignAlgo() {
        return signAlgo;
    }

    public void setSignAlgo(String signAlgo) {
        this.signAlgo = signAlgo;
    }
}
