/*
 * Maps numeric app codes to an app name and a second name, with a reverse lookup from code to
 * constant.
 */
package com.huawei.ads.ddi.dialog.service.request;

/**
 * 手机上的APP enum
 */
public enum AppEnum {
    DEFAULT(-1, "default", "default"),
    CBG_PHONE(0, "phone", "mobile"),
    CBG_VEHICLE(1, "vehicle", "mobile_vehicle"),
    CHANGAN(2, "changan", "mobile_changan"),
    CHERY(3, "chery", "mobile_chery"),
    SERES(4, "seres", "mobile_seres"),
    ADS_APP(99, "adsapp", "mobile_adsapp");

    private int code;
    private String appName;

    private String viamAppName;

    AppEnum(int code, String appName, String viamAppName) {
        this.code = code;
        this.appName = appName;
        this.viamAppName = viamAppName;
    }

    /**
     * Scans the constants in declaration order and returns the first with a matching code; an
     * unknown code such as 7 returns ADS_APP, not DEFAULT.
     */
    public static AppEnum getAppEnumByCode(int code) {
        for (AppEnum enums : AppEnum.values()) {
            if (enums.getCode() == code) {
                return enums;
            }
        }

        return ADS_APP;
    }


    public String getAppName() {
        return appName;
    }

    public int getCode() {
        return code;
    }


    public String getViamAppName() {
        return viamAppName;
    }

    /**
     * The setters change the enum constant itself, so a new value is seen by every caller holding
     * that constant.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setViamAppName(String viamAppName) {
        this.viamAppName = viamAppName;
    }
}
