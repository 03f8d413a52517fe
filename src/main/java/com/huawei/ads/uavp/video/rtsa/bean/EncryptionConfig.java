/*
 * Holds the settings for stream encryption: a mode fixed at construction, plus a key string, a
 * suite type and a key format that can change later. The three shorter constructors all chain into
 * the four-argument one. They fill the missing values with an empty key string and 0 for suite
 * type and format, so new EncryptionConfig(mode) gives key "", suite 0, format 0.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

/**
 * 流密钥配置
 */
public class EncryptionConfig {
    /**
     * The mode is final, so it can be chosen only when the object is built. The setters change
     * only the other three fields.
     */
    private final int mEncryptionMode;
    private String mEncryptionSec; // 密钥
    private int mSuiteType;
    private int mSecFormat;

    public EncryptionConfig(int encryptionMode) {
        this(encryptionMode, "", 0, 0);
    }

    public EncryptionConfig(int encryptionMode, String encryptionSec) {
        this(encryptionMode, encryptionSec, 0, 0);
    }

    public EncryptionConfig(int encryptionMode, String encryptionSec, int suiteType) {
        this(encryptionMode, encryptionSec, suiteType, 0);
    }

    public EncryptionConfig(int encryptionMode, String encryptionSec, int suiteType, int secFormat) {
        this.mEncryptionMode = encryptionMode;
        this.mEncryptionSec = encryptionSec;
        this.mSuiteType = suiteType;
        this.mSecFormat = secFormat;
    }

    public int getEncryptionMode() {
        return mEncryptionMode;
    }

    public String getEncryptionSec() {
        return mEncryptionSec;
    }

    public int getSecFormat() {
        return mSecFormat;
    }

    public int getSuiteType() {
        return mSuiteType;
    }

    /**
     * 设置流密钥及密钥形式
     */
    public void setEncryptionSec(String encryptionSec, int secFormat) {
        // The key and its format are set together in one call, so a new key never keeps the format
        // recorded for the previous key.
        this.mEncryptionSec = encryptionSec;
        this.mSecFormat = secFormat;
    }

    /**
     * 加密套件类型配置
     */
    public void setSuiteType(int suiteType) {
        this.mSuiteType = suiteType;
    }

    @NonNull
    @Override
    public String toString() {
        return "EncryptionConfig{" +
                "mEncryptionMode=" + mEncryptionMode +
                ", mEncryptionSec='" + mEncryptionSec + '\'' +
                ", mSuiteType=" + mSuiteType +
                ", mSecFormat=" + mSecFormat +
                '}';
    }
}
