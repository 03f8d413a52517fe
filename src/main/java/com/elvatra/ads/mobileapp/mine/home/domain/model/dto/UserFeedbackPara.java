/*
 * Carries the fields of a user feedback submission and is the request body of
 * IIssueService.submitProblemRecord. Its uploadId, objectKey and obsUrl fields have the same names
 * as fields of FileUploadRegisterVo, the response of registerUpload, so values from an upload
 * registration can be set here. All fields are plain mutable references with no validation, so
 * each stays null until its setter is called.
 */
package com.elvatra.ads.mobileapp.mine.home.domain.model.dto;

import androidx.annotation.NonNull;

/**
 * 用户反馈请求参数
 *
 */
public class UserFeedbackPara {

    private String feedbackSource;   // 反馈来源
    private String feedbackUser;   // 发件人
    private String problemType;   // 问题类型
    private String problemDescription;   // 问题描述
    private String uploadId;   // 文件上传id
    private String status;   // 状态
    private String obsUrl;   // 文件obs地址
    /**
     * Boxed Long, so an absent time is null rather than 0; the class fixes no unit or epoch.
     */
    private Long feedbackTime;   // 反馈时间

    /**
     * Has no field comment and, unlike every other field, is left out of toString, so its value
     * never shows in that output.
     */
    private String objectKey;


    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getFeedbackSource() {
        return feedbackSource;
    }

    public Long getFeedbackTime() {
        return feedbackTime;
    }

    public String getFeedbackUser() {
        return feedbackUser;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getObsUrl() {
        return obsUrl;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getProblemType() {
        return problemType;
    }

    public String getStatus() {
        return status;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setFeedbackSource(String feedbackSource) {
        this.feedbackSource = feedbackSource;
    }

    public void setFeedbackTime(Long feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setFeedbackUser(String feedbackUser) {
        this.feedbackUser = feedbackUser;
    }

    public void setObsUrl(String obsUrl) {
        this.obsUrl = obsUrl;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenation turns a null field into the text null, so a null string field prints as
        // 'null', the same as a field holding that word.
        return "UserFeedbackPara{" +
                "feedbackSource='" + feedbackSource + '\'' +
                ", feedbackUser='" + feedbackUser + '\'' +
                ", problemType='" + problemType + '\'' +
                ", problemDescription='" + problemDescription + '\'' +
                ", uploadId='" + uploadId + '\'' +
                ", status='" + status + '\'' +
                ", obsUrl='" + obsUrl + '\'' +
                ", feedbackTime=" + feedbackTime +
                '}';
    }
}
