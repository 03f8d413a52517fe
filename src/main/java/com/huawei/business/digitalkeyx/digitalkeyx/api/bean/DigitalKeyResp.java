/*
 * Holds a key as returned: identifiers (keyId, userId, vin), a key type, a privilege, a validity
 * window in two boxed Longs, and several opaque String payloads. Every value is stored and
 * returned exactly as given, and nothing here parses or cross-checks them.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class DigitalKeyResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cardInfo;

    /**
     * Opaque text that this class neither decodes nor validates. The same holds for dkfp, jwe,
     * mac, nonce and cardInfo.
     */
    private String dkey;

    private String dkfp;

    /**
     * Boxed, so null means the bound was absent. Null-check both endTime and startTime before
     * comparing them, because unboxing a null throws.
     */
    private Long endTime;

    private String jwe;

    /**
     * The same String that DigitalKeyStatusReq, CompareReq and UpdateCaliDataReq take as keyId.
     */
    private String keyId;

    private String keyType;

    private String mac;

    private String nonce;

    private String privilege;

    /**
     * Boxed Long with the same null rule as endTime.
     */
    private Long startTime;

    private String userId;

    private String vin;

    public String getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getDkey() {
        return dkey;
    }

    public void setDkey(String dkey) {
        this.dkey = dkey;
    }

    public String getDkfp() {
        return dkfp;
    }

    public void setDkfp(String dkfp) {
        this.dkfp = dkfp;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getJwe() {
        return jwe;
    }

    public void setJwe(String jwe) {
        this.jwe = jwe;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
