/*
 * Opens the live video activity under Robolectric and checks its row of camera tabs with real
 * taps. The tests expect seven tabs, with the top view first at 24 sp; a tap on the third tab
 * turns it white and shrinks the first tab to 18 sp. Text sizes are divided by scaledDensity, so
 * the asserted values are in sp whatever the emulated density. The last tap lands on the back
 * button's word, after which the activity must be finishing.
 */
package com.huawei.ads.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Finger;

/**
 * Job 7 (vehicle location): the live video screen of the car's cameras shows a tab per camera
 * (top view first); tapping a tab selects it (white, larger) and deselects the others, and the back
 * button closes the screen. The pager has no camera pages yet (no adapter in the source).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// Native graphics: the tabs are as wide as their words, which only real text measuring gives.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveVideoActivityTest {
    @Test
    public void tabsSwitchTheCamera() {
        LiveVideoActivity activity = Robolectric.buildActivity(LiveVideoActivity.class).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.ll_hor);
        // Only indexes 0 and 2 are used below, so reordering the row would make these picks point
        // at other tabs.
        assertEquals(7, tabs.getChildCount());
        TextView top = (TextView) tabs.getChildAt(0);
        TextView back = (TextView) tabs.getChildAt(2);
        assertEquals(activity.getString(R.string.loc_com_top_view), top.getText().toString());
        // getTextSize is in pixels, and dividing by scaledDensity gives sp: for example, 48 px at
        // a scaledDensity of 2 reads as 24.
        assertEquals(24f, top.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        Finger.tap(back);

        int white = activity.getResources().getColor(R.color.loc_com_white);
        assertEquals(white, back.getCurrentTextColor());
        assertEquals(18f, top.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        ViewPager2 pager = activity.findViewById(R.id.loc_com_view_pager);
        // Only the pager's presence is checked.
        assertTrue(pager != null);

        // Back's word, on its button, closes the screen as the button does.
        Finger.tap(Finger.wordOf(activity.findViewById(R.id.loc_com_button_back)));
        // isFinishing turns true as soon as finish is called, so no looper run is needed before
        // this check.
        assertTrue(activity.isFinishing());
    }
}
