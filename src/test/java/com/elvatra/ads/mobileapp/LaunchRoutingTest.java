/*
 * Checks how the app's launch activity chooses its next screen from stored preferences. Each test
 * sets flags with putPref before launch() and then reads the launch's first started Intent with
 * nextStarted(), comparing its target class with the constants below. Consent is checked first,
 * then the sign-in state, then the stored environment. No consent gives the privacy screen, and
 * consent without sign-in gives sign-in. A stored environment other than prod clears the sign-in
 * and stores prod again.
 */
package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.className;
import static com.elvatra.ads.mobileapp.AppCoreSupport.launch;
import static com.elvatra.ads.mobileapp.AppCoreSupport.nextStarted;
import static com.elvatra.ads.mobileapp.AppCoreSupport.pref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.putPref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 1: the app's start routes by the stored consent, sign-in and environment. */
@RunWith(AppCoreRunner.class)
public class LaunchRoutingTest {
    /**
     * Fully qualified class names compared with className() of started Intents; the other tests in
     * the package reuse SIGN_IN and MAIN.
     */
    static final String PRIVACY = "com.elvatra.ads.mobileapp.user.login.ui.activities.PrivacyActivity";
    static final String SIGN_IN = "com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity";
    static final String MAIN = "com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity";

    @Before
    public void setUp() throws Exception {
        AppCoreSupport.setUp();
    }

    @Test
    public void withoutConsentTheStartOpensThePrivacyScreenAndStoresTheProdEnvironment() throws Exception {
        // launch() returns the launch activity itself, which finishes once it has handed off to
        // the next screen.
        Activity launch = launch();

        assertEquals(PRIVACY, className(nextStarted()));
        assertTrue(launch.isFinishing());
        // Even a first start with no consent writes prod as the environment.
        assertEquals("prod", pref("app_env"));
    }

    @Test
    public void consentWithoutSignInOpensSignInAndASignedInUserGetsTheMainPage() throws Exception {
        putPref("user_sp_privacy", true);
        launch();
        assertEquals(SIGN_IN, className(nextStarted()));

        // The second launch in the same test runs with login_state now true, so the next Intent
        // read is that launch's target.
        putPref("login_state", true);
        launch();
        Intent main = nextStarted();
        assertEquals(MAIN, className(main));
        // The default of true makes a missing extra fail the test, so the main page must be told
        // explicitly that it was not opened from sign-in.
        assertFalse(main.getBooleanExtra("is_from_login", true));
    }

    @Test
    public void anotherStoredEnvironmentSignsInAgain() throws Exception {
        putPref("user_sp_privacy", true);
        putPref("login_state", true);
        putPref("app_env", "test");

        launch();

        assertEquals(SIGN_IN, className(nextStarted()));
        // Preferences read back as strings: finding a different environment wrote login_state
        // false, and prod replaced test.
        assertEquals("false", pref("login_state"));
        assertEquals("prod", pref("app_env"));
    }
}
