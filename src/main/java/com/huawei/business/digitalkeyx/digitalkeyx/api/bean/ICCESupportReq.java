/*
 * Wraps a single String icceUrl, which is stored and returned as given with no format or null
 * check.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class ICCESupportReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String icceUrl;

    public String getIcceUrl() {
        return icceUrl;
    }

    public void setIcceUrl(String icceUrl) {
        this.icceUrl = icceUrl;
    }
}
