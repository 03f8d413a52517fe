/*
 * Decides per point during guidance and fires two callbacks as side effects. On reconnection it
 * only runs the reconnect callback and accepts the point. Otherwise points pass whenever the gear
 * is not stopped. In the stop gear a point passes only if it is the first stop-gear point this
 * instance has seen, or if it lies more than 0.1 from the last accepted stop-gear point. When a
 * start check is requested and speed exceeds 0.5, the start-check callback fires whatever the
 * point's outcome.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.tag.DrivingState;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

/**
 * 引导时调用的分发器
 * 
 */
public class DrivingCtrlDispatcher extends BasePointDispatcher {
    @Nullable private UAvpPoint mLastPoint;

    /**
     * Reference for the stop-gear distance test; it moves only when a stop-gear point is accepted,
     * so small moves add up until they exceed 0.1.
     */
    private UAvpPoint mLastPPoint;

    private final Callback mStartCheckCallback;

    private final Callback mReconnectCallback;

    /**
     * 构造函数
     *
     * @param childDispatcher 子分发器
     */
    public DrivingCtrlDispatcher(@Nullable IPointDispatcher childDispatcher, Callback startCheck, Callback reConnect) {
        super(childDispatcher);
        this.mStartCheckCallback = startCheck;
        this.mReconnectCallback = reConnect;
    }

    @Override
    public boolean dispatchPointOnSelf(UAvpPoint point, @NonNull DrivingData drivingData, @DrivingState int drivingState, @NonNull FeatureOperationState status, boolean checkStartReq, boolean isReConnected) {
        // Returns before the gear and start checks, so neither stored point nor the start-check
        // callback is touched for a reconnect point.
        if (isReConnected) {
            if (null != mReconnectCallback) {
                mReconnectCallback.callback();
            }
            return true;
        }
        boolean dispatch = !drivingData.isGearStop();
        if (!dispatch) {
            // 停车档时只在位置有明显变化时分发
            if (null == mLastPPoint) {
                mLastPPoint = point;
                dispatch = true;
            } else {
                double dVal = PointUtil.computeDistance(mLastPPoint, point);
                if (dVal > 0.1f) {
                    mLastPPoint = point;
                    dispatch = true;
                }
            }
        }

        // Runs after the accept decision and does not change it; a speed of exactly 0.5 does not
        // fire the callback.
        if (checkStartReq) {
            if ((drivingData.getSpeed() > 0.5) && (null != mStartCheckCallback)) {
                mStartCheckCallback.callback();
            }
        }

        mLastPoint = point;
        return dispatch;
    }

}
