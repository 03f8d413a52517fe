/*
 * Turns epoch-millisecond post times into short relative or calendar texts, and large counts into
 * ten-thousand units, reading the wording from string resources. formatTime walks a ladder from
 * the smallest gap to the largest and returns at the first match, comparing calendar days in the
 * default time zone. The same class doubles as a Gson payload, where the transient context and
 * performer stay out of the JSON.
 */
package app.json;

import android.content.Context;

import com.elvatra.ads.mobileapp.common.R;

import kpi.KpiEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * How the feeds show times and counts: a post time relative to now, and counts of views and likes
 * in units of ten thousand once they reach it. An instance without a context is also the payload
 * of one KPI report, serialized with Gson (eventName, bizUnid, eventTime, source, dimension).
 */
public final class RelativeTimeFormatter {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;

    public String eventName;
    public String bizUnid;
    public String eventTime;
    public KpiEvent source;
    public Object dimension;

    /** What plays the haptic effects of a HeOverwriteTask. */
    public transient Object performer;

    private final transient Context context;

    /**
     * Suits the payload role. formatTime reads context for the just-now, minutes and yesterday
     * texts, so those paths need the Context constructor.
     */
    public RelativeTimeFormatter() {
        this.context = null;
    }

    public RelativeTimeFormatter(Context context) {
        this.context = context;
    }

    /**
     * A post time in milliseconds: "just now" within a minute, minutes ago within the hour, the
     * time of day for today, "yesterday" and the time for yesterday, month and day within this
     * year, and the full date before that. Null gives an empty text.
     */
    public String formatTime(Long time) {
        // Uses the device clock. The two-argument form takes now explicitly, which makes results
        // repeatable.
        return formatTime(time, System.currentTimeMillis());
    }

    public String formatTime(Long time, long now) {
        if (time == null) {
            return "";
        }
        long elapsed = now - time;
        // A time in the future gives a negative elapsed value, which also lands here as just now.
        if (elapsed < MINUTE) {
            return context.getString(R.string.common_just_now);
        }
        if (elapsed < HOUR) {
            // Whole minutes, rounded down: 150,000 ms elapsed gives 2.
            return context.getString(R.string.common_minutes_ago, (int) (elapsed / MINUTE));
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Date date = new Date(time);
        if (sameDay(then, today)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        Calendar yesterday = (Calendar) today.clone();
        // Calendar.add carries into the year, so on 1 January a post from 31 December still counts
        // as yesterday.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, yesterday)) {
            return context.getString(R.string.common_yesterday) + " "
                    + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        // Anything older than yesterday in the same calendar year drops the time of day.
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Counts below ten thousand as they are; from ten thousand on, in units of ten thousand with
     * one decimal rounded down (12,345 gives "1.2" in the ten-thousand text, 10,000 gives "1").
     */
    public static String formatCount(Context context, long count) {
        if (count < 10_000L) {
            // Negative counts print as 0.
            return String.valueOf(Math.max(count, 0L));
        }
        // Integer division by 1,000 gives the count in thousands, rounded down, and its last digit
        // becomes the decimal: 99,999 gives 99, printed as 9.9, and 10,050 gives 10, printed as 1.
        long tenths = count / 1_000L;
        String value = tenths % 10 == 0 ? String.valueOf(tenths / 10) : (tenths / 10) + "." + (tenths % 10);
        return context.getString(R.string.common_ten_thousand, value);
    }

    public static String formatViews(Context context, long count) {
        return formatCount(context, count);
    }

    public static String formatLikes(Context context, long count) {
        return formatCount(context, count);
    }
}
