/*
 * Serializable response pairing a support flag with a list of message type strings; the two are
 * independent, so support may be true while the list is empty.
 */
package com.huawei.business.remotecontrol.protect.rsp;

import java.io.Serializable;
import java.util.List;

public class AbilityBeanResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean support;

    private List<String> supportMsgType;

    /**
     * Null and empty both give false, so callers can test this without a null check on the list.
     */
    public boolean hasSupportMsgType() {
        return supportMsgType != null && !supportMsgType.isEmpty();
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public List<String> getSupportMsgType() {
        return supportMsgType;
    }

    public void setSupportMsgType(List<String> supportMsgType) {
        this.supportMsgType = supportMsgType;
    }
}
