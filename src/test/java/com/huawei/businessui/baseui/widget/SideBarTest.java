/*
 * One Robolectric test of SideBar on a fixed 411x891 dp xxhdpi screen. A ListView of 78 names,
 * three per letter from A to Z, shares a horizontal page with a 72 dp side bar linked to it by
 * setListView. The list's adapter is a SectionIndexer whose sections are first letters. A finger
 * goes down at the top of the bar and moves down in 8-pixel steps until the list's first visible
 * name starts with M or the bar's height is reached. At that point the first visible name must be
 * the first M name.
 */
package com.huawei.businessui.baseui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.core.base.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testsupport.Finger;

/**
 * The alphabetical side bar beside a list: a finger dragged down the bar scrolls the list to the
 * first name under the letter it is on. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class SideBarTest {
    /** Names under their first letters; the side bar asks it where a letter's names begin. */
    private static final class NameAdapter extends ArrayAdapter<String> implements SectionIndexer {
        NameAdapter(Context context, List<String> names) {
            super(context, android.R.layout.simple_list_item_1, names);
        }

        @Override
        public Object[] getSections() {
            // No section labels are offered; only the two position lookups are implemented.
            return null;
        }

        /**
         * A section is a letter's char code: section 'M' (77) finds position 36, after twelve
         * letters of three names each; it returns -1 when no name starts with that letter.
         */
        @Override
        public int getPositionForSection(int section) {
            for (int i = 0; i < getCount(); i++) {
                if (getItem(i).charAt(0) == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // A position's section is its name's first char, the same key getPositionForSection
            // takes.
            return getItem(position).charAt(0);
        }
    }

    @Test
    public void draggingDownTheBarScrollsTheListToTheLetter() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.setApp(app);
        AppStringUtil.application = app;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> names = new ArrayList<>();
        // Each name starts with its letter, as both lookups require, for example Aname 1.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            for (int i = 1; i <= 3; i++) {
                names.add(letter + "name " + i);
            }
        }
        LinearLayout page = new LinearLayout(activity);
        ListView listView = new ListView(activity);
        listView.setAdapter(new NameAdapter(activity, names));
        // Zero width with weight 1 gives the list all the width the bar leaves.
        page.addView(listView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        SideBar sideBar = new SideBar(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        // 72 dp in pixels; at xxhdpi, density 3, this is 216 px.
        page.addView(sideBar, new LinearLayout.LayoutParams((int) (72 * density), LinearLayout.LayoutParams.MATCH_PARENT));
        activity.setContentView(page);
        // Links the bar to the list it scrolls.
        sideBar.setListView(listView);
        shadowOf(Looper.getMainLooper()).idle();

        // the finger lands on the bar's letters and slides down until the list shows the M names
        View window = sideBar.getRootView();
        int[] at = new int[2];
        sideBar.getLocationInWindow(at);
        // 56 dp from the bar's left edge, inside its 72 dp width; at density 3 that is 168 px.
        float x = at[0] + 56 * density;
        long down = SystemClock.uptimeMillis();
        // The finger lands one pixel below the bar's top.
        Finger.touch(window, down, MotionEvent.ACTION_DOWN, x, at[1] + 1);
        // Stops as soon as the first visible name starts with M, so the finger does not slide past
        // the M entries; the height bound ends the loop if M is never reached.
        for (int y = 1; y < sideBar.getHeight() && names.get(listView.getFirstVisiblePosition()).charAt(0) != 'M'; y += 8) {
            Finger.touch(window, down, MotionEvent.ACTION_MOVE, x, at[1] + y);
        }
        // The assertion below requires the list still to show M first after the finger lifts.
        Finger.touch(window, down, MotionEvent.ACTION_UP, x, at[1] + 1);

        assertEquals("Mname 1", names.get(listView.getFirstVisiblePosition()));
    }
}
