package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.Dao;

/**
 * 日历提醒表的DAO; the app reads and writes no reminder rows itself.
 */
@Dao
public interface IReminderDao {
}
