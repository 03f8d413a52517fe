/*
 * Maps one file of a dashcam media item to the dashcam_media_file table, keyed by media_id
 * together with fileId. Paths, size, position, download size and remote url are persisted, while
 * thumbnail and type stay in memory only.
 */
package com.huawei.business.basebiz.database.entry.dashcam;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;

/**
 * Both key parts must be set and non-null before insert, even though their setters accept any
 * String, including null.
 */
@Entity(tableName = "dashcam_media_file", primaryKeys = {"media_id", "fileId"})
public class DashCamMediaFile implements Serializable {
    private static final long serialVersionUID = -4475842376490026445L;

    // Although it has no annotation, Room still maps unannotated fields to columns named after the
    // field, so downloadSize and url are stored too.
    private long downloadSize;

    @ColumnInfo
    @NonNull
    private String fileId;

    @ColumnInfo
    private long fileSize;

    @ColumnInfo
    private String imageFilePath;

    @ColumnInfo
    private String mediaFilePath;

    @ColumnInfo(name = "media_id")
    @NonNull
    private String mediaId;

    @ColumnInfo
    private int position;

    // Because thumbnail and type are marked @Ignore, a row read back has both of them null.
    @Ignore
    private String thumbnail;

    @ColumnInfo
    private String thumbnailFilePath;

    @Ignore
    private String type;

    private String url;

    public long getDownloadSize() {
        return downloadSize;
    }

    public String getFileId() {
        return fileId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailFilePath() {
        return thumbnailFilePath;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailFilePath(String thumbnailFilePath) {
        this.thumbnailFilePath = thumbnailFilePath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Lists every field except type, and a null value appears as the text null.
        return "DashCamMediaFile{" + "mediaId=" + mediaId + ", fileId='" + fileId + '\'' + ", position=" + position + ", thumbnail='" + thumbnail + '\'' + ", thumbnailFilePath='" + thumbnailFilePath + '\'' + ", imageFilePath='" + imageFilePath + '\'' + ", mediaFilePath='" + mediaFilePath + '\'' + ", url='" + url + '\'' + ", fileSize=" + fileSize + ", downloadSize=" + downloadSize + '}';
    }
}
