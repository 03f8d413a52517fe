/*
 * Serializable request that binds biometrics to the safe code. It carries a device id, a key
 * string, a signature algorithm name and a type code, all behind unchecked setters.
 */
package com.huawei.business.remotecontrol.entity.request;

import java.io.Serializable;

public class SafeCodeBindBiometricReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String deviceId;

    /**
     * Held as a String, so any key material must already be encoded as text before setKey.
     */
    private String key;

    private String signAlgo;

    /**
     * A primitive int that reads 0 until set.
     */
    private int type;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSignAlgo() {
        return signAlgo;
    }

    public void setSignAlgo(String signAlgo) {
        this.signAlgo = signAlgo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
