/*
 * Keeps ThreedRecord objects in the `threed_record` table of a Room database. The constructor
 * builds three statement adapters on the given database: insert-or-replace, delete by id and
 * userId, and update by id and userId. The write methods wrap one adapter call in a transaction.
 * The two query methods bind their arguments to a pooled RoomSQLiteQuery, find each column's index
 * by name, and copy each row into a new ThreedRecord. They close the cursor and release the
 * statement in a finally block. The insert and update binders use the same twelve-column order, so
 * an entity change must update both along with the readers.
 */
package com.huawei.business.basebiz.database.dao.threed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.threed.ThreedRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IThreedRecordDao_Impl implements IThreedRecordDao {
  /**
   * The single database handle that every adapter and query in this class runs against, so all
   * calls share its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole record. Because of INSERT OR REPLACE, a row that breaks a primary-key or unique
   * constraint is removed and the new row is written instead of the insert failing.
   */
  private final EntityInsertionAdapter<ThreedRecord> __insertionAdapterOfThreedRecord;

  /**
   * Deletes the row whose id and userId both equal those of the given object; no other field is
   * compared.
   */
  private final EntityDeletionOrUpdateAdapter<ThreedRecord> __deletionAdapterOfThreedRecord;

  /**
   * Rewrites every column of the row found by the object's id and userId.
   */
  private final EntityDeletionOrUpdateAdapter<ThreedRecord> __updateAdapterOfThreedRecord;

  public IThreedRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThreedRecord = new EntityInsertionAdapter<ThreedRecord>(__db) {
      @Override
      public String createQuery() {
        // Each placeholder matches the column in the same position. The bind method below must
        // fill positions 1 to 12 in exactly this order.
        return "INSERT OR REPLACE INTO `threed_record` (`id`,`userId`,`vehicleId`,`photoTime`,`lastUpdatedAt`,`createdAt`,`thumbnailPath`,`panoramaPath`,`forwardPath`,`backwardPath`,`leftwardPath`,`rightwardPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ThreedRecord value) {
        // The id and the three time values are bound as longs without a null check. Each String
        // field is checked first, because a null must go through bindNull rather than bindString.
        statement.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getVehicleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getVehicleId());
        }
        statement.bindLong(4, value.getPhotoTime());
        statement.bindLong(5, value.getLastUpdatedAt());
        statement.bindLong(6, value.getCreatedAt());
        if (value.getThumbnailPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getThumbnailPath());
        }
        if (value.getPanoramaPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPanoramaPath());
        }
        if (value.getForwardPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getForwardPath());
        }
        if (value.getBackwardPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBackwardPath());
        }
        if (value.getLeftwardPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLeftwardPath());
        }
        if (value.getRightwardPath() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRightwardPath());
        }
      }
    };
    this.__deletionAdapterOfThreedRecord = new EntityDeletionOrUpdateAdapter<ThreedRecord>(__db) {
      @Override
      public String createQuery() {
        // When userId is null, bindNull gives `userId = NULL`, which SQL never treats as true, so
        // no row matches and nothing is deleted.
        return "DELETE FROM `threed_record` WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ThreedRecord value) {
        statement.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfThreedRecord = new EntityDeletionOrUpdateAdapter<ThreedRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and raise an error.
        // The SET list writes id and userId back from the same object, so it does not move a row
        // to a new key.
        return "UPDATE OR ABORT `threed_record` SET `id` = ?,`userId` = ?,`vehicleId` = ?,`photoTime` = ?,`lastUpdatedAt` = ?,`createdAt` = ?,`thumbnailPath` = ?,`panoramaPath` = ?,`forwardPath` = ?,`backwardPath` = ?,`leftwardPath` = ?,`rightwardPath` = ? WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ThreedRecord value) {
        // Positions 1 to 12 fill the SET list in the same order and with the same null handling as
        // the insert binder.
        statement.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getVehicleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getVehicleId());
        }
        statement.bindLong(4, value.getPhotoTime());
        statement.bindLong(5, value.getLastUpdatedAt());
        statement.bindLong(6, value.getCreatedAt());
        if (value.getThumbnailPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getThumbnailPath());
        }
        if (value.getPanoramaPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPanoramaPath());
        }
        if (value.getForwardPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getForwardPath());
        }
        if (value.getBackwardPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBackwardPath());
        }
        if (value.getLeftwardPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLeftwardPath());
        }
        if (value.getRightwardPath() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRightwardPath());
        }
        // Positions 13 and 14 fill the WHERE clause from the same getters as positions 1 and 2.
        // The row is found by the object's current key, and a record cannot be moved to a
        // different id or userId through this path.
        statement.bindLong(13, value.getId());
        if (value.getUserId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getUserId());
        }
      }
    };
  }

  /**
   * No type converters are needed, because every column maps straight to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final ThreedRecord rankInfoBeanTable) {
    // Rejects the call if a suspending transaction is active, since this method blocks while it
    // runs its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here. If no row matches, the
      // call does nothing and raises no error.
      __deletionAdapterOfThreedRecord.handle(rankInfoBeanTable);
      // The transaction commits only when this line is reached. If handle throws, endTransaction
      // in the finally block rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ThreedRecord rankInfoBeanTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any earlier row that conflicts is replaced by the conflict clause, so calling insert twice
      // with the same key leaves one row.
      __insertionAdapterOfThreedRecord.insert(rankInfoBeanTable);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so a failure inside the insert still ends the transaction, without a commit.
      __db.endTransaction();
    }
  }

  @Override
  public List<ThreedRecord> queryAllRecordById(final String userId, final String vehicleId) {
    // The first placeholder is vehicleId and the second is userId, the reverse of the method's
    // parameter order. The bindings below follow the placeholders, not the parameters.
    final String _sql = "SELECT * FROM threed_record WHERE vehicleId=? AND userId =?";
    // Takes a pooled statement sized for two arguments. The statement must be handed back through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null vehicleId is bound as NULL, which the `=` comparison never matches, so the result is
    // then an empty list.
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order of `SELECT *`
      // does not matter. A missing column throws at this point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfPhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTime");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
      final int _cursorIndexOfPanoramaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "panoramaPath");
      final int _cursorIndexOfForwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardPath");
      final int _cursorIndexOfBackwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backwardPath");
      final int _cursorIndexOfLeftwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "leftwardPath");
      final int _cursorIndexOfRightwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "rightwardPath");
      // Sized to the row count so the list does not have to grow while rows are added.
      final List<ThreedRecord> _result = new ArrayList<ThreedRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreedRecord _item;
        _item = new ThreedRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        // Each String column is checked with isNull first, so a stored NULL becomes null on the
        // object instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _item.setVehicleId(_tmpVehicleId);
        final long _tmpPhotoTime;
        _tmpPhotoTime = _cursor.getLong(_cursorIndexOfPhotoTime);
        _item.setPhotoTime(_tmpPhotoTime);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpThumbnailPath;
        if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
          _tmpThumbnailPath = null;
        } else {
          _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        }
        _item.setThumbnailPath(_tmpThumbnailPath);
        final String _tmpPanoramaPath;
        if (_cursor.isNull(_cursorIndexOfPanoramaPath)) {
          _tmpPanoramaPath = null;
        } else {
          _tmpPanoramaPath = _cursor.getString(_cursorIndexOfPanoramaPath);
        }
        _item.setPanoramaPath(_tmpPanoramaPath);
        final String _tmpForwardPath;
        if (_cursor.isNull(_cursorIndexOfForwardPath)) {
          _tmpForwardPath = null;
        } else {
          _tmpForwardPath = _cursor.getString(_cursorIndexOfForwardPath);
        }
        _item.setForwardPath(_tmpForwardPath);
        final String _tmpBackwardPath;
        if (_cursor.isNull(_cursorIndexOfBackwardPath)) {
          _tmpBackwardPath = null;
        } else {
          _tmpBackwardPath = _cursor.getString(_cursorIndexOfBackwardPath);
        }
        _item.setBackwardPath(_tmpBackwardPath);
        final String _tmpLeftwardPath;
        if (_cursor.isNull(_cursorIndexOfLeftwardPath)) {
          _tmpLeftwardPath = null;
        } else {
          _tmpLeftwardPath = _cursor.getString(_cursorIndexOfLeftwardPath);
        }
        _item.setLeftwardPath(_tmpLeftwardPath);
        final String _tmpRightwardPath;
        if (_cursor.isNull(_cursorIndexOfRightwardPath)) {
          _tmpRightwardPath = null;
        } else {
          _tmpRightwardPath = _cursor.getString(_cursorIndexOfRightwardPath);
        }
        _item.setRightwardPath(_tmpRightwardPath);
        _result.add(_item);
      }
      // Holds one item per matching row and is empty, not null, when nothing matches.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws. The
      // order is close, then release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ThreedRecord queryThreedRecord(final String userId, final long id) {
    // The same query shape as the list lookup, but matching on id. It still needs userId to match
    // too, so the same id under another user is not found.
    final String _sql = "SELECT * FROM threed_record WHERE id=? AND userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id is a primitive long, so it is bound directly without a null branch.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfPhotoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTime");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
      final int _cursorIndexOfPanoramaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "panoramaPath");
      final int _cursorIndexOfForwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardPath");
      final int _cursorIndexOfBackwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backwardPath");
      final int _cursorIndexOfLeftwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "leftwardPath");
      final int _cursorIndexOfRightwardPath = CursorUtil.getColumnIndexOrThrow(_cursor, "rightwardPath");
      final ThreedRecord _result;
      // Only the first row is read; if several rows matched, the rest are ignored. With no row,
      // the else branch below returns null, so callers must check for it.
      if (_cursor.moveToFirst()) {
        _result = new ThreedRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _result.setVehicleId(_tmpVehicleId);
        final long _tmpPhotoTime;
        _tmpPhotoTime = _cursor.getLong(_cursorIndexOfPhotoTime);
        _result.setPhotoTime(_tmpPhotoTime);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _result.setLastUpdatedAt(_tmpLastUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpThumbnailPath;
        if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
          _tmpThumbnailPath = null;
        } else {
          _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        }
        _result.setThumbnailPath(_tmpThumbnailPath);
        final String _tmpPanoramaPath;
        if (_cursor.isNull(_cursorIndexOfPanoramaPath)) {
          _tmpPanoramaPath = null;
        } else {
          _tmpPanoramaPath = _cursor.getString(_cursorIndexOfPanoramaPath);
        }
        _result.setPanoramaPath(_tmpPanoramaPath);
        final String _tmpForwardPath;
        if (_cursor.isNull(_cursorIndexOfForwardPath)) {
          _tmpForwardPath = null;
        } else {
          _tmpForwardPath = _cursor.getString(_cursorIndexOfForwardPath);
        }
        _result.setForwardPath(_tmpForwardPath);
        final String _tmpBackwardPath;
        if (_cursor.isNull(_cursorIndexOfBackwardPath)) {
          _tmpBackwardPath = null;
        } else {
          _tmpBackwardPath = _cursor.getString(_cursorIndexOfBackwardPath);
        }
        _result.setBackwardPath(_tmpBackwardPath);
        final String _tmpLeftwardPath;
        if (_cursor.isNull(_cursorIndexOfLeftwardPath)) {
          _tmpLeftwardPath = null;
        } else {
          _tmpLeftwardPath = _cursor.getString(_cursorIndexOfLeftwardPath);
        }
        _result.setLeftwardPath(_tmpLeftwardPath);
        final String _tmpRightwardPath;
        if (_cursor.isNull(_cursorIndexOfRightwardPath)) {
          _tmpRightwardPath = null;
        } else {
          _tmpRightwardPath = _cursor.getString(_cursorIndexOfRightwardPath);
        }
        _result.setRightwardPath(_tmpRightwardPath);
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
  public int update(final ThreedRecord rankInfoBeanTable) {
    // handle returns the number of rows changed. For example, it is 1 when a row with this id and
    // userId exists and 0 when none does, and that count is what the method returns.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfThreedRecord.handle(rankInfoBeanTable);
      __db.setTransactionSuccessful();
      // The return value is computed inside try, and endTransaction in the finally block then
      // commits the update before control goes back to the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
