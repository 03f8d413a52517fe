/*
 * Checks the privacy consent screen that a first launch without stored consent opens; setUp
 * launches and creates that screen, kept in privacy. Agreeing stores user_sp_privacy as true and
 * starts sign-in. Declining stores false, finishes the screen and starts nothing, which
 * nextStarted reports as null.
 */
package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.className;
import static com.elvatra.ads.mobileapp.AppCoreSupport.launch;
import static com.elvatra.ads.mobileapp.AppCoreSupport.nextStarted;
import static com.elvatra.ads.mobileapp.AppCoreSupport.pref;
import static com.elvatra.ads.mobileapp.AppCoreSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.Finger;

/** Job 2: the privacy consent screen shows the agreement; agreeing goes on to sign-in. */
@RunWith(AppCoreRunner.class)
public class PrivacyConsentTest {
    private Activity privacy;

    @Before
    public void setUp() throws Exception {
        AppCoreSupport.setUp();
        launch();
        privacy = start(nextStarted());
    }

    @Test
    public void agreeingStoresTheConsentAndOpensSignIn() {
        // Compared by containment, so any other text around the span string does not matter.
        CharSequence text = ((TextView) privacy.findViewById(R.id.tv_privacy_content)).getText();
        assertTrue(text.toString().contains(privacy.getString(R.string.user_privacy_span1)));

        Finger.tap(privacy.findViewById(R.id.privacy_agree));

        assertEquals("true", pref("user_sp_privacy"));
        assertEquals(LaunchRoutingTest.SIGN_IN, className(nextStarted()));
    }

    @Test
    public void decliningStoresTheRefusalAndClosesTheScreen() {
        Finger.tap(privacy.findViewById(R.id.privacy_disagree));

        // Declining writes an explicit false rather than leaving the key unset.
        assertEquals("false", pref("user_sp_privacy"));
        assertTrue(privacy.isFinishing());
        assertNull(nextStarted());
    }
}
