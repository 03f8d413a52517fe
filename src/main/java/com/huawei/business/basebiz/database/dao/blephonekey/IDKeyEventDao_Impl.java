/*
 * Carries out IDKeyEventDao's calls against the dkey_event table of one RoomDatabase. insert binds
 * an event bean into an INSERT OR REPLACE through an EntityInsertionAdapter, delete and
 * clearAutoId run reusable SharedSQLiteStatements, and counts and query bind one argument into a
 * RoomSQLiteQuery and read the cursor. Each write runs in its own transaction, which is marked
 * successful only after the statement returns, so an exception ends it without committing. Every
 * statement or cursor taken in a call is released or closed in finally, whether the call returns
 * or throws.
 */
package com.huawei.business.basebiz.database.dao.blephonekey;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.bean.DKeyEventReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IDKeyEventDao_Impl implements IDKeyEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DKeyEventReportBean> __insertionAdapterOfDKeyEventReportBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClearAutoId;

  public IDKeyEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDKeyEventReportBean = new EntityInsertionAdapter<DKeyEventReportBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh id for that row, while
        // any other id replaces or creates the row with exactly that id; a new bean with id 0
        // therefore always adds a row.
        return "INSERT OR REPLACE INTO `dkey_event` (`id`,`cardId`,`eventType`,`occurTime`,`resultCode`,`errorCode`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DKeyEventReportBean value) {
        // The id is bound as a plain long with no null check, so the nullif in the SQL alone
        // decides between a new row and replacing an existing one.
        stmt.bindLong(1, value.getId());
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventType());
        }
        // occurTime, resultCode and status are primitives and always bound; only cardId, eventType
        // and errorCode can be stored as NULL.
        stmt.bindLong(4, value.getOccurTime());
        stmt.bindLong(5, value.getResultCode());
        if (value.getErrorCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getErrorCode());
        }
        stmt.bindLong(7, value.getStatus());
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands it out per acquire, so every
    // acquire below is paired with a release in finally.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dkey_event WHERE id <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAutoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'dkey_event'";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DKeyEventReportBean event) {
    // Every method checks this before touching the database, so none of them can run inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, a row that conflicts on the key is removed before the new one goes in, so
      // the returned id is the one bound when it was nonzero.
      long _result = __insertionAdapterOfDKeyEventReportBean.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins; the statement is released only after
    // endTransaction, ready for the next delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Every row with id up to and including this value is removed: with ids 3, 4, 5 and 7 stored,
    // delete(5) removes three rows, returns 3 and leaves 7.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int clearAutoId() {
    __db.assertNotSuspendingTransaction();
    // Sets the stored sequence for dkey_event to 0, so once the table has been emptied with delete
    // the next inserted event gets id 1; returns 1 if a sequence row for the table exists, else 0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAutoId.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAutoId.release(_stmt);
    }
  }

  @Override
  public int counts(final int status) {
    final String _sql = "SELECT COUNT(*) FROM dkey_event WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 branch covers only a cursor with no row.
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
  public List<DKeyEventReportBean> query(final int status) {
    final String _sql = "SELECT * FROM dkey_event WHERE status = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfOccurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "occurTime");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Rows arrive in ascending id order, so the last item holds the highest id to pass to
      // delete; a status with no rows gives an empty list, never null.
      final List<DKeyEventReportBean> _result = new ArrayList<DKeyEventReportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DKeyEventReportBean _item;
        _item = new DKeyEventReportBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _item.setCardId(null);
        } else {
          _item.setCardId(_cursor.getString(_cursorIndexOfCardId));
        }
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _item.setEventType(null);
        } else {
          _item.setEventType(_cursor.getString(_cursorIndexOfEventType));
        }
        // These three columns are read without null checks, matching the primitive binds in
        // insert.
        _item.setOccurTime(_cursor.getLong(_cursorIndexOfOccurTime));
        _item.setResultCode(_cursor.getInt(_cursorIndexOfResultCode));
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _item.setErrorCode(null);
        } else {
          _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
        }
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps directly to a long, int or String, so no converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
