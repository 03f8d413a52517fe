/*
 * Maps one dashcam media record to the dashcam_media table, keyed by id together with userId, so
 * the same id can appear once for each user. Persisted columns cover type, camera position,
 * source, timing, size and download progress. Fields marked @Ignore hold selection state, the file
 * list and a thumbnail, and they live only in memory. Each instance also acts as a Comparator that
 * orders media by shootTime. Java serialization covers every non-static field, including the
 * ignored ones, because @Ignore affects only Room.
 */
package com.huawei.business.basebiz.database.entry.dashcam;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

@Entity(tableName = "dashcam_media", primaryKeys = {"id", "userId"})
public class DashCamMedia implements Serializable, Comparator {
    // Integer codes published as constants; no method in this class reads them, so their meaning
    // comes from the code that compares them with the int fields.
    public static final int MEDIA_TYPE_EMERGENT_VIDEO = 1;
    public static final int MEDIA_TYPE_NORMAL_VIDEO = 2;
    public static final int MEDIA_TYPE_PHOTO_ALBUM = 3;
    public static final int MEDIA_TYPE_PHOTO_SCREEN_SHOT = 4;
    public static final int LOCKED_VIDEO = 1;
    // 获取全部视频
    public static final int ALL_VIDEO = 0;
    public static final int SOURCE_CLOUD = 0;
    public static final int SOURCE_WIFI = 1;
    // 前
    public static final int POSITION_FRONT = 1;
    // 左
    public static final int POSITION_LEFT = 2;
    // 右
    public static final int POSITION_RIGHT = 3;
    // 后
    public static final int POSITION_BACK = 4;
    public static final int VIEWPORT_ALL = 0;
    private static final long serialVersionUID = 1L;
    @ColumnInfo(name = "userId")
    @NonNull
    private String userId;

    @ColumnInfo(name = "vehicleId")
    private long vehicleId;

    @ColumnInfo
    private int downloadProgress;

    // The explicit 0 is only the start value for new objects, and Room overwrites it with the
    // stored value when it reads a row.
    @ColumnInfo
    private int downloadStatus = 0;

    @ColumnInfo
    private int duration;

    @ColumnInfo
    private long endTime;

    // Not a column, so an object Room builds from a row has a null list until setFiles is called.
    @Ignore
    private List<DashCamMediaFile> files;

    @ColumnInfo
    @NonNull
    private String id;

    // Ignored by Room, so a row read back starts with enableCheck true and isChecked, uploaded and
    // locked false, whatever was set before saving.
    @Ignore
    private boolean enableCheck = true;

    @Ignore
    private boolean isChecked;

    @Ignore
    private boolean uploaded;

    @Ignore
    private boolean locked;

    @ColumnInfo
    private int mediaType;

    @ColumnInfo
    private int position;

    @ColumnInfo
    private long shootTime;

    @ColumnInfo
    private int source;

    @ColumnInfo
    private long startTime;

    // This thumbnail is memory-only, while thumbnailPath below is the persisted column.
    @Ignore
    private String thumbnail;

    @ColumnInfo
    private String thumbnailPath;

    @ColumnInfo
    private long totalSize;

    @ColumnInfo
    private int viewPort;

    // Newest shoot time first
    @Override
    public int compare(Object lhs, Object rhs) {
        // Example: lhs shootTime 100 and rhs 200 give Long.compare(200, 100) = 1, so lhs sorts
        // after rhs. The casts throw ClassCastException for any other type, and the receiving
        // instance's own fields are never used.
        return Long.compare(((DashCamMedia) rhs).shootTime, ((DashCamMedia) lhs).shootTime);
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<DashCamMediaFile> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getPosition() {
        return position;
    }

    public long getShootTime() {
        return shootTime;
    }

    public int getSource() {
        return source;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public long getTotalSize() {
        return totalSize;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public int getViewPort() {
        return viewPort;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEnableCheck() {
        return enableCheck;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFiles(List<DashCamMediaFile> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShootTime(long shootTime) {
        this.shootTime = shootTime;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setViewPort(int viewPort) {
        this.viewPort = viewPort;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only id, so two rows that share an id but differ in userId log the same.
        return "DashCamMedia{" + "id='" + id + '\'' + '}';
    }
}
