/*
 * Continues from a real sign-in. setUp launches and signs in through signInFromLaunch, keeps the
 * authorization code and the main-page Intent, and checks that the Intent targets MainActivity.
 * The first test binds a car for the user in the backend and opens the vehicle and mine tabs by
 * tapping the navigation, waiting for each to show the car. It then checks that the backend
 * session and login_state remain and that a new launch goes to the main page. The second test
 * opens settings from the mine tab, taps sign-out and confirms its dialog, then waits for the
 * backend to drop the session.
 */
package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.className;
import static com.elvatra.ads.mobileapp.AppCoreSupport.idleUntil;
import static com.elvatra.ads.mobileapp.AppCoreSupport.launch;
import static com.elvatra.ads.mobileapp.AppCoreSupport.nextStarted;
import static com.elvatra.ads.mobileapp.AppCoreSupport.pref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.mobileapp.common.activities.CommonLoginBySmsCodeActivity;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.MineTestSupport;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.SettingsActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import backend.AppCoreRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 3 continued: a user who signed in stays signed in on the main page, its tabs and the next
 * start, and the main page loads the cars bound to the user; signing out in settings ends the
 * backend's session.
 */
@RunWith(AppCoreRunner.class)
public class StaySignedInTest {
    private BackendServer backend;
    private String authCode;
    private Intent mainPage;

    @Before
    public void setUp() throws Exception {
        backend = AppCoreSupport.setUp();
        // The authorization code is the backend's session key, so it is kept to look the session
        // up later.
        authCode = AppCoreSupport.signInFromLaunch().getStringExtra("standin.auth_code");
        mainPage = AppCoreSupport.awaitStarted();
        assertEquals(LaunchRoutingTest.MAIN, className(mainPage));
    }

    /**
     * Taps the navigation item, then returns the first fragment of the wanted class; if no
     * fragment of that class exists after the tap, an AssertionError names the type.
     */
    private static <T extends Fragment> T tab(MainActivity main, int item, Class<T> type) {
        Finger.tap(main.findViewById(R.id.act_main_navi).findViewById(item));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void theSignedInUserStaysSignedInAndSeesTheBoundCars() throws Exception {
        // The VIN gets a suffix from nanoTime in base 36, upper-cased, so each run binds a car id
        // not bound before.
        String vin = "LVSIGNED" + Long.toString(System.nanoTime(), 36).toUpperCase();
        // The car is bound in the backend for the signed-in user's id before MainActivity is
        // created, so the tab's first load can find it.
        AppCoreRoutes.bindVehicle(backend, UserSessionStore.getCurrentUser().getUserId(), vin, "lantu", "h56", "粤B12345");
        MainActivity main = (MainActivity) start(mainPage);

        ParkingFragment vehicleTab = tab(main, R.id.act_main_tab_ads, ParkingFragment.class);
        // The tab loads its car from the backend; its car field is waited for for up to 10
        // seconds.
        idleUntil(() -> vehicleTab.car != null, 10_000);
        assertEquals(vin, vehicleTab.car.getVehicleIdentificationNumber());
        // The tab asks for the car-cloud sign-in (TspSignInTest), which this user leaves for later.
        AppFeaturesSupport.awaitStarted(main, CommonLoginBySmsCodeActivity.class);
        MineFragment mineTab = tab(main, R.id.act_main_tab_user, MineFragment.class);
        // The adapter is waited for while it is still null and while its list is still empty.
        idleUntil(() -> mineTab.myCarsAdapter != null && !mineTab.myCarsAdapter.carList.isEmpty(), 10_000);
        // The first car listed must be the one just bound, compared by VIN.
        assertEquals(vin, ((List<CarBo>) mineTab.myCarsAdapter.carList).get(0).getVehicleIdentificationNumber());

        assertTrue(backend.store.containsKey("app-core:session:" + authCode));
        assertEquals("true", pref("login_state"));
        // The next start goes to the main page again.
        launch();
        // With login_state still true, a new launch routes straight to the main page.
        assertEquals(LaunchRoutingTest.MAIN, className(nextStarted()));
    }

    @Test
    public void signingOutInSettingsEndsTheBackendSession() throws Exception {
        // Settings from the mine tab, by taps.
        MainActivity main = (MainActivity) start(mainPage);
        MineFragment mineTab = MineTestSupport.openMineTab(main);
        // tapToOpen taps the given row in the mine tab and returns the SettingsActivity that the
        // tap starts.
        SettingsActivity settings = MineTestSupport.tapToOpen(main,
                mineTab.binding.getRoot().findViewById(R.id.mine_fragment_mine_v1), SettingsActivity.class);
        Finger.tap(settings.binding.logoutButton);
        // The confirmation is added as a fragment, so the test waits until one exists before
        // searching for it.
        idleUntil(() -> !settings.getSupportFragmentManager().getFragments().isEmpty(), 5_000);
        // Only AdsDialog fragments get the confirm tap; any other fragment is skipped.
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdsDialog) {
                Finger.tap(fragment.getView().findViewById(R.id.dialog_confirm_tv_confirm));
            }
        }

        // The session disappears from the backend store only after the sign-out request is
        // handled, so it is waited for for up to 10 seconds before login_state is read.
        idleUntil(() -> !backend.store.containsKey("app-core:session:" + authCode), 10_000);
        assertEquals("false", pref("login_state"));
    }
}
