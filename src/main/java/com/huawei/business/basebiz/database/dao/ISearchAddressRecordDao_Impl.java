/*
 * Stores and reads address search records in the search_address_record table, using the Room
 * database passed to the constructor. The constructor builds three reusable statements: an
 * insert-or-replace, a delete matched on poiId and a whole-table delete. Each write method runs
 * one of them inside its own transaction and commits only if the statement returns without
 * throwing. The two reads bind the user id into a pooled query, map the cursor, and close the
 * cursor and release the query in finally. Every method that touches the database first asserts
 * that it is not being called inside a suspending transaction.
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

import com.huawei.business.basebiz.database.entry.SearchAddressRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ISearchAddressRecordDao_Impl implements ISearchAddressRecordDao {
    private final RoomDatabase __db;

    /**
     * Writes all six columns of one record, and its insertAndReturnId call is what insert relies
     * on for the row id it returns.
     */
    private final EntityInsertionAdapter<SearchAddressRecord> __insertionAdapterOfSearchAddressRecord;

    private final EntityDeletionOrUpdateAdapter<SearchAddressRecord> __deletionAdapterOfSearchAddressRecord;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public ISearchAddressRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchAddressRecord = new EntityInsertionAdapter<SearchAddressRecord>(__db) {
            @Override
            public String createQuery() {
                // The six placeholders are filled by bind in this column order. OR REPLACE makes a
                // row that conflicts on a unique key be removed and rewritten instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `search_address_record` (`poiId`,`userId`,`lat`,`lng`,`name`,`address`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchAddressRecord value) {
                // Nullable strings go through bindNull because bindString rejects a null value.
                // lat and lng come from primitive getters, so they are bound directly.
                if (value.getPoiId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPoiId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                stmt.bindDouble(3, value.getLat());
                stmt.bindDouble(4, value.getLng());
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddress());
                }
            }
        };
        this.__deletionAdapterOfSearchAddressRecord = new EntityDeletionOrUpdateAdapter<SearchAddressRecord>(__db) {
            @Override
            public String createQuery() {
                // A record whose poiId is null binds NULL here, and `poiId = NULL` is never true
                // in SQL, so such a record deletes nothing.
                return "DELETE FROM `search_address_record` WHERE `poiId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchAddressRecord value) {
                if (value.getPoiId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPoiId());
                }
            }
        };
        // One statement is shared by every clear call, so it must be acquired before use and
        // released afterwards.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM search_address_record";
                return _query;
            }
        };
    }

    @Override
    public long insert(SearchAddressRecord organ) {
        // The insert runs in its own transaction so that a failure rolls it back. The returned
        // value is the row id reported for the written row.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSearchAddressRecord.insertAndReturnId(organ);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRecord(SearchAddressRecord organ) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle reports the number of rows deleted, but this method discards that count.
            __deletionAdapterOfSearchAddressRecord.handle(organ);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts. It is released in finally after
        // endTransaction, so it goes back to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, for example 0 when the table is already empty.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<SearchAddressRecord> findAll(String userId) {
        final String _sql = "SELECT * FROM  search_address_record WHERE userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null user id binds NULL, and `userId=NULL` matches no row. So findAll(null) returns an
        // empty list, not the rows whose userId is null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop. The call throws if the result
            // has no column with that name.
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            // The list is sized to the cursor's row count. When nothing matches, the loop never
            // runs and an empty list is returned, never null.
            final List<SearchAddressRecord> _result = new ArrayList<SearchAddressRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SearchAddressRecord _item;
                _item = new SearchAddressRecord();
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                _item.setPoiId(_tmpPoiId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                _item.setLat(_tmpLat);
                final double _tmpLng;
                _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                _item.setLng(_tmpLng);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer findTableCount(String userId) {
        // COUNT(*) yields exactly one row even when no record matches, so an unknown user gives 0
        // rather than null. As in findAll, a null userId matches nothing and also counts 0.
        final String _sql = "SELECT COUNT(*) FROM search_address_record WHERE userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // The null results cover only a cursor with no row or a NULL in the first column.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The entity's columns are all strings and doubles, so no type converters are registered.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
