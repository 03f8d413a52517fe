/*
 * Checks duration formatting, and checks that resource numbers written into the code still
 * resolve. It runs under Robolectric with a plain Application, so none of the app's start-up runs.
 */
package com.elvatra.ads.mobileapp.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elvatra.ads.mobileapp.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeFormatUtilTest {
    @Test
    public void formatDurationDropsZeroHoursOnlyWhenAsked() {
        // 3,725,999 ms is 1 h 2 min 5.999 s. The fraction is cut off, and the hours stay even
        // though true is passed, because they are not zero.
        assertEquals("01:02:05", TimeFormatUtil.formatDuration(3_725_999L, true));
        // 125,000 ms is 2 min 5 s. With true the zero hours are dropped; with false they are kept
        // as "00".
        assertEquals("02:05", TimeFormatUtil.formatDuration(125_000L, true));
        assertEquals("00:02:05", TimeFormatUtil.formatDuration(125_000L, false));
    }

    @Test
    public void numbersHeldByTheCodeNameTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        // A resource id held as a literal must still name this entry, so a renumbered resource
        // table fails here.
        assertEquals("common_blue_main", app.getResources().getResourceEntryName(2131099873));
        assertEquals(R.layout.common_activity_safe_code,
                app.getResources().getIdentifier("common_activity_safe_code", "layout", app.getPackageName()));
    }
}
