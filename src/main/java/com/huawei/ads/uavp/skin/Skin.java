/*
 * Maps a vehicle type string to a car length, a map car icon and a surround-view drawable. All
 * three methods run the same ordered checks: case-insensitive exact matches for EH3, EHY-REEV and
 * EHY, then substring tests on the upper-cased type for F3, F2, X1 and F1, then exact matches for
 * C71KB-F01 and C71KS, and last a substring test for CYC011. The first hit decides the result, so
 * a new model must go at the same position in each method.
 */
package com.huawei.ads.uavp.skin;

import com.huawei.ads.uavp.uavpbase.interfaces.ISkin;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

import java.util.Locale;

/**
 * this is skin file
 */
public class Skin implements ISkin {

    /**
     * Lengths returned by getCarLength; some models share a value (F2 and F3, EHY and REEV), and
     * COMMON, the fallback, equals F1_LENGTH.
     */
    public static final float F1_LENGTH = 5.003f;
    public static final float F2_LENGTH = 5.237f;
    public static final float F3_LENGTH = 5.237f;
    public static final float EH3_LENGTH = 4.971f;
    public static final float EHY_LENGTH = 4.956f;
    public static final float REEV_LENGTH = 4.956f;
    public static final float X1_LENGTH = 4.766f;
    public static final float X2_LENGTH = 4.971f;
    public static final float X4_LENGTH = 5.154f;
    public static final float CYC011_LENGTH = 5.480f;
    public static final float COMMON = 5.003f;

    /**
     * The short codes are matched as substrings, while the X4, C71KS, EH3, EHY and REEV keys must
     * match the whole type, ignoring case.
     */
    private static final String F1 = "F1";
    private static final String F2 = "F2";
    private static final String F3 = "F3";
    private static final String X1 = "X1";
    private static final String X2 = "EH3";
    private static final String CYC011 = "CYC011";
    private static final String X4 = "C71KB-F01";
    private static final String C71KS = "C71KS";
    private static final String EH3 = "EH3";
    private static final String EHY = "EHY";
    private static final String REEV = "EHY-REEV";


    @Override
    public float getCarLength(String vehicleType) {

        // A null type is logged and gets COMMON, so the calls below never run on null.
        if (vehicleType == null) {
            Log.e("Skin", "getCarLength => vehicleType = NULL");
            return COMMON;
        }

        // EHY-REEV is compared as a whole and maps to EHY_LENGTH, the same value as the plain EHY
        // type.
        if (vehicleType.equalsIgnoreCase(EH3)) {
            return EH3_LENGTH;
        }
        if (vehicleType.equalsIgnoreCase(EH3)) {
            return EH3_LENGTH;
        }
        if (vehicleType.equalsIgnoreCase(REEV)) {
            return EHY_LENGTH;
        }
        if (vehicleType.equalsIgnoreCase(EHY)) {
            return EHY_LENGTH;
        }
        // Upper-casing with Locale.ROOT makes the match case-insensitive and independent of the
        // device locale; order sets precedence, e.g. "x1-f3" becomes "X1-F3", hits F3 first and
        // returns 5.237, not X1's 4.766.
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F3)) {
            return F3_LENGTH;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F2)) {
            return F2_LENGTH;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(X1)) {
            return X1_LENGTH;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F1)) {
            return F1_LENGTH;
        }
        // C71KB-F01 and C71KS both map to X4_LENGTH, 5.154; neither contains F1, F2, F3 or X1, so
        // the earlier tests cannot catch them.
        if (vehicleType.equalsIgnoreCase(X4)) {
            return X4_LENGTH;
        }
        if (vehicleType.equalsIgnoreCase(C71KS)) {
            return X4_LENGTH;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(CYC011)) {
            return CYC011_LENGTH;
        }

        // Anything unmatched, including an empty string, gets COMMON, 5.003.
        return COMMON;
    }

    @Override
    public int getCarRes(String vehicleType) {

        // Branches mirror getCarLength: EH3 uses the x2 icon, C71KS shares the x4 icon, CYC011
        // uses the x6 icon, and null or unmatched types get the default icon.
        if (vehicleType == null) {
            Log.e("Skin", "getCarRes => vehicleType = NULL");
            return R.drawable.png_ic_car_default_map;
        }

        if (vehicleType.equalsIgnoreCase(EH3)) {
            return R.drawable.png_ic_car_x2_map;
        }
        if (vehicleType.equalsIgnoreCase(EH3)) {
            return R.drawable.png_ic_car_x2_map;
        }
        if (vehicleType.equalsIgnoreCase(REEV)) {
            return R.drawable.png_ic_car_x2ehy_map;
        }
        if (vehicleType.equalsIgnoreCase(EHY)) {
            return R.drawable.png_ic_car_x2ehy_map;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F3)) {
            return R.drawable.png_ic_car_f3_map;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F2)) {
            return R.drawable.png_ic_car_f2_map;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(X1)) {
            return R.drawable.png_ic_car_x1_map;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F1)) {
            return R.drawable.png_ic_car_f1_map;
        }
        if (vehicleType.equalsIgnoreCase(X4)) {
            return R.drawable.png_ic_car_x4_map;
        }
        if (vehicleType.equalsIgnoreCase(C71KS)) {
            return R.drawable.png_ic_car_x4_map;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(CYC011)) {
            return R.drawable.png_ic_car_x6_map;
        }
        return R.drawable.png_ic_car_default_map;
    }

    /**
     * Same branch order as getCarLength, with the default surround image for null or unmatched
     * types.
     */
    @Override
    public int getCarSurrounRes(String vehicleType) {
        Log.i(" vehicleType: ", vehicleType);
        if (vehicleType == null) {
            Log.e("Skin", "getCarSurrounRes => vehicleType = NULL");
            return R.drawable.png_car_surround_default;
        }
        if (vehicleType.equalsIgnoreCase(EH3)) {
            return R.drawable.png_car_surround_x2;
        }
        if (vehicleType.equalsIgnoreCase(EH3)) {
            return R.drawable.png_car_surround_x2;
        }
        if (vehicleType.equalsIgnoreCase(REEV)) {
            return R.drawable.png_car_surround_ehy;
        }
        if (vehicleType.equalsIgnoreCase(EHY)) {
            return R.drawable.png_car_surround_ehy;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F3)) {
            return R.drawable.png_car_surround_f3;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F2)) {
            return R.drawable.png_car_surround_f2;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(X1)) {
            return R.drawable.png_car_surround_x1;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(F1)) {
            return R.drawable.png_car_surround_f1;
        }
        if (vehicleType.equalsIgnoreCase(X4)) {
            return R.drawable.png_car_surround_x4;
        }
        if (vehicleType.equalsIgnoreCase(C71KS)) {
            return R.drawable.png_car_surround_x4;
        }
        if (vehicleType.toUpperCase(Locale.ROOT).contains(CYC011)) {
            return R.drawable.png_car_surround_x6;
        }
        return R.drawable.png_car_surround_default;
    }
}
