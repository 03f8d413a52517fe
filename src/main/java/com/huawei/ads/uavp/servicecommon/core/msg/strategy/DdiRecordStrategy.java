/*
 * Parses a message into a UAvpMsgRecordDto, copies the message timestamp onto it and passes it to
 * onUpdateRecordInfo. The full message is logged on every call. A null parse result ends the call
 * without notifying the listener.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgRecordDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 更新DDI数据实现类
 *
 */
public class DdiRecordStrategy implements IDispatchStrategy {
    public static final String TAG = "DdiRecordStrategy";

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.i(TAG, "onMessage ", msgDto.toString());
        UAvpMsgRecordDto avpMsgRecordDto = GsonUtil.parseAvpMsg(msgDto, UAvpMsgRecordDto.class);
        if (null == avpMsgRecordDto) {
            return;
        }
        // The record gets the envelope's timestamp before the listener receives it.
        avpMsgRecordDto.setTimestamp(msgDto.getTimeStamp());

        listener.onUpdateRecordInfo(avpMsgRecordDto);
    }
}
