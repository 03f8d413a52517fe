/*
 * Holds the reply to a feedback call, an id and a boxed Boolean result, returned by
 * IIssueService.finishUpload as a list and by submitProblemRecord singly.
 */
package com.elvatra.ads.mobileapp.mine.home.domain.model.vo;

import androidx.annotation.NonNull;

/**
 * 用户反馈返回参数
 *
 */
public class UserFeedbackVo {

    private String uploadId; // 用户反馈id
    /**
     * Boxed, so a missing result is null rather than false.
     */
    private Boolean result;   // 用户反馈结果
    public Boolean getResult() {
        return result;
    }

    public String getUploadId() {
        return uploadId;
    }
    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserFeedbackVo{" +
                "uploadId='" + uploadId + '\'' +
                ", result=" + result +
                '}';
    }
}
