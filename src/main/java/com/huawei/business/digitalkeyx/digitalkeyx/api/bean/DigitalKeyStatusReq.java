/*
 * Holds a keyId and a userToken, both Strings with unchecked setters. keyId takes the value
 * DigitalKeyResp.getKeyId returns.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class DigitalKeyStatusReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String keyId;

    private String userToken;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
