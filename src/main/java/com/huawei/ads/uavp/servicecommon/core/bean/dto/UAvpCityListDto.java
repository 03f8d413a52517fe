/*
 * Groups city items under an int index, and both are read from JSON with no setters. toString
 * prints the list through each item's own toString.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 城市列表城市列表dto
 *
 */
public class UAvpCityListDto {

    @SerializedName("index")
    private int mIndex;

    @SerializedName("cityCodeList")
    private List<UAvpCityItemDto> mCityCodeList;

    /**
     * Returns the stored list itself, or null when cityCodeList is absent.
     */
    public List<UAvpCityItemDto> getCityCodeListVo() {
        return mCityCodeList;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public String toString() {
        return "UAvpCityListDto{" + "mCityCodeList=" + mCityCodeList + ", mIndex=" + mIndex + '}';
    }
}
