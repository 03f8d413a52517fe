/*
 * Room entity for one 3D capture record, stored in table threed_record and keyed by the pair of id
 * and userId, so the same id may appear once per user. Only id, userId, vehicleId, photoTime,
 * createdAt, lastUpdatedAt and the six local *Path fields are columns. Download state, coordinate,
 * longitude, latitude, address and the six remote download-address fields are marked @Ignore and
 * live only in memory. Room builds instances through the no-argument constructor and the setters,
 * while code that already holds the key can use the two-argument constructor. Because it
 * implements Serializable, a whole record, ignored fields included, can be passed as a serialized
 * object.
 */
package com.huawei.business.basebiz.database.entry.threed;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;

/**
 * 3D空间记录对象
 */
@Entity(tableName = "threed_record", primaryKeys = {"id", "userId"})
public class ThreedRecord implements Serializable {
    // Fixed serialization id: Java deserialization compares it with the value in the stream, so
    // changing it makes records serialized before the change fail to load with
    // InvalidClassException.
    private static final long serialVersionUID = -3348042719590458365L;

    /**
     * 3D包ID
     */
    @NonNull
    @ColumnInfo(name = "id")
    private long id;

    /**
     * 用户ID
     */
    @NonNull
    @ColumnInfo(name = "userId")
    private String userId;

    /**
     * 下载状态
     */
    @Ignore
    private int downloadStatus = 0;

    /**
     * 下载进度
     */
    @Ignore
    private double downloadProgress = 0;

    /**
     * 对应车id
     */
    @ColumnInfo
    private String vehicleId;

    /**
     * 相机照片时间
     */
    @ColumnInfo
    private long photoTime;

    /**
     * 位置信息
     */
    @Ignore
    private String coordinate;

    /**
     * 本段3D数据对象的经度
     */
    @Ignore
    private double longitude;

    /**
     * 本段3D数据对象的纬度
     */
    @Ignore
    private double latitude;

    /**
     * 本段3D数据对象的地址信息
     */
    @Ignore
    private String address;

    /**
     * 最后修改时间
     */
    @ColumnInfo
    private long lastUpdatedAt;

    /**
     * 创建时间
     */
    @ColumnInfo
    private long createdAt;

    /**
     * 全景视图下载地址
     */
    @Ignore
    private String panoramaFileUrl;

    /**
     * 前视视图下载地址
     */
    @Ignore
    private String forwardFileUrl;

    /**
     * 后视视图下载地址
     */
    @Ignore
    private String backwardFileUrl;

    /**
     * 左视视图下载地址
     */
    @Ignore
    private String leftwardFileUrl;

    /**
     * 右视视图下载地址
     */
    @Ignore
    private String rightwardFileUrl;

    /**
     * 缩览图下载地址
     */
    @Ignore
    private String thumbnail;

    /**
     * 全景视图本地地址
     */
    @ColumnInfo
    private String panoramaPath;

    /**
     * 前视视图本地地址
     */
    @ColumnInfo
    private String forwardPath;

    /**
     * 后视视图本地地址
     */
    @ColumnInfo
    private String backwardPath;

    /**
     * 左视视图本地地址
     */
    @ColumnInfo
    private String leftwardPath;

    /**
     * 右视视图本地地址
     */
    @ColumnInfo
    private String rightwardPath;

    /**
     * 缩览图本地地址
     */
    @ColumnInfo
    private String thumbnailPath;

    // Room reads rows through this constructor, since the other one is marked @Ignore. The columns
    // are then filled through the setters, and every @Ignore field keeps its default (0, 0.0 or
    // null).
    public ThreedRecord() {
    }

    // Sets only the composite key. Every other field keeps its default until a setter is called,
    // so a record built here and stored as is has null paths, a null vehicleId and zero times.
    @Ignore
    public ThreedRecord(@NonNull long id, @NonNull String userId) {
        this.id = id;
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public String getBackwardFileUrl() {
        return backwardFileUrl;
    }

    public String getBackwardPath() {
        return backwardPath;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    // Progress of the current download. It is not a column, so every record loaded from the
    // database reports 0 until it is set again.
    public double getDownloadProgress() {
        return downloadProgress;
    }

    // Download status, 0 by default. Like the progress, it is not persisted, so a record read back
    // from the database reports 0 until it is set again.
    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getForwardFileUrl() {
        return forwardFileUrl;
    }

    public String getForwardPath() {
        return forwardPath;
    }

    // Part of the primary key together with userId. Two records with the same id but different
    // userId are separate rows.
    @NonNull
    public long getId() {
        return id;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLeftwardFileUrl() {
        return leftwardFileUrl;
    }

    public String getLeftwardPath() {
        return leftwardPath;
    }

    public double getLongitude() {
        return longitude;
    }

    // The *FileUrl getters and getThumbnail return values kept only in memory, while the matching
    // *Path getters return the persisted local locations.
    public String getPanoramaFileUrl() {
        return panoramaFileUrl;
    }

    public String getPanoramaPath() {
        return panoramaPath;
    }

    public long getPhotoTime() {
        return photoTime;
    }

    public String getRightwardFileUrl() {
        return rightwardFileUrl;
    }

    public String getRightwardPath() {
        return rightwardPath;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackwardFileUrl(String backwardFileUrl) {
        this.backwardFileUrl = backwardFileUrl;
    }

    public void setBackwardPath(String backwardPath) {
        this.backwardPath = backwardPath;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDownloadProgress(double downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setForwardFileUrl(String forwardFileUrl) {
        this.forwardFileUrl = forwardFileUrl;
    }

    public void setForwardPath(String forwardPath) {
        this.forwardPath = forwardPath;
    }

    // Changing id on a stored record changes its key. A later update or insert then matches a
    // different row from the one the record was read from.
    public void setId(@NonNull long id) {
        this.id = id;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLeftwardFileUrl(String leftwardFileUrl) {
        this.leftwardFileUrl = leftwardFileUrl;
    }

    public void setLeftwardPath(String leftwardPath) {
        this.leftwardPath = leftwardPath;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPanoramaFileUrl(String panoramaFileUrl) {
        this.panoramaFileUrl = panoramaFileUrl;
    }

    public void setPanoramaPath(String panoramaPath) {
        this.panoramaPath = panoramaPath;
    }

    public void setPhotoTime(long photoTime) {
        this.photoTime = photoTime;
    }

    public void setRightwardFileUrl(String rightwardFileUrl) {
        this.rightwardFileUrl = rightwardFileUrl;
    }

    public void setRightwardPath(String rightwardPath) {
        this.rightwardPath = rightwardPath;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    // userId is part of the primary key declared on the entity, and Room requires primary-key
    // columns to be non-null.
    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    // Debug text listing the fields by name. Address, thumbnail and thumbnailPath are not part of
    // it.
    @Override
    public String toString() {
        return "ThreedRecord{"
                + "id=" + id
                + ", userId='" + userId + '\''
                + ", downloadStatus=" + downloadStatus
                + ", downloadProgress=" + downloadProgress
                + ", vehicleId='" + vehicleId + '\''
                + ", photoTime=" + photoTime
                + ", coordinate='" + coordinate + '\''
                + ", longitude=" + longitude
                + ", latitude=" + latitude
                + ", lastUpdatedAt=" + lastUpdatedAt
                + ", createdAt=" + createdAt
                + ", panoramaFileUrl='" + panoramaFileUrl + '\''
                + ", forwardFileUrl='" + forwardFileUrl + '\''
                + ", backwardFileUrl='" + backwardFileUrl + '\''
                + ", leftwardFileUrl='" + leftwardFileUrl + '\''
                + ", rightwardFileUrl='" + rightwardFileUrl + '\''
                + ", panoramaPath='" + panoramaPath + '\''
                + ", forwardPath='" + forwardPath + '\''
                + ", backwardPath='" + backwardPath + '\''
                + ", leftwardPath='" + leftwardPath + '\''
                + ", rightwardPath='" + rightwardPath + '\''
                + '}';
    }
}
