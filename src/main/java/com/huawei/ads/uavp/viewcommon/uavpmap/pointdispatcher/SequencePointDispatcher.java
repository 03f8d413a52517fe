/*
 * Drops stale and repeated data by accepting a point only when its driving-data timestamp is
 * strictly greater than the largest one accepted so far.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.tag.DrivingState;

/** 次序 分发器 */
public class SequencePointDispatcher extends BasePointDispatcher {
    /** 上一个点的时间戳 */
    private long mLastTimestamp = -1L;

    /**
     * 构造函数
     *
     * @param childDispatcher 子分发器
     */
    public SequencePointDispatcher(@Nullable IPointDispatcher childDispatcher) {
        super(childDispatcher);
    }

    @Override
    public boolean dispatchPointOnSelf(UAvpPoint point, @NonNull DrivingData drivingData, @DrivingState int drivingState, @NonNull FeatureOperationState status, boolean checkStartReq, boolean isReConnected) {
        long newTimestamp = drivingData.getTimestamp();
        // An equal timestamp counts as a repeat; with the initial -1 the first timestamp of 0 or
        // more passes. Example: 100, 90, 100, 101 give true, false, false, true.
        boolean isNew = newTimestamp > mLastTimestamp;
        if (isNew) {
            // Only accepted timestamps raise the bar, so a stale one never lowers it.
            mLastTimestamp = newTimestamp;
        }
        return isNew;
    }

}
