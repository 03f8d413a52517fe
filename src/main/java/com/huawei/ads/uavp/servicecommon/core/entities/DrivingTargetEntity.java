/*
 * Room entity for the "drivingTarget" table, one selected target per row, tied to a route id that
 * is fixed at construction. The target is described by an element type and id, an optional name, a
 * required description, a calc type and a UtmPoint that PointConvertUtil stores in a single
 * column. isValidate is the only logic: it requires a valid description and accepts a name that is
 * either empty or valid.
 */
package com.huawei.ads.uavp.servicecommon.core.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.utils.PointConvertUtil;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

/**
 * DataBase Service Entity
 */
@Entity(tableName = "drivingTarget")
@TypeConverters(value = PointConvertUtil.class)
public class DrivingTargetEntity {
    /**
     * The limitCalcType argument is stored as mCalcType; name and desc are marked non-null here
     * even though their setters accept any value.
     */
    public DrivingTargetEntity(int routeId, int elementType, long elementId, @NonNull String name,
        @NonNull String desc, int limitCalcType, UtmPoint point) {
        mRouteId = routeId;
        mElementType = elementType;
        mElementId = elementId;
        mName = name;
        mDesc = desc;
        mCalcType = limitCalcType;
        mPoint = point;
    }

    /**
     * Room assigns the key on insert while the value is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long mId;

    /**
     * Final with no setter, so only the constructor sets it.
     */
    @ColumnInfo(name = "routeId")
    private final int mRouteId;

    // 选定的目标类型
    @ColumnInfo(name = "elementType")
    private int mElementType;

    // elementType的类型id
    @ColumnInfo(name = "elementId")
    private long mElementId;

    /**
     * May be empty; isValidate accepts an empty name.
     */
    @ColumnInfo(name = "name")
    private String mName;

    // 前端显示的目标信息
    @ColumnInfo(name = "desc")
    private String mDesc;

    // 算路方式
    @ColumnInfo(name = "calcType")
    private int mCalcType;

    // 目标位置
    @ColumnInfo(name = "point")
    private UtmPoint mPoint;

    public int getCalcType() {
        return mCalcType;
    }

    public String getDesc() {
        return mDesc;
    }

    public long getElementId() {
        return mElementId;
    }

    public int getElementType() {
        return mElementType;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public UtmPoint getPoint() {
        return mPoint;
    }

    public int getRouteId() {
        return mRouteId;
    }

    /**
     * For example, an empty name with a valid description passes, while a non-empty name that
     * fails isValidInput fails the whole check even with a valid description; ids, type and point
     * are never checked.
     */
    public boolean isValidate() {
        // 目标描述必须有效
        boolean ret = CheckUtil.isValidInput(mDesc);

        // 如果name内容不为空 才要求有效
        ret = ret && (CheckUtil.isEmpty(mName) || CheckUtil.isValidInput(mName));

        return ret;
    }

    public void setCalcType(int mCalcType) {
        this.mCalcType = mCalcType;
    }

    public void setDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public void setElementId(long mElementId) {
        this.mElementId = mElementId;
    }

    public void setElementType(int mElementType) {
        this.mElementType = mElementType;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPoint(UtmPoint mPoint) {
        this.mPoint = mPoint;
    }

    @Override
    public String toString() {
        // The name is not included in this text.
        return "DrivingTargetEntity{" + "mPoint=" + mPoint + ", mId=" + mId + ", mRouteId=" + mRouteId
            + ", mElementType=" + mElementType + ", mElementId=" + mElementId + '\'' + ", mDesc='" + mDesc
            + '\'' + ", mCalcType=" + mCalcType + '}';
    }
}
