/*
 * Stores and reads dash cam media file records in the dashcam_media_file table through a Room
 * database, implementing IDashCamMediaFileDao. The constructor builds one insertion adapter, one
 * deletion adapter, one update adapter and four shared statements, all against the same database.
 * Each public method binds its arguments to one of these, or to a freshly acquired query, and then
 * runs it. Every write runs in its own transaction, which commits only when the statement returns
 * without throwing. Reads map each cursor row into a new DashCamMediaFile column by column, and
 * null strings are bound as SQL NULL, so comparisons against them match no row.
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

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final, set once in the constructor and tied to the same __db, so all statements
 * share that database's connection and transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IDashCamMediaFileDao_Impl implements IDashCamMediaFileDao {
    // Database every statement here runs on; its transactions wrap each write method.
    private final RoomDatabase __db;

    // Writes a whole entity with INSERT OR REPLACE. In SQLite, a row that clashes on a unique or
    // primary key is deleted and the new one inserted, instead of the insert failing.
    private final EntityInsertionAdapter<DashCamMediaFile> __insertionAdapterOfDashCamMediaFile;

    // Deletes the row whose media_id and fileId equal the entity's; the entity's other fields are
    // ignored.
    private final EntityDeletionOrUpdateAdapter<DashCamMediaFile> __deletionAdapterOfDashCamMediaFile;

    // Rewrites every column of the row whose media_id and fileId equal the entity's.
    private final EntityDeletionOrUpdateAdapter<DashCamMediaFile> __updateAdapterOfDashCamMediaFile;

    // Compiled statements for the single-column updates and the delete by media_id, reused across
    // calls; each call acquires one, binds it and releases it.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadSize;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFileSize;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFilePath;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public IDashCamMediaFileDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDashCamMediaFile = new EntityInsertionAdapter<DashCamMediaFile>(__db) {
            @Override
            public String createQuery() {
                // Nine placeholders in column order; bind below fills positions 1 to 9 in that
                // same order, so adding a column means changing both places.
                return "INSERT OR REPLACE INTO `dashcam_media_file` (`media_id`,`fileId`,`position`,`thumbnailFilePath`,`imageFilePath`,`mediaFilePath`,`url`,`fileSize`,`downloadSize`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DashCamMediaFile value) {
                // Strings are bound as NULL when absent, because bindString does not accept null.
                // Position, fileSize and downloadSize are primitives and are always bound.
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
                stmt.bindLong(3, value.getPosition());
                if (value.getThumbnailFilePath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getThumbnailFilePath());
                }
                if (value.getImageFilePath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageFilePath());
                }
                if (value.getMediaFilePath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMediaFilePath());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUrl());
                }
                stmt.bindLong(8, value.getFileSize());
                stmt.bindLong(9, value.getDownloadSize());
            }
        };
        this.__deletionAdapterOfDashCamMediaFile = new EntityDeletionOrUpdateAdapter<DashCamMediaFile>(__db) {
            @Override
            public String createQuery() {
                // Only the two key values are bound, so a row goes only when both media_id and
                // fileId match. A null in either matches nothing, since NULL = NULL is not true in
                // SQL.
                return "DELETE FROM `dashcam_media_file` WHERE `media_id` = ? AND `fileId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DashCamMediaFile value) {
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
            }
        };
        this.__updateAdapterOfDashCamMediaFile = new EntityDeletionOrUpdateAdapter<DashCamMediaFile>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement and undoes its change on a constraint
                // conflict. Positions 1 to 9 set every column, and positions 10 and 11 select the
                // row.
                return "UPDATE OR ABORT `dashcam_media_file` SET `media_id` = ?,`fileId` = ?,`position` = ?,`thumbnailFilePath` = ?,`imageFilePath` = ?,`mediaFilePath` = ?,`url` = ?,`fileSize` = ?,`downloadSize` = ? WHERE `media_id` = ? AND `fileId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DashCamMediaFile value) {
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
                stmt.bindLong(3, value.getPosition());
                if (value.getThumbnailFilePath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getThumbnailFilePath());
                }
                if (value.getImageFilePath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageFilePath());
                }
                if (value.getMediaFilePath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMediaFilePath());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUrl());
                }
                stmt.bindLong(8, value.getFileSize());
                stmt.bindLong(9, value.getDownloadSize());
                // The WHERE values come from the same getters as positions 1 and 2, so the key
                // columns are rewritten to the values they already hold. An entity whose media id
                // or file id was changed in memory therefore finds no row, and nothing changes.
                if (value.getMediaId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMediaId());
                }
                if (value.getFileId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFileId());
                }
            }
        };
        this.__preparedStmtOfUpdateDownloadSize = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on fileId alone, so every row with that file id is updated, whatever its
                // media_id.
                final String _query = "update dashcam_media_file set downloadSize=? where fileId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFileSize = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update dashcam_media_file set fileSize=? where fileId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFilePath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes imageFilePath only; thumbnailFilePath and mediaFilePath are left
                // untouched.
                final String _query = "update dashcam_media_file set imageFilePath=? where fileId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite column names are case-insensitive, so media_Id refers to the media_id
                // column; this removes every file row of one media id.
                final String _query = "DELETE FROM dashcam_media_file where  media_Id=?";
                return _query;
            }
        };
    }

    // Removes one row by the entity's media_id and fileId. If handle throws,
    // setTransactionSuccessful is never reached, so endTransaction in finally rolls the change
    // back.
    @Override
    public void delete(final DashCamMediaFile media) {
        // Room check that rejects this blocking call when it is made inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfDashCamMediaFile.handle(media);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts or replaces the entity in one transaction; with no return value, a caller cannot
    // tell an insert from a replace.
    @Override
    public void insert(final DashCamMediaFile media) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDashCamMediaFile.insert(media);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Looks up the row for one media id and file id pair and returns it as a new DashCamMediaFile.
    // It returns null when no row matches, which includes the case where either argument is null.
    @Override
    public DashCamMediaFile queryByFileId(final String mediaId, final String fileId) {
        final String _sql = "SELECT * FROM dashcam_media_file WHERE media_id=? AND fileId=?";
        // Acquires a pooled query with room for two arguments; it is released in the finally block
        // below, after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
        __db.assertNotSuspendingTransaction();
        // The false argument uses the cursor directly rather than copying it, and the null
        // argument means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before any row is read; a missing column
            // throws here instead of yielding -1.
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfThumbnailFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFilePath");
            final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilePath");
            final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFilePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
            final DashCamMediaFile _result;
            // Only the first row is read; if several rows matched, the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new DashCamMediaFile();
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
                final int _tmpPosition;
                // Position and the two sizes are primitives and are read without a null check,
                // unlike the string columns.
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _result.setPosition(_tmpPosition);
                final String _tmpThumbnailFilePath;
                if (_cursor.isNull(_cursorIndexOfThumbnailFilePath)) {
                    _tmpThumbnailFilePath = null;
                } else {
                    _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
                }
                _result.setThumbnailFilePath(_tmpThumbnailFilePath);
                final String _tmpImageFilePath;
                if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
                    _tmpImageFilePath = null;
                } else {
                    _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
                }
                _result.setImageFilePath(_tmpImageFilePath);
                final String _tmpMediaFilePath;
                if (_cursor.isNull(_cursorIndexOfMediaFilePath)) {
                    _tmpMediaFilePath = null;
                } else {
                    _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
                }
                _result.setMediaFilePath(_tmpMediaFilePath);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _result.setFileSize(_tmpFileSize);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                _result.setDownloadSize(_tmpDownloadSize);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool; both steps run even
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every file row of one media id, in the order the cursor yields them, since the query
    // has no ORDER BY. No match, or a null mediaId, gives an empty list rather than null.
    @Override
    public List<DashCamMediaFile> queryByMediaId(final String mediaId) {
        final String _sql = "SELECT * FROM dashcam_media_file WHERE media_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfThumbnailFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFilePath");
            final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilePath");
            final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFilePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
            // Capacity is set to the row count, so the list does not grow while it fills.
            final List<DashCamMediaFile> _result = new ArrayList<DashCamMediaFile>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once,
            // and an empty cursor skips the loop.
            while(_cursor.moveToNext()) {
                final DashCamMediaFile _item;
                _item = new DashCamMediaFile();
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
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final String _tmpThumbnailFilePath;
                if (_cursor.isNull(_cursorIndexOfThumbnailFilePath)) {
                    _tmpThumbnailFilePath = null;
                } else {
                    _tmpThumbnailFilePath = _cursor.getString(_cursorIndexOfThumbnailFilePath);
                }
                _item.setThumbnailFilePath(_tmpThumbnailFilePath);
                final String _tmpImageFilePath;
                if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
                    _tmpImageFilePath = null;
                } else {
                    _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
                }
                _item.setImageFilePath(_tmpImageFilePath);
                final String _tmpMediaFilePath;
                if (_cursor.isNull(_cursorIndexOfMediaFilePath)) {
                    _tmpMediaFilePath = null;
                } else {
                    _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
                }
                _item.setMediaFilePath(_tmpMediaFilePath);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                _item.setDownloadSize(_tmpDownloadSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the number of rows changed: 0 when no row has the entity's media_id and fileId,
    // otherwise the count of matching rows rewritten.
    @Override
    public int update(final DashCamMediaFile media) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _total = __updateAdapterOfDashCamMediaFile.handle(media);
            __db.setTransactionSuccessful();
            // A return inside try still runs finally, so the transaction ends after
            // setTransactionSuccessful has marked it to commit.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Sets downloadSize on every row with the given fileId, inside a transaction; a null fileId
    // binds NULL and changes no row.
    @Override
    public void updateDownloadSize(final long downLoadSize, final String fileId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and released in finally after the
        // transaction ends, so it is returned even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadSize.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, downLoadSize);
        _argIndex = 2;
        if (fileId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileId);
        }
        __db.beginTransaction();
        try {
            // The changed-row count is dropped, so callers cannot tell whether any row matched.
            // For example, an unknown fileId completes silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadSize.release(_stmt);
        }
    }

    // Writes filePath into the imageFilePath column of every row with the given fileId; a null
    // filePath sets that column to NULL.
    @Override
    public void updateFilePath(final String filePath, final String fileId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilePath.acquire();
        int _argIndex = 1;
        if (filePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (fileId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFilePath.release(_stmt);
        }
    }

    // Follows the same pattern as updateDownloadSize but writes fileSize. The two sizes are stored
    // independently, so nothing here keeps downloadSize at or below fileSize.
    @Override
    public void updateFileSize(final long fileSize, final String fileId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSize.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fileSize);
        _argIndex = 2;
        if (fileId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFileSize.release(_stmt);
        }
    }

    // Deletes all file rows of one media id at once, unlike delete(DashCamMediaFile), which needs
    // both keys; a null id deletes nothing.
    @Override
    public void delete(final String mediaId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // No type converters are needed, because every column maps directly to a String, int or long.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
