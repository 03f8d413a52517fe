/*
 * Holds the vehicle id, user id and function code of an RTC room request, with plain getters and
 * setters.
 */
package com.huawei.ads.sdk.epa.data.rtc;

/**
 * RTC房间
 *
 */
public class RtcRoomRequest {
    public String rpaVehicleId;

    public String userId;

    public Integer function;

    public Integer getFunction() {
        return function;
    }

    public String getRpaVehicleId() {
        return rpaVehicleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFunction(Integer function) {
        this.function = function;
    }

    public void setRpaVehicleId(String rpaVehicleId) {
        this.rpaVehicleId = rpaVehicleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Writes an opening brace, then rpaVehicleId and userId as quoted name/value pairs; a null
        // field prints as null inside the quotes, and function is not written.
        StringBuffer request = new StringBuffer("{");
        //RPA车辆Id：rpaVehicleId
        request.append("\"rpaVehicleId\": \"").append(rpaVehicleId).append("\",");
        //用户Id
        request.append("\"userId\": \"").append(userId).append("\",");

        return request.toString();
    }
}
