/*
 * Concrete database behind AppDataBase: it defines the SQL for the three tables and hands Room an
 * open helper whose delegate creates, drops, validates and opens the schema. It also lazily builds
 * one DAO per table, each bound to this instance. Room calls createOpenHelper and
 * createInvalidationTracker while the database object is set up, and the delegate callbacks run
 * later, when SQLite first opens the file. Table names, column lists and the identity hash must
 * stay consistent across createAllTables, onValidateSchema, dropAllTables, clearAllTables and the
 * tracker.
 */
package com.huawei.ads.uavp.servicecommon.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.huawei.ads.uavp.servicecommon.core.dao.AvpTaskDao;
import com.huawei.ads.uavp.servicecommon.core.dao.AvpTaskDao_Impl;
import com.huawei.ads.uavp.servicecommon.core.dao.DrivingTargetDao;
import com.huawei.ads.uavp.servicecommon.core.dao.DrivingTargetDao_Impl;
import com.huawei.ads.uavp.servicecommon.core.dao.SearchInfoDao;
import com.huawei.ads.uavp.servicecommon.core.dao.SearchInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
    // Each DAO field is volatile and is written once under this object's lock by its getter, so
    // threads that skip the lock still see a fully constructed DAO.
    private volatile AvpTaskDao _avpTaskDao;

    private volatile DrivingTargetDao _drivingTargetDao;

    private volatile SearchInfoDao _searchInfoDao;

    // Builds the SQLite open helper that Room uses for every connection; nothing is opened here,
    // and the delegate below runs only when the helper first opens the file.
    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // RoomOpenHelper receives this delegate for schema version 1 plus two hashes, the first
        // equal to the identity hash written at creation. On each open Room compares the stored
        // hash with these and refuses to open on a mismatch, which catches a schema change made
        // without a version bump.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets creation rerun harmlessly; AUTOINCREMENT makes SQLite never
                // reuse a deleted id, because it keeps the highest id ever issued in its sequence
                // table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `avpTask` (`routeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `vehicleId` TEXT, `mapId` TEXT, `drivenIndex` INTEGER NOT NULL, `processState` INTEGER NOT NULL, `realStateName` TEXT, `calcType` INTEGER NOT NULL, `drivenIndexes` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `drivingTarget` (`routeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `elementType` INTEGER NOT NULL, `elementId` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `calcType` INTEGER NOT NULL, `point` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `desc` TEXT, `point` TEXT, `elementId` INTEGER NOT NULL, `mapId` TEXT, `type` INTEGER NOT NULL, `floor` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `vehicleId` TEXT, `accountId` TEXT, `clickCount` INTEGER NOT NULL)");
                // Room keeps its identity hash in this table; INSERT OR REPLACE on a fixed id
                // keeps exactly one row even if creation runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '761eeef5bc86caf1a5238739f90319c3')");
            }

            // Called for a destructive migration before Room recreates the tables; registered
            // callbacks are told only after all three tables are gone.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `avpTask`");
                _db.execSQL("DROP TABLE IF EXISTS `drivingTarget`");
                _db.execSQL("DROP TABLE IF EXISTS `SearchInfoEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a brand-new file, so callbacks can seed data into
            // tables that already exist.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the connection first, so the invalidation tracker and the open callbacks,
                // which may query through this database object, find it ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before migration steps and removes Room's FTS sync triggers so that they cannot
            // fire while tables are altered.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the on-disk tables with the entity definitions, for example after a
            // migration. The first table that differs ends the check with a failing result
            // carrying both descriptions, and Room then refuses the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsAvpTask = new HashMap<String, TableInfo.Column>(10);
                // Column arguments are: name, SQL type affinity, whether NOT NULL is required,
                // primary-key position (1 for id, 0 for columns outside the key), no default, and
                // entity origin. They must mirror the CREATE TABLE text above.
                _columnsAvpTask.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("mapId", new TableInfo.Column("mapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("drivenIndex", new TableInfo.Column("drivenIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("processState", new TableInfo.Column("processState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("realStateName", new TableInfo.Column("realStateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("calcType", new TableInfo.Column("calcType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvpTask.put("drivenIndexes", new TableInfo.Column("drivenIndexes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are declared, so both expected sets are empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAvpTask = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAvpTask = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAvpTask = new TableInfo("avpTask", _columnsAvpTask, _foreignKeysAvpTask, _indicesAvpTask);
                // TableInfo.read loads the live column, key and index metadata, so a missing table
                // or a column with a different type or nullability makes equals return false.
                final TableInfo _existingAvpTask = TableInfo.read(_db, "avpTask");
                if (!_infoAvpTask.equals(_existingAvpTask)) {
                    return new RoomOpenHelper.ValidationResult(false, "avpTask(com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity).\n"
                            + " Expected:\n" + _infoAvpTask + "\n"
                            + " Found:\n" + _existingAvpTask);
                }
                final HashMap<String, TableInfo.Column> _columnsDrivingTarget = new HashMap<String, TableInfo.Column>(8);
                _columnsDrivingTarget.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("elementType", new TableInfo.Column("elementType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("elementId", new TableInfo.Column("elementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("calcType", new TableInfo.Column("calcType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingTarget.put("point", new TableInfo.Column("point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDrivingTarget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDrivingTarget = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDrivingTarget = new TableInfo("drivingTarget", _columnsDrivingTarget, _foreignKeysDrivingTarget, _indicesDrivingTarget);
                final TableInfo _existingDrivingTarget = TableInfo.read(_db, "drivingTarget");
                if (!_infoDrivingTarget.equals(_existingDrivingTarget)) {
                    return new RoomOpenHelper.ValidationResult(false, "drivingTarget(com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity).\n"
                            + " Expected:\n" + _infoDrivingTarget + "\n"
                            + " Found:\n" + _existingDrivingTarget);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchInfoEntity = new HashMap<String, TableInfo.Column>(11);
                _columnsSearchInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("point", new TableInfo.Column("point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("elementId", new TableInfo.Column("elementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("mapId", new TableInfo.Column("mapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("floor", new TableInfo.Column("floor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchInfoEntity.put("clickCount", new TableInfo.Column("clickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchInfoEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchInfoEntity = new TableInfo("SearchInfoEntity", _columnsSearchInfoEntity, _foreignKeysSearchInfoEntity, _indicesSearchInfoEntity);
                final TableInfo _existingSearchInfoEntity = TableInfo.read(_db, "SearchInfoEntity");
                if (!_infoSearchInfoEntity.equals(_existingSearchInfoEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchInfoEntity(com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity).\n"
                            + " Expected:\n" + _infoSearchInfoEntity + "\n"
                            + " Found:\n" + _existingSearchInfoEntity);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "761eeef5bc86caf1a5238739f90319c3", "bcca8dd09b46d47cb17e04d03a0926cf");
        // The helper takes its file name and context from Room's configuration, and the callback
        // above drives create, upgrade and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so any SQLite helper factory set on the
        // builder is used here instead of the default.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only the three base
        // tables are watched.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the SQL table names exactly, including the search table, which is
        // named SearchInfoEntity.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "avpTask","drivingTarget","SearchInfoEntity");
    }

    // Deletes the rows of all three tables in one transaction, then shrinks the file.
    // AUTOINCREMENT counters are not reset: if the last avpTask id was 7, the next insert after
    // clearing still gets 8.
    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread unless main-thread queries were allowed, since
        // the deletes and VACUUM block on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together, or none do if one throws, because endTransaction
            // rolls back unless setTransactionSuccessful was reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `avpTask`");
            _db.execSQL("DELETE FROM `drivingTarget`");
            _db.execSQL("DELETE FROM `SearchInfoEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint first writes logged pages back into the main file, so the
            // following VACUUM can reclaim the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had
            // opened an outer transaction that is still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation needs; Room checks this
    // map against the converters registered on the builder.
    @NonNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AvpTaskDao.class, AvpTaskDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DrivingTargetDao.class, DrivingTargetDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SearchInfoDao.class, SearchInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Version 1 has no auto-migrations, so no specs are required and the list below is empty. With
    // no manual migrations added either, any version change goes through the destructive fallback
    // set in AppDataBase.
    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    // Lazily creates the task DAO once per database object, using double-checked locking on this
    // instance; the volatile field lets later calls return without locking.
    @Override
    public AvpTaskDao getAvpTaskDao() {
        if (_avpTaskDao != null) {
            return _avpTaskDao;
        } else {
            synchronized(this) {
                if(_avpTaskDao == null) {
                    _avpTaskDao = new AvpTaskDao_Impl(this);
                }
                return _avpTaskDao;
            }
        }
    }

    // Same once-only creation for the driving-target DAO; all three getters share this object's
    // lock, so they briefly serialize on first use.
    @Override
    public DrivingTargetDao getDrivingTargetDao() {
        if (_drivingTargetDao != null) {
            return _drivingTargetDao;
        } else {
            synchronized(this) {
                if(_drivingTargetDao == null) {
                    _drivingTargetDao = new DrivingTargetDao_Impl(this);
                }
                return _drivingTargetDao;
            }
        }
    }

    // Same pattern for the search-record DAO, which is constructed with this database and runs its
    // queries through it.
    @Override
    public SearchInfoDao getSearchInfoDao() {
        if (_searchInfoDao != null) {
            return _searchInfoDao;
        } else {
            synchronized(this) {
                if(_searchInfoDao == null) {
                    _searchInfoDao = new SearchInfoDao_Impl(this);
                }
                return _searchInfoDao;
            }
        }
    }
}
