package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

public class CommandData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String protectData;

    private boolean protectDataResultExecuting;

    private boolean protectDataResultSuccessful;

    public String getProtectData() {
        return protectData;
    }

    public void setProtectData(String protectData) {
        this.protectData = protectData;
    }

    public boolean isProtectDataResultExecuting() {
        return protectDataResultExecuting;
    }

    public void setProtectDataResultExecuting(boolean protectDataResultExecuting) {
        this.protectDataResultExecuting = protectDataResultExecuting;
    }

    public boolean isProtectDataResultSuccessful() {
        return protectDataResultSuccessful;
    }

    public void setProtectDataResultSuccessful(boolean protectDataResultSuccessful) {
        this.protectDataResultSuccessful = protectDataResultSuccessful;
    }
}
