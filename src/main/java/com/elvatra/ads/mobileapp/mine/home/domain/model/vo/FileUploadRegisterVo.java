/*
 * Holds one entry of the registerUpload response: the bucket, object key, upload id and object URL
 * of a registered file, plus the temporary credentials returned with it. IIssueService wraps it in
 * a List inside BaseDataPack, so one register call can yield several entries. Getters and setters
 * are plain with no checks, and a field stays null when the response omits it.
 */
package com.elvatra.ads.mobileapp.mine.home.domain.model.vo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

/**
 * @description 文件上传注册响应结果
 */
public class FileUploadRegisterVo {

    private String busiType; // 业务类型
    private String bucketName;   // 桶名称
    private String objectKey;   // 文件名称
    /**
     * Same name as the uploadId field of UserFeedbackPara and UserFeedbackVo.
     */
    private String uploadId;   // 文件上传id
    private String obsUrl;   // 文件在obs的地址
    private String accessKeyID;   // OBS AK
    private String secretAccessKey;   // OBS SK
    private String securityToken;   // 临时授权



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
        // secretAccessKey and securityToken go through AppStringUtil.maskCard before being
        // appended, while accessKeyID and every other field are printed unchanged. Keep that split
        // when adding credential fields, so those two values reach the output only in the form
        // maskCard returns.
        return "FileUploadRegisterVo{" +
                "busiType='" + busiType + '\'' +
                ", bucketName='" + bucketName + '\'' +
                ", objectKey='" + objectKey + '\'' +
                ", uploadId='" + uploadId + '\'' +
                ", obsUrl='" + obsUrl + '\'' +
                ", accessKeyID='" + accessKeyID + '\'' +
                ", secretAccessKey='" + AppStringUtil.maskCard(secretAccessKey) + '\'' +
                ", securityToken='" + AppStringUtil.maskCard(securityToken) + '\'' +
                '}';
    }

}
