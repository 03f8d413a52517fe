/*
 * Holds the Gson-mapped reply to an upload: a success flag from the "result" key and an identifier
 * from "uploadId", with plain accessors and a toString that prints both for logs.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * UploadResultResponse.
 */
public class UploadResultResponse {
    /**
     * Stays false when the JSON has no "result" key, because Gson leaves primitives it does not
     * fill at their default.
     */
    @SerializedName("result")
    private boolean mResult;

    @SerializedName("uploadId")
    private String mUploadId;

    public String getUploadId() {
        return mUploadId;
    }

    public boolean isResult() {
        return mResult;
    }

    public void setResult(boolean result) {
        this.mResult = result;
    }

    public void setUploadId(String uploadId) {
        this.mUploadId = uploadId;
    }

    @Override
    public String toString() {
        return "UploadResultResponse{" +
                "mUploadId='" + mUploadId + '\'' +
                ", mResult=" + mResult +
                '}';
    }
}
