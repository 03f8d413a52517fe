/*
 * Implements DrivingTargetDao over a RoomDatabase. The constructor builds insert and update
 * adapters and one shared DELETE statement. Each write runs in its own transaction, and getTarget
 * maps the cursor of a pooled query back into a DrivingTargetEntity. The point column holds text
 * produced by PointConvertUtil.toPointStr on write, which toDrivenInfoArr decodes into a UtmPoint
 * on read. Both deleteOther and getTarget select rows by routeId, while update locates a row by
 * its id.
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
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.utils.PointConvertUtil;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrivingTargetDao_Impl implements DrivingTargetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DrivingTargetEntity> __insertionAdapterOfDrivingTargetEntity;

  private final EntityDeletionOrUpdateAdapter<DrivingTargetEntity> __updateAdapterOfDrivingTargetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOther;

  // Used by both binders and by getTarget, so the text written to point on insert or update is the
  // same text later passed to toDrivenInfoArr.
  private final PointConvertUtil __pointConvertUtil = new PointConvertUtil();

  public DrivingTargetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrivingTargetEntity = new EntityInsertionAdapter<DrivingTargetEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so the database assigns the key and
        // insertAndReturnId returns it. `desc` is back-quoted because DESC is an SQL keyword.
        return "INSERT OR ABORT INTO `drivingTarget` (`routeId`,`id`,`elementType`,`elementId`,`name`,`desc`,`calcType`,`point`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivingTargetEntity value) {
        // Bind indexes follow the createQuery column list. Numeric fields are bound directly,
        // while name and desc are null-checked because bindString does not take null.
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getElementType());
        stmt.bindLong(4, value.getElementId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        stmt.bindLong(7, value.getCalcType());
        final String _tmp;
        _tmp = __pointConvertUtil.toPointStr(value.getPoint());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    this.__updateAdapterOfDrivingTargetEntity = new EntityDeletionOrUpdateAdapter<DrivingTargetEntity>(__db) {
      @Override
      public String createQuery() {
        // The ninth placeholder is the WHERE id, bound from the same getter as the second. Rows
        // are therefore matched by id, and the id itself stays unchanged.
        return "UPDATE OR ABORT `drivingTarget` SET `routeId` = ?,`id` = ?,`elementType` = ?,`elementId` = ?,`name` = ?,`desc` = ?,`calcType` = ?,`point` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivingTargetEntity value) {
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getElementType());
        stmt.bindLong(4, value.getElementId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        stmt.bindLong(7, value.getCalcType());
        final String _tmp;
        _tmp = __pointConvertUtil.toPointStr(value.getPoint());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOther = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose routeId differs from the argument, keeping only that route's
        // targets. For example, with rows for routes 1, 2 and 2 and routeId 2, one row is deleted
        // and 1 is returned.
        final String _query = "DELETE FROM drivingTarget WHERE routeId != ?";
        return _query;
      }
    };
  }

  // Empty because PointConvertUtil is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long createTarget(final DrivingTargetEntity drivingTargetEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR ABORT a constraint failure throws here, so setTransactionSuccessful is skipped
      // and endTransaction rolls back.
      long _result = __insertionAdapterOfDrivingTargetEntity.insertAndReturnId(drivingTargetEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOther(final int routeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOther.acquire();
    int _argIndex = 1;
    // routeId is a primitive int, so there is no null branch, unlike the string arguments in the
    // task DAO.
    _stmt.bindLong(_argIndex, routeId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the shared statement back even if the delete throws.
      __preparedStmtOfDeleteOther.release(_stmt);
    }
  }

  @Override
  public DrivingTargetEntity getTarget(final int routeId) {
    // `desc` needs back quotes in the SELECT as well, and routeId is the only argument.
    final String _sql = "SELECT id, routeId, elementType, elementId, name, `desc`, calcType, point FROM drivingTarget WHERE routeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCalcType = CursorUtil.getColumnIndexOrThrow(_cursor, "calcType");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final DrivingTargetEntity _result;
      // Nothing here limits routeId to one row, so several rows may match. Only the first is
      // mapped, and no match gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final int _tmpElementType;
        _tmpElementType = _cursor.getInt(_cursorIndexOfElementType);
        final long _tmpElementId;
        _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final int _tmpCalcType;
        _tmpCalcType = _cursor.getInt(_cursorIndexOfCalcType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPoint)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPoint);
        }
        final UtmPoint _tmpPoint;
        // A NULL point column reaches the converter as null, so toDrivenInfoArr decides which
        // UtmPoint, if any, results.
        _tmpPoint = __pointConvertUtil.toDrivenInfoArr(_tmp);
        // Every column except id goes through the constructor; id is read from its own column and
        // set afterwards.
        _result = new DrivingTargetEntity(_tmpRouteId,_tmpElementType,_tmpElementId,_tmpName,_tmpDesc,_tmpCalcType,_tmpPoint);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _statement.release();
    }
  }

  @Override
  public int update(final DrivingTargetEntity drivingTargetEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows whose id equals the entity's id, so 0 means no stored row has
      // that id.
      final int _total = __updateAdapterOfDrivingTargetEntity.handle(drivingTargetEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
