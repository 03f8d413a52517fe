/*
 * Stores and reads download-progress rows in the wifi_download_file table through Room, where each
 * row is located by the three-part key mediaId, fileId and commandId. The constructor builds every
 * write statement once, and the methods reuse them. Each write method wraps its work in a
 * transaction on the shared RoomDatabase and commits only if no exception escapes. The two
 * single-column updates borrow a shared compiled statement and return it in a finally block. Reads
 * bind the key, walk a cursor and copy each column into a WiFiDownloadFile through its setters.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IWiFiDownloadFileDao_Impl implements IWiFiDownloadFileDao {
  // Database that every adapter, shared statement and query runs against; it also owns the
  // transactions the methods begin and end.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity whose key conflicts with an existing row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<WiFiDownloadFile> __insertionAdapterOfWiFiDownloadFile;

  // Binds only the three key columns from the entity, so its other fields play no part in choosing
  // the row to delete.
  private final EntityDeletionOrUpdateAdapter<WiFiDownloadFile> __deletionAdapterOfWiFiDownloadFile;

  // Overwrites every column of the row that matches the entity's key, under OR ABORT conflict
  // handling.
  private final EntityDeletionOrUpdateAdapter<WiFiDownloadFile> __updateAdapterOfWiFiDownloadFile;

  // Compiled once per instance and reused; every acquire must be paired with a release, or later
  // callers cannot reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadedSize;

  // Same acquire and release contract as the downloadSize statement, but it writes only the
  // endTime column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEndTime;

  public IWiFiDownloadFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWiFiDownloadFile = new EntityInsertionAdapter<WiFiDownloadFile>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indexes 1 to 10 below, so adding or reordering
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `wifi_download_file` (`userId`,`mediaId`,`fileId`,`commandId`,`vehicleId`,`fileSize`,`downloadSize`,`mediaType`,`endTime`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WiFiDownloadFile value) {
        // A null string field is bound as SQL NULL explicitly instead of being passed to
        // bindString.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileId());
        }
        if (value.getCommandId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommandId());
        }
        // Primitive fields are bound directly, so these columns never receive NULL; an unset value
        // is written as 0.
        stmt.bindLong(5, value.getVehicleId());
        stmt.bindLong(6, value.getFileSize());
        stmt.bindLong(7, value.getDownloadSize());
        if (value.getMediaType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMediaType());
        }
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getPosition());
      }
    };
    this.__deletionAdapterOfWiFiDownloadFile = new EntityDeletionOrUpdateAdapter<WiFiDownloadFile>(__db) {
      @Override
      public String createQuery() {
        // With SQL equality a NULL never matches, so an entity with a null mediaId, fileId or
        // commandId deletes nothing.
        return "DELETE FROM `wifi_download_file` WHERE `mediaId` = ? AND `fileId` = ? AND `commandId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WiFiDownloadFile value) {
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getCommandId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommandId());
        }
      }
    };
    this.__updateAdapterOfWiFiDownloadFile = new EntityDeletionOrUpdateAdapter<WiFiDownloadFile>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the key in placeholders 11 to 13. A conflict from the SET part
        // aborts the statement, and because the transaction is then never marked successful, the
        // update is rolled back.
        return "UPDATE OR ABORT `wifi_download_file` SET `userId` = ?,`mediaId` = ?,`fileId` = ?,`commandId` = ?,`vehicleId` = ?,`fileSize` = ?,`downloadSize` = ?,`mediaType` = ?,`endTime` = ?,`position` = ? WHERE `mediaId` = ? AND `fileId` = ? AND `commandId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WiFiDownloadFile value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileId());
        }
        if (value.getCommandId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommandId());
        }
        stmt.bindLong(5, value.getVehicleId());
        stmt.bindLong(6, value.getFileSize());
        stmt.bindLong(7, value.getDownloadSize());
        if (value.getMediaType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMediaType());
        }
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getPosition());
        // Indexes 11 to 13 repeat the key values already bound at 2 to 4, so the SET part rewrites
        // the key with identical values and the row is found rather than re-keyed.
        if (value.getMediaId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMediaId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileId());
        }
        if (value.getCommandId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommandId());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadedSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only downloadSize and leaves fileSize, endTime and the other columns as they
        // are, which suits frequent progress writes.
        final String _query = "update wifi_download_file set downloadSize=? where mediaId=? AND fileId=? AND commandId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same WHERE shape as the downloadSize statement; only the endTime column is written.
        final String _query = "update wifi_download_file set endTime=? where mediaId=? AND fileId=? AND commandId=?";
        return _query;
      }
    };
  }

  // Empty because every column maps to a String, long or int, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final WiFiDownloadFile item) {
    // Checks that the caller is not inside a suspending transaction, since this blocking call
    // would otherwise run outside that transaction's thread handling.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWiFiDownloadFile.insert(item);
      // Reached only if the insert did not throw; otherwise endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WiFiDownloadFile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWiFiDownloadFile.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WiFiDownloadFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, so 0 means no row had this key and nothing was
      // written.
      int _total = __updateAdapterOfWiFiDownloadFile.handle(file);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadedSize(final String mediaId, final String fileId, final String commandId,
      final long downloadSize) {
    __db.assertNotSuspendingTransaction();
    // Acquiring before the transaction opens is fine, because nothing executes until
    // executeUpdateDelete runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadedSize.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new value and 2 to 4 form the key. For example, ("m1", "f1", "c1",
    // 4096) runs the statement with downloadSize=4096 where mediaId='m1' AND fileId='f1' AND
    // commandId='c1'.
    _stmt.bindLong(_argIndex, downloadSize);
    _argIndex = 2;
    if (mediaId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaId);
    }
    _argIndex = 3;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    _argIndex = 4;
    if (commandId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commandId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a key that matches no row goes unreported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement returns to the pool
      // even when execution throws.
      __preparedStmtOfUpdateDownloadedSize.release(_stmt);
    }
  }

  @Override
  public void updateEndTime(final String mediaId, final String fileId, final String commandId,
      final long endTime) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, execute and release order as updateDownloadedSize, with
    // endTime at placeholder 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 2;
    if (mediaId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaId);
    }
    _argIndex = 3;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    _argIndex = 4;
    if (commandId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commandId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndTime.release(_stmt);
    }
  }

  @Override
  public WiFiDownloadFile query(final String mediaId, final String fileId, final String commandId) {
    final String _sql = "SELECT * FROM wifi_download_file WHERE  mediaId=? AND fileId=? AND commandId=?";
    // Takes a pooled query object sized for three arguments; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    _argIndex = 3;
    if (commandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commandId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before any rows are read, and a missing column
      // throws at this point.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final WiFiDownloadFile _result;
      // Only the first matching row is mapped; when no row matches, the method returns null rather
      // than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new WiFiDownloadFile();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmpFileId);
        final String _tmpCommandId;
        if (_cursor.isNull(_cursorIndexOfCommandId)) {
          _tmpCommandId = null;
        } else {
          _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
        }
        _result.setCommandId(_tmpCommandId);
        // Numeric columns are read without a null check, so a NULL stored there is returned as 0.
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        _result.setVehicleId(_tmpVehicleId);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        _result.setDownloadSize(_tmpDownloadSize);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final int _tmpPosition;
        // position is read as an int although it was bound with bindLong, so a stored value beyond
        // int range would not survive the read.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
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
  public List<WiFiDownloadFile> queryList(final String mediaId, final String commandId) {
    // fileId is not part of the filter, so this returns every file row recorded for one mediaId
    // and commandId pair.
    final String _sql = "SELECT * FROM wifi_download_file WHERE  mediaId=? AND commandId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (commandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once outside the loop so each row reuses the same indexes.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Presized to the row count; when no row matches, the loop never runs and an empty list is
      // returned, never null.
      final List<WiFiDownloadFile> _result = new ArrayList<WiFiDownloadFile>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in the order SQLite
      // returns them.
      while(_cursor.moveToNext()) {
        final WiFiDownloadFile _item;
        _item = new WiFiDownloadFile();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        _item.setMediaId(_tmpMediaId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpCommandId;
        if (_cursor.isNull(_cursorIndexOfCommandId)) {
          _tmpCommandId = null;
        } else {
          _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
        }
        _item.setCommandId(_tmpCommandId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        _item.setVehicleId(_tmpVehicleId);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        _item.setDownloadSize(_tmpDownloadSize);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        // A new entity is created for each row, so the list never holds shared instances.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
