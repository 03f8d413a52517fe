/*
 * Mutable record of one favourite place, such as a spot, elevator or road point. It holds ids,
 * floor, names, type, tag, state flags, a single point and a list of points. getIds, isSpot and
 * isNormalElement all compare mType with PointType constants. copy gives a separate record that
 * still shares the point objects.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.tag.PointType;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK内部使用的收藏点信息（车位、电梯、道路点等），由服务端收藏数据或地图元素转换而来.
 */
public class UAvpFavoriteInfo {
    /**
     * 服务端收藏记录id.
     */
    private int mId;
    /**
     * 车位id.
     */
    private long mSid;
    /**
     * 虚拟车位id（非车位类型使用）.
     */
    private long mVirtualSid;
    /**
     * 地图元素id.
     */
    private long mElementId;
    /**
     * The remaining fields default to 0, null or false until a setter assigns them.
     */
    private int mFloor;
    private String mName;
    private String mDesc;
    private int mDefaultName;
    private int mNameSourceType;
    private String mSpotNum;
    /**
     * 收藏类型：0-车位 2-道路 4-电梯 50-推荐.
     */
    private int mType;
    /**
     * 标签：0-无 1-充电 2-电梯 3-楼梯.
     */
    private int mTag;
    private boolean mIsDefault;
    private boolean mIsStoppingPoint;
    private boolean mIsPickupPoint;
    private boolean mIsFavorite;
    private boolean mIsRecommend;
    private boolean mIsRecommendData;
    /**
     * Has a setter but no getter in this class.
     */
    private boolean mIsFromLocal;
    private long mStamp;
    private UAvpPoint mPoint;
    /**
     * May be null, and copy keeps null as null.
     */
    private List<UAvpPoint> mPoints;

    /**
     * 复制一份，点列表为新列表，点对象本身共享.
     *
     * @return 副本
     */
    @NonNull
    public UAvpFavoriteInfo copy() {
        // Field-by-field copy. A field added to the class must also be added here, or copies will
        // hold its default value instead.
        UAvpFavoriteInfo info = new UAvpFavoriteInfo();
        info.mId = mId;
        info.mSid = mSid;
        info.mVirtualSid = mVirtualSid;
        info.mElementId = mElementId;
        info.mFloor = mFloor;
        info.mName = mName;
        info.mDesc = mDesc;
        info.mDefaultName = mDefaultName;
        info.mNameSourceType = mNameSourceType;
        info.mSpotNum = mSpotNum;
        info.mType = mType;
        info.mTag = mTag;
        info.mIsDefault = mIsDefault;
        info.mIsStoppingPoint = mIsStoppingPoint;
        info.mIsPickupPoint = mIsPickupPoint;
        info.mIsFavorite = mIsFavorite;
        info.mIsRecommend = mIsRecommend;
        info.mIsRecommendData = mIsRecommendData;
        info.mIsFromLocal = mIsFromLocal;
        info.mStamp = mStamp;
        // The point is shared, so changing it through the copy also changes the original.
        info.mPoint = mPoint;
        // Adding or removing items on one list leaves the other list unchanged; for example,
        // copy.getPoints().clear() keeps the original's points.
        info.mPoints = mPoints == null ? null : new ArrayList<>(mPoints);
        return info;
    }

    public int getDefaultName() {
        return mDefaultName;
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

    public int getId() {
        return mId;
    }

    /**
     * 按类型取位置id：车位为sid，其余为虚拟sid.
     *
     * @return 位置id
     */
    public long getIds() {
        // For example, a SPOT record returns mSid, while an elevator or road record returns
        // mVirtualSid even when that is 0.
        return mType == PointType.SPOT ? mSid : mVirtualSid;
    }

    public String getName() {
        return mName;
    }

    public int getNameSourceType() {
        return mNameSourceType;
    }

    public UAvpPoint getPoint() {
        return mPoint;
    }

    public List<UAvpPoint> getPoints() {
        // Returns the stored list itself, so a caller that changes it changes this record.
        return mPoints;
    }

    public long getSid() {
        return mSid;
    }

    public String getSpotNum() {
        return mSpotNum;
    }

    public long getStamp() {
        return mStamp;
    }

    public int getTag() {
        return mTag;
    }

    public int getType() {
        return mType;
    }

    public long getVirtualSid() {
        return mVirtualSid;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    /**
     * 是否为可编辑标签的普通元素（非电梯）.
     *
     * @return true 普通元素
     */
    public boolean isNormalElement() {
        // Any type other than ELEVATOR counts, including spots and recommended entries.
        return mType != PointType.ELEVATOR;
    }

    public boolean isPickupPoint() {
        return mIsPickupPoint;
    }

    public boolean isRecommend() {
        return mIsRecommend;
    }

    public boolean isRecommendData() {
        return mIsRecommendData;
    }

    /**
     * Same test that getIds uses to choose mSid.
     */
    public boolean isSpot() {
        return mType == PointType.SPOT;
    }

    public boolean isStoppingPoint() {
        return mIsStoppingPoint;
    }

    public void setDefault(boolean isDefault) {
        this.mIsDefault = isDefault;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setElementId(long elementId) {
        this.mElementId = elementId;
    }

    public void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public void setFloor(int floor) {
        this.mFloor = floor;
    }

    public void setFromLocal(boolean isFromLocal) {
        this.mIsFromLocal = isFromLocal;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setNameSourceType(int nameSourceType) {
        this.mNameSourceType = nameSourceType;
    }

    public void setPickupPoint(boolean isPickupPoint) {
        this.mIsPickupPoint = isPickupPoint;
    }

    public void setPoint(UAvpPoint point) {
        this.mPoint = point;
    }

    public void setPoints(List<UAvpPoint> points) {
        // Stores the caller's list directly, so later changes to that list show up here, unlike
        // the list that copy builds.
        this.mPoints = points;
    }

    public void setRecommend(boolean isRecommend) {
        this.mIsRecommend = isRecommend;
    }

    public void setRecommendData(boolean isRecommendData) {
        this.mIsRecommendData = isRecommendData;
    }

    public void setSid(long sid) {
        this.mSid = sid;
    }

    public void setSpotNum(String spotNum) {
        this.mSpotNum = spotNum;
    }

    public void setStamp(long stamp) {
        this.mStamp = stamp;
    }

    public void setStoppingPoint(boolean isStoppingPoint) {
        this.mIsStoppingPoint = isStoppingPoint;
    }

    public void setTag(int tag) {
        this.mTag = tag;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setVirtualSid(long virtualSid) {
        this.mVirtualSid = virtualSid;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints ids, type, tag, floor and favourite state, but leaves out names, description and
        // points.
        return "UAvpFavoriteInfo{mId=" + mId + ", mSid=" + mSid + ", mVirtualSid=" + mVirtualSid
                + ", mType=" + mType + ", mTag=" + mTag + ", mFloor=" + mFloor + ", mIsFavorite=" + mIsFavorite + '}';
    }
}
