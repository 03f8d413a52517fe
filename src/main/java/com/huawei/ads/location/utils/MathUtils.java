package com.huawei.ads.location.utils;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;

/**
 * 数学相关转换工具。
 */
public class MathUtils {
    /**
     * 2/3比值
     */
    public static final float TWO_THIRDS_PERCENTAGE = 0.6667f;

    /**
     * 3/4比值
     */
    public static final float THREE_FOURTH_PERCENTAGE = 0.75f;

    public static final BigDecimal HUNDRED = new BigDecimal("100");

    public static final BigDecimal TWO = new BigDecimal("2");

    public static final BigDecimal THOUSAND = new BigDecimal("1000");

    public static final BigDecimal MILLION = new BigDecimal("1000000");

    private MathUtils() {
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static float add(float v1, float v2) {
        // Going through String.valueOf keeps the shortest decimal form, so 0.1f becomes exactly
        // 0.1 instead of the binary expansion 0.100000001490116...; the sum is rounded back to
        // float only once, at the end.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.add(b2).floatValue();
    }

    /**
     * 提供（相对）精确的增加运算。
     *
     * @param v1 被加数
     * @param args 加数
     * @return 参数的和
     */
    public static float add(float v1, @NonNull float... args) {
        // An empty args returns v1 unchanged; each term is added exactly and rounding to float
        // happens once, after the loop.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        for (float v : args) {
            b1 = b1.add(new BigDecimal(String.valueOf(v)));
        }
        return b1.floatValue();
    }

    /**
     * 比较两个浮点型值的大小。
     *
     * @param v1 浮点型值1
     * @param v2 浮点型值2
     * @return 比较结果，小于为-1，相等为0，大于为1
     */
    public static int compareToInt(float v1, float v2) {
        // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare equal; NaN or infinite input
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2);
    }

    /**
     * 比较两个浮点型值的大小。
     *
     * @param v1 浮点型值1
     * @param v2 浮点型值2
     * @return 比较结果，小于为-1，相等为0，大于为1
     */
    public static int compareToInt(double v1, double v2) {
        // A float widened to double can print as a long decimal, such as 0.10000000149011612, so
        // comparing a widened float with a double literal may not return 0.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2);
    }

    /**
     * 比较两个double是否相等。
     *
     * @param v1 double 1
     * @param v2 double 2
     * @return 相等为true,否则为false
     */
    public static boolean equal(double v1, double v2) {
        // This is an exact decimal comparison with no tolerance, so 0.1 + 0.2
        // (0.30000000000000004) is not equal to 0.3; use nearEqual when a tolerance is wanted.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2) == 0;
    }

    /**
     * 比较两个float是否相等。
     *
     * @param v1 float 1
     * @param v2 float 2
     * @return 相等为true,否则为false
     */
    public static boolean equal(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2) == 0;
    }

    /**
     * 比较两个浮点型值的大小。
     *
     * @param v1 浮点型值1
     * @param v2 浮点型值2
     * @return v1大于v2为true,否则为false
     */
    public static boolean great(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2) > 0;
    }

    /**
     * 比较两个浮点型值的大小。
     *
     * @param v1 浮点型值1
     * @param v2 浮点型值2
     * @return v1大于v2为true,否则为false
     */
    public static boolean great(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2) > 0;
    }

    /**
     * 比较两个浮点型值的大小。
     *
     * @param v1 浮点型值1
     * @param v2 浮点型值2
     * @return v1小于v2为true,否则为false
     */
    public static boolean less(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2) < 0;
    }

    /**
     * 比较两个浮点型值的大小。
     *
     * @param v1 浮点型值1
     * @param v2 浮点型值2
     * @return v1小于v2为true,否则为false
     */
    public static boolean less(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.compareTo(b2) < 0;
    }

    /**
     * 提供（相对）精确的求差运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数之差的绝对值
     */
    public static double diff(double v1, double v2) {
        // Returns the absolute difference, so diff(1, 3) and diff(3, 1) both give 2.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).abs().doubleValue();
    }

    /**
     * 提供（相对）精确的求差运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数之差的绝对值
     */
    public static float diff(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).abs().floatValue();
    }

    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param dividend 被除数
     * @param divisor 除数
     * @param scale 表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    public static float div(float dividend, float divisor, int scale) {
        // HALF_UP rounds 2/3 at scale 2 to 0.67; a zero divisor throws ArithmeticException.
        return div(dividend, divisor, scale, RoundingMode.HALF_UP);
    }

    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字向下取整。
     *
     * @param dividend 被除数
     * @param divisor 除数
     * @param scale 表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    public static float divDown(float dividend, float divisor, int scale) {
        // DOWN truncates toward zero, so 2/3 at scale 2 gives 0.66 and -2/3 gives -0.66.
        return div(dividend, divisor, scale, RoundingMode.DOWN);
    }

    /**
     * 判断两个double是否近似相等。
     *
     * @param v1 double 1
     * @param v2 double 2
     * @return 相等为true,否则为false
     */
    public static boolean nearEqual(double v1, double v2) {
        // The tolerance is absolute, not relative, so it means little for very large magnitudes.
        double epsilon = 0.000001;
        return Math.abs(v1 - v2) < epsilon;
    }

    /**
     * 判断两个float是否近似相等。
     *
     * @param v1 float 1
     * @param v2 float 2
     * @return 相等为true,否则为false
     */
    public static boolean nearEqual(float v1, float v2) {
        // The float difference is widened to double, but float precision near 1.0 is about 1.2e-7,
        // so only values that are almost identical pass.
        double epsilon = 0.000001;
        return Math.abs(v1 - v2) < epsilon;
    }

    /**
     * 判断两个double是否不相等。
     *
     * @param v1 double 1
     * @param v2 double 2
     * @return 不相等为true,否则为false
     */
    public static boolean notEqual(double v1, double v2) {
        return !equal(v1, v2);
    }

    /**
     * 产生一个指定范围内的随机整数。
     *
     * @param min 最小值
     * @param max 最大值
     * @return 最大值和最小值之间的随机值
     */
    public static int randomInt(int min, int max) {
        // Both bounds are inclusive; nextInt needs max - min + 1 > 0, so it throws when max < min
        // and also when the range overflows int. For example, (3, 5) gives 3, 4 or 5.
        SecureRandom r = new SecureRandom();
        return (int) Math.floor(r.nextInt(max - min + 1) + min);
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static float mul(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.multiply(b2).floatValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param args 不定个乘数
     * @return 参数的积
     */
    public static float mul(float v1, @NonNull float... args) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        for (float v : args) {
            b1 = b1.multiply(new BigDecimal(String.valueOf(v)));
        }
        return b1.floatValue();
    }

    /**
     * 获取在min和max间的值。
     *
     * @param value 值
     * @param min 最小值
     * @param max 最大值
     * @return 区间内的值
     */
    public static int range(int value, int min, int max) {
        // If min > max, the result is always min.
        return Math.max(min, Math.min(value, max));
    }

    /**
     * 获取在min和max间的值。
     *
     * @param value 值
     * @param min 最小值
     * @param max 最大值
     * @return 区间内的值
     */
    public static long range(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static float sub(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).floatValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param args 减数
     * @return 参数的差
     */
    public static float sub(float v1, @NonNull float... args) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        for (float v : args) {
            b1 = b1.subtract(new BigDecimal(String.valueOf(v)));
        }
        return b1.floatValue();
    }

    /**
     * 弧度转换为角度。
     *
     * @param degrees 弧度
     * @return 角度
     */
    public static double toDegrees(double degrees) {
        // Despite its name, the parameter holds radians. The result is rounded to 5 decimal
        // places, so π/2 gives 90.0, but other inputs lose precision beyond 1e-5 degrees.
        return div(mul(180, degrees), Math.PI, 5);
    }

    /**
     * 角度转换为弧度。
     *
     * @param radians 角度
     * @return 弧度
     */
    public static double toRadians(double radians) {
        // Despite its name, the parameter holds degrees. The result keeps 5 decimal places, so 90
        // gives 1.5708 and not 1.5707963...
        return div(mul(Math.PI, radians), 180, 5);
    }

    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字按指定舍入模式处理。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示需要精确到小数点以后几位。
     * @param roundingMode 指定舍入模式
     * @return 两个参数的商
     */
    public static float div(float v1, float v2, int scale, RoundingMode roundingMode) {
        // A negative scale is rejected here, even though BigDecimal itself would accept one.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.divide(b2, scale, roundingMode).floatValue();
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的增加运算。
     *
     * @param v1 被加数
     * @param args 加数
     * @return 参数的和
     */
    public static double add(double v1, @NonNull double... args) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        for (double v : args) {
            b1 = b1.add(new BigDecimal(String.valueOf(v)));
        }
        return b1.doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param args 乘数
     * @return 参数的积
     */
    public static double mul(double v1, @NonNull double... args) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        for (double v : args) {
            b1 = b1.multiply(new BigDecimal(String.valueOf(v)));
        }
        return b1.doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param args 减数
     * @return 参数的差
     */
    public static double sub(double v1, @NonNull double... args) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        for (double v : args) {
            b1 = b1.subtract(new BigDecimal(String.valueOf(v)));
        }
        return b1.doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        return div(v1, v2, scale, RoundingMode.HALF_UP);
    }

    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字按指定舍入模式处理。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示需要精确到小数点以后几位
     * @param roundingMode 指定舍入模式
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale, RoundingMode roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.divide(b2, scale, roundingMode).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，精确到小数点后10位。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商 若需要舍入，抛出异常
     */
    public static double div(double v1, double v2) {
        // With UNNECESSARY this throws ArithmeticException whenever the quotient is not exact
        // within 10 decimals. For example, 1/4 returns 0.25, but 1/3 throws.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.divide(b2, 10, RoundingMode.UNNECESSARY).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，精确到小数点后10位。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商 若需要舍入，抛出异常
     */
    public static float div(float v1, float v2) {
        // The same exactness rule applies to floats: 1f/3f throws ArithmeticException, and a zero
        // divisor also throws.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.divide(b2, 10, RoundingMode.UNNECESSARY).floatValue();
    }
}
