/*
 * Stores and reads the download rows of the wifi_download table as WiFiDownload objects through a
 * Room database, where one row is found by its mediaId and commandId pair. Writes go through three
 * entity adapters (insert-or-replace, delete by key, full update by key) and seven shared prepared
 * statements, each run in its own transaction on __db. Every statement that writes a status value
 * matches only rows whose status is 0 or 1, so rows at status 2 or 3 are left alone by them. Reads
 * bind user and vehicle filters, run a SELECT through DBUtil.query and copy each cursor row,
 * column by column, into a new WiFiDownload. The methods return either one row or null, or a list,
 * and four of them return LiveData that the invalidation tracker re-runs whenever the table
 * changes.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements IWiFiDownloadDao on one RoomDatabase. All adapters and statements are built once in
 * the constructor and reused by every call, so one instance serves any number of reads and writes.
 * Each public write method runs its own transaction and closes it before returning. Each read owns
 * its cursor and query object and releases them before it returns, except the LiveData reads,
 * which keep their query object for as long as the callable lives.
 */
public final class IWiFiDownloadDao_Impl implements IWiFiDownloadDao {
    /**
     * Database passed to the constructor and shared by every adapter, prepared statement and query
     * in this class. All transactions, cursors and the LiveData invalidation tracker come from it.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole WiFiDownload as one row. Because its statement is INSERT OR REPLACE,
     * inserting a key pair that already exists overwrites that row, status included.
     */
    private final EntityInsertionAdapter<WiFiDownload> __insertionAdapterOfWiFiDownload;

    /**
     * Deletes the row whose mediaId and commandId match the given object. None of its other fields
     * are read.
     */
    private final EntityDeletionOrUpdateAdapter<WiFiDownload> __deletionAdapterOfWiFiDownload;

    /**
     * Rewrites all nineteen columns of the row found by the object's mediaId and commandId, and
     * reports how many rows changed.
     */
    private final EntityDeletionOrUpdateAdapter<WiFiDownload> __updateAdapterOfWiFiDownload;

    /**
     * Reused statement behind updateCanceled. It sets status 2 with a reason and an end time on
     * one active row, meaning a row at status 0 or 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateCanceled;

    /**
     * Reused statement behind updateDownloaded. It sets status 3 and an end time on one row at
     * status 0 or 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloaded;

    /**
     * Reused statement behind updateDownloadProgress. It stores a progress value and forces status
     * to 1 on a row that is still at 0 or 1.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadProgress;

    /**
     * Reused statement behind updateStartTime. Unlike the statements above, it has no status
     * condition.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStartTime;

    /**
     * Reused statement behind updateDownloadingToDownloadFailed. It sets status 2 on every row of
     * one user that is at 0 or 1, whatever the vehicle.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadingToDownloadFailed;

    /**
     * Reused statement behind deleteAllDownloaded. It removes the status 3 rows of one user and
     * vehicle pair.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloaded;

    /**
     * Reused statement behind deleteAllCanceled. It removes the status 2 rows of one user and
     * vehicle pair.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCanceled;

    /**
     * Builds every adapter and shared statement against the given database. Only query strings and
     * binding code are set up here; each statement is compiled later, when a method first acquires
     * it.
     */
    public IWiFiDownloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The bind code below must fill the nineteen placeholders in exactly the column order of
        // the INSERT list. Moving a column in one place without the other would store values in
        // the wrong columns.
        this.__insertionAdapterOfWiFiDownload = new EntityInsertionAdapter<WiFiDownload>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a key conflict into a replacement. For example, inserting an
                // object with the same mediaId and commandId as a row at status 3 resets that row
                // to whatever status the object carries.
                return "INSERT OR REPLACE INTO `wifi_download` (`userId`,`mediaId`,`commandId`,`vehicleId`,`mediaType`,`totalSize`,`duration`,`locked`,`uploaded`,`shootTime`,`createTime`,`startTime`,`endTime`,`status`,`progress`,`fileCount`,`viewPort`,`canceledReason`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WiFiDownload value) {
                // A String field can be null, so it is bound with bindNull. bindString is kept for
                // non-null values only.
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
                if (value.getCommandId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCommandId());
                }
                // Numeric getters go straight to bindLong. int values widen to long with no change
                // in value, so an int vehicle field of 7 is stored as 7.
                stmt.bindLong(4, value.getVehicleId());
                stmt.bindLong(5, value.getMediaType());
                stmt.bindLong(6, value.getTotalSize());
                stmt.bindLong(7, value.getDuration());
                // Booleans have no SQLite type of their own, so locked is stored as 1 for true and
                // 0 for false. The read methods turn any non-zero value back into true.
                final int _tmp;
                _tmp = value.isLocked() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                // uploaded follows the same rule as locked: 1 for true, 0 for false, read back as
                // value != 0.
                final int _tmp_1;
                _tmp_1 = value.isUploaded() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                stmt.bindLong(10, value.getShootTime());
                stmt.bindLong(11, value.getCreateTime());
                stmt.bindLong(12, value.getStartTime());
                stmt.bindLong(13, value.getEndTime());
                stmt.bindLong(14, value.getStatus());
                stmt.bindLong(15, value.getProgress());
                stmt.bindLong(16, value.getFileCount());
                stmt.bindLong(17, value.getViewPort());
                stmt.bindLong(18, value.getCanceledReason());
                stmt.bindLong(19, value.getSource());
            }
        };
        // Deletion matches only on the key pair, so a WiFiDownload whose other fields are out of
        // date still deletes the right row.
        this.__deletionAdapterOfWiFiDownload = new EntityDeletionOrUpdateAdapter<WiFiDownload>(__db) {
            @Override
            public String createQuery() {
                // SQL comparison with NULL is never true. An object with a null mediaId or
                // commandId therefore deletes nothing, even if a stored row also has NULL there.
                return "DELETE FROM `wifi_download` WHERE `mediaId` = ? AND `commandId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WiFiDownload value) {
                if (value.getMediaId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMediaId());
                }
                if (value.getCommandId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCommandId());
                }
            }
        };
        // The update adapter uses the same field-to-position mapping as the insert adapter for the
        // SET part, then adds the key again for the WHERE part.
        this.__updateAdapterOfWiFiDownload = new EntityDeletionOrUpdateAdapter<WiFiDownload>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and throw, instead of
                // replacing another row. mediaId and commandId appear in both SET and WHERE, so an
                // update rewrites the key with the same values it matched on.
                return "UPDATE OR ABORT `wifi_download` SET `userId` = ?,`mediaId` = ?,`commandId` = ?,`vehicleId` = ?,`mediaType` = ?,`totalSize` = ?,`duration` = ?,`locked` = ?,`uploaded` = ?,`shootTime` = ?,`createTime` = ?,`startTime` = ?,`endTime` = ?,`status` = ?,`progress` = ?,`fileCount` = ?,`viewPort` = ?,`canceledReason` = ?,`source` = ? WHERE `mediaId` = ? AND `commandId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WiFiDownload value) {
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
                if (value.getCommandId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCommandId());
                }
                stmt.bindLong(4, value.getVehicleId());
                stmt.bindLong(5, value.getMediaType());
                stmt.bindLong(6, value.getTotalSize());
                stmt.bindLong(7, value.getDuration());
                final int _tmp;
                _tmp = value.isLocked() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isUploaded() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                stmt.bindLong(10, value.getShootTime());
                stmt.bindLong(11, value.getCreateTime());
                stmt.bindLong(12, value.getStartTime());
                stmt.bindLong(13, value.getEndTime());
                stmt.bindLong(14, value.getStatus());
                stmt.bindLong(15, value.getProgress());
                stmt.bindLong(16, value.getFileCount());
                stmt.bindLong(17, value.getViewPort());
                stmt.bindLong(18, value.getCanceledReason());
                stmt.bindLong(19, value.getSource());
                // The WHERE key is read from the same object as the SET values. An update
                // therefore changes only the row that already carries this object's mediaId and
                // commandId; if there is none, zero rows change.
                if (value.getMediaId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getMediaId());
                }
                if (value.getCommandId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCommandId());
                }
            }
        };
        // The status condition keeps this statement from overwriting a row that already reached
        // status 2 or 3. For example, cancelling a row that is already at 3 changes nothing and
        // returns 0.
        this.__preparedStmtOfUpdateCanceled = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders are canceledReason, endTime, mediaId, commandId, in that order.
                // updateCanceled binds its arguments in this same order at indices 1 to 4.
                final String _query = "update wifi_download set status=2,canceledReason=?,endTime=? where mediaId=? AND commandId=? AND (status=0 OR status=1)";
                return _query;
            }
        };
        // Like the cancel statement, this one changes only rows at status 0 or 1. A second call
        // for the same row finds it at 3 and affects nothing.
        this.__preparedStmtOfUpdateDownloaded = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders are endTime, then mediaId, then commandId, matching indices 1
                // to 3 in updateDownloaded.
                final String _query = "update wifi_download set status=3,endTime=? where mediaId = ? AND commandId = ? AND (status=0 OR status=1)";
                return _query;
            }
        };
        // Each progress write also forces status to 1. A row at 0 therefore becomes 1 on its first
        // progress report, while a row at 2 or 3 is not reopened.
        this.__preparedStmtOfUpdateDownloadProgress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders are progress, mediaId, commandId. progress is an int bound with
                // bindLong.
                final String _query = "update wifi_download set status=1,progress=? where mediaId=? AND commandId=? AND (status=0 OR status=1)";
                return _query;
            }
        };
        // No status condition here, so the start time is written whatever state the row is in, as
        // long as the key matches.
        this.__preparedStmtOfUpdateStartTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders are startTime, mediaId, commandId, in that order.
                final String _query = "update wifi_download set startTime=? where mediaId = ? AND commandId = ?";
                return _query;
            }
        };
        // The filter is only userId plus the status condition. Every active row of that user, for
        // every vehicle, moves to status 2 in one statement.
        this.__preparedStmtOfUpdateDownloadingToDownloadFailed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // In this SET list endTime comes before canceledReason, the reverse of the cancel
                // statement. The binding in updateDownloadingToDownloadFailed follows this order.
                final String _query = "update wifi_download set status=2,endTime=?,canceledReason=? where userId = ? AND (status=0 OR status=1)";
                return _query;
            }
        };
        // The filter is user, vehicle and status 3. Rows at any other status survive.
        this.__preparedStmtOfDeleteAllDownloaded = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders are userId at 1 and vehicleId at 2.
                final String _query = "DELETE FROM wifi_download where  userId=? AND vehicleId=? AND status=3";
                return _query;
            }
        };
        // Same shape as the downloaded delete, but for status 2 rows. The cancel and the failed
        // update both write status 2, so rows from either path are removed.
        this.__preparedStmtOfDeleteAllCanceled = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders are userId then vehicleId, bound at indices 1 and 2 by
                // deleteAllCanceled.
                final String _query = "DELETE FROM wifi_download where  userId=? AND vehicleId=? AND status=2";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one row inside a transaction. If the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back.
     */
    @Override
    public void insert(WiFiDownload wifiDownload) {
        // Fails fast when called from inside a suspending transaction, before any transaction is
        // opened here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter compiles and binds its INSERT OR REPLACE statement and runs it once for
            // this object.
            __insertionAdapterOfWiFiDownload.insert(wifiDownload);
            // Only a call that reached this line is committed when endTransaction runs. Any
            // earlier exception leaves the transaction marked unsuccessful, so it rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is always closed, whether the
            // insert succeeded or threw.
            __db.endTransaction();
        }
    }

    /**
     * Deletes by key in a transaction. The count that handle returns is dropped, so a missing row
     * and a deleted row look the same to the caller.
     */
    @Override
    public void delete(WiFiDownload wifiDownload) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds mediaId and commandId from the object and runs the DELETE once.
            __deletionAdapterOfWiFiDownload.handle(wifiDownload);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns how many rows the full update changed: 1 when the key pair exists and 0 when it does
     * not.
     */
    @Override
    public int update(WiFiDownload wifiDownload) {
        __db.assertNotSuspendingTransaction();
        // The counter starts at 0 and receives the single handle result, so the returned value is
        // exactly that result.
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows the UPDATE touched for this one object.
            _total +=__updateAdapterOfWiFiDownload.handle(wifiDownload);
            __db.setTransactionSuccessful();
            // The value is returned from inside try. endTransaction in finally still runs before
            // the caller receives it, and commits because the transaction was just marked
            // successful.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Cancels one active row and returns the number of rows changed: 1 when the row exists at
     * status 0 or 1, otherwise 0. For example, a row at status 1 with mediaId "m" and commandId
     * "c" gets status 2, the given reason and endTime, and the method returns 1.
     */
    @Override
    public int updateCanceled(String mediaId, String commandId, int canceledReason, long endTime) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It must be given back with release,
        // which the finally block does after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanceled.acquire();
        int _argIndex = 1;
        // canceledReason goes to index 1 and endTime to index 2, matching the SET order of the
        // cancel statement.
        _stmt.bindLong(_argIndex, canceledReason);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 3;
        // A null key binds NULL, which matches no row in SQL, so the method returns 0 and changes
        // nothing.
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        _argIndex = 4;
        if (commandId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, commandId);
        }
        // The transaction wraps only execution. Binding already happened, outside any transaction.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the UPDATE changed. That value
            // becomes this method's result.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The statement goes back to its SharedSQLiteStatement only after endTransaction. The
            // next caller can then acquire and rebind it.
            __preparedStmtOfUpdateCanceled.release(_stmt);
        }
    }

    /**
     * Marks one active row as status 3 with the given end time and returns the number of rows
     * changed. A row already at 2 or 3, or a missing key, gives 0.
     */
    @Override
    public int updateDownloaded(String mediaId, String commandId, long endTime) {
        __db.assertNotSuspendingTransaction();
        // Same acquire, execute, release pattern as updateCanceled. Here endTime is at index 1 and
        // the key at indices 2 and 3.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloaded.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 2;
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        _argIndex = 3;
        if (commandId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, commandId);
        }
        __db.beginTransaction();
        try {
            // The count tells the caller whether the row was still active. 0 means it was already
            // finished, cancelled or absent.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloaded.release(_stmt);
        }
    }

    /**
     * Stores progress and moves the row to status 1 if it was at 0 or 1, returning 1 on success.
     * For example, a row at status 0 with progress 0, called with progress 40, ends at status 1
     * with progress 40. The same call on a status 3 row returns 0 and leaves it unchanged.
     */
    @Override
    public int updateDownloadProgress(String mediaId, String commandId, int progress) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadProgress.acquire();
        int _argIndex = 1;
        // progress is bound as given; no range check is made here. A value such as 150 or -1 is
        // stored as is.
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        _argIndex = 3;
        if (commandId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, commandId);
        }
        __db.beginTransaction();
        try {
            // A 0 result shows the row has left the active states or does not exist, so the
            // progress value was dropped.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadProgress.release(_stmt);
        }
    }

    /**
     * Writes startTime on the matching row whatever its status, and returns nothing. A missing key
     * changes no row and raises no error.
     */
    @Override
    public void updateStartTime(String mediaId, String commandId, long startTime) {
        // Binding follows the placeholder order startTime, mediaId, commandId.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        _argIndex = 3;
        if (commandId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, commandId);
        }
        __db.beginTransaction();
        try {
            // The affected-row count is not used, so the caller cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStartTime.release(_stmt);
        }
    }

    /**
     * Moves all of one user's rows at status 0 or 1, across all vehicles, to status 2 with the
     * given end time and reason. Nothing is returned, so the number of rows changed is not known
     * to the caller.
     */
    @Override
    public void updateDownloadingToDownloadFailed(String userId, long endTime,
            int canceledReason) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadingToDownloadFailed.acquire();
        int _argIndex = 1;
        // endTime goes to index 1 because it comes first in this statement's SET list.
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 2;
        // canceledReason goes to index 2. Swapping these two binds would store the time as the
        // reason and the reason as the time.
        _stmt.bindLong(_argIndex, canceledReason);
        _argIndex = 3;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
            // One statement updates every matching row. Inside the transaction, either all of them
            // change or none do.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadingToDownloadFailed.release(_stmt);
        }
    }

    /**
     * Deletes the status 3 rows for one user and vehicle pair. A null userId matches no row, so
     * nothing is deleted.
     */
    @Override
    public void deleteAllDownloaded(String userId, long vehicleId) {
        __db.assertNotSuspendingTransaction();
        // userId goes to index 1 and vehicleId to index 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloaded.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        // vehicleId is bound as a long, so it compares exactly with the stored integer column.
        _stmt.bindLong(_argIndex, vehicleId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllDownloaded.release(_stmt);
        }
    }

    /**
     * Deletes the status 2 rows for one user and vehicle pair. This covers rows set by
     * updateCanceled as well as by updateDownloadingToDownloadFailed.
     */
    @Override
    public void deleteAllCanceled(String userId, long vehicleId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCanceled.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        // The same user and vehicle binding as deleteAllDownloaded. Only the status in the SQL
        // differs.
        _stmt.bindLong(_argIndex, vehicleId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCanceled.release(_stmt);
        }
    }

    /**
     * Returns the row for one mediaId and commandId pair, or null if there is none. A null
     * argument binds NULL, which never equals anything in SQL, so it also yields null.
     */
    @Override
    public WiFiDownload query(String mediaId, String commandId) {
        // SELECT * returns every column. The read below looks each one up by name, so the order of
        // columns in the table does not matter.
        final String _sql = "SELECT * FROM wifi_download WHERE  mediaId=? AND commandId=?";
        // The query object comes from a pool sized for two arguments. It is bound here, then
        // released in finally after the cursor is closed.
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
        // The check runs after binding but before the cursor opens, so a call made inside a
        // suspending transaction fails without touching the database.
        __db.assertNotSuspendingTransaction();
        // The cursor is opened on __db and closed in the finally block below, on success or on an
        // exception while reading.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. If a column is
            // missing, getColumnIndexOrThrow throws here rather than part way through building an
            // object.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
            final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            // The variable is declared final and given exactly one value in either branch: a
            // filled object or null.
            final WiFiDownload _result;
            // Only the first row is read. Any further rows with the same key pair would be
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new WiFiDownload();
                final String _tmpUserId;
                // isNull is checked before getString, so a NULL column becomes a null field rather
                // than a text value.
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _result.setCommandId(_tmpCommandId);
                // Numeric columns are read with getLong or getInt to match each setter's type. For
                // example, vehicleId, totalSize and the times are read as long, while status and
                // progress are read as int.
                _result.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _result.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _result.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                final boolean _tmpLocked;
                // Any non-zero stored value reads as true. The bind code only ever writes 1 or 0.
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _result.setLocked(_tmpLocked);
                final boolean _tmpUploaded;
                _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                _result.setUploaded(_tmpUploaded);
                _result.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _result.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _result.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _result.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                _result.setSource(_cursor.getInt(_cursorIndexOfSource));
            } else {
                // No row means null, not an empty object, so callers must check the result before
                // using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to its pool. Both happen even
            // when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the newest status 0 row for one user, vehicle and mediaId, or null if there is none.
     * For example, two such rows with createTime 100 and 200, differing only in commandId, give
     * back the one with 200.
     */
    @Override
    public WiFiDownload queryDownloadQueue(String userId, long vehicleId, String mediaId) {
        // Several rows can share a mediaId under different commandIds. ORDER BY createTime DESC
        // together with reading only the first row picks the latest one.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND mediaId=? AND status=0 ORDER BY createTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        _argIndex = 3;
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
            final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final WiFiDownload _result;
            // Only the first row of the sorted cursor is used, which is the one with the largest
            // createTime. Rows sharing that createTime come back in whatever order SQLite returns
            // them.
            if(_cursor.moveToFirst()) {
                _result = new WiFiDownload();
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _result.setCommandId(_tmpCommandId);
                _result.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _result.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _result.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                final boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _result.setLocked(_tmpLocked);
                final boolean _tmpUploaded;
                _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                _result.setUploaded(_tmpUploaded);
                _result.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _result.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _result.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _result.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                _result.setSource(_cursor.getInt(_cursorIndexOfSource));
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
     * Same shape as queryDownloadQueue, but for status 1. It returns the newest status 1 row for
     * the user, vehicle and mediaId, or null.
     */
    @Override
    public WiFiDownload queryDownloading(String userId, long vehicleId, String mediaId) {
        // Status 1 is the value updateDownloadProgress writes, so this finds rows that have
        // reported progress and not yet reached 2 or 3.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND mediaId=? AND status=1 ORDER BY createTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        _argIndex = 3;
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
            final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final WiFiDownload _result;
            if(_cursor.moveToFirst()) {
                _result = new WiFiDownload();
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _result.setCommandId(_tmpCommandId);
                _result.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _result.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _result.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                final boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _result.setLocked(_tmpLocked);
                final boolean _tmpUploaded;
                _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                _result.setUploaded(_tmpUploaded);
                _result.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _result.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _result.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _result.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _result.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                _result.setSource(_cursor.getInt(_cursorIndexOfSource));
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
     * Returns all status 0 and 1 rows of one user and vehicle, newest startTime first. No match
     * gives an empty list, never null.
     */
    @Override
    public List<WiFiDownload> queryDownloadQueueAndDownloading(String userId, long vehicleId) {
        // The sort is on startTime, not createTime. Rows whose startTime was never set by
        // updateStartTime sort by whatever value insert stored.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND (status=0 OR status=1) ORDER BY startTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
            final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            // The list is sized up front to the cursor's row count, so adding items does not grow
            // the backing array.
            final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
            // The cursor starts before the first row. moveToNext visits each row once and stops
            // after the last, giving zero iterations on an empty result.
            while (_cursor.moveToNext()) {
                final WiFiDownload _item;
                _item = new WiFiDownload();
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _item.setCommandId(_tmpCommandId);
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                final boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _item.setLocked(_tmpLocked);
                final boolean _tmpUploaded;
                _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                _item.setUploaded(_tmpUploaded);
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                // Each row becomes its own new object, so list entries never share state with each
                // other.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observable form of queryDownloadQueueAndDownloading: the same SQL, but the result comes back
     * through LiveData and is re-read whenever wifi_download changes while it is observed.
     */
    @Override
    public LiveData<List<WiFiDownload>> queryDownloadQueueAndDownloadingLiveData(String userId,
            long vehicleId) {
        // The SQL and its bound arguments are fixed when this method is called. Changing userId or
        // vehicleId means calling the method again for a new LiveData.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND (status=0 OR status=1) ORDER BY startTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        // The tracker watches the wifi_download table. Any insert, update or delete through this
        // class marks it changed, and the callable runs again. The false argument means the query
        // is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"wifi_download"}, false, new Callable<List<WiFiDownload>>() {
            @Override
            public List<WiFiDownload> call() throws Exception {
                // The same bound query object is reused on every run. Only the cursor is created
                // and closed each time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
                    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
                    final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
                    final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
                    final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    // A fresh list is built on every run, so an observer always receives a new
                    // list rather than a modified earlier one.
                    final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WiFiDownload _item;
                        _item = new WiFiDownload();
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
                        final String _tmpCommandId;
                        if (_cursor.isNull(_cursorIndexOfCommandId)) {
                            _tmpCommandId = null;
                        } else {
                            _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                        }
                        _item.setCommandId(_tmpCommandId);
                        _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                        _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        final boolean _tmpLocked;
                        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                        _item.setLocked(_tmpLocked);
                        final boolean _tmpUploaded;
                        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                        _item.setUploaded(_tmpUploaded);
                        _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                        _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                        _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                        _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                        _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _result.add(_item);
                    }
                    // The list is given to the LiveData. An empty list is delivered when no rows
                    // match.
                    return _result;
                } finally {
                    // Only the cursor is closed here. Releasing the query object at this point
                    // would break the next re-run, which needs the same bound statement.
                    _cursor.close();
                }
            }

            // The pooled query object is released only when this callable is finalized. The bound
            // statement therefore stays usable across all re-runs for the life of the LiveData.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable list of the status 0 rows of one user and vehicle, newest createTime first,
     * refreshed whenever wifi_download changes.
     */
    @Override
    public LiveData<List<WiFiDownload>> queryDownloadQueueLiveData(String userId, long vehicleId) {
        // This differs from the queue-and-downloading query in two ways: it keeps status 0 only,
        // and it sorts by createTime instead of startTime.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=0 ORDER BY createTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        // The tracker watches the same table as the other LiveData queries, so a progress update
        // on a status 1 row also triggers a re-run here, even though its result is unchanged.
        return __db.getInvalidationTracker().createLiveData(new String[]{"wifi_download"}, false, new Callable<List<WiFiDownload>>() {
            @Override
            public List<WiFiDownload> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
                    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
                    final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
                    final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
                    final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WiFiDownload _item;
                        _item = new WiFiDownload();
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
                        final String _tmpCommandId;
                        if (_cursor.isNull(_cursorIndexOfCommandId)) {
                            _tmpCommandId = null;
                        } else {
                            _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                        }
                        _item.setCommandId(_tmpCommandId);
                        _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                        _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        final boolean _tmpLocked;
                        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                        _item.setLocked(_tmpLocked);
                        final boolean _tmpUploaded;
                        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                        _item.setUploaded(_tmpUploaded);
                        _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                        _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                        _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                        _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                        _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable list of the status 3 rows of one user and vehicle, sorted by endTime with the
     * latest first.
     */
    @Override
    public LiveData<List<WiFiDownload>> queryDownloadedLiveData(String userId, long vehicleId) {
        // updateDownloaded writes endTime when it sets status 3, so the sort orders rows by when
        // they reached that state.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=3 ORDER BY endTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        // This query is re-run whenever wifi_download changes. For example, a deleteAllDownloaded
        // call for the same user and vehicle makes it deliver an empty list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"wifi_download"}, false, new Callable<List<WiFiDownload>>() {
            @Override
            public List<WiFiDownload> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
                    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
                    final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
                    final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
                    final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WiFiDownload _item;
                        _item = new WiFiDownload();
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
                        final String _tmpCommandId;
                        if (_cursor.isNull(_cursorIndexOfCommandId)) {
                            _tmpCommandId = null;
                        } else {
                            _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                        }
                        _item.setCommandId(_tmpCommandId);
                        _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                        _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        final boolean _tmpLocked;
                        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                        _item.setLocked(_tmpLocked);
                        final boolean _tmpUploaded;
                        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                        _item.setUploaded(_tmpUploaded);
                        _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                        _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                        _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                        _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                        _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable list of the status 2 rows of one user and vehicle, latest endTime first.
     */
    @Override
    public LiveData<List<WiFiDownload>> queryCanceledLiveData(String userId, long vehicleId) {
        // Status 2 rows come from updateCanceled and from updateDownloadingToDownloadFailed. Both
        // set endTime, so both kinds sort together.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=2 ORDER BY endTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"wifi_download"}, false, new Callable<List<WiFiDownload>>() {
            @Override
            public List<WiFiDownload> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
                    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
                    final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
                    final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
                    final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WiFiDownload _item;
                        _item = new WiFiDownload();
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
                        final String _tmpCommandId;
                        if (_cursor.isNull(_cursorIndexOfCommandId)) {
                            _tmpCommandId = null;
                        } else {
                            _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                        }
                        _item.setCommandId(_tmpCommandId);
                        _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                        _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        final boolean _tmpLocked;
                        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                        _item.setLocked(_tmpLocked);
                        final boolean _tmpUploaded;
                        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                        _item.setUploaded(_tmpUploaded);
                        _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                        _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                        _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                        _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                        _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-off read of the same status 2 rows as queryCanceledLiveData. It returns the list once
     * and does not track later changes.
     */
    @Override
    public List<WiFiDownload> queryCanceled(String userId, long vehicleId) {
        // The same SQL as the LiveData form. Here the query object is released in finally instead
        // of at finalize, because it runs only once.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=2 ORDER BY endTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
            final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WiFiDownload _item;
                _item = new WiFiDownload();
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _item.setCommandId(_tmpCommandId);
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                final boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _item.setLocked(_tmpLocked);
                final boolean _tmpUploaded;
                _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                _item.setUploaded(_tmpUploaded);
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One-off read of the status 3 rows of one user and vehicle, latest endTime first. An empty
     * list is returned when none match.
     */
    @Override
    public List<WiFiDownload> queryDownloaded(String userId, long vehicleId) {
        // This mirrors queryDownloadedLiveData's SQL, so both report the same rows at the moment
        // of the call.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? AND status=3 ORDER BY endTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
            final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WiFiDownload _item;
                _item = new WiFiDownload();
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _item.setCommandId(_tmpCommandId);
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                final boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _item.setLocked(_tmpLocked);
                final boolean _tmpUploaded;
                _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                _item.setUploaded(_tmpUploaded);
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of one user and vehicle whose commandId is one of the given values, in any
     * status, newest createTime first. The SQL is built per call because the number of
     * placeholders depends on how many ids are passed.
     */
    @Override
    public List<WiFiDownload> queryDownloadInTask(String userId, long vehicleId,
            String... downloadingTaskIds) {
        // The SQL is assembled piece by piece so the IN list can hold exactly one placeholder per
        // argument.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM wifi_download WHERE  userId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND vehicleId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND commandId IN (");
        // The array length decides both the number of placeholders and the number of bound
        // arguments. The two stay equal only if they are derived from this single value.
        final int _inputSize = downloadingTaskIds.length;
        // appendPlaceholders writes that many comma-separated question marks. For example, 3 ids
        // give "?,?,?". With 0 ids the list is "IN ()", which SQLite treats as false, so the
        // result is empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY createTime DESC");
        final String _sql = _stringBuilder.toString();
        // Two fixed arguments, userId and vehicleId, come before the ids. For example, 3 ids give
        // an argument count of 5.
        final int _argCount = 2 + _inputSize;
        // The pooled query object must be sized to the full argument count. Binding an index
        // beyond it would fail.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        // The ids start at index 3, right after userId at 1 and vehicleId at 2. With 3 ids they
        // occupy indices 3, 4 and 5.
        _argIndex = 3;
        // Each id is bound in array order. A null element binds NULL, which matches no commandId.
        for (String _item : downloadingTaskIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // The index advances once per element, so the last id lands on index 2 plus the array
            // length.
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
            final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The row object is named _item_1 because _item is already the loop variable over
                // the ids in this method.
                final WiFiDownload _item_1;
                _item_1 = new WiFiDownload();
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item_1.setUserId(_tmpUserId);
                final String _tmpMediaId;
                if (_cursor.isNull(_cursorIndexOfMediaId)) {
                    _tmpMediaId = null;
                } else {
                    _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                }
                _item_1.setMediaId(_tmpMediaId);
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _item_1.setCommandId(_tmpCommandId);
                _item_1.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item_1.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item_1.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                _item_1.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                final boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _item_1.setLocked(_tmpLocked);
                final boolean _tmpUploaded;
                _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                _item_1.setUploaded(_tmpUploaded);
                _item_1.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item_1.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item_1.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item_1.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _item_1.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _item_1.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item_1.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                _item_1.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of one user and vehicle, in any status, newest createTime first. A null
     * userId matches nothing, so the list is empty.
     */
    @Override
    public List<WiFiDownload> queryAll(String userId, long vehicleId) {
        // This is the only list query here with no status condition. It returns queued, active,
        // status 2 and status 3 rows together.
        final String _sql = "SELECT * FROM wifi_download WHERE  userId=? AND vehicleId=? ORDER BY createTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, vehicleId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
            final int _cursorIndexOfShootTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shootTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
            final int _cursorIndexOfViewPort = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPort");
            final int _cursorIndexOfCanceledReason = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledReason");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final List<WiFiDownload> _result = new ArrayList<WiFiDownload>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WiFiDownload _item;
                _item = new WiFiDownload();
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
                final String _tmpCommandId;
                if (_cursor.isNull(_cursorIndexOfCommandId)) {
                    _tmpCommandId = null;
                } else {
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                }
                _item.setCommandId(_tmpCommandId);
                _item.setVehicleId(_cursor.getLong(_cursorIndexOfVehicleId));
                _item.setMediaType(_cursor.getInt(_cursorIndexOfMediaType));
                _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                final boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _item.setLocked(_tmpLocked);
                final boolean _tmpUploaded;
                _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
                _item.setUploaded(_tmpUploaded);
                _item.setShootTime(_cursor.getLong(_cursorIndexOfShootTime));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _item.setViewPort(_cursor.getInt(_cursorIndexOfViewPort));
                _item.setCanceledReason(_cursor.getInt(_cursorIndexOfCanceledReason));
                _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed: every column maps to a String, long, int or boolean handled
     * directly by the binding and reading code above, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
