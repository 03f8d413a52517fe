/*
 * Backs ICalEventDao, which declares no queries, so it keeps only the RoomDatabase it receives and
 * needs no type converters.
 */
package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class ICalEventDao_Impl implements ICalEventDao {
  private final RoomDatabase __db;

  public ICalEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
