/*
 * Persists search records in the charge_search_record table, matching rows by poiId for delete,
 * update and lookup. The constructor builds four reusable statements: insert-or-replace, delete by
 * poiId, an update that rewrites every column of the row with the same poiId, and a whole-table
 * delete. Each write method wraps its statement in its own transaction, marks it successful only
 * after the statement returns, and returns the row id or the number of affected rows. find and
 * findAll bind into pooled queries, map the cursor into SearchRecord objects, and close the cursor
 * and release the query in finally.
 */
package com.huawei.business.basebiz.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.SearchRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ISearchRecordDao_Impl implements ISearchRecordDao {
    private final RoomDatabase __db;

    /**
     * Used by insert to write all seven columns of one record.
     */
    private final EntityInsertionAdapter<SearchRecord> __insertionAdapterOfSearchRecord;

    /**
     * Used by delete, and it binds only the record's poiId.
     */
    private final EntityDeletionOrUpdateAdapter<SearchRecord> __deletionAdapterOfSearchRecord;

    /**
     * Used by update to rewrite the other columns of each given record in place, matching it by
     * poiId.
     */
    private final EntityDeletionOrUpdateAdapter<SearchRecord> __updateAdapterOfSearchRecord;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public ISearchRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchRecord = new EntityInsertionAdapter<SearchRecord>(__db) {
            @Override
            public String createQuery() {
                // The seven placeholders are filled by bind in this order. A row that conflicts on
                // a unique key is removed and replaced rather than rejected.
                return "INSERT OR REPLACE INTO `charge_search_record` (`poiId`,`poiAddress`,`poiName`,`poiSource`,`poiType`,`poiLat`,`poiLng`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
                // Each nullable string gets bindNull because bindString does not accept null.
                if (value.getPoiId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPoiId());
                }
                if (value.getPoiAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPoiAddress());
                }
                if (value.getPoiName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPoiName());
                }
                // poiSource and poiType come from int getters and are widened to long for binding.
                // find and findAll read them back with getInt.
                stmt.bindLong(4, value.getPoiSource());
                stmt.bindLong(5, value.getPoiType());
                stmt.bindDouble(6, value.getPoiLat());
                stmt.bindDouble(7, value.getPoiLng());
            }
        };
        this.__deletionAdapterOfSearchRecord = new EntityDeletionOrUpdateAdapter<SearchRecord>(__db) {
            @Override
            public String createQuery() {
                // With a null poiId the WHERE clause compares against NULL and never matches, so
                // nothing is removed.
                return "DELETE FROM `charge_search_record` WHERE `poiId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
                if (value.getPoiId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPoiId());
                }
            }
        };
        this.__updateAdapterOfSearchRecord = new EntityDeletionOrUpdateAdapter<SearchRecord>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 carry the new values and placeholder 8 the poiId for WHERE.
                // Both poiId values come from the same object, so this update cannot change a
                // record's poiId. It only rewrites the other columns of the row that already has
                // it. OR ABORT makes a constraint violation throw instead of being skipped.
                return "UPDATE OR ABORT `charge_search_record` SET `poiId` = ?,`poiAddress` = ?,`poiName` = ?,`poiSource` = ?,`poiType` = ?,`poiLat` = ?,`poiLng` = ? WHERE `poiId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
                if (value.getPoiId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPoiId());
                }
                if (value.getPoiAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPoiAddress());
                }
                if (value.getPoiName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPoiName());
                }
                stmt.bindLong(4, value.getPoiSource());
                stmt.bindLong(5, value.getPoiType());
                stmt.bindDouble(6, value.getPoiLat());
                stmt.bindDouble(7, value.getPoiLng());
                // Placeholder 8 repeats the poiId from placeholder 1 so that the WHERE clause
                // selects the row being rewritten.
                if (value.getPoiId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPoiId());
                }
            }
        };
        // This statement is shared by every clear call, so it is acquired and released around each
        // use.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM charge_search_record";
                return _query;
            }
        };
    }

    @Override
    public long insert(SearchRecord organ) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs in its own transaction, so a throwing insert leaves the table unchanged. The
            // returned value is the row id of the written row.
            long _result = __insertionAdapterOfSearchRecord.insertAndReturnId(organ);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(SearchRecord tasks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // The count is 1 if a row with this poiId existed and 0 otherwise. The running total
            // is started at 0 and added to even for a single record.
            _total += __deletionAdapterOfSearchRecord.handle(tasks);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(List<SearchRecord> tasksEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the update once for each list element and adds up the affected
            // rows. For example, three records of which two exist in the table return 2, and an
            // empty list returns 0. If any element throws, the transaction is never marked
            // successful, so none of the updates are kept.
            _total += __updateAdapterOfSearchRecord.handleMultiple(tasksEntities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int clear() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins, and released in finally after it ends so that
        // the shared statement is returned even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // The result is the number of rows deleted, which is 0 on an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public SearchRecord find(String poiId) {
        final String _sql = "SELECT * FROM charge_search_record WHERE poiId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null poiId binds NULL, which matches no row, so find(null) returns null.
        if (poiId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, poiId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once by name, and a missing column throws instead of
            // reading the wrong data.
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
            final int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
            final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
            final int _cursorIndexOfPoiLat = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
            final int _cursorIndexOfPoiLng = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
            final SearchRecord _result;
            // Only the first row of the cursor is mapped. When no row matches, the method returns
            // null rather than an empty record.
            if (_cursor.moveToFirst()) {
                _result = new SearchRecord();
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                _result.setPoiId(_tmpPoiId);
                final String _tmpPoiAddress;
                if (_cursor.isNull(_cursorIndexOfPoiAddress)) {
                    _tmpPoiAddress = null;
                } else {
                    _tmpPoiAddress = _cursor.getString(_cursorIndexOfPoiAddress);
                }
                _result.setPoiAddress(_tmpPoiAddress);
                final String _tmpPoiName;
                if (_cursor.isNull(_cursorIndexOfPoiName)) {
                    _tmpPoiName = null;
                } else {
                    _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
                }
                _result.setPoiName(_tmpPoiName);
                final int _tmpPoiSource;
                // poiSource, poiType, poiLat and poiLng are read without a null check because they
                // map onto primitive setters.
                _tmpPoiSource = _cursor.getInt(_cursorIndexOfPoiSource);
                _result.setPoiSource(_tmpPoiSource);
                final int _tmpPoiType;
                _tmpPoiType = _cursor.getInt(_cursorIndexOfPoiType);
                _result.setPoiType(_tmpPoiType);
                final double _tmpPoiLat;
                _tmpPoiLat = _cursor.getDouble(_cursorIndexOfPoiLat);
                _result.setPoiLat(_tmpPoiLat);
                final double _tmpPoiLng;
                _tmpPoiLng = _cursor.getDouble(_cursorIndexOfPoiLng);
                _result.setPoiLng(_tmpPoiLng);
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
    public List<SearchRecord> findAll() {
        final String _sql = "SELECT * FROM charge_search_record";
        // Takes no bind arguments, so the pooled query is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
            final int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
            final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
            final int _cursorIndexOfPoiLat = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
            final int _cursorIndexOfPoiLng = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            final List<SearchRecord> _result = new ArrayList<SearchRecord>(_cursor.getCount());
            // moveToNext starts before the first row, so every row, including the first, is mapped
            // exactly once.
            while (_cursor.moveToNext()) {
                final SearchRecord _item;
                _item = new SearchRecord();
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                _item.setPoiId(_tmpPoiId);
                final String _tmpPoiAddress;
                if (_cursor.isNull(_cursorIndexOfPoiAddress)) {
                    _tmpPoiAddress = null;
                } else {
                    _tmpPoiAddress = _cursor.getString(_cursorIndexOfPoiAddress);
                }
                _item.setPoiAddress(_tmpPoiAddress);
                final String _tmpPoiName;
                if (_cursor.isNull(_cursorIndexOfPoiName)) {
                    _tmpPoiName = null;
                } else {
                    _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
                }
                _item.setPoiName(_tmpPoiName);
                final int _tmpPoiSource;
                _tmpPoiSource = _cursor.getInt(_cursorIndexOfPoiSource);
                _item.setPoiSource(_tmpPoiSource);
                final int _tmpPoiType;
                _tmpPoiType = _cursor.getInt(_cursorIndexOfPoiType);
                _item.setPoiType(_tmpPoiType);
                final double _tmpPoiLat;
                _tmpPoiLat = _cursor.getDouble(_cursorIndexOfPoiLat);
                _item.setPoiLat(_tmpPoiLat);
                final double _tmpPoiLng;
                _tmpPoiLng = _cursor.getDouble(_cursorIndexOfPoiLng);
                _item.setPoiLng(_tmpPoiLng);
                _result.add(_item);
            }
            // Rows come back in whatever order SQLite returns them, because the query has no ORDER
            // BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * All columns are strings, ints or doubles, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
