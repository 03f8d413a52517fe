/*
 * Room entity for one charging station a user has collected, one row per user and station because
 * userId and poiId form the composite key. It carries the station's position, address, name,
 * source and type, an alias, and two flags: whether the station is still collected and whether the
 * row has been synchronized. Being Serializable, the whole object can be passed between
 * components.
 */
package com.huawei.business.basebiz.database.entry;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 充电桩收藏: one collected charging station of a user.
 */
@Entity(tableName = "charge_poi_collection", primaryKeys = {"userId", "poiId"})
public class PoiCollection implements Serializable {
    // Keeps the serialized form readable across recompiles as long as the fields stay compatible.
    private static final long serialVersionUID = 1L;

    // Part of the composite key; Room requires key columns to be non-null.
    @ColumnInfo(name = "userId")
    @NonNull
    private String userId;

    // The field name differs from its column poiLng, and SQL queries must use the column name.
    @ColumnInfo(name = "poiLng")
    private double poiLongitude;

    @ColumnInfo(name = "poiLat")
    private double poiLatitude;

    // An id separate from poiId and not part of the key.
    @ColumnInfo(name = "collectionPoiId")
    private String collectionPoiId;

    @ColumnInfo(name = "poiId")
    @NonNull
    private String poiId;

    @ColumnInfo(name = "poiSource")
    private int poiSource;

    @ColumnInfo(name = "poiAddress")
    private String poiAddress;

    @ColumnInfo(name = "poiName")
    private String poiName;

    @ColumnInfo(name = "poiType")
    private int poiType;

    @ColumnInfo(name = "poiAlias")
    private String poiAlias;

    // Stored with the row, so a row can exist whose station is no longer collected.
    @ColumnInfo(name = "isCollected")
    private boolean isCollected;

    // Room stores this and the other booleans as integer columns holding 0 or 1.
    @ColumnInfo(name = "isSynchronized")
    private boolean isSynchronized;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getPoiLongitude() {
        return poiLongitude;
    }

    public void setPoiLongitude(double poiLongitude) {
        this.poiLongitude = poiLongitude;
    }

    public double getPoiLatitude() {
        return poiLatitude;
    }

    public void setPoiLatitude(double poiLatitude) {
        this.poiLatitude = poiLatitude;
    }

    public String getCollectionPoiId() {
        return collectionPoiId;
    }

    public void setCollectionPoiId(String collectionPoiId) {
        this.collectionPoiId = collectionPoiId;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getPoiSource() {
        return poiSource;
    }

    public void setPoiSource(int poiSource) {
        this.poiSource = poiSource;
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

    public int getPoiType() {
        return poiType;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }

    public String getPoiAlias() {
        return poiAlias;
    }

    public void setPoiAlias(String poiAlias) {
        this.poiAlias = poiAlias;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public boolean isSynchronized() {
        return isSynchronized;
    }

    public void setSynchronized(boolean isSynchronized) {
        this.isSynchronized = isSynchronized;
    }
}
