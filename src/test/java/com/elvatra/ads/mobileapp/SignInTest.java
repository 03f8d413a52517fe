/*
 * Covers sign-in from the state after consent: setUp stores consent, launches and creates the
 * sign-in screen. AppCoreSupport.signIn completes the account sign-in on it and returns the result
 * Intent that carries the authorization code. The app exchanges that code with the backend, whose
 * store then holds a session under it, stores login_state and an access token, and starts the main
 * page marked as coming from sign-in. The static launch with true signs out, clearing both
 * preferences.
 */
package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.app;
import static com.elvatra.ads.mobileapp.AppCoreSupport.callStatic;
import static com.elvatra.ads.mobileapp.AppCoreSupport.className;
import static com.elvatra.ads.mobileapp.AppCoreSupport.launch;
import static com.elvatra.ads.mobileapp.AppCoreSupport.nextStarted;
import static com.elvatra.ads.mobileapp.AppCoreSupport.pref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.putPref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;

/**
 * Job 3: signing in through the account sign-in stand-in, whose authorization code the app
 * exchanges with the backend for the session; the logout launch ends it.
 */
@RunWith(AppCoreRunner.class)
public class SignInTest {
    private BackendServer backend;
    private Activity signIn;

    @Before
    public void setUp() throws Exception {
        backend = AppCoreSupport.setUp();
        putPref("user_sp_privacy", true);
        launch();
        signIn = start(nextStarted());
    }

    @Test
    public void theAuthorizationCodeIsExchangedForASessionAndTheMainPageOpens() throws Exception {
        Intent result = AppCoreSupport.signIn(signIn);
        String authCode = result.getStringExtra("standin.auth_code");
        assertNotNull(authCode);
        // The main page starts only after the backend has answered, so it is awaited rather than
        // read at once with nextStarted.
        Intent main = AppCoreSupport.awaitStarted();

        assertEquals(LaunchRoutingTest.MAIN, className(main));
        // A default of false makes the assertion require the extra to be present and true.
        assertTrue(main.getBooleanExtra("is_from_login", false));
        assertTrue(backend.store.containsKey("app-core:session:" + authCode));
        assertEquals("true", pref("login_state"));
        assertFalse(pref("app_ads_access_token").isEmpty());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void theLogoutLaunchClearsTheSession() throws Exception {
        putPref("login_state", true);
        putPref("app_ads_access_token", "stored-token");

        // The boolean true selects the sign-out launch; creating the started screen runs it.
        callStatic(LaunchRoutingTest.SIGN_IN, "launch", app(), true);
        Activity loggedOut = start(nextStarted());

        assertEquals(LaunchRoutingTest.SIGN_IN, loggedOut.getClass().getName());
        assertEquals("false", pref("login_state"));
        // The token is removed, not blanked: pref gives null for a key that is absent.
        assertNull(pref("app_ads_access_token"));
    }
}
