package com.huawei.business.basebiz.database.dao.blephonekey;

import androidx.room.Dao;

/**
 * 蓝牙钥匙表的DAO; the app reads and writes no key rows itself.
 */
@Dao
public interface IBlePhoneKeyDao {
}
