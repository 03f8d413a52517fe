/*
 * Keeps one process-wide Room database in a static field that init builds and database() hands
 * out.
 */
package com.huawei.business.basebiz.database;

import android.content.Context;

import androidx.room.Room;

/**
 * 存储管理类
 */
public class Repository {
    /**
     * Stays null until init runs with a non-null context, so database() returns null before that.
     */
    private static IovPhoneDataBase sDatabase;

    /**
     * 获取存储访问实例
     *
     * @return 存储访问实例
     */
    public static IovPhoneDataBase database() {
        return sDatabase;
    }

    /**
     * 初始化
     */
    public static void init(Context application) {
        initDatabase(application);
    }

    private static void initDatabase(Context application) {
        // A null context leaves any earlier instance in place; each non-null call builds a new
        // instance and replaces the field.
        if (application == null) {
            return;
        }

        // 初始化数据库
        sDatabase = Room.databaseBuilder(application, IovPhoneDataBase.class, IovPhoneDataBase.DATABASE_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()// 缺少迁移路径时重建数据库
                .addMigrations(Migrations.V1_2, Migrations.V4_5, Migrations.V5_6, Migrations.V6_7,
                        Migrations.V9_10, Migrations.V10_11, Migrations.V11_12, Migrations.V12_13, Migrations.V15_16,
                        Migrations.V16_17)
                .build();
    }
}
