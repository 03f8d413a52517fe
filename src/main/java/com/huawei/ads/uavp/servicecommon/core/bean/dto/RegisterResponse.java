/*
 * Holds the server's answer to a file registration: the busiType, an uploadId, an obsUrl, the
 * bucketName and objectKey that locate the file, an endPoint, and an access key ID, secret access
 * key and security token. Each field is bound by @SerializedName to a JSON key and has a plain
 * getter and setter, with no checks or derived values.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 反馈问题，录音文件上传Bean类
 *
 */
public class RegisterResponse {
    @SerializedName("busiType")
    private String mBusiType;

    /**
     * uploadId, objectKey and obsUrl use the same JSON keys as the matching fields of
     * UploadResultInfo, and busiType matches the key in RegisterInfo.
     */
    @SerializedName("uploadId") // 唯一标识
    private String mUploadId;

    @SerializedName("obsUrl")
    private String mObsUrl;

    @SerializedName("bucketName") // 桶
    private String mBucketName;

    @SerializedName("objectKey") // 文件
    private String mObjectKey;

    /**
     * These credential fields are filled only from the response or through the setters. No
     * toString override exists here, so string conversion falls back to Object's
     * class-name-and-hash form.
     */
    @SerializedName("accessKeyID")
    private String mAccessKeyID;

    @SerializedName("secretAccessKey")
    private String mSecretAccessKey;

    @SerializedName("securityToken") // 后台返回的安全token
    private String mSecurityToken;

    @SerializedName("endPoint")
    private String mEndPoint;

    public String getAccessKeyID() {
        return mAccessKeyID;
    }

    public String getBucketName() {
        return mBucketName;
    }

    public String getBusiType() {
        return mBusiType;
    }

    public String getEndPoint() {
        return mEndPoint;
    }

    public String getObjectKey() {
        return mObjectKey;
    }

    public String getObsUrl() {
        return mObsUrl;
    }

    public String getSecretAccessKey() {
        return mSecretAccessKey;
    }

    public String getSecurityToken() {
        return mSecurityToken;
    }

    public String getUploadId() {
        return mUploadId;
    }

    public void setAccessKeyID(String accessKeyID) {
        mAccessKeyID = accessKeyID;
    }

    public void setBucketName(String bucketName) {
        mBucketName = bucketName;
    }

    public void setBusiType(String busiType) {
        mBusiType = busiType;
    }

    public void setEndPoint(String endPoint) {
        mEndPoint = endPoint;
    }

    public void setObjectKey(String objectKey) {
        mObjectKey = objectKey;
    }

    public void setObsUrl(String obsUrl) {
        mObsUrl = obsUrl;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        mSecretAccessKey = secretAccessKey;
    }

    public void setSecurityToken(String securityToken) {
        mSecurityToken = securityToken;
    }

    public void setUploadId(String uploadId) {
        mUploadId = uploadId;
    }
}
