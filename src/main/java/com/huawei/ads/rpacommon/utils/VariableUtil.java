/*
 * Holds process-wide settings and flags in static fields, read and written through static getters
 * and setters with no synchronization. A value stays until it is set again. The static initialiser
 * sets the defaults: car code COMMON, key type GD, channel UNKNOWN, and the forward, backward and
 * page flags false. carType and adsRpaInterface start null, and the other booleans start false by
 * the language default.
 */
package com.huawei.ads.rpacommon.utils;

import com.huawei.ads.rpacommon.constants.CarCode;
import com.huawei.ads.rpacommon.constants.CarKeyType;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;

/**
 * VariableUtil
 *
 */
public class VariableUtil {
    /**
     * Stays null until setCarType runs, so callers of getCarType must handle null.
     * isParkInModeFrontParking returns false in that case.
     */
    private static CarType carType;

    private static CarCode carCode;

    private static boolean isForwardIgnore;

    private static boolean isBackwardIgnore;

    private static boolean isOnline;

    private static boolean isJumpRda;

    /**
     * Public as well as having a getter and setter, so code can also assign it directly.
     */
    public static boolean isRpaPage;

    private static boolean isRdaBackground;

    private static boolean isRelayFinishWithLock;

    private static boolean isRdaButtonDown;

    private static CarKeyType carKeyType;

    /**
     * Public and has no accessor here, so it is read and written directly.
     */
    public static ChannelEnum selectedChannel;

    /**
     * Public, so it can be assigned directly as well as through setAdsRpaInterface. Both routes
     * write the same field.
     */
    public static AdsRpaInterface adsRpaInterface;

    static {
        // Defaults that stay in effect until a setter overrides them.
        carCode = CarCode.COMMON;

        isForwardIgnore = false;
        isBackwardIgnore = false;

        carKeyType = CarKeyType.GD;

        selectedChannel = ChannelEnum.UNKNOWN;

        isRpaPage = false;
    }

    /**
     * Returns null until an interface has been set by either route.
     */
    public static AdsRpaInterface getAdsRpaInterface() {
        return adsRpaInterface;
    }

    public static CarCode getCarCode() {
        return carCode;
    }

    public static CarKeyType getCarKeyType() {
        return carKeyType;
    }

    /**
     * Can return null, since carType has no default.
     */
    public static CarType getCarType() {
        return carType;
    }

    public static boolean isIsBackwardIgnore() {
        return isBackwardIgnore;
    }

    public static boolean isIsForwardIgnore() {
        return isForwardIgnore;
    }

    public static boolean isIsJumpRda() {
        return isJumpRda;
    }

    public static boolean isIsOnline() {
        return isOnline;
    }

    public static boolean isIsRdaBackground() {
        return isRdaBackground;
    }

    public static boolean isIsRdaButtonDown() {
        return isRdaButtonDown;
    }

    public static boolean isIsRelayFinishWithLock() {
        return isRelayFinishWithLock;
    }

    public static boolean isIsRpaPage() {
        return isRpaPage;
    }

    public static void setAdsRpaInterface(AdsRpaInterface adsRpaInterface) {
        VariableUtil.adsRpaInterface = adsRpaInterface;
    }

    public static void setCarCode(CarCode carCode) {
        VariableUtil.carCode = carCode;
    }

    public static void setCarKeyType(CarKeyType carKeyType) {
        VariableUtil.carKeyType = carKeyType;
    }

    public static void setCarType(CarType carType) {
        VariableUtil.carType = carType;
    }

    public static void setIsBackwardIgnore(boolean isBackwardIgnore) {
        VariableUtil.isBackwardIgnore = isBackwardIgnore;
    }

    public static void setIsForwardIgnore(boolean isForwardIgnore) {
        VariableUtil.isForwardIgnore = isForwardIgnore;
    }

    public static void setIsJumpRda(boolean isJumpRda) {
        VariableUtil.isJumpRda = isJumpRda;
    }

    public static void setIsOnline(boolean isOnline) {
        VariableUtil.isOnline = isOnline;
    }

    public static void setIsRdaBackground(boolean isRdaBackground) {
        VariableUtil.isRdaBackground = isRdaBackground;
    }

    public static void setIsRdaButtonDown(boolean isRdaButtonDown) {
        VariableUtil.isRdaButtonDown = isRdaButtonDown;
    }

    public static void setIsRelayFinishWithLock(boolean isRelayFinishWithLock) {
        VariableUtil.isRelayFinishWithLock = isRelayFinishWithLock;
    }

    public static void setIsRpaPage(boolean isRpaPage) {
        VariableUtil.isRpaPage = isRpaPage;
    }
}
