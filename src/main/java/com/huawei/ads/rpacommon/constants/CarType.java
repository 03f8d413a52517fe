/*
 * Catalogues car types, each bound at class load to a CarTypeBean built from one flag and four
 * string keys, and classifies them through fixed membership lists. getEnum turns an external name
 * into a constant, falling back to COMMON so any lookup yields a constant with a bean. Most query
 * methods then test this constant against one of the static lists; isHeadFrontParkingWarning
 * delegates to the bean instead, and getParkInType turns list membership into a ParkInMode value.
 * The static lists are initialised after all constants exist, so they only reference constructed
 * values.
 */
package com.huawei.ads.rpacommon.constants;

import com.huawei.ads.rpacommon.constants.Constants.ParkInMode;

import java.util.Arrays;
import java.util.List;

/**
 * Several constants pass identical arguments, for example E11_REEV and E11_MCA, yet each gets its
 * own bean instance; the last three string keys are shared across whole families, such as every
 * type from E11 to E16m.
 */
public enum CarType {
    N61(new CarTypeBean(false, "imagesN61", "imagesN61",
            "jsonN61", "signalsJsonN61")),

    COMMON(new CarTypeBean(false, "adsRpaCarModelImagesDefault", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),

    E11(new CarTypeBean(false, "imagesE11", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),
    E11_REEV(new CarTypeBean(false, "imagesE11Reev", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),
    E11_MCA(new CarTypeBean(false, "imagesE11Reev", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),
    E12(new CarTypeBean(true, "imagesE12", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),
    E12_REEV(new CarTypeBean(true, "imagesE12Reev", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),
    E15(new CarTypeBean(false, "imagesE15", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),
    E15m(new CarTypeBean(false, "imagesE15", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),
    E16(new CarTypeBean(true, "imagesE16", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),
    E16m(new CarTypeBean(true, "imagesE16", "imagesChangan",
            "jsonChangan", "signalsJsonE11")),

    X1(new CarTypeBean(false, "imagesX1", "imagesZhixuan",
            "jsonX1", "signalsJsonX1")),
    X2(new CarTypeBean(true, "imagesX2", "imagesZhixuan",
            "jsonX1", "signalsJsonF2")),
    X4(new CarTypeBean(true, "imagesX4", "imagesZhixuan",
            "jsonX1", "signalsJsonF2")),
    X6(new CarTypeBean(true, "imagesX6", "imagesZhixuan",
            "jsonX1", "signalsJsonF2")),
    F1(new CarTypeBean(false, "imagesF1", "imagesZhixuan",
            "jsonX1", "signalsJsonF1")),
    F2(new CarTypeBean(false, "imagesF2", "imagesZhixuan",
            "jsonX1", "signalsJsonF2")),
    F3(new CarTypeBean(false, "imagesF3", "imagesZhixuan",
            "jsonX1", "signalsJsonF2")),
    EHY(new CarTypeBean(true, "imagesEHY", "imagesZhixuan",
            "jsonX1", "signalsJsonF2")),
    EHY_REEV(new CarTypeBean(true, "imagesEHYReev", "imagesZhixuan",
            "jsonX1", "signalsJsonF2")),

    C385(new CarTypeBean(true, "imagesC385", "imagesShenlan",
            "jsonShenlan", "signalsJsonC673")),
    C673(new CarTypeBean(true, "imagesC673", "imagesShenlan",
            "jsonShenlan", "signalsJsonC673")),
    D587(new CarTypeBean(false, "imagesD587", "imagesShenlan",
            "jsonShenlan", "signalsJsonC673")),
    A66(new CarTypeBean(false, "imagesA66", "imagesGac",
            "jsonA66", "signalsJsonA66")),
    T9M(new CarTypeBean(false, "imagesT9M", "imagesGac",
            "jsonA66", "signalsJsonT9M")),
    T60M(new CarTypeBean(false, "imagesT60M", "imagesGac",
            "jsonA66", "signalsJsonA66")),

    H56C(new CarTypeBean(true, "imagesAdsH56C", "imagesAdsH56C",
            "jsonH56C", "signalsJsonH56C")),
    H37B(new CarTypeBean(false, "imagesAdsH56C", "imagesAdsH56C",
            "jsonH56C", "signalsJsonH56C")),
    H97E(new CarTypeBean(false, "adsRpaCarModelImagesDefault",
            "imagesAdsH56C", "jsonH56C", "signalsJsonH56C")),
    H53B(new CarTypeBean(false, "adsRpaCarModelImagesDefault",
            "imagesAdsH56C", "jsonH56C", "signalsJsonH56C")),
    H56D(new CarTypeBean(false, "imagesAdsH56C", "imagesAdsH56C",
            "jsonH56C", "signalsJsonH56C")),
    H77A(new CarTypeBean(false, "adsRpaCarModelImagesDefault",
            "imagesAdsH56C", "jsonH56C", "signalsJsonH56C")),

    EQ5L(new CarTypeBean(true, "adsRpaCarModelImagesEQ5", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    EQ6L(new CarTypeBean(true, "adsRpaCarModelImagesEQ6", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    E6L(new CarTypeBean(true, "adsRpaCarModelImages", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    A5L(new CarTypeBean(true, "adsRpaCarModelImagesA5L", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    Q5LNF(new CarTypeBean(true, "adsRpaCarModelImages", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    A6L(new CarTypeBean(true, "adsRpaCarModelImages", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    A7L(new CarTypeBean(true, "adsRpaCarModelImages", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    B10L(new CarTypeBean(true, "adsRpaCarModelImages", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    A7LPREMIUM(new CarTypeBean(true, "adsRpaCarModelImages", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    M18_3(new CarTypeBean(true, "adsRpaCarModelImages", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    SQ(new CarTypeBean(true, "adsRpaCarModelImages", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    SQHD(new CarTypeBean(true, "adsRpaCarModelImagesSQHD", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    SF(new CarTypeBean(true, "adsRpaCarModelImagesSF", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson")),
    SFHD(new CarTypeBean(true, "adsRpaCarModelImagesSFHD", "adsRpaAnimImages",
            "adsRpaAnimJson", "adsRpaSignalsJson"));

    /**
     * Fixed-size lists from Arrays.asList; contains on enum values compares by identity, so
     * membership is a plain constant match and putting a type into a family means editing these
     * lists, not the bean.
     */
    private static final List<CarType> zhiXuanCarList = Arrays.asList(X1, F1, X2, F2, F3,
            X4, EHY, EHY_REEV, X6);

    private static final List<CarType> lantTuCarList = Arrays.asList(H56C, H37B, H97E,
            H53B, H56D, H77A);

    /**
     * E11 and E12 appear here and in changAnHeartV1List, while variants such as E11_REEV and
     * E12_REEV do not, so those variants get the version-2 park-in value.
     */
    private static final List<CarType> parkInModeV1List = Arrays.asList(E11, E12, X1, F1, F2);

    private static final List<CarType> changAnHeartV1List = Arrays.asList(E11, E12);

    /**
     * Assigned only in the constructor, so every constant keeps the bean it was declared with.
     */
    private CarTypeBean mCarTypeBean;

    CarType(CarTypeBean carConfigBean) {
        mCarTypeBean = carConfigBean;
    }

    /**
     * Matching is exact and case-sensitive on the constant name: "X1" finds X1, but "x1" or null
     * falls through to COMMON.
     */
    public static CarType getEnum(String name) {
        for (CarType carConfigEnum : CarType.values()) {
            if (carConfigEnum.name().equals(name)) {
                return carConfigEnum;
            }
        }
        // 默认返回通用车型配置
        return CarType.COMMON;
    }

    public CarTypeBean getCarTypeBean() {
        return mCarTypeBean;
    }

    /**
     * 返回泊入的类型
     *
     * @return {@link ParkInMode#FRONT_PARKING} 或 {@link ParkInMode#FRONT_PARKING_VERSION2}
     */
    public int getParkInType() {
        // Worked case: X1 is in the list and gets 0x05 (FRONT_PARKING); X2 is not and gets 0x01
        // (FRONT_PARKING_VERSION2), as does COMMON, so an unknown name resolved by getEnum also
        // gets the version-2 value. The REAR values are never returned here.
        if (parkInModeV1List.contains(this)) {
            return ParkInMode.FRONT_PARKING;
        }
        return ParkInMode.FRONT_PARKING_VERSION2;
    }

    /**
     * 是否是长安心1.0版本的车
     *
     * @return {@code true}是长安心1.0版本的车
     */
    public boolean isChangAnHeartTypeV1() {
        // True only for E11 and E12, the two members of changAnHeartV1List.
        return changAnHeartV1List.contains(this);
    }

    /**
     * 是否支持车头前方泊车预警
     *
     * @return {@code true}支持
     */
    public boolean isHeadFrontParkingWarning() {
        // Unlike the other queries, this delegates to the bean rather than checking a static list.
        return mCarTypeBean.isSupportChassisWarn();
    }

    /**
     * 是否是岚图
     *
     * @return {@code true} 是岚图车系，false 不是岚图车系
     */
    public boolean isLanTu() {
        // Covers the six H-prefixed constants; H97E, H53B and H77A count even though they pass the
        // default car-model image key.
        return lantTuCarList.contains(this);
    }

    /**
     * 是否是智选
     *
     * @return {@code true} 是智选车系，false 不是智选车系
     */
    public boolean isZhiXuan() {
        // Matches the nine constants whose beans pass the imagesZhixuan key, but the list is not
        // derived from the beans, so a new type with that key must also be added here to be
        // reported.
        return zhiXuanCarList.contains(this);
    }
}
