/*
 * Value object wrapping a map id for serialization under "mapId", with equality and hashing based
 * only on that id.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AvpMapStringDto {
    @SerializedName("mapId")
    private final String mMapId;

    public AvpMapStringDto(String mapId) {
        mMapId = mapId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a subclass instance never equals this class, even with the same
        // id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AvpMapStringDto that = (AvpMapStringDto) o;
        return Objects.equals(mMapId, that.mMapId);
    }

    public String getMapId() {
        return mMapId;
    }

    @Override
    public int hashCode() {
        // Matches equals: ids that are equal or both null give the same hash, so instances work as
        // set or map keys.
        return Objects.hash(mMapId);
    }
}
