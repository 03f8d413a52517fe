package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * Response with a single version string and a getter only. No code here can set the value, so it
 * reads null until something fills it.
 */
public class QueryCurrentVersionResp implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The firmware version the car runs. */
    private String currentVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }
}
