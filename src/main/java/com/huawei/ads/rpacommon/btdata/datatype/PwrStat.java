/*
 * Decodes a raw power-state code into on or off, with the accepted codes chosen by car family: 1
 * and 2 for ZhiXuan, 2 and 3 for LanTu, and 2 and 4 for all others.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import com.huawei.ads.rpacommon.constants.CarType;

/**
 * PWR状态
 */
public class PwrStat {
    /**
     * isZhiXuan is tested first, so a type that is both uses the ZhiXuan codes; for example, code
     * 3 is on for LanTu but off for other types.
     */
    public static boolean getPower(CarType carType, int data) {
        if (carType.isZhiXuan()) {
            return getzhixuan(data);
        } else if (carType.isLanTu()) {
            return getLanTu(data);
        } else {
            return getOtherCarType(data);
        }
    }

    public static boolean getLanTu(int data) {
        switch (data) {
            // 上电
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }

    /**
     * 默认CarType的处理
     */
    public static boolean getOtherCarType(int data) {
        switch (data) {
            case 2:
            case 4:
                return true;
            default:
                return false;
        }
    }

    public static boolean getzhixuan(int data) {
        switch (data) {
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
