/*
 * Maps each of four car codes to a fixed CarCodeBean holding an image key and a flag, and getEnum
 * resolves a code from its exact constant name.
 */
package com.huawei.ads.rpacommon.constants;

public enum CarCode {
    COMMON(new CarCodeBean("adsRpaCarModelImagesDefault", false)),
    F3(new CarCodeBean("imagesF3", false)),
    EHY_REEV(new CarCodeBean("imagesEHYReev", true)),
    X4_EVR(new CarCodeBean("imagesX4", true));

    private final CarCodeBean mCarCodeBean;

    CarCode(CarCodeBean carCodeBean) {
        this.mCarCodeBean = carCodeBean;
    }

    public static CarCode getEnum(String name) {
        for (CarCode value : CarCode.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        // Unlike CarType.getEnum, an unknown, differently cased or null name yields null here, so
        // callers must check before calling getCarCodeBean.
        return null;
    }

    public CarCodeBean getCarCodeBean() {
        return mCarCodeBean;
    }
}
