/*
 * Room entity for one address search record, keyed by poiId alone. A second record for the same
 * place therefore shares one key, whatever its userId.
 */
package com.huawei.business.basebiz.database.entry;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 地址搜索记录
 */
@Entity(tableName = "search_address_record", primaryKeys = {"poiId"})
public class SearchAddressRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    // Sole primary key; @NonNull because Room refuses null key values.
    @ColumnInfo(name = "poiId")
    @NonNull
    private String poiId;

    // Stored but not part of the key, so records from different users with the same poiId map to
    // one row.
    @ColumnInfo(name = "userId")
    private String userId;

    // The column names lat and lng match the fields, unlike the poiLat and poiLng columns of the
    // charging-station tables.
    @ColumnInfo(name = "lat")
    private double lat;

    @ColumnInfo(name = "lng")
    private double lng;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "address")
    private String address;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
