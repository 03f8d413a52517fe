package com.huawei.ads.uavp.uavpbase.utils;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Math Util
 *
 */
public class MathUtil {
    /**
     * Static helpers only; the class is not meant to be instantiated.
     */
    private MathUtil() {
    }

    /**
     * 相加
     */
    public static float add(float v1, float v2) {
        // Each float goes through its decimal string, so 0.1f is read as exactly 0.1 rather than
        // its binary value. For example, add(0.1f, 0.2f) gives 0.3f. NaN or infinite inputs make
        // the BigDecimal constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.add(b2).floatValue();
    }

    /**
     * 相减
     */
    public static float sub(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).floatValue();
    }

    /**
     * 相乘
     */
    public static float mul(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.multiply(b2).floatValue();
    }

    /**
     * 相除
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    小数点后保留位数
     * @return float
     */
    public static float div(float dividend, float divisor, int scale) {
        // Rounds half up to scale decimal places. For example, div(2f, 3f, 2) gives 0.67f.
        return div(dividend, divisor, scale, RoundingMode.HALF_UP);
    }

    /**
     * 相除
     *
     * @param dividend     被除数
     * @param divisor      除数
     * @param scale        小数点后保留位数
     * @param roundingMode {@link RoundingMode}
     * @return float
     */
    public static float div(float dividend, float divisor, int scale, RoundingMode roundingMode) {
        // A negative scale is rejected before any arithmetic. A zero divisor still throws
        // ArithmeticException from divide.
        if (scale < 0) {
            throw new IllegalArgumentException("比例尺必须是正整数或零");
        }
        BigDecimal b1 = new BigDecimal(String.valueOf(dividend));
        BigDecimal b2 = new BigDecimal(String.valueOf(divisor));
        return b1.divide(b2, scale, roundingMode).floatValue();
    }

    /**
     * divide
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return float
     */
    public static float div(float dividend, float divisor) {
        // Rounds half up to 10 decimal places. div(1f, 4f) gives 0.25f, and div(1f, 3f) gives
        // 0.33333334f.
        return div(dividend, divisor, 10, RoundingMode.HALF_UP);
    }

    /**
     * 角度转弧度
     *
     * @param degrees 角度
     * @return double
     */
    public static double toRadians(double degrees) {
        // This uses the double mul and div, rounded to 5 decimal places. For example, 90 degrees
        // gives 1.5708.
        return div(mul(Math.PI, degrees), 180.0, 5);
    }

    /**
     * 弧度
     *
     * @param radian 弧度
     * @return 角度
     */
    public static double toDegrees(double radian) {
        // Also rounded to 5 decimal places. For example, 1 radian gives 57.29578.
        return div(mul(180.0, radian), Math.PI, 5);
    }

    /**
     * 判断两个float数是否相等
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return boolean
     */
    public static boolean equal(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // compareTo ignores scale, so 1.0 and 1.00 compare equal.
        int t = b1.compareTo(b2);

        return t == 0;
    }

    /**
     * 大于
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return boolean
     */
    public static boolean great(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        int t = b1.compareTo(b2);

        return t > 0;
    }

    /**
     * 小于
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return boolean
     */
    public static boolean less(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        int t = b1.compareTo(b2);

        return t < 0;
    }

    /**
     * compareToInt.
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return int
     */
    public static int compareToInt(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2);
    }

    /**
     * 相加
     *
     * @param v        第一个元素
     * @param variants 变量参数
     * @return float
     */
    public static float add(float v, @NonNull float... variants) {
        BigDecimal b = new BigDecimal(String.valueOf(v));

        // With no extra arguments, the result is v itself, converted back through its decimal
        // string.
        for (float var : variants) {
            b = b.add(new BigDecimal(String.valueOf(var)));
        }

        return b.floatValue();
    }

    /**
     * 相减
     *
     * @param v        第一个元素
     * @param variants 变量参数
     * @return float
     */
    public static float sub(float v, @NonNull float... variants) {
        BigDecimal b = new BigDecimal(String.valueOf(v));

        for (float var : variants) {
            b = b.subtract(new BigDecimal(String.valueOf(var)));
        }

        return b.floatValue();
    }

    /**
     * 相乘
     *
     * @param v        第一个元素
     * @param variants 变量参数
     * @return float
     */
    public static float mul(float v, @NonNull float... variants) {
        BigDecimal b = new BigDecimal(String.valueOf(v));

        for (float var : variants) {
            b = b.multiply(new BigDecimal(String.valueOf(var)));
        }

        return b.floatValue();
    }

    /**
     * 相除
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    小数点后保留位数
     * @return double
     */
    public static double div(double dividend, double divisor, int scale) {
        // The double overloads follow the same rules as the float ones: decimal-string conversion,
        // HALF_UP by default, and no negative scale.
        return div(dividend, divisor, scale, RoundingMode.HALF_UP);
    }

    /**
     * 相除
     *
     * @param dividend     被除数
     * @param divisor      除数
     * @param scale        小数点后保留位数
     * @param roundingMode {@link RoundingMode}
     * @return double
     */
    public static double div(double dividend, double divisor, int scale, RoundingMode roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("比例尺必须是正整数或零");
        }

        BigDecimal b1 = new BigDecimal(String.valueOf(dividend));
        BigDecimal b2 = new BigDecimal(String.valueOf(divisor));
        return b1.divide(b2, scale, roundingMode).doubleValue();
    }

    /**
     * divide
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return double
     */
    public static double div(double dividend, double divisor) {
        // Rounds half up when the exact quotient needs more than 10 decimal places, as
        // with 1.0 / 3.0.
        return div(dividend, divisor, 10, RoundingMode.HALF_UP);
    }

    /**
     * 判断是否为0
     *
     * @param val double
     * @return boolean
     */
    public static boolean equalZero(double val) {
        // This is a tolerance check, unlike equal(), which compares exact decimal values.
        return Math.abs(val) < 1e-15;
    }

    /**
     * 判断是否为1
     *
     * @param val double
     * @return boolean
     */
    public static boolean equalOne(double val) {
        return Math.abs(val - 1) < 1e-15;
    }

    /**
     * 判断两个double数是否相等
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return boolean
     */
    public static boolean equal(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        int t = b1.compareTo(b2);

        return t == 0;
    }

    /**
     * 大于
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return boolean
     */
    public static boolean great(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        int t = b1.compareTo(b2);

        return t > 0;
    }

    /**
     * 小于
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return boolean
     */
    public static boolean less(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        int t = b1.compareTo(b2);

        return t < 0;
    }

    /**
     * compareToInt.
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return int
     */
    public static int compareToInt(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2);
    }

    /**
     * 相加
     *
     * @param v        第一个元素
     * @param variants 变量参数
     * @return double
     */
    public static double add(double v, @NonNull double... variants) {
        BigDecimal b = new BigDecimal(String.valueOf(v));

        for (double var : variants) {
            b = b.add(new BigDecimal(String.valueOf(var)));
        }

        return b.doubleValue();
    }

    /**
     * 相减
     *
     * @param v        第一个元素
     * @param variants 变量参数
     * @return double
     */
    public static double sub(double v, @NonNull double... variants) {
        BigDecimal b = new BigDecimal(String.valueOf(v));

        for (double var : variants) {
            b = b.subtract(new BigDecimal(String.valueOf(var)));
        }

        return b.doubleValue();
    }

    /**
     * 相乘
     *
     * @param v        第一个元素
     * @param variants 变量参数
     * @return double
     */
    public static double mul(double v, @NonNull double... variants) {
        BigDecimal b = new BigDecimal(String.valueOf(v));

        for (double var : variants) {
            b = b.multiply(new BigDecimal(String.valueOf(var)));
        }

        return b.doubleValue();
    }

    /**
     * 相加
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return double
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 相减
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return double
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 相乘
     *
     * @param v1 浮点数
     * @param v2 浮点数
     * @return double
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 随机数
     *
     * @param min 最小值
     * @param max 最大值
     * @return int
     */
    public static int randomInt(int min, int max) {
        // The result lies in [min, max] inclusive. For example, randomInt(1, 3) returns 1, 2 or 3.
        return (int) Math.floor(Math.random() * (max - min + 1) + min);
    }

    /**
     * 限定数范围
     *
     * @param val 值
     * @param min 范围
     * @param max 范围
     * @return 限定在范围内的值
     */
    public static int range(int val, int min, int max) {
        // Clamps val to [min, max]. When min > max, min wins, because max() is applied last.
        return Math.max(min, Math.min(val, max));
    }

    /**
     * 限定数范围
     *
     * @param val 值
     * @param min 范围
     * @param max 范围
     * @return 限定在范围内的值
     */
    public static long range(long val, long min, long max) {
        return Math.max(min, Math.min(val, max));
    }
}
