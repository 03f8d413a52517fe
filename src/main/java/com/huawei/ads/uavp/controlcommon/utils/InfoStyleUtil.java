/*
 * Builds the styled texts for distance, remaining floors and remaining time, plus plain strings
 * for power-on progress and last-update time. getTimeStyle splits a millisecond count into days,
 * hours, minutes and seconds, picks the largest non-zero unit, and hands it to the matching
 * private builder, which adds the next smaller unit only when that unit is not zero. In every
 * styled text each number takes one size and colour and each unit takes the other pair, with
 * SpanExt joining the pieces into one CharSequence.
 */
package com.huawei.ads.uavp.controlcommon.utils;

import android.text.SpannableStringBuilder;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.uavpbase.utils.SpanExt;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class InfoStyleUtil {
    private static final String TAG = "InfoStyleUtil";

    /**
     * Day, hour and minute units end with a space because another number can follow them; the
     * second, layer and distance units always come last, so they only have a leading space.
     */
    public static final String HOUR_UNIT = " 时 ";

    public static final String DAY_UNIT = " 天 ";

    public static final String MINUTE_UNIT = " 分 ";

    public static final String SECOND_UNIT = " 秒";

    public static final String LAYER_UNIT = " 层";

    public static final String DISTANCE_UNIT = " 米";

    private InfoStyleUtil() {
    }

    /**
     * TimeStyle获取Day的转化
     * @param day day的时间
     * @param hour hour的时间
     * @param timeNumSize 时间的字体大小
     * @param timeUnitSize 单位字体大小
     * @param colorRID12 12的colorID
     * @param colorRID20 20的colorID
     * @return 天和小时的展示样式
     */
    private static SpannableStringBuilder
        getDayTimeSpan(long day, long hour, int timeNumSize,
                       int timeUnitSize, int colorRID12, int colorRID20) {
        SpanExt spanExt = new SpanExt();
        spanExt.append(String.valueOf(day))
                .setFontSize(timeNumSize, false)
                .setForegroundColor(colorRID12)
                .append(DAY_UNIT)
                .setFontSize(timeUnitSize, false)
                .setForegroundColor(colorRID20);

        // 有小时就显示天和小时
        if (hour != 0) {
            spanExt.append(String.valueOf(hour))
                    .setFontSize(timeNumSize, false)
                    .setForegroundColor(colorRID12)
                    .append(HOUR_UNIT)
                    .setFontSize(timeUnitSize, false)
                    .setForegroundColor(colorRID20);
        }
        return spanExt.create();
    }

    /**
     * 展示距离信息
     *
     * @param distance     距离值
     * @param distanceSize 距离字体大小
     * @param unitSize     单位字体大小
     * @param distanceColor   数字颜色
     * @param unitColor    单位颜色
     * @return 距离展示样式
     */
    public static CharSequence getDistanceStyle(
            int distance, int distanceSize, int unitSize,
            int distanceColor, int unitColor) {
        SpanExt spanExt = new SpanExt();
        // The value is printed as given with no unit scaling, so 1500 is shown as "1500 米".
        return spanExt.append(String.valueOf(distance))
                .setFontSize(distanceSize, false)
                .setForegroundColor(distanceColor)
                .append(DISTANCE_UNIT)
                .setFontSize(unitSize, false)
                .setForegroundColor(unitColor)
                .create();
    }

    /**
     * TimeStyle获取Hour的转化
     * @param minute 分钟时间
     * @param hour 小时的时间
     * @param timeNumSize 时间数字大小
     * @param timeUnitSize 单位字体大小
     * @param colorRID12 12的color
     * @param colorRID20 20的color
     * @return 时间
     */
    private static SpannableStringBuilder
        getHourTimeSpan(long minute, long hour, int timeNumSize,
                        int timeUnitSize, int colorRID12, int colorRID20) {
        SpanExt spanExt = new SpanExt();
        spanExt.append(String.valueOf(hour))
                .setFontSize(timeNumSize, false)
                .setForegroundColor(colorRID12)
                .append(HOUR_UNIT)
                .setFontSize(timeUnitSize, false)
                .setForegroundColor(colorRID20);
        // Exactly 3 hours shows only the hour part; seconds are never shown at the hour scale.
        if (minute != 0) {
            spanExt.append(String.valueOf(minute))
                    .setFontSize(timeNumSize, false)
                    .setForegroundColor(colorRID12)
                    .append(MINUTE_UNIT)
                    .setFontSize(timeUnitSize, false)
                    .setForegroundColor(colorRID20);
        }
        return spanExt.create();
    }

    /**
     * 展示剩余层数信息
     *
     * @param layer     剩余层数
     * @param layerSize 层数字体大小
     * @param unitSize  单位字体大小
     * @param layerColor   层数颜色
     * @param unitColor 单位颜色
     * @return 层数展示字符串
     */
    public static CharSequence getLayerStyle(
            int layer, int layerSize, int unitSize,
            int layerColor, int unitColor) {
        SpanExt spanExt = new SpanExt();
        return spanExt.append(String.valueOf(layer))
                .setFontSize(layerSize, false)
                .setForegroundColor(layerColor)
                .append(LAYER_UNIT)
                .setFontSize(unitSize, false)
                .setForegroundColor(unitColor)
                .create();
    }

    /**
     * TimeStyle获取Minute的转化
     * @param minute 分钟时间
     * @param second 秒的时间
     * @param timeSize 时间字体大小
     * @param minutesUnitSize 单位字体大小
     * @param colorRID12 12的color
     * @param colorRID20 20的color
     * @return 时间
     */
    private static SpannableStringBuilder
        getMinuteTimeSpan(long minute, long second, int timeSize,
                          int minutesUnitSize, int colorRID12, int colorRID20) {
        SpanExt spanExt = new SpanExt();
        spanExt.append(String.valueOf(minute))
                .setFontSize(timeSize, false)
                .setForegroundColor(colorRID12)
                .append(MINUTE_UNIT)
                .setFontSize(minutesUnitSize, false)
                .setForegroundColor(colorRID20);
        // Exactly 2 minutes shows only the minute part.
        if (second != 0) {
            spanExt.append(String.valueOf(second))
                    .setFontSize(timeSize, false)
                    .setForegroundColor(colorRID12)
                    .append(SECOND_UNIT)
                    .setFontSize(minutesUnitSize, false)
                    .setForegroundColor(colorRID20);
        }
        return spanExt.create();
    }

    /**
     * 上电过程任务进度展示
     *
     * @param percentage 进度条百分比
     * @return 任务进度
     */
    public static String getPowerOnPercentage(String percentage) {
        // A null input gives a null result, not a formatted string.
        if (percentage == null) {
            return null;
        } else {
            float percentageValue;
            try {
                percentageValue = Float.parseFloat(percentage);
            } catch (Exception e) {
                Log.w(TAG, "getPercentage parse failed");
                percentageValue = 0;
            }
            // The input is a fraction, not a percent: 0.42 becomes 42 below, and values that
            // compare above 0.99 are capped so the text shows 99% at most.
            if (MathUtil.compareToInt(percentageValue, 0.99f) > 0) {
                percentageValue = 0.99f;
            }
            // Locale.ROOT keeps the number format the same on every device, %.0f rounds to a whole
            // number and %% prints a literal percent sign.
            return String.format(
                    Locale.ROOT, "系统功能启动中%.0f%%",
                    percentageValue * 100
            );
        }
    }

    /**
     * 展示剩余时间字符串
     *
     * @param time         剩余时间的毫秒数
     * @param timeSize     时间字体大小
     * @param timeUnitSize 单位字体大小
     * @param timeValueColor  时间数字的颜色
     * @param timeUnitColor    单位颜色
     * @return 剩余时间字符串
     */
    public static CharSequence getTimeStyle(long time, int timeSize,
                                            int timeUnitSize,
                                            int timeValueColor,
                                            int timeUnitColor) {
        long milliSecondPerDay = 86400000;
        long milliSecondPerHour = 3600000;
        long milliSecondPerMinute = 60000;
        long milliSecondPerSecond = 1000;
        // Example: 90,061,000 ms gives day 1 and hour (3,661,000 / 3,600,000) = 1, so the day
        // builder shows "1 天 1 时".
        long day = time / milliSecondPerDay;
        long hour = (time % milliSecondPerDay) / milliSecondPerHour;
        if (day != 0) {
            return getDayTimeSpan(
                    day, hour, timeSize,
                    timeUnitSize, timeValueColor, timeUnitColor
            );
        }
        // Minutes are taken from the remainder within the hour: 3,725,000 ms gives hour 1 and
        // minute 2, shown as "1 时 2 分", and the 5 seconds are dropped.
        long minute = (time % milliSecondPerHour) / milliSecondPerMinute;
        if (hour != 0) {
            return getHourTimeSpan(
                    minute, hour, timeSize,
                    timeUnitSize, timeValueColor, timeUnitColor
            );
        }
        // 125,000 ms reaches this step with minute 2 and second 5 and is shown as "2 分 5 秒".
        long second = (time % milliSecondPerMinute) / milliSecondPerSecond;
        if (minute != 0) {
            return getMinuteTimeSpan(
                    minute, second, timeSize,
                    timeUnitSize, timeValueColor, timeUnitColor
            );
        }
        // Below one minute only seconds are shown, cut down to whole seconds, so 999 ms shows "0
        // 秒"; a negative time passes every zero check and shows a negative second count.
        return new SpanExt()
                .append(String.valueOf(second))
                .setFontSize(timeSize, false)
                .setForegroundColor(timeValueColor)
                .append(SECOND_UNIT)
                .setFontSize(timeUnitSize, false)
                .setForegroundColor(timeUnitColor)
                .create();
    }

    /**
     * 获取最后更新时间字符串
     *
     * @param time 更新时间
     * @return 最后更新时间字符串
     */
    public static String getTimeStyle(long time) {
        // The non-ASCII characters in the pattern are not pattern letters, so they are printed
        // literally; format takes the long as epoch milliseconds and uses the device's default
        // time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "最后更新时间 MM-dd HH:mm", Locale.ROOT);
        return simpleDateFormat.format(time);
    }

}
