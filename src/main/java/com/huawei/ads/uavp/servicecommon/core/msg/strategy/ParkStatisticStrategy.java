/*
 * Parses a message into a UAvpMsgStatisticDto and forwards it to onUpdateStatistic. The full
 * message is logged on every call. A null parse result returns early, so the listener only ever
 * receives a non-null statistic object.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgStatisticDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 上报记录数据实现类
 *
 */
public class ParkStatisticStrategy implements IDispatchStrategy {
    public static final String TAG = "ParkStatisticStrategy";

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.i(TAG, "onMessage ", msgDto.toString());
        UAvpMsgStatisticDto avpMsgStatisticDto = GsonUtil.parseAvpMsg(msgDto, UAvpMsgStatisticDto.class);
        if (null == avpMsgStatisticDto) {
            return;
        }
        listener.onUpdateStatistic(avpMsgStatisticDto);
    }
}
