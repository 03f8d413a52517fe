package com.huawei.ads.uavp.servicecommon.service;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;
import com.huawei.ads.uavp.uavpbase.callback.RPCallback;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * 本地数据读写管理接口
 * 管理搜索框条目、avp请求任务和引导目标的本地存储
 */
public interface ILocalIOManagement extends IAvpModule, Clearable {
    /**
     * 增加搜索框条目
     *
     * @param info 搜索框条目信息
     */
    @NonNull
    Single<SearchInfoEntity> saveSearchInfo(@NonNull SearchInfoEntity info);

    /**
     * 获取avp请求任务
     *
     * @param avpTaskId 任务id
     */
    @NonNull
    Single<AvpTaskEntity> getAvpTask(String avpTaskId, String userId, String sid);

    /**
     * 获取搜索框条目信息
     *
     * @param userId 用户id
     * @return 条目信息
     */
    @NonNull
    Single<List<SearchInfoEntity>> getSearchInfoEntityList(String userId, String sid, String type);

    /**
     * 创建avp请求任务
     *
     * @param avpTask avp请求任务
     */
    @NonNull
    Single<AvpTaskEntity> createAvpTask(@NonNull AvpTaskEntity avpTask);

    /**
     * 通过taskId更新数据库中对应的 {@link AvpTaskEntity}
     *
     * @param avpTaskId 任务id
     * @param userId    用户id
     * @param sid       sid
     * @param callback  更新的实体信息
     */
    void updateAvpTask(String avpTaskId, String userId, String sid,
        RPCallback<AvpTaskEntity, AvpTaskEntity> callback);

    /**
     * 删除avp请求任务
     *
     * @param userId 用户id
     * @param sid    sid
     */
    @NonNull
    Single<Integer> clearAvpTasks(String userId, String sid);

    /**
     * 获取uuid正在引导的目标
     *
     * @param drivingUuid 车主id
     */
    @NonNull
    Single<DrivingTargetEntity> getDrivingTarget(int drivingUuid);

    /**
     * 创建引导目标
     *
     * @param drivingTarget 要创建的引导目标信息
     */
    @NonNull
    Single<DrivingTargetEntity> createDrivingTarget(@NonNull DrivingTargetEntity drivingTarget);

    /**
     * 通过uuid更新目标信息
     *
     * @param uuid     车主id
     * @param callback 更新的实体信息
     */
    void updateDrivingTarget(int uuid, RPCallback<DrivingTargetEntity, DrivingTargetEntity> callback);

    /**
     * 删除除该uuid以外的引导目标
     *
     * @param uuid 车主id
     */
    @NonNull
    Single<Integer> clearDrivingTargetsExceptThis(int uuid);
}
