/*
 * Chains point filters. The final dispatchPoint first runs the subclass's dispatchPointOnSelf.
 * Only if that accepts the point does it pass the same arguments to the optional child, and the
 * child's answer becomes the result. A point passes only when every link accepts it. Stateful
 * links further down never see points an earlier link rejected, so the order in which the chain is
 * built decides what each link observes.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.tag.DrivingState;

/**
 * 分发器 基类
 *
 */
public abstract class BasePointDispatcher implements IPointDispatcher {
    /**
     * Next link in the chain; null ends the chain, and then this link's own decision is returned.
     */
    @Nullable
    private final IPointDispatcher mChildDispatcher;

    /**
     * 构造函数
     *
     * @param childDispatcher 子分发器
     */
    public BasePointDispatcher(@Nullable IPointDispatcher childDispatcher) {
        this.mChildDispatcher = childDispatcher;
    }

    @Override
    public final boolean dispatchPoint(UAvpPoint point, @NonNull DrivingData drivingData, @DrivingState int drivingState, @NonNull FeatureOperationState status, boolean checkStartReq, boolean reConnect) {
        boolean dispatch = dispatchPointOnSelf(point, drivingData, drivingState, status, checkStartReq, reConnect);
        // A rejected point stops here, so the child's state, such as its last point, distance or
        // timestamp, is not updated by it.
        if (!dispatch) {
            return false;
        }

        if (null != this.mChildDispatcher) {
            return this.mChildDispatcher.dispatchPoint(point, drivingData, drivingState, status, checkStartReq, reConnect);
        }
        // Always true at this point, since the false case returned above.
        return dispatch;
    }

    /**
     * 自身的分发逻辑
     *
     * @param point         点位
     * @param drivingData   运动数据
     * @param drivingState  引导状态
     * @param status        平台状态
     * @param checkStartReq 是否进入开始信号检测状态
     * @param isReConnected 是否是重新链接
     * @return 是否能进入下一个分发器
     */
    public abstract boolean dispatchPointOnSelf(UAvpPoint point, @NonNull DrivingData drivingData, @DrivingState int drivingState, @NonNull FeatureOperationState status, boolean checkStartReq, boolean isReConnected);
}
