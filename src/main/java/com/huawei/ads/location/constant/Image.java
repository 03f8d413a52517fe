/*
 * Holds one image id, readable only; the class has no setter.
 */
package com.huawei.ads.location.constant;

/**
 * One camera image of the car (file name as in ImageEnums).
 */
public class Image {
    private String imageId;

    public String getImageId() {
        return imageId;
    }
}
