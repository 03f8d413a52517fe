/*
 * Checks the main page's bottom navigation for a stored signed-in user: the launch is followed to
 * MainActivity, whose tab fragments are found by tag, the tab position written as a string.
 * Tapping a tab shows its fragment and hides the one shown before. A remembered page preference
 * selects its tab once and is then reset to 0. The first back press only shows the exit toast; the
 * second finishes the activity.
 */
package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.idleUntil;
import static com.elvatra.ads.mobileapp.AppCoreSupport.launch;
import static com.elvatra.ads.mobileapp.AppCoreSupport.nextStarted;
import static com.elvatra.ads.mobileapp.AppCoreSupport.pref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.putPref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import testsupport.Finger;

/** Job 4: the main page's three tabs, the remembered tab and leaving with two back presses. */
@RunWith(AppCoreRunner.class)
public class MainPageTest {

    @Before
    public void setUp() throws Exception {
        AppCoreSupport.setUp();
        AppCoreSupport.storeSignedInUser();
    }

    /**
     * A position whose fragment was never added yields null, and the callers' isVisible() call
     * would then throw instead of failing an assertion.
     */
    private static Fragment tab(Activity main, int position) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(String.valueOf(position));
    }

    @Test
    public void theTabsSwitchTheirFragments() throws Exception {
        launch();
        Activity main = start(nextStarted());
        BottomNavigationView tabs = main.findViewById(R.id.act_main_navi);
        assertEquals(3, tabs.getMenu().size());
        assertTrue(tab(main, 0).isVisible());

        Finger.tap(tabs.findViewById(R.id.act_main_tab_ads));

        assertTrue(tab(main, 1).isVisible());
        assertFalse(tab(main, 0).isVisible());
    }

    @Test
    public void theRememberedTabIsShownOnceAndTwoBackPressesLeave() throws Exception {
        // Stored page 2 leads to fragment position 1, the ads tab, so the stored page number and
        // the fragment position are counted differently.
        putPref("current_main_fragment_page", 2);
        launch();
        Activity main = start(nextStarted());

        assertTrue(tab(main, 1).isVisible());
        assertEquals(R.id.act_main_tab_ads, ((BottomNavigationView) main.findViewById(R.id.act_main_navi)).getSelectedItemId());
        // Showing the remembered page writes it back as 0, so the next start opens the first tab.
        assertEquals("0", pref("current_main_fragment_page"));

        main.onBackPressed();
        // The toast is waited for with idleUntil, for up to 5 seconds, rather than read at once;
        // the activity must still be open afterwards.
        idleUntil(() -> ShadowToast.getLatestToast() != null, 5_000);
        assertEquals(main.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
