package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.room.Dao;

/**
 * 行车记录仪媒体表的DAO; the app reads and writes no media rows itself.
 */
@Dao
public interface IDashCamMediaDao {
}
