/*
 * Parses a message into an AvpGuideMatchResultDto and forwards it to onUpdateAvpGuideMatchResult,
 * dropping it when the parse yields null.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideMatchResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 引导片段信息实现类
 *
 */
public class GuideMatchResultStrategy implements IDispatchStrategy {
    public static final String TAG = "GuideMatchResultStrategy";

    /**
     * Incremented before logging on every call, so the first message is logged with count 1. The
     * count goes to Log.filterCount together with the raw message.
     */
    private long mGuideMatchIndexCount;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.filterCount("i", ++mGuideMatchIndexCount, TAG, "onMessage GUIDE_MATCH_RESULT ", msgDto);
        AvpGuideMatchResultDto avpGuideMatchResultDto = GsonUtil.parseAvpMsg(msgDto, AvpGuideMatchResultDto.class);
        if (null == avpGuideMatchResultDto) {
            return;
        }

        listener.onUpdateAvpGuideMatchResult(avpGuideMatchResultDto);
    }
}
