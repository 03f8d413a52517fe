/*
 * Carries out IHiEventDao's calls against the hi_event table of one RoomDatabase. queryVin lists
 * each vehicle that has events, queryList returns one vehicle's events in id order, and delete
 * removes every row up to an id, so a caller can read per vehicle and then prune what was sent.
 * Writes each run in their own transaction that commits only when the statement returns, and every
 * acquired statement or cursor is released or closed in finally. The id here is a nullable Long
 * bound as it is, without the nullif used for dkey_event.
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

import com.huawei.business.basebiz.bean.HiEventReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IHiEventDao_Impl implements IHiEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HiEventReportBean.HiEventDataBean> __insertionAdapterOfHiEventDataBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClearAutoId;

  public IHiEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHiEventDataBean = new EntityInsertionAdapter<HiEventReportBean.HiEventDataBean>(__db) {
      @Override
      public String createQuery() {
        // No nullif on the id: a null id is bound as NULL and SQLite assigns a new one, while any
        // non-null id, 0 included, replaces or creates the row with exactly that id.
        return "INSERT OR REPLACE INTO `hi_event` (`id`,`vin`,`EventId`,`HappenTime`,`DkeyEventId`,`DkeyEventResult`,`KeyId`,`ExtraData`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HiEventReportBean.HiEventDataBean value) {
        // A bean built without an id binds NULL here, which is how a new event gets its id from
        // SQLite.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVin());
        }
        // EventId is a primitive long and always bound; every other column below is stored as NULL
        // when its getter returns null.
        stmt.bindLong(3, value.getEventId());
        if (value.getHappenTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHappenTime());
        }
        if (value.getDkeyEventId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDkeyEventId());
        }
        if (value.getDkeyEventResult() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDkeyEventResult());
        }
        if (value.getKeyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKeyId());
        }
        if (value.getExtraData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraData());
        }
      }
    };
    // Compiled once and reused per call; each acquire below is paired with a release in finally.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hi_event WHERE id <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAutoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'hi_event'";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HiEventReportBean.HiEventDataBean event) {
    // Same single-statement transaction as the other writes: setTransactionSuccessful runs only if
    // the insert returns, and endTransaction always runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHiEventDataBean.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // delete(10) with ids 8, 10 and 12 stored removes two rows and returns 2; vin is not part of
    // the filter, so an id taken from one vehicle's list also removes lower-id events of other
    // vehicles.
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
    // After the table is emptied, resetting the sequence to 0 makes the next inserted event with a
    // null id start again at 1; returns the number of sequence rows changed.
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
  public int counts() {
    final String _sql = "SELECT COUNT(*) FROM hi_event";
    // Zero bind arguments, since this query takes no parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even on an empty table; the 0 branch covers only a cursor with no
      // row.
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
  public List<String> queryVin() {
    final String _sql = "SELECT DISTINCT vin FROM hi_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // DISTINCT gives each vin once; a NULL vin is kept as a null entry in the list rather than
      // skipped.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the single selected vin column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HiEventReportBean.HiEventDataBean> queryList(final String vin) {
    final String _sql = "SELECT * FROM hi_event WHERE vin = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vin is bound as NULL, and vin = NULL never matches in SQL, so queryList(null) returns
    // an empty list even when rows with a null vin exist, such as a null that queryVin returned.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name once, before the loop; a missing column throws rather than
      // filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      final int _cursorIndexOfHappenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "HappenTime");
      final int _cursorIndexOfDkeyEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "DkeyEventId");
      final int _cursorIndexOfDkeyEventResult = CursorUtil.getColumnIndexOrThrow(_cursor, "DkeyEventResult");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraData");
      final List<HiEventReportBean.HiEventDataBean> _result = new ArrayList<HiEventReportBean.HiEventDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HiEventReportBean.HiEventDataBean _item;
        _item = new HiEventReportBean.HiEventDataBean();
        // The id is read back as null only if the stored value is NULL, keeping the Long nullable
        // on both write and read.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        _item.setVin(_cursor.isNull(_cursorIndexOfVin) ? null : _cursor.getString(_cursorIndexOfVin));
        // EventId is read without a null check, matching its primitive bind in insert.
        _item.setEventId(_cursor.getLong(_cursorIndexOfEventId));
        _item.setHappenTime(_cursor.isNull(_cursorIndexOfHappenTime) ? null : _cursor.getString(_cursorIndexOfHappenTime));
        _item.setDkeyEventId(_cursor.isNull(_cursorIndexOfDkeyEventId) ? null : _cursor.getString(_cursorIndexOfDkeyEventId));
        _item.setDkeyEventResult(_cursor.isNull(_cursorIndexOfDkeyEventResult) ? null : _cursor.getString(_cursorIndexOfDkeyEventResult));
        _item.setKeyId(_cursor.isNull(_cursorIndexOfKeyId) ? null : _cursor.getString(_cursorIndexOfKeyId));
        _item.setExtraData(_cursor.isNull(_cursorIndexOfExtraData) ? null : _cursor.getString(_cursorIndexOfExtraData));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All columns map directly to Long, long or String, so no converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
