package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * Response carrying one URL string, which stays null until set. Nothing here checks that the URL
 * is well formed.
 */
public class GetUploadImgUrlResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
