/*
 * Pooled RxJava Single source that looks up an AVP task by user, vehicle and map id through a DAO.
 * Callers obtain an instance, call setValue, then subscribe it. subscribe emits the entity or an
 * error and then returns the instance to CacheFactory, and onRecycle clears its fields, so an
 * instance must not be reused after subscribe.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.dao.AvpTaskDao;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Avp任务发射实体
 *
 */
public class AvpTaskOnSubscribe implements SingleOnSubscribe<AvpTaskEntity>, Recyclable {
    private AvpTaskDao mAvpTaskDao;

    private String mUserId;

    private String mVehicleId;

    private String mMapId;

    @NonNull
    public static AvpTaskOnSubscribe obtain() {
        // Reuses a pooled instance when CacheFactory has one and otherwise creates a new instance.
        AvpTaskOnSubscribe retInstance = CacheFactory.obtain(AvpTaskOnSubscribe.class);
        return retInstance == null ? new AvpTaskOnSubscribe() : retInstance;
    }

    @Override
    public void onRecycle() {
        // Clearing the fields keeps a reused instance from running the previous caller's query.
        mUserId = null;
        mVehicleId = null;
        mMapId = null;
        mAvpTaskDao = null;
    }

    /**
     * 设置事件发射值
     *
     * @param avpTaskDao 数据保存接口
     * @param userId userId
     * @param vehicleId 车辆Id
     * @param mapId mapId
     */
    public void setValue(AvpTaskDao avpTaskDao, String userId, String vehicleId, String mapId) {
        this.mAvpTaskDao = avpTaskDao;
        this.mUserId = userId;
        this.mVehicleId = vehicleId;
        this.mMapId = mapId;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<AvpTaskEntity> subscriber) throws Throwable {
        if (mAvpTaskDao != null) {
            AvpTaskEntity entity = null;
            // If any id fails the check, the lookup is skipped and the null entity leads to the
            // error path.
            if (CheckUtil.isValidInput(mUserId) && CheckUtil.isValidInput(mVehicleId) && CheckUtil.isValidInput(mMapId)) {
                entity = mAvpTaskDao.getTask(mUserId, mVehicleId, mMapId);
            }
            // A disposed subscriber also takes the error path, which is handed to
            // WebApi.onEmitterError.
            if (entity != null && !subscriber.isDisposed()) {
                subscriber.onSuccess(entity);
            } else {
                WebApi.onEmitterError(subscriber, new ApplicationLayerException("emitter.onError = " + this));
            }
        } else {
            WebApi.onEmitterError(subscriber, new ApplicationLayerException("mAvpTaskDao = NULL"));
        }
        // Runs after both the success path and the error path, so fields are cleared once emission
        // is done.
        CacheFactory.recycle(this);
    }

    @Override
    @NonNull
    public String toString() {
        // The hash-based string identifies this instance in the error message.
        return String.valueOf(hashCode());
    }
}
