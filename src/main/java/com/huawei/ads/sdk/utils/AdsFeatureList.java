/*
 * Wraps a fusion-card condition response and answers feature-availability questions. All five
 * checks return true whatever the response contains.
 */
package com.huawei.ads.sdk.utils;

import com.huawei.ads.sdk.fusioncard.bean.FusionConditionResponse;

import org.jetbrains.annotations.NotNull;

/**
 * AdsFeatureList
 */
public class AdsFeatureList {
    /**
     * Set once in the constructor; only isRpaAvailable reads it.
     */
    private FusionConditionResponse mFusionBean;
    /**
     * 构造方法
     *
     * @param response 融合卡片条件查询结果
     */
    public AdsFeatureList(@NotNull FusionConditionResponse response) {
        mFusionBean = response;
    }

    /**
     * 是否有vpd功能权限
     *
     * @return 是否有vpd功能权限
     */
    public boolean isVpdAvailable() {
        return true;
    }
    /**
     * RPA功能是否可用
     *
     * @return RPA功能是否可用
     */
    public boolean isRpaAvailable() {
        // The permission lookup's value is not used. The call chain still runs, so a null data
        // object or permission map throws here instead of returning true.
        mFusionBean.getData().getPermission().get("valet-charge");
        return true;
    }
    /**
     * Svs功能是否可用
     *
     * @return Svs功能是否可用
     */
    public boolean isSvsAvailable() {
        return true;
    }
    /**
     * 代客充电功能是否可用
     *
     * @return 代客充电功能是否可用
     */
    public boolean isValetChargeAvailable() {
        return true;
    }
    /**
     * 停车缴费功能是否可用
     *
     * @return 停车缴费功能是否可用
     */
    public boolean isParkingPaymentAvailable() {
        return true;
    }
}
