package com.huawei.ads.uavp.embed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public final class ViewRangeTable {
    /* 车机支持的车型 */
    private static final String E11 = "E11";
    private static final String E12 = "E12";
    private static final String X2 = "X2";

    /* 相机视野范围 */
    private static final String FRONT = "Front";
    private static final String SURROUND = "Surround";

    public static final HashMap<String, HashMap<String, Integer>> rangesByModel = new HashMap<>();
    public static final HashMap<String, Integer> e11Ranges = new HashMap<>();
    public static final HashMap<String, Integer> e12Ranges = new HashMap<>();
    public static final HashMap<String, Integer> x2Ranges = new HashMap<>();

    static {
        e11Ranges.put(FRONT, 120);
        e11Ranges.put(SURROUND, 0);

        e12Ranges.put(FRONT, 160);
        e12Ranges.put(SURROUND, 0);

        x2Ranges.put(FRONT, 110);
        x2Ranges.put(SURROUND, 0);

        rangesByModel.put(E11, e11Ranges);
        rangesByModel.put(E12, e12Ranges);
        rangesByModel.put(X2, x2Ranges);
    }

    /**
     * Returns the range of the given type for the vehicle model, or 0 if it is unknown.
     *
     * @param vehicle vehicle model
     * @param type    range type
     *
     * @return range
     */
    public static int getRange(String vehicle, String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }

        try {
            // The vehicle model is upper-cased with the ROOT locale, so "e12" matches "E12" in any
            // default locale.
            if (!TextUtils.isEmpty(vehicle) && rangesByModel.containsKey(vehicle.toUpperCase(Locale.ROOT))) {
                // An unknown type gives a null Integer that cannot be unboxed; the catch below
                // turns it into 0.
                return rangesByModel.get(vehicle.toUpperCase(Locale.ROOT)).get(type);
            }

            // fall back to the E11 ranges
            return e11Ranges.get(type);
        } catch (Exception e) {
            return 0;
        }
    }
}
