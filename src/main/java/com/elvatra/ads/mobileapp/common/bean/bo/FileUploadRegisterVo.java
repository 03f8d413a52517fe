/*
 * Plain bean carrying an upload registration result: business type, bucket name, object key,
 * upload id, an obsUrl value, and the access key id, secret access key and security token. Each
 * field starts null and has a plain getter and setter; nothing here checks or derives values, and
 * toString is the only logic.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

public class FileUploadRegisterVo {

    private String busiType;

    private String bucketName;

    private String objectKey;

    private String uploadId;

    private String obsUrl;

    private String accessKeyID;

    /**
     * secretAccessKey and securityToken are the two fields that toString masks.
     */
    private String secretAccessKey;

    private String securityToken;

    public String getAccessKeyID() {
        return accessKeyID;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getObsUrl() {
        return obsUrl;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setAccessKeyID(String accessKeyID) {
        this.accessKeyID = accessKeyID;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setObsUrl(String obsUrl) {
        this.obsUrl = obsUrl;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a single-line dump of all eight fields in declaration order. secretAccessKey and
        // securityToken pass through AppStringUtil.maskCard first; the other fields are
        // concatenated directly, so a null one appears as the text null.
        return "FileUploadRegisterVo{"
                + "busiType='"
                + busiType
                + '\''
                + ", bucketName='"
                + bucketName
                + '\''
                + ", objectKey='"
                + objectKey
                + '\''
                + ", uploadId='"
                + uploadId
                + '\''
                + ", obsUrl='"
                + obsUrl
                + '\''
                + ", accessKeyID='"
                + accessKeyID
                + '\''
                + ", secretAccessKey='"
                + AppStringUtil.maskCard(secretAccessKey)
                + '\''
                + ", securityToken='"
                + AppStringUtil.maskCard(securityToken)
                + '\''
                + '}';
    }
}
