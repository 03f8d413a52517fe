package com.huawei.ads.location.constant;

/**
 * One camera image of the car (file name as in ImageEnums, and where it is loaded from).
 */
public class Image {
    private String imageId;

    private String url;

    public String getImageId() {
        return imageId;
    }

    public String getUrl() {
        return url;
    }
}
