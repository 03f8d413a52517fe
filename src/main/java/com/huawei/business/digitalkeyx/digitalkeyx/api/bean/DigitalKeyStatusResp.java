/*
 * Holds a key status as a free-form String, so any value in the reply passes through without
 * checking.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class DigitalKeyStatusResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String keyStatus;

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }
}
