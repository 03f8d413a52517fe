/*
 * Persists a phone-side app's local records in one SQLite file through Room: seventeen tables for
 * charging points, search history, dash-cam media and downloads, 3D photo records, calendar data,
 * BLE phone keys, key and event reports, and cloud-light files and items. RoomDatabase calls
 * createOpenHelper, whose delegate creates, drops or validates the tables when the file is opened,
 * and calls createInvalidationTracker, which watches the same tables. onOpen stores the connection
 * and starts the tracker before any user callback runs. The seventeen table names appear in five
 * places: create, drop, validate, tracker and clearAllTables. A table added to one list must be
 * added to all five. Each DAO is built on its first request and reused after that.
 */
package com.huawei.business.basebiz.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.huawei.business.basebiz.database.dao.ILocalFileDao;
import com.huawei.business.basebiz.database.dao.ILocalFileDao_Impl;
import com.huawei.business.basebiz.database.dao.IPoiCollectionDao;
import com.huawei.business.basebiz.database.dao.IPoiCollectionDao_Impl;
import com.huawei.business.basebiz.database.dao.ISearchAddressRecordDao;
import com.huawei.business.basebiz.database.dao.ISearchAddressRecordDao_Impl;
import com.huawei.business.basebiz.database.dao.ISearchRecordDao;
import com.huawei.business.basebiz.database.dao.ISearchRecordDao_Impl;
import com.huawei.business.basebiz.database.dao.IWorkItemDao;
import com.huawei.business.basebiz.database.dao.IWorkItemDao_Impl;
import com.huawei.business.basebiz.database.dao.blephonekey.IBlePhoneKeyDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IBlePhoneKeyDao_Impl;
import com.huawei.business.basebiz.database.dao.blephonekey.IDKeyEventDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IDKeyEventDao_Impl;
import com.huawei.business.basebiz.database.dao.blephonekey.IHiEventDao;
import com.huawei.business.basebiz.database.dao.blephonekey.IHiEventDao_Impl;
import com.huawei.business.basebiz.database.dao.calendar.IAttendeeDao;
import com.huawei.business.basebiz.database.dao.calendar.IAttendeeDao_Impl;
import com.huawei.business.basebiz.database.dao.calendar.ICalEventDao;
import com.huawei.business.basebiz.database.dao.calendar.ICalEventDao_Impl;
import com.huawei.business.basebiz.database.dao.calendar.IExtendPropertyDao;
import com.huawei.business.basebiz.database.dao.calendar.IExtendPropertyDao_Impl;
import com.huawei.business.basebiz.database.dao.calendar.IReminderDao;
import com.huawei.business.basebiz.database.dao.calendar.IReminderDao_Impl;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaDao_Impl;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaFileDao;
import com.huawei.business.basebiz.database.dao.dashcam.IDashCamMediaFileDao_Impl;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadDao_Impl;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadFileDao;
import com.huawei.business.basebiz.database.dao.dashcam.IWiFiDownloadFileDao_Impl;
import com.huawei.business.basebiz.database.dao.threed.IThreedRecordDao;
import com.huawei.business.basebiz.database.dao.threed.IThreedRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of IovPhoneDataBase that supplies the schema, the change tracker, table
 * clearing, the converter and migration lists, and one lazily built DAO per abstract getter. Each
 * DAO field is volatile and starts null. Its getter fills it once, under a lock on this object,
 * and then returns the same instance on every later call.
 */
@SuppressWarnings("unchecked")
public final class IovPhoneDataBase_Impl extends IovPhoneDataBase {
    /**
     * Cache for poiCollectionDao(). It is volatile because the getter reads it outside the lock;
     * without that, a thread could see the reference before the object's construction was visible.
     * Within this class it is written only inside the getter's synchronized block, and never
     * cleared.
     */
    private volatile IPoiCollectionDao _iPoiCollectionDao;

    /**
     * Set once by searchRecordDao(), and left null until that first call.
     */
    private volatile ISearchRecordDao _iSearchRecordDao;

    /**
     * Filled by dashCamMediaDao(). Nothing in this class resets it, so the instance lasts as long
     * as this database object.
     */
    private volatile IDashCamMediaDao _iDashCamMediaDao;

    private volatile IDashCamMediaFileDao _iDashCamMediaFileDao;

    /**
     * Filled by threedRecordDao() on first use.
     */
    private volatile IThreedRecordDao _iThreedRecordDao;

    private volatile ISearchAddressRecordDao _iSearchAddressRecordDao;

    private volatile IAttendeeDao _iAttendeeDao;

    private volatile ICalEventDao _iCalEventDao;

    private volatile IExtendPropertyDao _iExtendPropertyDao;

    private volatile IReminderDao _iReminderDao;

    /**
     * Filled by blePhoneKeyDao() on first use.
     */
    private volatile IBlePhoneKeyDao _iBlePhoneKeyDao;

    private volatile IWiFiDownloadDao _iWiFiDownloadDao;

    private volatile IWiFiDownloadFileDao _iWiFiDownloadFileDao;

    private volatile IDKeyEventDao _iDKeyEventDao;

    /**
     * Backing field for the getter named IHiEventDao(). It follows the same volatile, build-once
     * rule as the other DAO fields.
     */
    private volatile IHiEventDao _iHiEventDao;

    /**
     * Backing field for getWorkItemDao(). No table in this schema is named after it, but its
     * converter list is still reported in getRequiredTypeConverters.
     */
    private volatile IWorkItemDao _iWorkItemDao;

    /**
     * Backing field for getLocalFileDao(), filled on the first call.
     */
    private volatile ILocalFileDao _iLocalFileDao;

    /**
     * Builds the low-level open helper. It wraps the schema delegate in a RoomOpenHelper callback,
     * adds the configuration's context and file name, and has the configured factory create the
     * helper. Nothing is opened here. The delegate methods run later, when the helper first opens
     * the file. A null configuration name gives an in-memory database under the usual
     * SupportSQLiteOpenHelper rules.
     */
    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 17 passed to the Delegate is the schema version. RoomOpenHelper compares it, and the
        // two strings passed after this delegate, with what the file holds. From that it decides
        // whether to create the tables, run migrations or open the file as it is.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
            // Called by RoomOpenHelper for a new file, and after dropAllTables in a destructive
            // migration. IF NOT EXISTS lets it run without error on a table that is already there.
            // Such a table keeps its old shape, so only onValidateSchema would reveal a
            // difference.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite key (userId, poiId) allows one row per user and point. If two
                // users save the same poiId, that gives two rows. The same user saving it twice
                // hits the key conflict, and the DAO's conflict strategy decides what happens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_poi_collection` (`userId` TEXT NOT NULL, `poiLng` REAL NOT NULL, `poiLat` REAL NOT NULL, `collectionPoiId` TEXT, `poiId` TEXT NOT NULL, `poiSource` INTEGER NOT NULL, `poiAddress` TEXT, `poiName` TEXT, `poiType` INTEGER NOT NULL, `poiAlias` TEXT, `isCollected` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`userId`, `poiId`))");
                // This table is keyed on poiId alone and has no user column, so one search entry
                // per point is shared by all users of the file.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_search_record` (`poiId` TEXT NOT NULL, `poiAddress` TEXT, `poiName` TEXT, `poiSource` INTEGER NOT NULL, `poiType` INTEGER NOT NULL, `poiLat` REAL NOT NULL, `poiLng` REAL NOT NULL, PRIMARY KEY(`poiId`))");
                // The key is (id, userId), so the same media id can exist once for each user.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dashcam_media` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `vehicleId` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, `shootTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `thumbnailPath` TEXT, `position` INTEGER NOT NULL, `viewPort` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadProgress` INTEGER NOT NULL, `source` INTEGER NOT NULL, PRIMARY KEY(`id`, `userId`))");
                // The key column here is spelled media_id, while the other columns are camel case.
                // SQL that joins this table to dashcam_media must use that spelling.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dashcam_media_file` (`media_id` TEXT NOT NULL, `fileId` TEXT NOT NULL, `position` INTEGER NOT NULL, `thumbnailFilePath` TEXT, `imageFilePath` TEXT, `mediaFilePath` TEXT, `url` TEXT, `fileSize` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, PRIMARY KEY(`media_id`, `fileId`))");
                // id is a plain INTEGER inside a composite key, not an alias for the rowid. SQLite
                // will not generate it, so every insert must supply both id and userId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `threed_record` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `vehicleId` TEXT, `photoTime` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `thumbnailPath` TEXT, `panoramaPath` TEXT, `forwardPath` TEXT, `backwardPath` TEXT, `leftwardPath` TEXT, `rightwardPath` TEXT, PRIMARY KEY(`id`, `userId`))");
                // userId can be null and is not part of the key. A second record for the same
                // poiId, even from another user, collides with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_address_record` (`poiId` TEXT NOT NULL, `userId` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `name` TEXT, `address` TEXT, PRIMARY KEY(`poiId`))");
                // Attendee rows are keyed by their own id. eventId is a NOT NULL integer with no
                // foreign key, so the schema does not link attendees to calendar_event.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_attendee` (`eventId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `status` INTEGER NOT NULL, `relationship` INTEGER NOT NULL, `type` INTEGER NOT NULL, `identity` TEXT, `idNamespace` TEXT, PRIMARY KEY(`id`))");
                // eventId here is TEXT, while the three other calendar tables store eventId as
                // INTEGER. This table also carries an INTEGER localEventId, and any join has to
                // choose between the two columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_event` (`eventId` TEXT NOT NULL, `localEventId` INTEGER NOT NULL, `title` TEXT, `organizer` TEXT, `location` TEXT, `desc` TEXT, `status` INTEGER NOT NULL, `dtStart` INTEGER NOT NULL, `dtEnd` INTEGER NOT NULL, `eventTimezone` TEXT, `eventEndTimezone` TEXT, `duration` TEXT, `allDay` INTEGER NOT NULL, `availability` INTEGER NOT NULL, `rRule` TEXT, `rDate` TEXT, `exDate` TEXT, `exRule` TEXT, `guestsCanModify` INTEGER NOT NULL, `guestsCanInviteOthers` INTEGER NOT NULL, `guestsCanSeeOthers` INTEGER NOT NULL, `lastDate` INTEGER NOT NULL, `source` TEXT, PRIMARY KEY(`eventId`))");
                // Extended properties are keyed by id. Like the other calendar tables, there is no
                // foreign key, so removing an event does not cascade here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_property` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
                // Reminder rows hold an integer method and a minutes count, keyed by their own id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_reminder` (`eventId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `method` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ble_phonekey` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `vehicleId` INTEGER, `expireDate` TEXT, `status` TEXT, PRIMARY KEY(`id`, `userId`))");
                // The key is (mediaId, commandId), so the same media can have one row per command.
                // userId is required but is not part of the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_download` (`userId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `commandId` TEXT NOT NULL, `vehicleId` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `shootTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `fileCount` INTEGER NOT NULL, `viewPort` INTEGER NOT NULL, `canceledReason` INTEGER NOT NULL, `source` INTEGER NOT NULL, PRIMARY KEY(`mediaId`, `commandId`))");
                // File rows add fileId to the key used by wifi_download: (mediaId, fileId,
                // commandId). Each file of one download command gets its own row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_download_file` (`userId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `fileId` TEXT NOT NULL, `commandId` TEXT NOT NULL, `vehicleId` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `mediaType` TEXT, `endTime` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`mediaId`, `fileId`, `commandId`))");
                // AUTOINCREMENT makes SQLite assign a new id, higher than any id used before, when
                // the id is left null. Ids of deleted rows are not reused.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dkey_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `eventType` TEXT, `occurTime` INTEGER NOT NULL, `resultCode` INTEGER NOT NULL, `errorCode` TEXT, `status` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hi_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vin` TEXT, `EventId` INTEGER NOT NULL, `HappenTime` TEXT, `DkeyEventId` TEXT, `DkeyEventResult` TEXT, `KeyId` TEXT, `ExtraData` TEXT)");
                // fileId is assigned by SQLite with AUTOINCREMENT. The numeric columns, including
                // length1 and length2, are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_light_files` (`fileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `filePath` TEXT, `createTime` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` TEXT, `length1` INTEGER NOT NULL, `length2` INTEGER NOT NULL, `resourceId` TEXT, `url` TEXT)");
                // itemId is assigned by SQLite. thumbnailFileId and videoFileId are TEXT columns,
                // while cloud_light_files keys its rows by an INTEGER fileId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_light_items` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemName` TEXT, `createTime` INTEGER NOT NULL, `applyState` INTEGER NOT NULL, `templateId` TEXT, `thumbnailFileId` TEXT, `videoFileId` TEXT, `vehicleId` INTEGER NOT NULL, `userId` TEXT, `editInfo` TEXT, `videoFilePath` TEXT, `zipFilePath` TEXT, `submitInfo` TEXT, `resourceId` TEXT)");
                // This table stores the schema identity for later opens. It is not one of the
                // seventeen data tables, so dropAllTables, clearAllTables and the tracker leave it
                // alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc4f150c04776f1796abe660cebd4800')");
            }

            // Used in a destructive migration when no Migration covers the version step. It drops
            // the seventeen data tables and then tells the registered callbacks. room_master_table
            // is kept, and its row is overwritten when createAllTables runs next.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `charge_poi_collection`");
                _db.execSQL("DROP TABLE IF EXISTS `charge_search_record`");
                _db.execSQL("DROP TABLE IF EXISTS `dashcam_media`");
                _db.execSQL("DROP TABLE IF EXISTS `dashcam_media_file`");
                _db.execSQL("DROP TABLE IF EXISTS `threed_record`");
                _db.execSQL("DROP TABLE IF EXISTS `search_address_record`");
                _db.execSQL("DROP TABLE IF EXISTS `calendar_attendee`");
                _db.execSQL("DROP TABLE IF EXISTS `calendar_event`");
                _db.execSQL("DROP TABLE IF EXISTS `calendar_property`");
                _db.execSQL("DROP TABLE IF EXISTS `calendar_reminder`");
                _db.execSQL("DROP TABLE IF EXISTS `ble_phonekey`");
                _db.execSQL("DROP TABLE IF EXISTS `wifi_download`");
                _db.execSQL("DROP TABLE IF EXISTS `wifi_download_file`");
                _db.execSQL("DROP TABLE IF EXISTS `dkey_event`");
                _db.execSQL("DROP TABLE IF EXISTS `hi_event`");
                _db.execSQL("DROP TABLE IF EXISTS `cloud_light_files`");
                _db.execSQL("DROP TABLE IF EXISTS `cloud_light_items`");
                // mCallbacks is null when the builder added no callbacks. The indexed loop visits
                // each one in the order it was added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // By the time this runs, RoomOpenHelper has already called createAllTables. So this
            // only forwards the creation event, and callbacks can insert seed rows into tables
            // that already exist.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after creation or migration and validation.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection must be stored before the tracker starts and before the callbacks
                // run. Otherwise a callback that queries through this database could find no open
                // connection.
                mDatabase = _db;
                // Sets up change tracking on this connection, using the table list from
                // createInvalidationTracker. Until this runs, writes are not reported to
                // observers.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before the Migration steps. It removes the triggers Room uses to keep FTS
            // tables in sync, so they cannot fire while migration statements rebuild tables. This
            // schema declares no FTS tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares every table's expected shape with the live file, in the same order as
            // createAllTables. It returns a failure naming the entity, with an Expected and a
            // Found dump, at the first table that differs. It returns success only after all
            // seventeen match. RoomOpenHelper turns a failure into an IllegalStateException, so a
            // migration that leaves any column out of step stops the open.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // The Column arguments are name, declared type, notNull, primary-key position,
                // default value, and origin. Position 0 means the column is not in the key. Here
                // userId gets 1 and poiId gets 2, which matches PRIMARY KEY(`userId`, `poiId`).
                // Swapping the numbers would fail validation even though the columns are the same.
                // The map's initial size, 12, equals the column count.
                final HashMap<String, TableInfo.Column> _columnsChargePoiCollection = new HashMap<String, TableInfo.Column>(12);
                _columnsChargePoiCollection.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("poiLng", new TableInfo.Column("poiLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("poiLat", new TableInfo.Column("poiLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("collectionPoiId", new TableInfo.Column("collectionPoiId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("poiSource", new TableInfo.Column("poiSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("poiAddress", new TableInfo.Column("poiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("poiName", new TableInfo.Column("poiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("poiType", new TableInfo.Column("poiType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("poiAlias", new TableInfo.Column("poiAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("isCollected", new TableInfo.Column("isCollected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargePoiCollection.put("isSynchronized", new TableInfo.Column("isSynchronized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty, so the expected table declares no foreign keys and no
                // indices. A migration that added either to the file would be reported as a
                // mismatch.
                final HashSet<TableInfo.ForeignKey> _foreignKeysChargePoiCollection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChargePoiCollection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChargePoiCollection = new TableInfo("charge_poi_collection", _columnsChargePoiCollection, _foreignKeysChargePoiCollection, _indicesChargePoiCollection);
                // Reads the actual columns, keys and indices of the table from the open file. For
                // a table that does not exist, it yields a description with no columns, which then
                // fails the comparison.
                final TableInfo _existingChargePoiCollection = TableInfo.read(_db, "charge_poi_collection");
                // A failure returns at once, so only the first bad table is reported. Tables after
                // it are not checked on this pass.
                if (!_infoChargePoiCollection.equals(_existingChargePoiCollection)) {
                    return new RoomOpenHelper.ValidationResult(false, "charge_poi_collection(com.huawei.business.basebiz.database.entry.PoiCollection).\n"
                            + " Expected:\n" + _infoChargePoiCollection + "\n"
                            + " Found:\n" + _existingChargePoiCollection);
                }
                // The single-column key puts poiId at position 1 and every other column at 0.
                // poiLat and poiLng are NOT NULL REAL.
                final HashMap<String, TableInfo.Column> _columnsChargeSearchRecord = new HashMap<String, TableInfo.Column>(7);
                _columnsChargeSearchRecord.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargeSearchRecord.put("poiAddress", new TableInfo.Column("poiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargeSearchRecord.put("poiName", new TableInfo.Column("poiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargeSearchRecord.put("poiSource", new TableInfo.Column("poiSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargeSearchRecord.put("poiType", new TableInfo.Column("poiType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargeSearchRecord.put("poiLat", new TableInfo.Column("poiLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChargeSearchRecord.put("poiLng", new TableInfo.Column("poiLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChargeSearchRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChargeSearchRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChargeSearchRecord = new TableInfo("charge_search_record", _columnsChargeSearchRecord, _foreignKeysChargeSearchRecord, _indicesChargeSearchRecord);
                final TableInfo _existingChargeSearchRecord = TableInfo.read(_db, "charge_search_record");
                if (!_infoChargeSearchRecord.equals(_existingChargeSearchRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "charge_search_record(com.huawei.business.basebiz.database.entry.SearchRecord).\n"
                            + " Expected:\n" + _infoChargeSearchRecord + "\n"
                            + " Found:\n" + _existingChargeSearchRecord);
                }
                // Fifteen columns, with id at key position 1 and userId at 2. thumbnailPath is the
                // only column that may be null.
                final HashMap<String, TableInfo.Column> _columnsDashcamMedia = new HashMap<String, TableInfo.Column>(15);
                _columnsDashcamMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("shootTime", new TableInfo.Column("shootTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("viewPort", new TableInfo.Column("viewPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMedia.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDashcamMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDashcamMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDashcamMedia = new TableInfo("dashcam_media", _columnsDashcamMedia, _foreignKeysDashcamMedia, _indicesDashcamMedia);
                final TableInfo _existingDashcamMedia = TableInfo.read(_db, "dashcam_media");
                if (!_infoDashcamMedia.equals(_existingDashcamMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "dashcam_media(com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia).\n"
                            + " Expected:\n" + _infoDashcamMedia + "\n"
                            + " Found:\n" + _existingDashcamMedia);
                }
                // media_id has position 1 and fileId position 2. All four path and URL columns may
                // be null, while the two size counters may not.
                final HashMap<String, TableInfo.Column> _columnsDashcamMediaFile = new HashMap<String, TableInfo.Column>(9);
                _columnsDashcamMediaFile.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMediaFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMediaFile.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMediaFile.put("thumbnailFilePath", new TableInfo.Column("thumbnailFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMediaFile.put("imageFilePath", new TableInfo.Column("imageFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMediaFile.put("mediaFilePath", new TableInfo.Column("mediaFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMediaFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMediaFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDashcamMediaFile.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDashcamMediaFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDashcamMediaFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDashcamMediaFile = new TableInfo("dashcam_media_file", _columnsDashcamMediaFile, _foreignKeysDashcamMediaFile, _indicesDashcamMediaFile);
                final TableInfo _existingDashcamMediaFile = TableInfo.read(_db, "dashcam_media_file");
                if (!_infoDashcamMediaFile.equals(_existingDashcamMediaFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "dashcam_media_file(com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile).\n"
                            + " Expected:\n" + _infoDashcamMediaFile + "\n"
                            + " Found:\n" + _existingDashcamMediaFile);
                }
                final HashMap<String, TableInfo.Column> _columnsThreedRecord = new HashMap<String, TableInfo.Column>(12);
                _columnsThreedRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("photoTime", new TableInfo.Column("photoTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("panoramaPath", new TableInfo.Column("panoramaPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("forwardPath", new TableInfo.Column("forwardPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("backwardPath", new TableInfo.Column("backwardPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("leftwardPath", new TableInfo.Column("leftwardPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreedRecord.put("rightwardPath", new TableInfo.Column("rightwardPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreedRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreedRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreedRecord = new TableInfo("threed_record", _columnsThreedRecord, _foreignKeysThreedRecord, _indicesThreedRecord);
                final TableInfo _existingThreedRecord = TableInfo.read(_db, "threed_record");
                if (!_infoThreedRecord.equals(_existingThreedRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "threed_record(com.huawei.business.basebiz.database.entry.threed.ThreedRecord).\n"
                            + " Expected:\n" + _infoThreedRecord + "\n"
                            + " Found:\n" + _existingThreedRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchAddressRecord = new HashMap<String, TableInfo.Column>(6);
                _columnsSearchAddressRecord.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchAddressRecord.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchAddressRecord.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchAddressRecord.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchAddressRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchAddressRecord.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchAddressRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchAddressRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchAddressRecord = new TableInfo("search_address_record", _columnsSearchAddressRecord, _foreignKeysSearchAddressRecord, _indicesSearchAddressRecord);
                final TableInfo _existingSearchAddressRecord = TableInfo.read(_db, "search_address_record");
                if (!_infoSearchAddressRecord.equals(_existingSearchAddressRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_address_record(com.huawei.business.basebiz.database.entry.SearchAddressRecord).\n"
                            + " Expected:\n" + _infoSearchAddressRecord + "\n"
                            + " Found:\n" + _existingSearchAddressRecord);
                }
                // eventId is put first, but its key position is 0. Only id, at position 1, is the
                // key. Entries go into a HashMap, so put order does not matter; only the position
                // numbers decide key order.
                final HashMap<String, TableInfo.Column> _columnsCalendarAttendee = new HashMap<String, TableInfo.Column>(9);
                _columnsCalendarAttendee.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarAttendee.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarAttendee.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarAttendee.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarAttendee.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarAttendee.put("relationship", new TableInfo.Column("relationship", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarAttendee.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarAttendee.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarAttendee.put("idNamespace", new TableInfo.Column("idNamespace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarAttendee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalendarAttendee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendarAttendee = new TableInfo("calendar_attendee", _columnsCalendarAttendee, _foreignKeysCalendarAttendee, _indicesCalendarAttendee);
                final TableInfo _existingCalendarAttendee = TableInfo.read(_db, "calendar_attendee");
                if (!_infoCalendarAttendee.equals(_existingCalendarAttendee)) {
                    return new RoomOpenHelper.ValidationResult(false, "calendar_attendee(com.huawei.business.basebiz.database.entry.calendar.Attendee).\n"
                            + " Expected:\n" + _infoCalendarAttendee + "\n"
                            + " Found:\n" + _existingCalendarAttendee);
                }
                // Twenty-three columns. eventId (TEXT) is the only key column, and duration is
                // TEXT in this table.
                final HashMap<String, TableInfo.Column> _columnsCalendarEvent = new HashMap<String, TableInfo.Column>(23);
                _columnsCalendarEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("localEventId", new TableInfo.Column("localEventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("organizer", new TableInfo.Column("organizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("dtStart", new TableInfo.Column("dtStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("dtEnd", new TableInfo.Column("dtEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("eventTimezone", new TableInfo.Column("eventTimezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("eventEndTimezone", new TableInfo.Column("eventEndTimezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("rRule", new TableInfo.Column("rRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("rDate", new TableInfo.Column("rDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("exDate", new TableInfo.Column("exDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("exRule", new TableInfo.Column("exRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("guestsCanModify", new TableInfo.Column("guestsCanModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("guestsCanInviteOthers", new TableInfo.Column("guestsCanInviteOthers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("guestsCanSeeOthers", new TableInfo.Column("guestsCanSeeOthers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("lastDate", new TableInfo.Column("lastDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvent.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalendarEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendarEvent = new TableInfo("calendar_event", _columnsCalendarEvent, _foreignKeysCalendarEvent, _indicesCalendarEvent);
                final TableInfo _existingCalendarEvent = TableInfo.read(_db, "calendar_event");
                if (!_infoCalendarEvent.equals(_existingCalendarEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "calendar_event(com.huawei.business.basebiz.database.entry.calendar.CalEvent).\n"
                            + " Expected:\n" + _infoCalendarEvent + "\n"
                            + " Found:\n" + _existingCalendarEvent);
                }
                // Four columns, with id as the single key column at position 1.
                final HashMap<String, TableInfo.Column> _columnsCalendarProperty = new HashMap<String, TableInfo.Column>(4);
                _columnsCalendarProperty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarProperty.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarProperty.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarProperty.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarProperty = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalendarProperty = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendarProperty = new TableInfo("calendar_property", _columnsCalendarProperty, _foreignKeysCalendarProperty, _indicesCalendarProperty);
                final TableInfo _existingCalendarProperty = TableInfo.read(_db, "calendar_property");
                if (!_infoCalendarProperty.equals(_existingCalendarProperty)) {
                    return new RoomOpenHelper.ValidationResult(false, "calendar_property(com.huawei.business.basebiz.database.entry.calendar.ExtendedProperty).\n"
                            + " Expected:\n" + _infoCalendarProperty + "\n"
                            + " Found:\n" + _existingCalendarProperty);
                }
                // Same layout as the property check: eventId with position 0 and id with position
                // 1. method and minutes are NOT NULL integers.
                final HashMap<String, TableInfo.Column> _columnsCalendarReminder = new HashMap<String, TableInfo.Column>(4);
                _columnsCalendarReminder.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarReminder.put("method", new TableInfo.Column("method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarReminder.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarReminder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalendarReminder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendarReminder = new TableInfo("calendar_reminder", _columnsCalendarReminder, _foreignKeysCalendarReminder, _indicesCalendarReminder);
                final TableInfo _existingCalendarReminder = TableInfo.read(_db, "calendar_reminder");
                if (!_infoCalendarReminder.equals(_existingCalendarReminder)) {
                    return new RoomOpenHelper.ValidationResult(false, "calendar_reminder(com.huawei.business.basebiz.database.entry.calendar.Reminder).\n"
                            + " Expected:\n" + _infoCalendarReminder + "\n"
                            + " Found:\n" + _existingCalendarReminder);
                }
                final HashMap<String, TableInfo.Column> _columnsBlePhonekey = new HashMap<String, TableInfo.Column>(5);
                _columnsBlePhonekey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlePhonekey.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlePhonekey.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlePhonekey.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlePhonekey.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBlePhonekey = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBlePhonekey = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBlePhonekey = new TableInfo("ble_phonekey", _columnsBlePhonekey, _foreignKeysBlePhonekey, _indicesBlePhonekey);
                final TableInfo _existingBlePhonekey = TableInfo.read(_db, "ble_phonekey");
                if (!_infoBlePhonekey.equals(_existingBlePhonekey)) {
                    return new RoomOpenHelper.ValidationResult(false, "ble_phonekey(com.huawei.business.basebiz.database.entry.blephonekey.BlePhoneKey).\n"
                            + " Expected:\n" + _infoBlePhonekey + "\n"
                            + " Found:\n" + _existingBlePhonekey);
                }
                // userId is NOT NULL but has key position 0. mediaId (1) and commandId (2) form
                // the key. There are nineteen columns in total.
                final HashMap<String, TableInfo.Column> _columnsWifiDownload = new HashMap<String, TableInfo.Column>(19);
                _columnsWifiDownload.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("commandId", new TableInfo.Column("commandId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("shootTime", new TableInfo.Column("shootTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("viewPort", new TableInfo.Column("viewPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("canceledReason", new TableInfo.Column("canceledReason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownload.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWifiDownload = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWifiDownload = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWifiDownload = new TableInfo("wifi_download", _columnsWifiDownload, _foreignKeysWifiDownload, _indicesWifiDownload);
                final TableInfo _existingWifiDownload = TableInfo.read(_db, "wifi_download");
                if (!_infoWifiDownload.equals(_existingWifiDownload)) {
                    return new RoomOpenHelper.ValidationResult(false, "wifi_download(com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload).\n"
                            + " Expected:\n" + _infoWifiDownload + "\n"
                            + " Found:\n" + _existingWifiDownload);
                }
                // commandId has key position 3, after mediaId (1) and fileId (2). mediaType here
                // is nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsWifiDownloadFile = new HashMap<String, TableInfo.Column>(10);
                _columnsWifiDownloadFile.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("commandId", new TableInfo.Column("commandId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWifiDownloadFile.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWifiDownloadFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWifiDownloadFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWifiDownloadFile = new TableInfo("wifi_download_file", _columnsWifiDownloadFile, _foreignKeysWifiDownloadFile, _indicesWifiDownloadFile);
                final TableInfo _existingWifiDownloadFile = TableInfo.read(_db, "wifi_download_file");
                if (!_infoWifiDownloadFile.equals(_existingWifiDownloadFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "wifi_download_file(com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile).\n"
                            + " Expected:\n" + _infoWifiDownloadFile + "\n"
                            + " Found:\n" + _existingWifiDownloadFile);
                }
                // Column descriptions do not record AUTOINCREMENT, so that keyword is not part of
                // this comparison. Only id's type, NOT NULL flag and key position 1 are compared.
                final HashMap<String, TableInfo.Column> _columnsDkeyEvent = new HashMap<String, TableInfo.Column>(7);
                _columnsDkeyEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDkeyEvent.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDkeyEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDkeyEvent.put("occurTime", new TableInfo.Column("occurTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDkeyEvent.put("resultCode", new TableInfo.Column("resultCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDkeyEvent.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDkeyEvent.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDkeyEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDkeyEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDkeyEvent = new TableInfo("dkey_event", _columnsDkeyEvent, _foreignKeysDkeyEvent, _indicesDkeyEvent);
                final TableInfo _existingDkeyEvent = TableInfo.read(_db, "dkey_event");
                if (!_infoDkeyEvent.equals(_existingDkeyEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "dkey_event(com.huawei.business.basebiz.bean.DKeyEventReportBean).\n"
                            + " Expected:\n" + _infoDkeyEvent + "\n"
                            + " Found:\n" + _existingDkeyEvent);
                }
                final HashMap<String, TableInfo.Column> _columnsHiEvent = new HashMap<String, TableInfo.Column>(8);
                _columnsHiEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiEvent.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiEvent.put("EventId", new TableInfo.Column("EventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiEvent.put("HappenTime", new TableInfo.Column("HappenTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiEvent.put("DkeyEventId", new TableInfo.Column("DkeyEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiEvent.put("DkeyEventResult", new TableInfo.Column("DkeyEventResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiEvent.put("KeyId", new TableInfo.Column("KeyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHiEvent.put("ExtraData", new TableInfo.Column("ExtraData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHiEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHiEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHiEvent = new TableInfo("hi_event", _columnsHiEvent, _foreignKeysHiEvent, _indicesHiEvent);
                final TableInfo _existingHiEvent = TableInfo.read(_db, "hi_event");
                if (!_infoHiEvent.equals(_existingHiEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "hi_event(com.huawei.business.basebiz.bean.HiEventReportBean.HiEventDataBean).\n"
                            + " Expected:\n" + _infoHiEvent + "\n"
                            + " Found:\n" + _existingHiEvent);
                }
                // fileId is at position 1. createTime, size, length1 and length2 must be NOT NULL,
                // and the text columns are nullable.
                final HashMap<String, TableInfo.Column> _columnsCloudLightFiles = new HashMap<String, TableInfo.Column>(10);
                _columnsCloudLightFiles.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("length1", new TableInfo.Column("length1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("length2", new TableInfo.Column("length2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightFiles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCloudLightFiles = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCloudLightFiles = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCloudLightFiles = new TableInfo("cloud_light_files", _columnsCloudLightFiles, _foreignKeysCloudLightFiles, _indicesCloudLightFiles);
                final TableInfo _existingCloudLightFiles = TableInfo.read(_db, "cloud_light_files");
                if (!_infoCloudLightFiles.equals(_existingCloudLightFiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "cloud_light_files(com.huawei.business.basebiz.database.entry.cloudlight.LocalFileEntity).\n"
                            + " Expected:\n" + _infoCloudLightFiles + "\n"
                            + " Found:\n" + _existingCloudLightFiles);
                }
                // This is the last table checked. itemId is at position 1, and createTime,
                // applyState and vehicleId are required. A mismatch here is only reached after the
                // sixteen tables before it have passed.
                final HashMap<String, TableInfo.Column> _columnsCloudLightItems = new HashMap<String, TableInfo.Column>(14);
                _columnsCloudLightItems.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("applyState", new TableInfo.Column("applyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("thumbnailFileId", new TableInfo.Column("thumbnailFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("videoFileId", new TableInfo.Column("videoFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("editInfo", new TableInfo.Column("editInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("videoFilePath", new TableInfo.Column("videoFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("zipFilePath", new TableInfo.Column("zipFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("submitInfo", new TableInfo.Column("submitInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCloudLightItems.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCloudLightItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCloudLightItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCloudLightItems = new TableInfo("cloud_light_items", _columnsCloudLightItems, _foreignKeysCloudLightItems, _indicesCloudLightItems);
                final TableInfo _existingCloudLightItems = TableInfo.read(_db, "cloud_light_items");
                if (!_infoCloudLightItems.equals(_existingCloudLightItems)) {
                    return new RoomOpenHelper.ValidationResult(false, "cloud_light_items(com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity).\n"
                            + " Expected:\n" + _infoCloudLightItems + "\n"
                            + " Found:\n" + _existingCloudLightItems);
                }
                // Reached only when every one of the seventeen comparisons above found equal
                // descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bc4f150c04776f1796abe660cebd4800", "84bdf14b47c633884e1816945c878628");
        // The file name from the configuration becomes the SQLite file name, and the
        // RoomOpenHelper callback receives all of the helper's lifecycle events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory chosen in the configuration decides which SQLite implementation backs the
        // helper. This method returns the helper unopened.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose writes notify observers. Both maps are empty because the schema has
     * no FTS shadow tables and no views. A table left out of the name list would never trigger a
     * refresh of observed queries.
     */
    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "charge_poi_collection","charge_search_record","dashcam_media","dashcam_media_file","threed_record","search_address_record","calendar_attendee","calendar_event","calendar_property","calendar_reminder","ble_phonekey","wifi_download","wifi_download_file","dkey_event","hi_event","cloud_light_files","cloud_light_items");
    }

    /**
     * Empties all seventeen tables but keeps their structure. It throws if called on the main
     * thread, unless the builder allowed main-thread queries.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All the deletes share one transaction. If any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `charge_poi_collection`");
            _db.execSQL("DELETE FROM `charge_search_record`");
            _db.execSQL("DELETE FROM `dashcam_media`");
            _db.execSQL("DELETE FROM `dashcam_media_file`");
            _db.execSQL("DELETE FROM `threed_record`");
            _db.execSQL("DELETE FROM `search_address_record`");
            _db.execSQL("DELETE FROM `calendar_attendee`");
            _db.execSQL("DELETE FROM `calendar_event`");
            _db.execSQL("DELETE FROM `calendar_property`");
            _db.execSQL("DELETE FROM `calendar_reminder`");
            _db.execSQL("DELETE FROM `ble_phonekey`");
            _db.execSQL("DELETE FROM `wifi_download`");
            _db.execSQL("DELETE FROM `wifi_download_file`");
            _db.execSQL("DELETE FROM `dkey_event`");
            _db.execSQL("DELETE FROM `hi_event`");
            _db.execSQL("DELETE FROM `cloud_light_files`");
            _db.execSQL("DELETE FROM `cloud_light_items`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block always closes the transaction, even after a failure. The
            // checkpoint and VACUUM that follow run on both paths.
            super.endTransaction();
            // A full WAL checkpoint writes the emptied pages back to the main file. The result
            // cursor is not needed, so it is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already held an outer
            // transaction, this call only ended a nested level, so the file is left unvacuumed
            // rather than failing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. Room checks
     * these against the converters given to the builder. There are seventeen entries, one for each
     * getter below, including the work-item and local-file DAOs.
     */
    @NonNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(IPoiCollectionDao.class, IPoiCollectionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ISearchRecordDao.class, ISearchRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IDashCamMediaDao.class, IDashCamMediaDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IDashCamMediaFileDao.class, IDashCamMediaFileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IThreedRecordDao.class, IThreedRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ISearchAddressRecordDao.class, ISearchAddressRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IAttendeeDao.class, IAttendeeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ICalEventDao.class, ICalEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IExtendPropertyDao.class, IExtendPropertyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IReminderDao.class, IReminderDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IBlePhoneKeyDao.class, IBlePhoneKeyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IWiFiDownloadDao.class, IWiFiDownloadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IWiFiDownloadFileDao.class, IWiFiDownloadFileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IDKeyEventDao.class, IDKeyEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IHiEventDao.class, IHiEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IWorkItemDao.class, IWorkItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ILocalFileDao.class, ILocalFileDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Returns an empty set, because this schema uses no auto-migration specs.
     */
    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns a fixed-size empty list. Version changes depend only on Migrations registered on the
     * builder, or on destructive fallback through dropAllTables.
     */
    @NonNull
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Double-checked lazy creation, shared by every getter below. A non-null field is returned
     * without locking. Otherwise the lock on this object is taken and the field is checked again.
     */
    @Override
    public IPoiCollectionDao poiCollectionDao() {
        if (_iPoiCollectionDao != null) {
            return _iPoiCollectionDao;
        } else {
            synchronized(this) {
                if(_iPoiCollectionDao == null) {
                    _iPoiCollectionDao = new IPoiCollectionDao_Impl(this);
                }
                return _iPoiCollectionDao;
            }
        }
    }

    /**
     * The lock is this database object, which every DAO getter shares. So first calls to different
     * DAOs briefly wait for one another.
     */
    @Override
    public ISearchRecordDao searchRecordDao() {
        if (_iSearchRecordDao != null) {
            return _iSearchRecordDao;
        } else {
            synchronized(this) {
                if(_iSearchRecordDao == null) {
                    _iSearchRecordDao = new ISearchRecordDao_Impl(this);
                }
                return _iSearchRecordDao;
            }
        }
    }

    /**
     * After the first call, this getter never locks again. Its cost is a single volatile read.
     */
    @Override
    public IDashCamMediaDao dashCamMediaDao() {
        if (_iDashCamMediaDao != null) {
            return _iDashCamMediaDao;
        } else {
            synchronized(this) {
                if(_iDashCamMediaDao == null) {
                    _iDashCamMediaDao = new IDashCamMediaDao_Impl(this);
                }
                return _iDashCamMediaDao;
            }
        }
    }

    /**
     * The constructor gets this database as its only argument, and it runs at most once for this
     * field.
     */
    @Override
    public IDashCamMediaFileDao dashCamMediaFileDao() {
        if (_iDashCamMediaFileDao != null) {
            return _iDashCamMediaFileDao;
        } else {
            synchronized(this) {
                if(_iDashCamMediaFileDao == null) {
                    _iDashCamMediaFileDao = new IDashCamMediaFileDao_Impl(this);
                }
                return _iDashCamMediaFileDao;
            }
        }
    }

    /**
     * No DAO is built when the database opens. Each DAO is constructed here on first demand, after
     * open or before it.
     */
    @Override
    public IThreedRecordDao threedRecordDao() {
        if (_iThreedRecordDao != null) {
            return _iThreedRecordDao;
        } else {
            synchronized(this) {
                if(_iThreedRecordDao == null) {
                    _iThreedRecordDao = new IThreedRecordDao_Impl(this);
                }
                return _iThreedRecordDao;
            }
        }
    }

    /**
     * Every call returns the same object, so callers may keep the reference.
     */
    @Override
    public ISearchAddressRecordDao searchAddressRecordDao() {
        if (_iSearchAddressRecordDao != null) {
            return _iSearchAddressRecordDao;
        } else {
            synchronized(this) {
                if(_iSearchAddressRecordDao == null) {
                    _iSearchAddressRecordDao = new ISearchAddressRecordDao_Impl(this);
                }
                return _iSearchAddressRecordDao;
            }
        }
    }

    /**
     * The return inside the synchronized block reads the field while holding the lock. At that
     * point the field is already set, so this getter never returns null.
     */
    @Override
    public IAttendeeDao attendeeDao() {
        if (_iAttendeeDao != null) {
            return _iAttendeeDao;
        } else {
            synchronized(this) {
                if(_iAttendeeDao == null) {
                    _iAttendeeDao = new IAttendeeDao_Impl(this);
                }
                return _iAttendeeDao;
            }
        }
    }

    /**
     * Without the inner null check, two racing threads could each build a calendar-event DAO, and
     * one caller would keep an instance that the field no longer points to.
     */
    @Override
    public ICalEventDao calEventDao() {
        if (_iCalEventDao != null) {
            return _iCalEventDao;
        } else {
            synchronized(this) {
                if(_iCalEventDao == null) {
                    _iCalEventDao = new ICalEventDao_Impl(this);
                }
                return _iCalEventDao;
            }
        }
    }

    /**
     * Same build-once pattern, for the extended-property DAO.
     */
    @Override
    public IExtendPropertyDao extendPropertyDao() {
        if (_iExtendPropertyDao != null) {
            return _iExtendPropertyDao;
        } else {
            synchronized(this) {
                if(_iExtendPropertyDao == null) {
                    _iExtendPropertyDao = new IExtendPropertyDao_Impl(this);
                }
                return _iExtendPropertyDao;
            }
        }
    }

    /**
     * The reminder DAO is created while holding the lock shared with every other getter. A slow
     * constructor here would delay another DAO's first creation.
     */
    @Override
    public IReminderDao reminderDao() {
        if (_iReminderDao != null) {
            return _iReminderDao;
        } else {
            synchronized(this) {
                if(_iReminderDao == null) {
                    _iReminderDao = new IReminderDao_Impl(this);
                }
                return _iReminderDao;
            }
        }
    }

    /**
     * The field is written before the lock is released. The volatile write makes the finished
     * object visible to threads that later take the lock-free path.
     */
    @Override
    public IBlePhoneKeyDao blePhoneKeyDao() {
        if (_iBlePhoneKeyDao != null) {
            return _iBlePhoneKeyDao;
        } else {
            synchronized(this) {
                if(_iBlePhoneKeyDao == null) {
                    _iBlePhoneKeyDao = new IBlePhoneKeyDao_Impl(this);
                }
                return _iBlePhoneKeyDao;
            }
        }
    }

    @Override
    public IWiFiDownloadDao wifiDownloadDao() {
        if (_iWiFiDownloadDao != null) {
            return _iWiFiDownloadDao;
        } else {
            synchronized(this) {
                if(_iWiFiDownloadDao == null) {
                    _iWiFiDownloadDao = new IWiFiDownloadDao_Impl(this);
                }
                return _iWiFiDownloadDao;
            }
        }
    }

    /**
     * The download-file DAO uses the same lock and volatile field pattern as the download DAO
     * above.
     */
    @Override
    public IWiFiDownloadFileDao wifiDownloadFileDao() {
        if (_iWiFiDownloadFileDao != null) {
            return _iWiFiDownloadFileDao;
        } else {
            synchronized(this) {
                if(_iWiFiDownloadFileDao == null) {
                    _iWiFiDownloadFileDao = new IWiFiDownloadFileDao_Impl(this);
                }
                return _iWiFiDownloadFileDao;
            }
        }
    }

    /**
     * Created once, the first time the key-event DAO is requested.
     */
    @Override
    public IDKeyEventDao dKeyEventDao() {
        if (_iDKeyEventDao != null) {
            return _iDKeyEventDao;
        } else {
            synchronized(this) {
                if(_iDKeyEventDao == null) {
                    _iDKeyEventDao = new IDKeyEventDao_Impl(this);
                }
                return _iDKeyEventDao;
            }
        }
    }

    /**
     * The getter for the hi_event DAO is named IHiEventDao(), after its return type, and must keep
     * the parent class's spelling.
     */
    @Override
    public IHiEventDao IHiEventDao() {
        if (_iHiEventDao != null) {
            return _iHiEventDao;
        } else {
            synchronized(this) {
                if(_iHiEventDao == null) {
                    _iHiEventDao = new IHiEventDao_Impl(this);
                }
                return _iHiEventDao;
            }
        }
    }

    /**
     * Builds the work-item DAO once. Its converters are also listed in getRequiredTypeConverters.
     */
    @Override
    public IWorkItemDao getWorkItemDao() {
        if (_iWorkItemDao != null) {
            return _iWorkItemDao;
        } else {
            synchronized(this) {
                if(_iWorkItemDao == null) {
                    _iWorkItemDao = new IWorkItemDao_Impl(this);
                }
                return _iWorkItemDao;
            }
        }
    }

    /**
     * This is the last lazy getter. The field is set inside the lock, and later calls return it
     * without locking.
     */
    @Override
    public ILocalFileDao getLocalFileDao() {
        if (_iLocalFileDao != null) {
            return _iLocalFileDao;
        } else {
            synchronized(this) {
                if(_iLocalFileDao == null) {
                    _iLocalFileDao = new ILocalFileDao_Impl(this);
                }
                return _iLocalFileDao;
            }
        }
    }
}
