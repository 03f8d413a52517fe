/*
 * Declares Room operations on charge_search_record: insert or replace, delete, bulk update, clear,
 * and lookups by poiId or of all rows. No query filters by user.
 */
package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.SearchRecord;
import java.util.List;

@Dao
public interface ISearchRecordDao {
    /**
     * Returns the new row id; a conflicting row is replaced instead of causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SearchRecord organ);

    @Delete
    int delete(SearchRecord tasks);

    /**
     * Returns how many rows matched the entities' keys and were updated; entities with no matching
     * row are skipped.
     */
    @Update
    int update(List<SearchRecord> tasksEntities);

    @Query("DELETE FROM charge_search_record")
    int clear();

    /**
     * Returns null when no row has this poiId, and only one row when several share it.
     */
    @Query("SELECT * FROM charge_search_record WHERE poiId =:poiId")
    SearchRecord find(String poiId);

    @Query("SELECT * FROM charge_search_record")
    List<SearchRecord> findAll();
}
