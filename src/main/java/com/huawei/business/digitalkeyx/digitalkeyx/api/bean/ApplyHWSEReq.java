/*
 * Carries the inputs of an ApplyHWSEReq call as sixteen private fields, each with a plain getter
 * and setter. No setter validates, so null or empty strings are stored and returned unchanged.
 * Whether a field is required is left to the caller. userToken, smsCode, rcToken, verifyType,
 * devType and vin also appear in DeleteReq with the same types, so the same values can be copied
 * across.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class ApplyHWSEReq implements Serializable {
    /**
     * Declared explicitly so the JVM does not compute it from the class shape. With the value
     * fixed, an instance serialized before a field was added still loads, and the new field takes
     * its default.
     */
    private static final long serialVersionUID = 1L;

    private String bleTargetPackage;

    private String bleTargetService;

    private String devBrand;

    private String devId;

    private String devModel;

    private String devType;

    /**
     * A primitive boolean defaults to false. Unlike the String fields, it cannot express "not
     * given".
     */
    private boolean insensible;

    private String keyType;

    private String migrateTargetActivity;

    private String openCardTargetActivity;

    private String rcToken;

    private String serviceUuid;

    private String smsCode;

    private String userToken;

    /**
     * A primitive int, so it is 0 when never set. No value is range-checked.
     */
    private int verifyType;

    /**
     * The same String field appears in CompareReq, DeleteReq, SmsCodeReq, UpdateCaliDataReq and
     * DigitalKeyResp.
     */
    private String vin;

    public String getBleTargetPackage() {
        return bleTargetPackage;
    }

    public void setBleTargetPackage(String bleTargetPackage) {
        this.bleTargetPackage = bleTargetPackage;
    }

    public String getBleTargetService() {
        return bleTargetService;
    }

    public void setBleTargetService(String bleTargetService) {
        this.bleTargetService = bleTargetService;
    }

    public String getDevBrand() {
        return devBrand;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevModel() {
        return devModel;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public boolean isInsensible() {
        return insensible;
    }

    public void setInsensible(boolean insensible) {
        this.insensible = insensible;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getMigrateTargetActivity() {
        return migrateTargetActivity;
    }

    public void setMigrateTargetActivity(String migrateTargetActivity) {
        this.migrateTargetActivity = migrateTargetActivity;
    }

    public String getOpenCardTargetActivity() {
        return openCardTargetActivity;
    }

    public void setOpenCardTargetActivity(String openCardTargetActivity) {
        this.openCardTargetActivity = openCardTargetActivity;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
