/*
 * Room entity for one file inside a Wi-Fi media download, keyed by mediaId, fileId and commandId,
 * so one media under one command has one row per file. Progress is tracked as downloadSize against
 * fileSize, and endTime and position complete the row. IWiFiDownloadFileDao updates downloadSize
 * and endTime one column at a time.
 */
package com.huawei.business.basebiz.database.entry.dashcam;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * One file of a Wi-Fi media download.
 */
@Entity(tableName = "wifi_download_file", primaryKeys = {"mediaId", "fileId", "commandId"})
public class WiFiDownloadFile implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NonNull makes this column NOT NULL although it is not part of the key.
    @ColumnInfo(name = "userId")
    @NonNull
    private String userId;

    @ColumnInfo(name = "mediaId")
    @NonNull
    private String mediaId;

    @ColumnInfo(name = "fileId")
    @NonNull
    private String fileId;

    @ColumnInfo(name = "commandId")
    @NonNull
    private String commandId;

    @ColumnInfo(name = "vehicleId")
    private long vehicleId;

    // fileSize and downloadSize together give the progress: 400 of 1000 downloaded is 40%, a ratio
    // this class neither computes nor bounds.
    @ColumnInfo(name = "fileSize")
    private long fileSize;

    @ColumnInfo(name = "downloadSize")
    private long downloadSize;

    // A String here, whereas WiFiDownload stores mediaType as a long.
    @ColumnInfo(name = "mediaType")
    private String mediaType;

    @ColumnInfo(name = "endTime")
    private long endTime;

    // Stored as an int and not checked here.
    @ColumnInfo(name = "position")
    private int position;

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

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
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

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    // Changes only this object; the stored value moves only when updateDownloadedSize or update
    // runs.
    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
