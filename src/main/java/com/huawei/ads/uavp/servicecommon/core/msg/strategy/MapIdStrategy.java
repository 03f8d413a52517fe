/*
 * Parses a message into an AvpMapStringDto, logs its map id and forwards it to onUpdateMapString.
 * Unlike most sibling strategies, a null parse result is logged explicitly before returning.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapStringDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 执行地图id字符串的回调
 *
 */
public class MapIdStrategy implements IDispatchStrategy {
    public static final String TAG = "MapIdStrategy";
    /**
     * Per-instance dispatch counter passed to Log.filterCount. It also counts messages that fail
     * to parse.
     */
    private long mMapIdCount;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.filterCount("i", ++mMapIdCount, TAG, "onMessage MAP_ID");

        AvpMapStringDto avpMapString = GsonUtil.parseAvpMsg(msgDto, AvpMapStringDto.class);
        if (null == avpMapString) {
            Log.i(TAG, "onMessage avpMapString == null");
            return;
        }

        Log.i(TAG, "onMessage mapId = ", avpMapString.getMapId());

        listener.onUpdateMapString(avpMapString);
    }
}
