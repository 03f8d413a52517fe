/*
 * Declares the Room database over three tables (parking tasks, driving targets, search records)
 * and hands out one process-wide instance. Callers get it through getInstance and reach each table
 * only through the abstract DAO getters, which a concrete subclass implements.
 */
package com.huawei.ads.uavp.servicecommon.core.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.huawei.ads.uavp.servicecommon.core.dao.AvpTaskDao;
import com.huawei.ads.uavp.servicecommon.core.dao.DrivingTargetDao;
import com.huawei.ads.uavp.servicecommon.core.dao.SearchInfoDao;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;

/**
 * UAVP SDK 本地数据库：泊车任务、行驶目标、搜索浏览记录
 */
@Database(entities = {AvpTaskEntity.class, DrivingTargetEntity.class, SearchInfoEntity.class}, version = 1,
        exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    /* DB文件名称 */
    public static final String DATABASE_NAME = "uavp.db";

    // Volatile so that a thread skipping the lock still sees a fully built instance once another
    // thread has published it.
    private static volatile AppDataBase sInstance;

    /**
     * 获取数据库实例（首次调用时按AppUtil中的Application创建）
     *
     * @return 数据库实例
     */
    @NonNull
    public static AppDataBase getInstance() {
        // Double-checked locking: the unlocked check keeps later calls lock-free, and the second
        // check inside the lock stops two first callers from each building a database.
        if (sInstance == null) {
            synchronized (AppDataBase.class) {
                if (sInstance == null) {
                    // fallbackToDestructiveMigration makes a schema version change with no
                    // matching migration drop and recreate every table, losing stored tasks,
                    // targets and search records.
                    sInstance = Room.databaseBuilder(AppUtil.getApp(), AppDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取泊车任务表的DAO
     *
     * @return 泊车任务表的dao
     */
    public abstract AvpTaskDao getAvpTaskDao();

    /**
     * 获取行驶目标表的DAO
     *
     * @return 行驶目标表的dao
     */
    public abstract DrivingTargetDao getDrivingTargetDao();

    /**
     * 获取搜索浏览记录表的DAO
     *
     * @return 搜索浏览记录表的dao
     */
    public abstract SearchInfoDao getSearchInfoDao();
}
