/*
 * Static helpers shared by the mine tab's tests, each expecting the app to be set up first. The
 * main page returned by signInFromLaunch is what openMineTab and tapToOpen then work from.
 */
package com.elvatra.ads.mobileapp.mine;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.mobileapp.AppCoreSupport;
import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;

import org.robolectric.Robolectric;

import testsupport.Finger;

/**
 * How the tests of the mine tab's screens reach them as a user does: the app started from the
 * launcher, the main page it opens, the mine tab tapped in the bottom bar, and the screens that
 * taps open from there (each started screen opened as Android opens it).
 */
public final class MineTestSupport {
    /**
     * Never instantiated; only the static helpers are used.
     */
    private MineTestSupport() {
    }

    /**
     * Signs in from the launcher, as a user does, with a session at the backend (which lets the
     * user post: the mine tab then shows "My posts"), and opens the main page that the sign-in opens.
     */
    public static MainActivity signInFromLaunch() throws Exception {
        AppCoreSupport.signInFromLaunch();
        // awaitStarted yields the intent the sign-in started. The main page is built from that
        // intent and taken through setup, which brings it to the resumed state.
        return Robolectric.buildActivity(MainActivity.class, AppCoreSupport.awaitStarted()).setup().get();
    }

    /** Taps the mine tab in the main page's bottom bar. */
    public static MineFragment openMineTab(MainActivity main) {
        Finger.tap(main.findViewById(com.elvatra.ads.mobileapp.R.id.act_main_tab_user));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only a visible MineFragment counts, so a tab fragment that merely exists in the
            // manager is not taken for the one that opened.
            if (fragment instanceof MineFragment && fragment.isVisible()) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("the mine tab did not open");
    }

    /** Taps a control of a screen and opens the screen that the tap starts. */
    public static <T extends Activity> T tapToOpen(Activity host, View control, Class<T> type) throws InterruptedException {
        Finger.tap(control);
        // The host is the activity whose next started intent is opened as an instance of type.
        return AppFeaturesSupport.openStarted(host, type);
    }
}
