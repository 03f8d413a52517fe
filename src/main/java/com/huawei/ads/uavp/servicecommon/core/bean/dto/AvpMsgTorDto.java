/*
 * Holds one immutable reminder message made of a type string, an id and a level, compared by all
 * three values.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AvpMsgTorDto {
    @SerializedName("type")
    private final String mType;

    /**
     * Filled from the JSON key pncRemindMsg rather than a key named after the id. Renaming the
     * field keeps the mapping, but changing this annotation breaks it.
     */
    @SerializedName("pncRemindMsg")
    private final int mTorId;

    @SerializedName("msgLevel")
    private final int mLevel;

    public AvpMsgTorDto(String type, int torId, int level) {
        mType = type;
        mTorId = torId;
        mLevel = level;
    }

    /**
     * Uses == for the two ints and Objects.equals for the type, so two messages with null types
     * and the same id and level are equal. hashCode combines the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgTorDto avpMsgTorDto =
                (com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgTorDto) o;
        return mTorId == (avpMsgTorDto.mTorId) && mLevel == (avpMsgTorDto.mLevel)
                && Objects.equals(mType, avpMsgTorDto.mType);
    }

    public int getLevel() {
        return mLevel;
    }

    public int getTorId() {
        return mTorId;
    }

    public String getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mTorId, mLevel);
    }

    @NonNull
    @Override
    public String toString() {
        // Quotes the type, so an empty type shows as '' rather than nothing.
        final StringBuilder sb = new StringBuilder("AvpMsgTorDto{");
        sb.append("mType='").append(mType).append('\'');
        sb.append(", mTorId=").append(mTorId);
        sb.append(", mLevel=").append(mLevel);
        sb.append('}');
        return sb.toString();
    }
}
