/*
 * Shared date formats and a duration formatter.
 */
package com.elvatra.ads.mobileapp.common.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class TimeFormatUtil {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.ROOT);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT);
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT);

    /**
     * Truncates to whole seconds, and hours are not capped at 24. Example: 3,725,000 ms is 3725 s,
     * giving "01:02:05"; 125,000 ms with omitHoursIfZero gives "02:05". Locale.ENGLISH keeps the
     * digits ASCII.
     */
    public static String formatDuration(long durationMs, boolean omitHoursIfZero) {
        long totalSeconds = durationMs / 1000;
        long hour = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hour != 0 || !omitHoursIfZero) {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minutes, seconds);
        } else {
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
        }
    }
}
