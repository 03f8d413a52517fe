/*
 * Forwards parsed AvpMsgStateDto objects to onUpdateAvpMsgState, dropping messages whose timestamp
 * is not newer than the last one accepted. The full message is logged only when the parsed state
 * differs from the previous parse, which relies on AvpMsgStateDto.equals.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 车位识别服务状态实现类
 *
 */
public class StateUpdateStrategy implements IDispatchStrategy {
    public static final String TAG = "StateUpdateStrategy";
    private long mLastTimestamp;
    private long mStateUpdateCount;
    private AvpMsgStateDto mLastAvpMsgState;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.filterCount("i", ++mStateUpdateCount, TAG, "onMessage STATE_UPDATE");

        // Equal or older timestamps return here: after 1000 is accepted, a message at 1000 or 990
        // is dropped. The timestamp is stored before parsing, so a failed parse still advances it.
        if (msgDto.getTimeStamp() <= mLastTimestamp) {
            return;
        }
        mLastTimestamp = msgDto.getTimeStamp();
        AvpMsgStateDto avpMsgStateDto = GsonUtil.parseAvpMsg(msgDto, AvpMsgStateDto.class);
        if (mLastAvpMsgState == null || !mLastAvpMsgState.equals(avpMsgStateDto)) {
            Log.i(TAG, "onMessage ", msgDto.toString());
        }
        mLastAvpMsgState = avpMsgStateDto;

        if (null == avpMsgStateDto) {
            return;
        }

        // 更新avp服务状态
        listener.onUpdateAvpMsgState(avpMsgStateDto);
    }
}
