package com.huawei.ads.uavp.viewcommon.uavpmap.pointdispatcher;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.tag.DrivingState;

/**
 * 分发器
 */
public interface IPointDispatcher {
    /**
     * 用于对传入的点位进行筛选
     *
     * @param point          点位
     * @param drivingData    运动数据
     * @param drivingState   引导状态
     * @param status         平台状态
     * @param checkStartReq  是否进入开始信号检测状态
     * @param isReConnected  是否是重新链接
     * @return 是否可以返回给模块
     */
    boolean dispatchPoint(UAvpPoint point, @NonNull DrivingData drivingData, @DrivingState int drivingState, @NonNull FeatureOperationState status, boolean checkStartReq, boolean isReConnected);
}
