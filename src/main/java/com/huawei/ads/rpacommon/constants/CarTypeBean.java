/*
 * Immutable per-car-type settings except the model image folder, which can be replaced through its
 * setter.
 */
package com.huawei.ads.rpacommon.constants;

/**
 * Configuration of one car type: whether it warns about obstacles at the chassis, and the asset
 * folders of its car model images, its animation images and json, and its signal tables.
 */
public class CarTypeBean {
    private final boolean isSupportChassisWarn;

    /**
     * The only field that is not final.
     */
    private String carModelImgPath;

    private final String animImgPath;

    private final String animJsonPath;

    private final String signalsJsonPath;

    public CarTypeBean(boolean isSupportChassisWarn, String carModelImgPath, String animImgPath,
            String animJsonPath, String signalsJsonPath) {
        this.isSupportChassisWarn = isSupportChassisWarn;
        this.carModelImgPath = carModelImgPath;
        this.animImgPath = animImgPath;
        this.animJsonPath = animJsonPath;
        this.signalsJsonPath = signalsJsonPath;
    }

    public boolean isSupportChassisWarn() {
        return isSupportChassisWarn;
    }

    public String getCarModelImgPath() {
        return carModelImgPath;
    }

    public void setCarModelImgPath(String carModelImgPath) {
        this.carModelImgPath = carModelImgPath;
    }

    public String getAnimImgPath() {
        return animImgPath;
    }

    public String getAnimJsonPath() {
        return animJsonPath;
    }

    public String getSignalsJsonPath() {
        return signalsJsonPath;
    }
}
