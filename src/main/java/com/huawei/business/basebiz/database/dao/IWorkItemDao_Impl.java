/*
 * Reads and writes the cloud_light_items table for IWorkItemDao. The three adapters cover
 * whole-entity insert, update and delete. The query and update methods build SQL at run time.
 * expand widens each "(?...)" IN placeholder to match an int[] argument, argCount sizes the
 * statement, and bindArgs fills the placeholders in order. readItems maps every result column back
 * onto an ItemEntity. EditInfo and SubmitInfo go to and from JSON text through their converters.
 * Every method first checks it is not inside a suspending transaction, and every write runs in its
 * own transaction.
 */
package com.huawei.business.basebiz.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.converter.EditInfoConverter;
import com.huawei.business.basebiz.database.converter.SubmitInfoConverter;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IWorkItemDao_Impl implements IWorkItemDao {
  /**
   * The column order here matches the bind indexes 1 to 14 in bindItem, so adding or moving a
   * column means changing both.
   */
  private static final String COLUMNS = "`itemId`,`itemName`,`createTime`,`applyState`,`templateId`,`thumbnailFileId`,`videoFileId`,`vehicleId`,`userId`,`editInfo`,`videoFilePath`,`zipFilePath`,`submitInfo`,`resourceId`";

  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE, so an entity whose itemId already exists overwrites that row.
   */
  private final EntityInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;

  private final EntityDeletionOrUpdateAdapter<ItemEntity> __deletionAdapterOfItemEntity;

  /**
   * Shares bindItem with the insert adapter and adds the key at index 15 for its WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ItemEntity> __updateAdapterOfItemEntity;

  public IWorkItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of an itemId of 0, so a new entity with no id does not
        // get stored with id 0. insertAndReturnId then reports the row id that was actually used.
        return "INSERT OR REPLACE INTO `cloud_light_items` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        bindItem(stmt, value);
      }
    };
    this.__deletionAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cloud_light_items` WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        // Deletion matches on itemId alone, so the entity's other fields do not matter here.
        stmt.bindLong(1, value.getItemId());
      }
    };
    this.__updateAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 14 columns, itemId included, for the row whose old itemId is the 15th
        // argument. OR ABORT makes a constraint failure fail the whole statement.
        return "UPDATE OR ABORT `cloud_light_items` SET `itemId` = ?,`itemName` = ?,`createTime` = ?,`applyState` = ?,`templateId` = ?,`thumbnailFileId` = ?,`videoFileId` = ?,`vehicleId` = ?,`userId` = ?,`editInfo` = ?,`videoFilePath` = ?,`zipFilePath` = ?,`submitInfo` = ?,`resourceId` = ? WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        bindItem(stmt, value);
        // Index 15 follows the 14 values from bindItem, and it reuses the same itemId, so the key
        // does not change.
        stmt.bindLong(15, value.getItemId());
      }
    };
  }

  /**
   * Binds NULL for a null string, since bindString itself does not accept null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Primitive fields are bound directly and can never be NULL. Object fields go through
   * bindString, and the two info objects are stored as JSON text, with a null object stored as
   * NULL.
   */
  private static void bindItem(SupportSQLiteStatement stmt, ItemEntity value) {
    stmt.bindLong(1, value.getItemId());
    bindString(stmt, 2, value.getItemName());
    stmt.bindLong(3, value.getCreateTime());
    stmt.bindLong(4, value.getApplyState());
    bindString(stmt, 5, value.getTemplateId());
    bindString(stmt, 6, value.getThumbnailFileId());
    bindString(stmt, 7, value.getVideoFileId());
    stmt.bindLong(8, value.getVehicleId());
    bindString(stmt, 9, value.getUserId());
    bindString(stmt, 10, EditInfoConverter.toJson(value.getEditInfo()));
    bindString(stmt, 11, value.getVideoFilePath());
    bindString(stmt, 12, value.getZipFilePath());
    bindString(stmt, 13, SubmitInfoConverter.toJson(value.getSubmitInfo()));
    bindString(stmt, 14, value.getResourceId());
  }

  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Looks each column up by name once, before the loop, so the SELECT column order does not
   * matter. A missing column throws rather than reading the wrong index.
   */
  private static List<ItemEntity> readItems(Cursor _cursor) {
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
    final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    final int _cursorIndexOfApplyState = CursorUtil.getColumnIndexOrThrow(_cursor, "applyState");
    final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
    final int _cursorIndexOfThumbnailFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
    final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "editInfo");
    final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
    final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFilePath");
    final int _cursorIndexOfSubmitInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "submitInfo");
    final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
    // Sized to the row count up front so the list does not grow while rows are added.
    final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext visits every row, and none when the
    // result is empty.
    while (_cursor.moveToNext()) {
      final ItemEntity _item = new ItemEntity();
      _item.setItemId(_cursor.getLong(_cursorIndexOfItemId));
      _item.setItemName(readString(_cursor, _cursorIndexOfItemName));
      _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      _item.setApplyState(_cursor.getInt(_cursorIndexOfApplyState));
      _item.setTemplateId(readString(_cursor, _cursorIndexOfTemplateId));
      _item.setThumbnailFileId(readString(_cursor, _cursorIndexOfThumbnailFileId));
      _item.setVideoFileId(readString(_cursor, _cursorIndexOfVideoFileId));
      _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
      _item.setUserId(readString(_cursor, _cursorIndexOfUserId));
      _item.setEditInfo(EditInfoConverter.toEditInfo(readString(_cursor, _cursorIndexOfEditInfo)));
      _item.setVideoFilePath(readString(_cursor, _cursorIndexOfVideoFilePath));
      _item.setZipFilePath(readString(_cursor, _cursorIndexOfZipFilePath));
      _item.setSubmitInfo(SubmitInfoConverter.toSubmitInfo(readString(_cursor, _cursorIndexOfSubmitInfo)));
      _item.setResourceId(readString(_cursor, _cursorIndexOfResourceId));
      _result.add(_item);
    }
    return _result;
  }

  /** Binds each argument in order: null, Long/Integer, int[] (an IN list, expanded), else text. */
  private static void bindArgs(SupportSQLiteProgram stmt, Object... args) {
    int _argIndex = 1;
    for (Object arg : args) {
      // int[] is tested before the other types because one array fills several placeholders. For
      // example, args (7L, "v1", new int[]{2, 3}) bind 7 to 1, "v1" to 2, 2 to 3 and 3 to 4.
      if (arg instanceof int[]) {
        for (int value : (int[]) arg) {
          stmt.bindLong(_argIndex++, value);
        }
      } else if (arg == null) {
        stmt.bindNull(_argIndex++);
      } else if (arg instanceof Number) {
        // Integer and Long both bind through longValue, so an int applyState and a long id are
        // bound the same way.
        stmt.bindLong(_argIndex++, ((Number) arg).longValue());
      } else {
        // Anything else, in practice the String ids and JSON text, is bound as its toString value.
        stmt.bindString(_argIndex++, arg.toString());
      }
    }
  }

  /** Replaces each "(?...)" IN placeholder with as many "?" as the matching int[] holds. */
  private static String expand(String sql, Object... args) {
    String result = sql;
    for (Object arg : args) {
      if (arg instanceof int[]) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        StringUtil.appendPlaceholders(_stringBuilder, ((int[]) arg).length);
        result = result.replaceFirst("\\(\\?\\.\\.\\.\\)", "(" + _stringBuilder + ")");
      }
    }
    return result;
  }

  /**
   * Counts placeholders the way bindArgs fills them, so the acquired statement has room for every
   * bound value. For example, (userId, vehicleId, new int[]{2, 3}) gives 4.
   */
  private static int argCount(Object... args) {
    int count = 0;
    for (Object arg : args) {
      count += arg instanceof int[] ? ((int[]) arg).length : 1;
    }
    return count;
  }

  /**
   * Widens the SQL before acquiring the statement, because the acquired size must match the
   * expanded placeholders. The finally block closes the cursor and returns the pooled statement
   * even if reading a row throws.
   */
  private List<ItemEntity> queryItems(String sql, Object... args) {
    final String _sql = expand(sql, args);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, argCount(args));
    bindArgs(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readItems(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every matching row and keeps the first, or returns null when none match; with no ORDER
   * BY, which row comes first is not fixed.
   */
  private ItemEntity queryItem(String sql, Object... args) {
    List<ItemEntity> items = queryItems(sql, args);
    return items.isEmpty() ? null : items.get(0);
  }

  /**
   * Returns the number of rows changed. If executeUpdateDelete throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the change back.
   */
  private int executeUpdate(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(expand(sql, args));
    bindArgs(_stmt, args);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ItemEntity queryByItemId(final long itemId) {
    return queryItem("SELECT * FROM cloud_light_items WHERE itemId=?", itemId);
  }

  @Override
  public List<ItemEntity> queryByVehicleId(final long userId, final String vehicleId) {
    // Newest items first, by createTime.
    return queryItems("SELECT * FROM cloud_light_items WHERE userId=? AND vehicleId=? ORDER BY createTime DESC", userId, vehicleId);
  }

  @Override
  public ItemEntity queryByNotApplyState(final long userId, final String vehicleId, final int[] notStates) {
    // Returns one item of the user's vehicle whose state is not in notStates, or null when every
    // item is in one of those states.
    return queryItem("SELECT * FROM cloud_light_items WHERE userId=? AND vehicleId=? AND applyState NOT IN(?...)", userId, vehicleId, notStates);
  }

  @Override
  public ItemEntity queryByApplyState(final int applyState, final long userId, final String vehicleId) {
    return queryItem("SELECT * FROM cloud_light_items WHERE applyState=? AND userId=? AND vehicleId=?", applyState, userId, vehicleId);
  }

  /**
   * Returns 0 when no row has this resourceId, so 0 doubles as "not found".
   */
  @Override
  public long queryItemIdByResourceId(final String resourceId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT itemId FROM cloud_light_items WHERE resourceId=?", 1);
    bindArgs(_statement, resourceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects one column, so index 0 is itemId.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemEntity queryByResourceId(final String resourceId) {
    return queryItem("SELECT * FROM cloud_light_items WHERE resourceId=?", resourceId);
  }

  @Override
  public String queryResourceIdByItemId(final long itemId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT resourceId FROM cloud_light_items WHERE itemId=?", 1);
    bindArgs(_statement, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null both when no row matches and when the row's resourceId is NULL.
      return _cursor.moveToFirst() ? readString(_cursor, 0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final ItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfItemEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, 0 when the itemId is not in the table.
      int _total = __updateAdapterOfItemEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 when the item is not stored.
      int _total = __deletionAdapterOfItemEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByUserId(final String userId) {
    // Returns how many of the user's items were deleted, 0 if there were none.
    return executeUpdate("DELETE FROM cloud_light_items WHERE userId=?", userId);
  }

  @Override
  public int deleteByVehicleId(final long vehicleId) {
    return executeUpdate("DELETE FROM cloud_light_items WHERE vehicleId=?", vehicleId);
  }

  @Override
  public int deleteByItemId(final long itemId) {
    return executeUpdate("DELETE FROM cloud_light_items WHERE itemId=?", itemId);
  }

  @Override
  public int deleteByResourceId(final String resourceId) {
    // Removes every row sharing this resourceId, not just the first.
    return executeUpdate("DELETE FROM cloud_light_items WHERE resourceId=?", resourceId);
  }

  @Override
  public int updateResourceIdByItemId(final String resourceId, final long itemId) {
    return executeUpdate("UPDATE cloud_light_items SET resourceId=? WHERE itemId=?", resourceId, itemId);
  }

  @Override
  public int updateByItemId(final String itemName, final ItemEntity.EditInfo editInfo, final String videoFilePath,
      final String zipFilePath, final long itemId) {
    // A null editInfo clears the column to NULL, because the converter maps null to null.
    return executeUpdate("UPDATE cloud_light_items SET itemName=?, editInfo=?, videoFilePath=?, zipFilePath=? WHERE itemId=?",
        itemName, EditInfoConverter.toJson(editInfo), videoFilePath, zipFilePath, itemId);
  }

  @Override
  public int updateVideoInfoByItemId(final String videoFilePath, final String zipFilePath, final long itemId) {
    return executeUpdate("UPDATE cloud_light_items SET videoFilePath=?, zipFilePath=? WHERE itemId=?", videoFilePath, zipFilePath, itemId);
  }

  @Override
  public int updateApplyStateByResourceId(final int newApplyState, final String resourceId, final int[] notStates) {
    // Rows whose current state is in notStates keep it. For example, newApplyState 4 with
    // notStates {2, 3} changes a row in state 1 but leaves one in state 2.
    return executeUpdate("UPDATE cloud_light_items SET applyState=? WHERE resourceId=? AND applyState NOT IN(?...)",
        newApplyState, resourceId, notStates);
  }

  @Override
  public int updateApplyStateByItemId(final int applyState, final long itemId) {
    return executeUpdate("UPDATE cloud_light_items SET applyState=? WHERE itemId=?", applyState, itemId);
  }

  @Override
  public int updateEditInfoByItemId(final ItemEntity.EditInfo editInfo, final long itemId) {
    return executeUpdate("UPDATE cloud_light_items SET editInfo=? WHERE itemId=?", EditInfoConverter.toJson(editInfo), itemId);
  }

  @Override
  public int updateSubmitInfoByItemId(final ItemEntity.SubmitInfo submitInfo, final int newApplyState, final long itemId) {
    // Writes the submit info and the new state in one statement, so they are never stored
    // half-updated.
    return executeUpdate("UPDATE cloud_light_items SET submitInfo=?, applyState=? WHERE itemId=?",
        SubmitInfoConverter.toJson(submitInfo), newApplyState, itemId);
  }

  @Override
  public int updateSubmitInfoByItemId(final String submitInfo, final long itemId) {
    // Stores the text as given. Rows are later parsed by SubmitInfoConverter, so the text must be
    // SubmitInfo JSON or null.
    return executeUpdate("UPDATE cloud_light_items SET submitInfo=? WHERE itemId=?", submitInfo, itemId);
  }

  @Override
  public int updateSubmitInfoByItemId(final String resourceId, final ItemEntity.SubmitInfo submitInfo,
      final int newApplyState, final long itemId) {
    // Sets resourceId, submit info and state together for one item in a single statement.
    return executeUpdate("UPDATE cloud_light_items SET resourceId=?, submitInfo=?, applyState=? WHERE itemId=?",
        resourceId, SubmitInfoConverter.toJson(submitInfo), newApplyState, itemId);
  }

  /**
   * Empty because the converters are called directly as static methods here, not passed in from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
