package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.Dao;

/**
 * 日历参与人表的DAO; the app reads and writes no attendee rows itself.
 */
@Dao
public interface IAttendeeDao {
}
