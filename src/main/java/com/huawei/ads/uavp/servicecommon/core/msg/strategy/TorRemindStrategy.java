/*
 * Parses a message into an AvpMsgTorDto and forwards it to onUpdateTorInfo. Each call goes through
 * Log.filterRandom with FILTER_RATIO. The full message is logged again only when the parsed value
 * differs from the previous call's, as judged by AvpMsgTorDto.equals.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgTorDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 接管消息的执行类，包括任务接管，手动接管（提醒安全员进行接管）
 *
 */
public class TorRemindStrategy implements IDispatchStrategy {
    public static final String TAG = "TorRemindStrategy";
    private static final int FILTER_RATIO = 20;

    private AvpMsgTorDto mLastAvpMsgTor;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.filterRandom("i", FILTER_RATIO, TAG, "onMessage ", msgDto.toString());
        AvpMsgTorDto avpMsgTorDto = GsonUtil.parseAvpMsg(msgDto, AvpMsgTorDto.class);

        if (mLastAvpMsgTor == null || !mLastAvpMsgTor.equals(avpMsgTorDto)) {
            Log.i(TAG, "onMessage ", msgDto.toString());
        }
        // Saved even when null, so after a failed parse the next non-null value is always logged
        // as changed.
        mLastAvpMsgTor = avpMsgTorDto;

        if (null == avpMsgTorDto) {
            return;
        }

        // 更新接管信息（消息框通知）
        listener.onUpdateTorInfo(avpMsgTorDto);
    }
}
