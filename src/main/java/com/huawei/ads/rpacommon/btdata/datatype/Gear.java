/*
 * Gear positions with a numeric value and a string resource id, plus decoders that turn a raw
 * vehicle gear code into a Gear. getGear picks the decoder by CarType, because each family numbers
 * its gears differently. Raw code 1, for example, gives PARK for the common and BYD types, DRIVE
 * for the GAC types and M18_3, and REVERSE for the default types. Most decoders log a warning and
 * return RESERVED for codes they don't know.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.releaseadssdk.R;

/**
 * Gear
 */
public enum Gear {
    /**
     * 无挡位
     */
    NONE(0, R.string.park_gear),
    /**
     * p挡
     */
    PARK(1, R.string.park_gear),
    /**
     * 倒挡
     */
    REVERSE(2, R.string.reverse_gear),
    /**
     * 空挡
     */
    NEUTRAL(3, R.string.neutral_gear),
    /**
     * 前进挡
     */
    DRIVE(4, R.string.drive_gear),
    /**
     * 预留
     */
    RESERVED(5, R.string.reversed_gear);

    private static final String TAG = "Gear";

    private final int value;
    /**
     * Holds a string resource id; NONE and PARK share the same one.
     */
    private final int icon;


    Gear(int value, int icon) {
        this.value = value;
        this.icon = icon;
    }

    /**
     * Same result as getEnum for codes 0 to 4, but unknown codes log a warning and give RESERVED
     * instead of NONE.
     */
    public static Gear getBydGear(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return PARK;
            case 2:
                return REVERSE;
            case 3:
                return NEUTRAL;
            case 4:
                return DRIVE;
            default:
                AdsLogUtil.w(TAG, "warn gear.");
                return RESERVED;
        }
    }

    public static Gear getCommonGear(int value) {
        return getEnum(value);
    }

    /**
     * Codes outside 0..5 return NONE silently, without the warning the other decoders log.
     */
    public static Gear getEnum(int value) {
        for (Gear gear : values()) {
            if (value == gear.getValue()) {
                return gear;
            }
        }
        return NONE;
    }

    /**
     * Reverses the common order: 1 is DRIVE and 4 is PARK.
     */
    public static Gear getGacGear(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return DRIVE;
            case 2:
                return NEUTRAL;
            case 3:
                return REVERSE;
            case 4:
                return PARK;
            default:
                AdsLogUtil.w(TAG, "warn gear.");
                return RESERVED;
        }
    }

    /**
     * A null carType throws NullPointerException at the switch. Types not listed here, COMMON
     * among them, fall through to getZhixuanGear.
     */
    public static Gear getGear(CarType carType, int pcsXcuPcsCurrGearToHmiDisp) {
        switch (carType) {
            case C385:
            case C673:
            case D587:
                return getCommonGear(pcsXcuPcsCurrGearToHmiDisp);
            case SQ:
            case SF:
            case SFHD:
            case SQHD:
                return getBydGear(pcsXcuPcsCurrGearToHmiDisp);
            case A66:
            case T60M:
            case T9M:
                return getGacGear(pcsXcuPcsCurrGearToHmiDisp);
            case M18_3:
                return getMheroGear(pcsXcuPcsCurrGearToHmiDisp);
            default:
                return getZhixuanGear(pcsXcuPcsCurrGearToHmiDisp);
        }
    }

    /**
     * Only 0, 1, 5 and 7 are known, and 0 means NEUTRAL rather than NONE.
     */
    public static Gear getMheroGear(int value) {
        switch (value) {
            case 0:
                return NEUTRAL;
            case 1:
                return DRIVE;
            case 5:
                return PARK;
            case 7:
                return REVERSE;
            default:
                AdsLogUtil.w(TAG, "mhero warn gear.");
                return RESERVED;
        }
    }

    /**
     * Every unlisted code, including 0, 1 and negative values, gives PARK with nothing logged;
     * code 5 gives RESERVED.
     */
    public static Gear getNetGear(int value) {
        switch (value) {
            case 2:
                return REVERSE;
            case 3:
                return NEUTRAL;
            case 4:
                return DRIVE;
            case 5:
                return RESERVED;
            default:
                return PARK;
        }
    }

    /**
     * Shifted by one against getEnum: 0 is PARK, 3 is DRIVE, and no code maps to NONE.
     */
    public static Gear getZhixuanGear(int value) {
        switch (value) {
            case 0:
                return PARK;
            case 1:
                return REVERSE;
            case 2:
                return NEUTRAL;
            case 3:
                return DRIVE;
            default:
                AdsLogUtil.w(TAG, "warn gear.");
                return RESERVED;
        }
    }

    public int getIcon() {
        return icon;
    }

    public int getValue() {
        return value;
    }
}
