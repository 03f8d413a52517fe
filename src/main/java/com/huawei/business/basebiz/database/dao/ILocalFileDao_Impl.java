/*
 * Implements ILocalFileDao over a RoomDatabase. That interface declares no queries, so nothing
 * here runs SQL. getRequiredConverters reports that no type converters are needed.
 */
package com.huawei.business.basebiz.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class ILocalFileDao_Impl implements ILocalFileDao {
  private final RoomDatabase __db;

  public ILocalFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because this DAO binds no values that need a type converter.
    return Collections.emptyList();
  }
}
