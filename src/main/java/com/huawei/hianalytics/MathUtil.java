/*
 * Static numeric helpers, plus a SecureRandom in a public, mutable static field that any code may
 * use or replace.
 */
package com.huawei.hianalytics;

import java.security.SecureRandom;

public class MathUtil {
    public static SecureRandom random = new SecureRandom();

    /**
     * Accepts values within 1e-6 of 0 or 1, plus anything in [0, 1]. NaN passes because both
     * comparisons are false.
     */
    public static boolean isWithinUnitRange(float value) {
        // The tolerance also admits values just outside the range, such as 1.0000005f or
        // -0.0000005f.
        if (Math.abs(value - 1.0f) <= 1.0E-6f || Math.abs(value - 0.0f) <= 1.0E-6f) {
            return true;
        }
        return !(value < 0.0f) && !(value > 1.0f);
    }

    /**
     * If min exceeds max, the result is always max.
     */
    public static int clamp(int value, int min, int max) {
        // Example: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return Math.min(Math.max(value, min), max);
    }
}
