/*
 * Stores and reads SearchInfoEntity rows in SQLite through Room, with each query scoped by
 * accountId, vehicleId and mapId. The constructor builds the insert and update adapters and the
 * two delete statements once. Each write then runs in its own transaction, marked successful only
 * after the statement returns and ended in finally. Each read binds its parameters in order, runs
 * a fresh query and maps cursor rows into new entities, turning the point text back into a
 * UtmPoint with the same PointConvertUtil that wrote it. A null string argument binds SQL NULL,
 * and a column compared to NULL with = matches no row, so null ids find, count or delete nothing.
 */
package com.huawei.ads.uavp.servicecommon.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;
import com.huawei.ads.uavp.servicecommon.core.utils.PointConvertUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchInfoDao_Impl implements SearchInfoDao {
  // Every statement and transaction of this class runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchInfoEntity> __insertionAdapterOfSearchInfoEntity;

  // Converts between UtmPoint and the text held in the point column: toPointStr on writes,
  // toDrivenInfoArr on reads.
  private final PointConvertUtil __pointConvertUtil = new PointConvertUtil();

  private final EntityDeletionOrUpdateAdapter<SearchInfoEntity> __updateAdapterOfSearchInfoEntity;

  // Compiled once and reused: acquire lends the statement, and release in finally hands it back
  // for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SearchInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchInfoEntity = new EntityInsertionAdapter<SearchInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row that clashes on a unique key instead of failing. nullif(?, 0)
        // turns an id of 0 into NULL so that SQLite picks a new key. Example: an entity with id 0
        // gets a fresh id, while one with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `SearchInfoEntity` (`id`,`desc`,`point`,`elementId`,`mapId`,`type`,`floor`,`updateTime`,`vehicleId`,`accountId`,`clickCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfoEntity value) {
        // Placeholder indices follow the column order of the INSERT text above and must stay in
        // step with it.
        stmt.bindLong(1, value.getId());
        if (value.getDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesc());
        }
        final String _tmp;
        // The point is stored as the converter's text; a null result from the converter stores
        // NULL.
        _tmp = __pointConvertUtil.toPointStr(value.getPoint());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getElementId());
        if (value.getMapId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMapId());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getFloor());
        stmt.bindLong(8, value.getUpdateTime());
        if (value.getVehicleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVehicleId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountId());
        }
        stmt.bindLong(11, value.getClickCount());
      }
    };
    this.__updateAdapterOfSearchInfoEntity = new EntityDeletionOrUpdateAdapter<SearchInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash abort the statement with an error. The id appears both
        // in SET and as the WHERE key, so the row is found by the entity's current id.
        return "UPDATE OR ABORT `SearchInfoEntity` SET `id` = ?,`desc` = ?,`point` = ?,`elementId` = ?,`mapId` = ?,`type` = ?,`floor` = ?,`updateTime` = ?,`vehicleId` = ?,`accountId` = ?,`clickCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfoEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesc());
        }
        final String _tmp;
        _tmp = __pointConvertUtil.toPointStr(value.getPoint());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getElementId());
        if (value.getMapId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMapId());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getFloor());
        stmt.bindLong(8, value.getUpdateTime());
        if (value.getVehicleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVehicleId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountId());
        }
        stmt.bindLong(11, value.getClickCount());
        // Twelfth placeholder, the WHERE key. An id with no row changes nothing, and handle then
        // counts 0.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all entries for one account, vehicle and map; entries stored for other maps
        // stay.
        final String _query = "DELETE FROM SearchInfoEntity WHERE accountId = ? AND vehicleId = ? AND mapId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchInfoEntity WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final SearchInfoEntity searchInfoEntity) {
    // Throws if the calling thread is inside a suspending transaction, where blocking database
    // calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row that was inserted or replaced.
      long _result = __insertionAdapterOfSearchInfoEntity.insertAndReturnId(searchInfoEntity);
      // Reached only when the insert did not throw; otherwise endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SearchInfoEntity searchInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed: 1 when the id matched a row, 0 when it did not.
      final int _total = __updateAdapterOfSearchInfoEntity.handle(searchInfoEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final String userId, final String vehicleId, final String mapId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens on the borrowed statement; the finally block ends the transaction first and
    // then returns the statement, even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (vehicleId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, vehicleId);
    }
    if (mapId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, mapId);
    }
    __db.beginTransaction();
    try {
      // Number of rows deleted; 0 when nothing matched, which includes any null argument.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The count from executeUpdateDelete is dropped, so a caller cannot tell whether a row with
    // this id existed.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int count(final int type, final String userId, final String vehicleId, final String mapId) {
    // count(1) always yields exactly one row, so the else branch below only covers a cursor with
    // no row at all.
    final String _sql = "SELECT count(1) FROM SearchInfoEntity WHERE type = ? AND accountId = ? AND vehicleId = ? AND mapId = ?";
    // Borrowed with room for four arguments; release in finally returns it once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, type);
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    if (vehicleId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, vehicleId);
    }
    if (mapId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, mapId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchInfoEntity query(final int type, final String userId, final String vehicleId, final String mapId) {
    // Sorted oldest first by updateTime, and only the first row is read, so the entry with the
    // oldest updateTime is returned, or null when none match. Example: matches with updateTime
    // 100, 250 and 400 return the one at 100.
    final String _sql = "SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, `desc`, floor, type, point FROM SearchInfoEntity WHERE type = ? AND accountId = ? AND vehicleId = ? AND mapId = ? ORDER BY updateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, type);
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    if (vehicleId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, vehicleId);
    }
    if (mapId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, mapId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by their position in the SELECT, and a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
      final SearchInfoEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SearchInfoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPoint)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPoint);
        }
        final UtmPoint _tmpPoint;
        // The stored text becomes a UtmPoint again; a NULL column hands null to the converter.
        _tmpPoint = __pointConvertUtil.toDrivenInfoArr(_tmp);
        _result.setPoint(_tmpPoint);
        final long _tmpElementId;
        _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
        _result.setElementId(_tmpElementId);
        final String _tmpMapId;
        if (_cursor.isNull(_cursorIndexOfMapId)) {
          _tmpMapId = null;
        } else {
          _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
        }
        _result.setMapId(_tmpMapId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpFloor;
        _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
        _result.setFloor(_tmpFloor);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _result.setVehicleId(_tmpVehicleId);
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _result.setAccountId(_tmpAccountId);
        final int _tmpClickCount;
        _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
        _result.setClickCount(_tmpClickCount);
      } else {
        // No matching row gives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchInfoEntity query(final String point, final String userId, final String vehicleId, final String mapId) {
    // The point is matched by exact text, so the argument must be in the form toPointStr writes.
    // With no ORDER BY, the query does not decide which of several matches comes first.
    final String _sql = "SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, `desc`, floor, type, point FROM SearchInfoEntity WHERE point = ? AND accountId = ? AND vehicleId = ? AND mapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (point == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, point);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    if (vehicleId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, vehicleId);
    }
    if (mapId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, mapId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
      final SearchInfoEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new SearchInfoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPoint)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPoint);
        }
        final UtmPoint _tmpPoint;
        _tmpPoint = __pointConvertUtil.toDrivenInfoArr(_tmp);
        _result.setPoint(_tmpPoint);
        final long _tmpElementId;
        _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
        _result.setElementId(_tmpElementId);
        final String _tmpMapId;
        if (_cursor.isNull(_cursorIndexOfMapId)) {
          _tmpMapId = null;
        } else {
          _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
        }
        _result.setMapId(_tmpMapId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpFloor;
        _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
        _result.setFloor(_tmpFloor);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _result.setVehicleId(_tmpVehicleId);
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _result.setAccountId(_tmpAccountId);
        final int _tmpClickCount;
        _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
        _result.setClickCount(_tmpClickCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchInfoEntity> queryAll(final String userId, final String vehicleId, final String mapId) {
    // All entries for the account, vehicle and map, newest updateTime first; an empty list, not
    // null, when nothing matches.
    final String _sql = "SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, `desc`, floor, type, point FROM SearchInfoEntity WHERE accountId = ? AND vehicleId = ? AND mapId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (vehicleId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, vehicleId);
    }
    if (mapId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, mapId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
      // Sized up front from the number of rows in the cursor.
      final List<SearchInfoEntity> _result = new ArrayList<SearchInfoEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, the first included, becomes one
      // item.
      while(_cursor.moveToNext()) {
        final SearchInfoEntity _item;
        _item = new SearchInfoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPoint)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPoint);
        }
        final UtmPoint _tmpPoint;
        _tmpPoint = __pointConvertUtil.toDrivenInfoArr(_tmp);
        _item.setPoint(_tmpPoint);
        final long _tmpElementId;
        _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
        _item.setElementId(_tmpElementId);
        final String _tmpMapId;
        if (_cursor.isNull(_cursorIndexOfMapId)) {
          _tmpMapId = null;
        } else {
          _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
        }
        _item.setMapId(_tmpMapId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpFloor;
        _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
        _item.setFloor(_tmpFloor);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _item.setVehicleId(_tmpVehicleId);
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        _item.setAccountId(_tmpAccountId);
        final int _tmpClickCount;
        _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
        _item.setClickCount(_tmpClickCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
