/*
 * Defines the Room schema upgrade steps for the app database, each a Migration from one version to
 * the next that runs raw SQL on the open SupportSQLiteDatabase. Most steps add columns, rewrite
 * values or rename a table; V1_2 instead rebuilds four tables through the private helpers, each of
 * which creates a temp table, copies rows across with renamed or remapped columns, drops the old
 * table and renames the temp one into place. V16_17 drops and recreates two tables from scratch.
 * The constants are handed to the Room builder, which runs those lying on the path from the stored
 * version to the target.
 */
package com.huawei.business.basebiz.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.core.base.utils.Logger;

/**
 * 数据库升级的定义类
 */
public class Migrations {
    private static final String TAG = "Migrations";

    /**
     * The four helpers touch different tables, so their order only changes the log sequence; the
     * open helper runs an upgrade inside a transaction, so a statement that throws rolls back
     * every change made by this step.
     */
    public static final Migration V1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Logger.i(TAG, "[migrate] update database version from v1 to v2");

            // 更新媒体表
            updateDashcamMediaTable(database);

            // 更新媒体文件表
            updateDashcamMediaFileTable(database);

            // 更新充电桩收藏表
            updateChargePoiCollectionTable(database);

            // 升级3D照片表
            updateThreedRecordTable(database);

            Logger.i(TAG, "[migrate] update database version successfully");
        }
    };

    /**
     * SQLite only allows adding a NOT NULL column when it has a non-null default, so every
     * existing row receives viewPort 1.
     */
    public static final Migration V4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 更新行车媒体视频列表
            database.execSQL("ALTER TABLE dashcam_media "
                    + " ADD COLUMN "
                    + " viewPort"
                    + " INTEGER NOT NULL DEFAULT 1");
        }
    };

    /**
     * Changes stored rows only, not the schema: rows with mediaType 4 become 3 and every other
     * value is left alone.
     */
    public static final Migration V5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 更新行车媒体视频列表
            database.execSQL("UPDATE dashcam_media SET"
                    + " mediaType" + "=3"
                    + " WHERE mediaType" + "=4");
        }
    };

    /**
     * Renames in place, so the rows and columns of fence_search_record carry over under the name
     * search_address_record.
     */
    public static final Migration V6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 更新位置围栏搜索表名
            database.execSQL("ALTER TABLE fence_search_record RENAME TO search_address_record");
        }
    };

    /**
     * Existing rows get source 0 through the column default.
     */
    public static final Migration V9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 更新行车媒体视频列表
            database.execSQL("ALTER TABLE dashcam_media "
                    + " ADD COLUMN "
                    + " source"
                    + " INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * SQLite adds one column per ALTER statement, hence three statements; every existing download
     * row ends with canceledReason, source and startTime all 0.
     */
    public static final Migration V10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 更新无线下载表
            database.execSQL("ALTER TABLE wifi_download "
                    + " ADD COLUMN "
                    + " canceledReason "
                    + "INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE wifi_download "
                    + " ADD COLUMN "
                    + " source "
                    + "INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE wifi_download "
                    + " ADD COLUMN "
                    + " startTime "
                    + "INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * The column is nullable with no default, so existing calendar rows hold NULL for source.
     */
    public static final Migration V11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 更新日历事件表
            database.execSQL("ALTER TABLE calendar_event "
                    + " ADD COLUMN "
                    + " source "
                    + "TEXT");
        }
    };

    /**
     * The two ALTER statements give old rows 0 in the new columns, and the two UPDATEs then
     * replace those zeros with the current time in milliseconds.
     */
    public static final Migration V12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 更新行车媒体视频列表
            database.execSQL("ALTER TABLE dashcam_media "
                    + " ADD COLUMN "
                    + " startTime"
                    + " INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE dashcam_media "
                    + " ADD COLUMN "
                    + " endTime"
                    + " INTEGER NOT NULL DEFAULT 0");
            // 更新已有媒体的startTime 和endTime
            database.execSQL("UPDATE dashcam_media set startTime = " + System.currentTimeMillis() + " where startTime = 0");
            database.execSQL("UPDATE dashcam_media set endTime = " + System.currentTimeMillis() + " where endTime = 0");
        }
    };

    public static final Migration V15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adds a nullable text column, so existing hi_event rows read ExtraData as NULL.
            database.execSQL("ALTER TABLE hi_event  ADD COLUMN  ExtraData TEXT");
        }
    };

    /**
     * Each table is dropped before its CREATE TABLE IF NOT EXISTS, so any table already under that
     * name is replaced with its rows discarded and the create always builds the schema written
     * here. Room checks the tables it manages against its entity definitions after migrating, so
     * these column names, types, NOT NULL flags and keys must stay in step with the entities
     * mapped to these tables.
     */
    public static final Migration V16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `cloud_light_files`");

            // 创建云相册上传文件数据库
            database.execSQL("CREATE TABLE IF NOT EXISTS `cloud_light_files` " +
                    "(`fileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`fileName` TEXT, " +
                    "`filePath` TEXT, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`size` INTEGER NOT NULL, " +
                    "`type` TEXT, " +
                    "`length1` INTEGER NOT NULL, " +
                    "`length2` INTEGER NOT NULL, " +
                    "`resourceId` TEXT, " +
                    "`url` TEXT)");

            database.execSQL("DROP TABLE IF EXISTS `cloud_light_items`");

            // 创建云相册作品数据库
            database.execSQL("CREATE TABLE IF NOT EXISTS `cloud_light_items` " +
                    "(`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`itemName` TEXT, " +
                    "`createTime` INTEGER NOT NULL, " +
                    "`applyState` INTEGER NOT NULL, " +
                    "`templateId` TEXT, " +
                    "`thumbnailFileId` TEXT, " +
                    "`videoFileId` TEXT, " +
                    "`vehicleId` INTEGER NOT NULL, " +
                    "`userId` TEXT, " +
                    "`editInfo` TEXT, " +
                    "`videoFilePath` TEXT, " +
                    "`zipFilePath` TEXT, " +
                    "`submitInfo` TEXT, " +
                    "`resourceId` TEXT)");
        }
    };


    /**
     * Rebuilds dashcam_media with a composite key of id and userId, as SQLite cannot change a
     * primary key through ALTER TABLE. The old vin column is copied into vehicleId; only the
     * columns named in the SELECT reach the new table.
     */
    private static void updateDashcamMediaTable(SupportSQLiteDatabase database) {
        Logger.i(TAG, "updateDashcamMediaTable begin");
        // 创建更新表
        database.execSQL("CREATE TABLE dashcam_media_temp ("
                + "id TEXT NOT NULL, "
                + "userId TEXT NOT NULL,"
                + "vehicleId INTEGER NOT NULL, "
                + "mediaType INTEGER NOT NULL,"
                + "shootTime INTEGER NOT NULL,"
                + "duration INTEGER NOT NULL,"
                + "totalSize INTEGER NOT NULL,"
                + "thumbnailPath TEXT,"
                + "position INTEGER NOT NULL,"
                + "downloadStatus INTEGER NOT NULL,"
                + "downloadProgress INTEGER NOT NULL,"
                + "PRIMARY KEY (id, userId)"
                + ")");

        // 获取旧表数据并插入到新表中
        database.execSQL("INSERT INTO dashcam_media_temp"
                + "(id, userId, vehicleId, mediaType, shootTime, duration, totalSize, thumbnailPath, position,"
                + " downloadStatus, downloadProgress)"
                + "SELECT id, userId, vin, mediaType, shootTime, duration, totalSize, thumbnailPath, position,"
                + " downloadStatus, downloadProgress FROM dashcam_media");

        // 删除旧表
        database.execSQL("DROP TABLE dashcam_media");

        // 重命名更新表
        database.execSQL("ALTER TABLE dashcam_media_temp RENAME TO dashcam_media");
        Logger.i(TAG, "updateDashcamMediaTable end");
    }

    /**
     * Same copy, drop and rename sequence for dashcam_media_file, keyed on media_id plus fileId;
     * every selected column keeps its name.
     */
    private static void updateDashcamMediaFileTable(SupportSQLiteDatabase database) {
        Logger.i(TAG, "updateDashcamMediaFileTable begin");
        // 创建更新表
        database.execSQL("CREATE TABLE dashcam_media_file_temp ("
                + "media_id TEXT NOT NULL, "
                + "fileId TEXT NOT NULL,"
                + "position INTEGER NOT NULL, "
                + "thumbnailFilePath TEXT,"
                + "imageFilePath TEXT,"
                + "mediaFilePath TEXT,"
                + "url TEXT,"
                + "fileSize INTEGER NOT NULL,"
                + "downloadSize INTEGER NOT NULL,"
                + "PRIMARY KEY (media_id, fileId)"
                + ")");

        // 获取旧表数据并插入到新表中
        database.execSQL("INSERT INTO dashcam_media_file_temp"
                + "(media_id, fileId, position, thumbnailFilePath, imageFilePath, mediaFilePath, url, fileSize,"
                + " downloadSize)"
                + "SELECT media_id, fileId, position, thumbnailFilePath, imageFilePath, mediaFilePath, url, fileSize,"
                + " downloadSize FROM dashcam_media_file");

        // 删除旧表
        database.execSQL("DROP TABLE dashcam_media_file");

        // 重命名更新表
        database.execSQL("ALTER TABLE dashcam_media_file_temp RENAME TO dashcam_media_file");
        Logger.i(TAG, "updateDashcamMediaFileTable end");
    }

    /**
     * The copy moves old columns under new names: old poiId goes to collectionPoiId, poiMapId to
     * poiId, type to isCollected and syncStatus to isSynchronized, while poiSource and poiType
     * take their default 0.
     */
    private static void updateChargePoiCollectionTable(@NonNull SupportSQLiteDatabase database) {
        Logger.i(TAG, "updateChargePoiCollectionTable begin");
        // 创建更新表
        database.execSQL("CREATE TABLE charge_poi_collection_temp ("
                + "userId TEXT NOT NULL, "
                + "poiLng REAL NOT NULL,"
                + "collectionPoiId TEXT, "
                + "poiId TEXT NOT NULL,"
                + "poiSource INTEGER NOT NULL DEFAULT 0,"
                + "poiAddress TEXT,"
                + "poiName TEXT,"
                + "poiType INTEGER NOT NULL DEFAULT 0,"
                + "poiAlias TEXT,"
                + "poiLat REAL NOT NULL,"
                + "isCollected INTEGER NOT NULL DEFAULT 1,"
                + "isSynchronized INTEGER NOT NULL DEFAULT 1,"
                + "PRIMARY KEY (userId, poiId)"
                + ")");

        // 获取旧表数据并插入到新表中
        database.execSQL("INSERT INTO charge_poi_collection_temp"
                + "(userId, poiLng, collectionPoiId, poiId, "
                + " poiAddress, poiName, poiAlias, poiLat, isCollected,"
                + " isSynchronized)"
                + "SELECT userId, poiLng, poiId, poiMapId, "
                + " poiAddress, poiName, poiAlias, poiLat, type, "
                + " syncStatus FROM charge_poi_collection");

        // 更新字段内容
        // 处理 isCollected 字段
        database.execSQL("UPDATE charge_poi_collection_temp SET isCollected=1 WHERE isCollected='type_added'");
        // The copied type values arrive as text, which SQLite keeps as text in these INTEGER
        // columns; the two UPDATEs turn them into numbers, so a row copied with 'type_added' ends
        // with isCollected 1 and one with 'type_deleted' with 0. A value matching neither string
        // stays as copied.
        database.execSQL("UPDATE charge_poi_collection_temp SET isCollected=0 WHERE isCollected='type_deleted'");

        // 处理 isSynchronized 字段
        database.execSQL("UPDATE charge_poi_collection_temp SET isSynchronized=1 WHERE isSynchronized="
                + "'status_synchronized'");
        // The same mapping for the text copied from syncStatus: 'status_synchronized' becomes 1
        // and 'status_unsynchronized' becomes 0.
        database.execSQL("UPDATE charge_poi_collection_temp SET isSynchronized=0 WHERE isSynchronized="
                + "'status_unsynchronized'");

        // 删除旧表
        database.execSQL("DROP TABLE charge_poi_collection");

        // 重命名更新表
        database.execSQL("ALTER TABLE charge_poi_collection_temp RENAME TO charge_poi_collection");
        Logger.i(TAG, "updateChargePoiCollectionTable end");
    }

    /**
     * 更新3D照片表
     *
     * @param database 数据库对象
     */
    private static void updateThreedRecordTable(@NonNull SupportSQLiteDatabase database) {
        // Only id, userId and the five image paths are copied, so vehicleId and thumbnailPath
        // start as NULL and the three time columns as 0 in every migrated row. The final statement
        // drops threed_record_file with no IF EXISTS, so this step requires that table to be
        // present.
        Logger.i(TAG, "updateThreedRecordTable begin");
        // 创建更新表
        database.execSQL("CREATE TABLE threed_record_temp ("
                + "id INTEGER NOT NULL, "
                + "userId TEXT NOT NULL,"
                + "vehicleId TEXT , "
                + "thumbnailPath TEXT,"
                + "photoTime INTEGER NOT NULL DEFAULT 0,"
                + "lastUpdatedAt INTEGER NOT NULL DEFAULT 0,"
                + "createdAt INTEGER NOT NULL DEFAULT 0,"
                + "panoramaPath TEXT,"
                + "forwardPath TEXT,"
                + "backwardPath TEXT,"
                + "leftwardPath TEXT,"
                + "rightwardPath TEXT,"
                + "PRIMARY KEY (id, userId)"
                + ")");

        // 获取旧表数据并插入到新表中
        database.execSQL("INSERT INTO threed_record_temp"
                + "(id, userId, panoramaPath, forwardPath, backwardPath, leftwardPath, rightwardPath)"
                + "SELECT id, userId, panoramaPath, forwardPath, backwardPath, leftwardPath,"
                + "rightwardPath FROM threed_record");

        // 删除旧表
        database.execSQL("DROP TABLE threed_record");

        // 重命名更新表
        database.execSQL("ALTER TABLE threed_record_temp RENAME TO threed_record");

        // 删除threed_record_file表
        database.execSQL("DROP TABLE threed_record_file");
        Logger.i(TAG, "updateThreedRecordTable end");
    }

    /**
     * Private constructor: the class only exposes static Migration constants and helpers.
     */
    private Migrations() {
    }
}
