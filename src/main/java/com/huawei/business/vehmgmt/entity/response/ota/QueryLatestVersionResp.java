package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * Response that says whether a newer version exists. An unset flag reads false, which cannot be
 * told apart from a reported no.
 */
public class QueryLatestVersionResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean existLatest;

    public boolean isExistLatest() {
        return existLatest;
    }

    public void setExistLatest(boolean existLatest) {
        this.existLatest = existLatest;
    }
}
