/*
 * Error bean that adds to BasicError a count of the safe-code attempts left.
 */
package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.net.BasicError;

/**
 * A wrong safe code: the business error and how many tries are left before the safe code locks.
 */
public class CheckSafeCodeError extends BasicError {
    /**
     * A primitive int, so it is 0 until setRetryQuantity is called. An unset count therefore looks
     * the same as no tries left.
     */
    private int retryQuantity;

    public int getRetryQuantity() {
        return retryQuantity;
    }

    public void setRetryQuantity(int retryQuantity) {
        this.retryQuantity = retryQuantity;
    }
}
