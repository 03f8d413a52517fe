/*
 * Pooled RxJava Single source that loads a driving target by route id through a DAO. Use obtain,
 * then setValue, then subscribe. subscribe emits the entity or an error and then recycles the
 * instance, and onRecycle clears the DAO and resets the route id to 0.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.dao.DrivingTargetDao;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * 驾驶目标发射实体
 *
 */
public class DrivingTargetOnSubscribe implements SingleOnSubscribe<DrivingTargetEntity>, Recyclable {
    private static final String TAG = "DrivingTargetOnSubscribe";

    private DrivingTargetDao mDrivingTargetDao;

    private int mRouteId;

    @NonNull
    public static DrivingTargetOnSubscribe obtain() {
        DrivingTargetOnSubscribe retInstance = CacheFactory.obtain(DrivingTargetOnSubscribe.class);
        return retInstance == null ? new DrivingTargetOnSubscribe() : retInstance;
    }

    @Override
    public void onRecycle() {
        mDrivingTargetDao = null;
        mRouteId = 0;
    }

    /**
     * 设置事件发射值
     *
     * @param drivingTargetDao 数据访问接口
     * @param routeId 路线id
     */
    public void setValue(DrivingTargetDao drivingTargetDao, int routeId) {
        mDrivingTargetDao = drivingTargetDao;
        mRouteId = routeId;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<DrivingTargetEntity> subscriber) throws Throwable {
        if (mDrivingTargetDao != null) {
            DrivingTargetEntity entity = null;
            // The int id is turned into a string for the same check used on string ids, so route
            // id 0 is checked as "0".
            if (CheckUtil.isValidInput(String.valueOf(mRouteId))) {
                Log.i(TAG, "route id is valid input.");
                entity = mDrivingTargetDao.getTarget(mRouteId);
            }
            // This warning covers both a skipped lookup and a null result from the DAO.
            if (entity == null) {
                Log.w(TAG, "get entity null");
            }
            // A disposed subscriber takes the error path even when an entity was found.
            if (entity != null && !subscriber.isDisposed()) {
                subscriber.onSuccess(entity);
            } else {
                WebApi.onEmitterError(subscriber, new ApplicationLayerException("emitter.onError = " + this));
            }
        } else {
            WebApi.onEmitterError(subscriber, new ApplicationLayerException("mDrivingTargetDao = NULL"));
        }
        // Recycling happens after either outcome, and the error message was already built from
        // toString while the fields were still set.
        CacheFactory.recycle(this);
    }

    @NonNull
    @Override
    public String toString() {
        // Includes the DAO and route id, so error messages show which query failed.
        return "DrivingTargetOnSubscribe{"
                + "mDrivingTargetDao=" + mDrivingTargetDao
                + ", mRouteId=" + mRouteId
                + '}';
    }
}
