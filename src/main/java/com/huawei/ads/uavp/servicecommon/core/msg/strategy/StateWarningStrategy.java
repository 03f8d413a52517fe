/*
 * Parses a message into an AvpMsgWarnDto and forwards it to onUpdateAvpWarn. Each call goes
 * through Log.filterRandom with FILTER_RATIO. The full message is logged unconditionally whenever
 * the parsed warning differs from the previous one.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgWarnDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 推流服务状态实现类
 *
 */
public class StateWarningStrategy implements IDispatchStrategy {
    public static final String TAG = "StateWarningStrategy";
    private static final int FILTER_RATIO = 20;

    private AvpMsgWarnDto mLastAvpMsgWarn;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.filterRandom("i", FILTER_RATIO, TAG, "onMessage ", msgDto.toString());
        AvpMsgWarnDto avpMsgWarnDto = GsonUtil.parseAvpMsg(msgDto, AvpMsgWarnDto.class);

        if (mLastAvpMsgWarn == null || !mLastAvpMsgWarn.equals(avpMsgWarnDto)) {
            Log.i(TAG, "onMessage ", msgDto.toString());
        }
        // A null parse result is stored too, so the next valid warning after a failed parse counts
        // as a change and is logged.
        mLastAvpMsgWarn = avpMsgWarnDto;

        if (null == avpMsgWarnDto) {
            return;
        }

        // 更新告警信息
        listener.onUpdateAvpWarn(avpMsgWarnDto);
    }
}
