/*
 * Tracks how recently and how often one map ID was updated, and ranks it by those two facts. The
 * constructor counts as the first update, at the current time. Each addUpdateRecord call refreshes
 * the time and adds one to the count. getWeight turns the age into a score from 1 to 5 and adds
 * the count.
 */
package com.huawei.ads.uavp.servicecommon.core.bean;

import androidx.annotation.NonNull;

/**
 * 地图ID的更新记录
 */
public class LocUAvpMapInfo {
    /**
     * Evaluates to 86,400,000 ms, which fits in an int. Because the field is long, DAY * 180 and
     * the other products are computed in long.
     */
    private static final long DAY = 1000 * 60 * 60 * 24;
    private final @NonNull String mMapId;
    private long mUpdateMillis;
    private int mNumber;

    /**
     * Construction method, initializing mMapId and update information.
     *
     * @param mapId the map ID.
     */
    public LocUAvpMapInfo(@NonNull String mapId) {
        mUpdateMillis = System.currentTimeMillis();
        mNumber = 1;
        mMapId = mapId;
    }

    /**
     * Update time and record.
     */
    public void addUpdateRecord() {
        mUpdateMillis = System.currentTimeMillis();
        mNumber++;
    }

    @NonNull
    public String getMapId() {
        return mMapId;
    }

    public long getUpdateMillis() {
        return mUpdateMillis;
    }

    /**
     * 更新越近、更新次数越多，权重越大
     *
     * @return 权重越大越好
     */
    public int getWeight() {
        // Wall-clock age of the last update. If the clock was moved back, the value is negative
        // and still falls in the 7-day tier.
        long deltaTime = System.currentTimeMillis() - mUpdateMillis;
        int weight = 1;
        if (deltaTime <= DAY * 7) {
            // 一周内更新过
            weight = 5;
        } else if (deltaTime <= DAY * 30) {
            // 一个月内更新过
            weight = 4;
        } else if (deltaTime <= DAY * 90) {
            // 三个月内更新过
            weight = 3;
        } else if (deltaTime <= DAY * 180) {
            // 半年内更新过
            weight = 2;
        }
        // The count has no upper bound. For example, a map updated 10 days ago (tier 4) with 3
        // updates weighs 7, while one updated yesterday only once weighs 6.
        return weight + mNumber;
    }
}
