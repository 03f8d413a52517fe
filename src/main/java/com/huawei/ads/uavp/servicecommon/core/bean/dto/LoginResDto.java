/*
 * Holds a remote login response: a remote error code, a transaction id and whether the vehicle
 * side handled the request, mapped from the JSON keys named in @SerializedName.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

public class LoginResDto {
    /**
     * 远程错误码
     */
    @SerializedName("remoteErrorCode")
    private int mRemoteErrorCode;

    /**
     * 事务id
     */
    @SerializedName("transId")
    private String mTransId;

    /**
     * 车侧响应成功与否
     */
    @SerializedName("sendVehicleRes")
    private boolean isSendVehicleRes;

    /**
     * @return 返回远程错误码
     */
    public int getRemoteErrorCode() {
        return mRemoteErrorCode;
    }

    /**
     * @return 返回事务id
     */
    public String getTransId() {
        return mTransId;
    }

    /**
     * @return 远程登录是否成功，错误码为15或16时为失败
     */
    public boolean isRemoteLoginSuccess() {
        // Only codes 15 and 16 count as failure. Any other value, including the default 0 when the
        // key is absent, reports success, so 14 and 17 both return true.
        return this.mRemoteErrorCode != 15 && this.mRemoteErrorCode != 16;
    }

    /**
     * @return 车侧是否处理成功
     */
    public boolean isSendVehicle() {
        // The field is named isSendVehicleRes while its JSON key is sendVehicleRes, and toString
        // labels it mSendVehicleRes.
        return isSendVehicleRes;
    }

    public void setRemoteErrorCode(int remoteErrorCode) {
        this.mRemoteErrorCode = remoteErrorCode;
    }

    public void setSendVehicleRes(boolean sendVehicleRes) {
        isSendVehicleRes = sendVehicleRes;
    }

    public void setTransId(String transId) {
        this.mTransId = transId;
    }

    @Override
    public String toString() {
        return "LoginResDto{"
                + "mRemoteErrorCode=" + mRemoteErrorCode
                + ", mTransId='" + mTransId + '\''
                + ", mSendVehicleRes=" + isSendVehicleRes
                + '}';
    }

}
