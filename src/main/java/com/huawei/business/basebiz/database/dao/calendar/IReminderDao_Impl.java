/*
 * Backs IReminderDao, which declares no queries, so it holds only the given RoomDatabase and needs
 * no type converters at all.
 */
package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class IReminderDao_Impl implements IReminderDao {
  private final RoomDatabase __db;

  public IReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
