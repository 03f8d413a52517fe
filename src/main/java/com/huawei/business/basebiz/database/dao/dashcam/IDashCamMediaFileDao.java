/*
 * Declares Room access to dashcam_media_file, whose rows are files of a media item found by
 * media_id plus fileId. Whole rows go through insert, which replaces a conflicting row, or update,
 * while downloadSize, imageFilePath and fileSize can be patched alone. One delete removes a single
 * entity by its key, the other every file of a media item.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;
import java.util.List;

@Dao
public interface IDashCamMediaFileDao {
    @Delete
    void delete(DashCamMediaFile media);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DashCamMediaFile media);

    @Query("SELECT * FROM dashcam_media_file WHERE media_id=:mediaId AND fileId=:fileId")
    DashCamMediaFile queryByFileId(String mediaId, String fileId);

    @Query("SELECT * FROM dashcam_media_file WHERE media_id=:mediaId")
    List<DashCamMediaFile> queryByMediaId(String mediaId);

    @Update
    int update(DashCamMediaFile media);

    /**
     * These single-column updates match on fileId alone, so they change every row with that
     * fileId, whatever its media_id.
     */
    @Query("update dashcam_media_file set downloadSize=:downLoadSize where fileId = :fileId")
    void updateDownloadSize(long downLoadSize, String fileId);

    @Query("update dashcam_media_file set imageFilePath=:filePath where fileId = :fileId")
    void updateFilePath(String filePath, String fileId);

    @Query("update dashcam_media_file set fileSize=:fileSize where fileId = :fileId")
    void updateFileSize(long fileSize, String fileId);

    @Query("DELETE FROM dashcam_media_file where  media_Id=:mediaId")
    void delete(String mediaId);
}
