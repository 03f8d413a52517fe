/*
 * Room access to per-file rows of Wi-Fi media downloads, each addressed by the mediaId, fileId and
 * commandId triple. Progress and end time are written as single-column updates, so the row is not
 * reloaded first.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;
import java.util.List;

@Dao
public interface IWiFiDownloadFileDao {
    /**
     * REPLACE overwrites an existing row with the same key triple instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WiFiDownloadFile item);

    @Delete
    void delete(WiFiDownloadFile item);

    @Update
    int update(WiFiDownloadFile file);

    /**
     * Matches the whole key, so at most one row changes, and an unknown triple changes none.
     */
    @Query("update wifi_download_file set downloadSize=:downloadSize where mediaId=:mediaId AND fileId=:fileId AND commandId=:commandId")
    void updateDownloadedSize(String mediaId, String fileId, String commandId,
      long downloadSize);

    @Query("update wifi_download_file set endTime=:endTime where mediaId=:mediaId AND fileId=:fileId AND commandId=:commandId")
    void updateEndTime(String mediaId, String fileId, String commandId,
      long endTime);

    /**
     * Null when no row has this triple.
     */
    @Query("SELECT * FROM wifi_download_file WHERE  mediaId=:mediaId AND fileId=:fileId AND commandId=:commandId")
    WiFiDownloadFile query(String mediaId, String fileId, String commandId);

    @Query("SELECT * FROM wifi_download_file WHERE  mediaId=:mediaId AND commandId=:commandId")
    List<WiFiDownloadFile> queryList(String mediaId, String commandId);
}
