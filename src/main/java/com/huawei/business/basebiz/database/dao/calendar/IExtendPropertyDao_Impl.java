/*
 * Backs IExtendPropertyDao, which declares no queries; it stores only the RoomDatabase passed in
 * and lists no type converters.
 */
package com.huawei.business.basebiz.database.dao.calendar;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class IExtendPropertyDao_Impl implements IExtendPropertyDao {
  private final RoomDatabase __db;

  public IExtendPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
