/*
 * Declares Room operations on the charge_poi_collection table, where each row is a saved point for
 * a user. Rows carry collected and synchronized flags. The finders filter by user and those flags
 * and return rows in row-id order.
 */
package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.PoiCollection;
import java.util.List;

@Dao
public interface IPoiCollectionDao {
    /**
     * REPLACE deletes any row that conflicts on a unique key and then inserts this one, so saving
     * the same point twice does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PoiCollection info);

    /**
     * Returns the number of rows removed, 0 when no row matches the entity's key.
     */
    @Delete
    int delete(PoiCollection info);

    /**
     * Returns the total number of rows removed across the whole list.
     */
    @Delete
    int deleteList(List<PoiCollection> infoList);

    @Update
    int update(PoiCollection info);

    @Update
    int updateList(List<PoiCollection> infoList);

    /**
     * Removes the rows of every user, not just the current one.
     */
    @Query("DELETE FROM charge_poi_collection")
    int clear();

    @Query("SELECT * FROM charge_poi_collection")
    List<PoiCollection> findAll();

    /**
     * Returns null when the user has no row for that poiId.
     */
    @Query("SELECT * FROM charge_poi_collection WHERE userId=:userId  AND (poiId =:poiId)")
    PoiCollection findPoiData(String userId, String poiId);

    /**
     * Filters on both flags. For example, isCollected true and isSynchronized false gives one
     * user's collected rows not yet synced, lowest row id first.
     */
    @Query("SELECT * FROM charge_poi_collection WHERE userId=:userId  AND isCollected =:isCollected AND isSynchronized =:isSynchronized  ORDER BY ROWID ASC")
    List<PoiCollection> findPois(String userId, boolean isCollected, boolean isSynchronized);

    /**
     * Lists highest row id first, the reverse of findPois.
     */
    @Query("SELECT * FROM charge_poi_collection WHERE userId=:userId  AND isCollected =:isCollected ORDER BY ROWID DESC")
    List<PoiCollection> findPoisByType(String userId, boolean isCollected);
}
