package com.huawei.business.remotecontrol.entity.request;

import java.io.Serializable;

public class EncryptionCtrlReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String contentId;

    private String tag;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
