/*
 * Parses a message into an AvpMsgPlanResultDto and forwards it to onUpdatePlanResult, skipping the
 * listener when parsing yields null. Only a fixed text and a call count are logged, not the
 * message body.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPlanResultDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 路径编辑css服务状态实现类
 *
 */
public class StatePlanningStrategy implements IDispatchStrategy {
    public static final String TAG = "StatePlanningStrategy";
    /**
     * Grows by one per dispatch, parse failures included, and feeds Log.filterCount.
     */
    private long mPlanResultCount;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.filterCount("i", ++mPlanResultCount, TAG, "onMessage STATE_PLANNING");
        AvpMsgPlanResultDto avpMsgPlanResultDto = GsonUtil.parseAvpMsg(msgDto, AvpMsgPlanResultDto.class);
        if (null == avpMsgPlanResultDto) {
            return;
        }
        listener.onUpdatePlanResult(avpMsgPlanResultDto);
    }
}
