/*
 * Room entity for one media download over Wi-Fi. The same media fetched under a new commandId gets
 * a new row. The row holds the owner and vehicle, the media's size, type and duration, four time
 * values, progress, status, file count and cancel reason. Its files are WiFiDownloadFile rows
 * whose key contains the same mediaId and commandId.
 */
package com.huawei.business.basebiz.database.entry.dashcam;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * One media download over the car's Wi-Fi, keyed by media and command.
 */
@Entity(tableName = "wifi_download", primaryKeys = {"mediaId", "commandId"})
public class WiFiDownload implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NonNull though not in the key, so Room declares the column NOT NULL and inserting a null
    // userId fails.
    @ColumnInfo(name = "userId")
    @NonNull
    private String userId;

    // mediaId and commandId together form the key, and both must be non-null for Room to insert
    // the row.
    @ColumnInfo(name = "mediaId")
    @NonNull
    private String mediaId;

    @ColumnInfo(name = "commandId")
    @NonNull
    private String commandId;

    // A long here, while the user id is a String.
    @ColumnInfo(name = "vehicleId")
    private long vehicleId;

    @ColumnInfo(name = "mediaType")
    private long mediaType;

    // totalSize and progress are independent columns; nothing here keeps them consistent.
    @ColumnInfo(name = "totalSize")
    private long totalSize;

    @ColumnInfo(name = "duration")
    private long duration;

    // locked and uploaded default to false and are written as integers 0 and 1.
    @ColumnInfo(name = "locked")
    private boolean locked;

    @ColumnInfo(name = "uploaded")
    private boolean uploaded;

    // shootTime, createTime, startTime and endTime are four separate long columns, each stored as
    // given.
    @ColumnInfo(name = "shootTime")
    private long shootTime;

    @ColumnInfo(name = "createTime")
    private long createTime;

    @ColumnInfo(name = "startTime")
    private long startTime;

    @ColumnInfo(name = "endTime")
    private long endTime;

    // status and canceledReason are raw long codes stored without checks.
    @ColumnInfo(name = "status")
    private long status;

    @ColumnInfo(name = "progress")
    private long progress;

    // The number of files recorded by the writer; this class does not keep it in step with the
    // WiFiDownloadFile rows.
    @ColumnInfo(name = "fileCount")
    private long fileCount;

    // A raw long stored as given, like the other code columns.
    @ColumnInfo(name = "viewPort")
    private long viewPort;

    @ColumnInfo(name = "canceledReason")
    private long canceledReason;

    @ColumnInfo(name = "source")
    private long source;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getCommandId() {
        return commandId;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public long getMediaType() {
        return mediaType;
    }

    public void setMediaType(long mediaType) {
        this.mediaType = mediaType;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public long getShootTime() {
        return shootTime;
    }

    public void setShootTime(long shootTime) {
        this.shootTime = shootTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStatus() {
        return status;
    }

    // Setters change only this object; the stored row changes only when the object is passed to an
    // insert or update.
    public void setStatus(long status) {
        this.status = status;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getFileCount() {
        return fileCount;
    }

    public void setFileCount(long fileCount) {
        this.fileCount = fileCount;
    }

    public long getViewPort() {
        return viewPort;
    }

    public void setViewPort(long viewPort) {
        this.viewPort = viewPort;
    }

    public long getCanceledReason() {
        return canceledReason;
    }

    public void setCanceledReason(long canceledReason) {
        this.canceledReason = canceledReason;
    }

    public long getSource() {
        return source;
    }

    public void setSource(long source) {
        this.source = source;
    }
}
