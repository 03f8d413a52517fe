/*
 * Treats the message as a bare task-finished signal: it logs the whole message and calls
 * onNotifyTaskDone without reading any payload.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 实现了服务上报的任务结束状态
 *
 */
public class TaskDoneStrategy implements IDispatchStrategy {
    public static final String TAG = "TaskDoneStrategy";

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.i(TAG, "onMessage ", msgDto.toString());
        listener.onNotifyTaskDone();
    }
}
