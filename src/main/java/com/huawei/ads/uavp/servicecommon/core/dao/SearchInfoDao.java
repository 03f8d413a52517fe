/*
 * Room data-access interface for search history rows in SearchInfoEntity. Every query except
 * deleteById is limited to one account, vehicle and map id; the accountId column is matched
 * against the userId parameter. Room generates the implementation. The single-row lookups by type
 * or by point return null when no row matches, and the full list is returned newest first. Insert
 * replaces a row on conflict, and update and deleteAll return the number of rows they changed.
 */
package com.huawei.ads.uavp.servicecommon.core.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;

import java.util.List;

@Dao
public interface SearchInfoDao {
    /**
     * Returns how many rows of this type exist for the account, vehicle and map, or 0 when there
     * are none.
     */
    @Query("SELECT count(1) FROM SearchInfoEntity WHERE type = :type "
            + "AND accountId = :userId AND vehicleId = :vehicleId AND mapId = :mapId")
    int count(int type, String userId, String vehicleId, String mapId);

    /**
     * Clears this account, vehicle and map's history of every type and returns how many rows were
     * deleted.
     */
    @Query("DELETE FROM SearchInfoEntity WHERE accountId = :userId AND vehicleId = :vehicleId AND mapId = :mapId")
    int deleteAll(String userId, String vehicleId, String mapId);

    @Query("DELETE FROM SearchInfoEntity WHERE id = :id")
    void deleteById(long id);

    /**
     * On a primary key or unique conflict, the old row is replaced by the new one; the return
     * value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SearchInfoEntity searchInfoEntity);

    /**
     * When several rows share the type, Room maps only the first row of the result, so the
     * ascending order makes this the row with the oldest updateTime.
     */
    @Nullable
    @Query("SELECT id, vehicleId, mapId, accountId, clickCount, elementId,"
            + " updateTime, `desc`, floor, type, point FROM SearchInfoEntity"
            + " WHERE type = :type AND accountId = :userId AND vehicleId = :vehicleId AND mapId = :mapId "
            + "ORDER BY updateTime ASC")
    SearchInfoEntity query(int type, String userId, String vehicleId, String mapId);

    /**
     * desc is quoted with backticks because DESC is an SQL keyword and would not parse as a bare
     * column name.
     */
    @Nullable
    @Query("SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, "
            + "`desc`, floor, type, point FROM SearchInfoEntity WHERE point = :point "
            + "AND accountId = :userId AND vehicleId = :vehicleId AND mapId = :mapId")
    SearchInfoEntity query(String point, String userId, String vehicleId, String mapId);

    /**
     * Sorted by updateTime descending, so the most recently updated entry comes first.
     */
    @Nullable
    @Query("SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, `desc`, "
            + "floor, type, point FROM SearchInfoEntity WHERE accountId = :userId "
            + "AND vehicleId = :vehicleId AND mapId = :mapId ORDER BY updateTime DESC")
    List<SearchInfoEntity> queryAll(String userId, String vehicleId, String mapId);

    @Update
    int update(SearchInfoEntity searchInfoEntity);
}
