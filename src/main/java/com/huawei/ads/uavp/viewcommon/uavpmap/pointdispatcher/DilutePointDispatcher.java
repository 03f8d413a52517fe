/*
 * Thins out points by distance travelled. Each call adds the gap from the previous point to a
 * running total. A point is accepted once the total reaches a threshold that grows linearly with
 * speed, and acceptance resets the total. A null point is rejected, and the first non-null point
 * is accepted and only seeds the previous point.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.tag.DrivingState;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

/**
 * 减点 分发器<br/>
 * 采用距离为核心要素判定减点。
 *
 */
public class DilutePointDispatcher extends BasePointDispatcher {
    /**
     * Together with the two constants below, the threshold is 3 * (speed / 6) * 0.15 = 0.075 *
     * speed, e.g. speed 6 gives 0.45 and speed 12 gives 0.9; at speed 0 it is 0.
     */
    private static final float BASE_RATIO = 3.0f;

    private static final double BASE_DISTANCE = 0.15D;

    private static final double BASE_SPEED = 6.0F;
    /** 上一个点 */
    private UAvpPoint mLastPoint;
    /** 在分发点之间需要统计的路程 */
    private double mDistance = 0;

    /**
     * 构造函数
     *
     * @param childDispatcher 子分发器
     */
    public DilutePointDispatcher(@Nullable IPointDispatcher childDispatcher) {
        super(childDispatcher);
    }

    @Override
    public boolean dispatchPointOnSelf(UAvpPoint point, @NonNull DrivingData drivingData, @DrivingState int drivingState, @NonNull FeatureOperationState status, boolean checkStartReq, boolean isReConnected) {
        if (null == point) {
            return false;
        }
        if (null == mLastPoint) {
            // 首次不减点，只更新点位即可
            mLastPoint = point;
            return true;
        }
        // 计算分发点之间的路程
        double distance = PointUtil.computeDistance(mLastPoint, point);
        // Adds even when the point is rejected below, so the total covers all points since the
        // last accepted one.
        mDistance += distance;
        // Moved on every non-null point, so each step measures only the gap to the directly
        // preceding point.
        mLastPoint = point;

        // 分发阈值 = 基准比例 * (速度/基准速度) * 基准距离
        double pointDistance = BASE_RATIO * MathUtil.div(drivingData.getSpeed(),
                BASE_SPEED, 5) * BASE_DISTANCE;

        if (MathUtil.compareToInt(mDistance, pointDistance) >= 0) {
            // Any excess over the threshold is dropped, not carried into the next interval.
            mDistance = 0d;
            return true;
        }
        return false;
    }

}
