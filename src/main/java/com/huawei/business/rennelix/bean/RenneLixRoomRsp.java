/*
 * Serializable response with four fields: appId, roomId, signature and ctime. Each has a plain
 * getter and setter with no validation, so an absent ctime stays 0 and absent strings stay null.
 */
package com.huawei.business.rennelix.bean;

import java.io.Serializable;

public class RenneLixRoomRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;

    private long ctime;

    private String roomId;

    private String signature;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
