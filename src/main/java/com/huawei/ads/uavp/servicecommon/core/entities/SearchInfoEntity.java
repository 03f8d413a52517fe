/*
 * Room entity for a browsed search record, with no tableName given, so Room names the table after
 * the class. Each row holds a description, a UtmPoint stored through PointConvertUtil, an element
 * id, a map id, a type, a floor, an update time, a vehicle id, an account id and a click count.
 * Only getters and setters are declared; Room reads and writes the private fields through them.
 * Defaults give a new record id 0 so Room generates the key on insert, an empty account id instead
 * of null, and a click count of 1.
 */
package com.huawei.ads.uavp.servicecommon.core.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.utils.PointConvertUtil;

/**
 * 搜索浏览记录
 */
@TypeConverters(value = PointConvertUtil.class)
@Entity
public class SearchInfoEntity {
    /**
     * Left at 0 so that an insert gets a generated key; setting a non-zero id makes the insert use
     * that key instead.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long mId = 0L;

    @ColumnInfo(name = "desc")
    private String mDesc;

    /**
     * Converted to and from a column by PointConvertUtil.
     */
    @ColumnInfo(name = "point")
    private UtmPoint mPoint;

    @ColumnInfo(name = "elementId")
    private long mElementId = 0;

    @ColumnInfo(name = "mapId")
    private String mMapId;

    @ColumnInfo(name = "type")
    private int mType;

    @ColumnInfo(name = "floor")
    private int mFloor;

    @ColumnInfo(name = "updateTime")
    private long mUpdateTime;

    @ColumnInfo(name = "vehicleId")
    private String mVehicleId;

    /**
     * Defaults to an empty string, so a record never given an account stores "" rather than null.
     */
    @ColumnInfo(name = "accountId")
    private String mAccountId = "";

    /**
     * Starts at 1, so a freshly built record already counts as one click until setClickCount
     * replaces it.
     */
    @ColumnInfo(name = "clickCount")
    private int mClickCount = 1;

    public String getAccountId() {
        return mAccountId;
    }

    public int getClickCount() {
        return mClickCount;
    }

    public String getDesc() {
        return mDesc;
    }

    public long getElementId() {
        return mElementId;
    }

    public int getFloor() {
        return mFloor;
    }

    public long getId() {
        return mId;
    }

    public String getMapId() {
        return mMapId;
    }

    public UtmPoint getPoint() {
        return mPoint;
    }

    public int getType() {
        return mType;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public String getVehicleId() {
        return mVehicleId;
    }

    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    public void setClickCount(int clickCount) {
        mClickCount = clickCount;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setElementId(long elementId) {
        mElementId = elementId;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    /**
     * Room uses this after reading a row, and it lets callers target an existing row by key.
     */
    public void setId(long id) {
        mId = id;
    }

    public void setMapId(String mapId) {
        mMapId = mapId;
    }

    public void setPoint(UtmPoint point) {
        mPoint = point;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUpdateTime(long updateTime) {
        mUpdateTime = updateTime;
    }

    public void setVehicleId(String vehicleId) {
        mVehicleId = vehicleId;
    }
}
