package com.huawei.business.basebiz.database.dao.blephonekey;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.business.basebiz.bean.DKeyEventReportBean;

import java.util.List;

/**
 * 数字钥匙事件表的DAO: events wait here, by report status, until they are uploaded.
 */
@Dao
public interface IDKeyEventDao {
    /**
     * 插入事件
     *
     * @param event 事件
     * @return the new row id, -1 when the insert failed
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DKeyEventReportBean event);

    /**
     * 统计某状态的事件数
     *
     * @param status 上报状态
     * @return 条数
     */
    @Query("SELECT COUNT(*) FROM dkey_event WHERE status = :status")
    int counts(int status);

    /**
     * 查询某状态的事件
     *
     * @param status 上报状态
     * @return 事件列表，按id升序
     */
    @Query("SELECT * FROM dkey_event WHERE status = :status ORDER BY id ASC")
    List<DKeyEventReportBean> query(int status);

    /**
     * 删除id不大于给定值的事件
     *
     * @param id 已上报的最大id
     * @return 删除的条数
     */
    @Query("DELETE FROM dkey_event WHERE id <= :id")
    int delete(long id);

    /**
     * 重置自增id
     *
     * @return 更新的条数
     */
    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name = 'dkey_event'")
    int clearAutoId();
}
