/*
 * Persists and reads PoiCollection records in the charge_poi_collection table through a Room
 * database. The constructor builds three reusable statement adapters (insert-or-replace, delete by
 * key, update by key) and one shared DELETE statement. Each write method wraps its adapter call in
 * a transaction on the shared database handle. Each read method binds its arguments to a pooled
 * query, walks the cursor and copies the twelve columns into new PoiCollection objects, turning
 * SQL NULL into null strings and 0/1 integers into booleans. Delete and update locate rows by the
 * pair userId and poiId.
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

import com.huawei.business.basebiz.database.entry.PoiCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method first calls assertNotSuspendingTransaction. Every statement or cursor it
 * takes from a pool or adapter is handed back in a finally block, so a failed call does not leak a
 * statement.
 */
public final class IPoiCollectionDao_Impl implements IPoiCollectionDao {

    /**
     * Database handle shared by all adapters and queries below. Every write method opens and
     * closes its own transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter whose twelve placeholders are bound in the same order as the column list in
     * its query.
     */
    private final EntityInsertionAdapter<PoiCollection> __insertionAdapterOfPoiCollection;

    /**
     * Delete adapter that reads only userId and poiId from the entity it is given.
     */
    private final EntityDeletionOrUpdateAdapter<PoiCollection> __deletionAdapterOfPoiCollection;

    /**
     * Update adapter with fourteen placeholders: twelve new column values followed by the two key
     * values for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<PoiCollection> __updateAdapterOfPoiCollection;

    /**
     * Shared statement for clear(). It is acquired before use and released after, so repeated
     * calls can reuse one compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public IPoiCollectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPoiCollection = new EntityInsertionAdapter<PoiCollection>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that conflicts with an existing row on a unique
                // constraint replaces that row instead of failing. Calling insert again for the
                // same key therefore overwrites the earlier values.
                return "INSERT OR REPLACE INTO `charge_poi_collection` (`userId`,`poiLng`,`poiLat`,`collectionPoiId`,`poiId`,`poiSource`,`poiAddress`,`poiName`,`poiType`,`poiAlias`,`isCollected`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoiCollection value) {
                // Nullable strings go through bindNull because SQLite's bindString does not accept
                // null. The index passed to each bind call must match the position of its column
                // in the query above.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                // Coordinates are primitive doubles, so they are bound directly with no null
                // branch.
                stmt.bindDouble(2, value.getPoiLongitude());
                stmt.bindDouble(3, value.getPoiLatitude());
                if (value.getCollectionPoiId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCollectionPoiId());
                }
                if (value.getPoiId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPoiId());
                }
                // The int getters widen to long for bindLong; poiType at position 9 is handled the
                // same way.
                stmt.bindLong(6, value.getPoiSource());
                if (value.getPoiAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPoiAddress());
                }
                if (value.getPoiName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPoiName());
                }
                stmt.bindLong(9, value.getPoiType());
                if (value.getPoiAlias() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPoiAlias());
                }
                final int _tmp;
                // Booleans are stored as 1 or 0. The readers below treat any nonzero integer as
                // true.
                _tmp = value.isCollected() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSynchronized() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
            }
        };
        this.__deletionAdapterOfPoiCollection = new EntityDeletionOrUpdateAdapter<PoiCollection>(__db) {
            @Override
            public String createQuery() {
                // Under SQL equality, NULL = NULL is not true. An entity whose userId or poiId is
                // null is bound as NULL and deletes no row.
                return "DELETE FROM `charge_poi_collection` WHERE `userId` = ? AND `poiId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoiCollection value) {
                // Only the key fields are bound here; every other field of the entity is ignored
                // for deletion.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getPoiId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPoiId());
                }
            }
        };
        this.__updateAdapterOfPoiCollection = new EntityDeletionOrUpdateAdapter<PoiCollection>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement, undo its own changes
                // and throw. The enclosing transaction is then never marked successful, so it
                // rolls back too.
                return "UPDATE OR ABORT `charge_poi_collection` SET `userId` = ?,`poiLng` = ?,`poiLat` = ?,`collectionPoiId` = ?,`poiId` = ?,`poiSource` = ?,`poiAddress` = ?,`poiName` = ?,`poiType` = ?,`poiAlias` = ?,`isCollected` = ?,`isSynchronized` = ? WHERE `userId` = ? AND `poiId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoiCollection value) {
                // Positions 1 to 12 carry the new values in the same order as the insert adapter.
                // A change to the column list has to be mirrored in both bind methods.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                stmt.bindDouble(2, value.getPoiLongitude());
                stmt.bindDouble(3, value.getPoiLatitude());
                if (value.getCollectionPoiId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCollectionPoiId());
                }
                if (value.getPoiId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPoiId());
                }
                stmt.bindLong(6, value.getPoiSource());
                if (value.getPoiAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPoiAddress());
                }
                if (value.getPoiName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPoiName());
                }
                stmt.bindLong(9, value.getPoiType());
                if (value.getPoiAlias() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPoiAlias());
                }
                final int _tmp;
                _tmp = value.isCollected() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSynchronized() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                // Positions 13 and 14 repeat userId and poiId for the WHERE clause. Because the
                // SET clause writes those same values back, update can never move a row to a
                // different key. An entity with no stored row changes nothing, and no row is
                // inserted.
                if (value.getUserId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUserId());
                }
                if (value.getPoiId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPoiId());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so the statement removes every row for every user.
                final String _query = "DELETE FROM charge_poi_collection";
                return _query;
            }
        };
    }

    @Override
    public void insert(PoiCollection info) {
        // Room's check that this blocking call is not made from inside a suspending transaction on
        // this database.
        __db.assertNotSuspendingTransaction();
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. If the insert throws, the transaction rolls back and the exception propagates.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPoiCollection.insert(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(PoiCollection info) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle runs the delete statement once and returns the number of rows it affected.
            _total +=__deletionAdapterOfPoiCollection.handle(info);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteList(List<PoiCollection> infoList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__deletionAdapterOfPoiCollection.handleMultiple(infoList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(PoiCollection info) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfPoiCollection.handle(info);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateList(List<PoiCollection> infoList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfPoiCollection.handleMultiple(infoList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in finally after the
        // transaction ends, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<PoiCollection> findAll() {
        final String _sql = "SELECT * FROM charge_poi_collection";
        // Takes a query object with zero arguments from Room's pool. The matching release in
        // finally returns it there.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so renaming a table column without updating these
            // strings fails at read time.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPoiLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
            final int _cursorIndexOfPoiLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
            final int _cursorIndexOfCollectionPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPoiId");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
            final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
            final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
            final int _cursorIndexOfPoiAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAlias");
            final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
            final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
            // Presizes the list to the cursor's row count. An empty table gives an empty list,
            // never null.
            final List<PoiCollection> _result = new ArrayList<PoiCollection>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PoiCollection _item;
                _item = new PoiCollection();
                final String _tmpUserId;
                // The isNull check before getString maps SQL NULL to a null field instead of
                // relying on what the cursor returns for a NULL cell.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final double _tmpPoiLongitude;
                // Numeric columns are read with no null check because the entity stores them as
                // primitives.
                _tmpPoiLongitude = _cursor.getDouble(_cursorIndexOfPoiLongitude);
                _item.setPoiLongitude(_tmpPoiLongitude);
                final double _tmpPoiLatitude;
                _tmpPoiLatitude = _cursor.getDouble(_cursorIndexOfPoiLatitude);
                _item.setPoiLatitude(_tmpPoiLatitude);
                final String _tmpCollectionPoiId;
                if (_cursor.isNull(_cursorIndexOfCollectionPoiId)) {
                    _tmpCollectionPoiId = null;
                } else {
                    _tmpCollectionPoiId = _cursor.getString(_cursorIndexOfCollectionPoiId);
                }
                _item.setCollectionPoiId(_tmpCollectionPoiId);
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                _item.setPoiId(_tmpPoiId);
                final int _tmpPoiSource;
                _tmpPoiSource = _cursor.getInt(_cursorIndexOfPoiSource);
                _item.setPoiSource(_tmpPoiSource);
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
                final int _tmpPoiType;
                _tmpPoiType = _cursor.getInt(_cursorIndexOfPoiType);
                _item.setPoiType(_tmpPoiType);
                final String _tmpPoiAlias;
                if (_cursor.isNull(_cursorIndexOfPoiAlias)) {
                    _tmpPoiAlias = null;
                } else {
                    _tmpPoiAlias = _cursor.getString(_cursorIndexOfPoiAlias);
                }
                _item.setPoiAlias(_tmpPoiAlias);
                final boolean _tmpIsCollected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCollected);
                // Any nonzero stored integer becomes true; for example, 1 and 2 both read as true,
                // and only 0 reads as false.
                _tmpIsCollected = _tmp != 0;
                _item.setCollected(_tmpIsCollected);
                final boolean _tmpIsSynchronized;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                _tmpIsSynchronized = _tmp_1 != 0;
                _item.setSynchronized(_tmpIsSynchronized);
                // Each row yields a fresh PoiCollection, so the objects in the list share no state
                // with each other.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PoiCollection findPoiData(String userId, String poiId) {
        final String _sql = "SELECT * FROM charge_poi_collection WHERE userId=?  AND (poiId =?)";
        // The second argument is the number of placeholders; it must equal the count of '?' in the
        // SQL, here 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Placeholder positions are 1-based, so poiId goes to index 2 after userId at index 1.
        _argIndex = 2;
        if (poiId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, poiId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPoiLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
            final int _cursorIndexOfPoiLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
            final int _cursorIndexOfCollectionPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPoiId");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
            final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
            final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
            final int _cursorIndexOfPoiAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAlias");
            final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
            final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
            final PoiCollection _result;
            // moveToFirst is false on an empty result. If several rows matched, only the first one
            // the cursor returns is mapped.
            if(_cursor.moveToFirst()) {
                _result = new PoiCollection();
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final double _tmpPoiLongitude;
                _tmpPoiLongitude = _cursor.getDouble(_cursorIndexOfPoiLongitude);
                _result.setPoiLongitude(_tmpPoiLongitude);
                final double _tmpPoiLatitude;
                _tmpPoiLatitude = _cursor.getDouble(_cursorIndexOfPoiLatitude);
                _result.setPoiLatitude(_tmpPoiLatitude);
                final String _tmpCollectionPoiId;
                if (_cursor.isNull(_cursorIndexOfCollectionPoiId)) {
                    _tmpCollectionPoiId = null;
                } else {
                    _tmpCollectionPoiId = _cursor.getString(_cursorIndexOfCollectionPoiId);
                }
                _result.setCollectionPoiId(_tmpCollectionPoiId);
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                _result.setPoiId(_tmpPoiId);
                final int _tmpPoiSource;
                _tmpPoiSource = _cursor.getInt(_cursorIndexOfPoiSource);
                _result.setPoiSource(_tmpPoiSource);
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
                final int _tmpPoiType;
                _tmpPoiType = _cursor.getInt(_cursorIndexOfPoiType);
                _result.setPoiType(_tmpPoiType);
                final String _tmpPoiAlias;
                if (_cursor.isNull(_cursorIndexOfPoiAlias)) {
                    _tmpPoiAlias = null;
                } else {
                    _tmpPoiAlias = _cursor.getString(_cursorIndexOfPoiAlias);
                }
                _result.setPoiAlias(_tmpPoiAlias);
                final boolean _tmpIsCollected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCollected);
                _tmpIsCollected = _tmp != 0;
                _result.setCollected(_tmpIsCollected);
                final boolean _tmpIsSynchronized;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                _tmpIsSynchronized = _tmp_1 != 0;
                _result.setSynchronized(_tmpIsSynchronized);
            } else {
                // The null return is how callers tell that no record exists for this pair.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PoiCollection> findPois(String userId, boolean isCollected, boolean isSynchronized) {
        final String _sql = "SELECT * FROM charge_poi_collection WHERE userId=?  AND isCollected =? AND isSynchronized =?  ORDER BY ROWID ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        final int _tmp;
        // Flags are bound as 1 or 0, the same encoding the write adapters use. A stored value
        // other than 0 or 1 would be read as true but would never match this filter for true.
        _tmp = isCollected ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1;
        _tmp_1 = isSynchronized ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPoiLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
            final int _cursorIndexOfPoiLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
            final int _cursorIndexOfCollectionPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPoiId");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
            final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
            final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
            final int _cursorIndexOfPoiAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAlias");
            final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
            final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
            // Returns an empty list, not null, when nothing matches.
            final List<PoiCollection> _result = new ArrayList<PoiCollection>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PoiCollection _item;
                _item = new PoiCollection();
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final double _tmpPoiLongitude;
                _tmpPoiLongitude = _cursor.getDouble(_cursorIndexOfPoiLongitude);
                _item.setPoiLongitude(_tmpPoiLongitude);
                final double _tmpPoiLatitude;
                _tmpPoiLatitude = _cursor.getDouble(_cursorIndexOfPoiLatitude);
                _item.setPoiLatitude(_tmpPoiLatitude);
                final String _tmpCollectionPoiId;
                if (_cursor.isNull(_cursorIndexOfCollectionPoiId)) {
                    _tmpCollectionPoiId = null;
                } else {
                    _tmpCollectionPoiId = _cursor.getString(_cursorIndexOfCollectionPoiId);
                }
                _item.setCollectionPoiId(_tmpCollectionPoiId);
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                _item.setPoiId(_tmpPoiId);
                final int _tmpPoiSource;
                _tmpPoiSource = _cursor.getInt(_cursorIndexOfPoiSource);
                _item.setPoiSource(_tmpPoiSource);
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
                final int _tmpPoiType;
                _tmpPoiType = _cursor.getInt(_cursorIndexOfPoiType);
                _item.setPoiType(_tmpPoiType);
                final String _tmpPoiAlias;
                if (_cursor.isNull(_cursorIndexOfPoiAlias)) {
                    _tmpPoiAlias = null;
                } else {
                    _tmpPoiAlias = _cursor.getString(_cursorIndexOfPoiAlias);
                }
                _item.setPoiAlias(_tmpPoiAlias);
                final boolean _tmpIsCollected;
                final int _tmp_2;
                // Suffixes _tmp_2 and _tmp_3 keep these locals distinct from _tmp and _tmp_1,
                // which already hold the bound flag values above.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollected);
                _tmpIsCollected = _tmp_2 != 0;
                _item.setCollected(_tmpIsCollected);
                final boolean _tmpIsSynchronized;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                _tmpIsSynchronized = _tmp_3 != 0;
                _item.setSynchronized(_tmpIsSynchronized);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PoiCollection> findPoisByType(String userId, boolean isCollected) {
        final String _sql = "SELECT * FROM charge_poi_collection WHERE userId=?  AND isCollected =? ORDER BY ROWID DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        final int _tmp;
        // Bound as 1 or 0 to match the stored encoding. Passing false selects rows whose stored
        // flag is exactly 0.
        _tmp = isCollected ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPoiLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
            final int _cursorIndexOfPoiLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
            final int _cursorIndexOfCollectionPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPoiId");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
            final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
            final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
            final int _cursorIndexOfPoiAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAlias");
            final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
            final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
            // An unknown user yields an empty list rather than null.
            final List<PoiCollection> _result = new ArrayList<PoiCollection>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PoiCollection _item;
                _item = new PoiCollection();
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final double _tmpPoiLongitude;
                _tmpPoiLongitude = _cursor.getDouble(_cursorIndexOfPoiLongitude);
                _item.setPoiLongitude(_tmpPoiLongitude);
                final double _tmpPoiLatitude;
                _tmpPoiLatitude = _cursor.getDouble(_cursorIndexOfPoiLatitude);
                _item.setPoiLatitude(_tmpPoiLatitude);
                final String _tmpCollectionPoiId;
                if (_cursor.isNull(_cursorIndexOfCollectionPoiId)) {
                    _tmpCollectionPoiId = null;
                } else {
                    _tmpCollectionPoiId = _cursor.getString(_cursorIndexOfCollectionPoiId);
                }
                _item.setCollectionPoiId(_tmpCollectionPoiId);
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                _item.setPoiId(_tmpPoiId);
                final int _tmpPoiSource;
                _tmpPoiSource = _cursor.getInt(_cursorIndexOfPoiSource);
                _item.setPoiSource(_tmpPoiSource);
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
                final int _tmpPoiType;
                _tmpPoiType = _cursor.getInt(_cursorIndexOfPoiType);
                _item.setPoiType(_tmpPoiType);
                final String _tmpPoiAlias;
                if (_cursor.isNull(_cursorIndexOfPoiAlias)) {
                    _tmpPoiAlias = null;
                } else {
                    _tmpPoiAlias = _cursor.getString(_cursorIndexOfPoiAlias);
                }
                _item.setPoiAlias(_tmpPoiAlias);
                final boolean _tmpIsCollected;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollected);
                _tmpIsCollected = _tmp_1 != 0;
                _item.setCollected(_tmpIsCollected);
                final boolean _tmpIsSynchronized;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                _tmpIsSynchronized = _tmp_2 != 0;
                _item.setSynchronized(_tmpIsSynchronized);
                _result.add(_item);
            }
            // Rows are in descending ROWID order, so the highest rowid is at index 0.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column maps to a string, number or boolean with no
     * custom type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
