package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.Dao;

/**
 * 日历事件表的DAO; the app reads and writes no event rows itself.
 */
@Dao
public interface ICalEventDao {
}
