/*
 * Declares Room operations on search_address_record: insert or replace one record, delete one,
 * clear the table, and list or count one user's records.
 */
package com.huawei.business.basebiz.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.huawei.business.basebiz.database.entry.SearchAddressRecord;
import java.util.List;

@Dao
public interface ISearchAddressRecordDao {
    /**
     * Returns the row id of the inserted row; a conflicting row is replaced rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SearchAddressRecord organ);

    @Delete
    void deleteRecord(SearchAddressRecord organ);

    /**
     * Clears the records of all users, while findAll and findTableCount are per user.
     */
    @Query("DELETE FROM search_address_record")
    int clear();

    @Query("SELECT * FROM  search_address_record WHERE userId=:userId")
    List<SearchAddressRecord> findAll(String userId);

    /**
     * Returns 0 when the user has no records, because COUNT(*) always yields one row.
     */
    @Query("SELECT COUNT(*) FROM search_address_record WHERE userId=:userId")
    Integer findTableCount(String userId);
}
