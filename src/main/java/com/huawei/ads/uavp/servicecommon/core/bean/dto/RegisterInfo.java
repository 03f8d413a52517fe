/*
 * Carries the registration request for a feedback audio file: file name, size, business type,
 * extension name and file type, each bound by @SerializedName to its JSON key. Callers create it
 * empty and fill it through the setters. The getters only read the fields back, and toString
 * renders all five for logging.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 反馈问题，录音文件注册Bean类
 *
 */
public class RegisterInfo {
    @SerializedName("fileName")
    private String mFileName;

    @SerializedName("size")
    private long mSize;

    @SerializedName("busiType")
    private String mBusiType;

    @SerializedName("extName")
    private String mExtName;

    @SerializedName("fileType")
    private String mFileType;

    /**
     * An instance made here starts with null strings and a size of 0 until the setters run.
     */
    public RegisterInfo() {
    }

    public String getBusiType() {
        return mBusiType;
    }

    public String getExtName() {
        return mExtName;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFileType() {
        return mFileType;
    }

    public long getSize() {
        return mSize;
    }

    public void setBusiType(String busiType) {
        mBusiType = busiType;
    }

    public void setExtName(String extName) {
        mExtName = extName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setFileType(String fileType) {
        mFileType = fileType;
    }

    public void setSize(long size) {
        mSize = size;
    }

    @Override
    public String toString() {
        return "RegisterInfo{"
                + "mFileName='"
                + mFileName
                + "', mSize="
                + mSize
                + ", mBusiType='"
                + mBusiType
                + "', mExtName='"
                + mExtName
                + "', mFileType='"
                + mFileType
                + "'}";
    }
}
