/*
 * Serializable request holding two independent strings with plain getters and setters; nothing
 * here checks them for null or compares them.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

import java.io.Serializable;

/**
 * 修改安全码: the current safe code and the new one.
 */
public class ModifySafeCodeRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Set separately from oldSafeCode, so a request with equal old and new values passes through
     * this class unchanged.
     */
    private String newSafeCode;

    private String oldSafeCode;

    public String getNewSafeCode() {
        return newSafeCode;
    }

    public void setNewSafeCode(String newSafeCode) {
        this.newSafeCode = newSafeCode;
    }

    public String getOldSafeCode() {
        return oldSafeCode;
    }

    public void setOldSafeCode(String oldSafeCode) {
        this.oldSafeCode = oldSafeCode;
    }
}
