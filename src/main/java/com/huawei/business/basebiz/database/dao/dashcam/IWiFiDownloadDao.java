/*
 * Declares Room access to wifi_download, which tracks download tasks per user and vehicle and
 * identifies one task by mediaId plus commandId. The queries treat status as a small state
 * machine: 0 is queued, 1 is downloading, 2 ends a task as canceled or failed with a reason, and 3
 * ends it as downloaded. Transition updates only touch rows still at 0 or 1, so a task never
 * leaves status 2 or 3 through them. Plain lists and LiveData views read the same per-state rows
 * for one user and vehicle.
 */
package com.huawei.business.basebiz.database.dao.dashcam;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;
import java.util.List;

@Dao
public interface IWiFiDownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WiFiDownload wifiDownload);

    @Delete
    void delete(WiFiDownload wifiDownload);

    @Update
    int update(WiFiDownload wifiDownload);

    /**
     * Returns the number of rows changed: 0 means the task is missing or already at status 2 or 3,
     * so a late cancel can be told from a real one.
     */
    @Query("update wifi_download set status=2,canceledReason=:canceledReason,endTime=:endTime where mediaId=:mediaId AND commandId=:commandId AND (status=0 OR status=1)")
    int updateCanceled(String mediaId, String commandId, int canceledReason, long endTime);

    @Query("update wifi_download set status=3,endTime=:endTime where mediaId = :mediaId AND commandId = :commandId AND (status=0 OR status=1)")
    int updateDownloaded(String mediaId, String commandId, long endTime);

    /**
     * Setting status to 1 is what moves a queued task (0) to downloading; progress reported after
     * the task ended changes nothing and returns 0.
     */
    @Query("update wifi_download set status=1,progress=:progress where mediaId=:mediaId AND commandId=:commandId AND (status=0 OR status=1)")
    int updateDownloadProgress(String mediaId, String commandId, int progress);

    /**
     * Unlike the status updates, startTime is written whatever the task's status is.
     */
    @Query("update wifi_download set startTime=:startTime where mediaId = :mediaId AND commandId = :commandId")
    void updateStartTime(String mediaId, String commandId, long startTime);

    /**
     * Marks every unfinished task of the user as status 2 at once, across all of the user's
     * vehicles.
     */
    @Query("update wifi_download set status=2,endTime=:endTime,canceledReason=:canceledReason where userId = :userId AND (status=0 OR status=1)")
    void updateDownloadingToDownloadFailed(String userId, long endTime,
            int canceledReason);

    @Query("DELETE FROM wifi_download where  userId=:userId AND vehicleId=:vehicleId AND status=3")
    void deleteAllDownloaded(String userId, long vehicleId);

    @Query("DELETE FROM wifi_download where  userId=:userId AND vehicleId=:vehicleId AND status=2")
    void deleteAllCanceled(String userId, long vehicleId);

    @Query("SELECT * FROM wifi_download WHERE  mediaId=:mediaId AND commandId=:commandId")
    WiFiDownload query(String mediaId, String commandId);

    /**
     * Returns a single row even if several match: ORDER BY createTime DESC makes the newest queued
     * task for the media win, and null comes back when none match.
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND mediaId=:mediaId AND status=0 ORDER BY createTime DESC")
    WiFiDownload queryDownloadQueue(String userId, long vehicleId, String mediaId);

    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND mediaId=:mediaId AND status=1 ORDER BY createTime DESC")
    WiFiDownload queryDownloading(String userId, long vehicleId, String mediaId);

    /**
     * Sorted by startTime, unlike the queue-only queries, which sort by createTime.
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND (status=0 OR status=1) ORDER BY startTime DESC")
    List<WiFiDownload> queryDownloadQueueAndDownloading(String userId, long vehicleId);

    /**
     * Same query as the list above, but Room reruns it whenever wifi_download changes and delivers
     * each new result to observers.
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND (status=0 OR status=1) ORDER BY startTime DESC")
    LiveData<List<WiFiDownload>> queryDownloadQueueAndDownloadingLiveData(String userId,
            long vehicleId);

    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=0 ORDER BY createTime DESC")
    LiveData<List<WiFiDownload>> queryDownloadQueueLiveData(String userId, long vehicleId);

    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=3 ORDER BY endTime DESC")
    LiveData<List<WiFiDownload>> queryDownloadedLiveData(String userId, long vehicleId);

    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=2 ORDER BY endTime DESC")
    LiveData<List<WiFiDownload>> queryCanceledLiveData(String userId, long vehicleId);

    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=2 ORDER BY endTime DESC")
    List<WiFiDownload> queryCanceled(String userId, long vehicleId);

    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND status=3 ORDER BY endTime DESC")
    List<WiFiDownload> queryDownloaded(String userId, long vehicleId);

    /**
     * Each id in the varargs becomes its own bound placeholder inside IN, so only tasks whose
     * commandId is among them are returned.
     */
    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId AND commandId IN (:downloadingTaskIds) ORDER BY createTime DESC")
    List<WiFiDownload> queryDownloadInTask(String userId, long vehicleId,
            String... downloadingTaskIds);

    @Query("SELECT * FROM wifi_download WHERE  userId=:userId AND vehicleId=:vehicleId ORDER BY createTime DESC")
    List<WiFiDownload> queryAll(String userId, long vehicleId);
}
