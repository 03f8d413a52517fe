/*
 * Reports the status of automatic parking payment read from JSON: whether the service is
 * registered, whether the car park supports it, the plate, whether the user agreed to the privacy
 * terms and whether the home icon shows. The fields have only getters, so they are filled
 * reflectively from the @SerializedName keys.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 停车自动化缴费状态bean类
 *
 */
public class PaymentInfoDto {

    /**
     * isRegistered: 是否开通停车自动化缴费服务
     */
    @SerializedName("isRegistered")
    private boolean mIsRegistered;

    /**
     * isSupported: 停车场是否支持停车自动化缴费服务
     */
    @SerializedName("isSupported")
    private boolean mIsSupported;

    /**
     * licensePlate: 车牌号码
     */
    @SerializedName("licensePlate")
    private String mLicensePlate;

    /**
     * isAgreed: 用户是否同意隐私保护协议
     */
    @SerializedName("isAgreed")
    private boolean mIsAgreed;

    /**
     * showOrNot: 控制首页“停车自动化付费图标”是否显示
     */
    @SerializedName("showOrNot")
    private boolean mShowOrNot;

    /**
     * @return licensePlate
     */
    public String getLicensePlate() {
        return mLicensePlate;
    }

    public boolean isAgreed() {
        return mIsAgreed;
    }

    public boolean isRegistered() {
        return mIsRegistered;
    }

    /**
     * A missing key leaves any of these booleans false, so an absent value reads the same as an
     * explicit false.
     */
    public boolean isShowOrNot() {
        return mShowOrNot;
    }

    public boolean isSupported() {
        return mIsSupported;
    }

    @Override
    public String toString() {
        return "PaymentInfoDto{"
                + "mIsRegistered=" + mIsRegistered
                + ", mIsSupported=" + mIsSupported
                + ", mLicensePlate='" + mLicensePlate + '\''
                + ", mIsAgreed=" + mIsAgreed
                + ", mShowOrNot=" + mShowOrNot
                + '}';
    }
}
