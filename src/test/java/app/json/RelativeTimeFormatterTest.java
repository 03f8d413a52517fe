/*
 * Checks RelativeTimeFormatter's feed time strings against a fixed now, its count strings in
 * ten-thousands, and which of its fields Gson writes when it serves as a KPI payload.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import kpi.KpiEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The times and counts that the feeds show, and the KPI payload this class also carries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelativeTimeFormatterTest {

    /**
     * Builds epoch milliseconds in the default time zone. clear() zeroes the seconds and
     * milliseconds, and the month is lowered by one because Calendar months start at zero.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void postTimesReadRelativeToNow() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeTimeFormatter formatter = new RelativeTimeFormatter(context);
        long now = at(2026, 6, 15, 12, 0);

        // Thirty seconds before now reads as the just-now string, and five minutes before reads as
        // the minutes-ago string filled with 5.
        assertEquals(context.getString(com.elvatra.ads.mobileapp.common.R.string.common_just_now),
                formatter.formatTime(now - 30_000L, now));
        assertEquals(context.getString(com.elvatra.ads.mobileapp.common.R.string.common_minutes_ago, 5),
                formatter.formatTime(now - 5 * 60_000L, now));
        // An earlier time on the same day shows only hours and minutes, and the day before shows
        // the yesterday string plus the time. An earlier date in the same year shows month and
        // day, and an earlier year shows the full date.
        assertEquals("08:30", formatter.formatTime(at(2026, 6, 15, 8, 30), now));
        assertEquals(context.getString(com.elvatra.ads.mobileapp.common.R.string.common_yesterday) + " 23:10",
                formatter.formatTime(at(2026, 6, 14, 23, 10), now));
        assertEquals("03-02", formatter.formatTime(at(2026, 3, 2, 9, 0), now));
        assertEquals("2025-12-31", formatter.formatTime(at(2025, 12, 31, 9, 0), now));
        assertEquals("", formatter.formatTime(null, now));
    }

    @Test
    public void countsSwitchToTenThousandsWithOneDecimal() {
        Context context = RuntimeEnvironment.getApplication();
        // Below 10,000 a count prints as is, and a negative count prints as 0.
        assertEquals("9999", RelativeTimeFormatter.formatCount(context, 9_999L));
        assertEquals("0", RelativeTimeFormatter.formatCount(context, -3L));
        assertEquals(context.getString(com.elvatra.ads.mobileapp.common.R.string.common_ten_thousand, "1"),
                RelativeTimeFormatter.formatViews(context, 10_000L));
        // 12,999 gives 1.2999 ten-thousands and shows as 1.2, so the decimal is cut rather than
        // rounded. 10,000 shows as 1 with no trailing .0, and 2,500,000 shows as 250.
        assertEquals(context.getString(com.elvatra.ads.mobileapp.common.R.string.common_ten_thousand, "1.2"),
                RelativeTimeFormatter.formatLikes(context, 12_999L));
        assertEquals(context.getString(com.elvatra.ads.mobileapp.common.R.string.common_ten_thousand, "250"),
                RelativeTimeFormatter.formatCount(context, 2_500_000L));
    }

    @Test
    public void kpiPayloadSerializesItsReportFieldsOnly() {
        RelativeTimeFormatter payload = new RelativeTimeFormatter();
        payload.eventName = "10101";
        payload.eventTime = "1700000000000";
        payload.source = new KpiEvent(0);
        payload.performer = new Object();
        // Gson writes eventName as a string and source as a nested object holding its code.
        // performer and context must be absent from the JSON.
        String json = new Gson().toJson(payload);
        assertTrue(json, json.contains("\"eventName\":\"10101\""));
        assertTrue(json, json.contains("\"source\":{\"code\":0}"));
        assertFalse(json, json.contains("performer"));
        assertFalse(json, json.contains("context"));
    }
}
