/*
 * Request body for applying a phone SE key: plain fields with getters and setters. Because it is
 * Serializable, it can be held as the request of a RefreshTokenResultHandler with type 1 and cast
 * back to ApplyReq when that handler retries.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

/**
 * 申请钥匙请求
 */
public class ApplyReq implements Serializable {
    /**
     * Fixes the serialized form. Changing it makes instances written under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3358944932061628093L;

    /**
     * 用户令牌
     */
    private String userToken;

    /**
     * 钥匙类型
     */
    private String keyType;

    /**
     * 验证类型 1：rcToken 2：短信验证码
     */
    private int verifyType;

    /**
     * 车辆vin码
     */
    private String vin;

    /**
     * 设备id
     */
    private String devId;

    /**
     * 设备型号
     */
    private String devModel;

    /**
     * rcToken
     */
    private String rcToken;

    /**
     * 短信验证码
     */
    private String smsCode;

    /**
     * 传输加密算法
     */
    private String transEcyAlg;

    /**
     * 索引
     */
    private Integer index;

    /**
     * 交换公钥
     */
    private String transPubKey;

    public String getDevId() {
        return devId;
    }

    public String getDevModel() {
        return devModel;
    }

    /**
     * index is an Integer, so it stays null until it is set, unlike the int verifyType.
     */
    public Integer getIndex() {
        return index;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getRcToken() {
        return rcToken;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getTransEcyAlg() {
        return transEcyAlg;
    }

    public String getTransPubKey() {
        return transPubKey;
    }

    public String getUserToken() {
        return userToken;
    }

    /**
     * Returns 0 if the field was never set, which is neither VERIFY_TYPE_RC_TOKEN (1) nor
     * VERIFY_TYPE_SMS_CODE (2).
     */
    public int getVerifyType() {
        return verifyType;
    }

    public String getVin() {
        return vin;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    /**
     * rcToken is the credential that goes with verify type 1, and smsCode below goes with type 2.
     */
    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTransEcyAlg(String transEcyAlg) {
        this.transEcyAlg = transEcyAlg;
    }

    public void setTransPubKey(String transPubKey) {
        this.transPubKey = transPubKey;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Meant to take the ApiConstants values 1 or 2, but no range check is made here.
     */
    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
