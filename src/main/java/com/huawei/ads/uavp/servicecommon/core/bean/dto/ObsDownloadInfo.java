/*
 * Holds the values used to download a map object: ak, sk and securityToken strings, an endpoint,
 * bucket and object names, and the map id. It is a plain mutable bean with a getter and setter for
 * each field, and EnvInfoDto exposes one through getObsDownloadInfo.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * obs下载信息
 *
 */
public class ObsDownloadInfo {
    /**
     * AK
     */
    private String ak;
    /**
     * SK
     */
    private String sk;
    /**
     * 地图id
     */
    private String mapId;
    /**
     * EndPoint
     */
    private String endPoint;
    /**
     * bucketName
     */
    private String bucketName;
    /**
     * ObjectName
     */
    private String objectName;
    /**
     * securityToken
     */
    private String securityToken;

    public String getAk() {
        return ak;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getMapId() {
        return mapId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getSk() {
        return sk;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * Each setter overwrites a single field without checking its input, so null or empty strings
     * are stored as given.
     */
    public void setSk(String sk) {
        this.sk = sk;
    }
}
