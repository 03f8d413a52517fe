/*
 * Immutable pair of an image-resource key and a flag, set once in the constructor and read back
 * through two getters; CarCode builds one per constant.
 */
package com.huawei.ads.rpacommon.constants;

public class CarCodeBean {

    private final String carModelImgPath;

    // 是否支持车头前方警告信息
    private final boolean isSupportHeadFrontWarningInfo;

    public CarCodeBean(String carModelImgPath, boolean isSupportHeadFrontWarningInfo) {
        this.carModelImgPath = carModelImgPath;
        this.isSupportHeadFrontWarningInfo = isSupportHeadFrontWarningInfo;
    }

    public String getCarModelImgPath() {
        return carModelImgPath;
    }

    public boolean isSupportHeadFrontWarningInfo() {
        return isSupportHeadFrontWarningInfo;
    }
}
