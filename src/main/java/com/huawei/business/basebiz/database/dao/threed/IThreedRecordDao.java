/*
 * Room access to threed_record rows. Both queries also filter by userId, so a row stored under
 * another user is never returned.
 */
package com.huawei.business.basebiz.database.dao.threed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.threed.ThreedRecord;
import java.util.List;

@Dao
public interface IThreedRecordDao {
    @Delete
    void delete(ThreedRecord rankInfoBeanTable);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ThreedRecord rankInfoBeanTable);

    /**
     * Parameters come in userId, vehicleId order although the SQL names vehicleId first; Room
     * binds them by name, not by position.
     */
    @Query("SELECT * FROM threed_record WHERE vehicleId=:vehicleId AND userId =:userId")
    List<ThreedRecord> queryAllRecordById(String userId, String vehicleId);

    /**
     * Null when no row matches both the id and the userId.
     */
    @Query("SELECT * FROM threed_record WHERE id=:id AND userId =:userId")
    ThreedRecord queryThreedRecord(String userId, long id);

    @Update
    int update(ThreedRecord rankInfoBeanTable);
}
