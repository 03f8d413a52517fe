/*
 * Parses a message into an AvpMsgPositionDto, stamps it with the message timestamp and forwards it
 * to onUpdateAvpMsgPosition. Logging happens after parsing, so the log line shows the parsed
 * object, which may be null.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 执行地图变换消息(位置、定位未插值)的回调
 *
 */
public class NaviUpdateStrategy implements IDispatchStrategy {
    public static final String TAG = "NaviUpdateStrategy";
    private long mNaviUpdateCount;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        // The counter is bumped before parsing, so failed parses are counted too.
        mNaviUpdateCount++;

        // 1.解析
        AvpMsgPositionDto avpMsgPositionDto = GsonUtil.parseAvpMsg(msgDto, AvpMsgPositionDto.class);
        Log.filterCount("i", mNaviUpdateCount, TAG, "onMessage NAVI_UPDATE ", avpMsgPositionDto);
        if (null == avpMsgPositionDto) {
            return;
        }
        avpMsgPositionDto.setTimestamp(msgDto.getTimeStamp());
        //2.发服务状态到前台
        listener.onUpdateAvpMsgPosition(avpMsgPositionDto);
    }
}
