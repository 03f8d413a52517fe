/*
 * Holds the result of a safe-code status query: the use status, the remaining retries, whether a
 * code is set, and which biometric method is registered.
 */
package com.huawei.business.remotecontrol.entity.response;

/**
 * 查询安全码设置状态回参
 */
public class QuerySafeCodeResponse {
    /**
     * 安全码使用状态
     */
    private int useStatus;

    /**
     * 剩余重试次数
     */
    private int retryQuantity;

    /**
     * 安全码状态：0:未设置，1:已经设置
     */
    private int status;

    /**
     * 生物识别状态：0：默认未设置，1：指纹，2：人脸
     */
    private int bioStatus;

    /**
     * The status value that hasSetSafeCode treats as set.
     */
    private static final int SAFE_CODE_STATUS_TRUE = 1;

    /**
     * 已经设置指纹识别
     */
    public static final int BIO_STATUS_FINGERPRINT = 1;

    /**
     * 已经设置人脸识别
     */
    public static final int BIO_STATUS_FACE = 2;

    /**
     * 未设置生物识别
     */
    public static final int BIO_STATUS_NONE = 0;

    public int getBioStatus() {
        return this.bioStatus;
    }

    public int getRetryQuantity() {
        return this.retryQuantity;
    }

    public int getStatus() {
        return this.status;
    }

    public int getUseStatus() {
        return this.useStatus;
    }

    public boolean hasSetSafeCode() {
        // Any status other than 1, including the unset default of 0, reports that no safe code is
        // set.
        return this.status == SAFE_CODE_STATUS_TRUE;
    }

    public void setBioStatus(int bioStatus) {
        this.bioStatus = bioStatus;
    }

    public void setRetryQuantity(int retryQuantity) {
        this.retryQuantity = retryQuantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    @Override
    public String toString() {
        // Only status and retryQuantity are printed; useStatus and bioStatus are left out.
        return "QuerySafeCodeResponse{" + "status=" + this.status + ", retryQuantity=" + this.retryQuantity + '}';
    }
}
