/*
 * Holds one city in a city list: its code and its Chinese and English names, read from JSON. There
 * are only getters, so an absent key makes its getter return null.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 城市列表城市dto
 *
 */
public class UAvpCityItemDto {
    @SerializedName("cityCode")
    private String mCityCode;

    @SerializedName("zhName")
    private String mZhName;

    @SerializedName("enName")
    private String mEnName;

    public String getCityCode() {
        return mCityCode;
    }

    public String getEnName() {
        return mEnName;
    }

    public String getZhName() {
        return mZhName;
    }

    /**
     * Each string is wrapped in quotes, so a missing name prints as 'null'.
     */
    @Override
    public String toString() {
        return "UAvpCityItemDto{"
                + "mCityCode='"
                + mCityCode
                + "', mZhName='"
                + mZhName
                + "', mEnName='"
                + mEnName
                + "'}";
    }
}
