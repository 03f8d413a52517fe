/*
 * Mutable record of a searchable or previously searched destination. It is built either from a map
 * element or from a server history entry that carries a usage count. isContains matches a keyword
 * against the name, description and formatted description without regard to case. equals and
 * hashCode compare records by content.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.tag.HistoryTag;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.Locale;
import java.util.Objects;

/**
 * 搜索历史/可搜索的目的地信息（车位、道路点、电梯），来自服务端历史记录或地图元素.
 */
public class UAvpHistoryInfo {
    private int mFloor;
    private String mName;
    private String mDesc;
    /**
     * 显示用的格式化描述.
     */
    private String mFormatDesc;
    /**
     * 位置类型：0-车位 2-道路 4-电梯.
     */
    private int mType;
    /**
     * Tag values are compared with HistoryTag constants; HistoryTag.NONE means no tag.
     */
    private int mTag;
    /**
     * 位置id（车位为sid，其余为虚拟sid或元素id）.
     */
    private long mPosId;
    private int mUsageCount;
    /**
     * 是否由地图元素生成（而非服务端历史记录）.
     */
    private final boolean mIsFromMapElement;
    private long mSid;
    private long mVirtualSid;
    private boolean mIsFavorite;
    private boolean mIsRecommend;
    private UAvpPoint mPoint;

    /**
     * 由地图元素生成
     */
    public UAvpHistoryInfo(int floor, String name, String desc, int type, int tag, long posId,
            boolean isFromMapElement) {
        this.mFloor = floor;
        this.mName = name;
        this.mDesc = desc;
        this.mType = type;
        this.mTag = tag;
        this.mPosId = posId;
        // Final, so whether the record came from a map element cannot change after construction.
        this.mIsFromMapElement = isFromMapElement;
    }

    /**
     * 由服务端历史记录生成
     */
    public UAvpHistoryInfo(int floor, String name, String desc, int type, int tag, long posId, int usageCount) {
        // Always marks the record as not coming from a map element, then adds the usage count; the
        // other constructor leaves the count at 0.
        this(floor, name, desc, type, tag, posId, false);
        this.mUsageCount = usageCount;
    }

    public String getDesc() {
        return mDesc;
    }

    public int getFloor() {
        return mFloor;
    }

    public String getName() {
        return mName;
    }

    public UAvpPoint getPoint() {
        return mPoint;
    }

    public long getPosId() {
        return mPosId;
    }

    public long getSid() {
        return mSid;
    }

    public int getTag() {
        return mTag;
    }

    public int getType() {
        return mType;
    }

    public int getUsageCount() {
        return mUsageCount;
    }

    public long getVirtualSid() {
        return mVirtualSid;
    }

    /**
     * 是否带有标签（充电、电梯、楼梯、默认）
     *
     * @return true 有标签
     */
    public boolean hasTag() {
        return mTag != HistoryTag.NONE;
    }

    /**
     * 名称、描述或格式化描述中是否含有关键字
     *
     * @param key 关键字
     * @return true 包含
     */
    public boolean isContains(String key) {
        // A null or empty key matches nothing, rather than everything as an empty contains check
        // would.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // Both sides are upper-cased with Locale.ROOT so matching does not depend on the device
        // language; for example, key "b2" matches the name "B2-015".
        String upperKey = key.toUpperCase(Locale.ROOT);
        return containsUpper(mName, upperKey) || containsUpper(mDesc, upperKey) || containsUpper(mFormatDesc, upperKey);
    }

    private static boolean containsUpper(String text, String upperKey) {
        // Null text counts as no match, so fields that were never set are skipped.
        return text != null && text.toUpperCase(Locale.ROOT).contains(upperKey);
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public boolean isFromMapElement() {
        return mIsFromMapElement;
    }

    public boolean isRecommend() {
        return mIsRecommend;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public void setFloor(int floor) {
        this.mFloor = floor;
    }

    public void setFormatDesc(String formatDesc) {
        this.mFormatDesc = formatDesc;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPoint(UAvpPoint point) {
        this.mPoint = point;
    }

    public void setPosId(long posId) {
        this.mPosId = posId;
    }

    public void setRecommend(boolean isRecommend) {
        this.mIsRecommend = isRecommend;
    }

    public void setSid(long sid) {
        this.mSid = sid;
    }

    public void setTag(int tag) {
        this.mTag = tag;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setUsageCount(int usageCount) {
        this.mUsageCount = usageCount;
    }

    public void setVirtualSid(long virtualSid) {
        this.mVirtualSid = virtualSid;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UAvpHistoryInfo)) {
            return false;
        }
        UAvpHistoryInfo other = (UAvpHistoryInfo) obj;
        // Compares usage count, favourite flag and point as well, but not the formatted
        // description, sid, virtual sid or recommend flag.
        return mFloor == other.mFloor && mType == other.mType && mTag == other.mTag && mPosId == other.mPosId
                && mUsageCount == other.mUsageCount && mIsFavorite == other.mIsFavorite
                && Objects.equals(mName, other.mName) && Objects.equals(mDesc, other.mDesc)
                && Objects.equals(mPoint, other.mPoint);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal records always get equal
        // hashes. Records that differ only in usage count or point share a hash but are not equal.
        return Objects.hash(mFloor, mType, mTag, mPosId, mName, mDesc);
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out name and description.
        return "UAvpHistoryInfo{mFloor=" + mFloor + ", mType=" + mType + ", mTag=" + mTag + ", mPosId=" + mPosId
                + ", mUsageCount=" + mUsageCount + ", mIsFavorite=" + mIsFavorite + '}';
    }
}
