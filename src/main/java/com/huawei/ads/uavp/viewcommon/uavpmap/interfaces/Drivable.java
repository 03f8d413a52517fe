/*
 * Declares the contract for a component that takes a list of driving points, handles each driving
 * step given a point, its data, an index and feature state, and is told when driving ends.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public interface Drivable {
    void upsertDrivingPoints(List<UAvpPoint> points, boolean flag);

    boolean driving(@NonNull UAvpPoint uAvpPoint, @NonNull DrivingData drivingData, int index, @NonNull FeatureOperationState featureOperationState);

    void driveEnd();
}
