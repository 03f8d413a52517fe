/*
 * Serializable request carrying an encrypted control payload as a string, together with a content
 * id and a tag. All three are plain strings behind unchecked setters.
 */
package com.huawei.business.remotecontrol.entity.request;

import java.io.Serializable;

public class EncryptionCtrlReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The sealed command as the encrypt handler gave it; only the car's T-Box can open it.
     */
    private String content;

    /**
     * Stored beside the content as given. Nothing in this bean links or checks the id or the tag
     * against the content.
     */
    private String contentId;

    private String tag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
