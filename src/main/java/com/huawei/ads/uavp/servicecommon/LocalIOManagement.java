/*
 * Wraps local database work for AVP tasks, driving targets and search history in RxJava Singles
 * that run on the IO scheduler. DAOs are fetched lazily from the AppDataBase singleton and cached
 * in fields. Each Single does its DAO call when subscribed and then emits with onSuccess, or, if
 * the subscriber has already disposed, passes an ApplicationLayerException to
 * WebApi.onEmitterError. The read methods delegate to OnSubscribe objects from obtain(). The two
 * update methods subscribe at once with observers kept in a CompositeDisposable, which onCleared
 * clears. Saving search history either bumps an existing matching point or inserts a new one,
 * trimming the oldest entry when the limit is reached.
 */
package com.huawei.ads.uavp.servicecommon;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.dao.AvpTaskDao;
import com.huawei.ads.uavp.servicecommon.core.dao.DrivingTargetDao;
import com.huawei.ads.uavp.servicecommon.core.dao.SearchInfoDao;
import com.huawei.ads.uavp.servicecommon.core.database.AppDataBase;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.servicecommon.core.utils.AvpTaskOnSubscribe;
import com.huawei.ads.uavp.servicecommon.core.utils.DrivingTargetOnSubscribe;
import com.huawei.ads.uavp.servicecommon.core.utils.UpdateAvpTaskObserver;
import com.huawei.ads.uavp.servicecommon.core.utils.UpdateDrivingTargetObserver;
import com.huawei.ads.uavp.servicecommon.service.ILocalIOManagement;
import com.huawei.ads.uavp.uavpbase.callback.RPCallback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LocalIOManagement implements ILocalIOManagement {

    private static final String TAG = "LocalIOManagement";
    /**
     * Per-type cap on stored search entries; saveSearchInfo trims one entry once the count for the
     * new entry's type reaches 20.
     */
    private static final int SEARCH_INFO_MAX = 20;
    /**
     * Holds the observers subscribed by updateAvpTask and updateDrivingTarget, so onCleared can
     * dispose any still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private AvpTaskDao mAvpTaskDao;
    private DrivingTargetDao mDrivingTargetDao;
    private SearchInfoDao mSearchInfoDao;

    /**
     * Lazy getter shared by all methods: the first call asks AppDataBase.getInstance() and later
     * calls reuse the cached DAO. The same pattern applies to the two getters below.
     */
    private DrivingTargetDao getDrivingTargetDao() {
        if (mDrivingTargetDao == null) {
            mDrivingTargetDao = AppDataBase.getInstance().getDrivingTargetDao();
        }
        return mDrivingTargetDao;
    }

    private AvpTaskDao getAvpTaskDao() {
        if (mAvpTaskDao == null) {
            mAvpTaskDao = AppDataBase.getInstance().getAvpTaskDao();
        }
        return mAvpTaskDao;
    }

    private SearchInfoDao getSearchInfoDao() {
        if (mSearchInfoDao == null) {
            mSearchInfoDao = AppDataBase.getInstance().getSearchInfoDao();
        }
        return mSearchInfoDao;
    }

    @Override
    @NonNull
    public Single<Integer> clearAvpTasks(final String accountId, final String vehicleId) {
        // Nothing runs until subscription. If either id fails CheckUtil.isValidInput, the delete
        // is skipped and the Single succeeds with 0 rather than failing.
        return Single.<Integer>create(emitter -> {
                    int num = 0;
                    if (CheckUtil.isValidInput(accountId) && CheckUtil.isValidInput(vehicleId)) {
                        num = getAvpTaskDao().delete(accountId, vehicleId);
                    }
                    Log.i(TAG, "clearAvpTasks => num = ", num);
                    // A disposed emitter cannot deliver the count, so the outcome is handed to
                    // WebApi.onEmitterError instead. Every Single in this class ends this way.
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(num);
                    } else {
                        WebApi.onEmitterError(emitter,
                                new ApplicationLayerException("emitter isDisposed"));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    @NonNull
    public Single<Integer> clearDrivingTargetsExceptThis(final int currentId) {
        return Single.<Integer>create(emitter -> {
                    // There is no input check here: whatever row count deleteOther returns for
                    // currentId is emitted as is.
                    int num = getDrivingTargetDao().deleteOther(currentId);
                    Log.i(TAG, "clearDrivingTargetsExceptThis => num = ", num);
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(num);
                    } else {
                        WebApi.onEmitterError(emitter,
                                new ApplicationLayerException("emitter isDisposed"));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    @NonNull
    public Single<AvpTaskEntity> createAvpTask(@NonNull final AvpTaskEntity avpTaskEntity) {
        return Single.<AvpTaskEntity>create(emitter -> {
                    long id = 0L;
                    // The id is reset to 0 on the caller's own entity before validation. If
                    // isValidate() fails, nothing is inserted and the entity comes back with id 0
                    // instead of an error, so subscribers must check for 0.
                    avpTaskEntity.setId(0L);
                    if (avpTaskEntity.isValidate()) {
                        id = getAvpTaskDao().createTask(avpTaskEntity);
                    }
                    Log.i(TAG, "createAvpTask => id = ", id);
                    // The id returned by createTask is written back onto the same object that the
                    // caller passed in, and that object is emitted.
                    avpTaskEntity.setId(id);
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(avpTaskEntity);
                    } else {
                        WebApi.onEmitterError(emitter, new ApplicationLayerException(
                                "emitter isDisposed"));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    @NonNull
    public Single<DrivingTargetEntity> createDrivingTarget(
            @NonNull final DrivingTargetEntity drivingTargetEntity) {
        return Single.<DrivingTargetEntity>create(emitter -> {
                    long id = 0L;
                    // Same flow as createAvpTask: the id is forced to 0, the insert happens only
                    // if isValidate() passes, and id 0 signals that nothing was saved.
                    drivingTargetEntity.setId(0L);
                    if (drivingTargetEntity.isValidate()) {
                        id = getDrivingTargetDao().createTarget(drivingTargetEntity);
                    }
                    Log.i(TAG, "createDrivingTarget => id = ", id);
                    drivingTargetEntity.setId(id);
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(drivingTargetEntity);
                    } else {
                        WebApi.onEmitterError(emitter, new ApplicationLayerException(
                                "emitter isDisposed"));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    @NonNull
    public Single<AvpTaskEntity> getAvpTask(final String accountId,
                                         final String mapId,
                                         final String vehicleId) {
        // The DAO is fetched here on the calling thread when the Single is built. The configured
        // OnSubscribe runs the query later on an IO thread, once subscribed.
        AvpTaskOnSubscribe avpTaskOnSubscribe = AvpTaskOnSubscribe.obtain();
        avpTaskOnSubscribe.setValue(getAvpTaskDao(), accountId, mapId, vehicleId);
        return Single.create(avpTaskOnSubscribe).subscribeOn(Schedulers.io());
    }

    @Override
    @NonNull
    public Single<DrivingTargetEntity> getDrivingTarget(final int currentId) {
        DrivingTargetOnSubscribe drivingTargetOnSubscribe = DrivingTargetOnSubscribe.obtain();
        // Same as getAvpTask: the OnSubscribe carries the DAO and currentId into the subscribe
        // step.
        drivingTargetOnSubscribe.setValue(getDrivingTargetDao(), currentId);
        return Single.create(drivingTargetOnSubscribe).subscribeOn(Schedulers.io());
    }

    @Override
    @NonNull
    public Single<List<SearchInfoEntity>> getSearchInfoEntityList(final String accountId,
            final String mapId, final String vehicleId) {
        return Single.<List<SearchInfoEntity>>create(emitter -> {
            // Unlike clearAvpTasks, an invalid id here fails the Single with "params is error"
            // instead of emitting an empty result.
            if (!CheckUtil.isValidInput(accountId) || !CheckUtil.isValidInput(mapId)
                    || !CheckUtil.isValidInput(vehicleId)) {
                WebApi.onEmitterError(emitter, new ApplicationLayerException("params is error"));
                return;
            }
            List<SearchInfoEntity> searchInfoEntityList = getSearchInfoDao().queryAll(accountId,
                    mapId, vehicleId);
            // RxJava 3 rejects a null onSuccess value, so a null DAO result becomes an immutable
            // empty list. Callers therefore receive a list, possibly empty, but never null.
            if (searchInfoEntityList == null) {
                searchInfoEntityList = Collections.emptyList();
            }
            if (!emitter.isDisposed()) {
                emitter.onSuccess(searchInfoEntityList);
            } else {
                WebApi.onEmitterError(emitter, new ApplicationLayerException(
                        "emitter isDisposed"));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public void onCleared() {
        // clear() disposes the held observers but keeps the container usable, so later update
        // calls can still add to it.
        ILocalIOManagement.super.onCleared();
        mDisposables.clear();
    }

    @Override
    @NonNull
    public Single<SearchInfoEntity> saveSearchInfo(
            @NonNull final SearchInfoEntity searchInfoEntity) {
        return Single.<SearchInfoEntity>create(emitter -> {
                    String accountId = searchInfoEntity.getAccountId();
                    String vehicleId = searchInfoEntity.getVehicleId();
                    String mapId = searchInfoEntity.getMapId();
                    // The point is serialized to JSON, and that string is both validated by
                    // isValidPointInput and used as the lookup key for an existing entry.
                    String pointStr = new Gson().toJson(searchInfoEntity.getPoint());
                    if (CheckUtil.isNotValidInput(accountId)
                            || CheckUtil.isNotValidInput(vehicleId)
                            || CheckUtil.isNotValidInput(mapId)
                            || !CheckUtil.isValidPointInput(pointStr)) {
                        Log.i(TAG, "saveSearchInfo params valid failed");
                        WebApi.onEmitterError(emitter, new ApplicationLayerException(
                                "params is error"));
                        return;
                    }
                    long saveId;
                    // The match uses point, account, vehicle and map only; the entry's type is not
                    // part of it.
                    SearchInfoEntity savedInfo = getSearchInfoDao().query(pointStr,
                            accountId, vehicleId, mapId);
                    if (savedInfo != null) {
                        saveId = savedInfo.getId();
                        // A repeat search increments the stored row's click count, for example 3
                        // to 4, and refreshes its time. The row count does not change, so no
                        // trimming is needed on this path.
                        savedInfo.setClickCount(savedInfo.getClickCount() + 1);
                        savedInfo.setUpdateTime(System.currentTimeMillis());
                        getSearchInfoDao().update(savedInfo);
                    } else {
                        // Drop the oldest entry once the history is full
                        int count = getSearchInfoDao()
                                .count(searchInfoEntity.getType(), accountId, vehicleId, mapId);
                        // Only entries of the new entry's type are counted, and the entry dropped
                        // is the oldest of that type. At 20 or more, one entry is dropped before
                        // the insert, so a list over the limit never shrinks.
                        if (count >= SEARCH_INFO_MAX) {
                            // If this lookup returns null, nothing is deleted and the insert still
                            // goes ahead.
                            SearchInfoEntity oldestInfo = getSearchInfoDao().query(
                                    searchInfoEntity.getType(), accountId, vehicleId, mapId);
                            if (oldestInfo != null) {
                                getSearchInfoDao().deleteById(oldestInfo.getId());
                            }
                        }
                        // A new entry always starts with a click count of 1 and the current time.
                        searchInfoEntity.setClickCount(1);
                        searchInfoEntity.setUpdateTime(System.currentTimeMillis());
                        saveId = getSearchInfoDao().insert(searchInfoEntity);
                    }
                    if (!emitter.isDisposed()) {
                        // The emitted object is the caller's searchInfoEntity with saveId set, not
                        // savedInfo. On the update path its click count is therefore not the
                        // incremented value.
                        searchInfoEntity.setId(saveId);
                        emitter.onSuccess(searchInfoEntity);
                    } else {
                        WebApi.onEmitterError(emitter, new ApplicationLayerException(
                                "emitter isDisposed"));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public void updateAvpTask(final String accountId, final String mapId,
                              final String vehicleId,
                              final RPCallback<AvpTaskEntity, AvpTaskEntity> callback) {
        // Fire-and-forget: the task is read the same way as in getAvpTask, and
        // UpdateAvpTaskObserver receives the result together with the DAO and the callback.
        // Nothing is returned, so results reach the caller only through the callback.
        AvpTaskOnSubscribe avpTaskOnSubscribe = AvpTaskOnSubscribe.obtain();
        avpTaskOnSubscribe.setValue(getAvpTaskDao(), accountId, mapId, vehicleId);
        UpdateAvpTaskObserver observer = new UpdateAvpTaskObserver(getAvpTaskDao(), callback);
        Single.create(avpTaskOnSubscribe).subscribeOn(Schedulers.io()).subscribe(observer);
        // The observer is registered after subscribe() so that onCleared can cancel it while the
        // read is still in flight.
        mDisposables.add(observer);
    }

    @Override
    public void updateDrivingTarget(final int currentId,
            final RPCallback<DrivingTargetEntity, DrivingTargetEntity> callback) {
        // Mirrors updateAvpTask for driving targets: read by currentId, then
        // UpdateDrivingTargetObserver acts on the result and reports through the callback.
        DrivingTargetOnSubscribe drivingTargetOnSubscribe = DrivingTargetOnSubscribe.obtain();
        drivingTargetOnSubscribe.setValue(getDrivingTargetDao(), currentId);
        UpdateDrivingTargetObserver observer =
                new UpdateDrivingTargetObserver(getDrivingTargetDao(), callback);
        Single.create(drivingTargetOnSubscribe).subscribeOn(Schedulers.io()).subscribe(observer);
        // Kept in mDisposables for the same reason as in updateAvpTask, so onCleared can dispose
        // it.
        mDisposables.add(observer);
    }
}
