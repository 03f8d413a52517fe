/*
 * Holds the request for a status report: an event ID and a trigger cause, set once in final
 * fields. No getters exist, so the values are read only when serialized under eventId and
 * triggerCause.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 上报状态信息入参DTO
 *
 */
public class UAvpMsgRecordReq {
    @SerializedName("eventId")
    private final long mEventId; // 事件ID

    @SerializedName("triggerCause")
    private final int mTriggerCause; // 事件原因

    /**
     * 入参构造方法
     *
     * @param eventId      事件ID
     * @param triggerCause 事件原因
     */
    public UAvpMsgRecordReq(long eventId, int triggerCause) {
        mEventId = eventId;
        mTriggerCause = triggerCause;
    }
}
