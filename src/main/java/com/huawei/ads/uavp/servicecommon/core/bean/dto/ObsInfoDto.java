/*
 * Holds what a download from object storage needs: an access key, a service key and a security
 * token as credentials, plus an endpoint, bucket name and object key that locate the object. All
 * fields are read-only here.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 对象存储下载信息（地图、图片）
 *
 */
public class ObsInfoDto {
    private String accessKey;

    private String serviceKey;

    private String securityToken;

    private String endPoint;

    private String bucketName;

    private String objectKey;

    public String getAccessKey() {
        return accessKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getServiceKey() {
        return serviceKey;
    }
}
