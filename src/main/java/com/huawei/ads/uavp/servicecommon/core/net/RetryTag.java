/*
 * Immutable count of retries left, attached to an OkHttp request as a tag and read by
 * RetryInterceptor; the no-argument constructor allows one retry.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.IntRange;

public class RetryTag {
    private static final int DEFAULT_RETRY_NUM = 1;

    private final int mRetryNum;

    public RetryTag() {
        this(DEFAULT_RETRY_NUM);
    }

    public RetryTag(@IntRange(from = 1) int retryNum) {
        mRetryNum = retryNum;
    }

    public int getRetryNum() {
        return mRetryNum;
    }

    @Override
    public String toString() {
        return "RetryTag{" + "mRetryNum=" + mRetryNum + '}';
    }
}
