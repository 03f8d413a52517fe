/*
 * Wraps one message as an instruction string, a raw JSON payload left for the receiver to parse,
 * and a timestamp. Gson maps the three fields by their SerializedName keys.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class AvpMsgDto {
    @SerializedName("instruction")
    private final String mInstruction;

    @SerializedName("payload")
    private JsonElement mPayload;

    @SerializedName("timestamp")
    private long mTimeStamp;

    /**
     * Leaves the payload null and the timestamp 0, so only the instruction is set.
     */
    public AvpMsgDto(String instruction) {
        mInstruction = instruction;
    }

    public AvpMsgDto(String instruction, JsonElement payload, long timeStamp) {
        mInstruction = instruction;
        mPayload = payload;
        mTimeStamp = timeStamp;
    }

    public String getInstruction() {
        return mInstruction;
    }

    public JsonElement getPayload() {
        return mPayload;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the payload in JsonElement's own JSON text form, so a large payload makes a long
        // log line.
        final StringBuilder sb = new StringBuilder("AvpMsgDto{");
        sb.append("mInstruction='").append(mInstruction).append('\'');
        sb.append(", mPayload=").append(mPayload);
        sb.append(", mTimeStamp=").append(mTimeStamp);
        sb.append('}');
        return sb.toString();
    }
}
