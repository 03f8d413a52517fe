/*
 * Parses a message into an AvpMsgSlotDto, stamps it with the message timestamp and forwards it to
 * onUpdateSlot. Null parse results are dropped.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgSlotDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 车位检索css服务状态实现类
 *
 */
public class StateSlotStrategy implements IDispatchStrategy {
    public static final String TAG = "StateSlotStrategy";
    /**
     * Per-instance dispatch count handed to Log.filterCount with the raw message.
     */
    private long mStateSlotCount;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.filterCount("i", ++mStateSlotCount, TAG, "onMessage ", msgDto);
        AvpMsgSlotDto avpMsgslotDto = GsonUtil.parseAvpMsg(msgDto, AvpMsgSlotDto.class);
        if (null == avpMsgslotDto) {
            return;
        }
        // Set after the null check, so only a parsed slot object gets the envelope's timestamp.
        avpMsgslotDto.setTimestamp(msgDto.getTimeStamp());

        listener.onUpdateSlot(avpMsgslotDto);
    }
}
