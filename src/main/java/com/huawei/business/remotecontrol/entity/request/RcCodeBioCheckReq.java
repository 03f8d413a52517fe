/*
 * Serializable request for a biometric safe-code check. It gathers a device id, a random value,
 * hash and signature algorithm names, a signature, a timestamp and a type code. Every field is set
 * on its own, and the bean neither computes the signature nor checks it against the other fields.
 * The caller must fill in whatever the check needs before sending.
 */
package com.huawei.business.remotecontrol.entity.request;

import java.io.Serializable;

public class RcCodeBioCheckReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String deviceId;

    private String random;

    private String shaAlgo;

    private String signAlgo;

    private String signature;

    /**
     * A primitive long that stays 0 until set.
     */
    private long timeStamp;

    /**
     * A primitive int, so an unset type reads as 0.
     */
    private int type;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getShaAlgo() {
        return shaAlgo;
    }

    public void setShaAlgo(String shaAlgo) {
        this.shaAlgo = shaAlgo;
    }

    public String getSignAlgo() {
        return signAlgo;
    }

    public void setSignAlgo(String signAlgo) {
        this.signAlgo = signAlgo;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
