package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * Upgrade preference values: an auto-update flag, a download type, and an update time given both
 * as local-time text and as a Long. OtaPreferenceResp carries one of these in its paras field.
 */
public class OtaPreferenceReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private int autoUpdate;

    private int downloadType;

    private String updateLocalTime;

    /**
     * This field is boxed, unlike the two int fields, so an unset time stays null instead of
     * reading as 0.
     */
    private Long updateTime;

    public int getAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(int autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public String getUpdateLocalTime() {
        return updateLocalTime;
    }

    public void setUpdateLocalTime(String updateLocalTime) {
        this.updateLocalTime = updateLocalTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
