/*
 * Mutable holder for one room's identifiers, token and a long cTime value; the setters store
 * whatever they are given, nulls included, with no checks or conversion.
 */
package com.huawei.ads.rtsa.data;

public class RtcRoomInfo {

    /**
     * Defaults to 0 until setcTime is called; this class gives the value no unit or meaning of its
     * own.
     */
    private long cTime;

    private String roomId;

    private String userId;

    private String appId;

    private String token;


    public String getAppId() {
        return appId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public long getcTime() {
        return cTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setcTime(long cTime) {
        this.cTime = cTime;
    }
}
