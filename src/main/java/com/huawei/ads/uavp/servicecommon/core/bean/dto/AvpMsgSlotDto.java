/*
 * Holds a slot report (slot id, in-slot state, reporting source and timestamp) as a mutable bean.
 * Gson fills it by SerializedName keys, and callers can change it through the setters.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AvpMsgSlotDto {
    @SerializedName("slotId")
    private String mSlotId;

    @SerializedName("isInSlotState")
    private Boolean mIsInSlotState;

    @SerializedName("source")
    private String mSource;

    @SerializedName("timestamp")
    private long mTimestamp;

    /**
     * Returns a boxed Boolean that stays null when the JSON had no isInSlotState value, so
     * unboxing it without a check can throw.
     */
    public Boolean getInSlotState() {
        return mIsInSlotState;
    }

    public String getSlotId() {
        return mSlotId;
    }

    public String getSource() {
        return mSource;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setInSlotState(Boolean isInSlotState) {
        mIsInSlotState = isInSlotState;
    }

    public void setSlotId(String slotId) {
        mSlotId = slotId;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field, showing a null slot id, state or source as "null".
        final StringBuilder sb = new StringBuilder("AvpMsgSlotDto{");
        sb.append("mSlotId=").append(mSlotId);
        sb.append(", mIsInSlotState=").append(mIsInSlotState);
        sb.append(", mSource=").append(mSource);
        sb.append(", mTimestamp=").append(mTimestamp);
        sb.append('}');
        return sb.toString();
    }
}
