package com.huawei.ads.uavp.servicecommon.core.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;

/**
 *  目标点信息
 *
 */
@Dao
public interface DrivingTargetDao {
    /**
     * 创建目标点
     * @param drivingTargetEntity
     * @return id
     */
    @Insert
    long createTarget(DrivingTargetEntity drivingTargetEntity);
    /**
     * 删除routeId不为routeId的目标点
     * @param routeId
     * @return 删除的条数
     */
    @Query("DELETE FROM drivingTarget WHERE routeId != :routeId")
    int deleteOther(int routeId);

    /**
     * 查询目标点信息
     * @param routeId 路线id
     * @return {@link DrivingTargetEntity}
     */
    @Nullable
    @Query("SELECT id, routeId, elementType, elementId, name, `desc`, calcType,"
            + " point FROM drivingTarget WHERE routeId = :routeId")
    DrivingTargetEntity getTarget(int routeId);

    /**
     * 更新目标点
     * @param drivingTargetEntity {@link DrivingTargetEntity}
     * @return 更新的条数
     */
    @Update
    int update(DrivingTargetEntity drivingTargetEntity);
}
