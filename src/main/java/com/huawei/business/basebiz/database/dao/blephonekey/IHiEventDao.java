package com.huawei.business.basebiz.database.dao.blephonekey;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.business.basebiz.bean.HiEventReportBean;

import java.util.List;

/**
 * 打点事件表的DAO: events wait here, per vehicle, until they are uploaded.
 */
@Dao
public interface IHiEventDao {
    /**
     * 插入事件
     *
     * @param event 事件
     * @return the new row id, -1 when the insert failed
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HiEventReportBean.HiEventDataBean event);

    /**
     * 统计事件数
     *
     * @return 条数
     */
    @Query("SELECT COUNT(*) FROM hi_event")
    int counts();

    /**
     * 查询有事件的车辆
     *
     * @return vin列表
     */
    @Query("SELECT DISTINCT vin FROM hi_event")
    List<String> queryVin();

    /**
     * 查询某车辆的事件
     *
     * @param vin 车辆vin
     * @return 事件列表，按id升序
     */
    @Query("SELECT * FROM hi_event WHERE vin = :vin ORDER BY id ASC")
    List<HiEventReportBean.HiEventDataBean> queryList(String vin);

    /**
     * 删除id不大于给定值的事件
     *
     * @param id 已上报的最大id
     * @return 删除的条数
     */
    @Query("DELETE FROM hi_event WHERE id <= :id")
    int delete(long id);

    /**
     * 重置自增id
     *
     * @return 更新的条数
     */
    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'hi_event'")
    int clearAutoId();
}
