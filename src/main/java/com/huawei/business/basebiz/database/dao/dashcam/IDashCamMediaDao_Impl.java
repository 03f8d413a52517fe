/*
 * Backs IDashCamMediaDao, which declares no queries; the class keeps just the RoomDatabase it
 * receives and reports no type converters.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class IDashCamMediaDao_Impl implements IDashCamMediaDao {
  private final RoomDatabase __db;

  public IDashCamMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
