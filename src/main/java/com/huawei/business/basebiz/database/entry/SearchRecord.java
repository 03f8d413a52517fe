/*
 * Room entity for one charging-station search record, keyed by poiId only. It has no user column,
 * so the table holds at most one row per station. Being Serializable, it can be passed between
 * components whole.
 */
package com.huawei.business.basebiz.database.entry;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 充电桩搜索记录
 */
@Entity(tableName = "charge_search_record", primaryKeys = {"poiId"})
public class SearchRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    // Sole key; @NonNull because Room rejects a null key value.
    @ColumnInfo(name = "poiId")
    @NonNull
    private String poiId;

    // Address and name may be null, because only poiId is marked @NonNull.
    @ColumnInfo(name = "poiAddress")
    private String poiAddress;

    @ColumnInfo(name = "poiName")
    private String poiName;

    // Stored as given; nothing here checks the range of this or poiType.
    @ColumnInfo(name = "poiSource")
    private int poiSource;

    @ColumnInfo(name = "poiType")
    private int poiType;

    // poiLat and poiLng are also the column names. Both default to 0.0 when never set.
    @ColumnInfo(name = "poiLat")
    private double poiLat;

    @ColumnInfo(name = "poiLng")
    private double poiLng;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public int getPoiSource() {
        return poiSource;
    }

    public void setPoiSource(int poiSource) {
        this.poiSource = poiSource;
    }

    public int getPoiType() {
        return poiType;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }

    public double getPoiLat() {
        return poiLat;
    }

    public void setPoiLat(double poiLat) {
        this.poiLat = poiLat;
    }

    public double getPoiLng() {
        return poiLng;
    }

    public void setPoiLng(double poiLng) {
        this.poiLng = poiLng;
    }
}
