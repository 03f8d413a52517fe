/*
 * Implements AvpTaskDao on top of a RoomDatabase. The constructor builds an insert adapter, an
 * update adapter and one reusable DELETE statement. Each write method runs one of these inside its
 * own transaction, and getTask runs a pooled query and maps the cursor back into an AvpTaskEntity.
 * Insert, update and read all pass drivenIndexes through the single DrivenIndexesConvert field, so
 * the text written by toDrivenInfoStr is what toDrivenInfoArr decodes later. A write commits only
 * if its statement returns without throwing; otherwise endTransaction rolls it back.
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

import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AvpTaskDao_Impl implements AvpTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AvpTaskEntity> __insertionAdapterOfAvpTaskEntity;

  private final EntityDeletionOrUpdateAdapter<AvpTaskEntity> __updateAdapterOfAvpTaskEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared by both binders and by getTask; it converts the entity's drivenIndexes value to and
  // from the text kept in the drivenIndexes column.
  private final AvpTaskEntity.DrivenIndexesConvert __drivenIndexesConvert = new AvpTaskEntity.DrivenIndexesConvert();

  public AvpTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvpTaskEntity = new EntityInsertionAdapter<AvpTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below. nullif(?, 0) sends an id of 0 as
        // NULL, so a new entity is not stored with id 0 and the database picks the key. OR ABORT
        // makes a constraint violation throw instead of replacing an existing row.
        return "INSERT OR ABORT INTO `avpTask` (`routeId`,`id`,`userid`,`vehicleId`,`mapId`,`drivenIndex`,`processState`,`realStateName`,`calcType`,`drivenIndexes`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvpTaskEntity value) {
        // Indexes 1 to 10 follow the createQuery column list, not the entity's field order.
        // Numeric fields are bound directly, while each nullable string is checked first because
        // bindString does not take null.
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleId());
        }
        if (value.getMapId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMapId());
        }
        stmt.bindLong(6, value.getDrivenIndex());
        stmt.bindLong(7, value.getProcessState());
        if (value.getRealStateName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealStateName());
        }
        stmt.bindLong(9, value.getCalcType());
        final String _tmp;
        _tmp = __drivenIndexesConvert.toDrivenInfoStr(value.getDrivenIndexes());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__updateAdapterOfAvpTaskEntity = new EntityDeletionOrUpdateAdapter<AvpTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds the same ten columns as the insert, plus the id again for the WHERE clause. The id
        // is therefore matched and rewritten with its own value, and an entity whose id has no row
        // changes nothing.
        return "UPDATE OR ABORT `avpTask` SET `routeId` = ?,`id` = ?,`userid` = ?,`vehicleId` = ?,`mapId` = ?,`drivenIndex` = ?,`processState` = ?,`realStateName` = ?,`calcType` = ?,`drivenIndexes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvpTaskEntity value) {
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleId());
        }
        if (value.getMapId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMapId());
        }
        stmt.bindLong(6, value.getDrivenIndex());
        stmt.bindLong(7, value.getProcessState());
        if (value.getRealStateName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealStateName());
        }
        stmt.bindLong(9, value.getCalcType());
        final String _tmp;
        _tmp = __drivenIndexesConvert.toDrivenInfoStr(value.getDrivenIndexes());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        stmt.bindLong(11, value.getId());
      }
    };
    // One compiled DELETE is shared across calls: delete acquires it and must release it before
    // the next call can reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM avpTask WHERE vehicleId = ? AND mapId = ?";
        return _query;
      }
    };
  }

  // Empty because the only converter used, DrivenIndexesConvert, is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long createTask(final AvpTaskEntity avpTaskEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row, which is the assigned id when the entity's id was 0. A
      // constraint failure throws here, which skips setTransactionSuccessful, so endTransaction
      // rolls back.
      long _result = __insertionAdapterOfAvpTaskEntity.insertAndReturnId(avpTaskEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String vehicleId, final String mapId) {
    __db.assertNotSuspendingTransaction();
    // The SQL compares with =, so a null vehicleId or mapId binds NULL. That matches no row, and 0
    // is returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (vehicleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (mapId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapId);
    }
    __db.beginTransaction();
    try {
      // Counts the rows removed by vehicleId and mapId alone, whatever their userid. For example,
      // two users' tasks for the same vehicle and map are both deleted, and 2 is returned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement is handed back even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public AvpTaskEntity getTask(final String userId, final String vehicleId, final String mapId) {
    final String _sql = "SELECT id, userid, vehicleId, routeId, mapId, drivenIndex, drivenIndexes, processState, calcType, realStateName FROM avpTask WHERE userid = ? AND vehicleId = ? AND mapId = ?";
    // A pooled query with three argument slots; it is released in the finally below. As in delete,
    // any null argument binds NULL and makes getTask return null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 3;
    if (mapId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mapId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT order does not matter, but a column dropped
      // from the SELECT throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfDrivenIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "drivenIndex");
      final int _cursorIndexOfDrivenIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "drivenIndexes");
      final int _cursorIndexOfProcessState = CursorUtil.getColumnIndexOrThrow(_cursor, "processState");
      final int _cursorIndexOfCalcType = CursorUtil.getColumnIndexOrThrow(_cursor, "calcType");
      final int _cursorIndexOfRealStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "realStateName");
      final AvpTaskEntity _result;
      // Only the first matching row is mapped. If several tasks share userid, vehicleId and mapId
      // the rest are ignored, and with no match the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        final String _tmpMapId;
        if (_cursor.isNull(_cursorIndexOfMapId)) {
          _tmpMapId = null;
        } else {
          _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
        }
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        // The constructor takes userId, vehicleId, mapId and routeId; id and the other columns are
        // filled in afterwards through setters.
        _result = new AvpTaskEntity(_tmpUserId,_tmpVehicleId,_tmpMapId,_tmpRouteId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDrivenIndex;
        _tmpDrivenIndex = _cursor.getInt(_cursorIndexOfDrivenIndex);
        _result.setDrivenIndex(_tmpDrivenIndex);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDrivenIndexes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDrivenIndexes);
        }
        // A NULL drivenIndexes column reaches the converter as null, so toDrivenInfoArr decides
        // what the entity gets in that case.
        _result.setDrivenIndexes(__drivenIndexesConvert.toDrivenInfoArr(_tmp));
        final int _tmpProcessState;
        _tmpProcessState = _cursor.getInt(_cursorIndexOfProcessState);
        _result.setProcessState(_tmpProcessState);
        final int _tmpCalcType;
        _tmpCalcType = _cursor.getInt(_cursorIndexOfCalcType);
        _result.setCalcType(_tmpCalcType);
        final String _tmpRealStateName;
        if (_cursor.isNull(_cursorIndexOfRealStateName)) {
          _tmpRealStateName = null;
        } else {
          _tmpRealStateName = _cursor.getString(_cursorIndexOfRealStateName);
        }
        _result.setRealStateName(_tmpRealStateName);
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
  public int update(final AvpTaskEntity avpTaskEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the entity's id.
      final int _total = __updateAdapterOfAvpTaskEntity.handle(avpTaskEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
