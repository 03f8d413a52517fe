/*
 * Single observer that edits a loaded driving target. The callback turns the loaded entity into an
 * updated one, which the DAO saves only when isValidate passes. The DAO and callback are not
 * final, so setValue can retarget one instance before it observes another Single.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.dao.DrivingTargetDao;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.uavpbase.callback.RPCallback;

public class UpdateDrivingTargetObserver extends LogSingleObserver<DrivingTargetEntity> {
    private DrivingTargetDao mDrivingTargetDao;

    private RPCallback<DrivingTargetEntity, DrivingTargetEntity> mCallback;

    public UpdateDrivingTargetObserver(DrivingTargetDao dao,
        RPCallback<DrivingTargetEntity, DrivingTargetEntity> callback) {
        super("updateDrivingTarget");
        this.mDrivingTargetDao = dao;
        this.mCallback = callback;
    }

    /**
     * Replaces both collaborators at once; passing null for either makes onSuccess only log.
     */
    public void setValue(DrivingTargetDao dao, RPCallback<DrivingTargetEntity, DrivingTargetEntity> callback) {
        this.mDrivingTargetDao = dao;
        this.mCallback = callback;
    }

    @Override
    public void onSuccess(@NonNull DrivingTargetEntity drivingEntity) {
        printOnSuccessMsg(drivingEntity);
        if (mCallback != null && mDrivingTargetDao != null) {
            DrivingTargetEntity mDrivingTargetEntity = mCallback.callback(drivingEntity);
            if (mDrivingTargetEntity.isValidate()) {
                mDrivingTargetDao.update(mDrivingTargetEntity);
            }
        }
    }
}
