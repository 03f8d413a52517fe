/*
 * Backs IBlePhoneKeyDao, which declares no queries, so this class only holds the RoomDatabase it
 * is given and declares no type converters.
 */
package com.huawei.business.basebiz.database.dao.blephonekey;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class IBlePhoneKeyDao_Impl implements IBlePhoneKeyDao {
  private final RoomDatabase __db;

  public IBlePhoneKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
