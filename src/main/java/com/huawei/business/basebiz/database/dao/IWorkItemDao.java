package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

import java.util.List;

/**
 * 工作项 DAO
 *
 */
@Dao
public interface IWorkItemDao {
    /**
     * 根据ID查询
     *
     * @param itemId 实体ID
     * @return ItemEntity
     */
    @Query("SELECT * FROM cloud_light_items WHERE itemId=:itemId")
    ItemEntity queryByItemId(long itemId);

    /**
     * 根据车辆ID查询
     *
     * @param userId 用户ID
     * @param vehicleId 车辆ID
     * @return ItemEntity 列表
     */
    @Query("SELECT * FROM cloud_light_items WHERE userId=:userId AND vehicleId=:vehicleId ORDER BY createTime DESC")
    List<ItemEntity> queryByVehicleId(long userId, String vehicleId);

    /**
     * 根据申请状态查询
     *
     * @param userId 用户ID
     * @param vehicleId 车辆ID
     * @param notStates 在此状态中排除
     * @return ItemEntity
     */
    @Query("SELECT * FROM cloud_light_items WHERE userId=:userId AND vehicleId=:vehicleId AND applyState NOT IN(:notStates)")
    ItemEntity queryByNotApplyState(long userId, String vehicleId, int[] notStates);

    /**
     * 根据申请状态查询
     *
     * @param applyState 申请状态
     * @param userId 用户ID
     * @param vehicleId 车辆ID
     * @return ItemEntity
     */
    @Query("SELECT * FROM cloud_light_items WHERE applyState=:applyState AND userId=:userId AND vehicleId=:vehicleId")
    ItemEntity queryByApplyState(int applyState, long userId, String vehicleId);

    /**
     * 根据资源ID查询 ItemID
     *
     * @param resourceId 资源ID
     * @return ItemID
     */
    @Query("SELECT itemId FROM cloud_light_items WHERE resourceId=:resourceId")
    long queryItemIdByResourceId(String resourceId);

    /**
     * 根据资源ID查询
     *
     * @param resourceId 资源ID
     * @return ItemEntity
     */
    @Query("SELECT * FROM cloud_light_items WHERE resourceId=:resourceId")
    ItemEntity queryByResourceId(String resourceId);

    /**
     * 根据实体ID查询资源ID
     *
     * @param itemId 实体ID
     * @return 资源ID
     */
    @Query("SELECT resourceId FROM cloud_light_items WHERE itemId=:itemId")
    String queryResourceIdByItemId(long itemId);

    /**
     * 插入
     *
     * @param entity 实体
     * @return 自增长实体ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ItemEntity entity);

    /**
     * 更新
     *
     * @param entity 实体
     * @return 更新影响的条目
     */
    @Update
    int update(ItemEntity entity);

    /**
     * 删除
     *
     * @param entity 实体
     * @return 删除影响的条目
     */
    @Delete
    int delete(ItemEntity entity);

    /**
     * 按照用户ID删除
     *
     * @param userId 用户ID
     * @return 删除影响的条目
     */
    @Query("DELETE FROM cloud_light_items WHERE userId=:userId")
    int deleteByUserId(String userId);

    /**
     * 按照车辆ID删除
     *
     * @param vehicleId 车辆ID
     * @return 删除影响的条目
     */
    @Query("DELETE FROM cloud_light_items WHERE vehicleId=:vehicleId")
    int deleteByVehicleId(long vehicleId);

    /**
     * 按照 itemId 删除
     *
     * @param itemId ID
     * @return 删除影响的条目
     */
    @Query("DELETE FROM cloud_light_items WHERE itemId=:itemId")
    int deleteByItemId(long itemId);

    /**
     * 按照 资源ID 删除
     *
     * @param resourceId 资源ID
     * @return 删除影响的条目
     */
    @Query("DELETE FROM cloud_light_items WHERE resourceId=:resourceId")
    int deleteByResourceId(String resourceId);

    /**
     * 更新资源ID
     *
     * @param itemId 实体ID
     * @param resourceId 资源ID
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET resourceId=:resourceId WHERE itemId=:itemId")
    int updateResourceIdByItemId(String resourceId, long itemId);

    /**
     * 根据 ID 更新其他信息
     *
     * @param itemId itemId
     * @param itemName 工作项名称
     * @param editInfo 编辑信息
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET itemName=:itemName, editInfo=:editInfo, videoFilePath=:videoFilePath, zipFilePath=:zipFilePath WHERE itemId=:itemId")
    int updateByItemId(String itemName, ItemEntity.EditInfo editInfo, String videoFilePath, String zipFilePath, long itemId);

    /**
     * 根据 ID 更新视频信息
     *
     * @param itemId itemId
     * @param videoFilePath 视频文件路径
     * @param zipFilePath 压缩文件路径
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET videoFilePath=:videoFilePath, zipFilePath=:zipFilePath WHERE itemId=:itemId")
    int updateVideoInfoByItemId(String videoFilePath, String zipFilePath, long itemId);

    /**
     * 根据状态更新
     *
     * @param newApplyState 新状态
     * @param resourceId 资源ID
     * @param notStates 不包含状态
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET applyState=:newApplyState WHERE resourceId=:resourceId AND applyState NOT IN(:notStates)")
    int updateApplyStateByResourceId(int newApplyState, String resourceId, int[] notStates);

    /**
     * 根据 ID 更新 applyStat
     *
     * @param itemId itemId
     * @param applyState 申请状态
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET applyState=:applyState WHERE itemId=:itemId")
    int updateApplyStateByItemId(int applyState, long itemId);

    /**
     * 根据 ID 更新编辑信息
     *
     * @param itemId itemId
     * @param editInfo 编辑信息
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET editInfo=:editInfo WHERE itemId=:itemId")
    int updateEditInfoByItemId(ItemEntity.EditInfo editInfo, long itemId);

    /**
     * 根据 ID 更新 SubmitInfo 信息
     *
     * @param submitInfo 提交信息
     * @param newApplyState 新状态
     * @param itemId itemId
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET submitInfo=:submitInfo, applyState=:newApplyState WHERE itemId=:itemId")
    int updateSubmitInfoByItemId(ItemEntity.SubmitInfo submitInfo, int newApplyState, long itemId);

    /**
     * 根据 ID 更新 SubmitInfo 信息
     *
     * @param itemId itemId
     * @param submitInfo 提交信息
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET submitInfo=:submitInfo WHERE itemId=:itemId")
    int updateSubmitInfoByItemId(String submitInfo, long itemId);

    /**
     * 根据 ID 更新 SubmitInfo 信息
     *
     * @param resourceId 资源ID
     * @param submitInfo 提交信息
     * @param newApplyState 新状态
     * @param itemId itemId
     * @return 更新影响的条目
     */
    @Query("UPDATE cloud_light_items SET resourceId=:resourceId, submitInfo=:submitInfo, applyState=:newApplyState WHERE itemId=:itemId")
    int updateSubmitInfoByItemId(String resourceId, ItemEntity.SubmitInfo submitInfo, int newApplyState, long itemId);
}
