/*
 * Robolectric tests of CheckButtonItemLayout on a fixed 411x891 dp xxhdpi screen. showItem lays
 * one item across a vertical page in a plain Activity and runs the main looper so the item is
 * measured and placed. The tests then compare the item's checked state with its check box child
 * before and after a tap. The second test builds the tap from raw motion events that include a
 * one-pixel move, and counts clicks to see that the click and the toggle each happen once.
 */
package com.huawei.businessui.baseui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Finger;

/**
 * A day item that can be ticked: a new one shows its box ticked, and a tap on it ticks or unticks
 * its box once. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class CheckButtonItemLayoutTest {
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.setApp(app);
        AppStringUtil.application = app;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private CheckButtonItemLayout showItem() {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        CheckButtonItemLayout item = new CheckButtonItemLayout(activity);
        page.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(page);
        // Running the pending layout pass gives the item a width, a height and a window position.
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    @Test
    public void aNewItemShowsItsBoxTickedAndATapUnticksIt() {
        CheckButtonItemLayout item = showItem();
        CheckBox box = item.findViewById(R.id.check_hook_iv);
        assertTrue(item.isChecked());
        assertTrue(box.isChecked());

        Finger.tap(item);

        assertFalse(item.isChecked());
        assertFalse(box.isChecked());
    }

    @Test
    public void aTapWhoseFingerStirsTogglesOnce() {
        CheckButtonItemLayout item = showItem();
        // A one-element array so the lambda can increment the count.
        int[] clicks = {0};
        item.setOnClickListener(v -> clicks[0]++);
        boolean before = item.isChecked();

        // a finger's tap: down, a stir in place, up, on the item's day text
        View window = item.getRootView();
        int[] at = new int[2];
        item.getLocationInWindow(at);
        // A quarter of the way across and halfway down: for an item 400 px wide at window x 0, the
        // finger lands at x 100.
        float x = at[0] + item.getWidth() / 4f;
        float y = at[1] + item.getHeight() / 2f;
        // All three events share one down time, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        Finger.touch(window, down, MotionEvent.ACTION_DOWN, x, y);
        // A one-pixel move, small enough that the gesture still counts as a tap rather than a
        // drag.
        Finger.touch(window, down, MotionEvent.ACTION_MOVE, x + 1, y);
        Finger.touch(window, down, MotionEvent.ACTION_UP, x + 1, y);

        assertEquals(1, clicks[0]);
        // The tap flips the state once, and the box follows the item.
        assertEquals(!before, item.isChecked());
        assertEquals(item.isChecked(), ((CheckBox) item.findViewById(R.id.check_hook_iv)).isChecked());
    }
}
