package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.Dao;

/**
 * 日历扩展属性表的DAO; the app reads and writes no property rows itself.
 */
@Dao
public interface IExtendPropertyDao {
}
