/*
 * Holds the cities where parking is supported and which entry is the current one; both values are
 * fixed at construction.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import java.util.List;

/**
 * 支持泊车的城市列表及当前城市索引.
 */
public class UAvpParkingCity {
    /**
     * 城市列表.
     */
    private final List<UAvpParkingCityItem> mParkingCityItemList;
    /**
     * 当前城市在列表中的位置.
     */
    private final int mIndex;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public UAvpParkingCity(List<UAvpParkingCityItem> parkingCityItemList, int index) {
        this.mParkingCityItemList = parkingCityItemList;
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public List<UAvpParkingCityItem> getParkingCityItemList() {
        return mParkingCityItemList;
    }
}
