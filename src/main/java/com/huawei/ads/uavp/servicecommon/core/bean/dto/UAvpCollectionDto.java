/*
 * Models one collection item with ids, names, map and position data, parking-spot details and
 * flags, each bound by @SerializedName to a JSON key. Most members are plain accessors. getName
 * prefers newName over name, and isRecommendData tests the type against 50. The static toMessage
 * turns an error code and a server message into display text from string resources. toString logs
 * a chosen subset of fields, uses getName for the name, and reports only whether the spot list is
 * empty.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * 收藏item数据
 *
 */
public class UAvpCollectionDto {

    @SerializedName("id")
    private int mId;

    @SerializedName("defaultName")
    private int mDefaultName;

    // 名称类型，默认为1
    @SerializedName("nameSourceType")
    private int mNameSourceType = 1;

    @SerializedName("name")
    private String mName;


    @SerializedName("mapId")
    private String mMapId;

    @SerializedName("coordinate02")
    private List<UtmPoint> mCoordinate; // 经纬度数据


    @SerializedName("description")
    private String mDescription;


    @SerializedName("sid")
    private long mSid; // 地图SID

    @SerializedName("elementId")
    private long mElementId; // 停车点ID

    @SerializedName("virtualSid")
    private long mVirtualSid; // 虚拟SID

    @SerializedName("isDefault")
    private boolean mIsDefault;

    /**
     * This is a boxed Integer, so getFloor returns null when floor is absent, and unboxing that
     * result into an int throws NullPointerException. setFloor takes an int and autoboxes it.
     */
    @SerializedName("floor")
    private Integer mFloor;

    @SerializedName("type")
    private int mType; // 收藏类型，50 为推荐数据

    @SerializedName("spotPositionList")
    private List<UtmPoint> mSpotPositionList; // 停车点List

    @SerializedName("stamp")
    private long mStamp; // 更新时间

    @SerializedName("spotNumber")
    private String mSpotNum; // 停车点停车编号

    @SerializedName("isStoppingPoint")
    private boolean mIsStoppingPoint; // 是否是构筑物停靠点

    @SerializedName("isPickupPoint")
    private boolean mIsPickupPoint; // 是否是构筑物上下客点

    @SerializedName("pose")
    private UtmPoint mPose; // 目的地点位置

    /**
     * Filled only from JSON, since there is no setter. When not empty, it overrides mName in
     * getName and therefore in toString.
     */
    @SerializedName("newName")
    private String mNewName;

    @SerializedName("isFavorite")
    private boolean mIsFavorite;

    @SerializedName("tag")
    private int mTag;

    @SerializedName("mapLayer")
    private String mMapLayer;

    /**
     * 拿到message
     *
     * @param code    错误码
     * @param message 错误信息
     * @param type    0 收藏标签，1 是收藏点
     * @return 返回错误信息
     */
    @NonNull
    public static String toMessage(@NonNull String code, String message, int type) {
        // code must be non-null because equals is called on it. The two over-limit codes take
        // priority over type: a COLLECTION_TAG_OVER code yields the collection_tag_over text even
        // when type is 1.
        if (code.equals(ErrorCode.COLLECTION_TAG_OVER.getCode())) {
            return ContextUtil.getString(R.string.collection_tag_over);
        }
        if (code.equals(ErrorCode.COLLECTION_FAV_OVER.getCode())) {
            return ContextUtil.getString(R.string.collection_favorite_over);
        }
        // Otherwise the server message is returned unless CheckUtil.isEmpty reports it empty. Then
        // type 0 falls back to collection_tag_failed, type 1 to collection_favorite_failed, and
        // any other type, such as 2, to the fixed text below.
        if (type == 0) {
            return CheckUtil.isEmpty(message) ? ContextUtil.getString(R.string.collection_tag_failed) : message;
        } else if (type == 1) {
            return CheckUtil.isEmpty(message)
                    ? ContextUtil.getString(R.string.collection_favorite_failed)
                    : message;
        } else {
            return CheckUtil.isEmpty(message) ? "未知错误" : message;
        }
    }

    public int getDefaultName() {
        return mDefaultName;
    }

    /**
     * Get description
     *
     * @return description
     */
    public String getDescription() {
        return mDescription;
    }

    public long getElementId() {
        return mElementId;
    }

    public Integer getFloor() {
        return mFloor;
    }

    public int getId() {
        return mId;
    }

    /**
     * Get map id
     *
     * @return mapId
     */
    public String getMapId() {
        return mMapId;
    }

    public String getMapLayer() {
        return mMapLayer;
    }

    /**
     * Get name
     *
     * @return name
     */
    public String getName() {
        // An empty newName falls back to name. For name "A" and newName "B", this returns "B".
        return CheckUtil.isEmpty(mNewName) ? mName : mNewName;
    }

    public int getNameSourceType() {
        return mNameSourceType;
    }

    public UtmPoint getPose() {
        return mPose;
    }

    public long getSid() {
        return mSid;
    }

    public String getSpotNum() {
        return mSpotNum;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * object.
     */
    public List<UtmPoint> getSpotPositionList() {
        return mSpotPositionList;
    }

    public long getStamp() {
        return mStamp;
    }

    public int getTag() {
        return mTag;
    }

    /**
     * Collection type
     *
     * @return collection type
     */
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
     * 获取是否是构筑物上下客点
     *
     * @return 返回构筑物上下客点
     */
    public boolean isPickupPoint() {
        return mIsPickupPoint;
    }

    public boolean isRecommendData() {
        // A type of 50 is the only case that returns true; the default 0 and every other value
        // return false.
        return mType == 50;
    }

    /**
     * 获取是否是构筑物停靠点
     *
     * @return 构筑物停靠点
     */
    public boolean isStoppingPoint() {
        return mIsStoppingPoint;
    }

    public void setDefault(boolean aDefault) {
        mIsDefault = aDefault;
    }

    public void setDefaultName(int defaultName) {
        mDefaultName = defaultName;
    }

    /**
     * Set description
     *
     * @param description description
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    public void setElementId(long elementId) {
        mElementId = elementId;
    }

    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * Set map id
     *
     * @param mapId mapId
     */
    public void setMapId(String mapId) {
        mMapId = mapId;
    }

    /**
     * Set name
     *
     * @param name name
     */
    public void setName(String name) {
        // Writes mName only. Once mNewName holds a non-empty value, getName keeps returning that
        // value regardless of this setter.
        mName = name;
    }

    public void setNameSourceType(int nameSourceType) {
        mNameSourceType = nameSourceType;
    }

    public void setPickupPoint(boolean pickupPoint) {
        mIsPickupPoint = pickupPoint;
    }

    public void setPose(UtmPoint pose) {
        mPose = pose;
    }

    public void setSid(long sid) {
        mSid = sid;
    }

    public void setSpotNum(String spotNum) {
        mSpotNum = spotNum;
    }

    public void setSpotPositionList(List<UtmPoint> spotPositionList) {
        mSpotPositionList = spotPositionList;
    }

    public void setStoppingPoint(boolean stoppingPoint) {
        mIsStoppingPoint = stoppingPoint;
    }

    public void setTag(int tag) {
        mTag = tag;
    }

    /**
     * Collection type
     *
     * @param type type
     */
    public void setType(int type) {
        mType = type;
    }

    public void setVirtualSid(long virtualSid) {
        mVirtualSid = virtualSid;
    }

    @NonNull
    @Override
    public String toString() {
        // Uses getName rather than mName, and prints only whether mSpotPositionList is empty, not
        // the points. Pose, description, mapLayer and coordinates do not appear.
        return "UAvpCollectionDto{"
                + "mFloor="
                + mFloor
                + ", mName="
                + getName()
                + ", mElementId="
                + mElementId
                + ", mVirtualSid="
                + mVirtualSid
                + ", mMapId='"
                + mMapId
                + "', mSid="
                + mSid
                + ", mIsDefault="
                + mIsDefault
                + ", mType="
                + mType
                + ", mSpotPositionList isEmpty="
                + CheckUtil.isEmpty(mSpotPositionList)
                + ", mStamp="
                + mStamp
                + ", mDefaultName="
                + mDefaultName
                + ", mNameSourceType="
                + mNameSourceType
                + ", mIsStoppingPoint="
                + mIsStoppingPoint
                + ", mIsPickupPoint="
                + mIsPickupPoint
                + ", mIsFavourite="
                + mIsFavorite
                + '}';
    }
}
