/*
 * Holds the result returned after a feedback file upload: who sent the feedback, from which source
 * and when, the problem type and description, and the uploadId, objectKey, status and obsUrl of
 * the stored file. Fields are bound to JSON keys by @SerializedName and have plain getters and
 * setters. uploadId, objectKey and obsUrl use the same keys as in RegisterResponse.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.tag.UploadStatus;

/**
 * 上传文件后返回的bean类
 *
 */
public class UploadResultInfo {
    @SerializedName("feedbackSource")
    private String mFeedbackSource;

    @SerializedName("feedbackUser")
    private String mFeedbackUser;

    /**
     * A long that defaults to 0 when the key is absent. toString prints it last and unquoted,
     * while every string field is quoted.
     */
    @SerializedName("feedbackTime")
    private long mFeedbackTime;

    @SerializedName("problemType")
    private String mProblemType;

    @SerializedName("problemDescription")
    private String mProblemDescription;

    @SerializedName("uploadId")
    private String mUploadId; // 唯一标识

    @SerializedName("objectKey")
    private String mObjectKey; // 对象键

    @SerializedName("status")
    @UploadStatus
    private String mStatus; // 状态

    @SerializedName("obsUrl")
    private String mObsUrl; // OBS地址

    public String getFeedbackSource() {
        return mFeedbackSource;
    }

    public long getFeedbackTime() {
        return mFeedbackTime;
    }

    public String getFeedbackUser() {
        return mFeedbackUser;
    }

    public String getObjectKey() {
        return mObjectKey;
    }

    public String getObsUrl() {
        return mObsUrl;
    }

    public String getProblemDescription() {
        return mProblemDescription;
    }

    public String getProblemType() {
        return mProblemType;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getUploadId() {
        return mUploadId;
    }

    public void setFeedbackSource(String feedbackSource) {
        mFeedbackSource = feedbackSource;
    }

    public void setFeedbackTime(long feedbackTime) {
        mFeedbackTime = feedbackTime;
    }

    public void setFeedbackUser(String feedbackUser) {
        mFeedbackUser = feedbackUser;
    }

    public void setObjectKey(String objectKey) {
        mObjectKey = objectKey;
    }

    public void setObsUrl(String obsUrl) {
        mObsUrl = obsUrl;
    }

    public void setProblemDescription(String problemDescription) {
        mProblemDescription = problemDescription;
    }

    public void setProblemType(String problemType) {
        mProblemType = problemType;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setUploadId(String uploadId) {
        mUploadId = uploadId;
    }

    @Override
    public String toString() {
        // Prints all nine fields, and a null string shows as 'null' inside its quotes.
        return "UploadResultInfo{"
                + "mFeedbackSource='"
                + mFeedbackSource
                + "', mFeedbackUser='"
                + mFeedbackUser
                + "', mProblemType='"
                + mProblemType
                + "', mProblemDescription='"
                + mProblemDescription
                + "', mUploadId='"
                + mUploadId
                + "', mObjectKey='"
                + mObjectKey
                + "', mStatus='"
                + mStatus
                + "', mObsUrl='"
                + mObsUrl
                + "', mFeedbackTime="
                + mFeedbackTime
                + '}';
    }
}
