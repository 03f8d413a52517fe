/*
 * Opens the about screen from the mine tab after signing in, checks its version text, its link
 * titles and the four entries of its menu adapter, then taps the last two entries in turn. Each
 * tap must start ShowWebActivity; the test builds that activity from the captured intent and
 * checks that its web view loaded the intent's url extra. Finally the back icon must finish the
 * screen.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.MineTestSupport;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.VersionMenuAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;

/**
 * Job 6, about, opened from the mine tab: the about screen shows the app's version, lists the app's agreement and its lists
 * of shared data, and the lists open their pages in the app's web screen, which loads them; back
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    @Before
    public void setUp() throws Exception {
        // The backend that setUp returns is not kept, since this test adds nothing to it.
        AppFeaturesSupport.setUp();
    }

    @Test
    public void theEntriesAreListedAndOpenTheirPages() throws Exception {
        // From the launcher: the mine tab's about entry.
        MainActivity main = MineTestSupport.signInFromLaunch();
        MineFragment mine = MineTestSupport.openMineTab(main);
        // In this layout publishText is the entry that opens VersionActivity.
        VersionActivity activity = MineTestSupport.tapToOpen(main, mine.binding.publishText, VersionActivity.class);
        // The app's version, and the titles of the links below.
        assertEquals("Version: 3.5.08.10", activity.binding.versionName.getText().toString());
        assertEquals("ADS User Agreement", activity.binding.licenseText.getText().toString());
        assertEquals("ADS Privacy Statement", activity.binding.privacyText.getText().toString());
        RecyclerView menu = activity.binding.menuList;
        VersionMenuAdapter adapter = (VersionMenuAdapter) menu.getAdapter();
        // A user signed in at the backend may post: the posting convention is listed first.
        assertEquals(4, adapter.getItemCount());
        assertEquals(activity.getString(R.string.mine_act_settings_tv_convention), adapter.items.get(0));
        assertEquals(activity.getString(R.string.mine_about_app_protocol), adapter.items.get(1));
        assertEquals(activity.getString(R.string.mine_about_third_sdk_list), adapter.items.get(2));
        assertEquals(activity.getString(R.string.mine_about_personal_info_list), adapter.items.get(3));

        // The third-party SDKs and the personal information collected: each page is loaded.
        for (int entry = 2; entry <= 3; entry++) {
            // A copy of the loop counter, because the lambda below may capture only an effectively
            // final variable.
            int position = entry;
            // Waits until the RecyclerView has laid out a view holder at this position; before
            // that the lookup returns null.
            idleUntil(() -> menu.findViewHolderForAdapterPosition(position) != null, 10_000);
            Finger.tap(menu.findViewHolderForAdapterPosition(position).itemView);
            // getNextStartedActivity removes the intent it returns, so each pass reads the one
            // started by its own tap.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertNotNull(page);
            assertEquals(ShowWebActivity.class.getName(), page.getComponent().getClassName());
            // setup() takes the web screen through create, start and resume with the captured
            // intent before its web view is checked.
            ShowWebActivity web = Robolectric.buildActivity(ShowWebActivity.class, page).setup().get();
            assertEquals(page.getStringExtra("url"), shadowOf(web.binding.webView).getLastLoadedUrl());
        }

        Finger.tap(activity.binding.backIcon);
        assertTrue(activity.isFinishing());
    }
}
