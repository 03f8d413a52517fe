/*
 * Logs each point's driving data and driving state, plus the distance to the previous point from
 * the second call on, then always accepts the point. In a chain it filters nothing and sees only
 * points that earlier links accepted.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.tag.DrivingState;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

/**
 * 日志 分发器, 用于输出日志，方便定位问题，并在dispatchPointOnSelf中返回true
 */
public class LogPointDispatcher extends BasePointDispatcher {
    private static final String TAG = "LogPointDispatcher";

    /** 上一个点 */
    private UAvpPoint mLastPoint;

    /**
     * 构造函数
     *
     * @param childDispatcher 子分发器
     */
    public LogPointDispatcher(@Nullable IPointDispatcher childDispatcher) {
        super(childDispatcher);
    }

    @Override
    public boolean dispatchPointOnSelf(UAvpPoint point, @NonNull DrivingData drivingData, @DrivingState int drivingState, @NonNull FeatureOperationState status, boolean checkStartReq, boolean isReConnected) {
        Log.i(TAG, "dispatchPointOnSelf => drivingData = ", drivingData);
        Log.i(TAG, "dispatchPointOnSelf => drivingState = ", drivingState);
        // Skipped on the first call, when there is no previous point to measure from.
        if (null != mLastPoint) {
            Log.i(TAG, "dispatchPointOnSelf => distance = ", PointUtil.computeDistance(mLastPoint, point));
        }
        mLastPoint = point;
        // Always true, so the outcome rests wholly on the child, if any.
        return true;
    }

}
