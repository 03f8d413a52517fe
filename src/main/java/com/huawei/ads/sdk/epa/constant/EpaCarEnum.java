/*
 * Lists the vehicle project codes handled here, each tied to a CarType and a car image resource,
 * and resolves a project code string to an entry. getCarTypeEnum needs an exact, case-sensitive
 * match and falls back to CarType.COMMON. getEpaCarEnum upper-cases the code, accepts a prefix
 * match and falls back to the COMMON constant.
 */
package com.huawei.ads.sdk.epa.constant;

import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.releaseadssdk.R;

import java.util.Locale;

/**
 * EpaCarEnum
 */
public enum EpaCarEnum {
    /**
     * X1
     */
    X1("SERES-X1", CarType.X1, R.mipmap.imp_x1),
    /**
     * F1
     */
    F1("SERES-F1", CarType.F1, R.mipmap.imp_f1),
    /**
     * F2
     */
    F2("SERES-F2", CarType.F2, R.mipmap.imp_f2),
    /**
     * F3
     */
    F3("SERES-F3", CarType.F2, R.mipmap.imp_f3),
    /**
     * 纯电新车
     */
    X2_EH3("EH3", CarType.X2, R.mipmap.imp_x2),
    /**
     * 增程新车
     */
    X2_EHY("EHY", CarType.EHY, R.mipmap.imp_x2ehy),
    /**
     * 增程新车
     */
    X2_REEV("EHY-REEV", CarType.EHY_REEV, R.mipmap.imp_x2ehy),
    /**
     * X4
     */
    C71KB_F01("C71KB-F01", CarType.X4, R.mipmap.imp_x4),
    /**
     * X4
     */
    C71KS("C71KS", CarType.X4, R.mipmap.imp_x4),
    /**
     * X6S
     */
    CYC011("CYC011", CarType.X6, R.mipmap.imp_x6s),
    /**
     * 默认车型号
     */
    COMMON("COMMON", CarType.F2, R.mipmap.imp_default);

    /**
     * Project code matched by both lookups; carType and carImgId are the values handed back for
     * the matching entry.
     */
    public String projectCode;
    public CarType carType;
    public int carImgId;

    EpaCarEnum(String projectCode, CarType carType, int carImgId) {
        this.projectCode = projectCode;
        this.carType = carType;
        this.carImgId = carImgId;
    }

    /**
     * getCarTypeEnum
     *
     * @param projectCode projectCode
     * @return CarType
     */
    public static CarType getCarTypeEnum(String projectCode) {
        // Exact match only, in declaration order; no match, including a null code, returns
        // CarType.COMMON. The COMMON constant itself maps to F2, so "COMMON" returns CarType.F2.
        for (EpaCarEnum carEnum : values()) {
            if (carEnum.getProjectCode().equals(projectCode)) {
                return carEnum.getCarType();
            }
        }
        return CarType.COMMON;
    }

    /**
     * getEpaCarEnum
     *
     * @param projectCode projectCode
     * @return EpaCarEnum
     */
    public static EpaCarEnum getEpaCarEnum(String projectCode) {
        // Locale.ROOT keeps upper-casing independent of the device language; a null code throws
        // NullPointerException here.
        String target = projectCode.toUpperCase(Locale.ROOT);
        EpaCarEnum instance = null;
        for (EpaCarEnum carEnum : values()) {
            // The first prefix match is kept unless a later constant equals the code exactly. For
            // example "ehy-reev" becomes "EHY-REEV": it first matches X2_EHY by prefix, then
            // X2_REEV by equality, giving X2_REEV. "EHY-REEV2" stays X2_EHY.
            if (target.startsWith(carEnum.getProjectCode()) && (instance == null
                    || (carEnum.getProjectCode().equals(target)))) {
                instance = carEnum;
            }
        }
        // No constant is a prefix of the code, so COMMON is returned.
        return instance == null ? COMMON : instance;
    }

    /**
     * getCarImgId
     *
     * @return int
     */
    public int getCarImgId() {
        return this.carImgId;
    }

    /**
     * getCarType
     *
     * @return CarType
     */
    public CarType getCarType() {
        return carType;
    }

    /**
     * getProjectCode
     *
     * @return String
     */
    public String getProjectCode() {
        return projectCode;
    }
}
