package com.huawei.core.base.utils;

import android.text.TextUtils;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * DateTimeUtil base date util
 *
 */
public final class DateTimeUtil {
    /**
     * YYYY_MM_DD
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * YYYYMMDD
     */
    public static final String YYYYMMDD = "yyyyMMdd";

    /**
     * YYYY_MM_DD_HH_MM
     */
    public static final String YYYY_MM_DD_HH_MM = "yyyy/MM/dd HH:mm";

    /**
     * YYYY_MM_DD_HH_MM_SS
     */
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy/MM/dd HH:mm:ss";

    /**
     * MM_DD_HH_MM
     */
    public static final String MM_DD_HH_MM = "MM/dd HH:mm";

    /**
     * MM_SS
     */
    public static final String MM_SS = "mm:ss";

    /**
     * YYYY_MM_DD_HH_MM_SS_SSS
     */
    public static final String YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss:SSS";

    /**
     * HH_MM_SS
     */
    public static final String HH_MM_SS = "HH:mm:ss";

    /**
     * CHINESE_YYYY_MM_DD
     */
    public static final String CHINESE_YYYY_MM_DD = "yyyy年MM月dd日";

    /**
     * HH
     */
    public static final String HH = "hh";

    /**
     * AH_MM
     */
    public static final String AH_MM = "ah:mm";

    /**
     * HH_MM
     */
    public static final String HH_MM = "HH:mm";

    /**
     * CHINESE_M_D_AH_MM
     */
    public static final String CHINESE_M_D_AH_MM = "M月d日 ah:mm";

    /**
     * CHINESE_M_D_HH_MM
     */
    public static final String CHINESE_M_D_HH_MM = "M月d日 HH:mm";

    /**
     * CHINESE_MM_DD_HH_MM
     */
    public static final String CHINESE_MM_DD_HH_MM = "MM月dd日 ah:mm";

    /**
     * HHMM
     */
    public static final String HHMM = "HHmm";

    public static final String MM = "mm";

    public static final String CHINESE_YYYY = "yyyy年";

    /**
     * A
     */
    public static final String A = "a";

    /**
     * MAX_LIMIT
     */
    public static final int MAX_LIMIT = 6;

    /**
     * ONE_MONTH_TO_DAY
     */
    public static final int ONE_MONTH_TO_DAY = 30;

    /**
     * ONE_SECOND
     */
    public static final int ONE_SECOND = 1000;

    /**
     * ONE_DAY_TO_HOUR
     */
    public static final int ONE_DAY_TO_HOUR = 24;

    /**
     * ONE_HOUR_TO_MIN
     */
    public static final int ONE_HOUR_TO_MIN = 60;

    private DateTimeUtil() {
    }

    /**
     * parseTime
     *
     * @param timeInSecond time in milliseconds
     * @param primaryFormat primary format
     * @param sameYearFormat same year format
     * @param defaultFormat default format
     * @return parsed time
     */
    public static String parseTime(long timeInSecond, String primaryFormat, String sameYearFormat,
        String defaultFormat) {
        // The value is treated as epoch milliseconds despite the parameter name.
        Date date = new Date(timeInSecond);
        Calendar curCalendar = Calendar.getInstance();
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(timeInSecond);
        // Only day-of-year is compared, so the same calendar day in a different year also takes
        // primaryFormat.
        if (newCalendar.get(Calendar.DAY_OF_YEAR) == curCalendar.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat(primaryFormat).format(date);
        } else {
            if (newCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR)) {
                return new SimpleDateFormat(sameYearFormat).format(date);
            } else {
                return new SimpleDateFormat(defaultFormat).format(date);
            }
        }
    }

    /**
     * parseTimeToString
     *
     * @param timeToMS time to ms
     * @param format format
     * @return parsed time
     */
    public static String parseTimeToString(long timeToMS, String format) {
        Date date = new Date(timeToMS);
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Get current time utc millisecond
     *
     * @return long current time utc millisecond
     */
    public static long getCurrentUtcTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        // Subtracts only the raw zone offset, not DST; with a +08:00 zone the result is the
        // current instant minus 28,800,000 ms.
        calendar.add(Calendar.MILLISECOND, -calendar.get(Calendar.ZONE_OFFSET));
        return calendar.getTimeInMillis();
    }

    /**
     * get time zone
     *
     * @return String time zone
     */
    public static String getTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * parseTime
     *
     * @param timeInSecond time in second
     * @param defaultFormat default format
     * @return parsed time
     */
    public static String parseTime(long timeInSecond, String defaultFormat) {
        // Input is in seconds; multiplying by 1000 gives epoch milliseconds.
        Date date = new Date(timeInSecond * ONE_SECOND);
        return new SimpleDateFormat(defaultFormat).format(date);
    }

    /**
     * utcToLocal
     *
     * @param timeInSecond time in second
     * @return utc to local time
     */
    public static String utcToLocal(long timeInSecond) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        // Formats in the device's default zone; the CHINA locale only fixes symbols, not the zone.
        return simpleDateFormat.format(timeInSecond * ONE_SECOND);
    }

    /**
     * parseTime
     *
     * @param timeInSecond time in milliseconds
     * @return parsed time
     */
    public static String parseTime(long timeInSecond) {
        // The value is treated as epoch milliseconds.
        Date date = new Date(timeInSecond);
        Calendar curCalendar = Calendar.getInstance();
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(timeInSecond);
        // if created in this year, show MM/dd HH:mm format,else show yyyy/MM/dd HH:mm format.
        if (newCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR)) {
            return new SimpleDateFormat(MM_DD_HH_MM).format(date);
        } else {
            return new SimpleDateFormat(YYYY_MM_DD_HH_MM).format(date);
        }
    }

    /**
     * getStringToLong
     *
     * @param stringToDate string to date
     * @param format format
     * @return long type time
     */
    public static long getStringToLong(String stringToDate, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format);
        // If parsing fails, the current time is returned instead of an error value.
        Date date = new Date();
        try {
            date = dateFormat.parse(stringToDate);
        } catch (ParseException e) {
            Logger.e("DateTimeUtil", "getStringToDate " + e.getMessage());
        }
        return date.getTime();
    }

    /**
     * localTimeToUtcTime
     *
     * @param localTime local time
     * @return time in utc format
     */
    public static String localTimeToUtcTime(String localTime) {
        if (TextUtils.isEmpty(localTime)) {
            return "";
        }
        // Input must be "HHmm" with at least four digits, or getCalendar throws.
        long timeToMS = convertToUtcTimeCalendar(localTime).getTimeInMillis();
        return parseTimeToString(timeToMS, HHMM);
    }

    /**
     * utcTimeToLocalTime
     *
     * @param utcTime utc time
     * @return time in local format
     */
    public static String utcTimeToLocalTime(String utcTime) {
        return utcTimeToLocalTime(utcTime, HHMM);
    }

    /**
     * utcTimeToLocalTime
     *
     * @param utcTime utcTime
     * @param pattern patten
     * @return time in local format
     */
    public static String utcTimeToLocalTime(String utcTime, String pattern) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        long timeToMS = convertToLocalTimeCalendar(utcTime).getTimeInMillis();
        return parseTimeToString(timeToMS, pattern);
    }

    /**
     * format24To12
     *
     * @param future future
     * @return 12 hour format
     */
    public static String format24To12(String future) {
        if (TextUtils.isEmpty(future)) {
            return "";
        }
        // Parses "HHmm" and reformats with an AM/PM marker, such as "1430" to "下午2:30" in a
        // Chinese locale.
        return parseTimeToString(getStringToLong(future, HHMM), AH_MM);
    }

    /**
     * format12To24
     *
     * @param future future
     * @return 24 hour format
     */
    public static String format12To24(String future) {
        return format12To24(future, HHMM);
    }

    /**
     * format12To24
     *
     * @param future future
     * @param pattern pattern
     * @return 24 hour format
     */
    public static String format12To24(String future, String pattern) {
        if (TextUtils.isEmpty(future)) {
            return "";
        }
        // A parse failure falls back to the current time, so bad input yields the present hour and
        // minute.
        return parseTimeToString(getStringToLong(future, AH_MM), pattern);
    }

    /**
     * Reads the first four characters as hour and minute; shorter or non-numeric input throws.
     */
    private static Calendar getCalendar(String time) {
        Calendar calendar;
        String hour = time.substring(0, 2);
        String minute = time.substring(2, 4);
        int hourField = Integer.parseInt(hour);
        int minuteField = Integer.parseInt(minute);
        calendar = Calendar.getInstance();
        // Pins the day to the 15th so that shifting by a zone offset of up to a day changes the
        // day of month by at most one, and it never wraps into another month.
        final int selectMonth = 15;
        // Seconds are zeroed but milliseconds keep the current value.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), selectMonth, hourField, minuteField, 0);
        return calendar;
    }

    /**
     * Convert local time to UTC time
     *
     * @param localTime local time
     * @return Calendar time Calendar
     */
    private static Calendar convertToUtcTimeCalendar(String localTime) {
        Calendar logCalendar = getCalendar(localTime);
        // Both the standard offset and the DST offset are applied.
        logCalendar.add(Calendar.MILLISECOND,
            -(logCalendar.get(Calendar.ZONE_OFFSET) + logCalendar.get(Calendar.DST_OFFSET)));
        return logCalendar;
    }

    /**
     * Convert utc time to local
     *
     * @param utcTime utc time
     * @return Calendar time Calendar
     */
    private static Calendar convertToLocalTimeCalendar(String utcTime) {
        Calendar logCalendar = getCalendar(utcTime);
        // Adds the zone and DST offsets: at +08:00, "2000" becomes 04:00 on the 16th.
        logCalendar.add(Calendar.MILLISECOND,
            logCalendar.get(Calendar.ZONE_OFFSET) + logCalendar.get(Calendar.DST_OFFSET));
        return logCalendar;
    }

    /**
     * UTC time week to local
     *
     * @param weeks weeks
     * @param utcTime utc time
     * @return weeks
     */
    public static List<Integer> utcWeeksToLocalWeekList(String weeks, String utcTime) {
        if (TextUtils.isEmpty(weeks) || TextUtils.isEmpty(utcTime)) {
            // With no time, the days are returned unshifted.
            return weeksToList(weeks);
        }
        // Convert utc weekdays to local weekdays.
        int length = utcTimeToLocalDayOffset(utcTime);
        // A nonzero offset means the zone shift crossed midnight, so every weekday moves by that
        // many days.
        return length == 0 ? weeksToList(weeks) : transformWeeks(length, weeksToList(weeks), true);
    }

    /**
     * Local week to utc week
     *
     * @param localWeeks local weeks
     * @param localTime local time
     * @return weeks
     */
    public static String localWeekListToUtcWeeks(List<Integer> localWeeks, String localTime) {
        if (ArrayUtils.isEmpty(localWeeks) || TextUtils.isEmpty(localTime)) {
            // A null or empty list returns "".
            return weekListToString(localWeeks);
        }
        int curOffsetDay = localTimeToUtcDayOffset(localTime);
        return curOffsetDay == 0 ? weekListToString(localWeeks)
            : weekListToString(transformWeeks(curOffsetDay, localWeeks, false));
    }

    /**
     * getNextDayOfWeek
     *
     * @param lastSceneEndTime scene end time
     * @return next day of week
     */
    public static int getNextDayOfWeek(String lastSceneEndTime) {
        if (TextUtils.isEmpty(lastSceneEndTime)) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Shifts Calendar's Sunday=1..Saturday=7 down by one; Sunday then maps to 7
        // (Calendar.SATURDAY), giving Monday=1..Sunday=7.
        int curDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (curDayOfWeek == 0) {
            curDayOfWeek = Calendar.SATURDAY;
        }

        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);
        String lastEndTimeHour = lastSceneEndTime.substring(0, 2);
        String lastEndTimeMinute = lastSceneEndTime.substring(2, 4);
        int lastHour = Integer.parseInt(lastEndTimeHour);
        int lastMinute = Integer.parseInt(lastEndTimeMinute);
        // If the end time is still ahead today, today is the next day.
        if (lastHour > curHour) {
            return curDayOfWeek;
        } else if (lastHour == curHour && curMinute < lastMinute) {
            return curDayOfWeek;
        }
        curDayOfWeek = curDayOfWeek + 1;
        // After Sunday (7) wraps to Monday (1).
        if (curDayOfWeek == Calendar.SATURDAY + 1) {
            curDayOfWeek = 1;
        }

        return curDayOfWeek;
    }

    /**
     * utcTimeToLocalDayOffset
     *
     * @param utcTime utc time
     * @return local time day offset
     */
    public static int utcTimeToLocalDayOffset(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return 0;
        }
        // 15 day is selected day
        return convertToLocalTimeCalendar(utcTime).get(Calendar.DAY_OF_MONTH) - 15;
    }

    /**
     * Days the UTC equivalent of a local "HHmm" lies from the local day: -1, 0 or +1.
     */
    public static int localTimeToUtcDayOffset(String localTime) {
        if (TextUtils.isEmpty(localTime)) {
            return 0;
        }
        // 15 day is selected day
        return convertToUtcTimeCalendar(localTime).get(Calendar.DAY_OF_MONTH) - 15;
    }

    /**
     * Changes the given list in place and returns it. Only offsets of -1 and +1 wrap correctly
     * within 1..7.
     */
    private static List<Integer> transformWeeks(int offset, List<Integer> weeks, boolean isSort) {
        // offset day of week
        // transform local week depend on new current week
        for (int index = 0; index < weeks.size(); index++) {
            // Wraps a day that falls off either end of the 1..7 week: 0 becomes 7 and 8 becomes 1.
            int weekDay = weeks.get(index) + offset;
            if (weekDay == 0) {
                weekDay = 7;
            } else if (weekDay == 8) {
                weekDay = 1;
            }
            weeks.set(index, weekDay);
        }
        if (isSort) {
            // Only the local side is sorted; the list going to UTC keeps its order.
            Collections.sort(weeks);
        }
        return weeks;
    }

    /**
     * List type weekly data to string type
     *
     * @param week week
     * @return String
     */
    public static String weekListToString(List<Integer> week) {
        return ArrayUtils.isEmpty(week) ? "" : TextUtils.join(",", week);
    }

    /**
     * String type week data to list
     *
     * @param weeks weeks
     * @return List type weekly data to list
     */
    public static List<Integer> weeksToList(String weeks) {
        if (TextUtils.isEmpty(weeks)) {
            return new ArrayList<>();
        }
        List<Integer> resultList = new ArrayList<>();
        String[] weeksArray = weeks.split(",");
        for (String week : weeksArray) {
            // Every element must be an integer, or NumberFormatException is thrown.
            resultList.add(Integer.parseInt(week));
        }
        return resultList;
    }
}
