package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;

/**
 * 云灯语本地文件表的DAO; the app reads and writes no file rows itself.
 */
@Dao
public interface ILocalFileDao {
}
