/*
 * Serializable request carrying one safeCode string, set and read through a plain getter and
 * setter, with no check for null or empty text.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

import java.io.Serializable;

public class CheckSafeCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String safeCode;

    public String getSafeCode() {
        return safeCode;
    }

    public void setSafeCode(String safeCode) {
        this.safeCode = safeCode;
    }
}
