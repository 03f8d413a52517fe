package com.huawei.ads.uavp.servicecommon.core.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;

/**
 * 任务管理信息
 *
 */
@Dao
public interface AvpTaskDao {

    /**
     * 创建任务
     *
     * @param avpTaskEntity 任务实体
     * @return 任务id
     */
    @Insert
    long createTask(AvpTaskEntity avpTaskEntity);

    /**
     * 删除任务
     *
     * @param vehicleId 车辆id
     * @param mapId 地图id
     * @return 删除的条数
     */
    @Query("DELETE FROM avpTask WHERE vehicleId = :vehicleId AND mapId = :mapId")
    int delete(String vehicleId, String mapId);

    /**
     * 根据用户id与车辆id获取任务信息
     *
     * @param userId 用户id
     * @param vehicleId 车辆id
     * @param mapId 地图Id
     * @return {@link AvpTaskEntity}
     */
    @Nullable
    @Query("SELECT id, userid, vehicleId, routeId, mapId, drivenIndex, drivenIndexes, processState, calcType,"
            + " realStateName FROM avpTask WHERE userid = :userId AND vehicleId = :vehicleId AND mapId = :mapId")
    AvpTaskEntity getTask(String userId, String vehicleId, String mapId);

    /**
     * 更新AvpTask
     *
     * @param avpTaskEntity 任务实体
     * @return 更新的条数
     */
    @Update
    int update(AvpTaskEntity avpTaskEntity);
}
