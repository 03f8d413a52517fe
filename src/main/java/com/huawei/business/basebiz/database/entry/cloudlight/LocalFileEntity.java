/*
 * Room entity for one locally stored cloud-light file. It records the file's name, path, creation
 * time, size and type, two length values, a resource id and a URL. Room generates the fileId key
 * on insert, so new rows leave it at 0.
 */
package com.huawei.business.basebiz.database.entry.cloudlight;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 云灯语本地文件
 */
@Entity(tableName = "cloud_light_files")
public class LocalFileEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * autoGenerate treats 0 as unset: inserting with fileId 0 lets SQLite assign the next id,
     * while any other value is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "fileId")
    private long fileId;

    @ColumnInfo(name = "fileName")
    private String fileName;

    @ColumnInfo(name = "filePath")
    private String filePath;

    /**
     * Stored as a raw long; the unit is whatever the writer uses.
     */
    @ColumnInfo(name = "createTime")
    private long createTime;

    @ColumnInfo(name = "size")
    private long size;

    /**
     * A free-text type, unlike the numeric type codes of the other entities.
     */
    @ColumnInfo(name = "type")
    private String type;

    /**
     * length1 and length2 are stored side by side, and nothing here enforces a relation between
     * them.
     */
    @ColumnInfo(name = "length1")
    private long length1;

    @ColumnInfo(name = "length2")
    private long length2;

    /**
     * resourceId and url are nullable and independent of filePath.
     */
    @ColumnInfo(name = "resourceId")
    private String resourceId;

    @ColumnInfo(name = "url")
    private String url;

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getLength1() {
        return length1;
    }

    public void setLength1(long length1) {
        this.length1 = length1;
    }

    public long getLength2() {
        return length2;
    }

    public void setLength2(long length2) {
        this.length2 = length2;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
