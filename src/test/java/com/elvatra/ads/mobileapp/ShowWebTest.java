/*
 * Checks the web screen through its static launch method, called by reflection with the
 * application, a URL and a title; the WebView's last loaded URL, read through Robolectric's
 * shadow, shows which page was accepted. A URL of the accepted host is loaded, its title is shown
 * and the back control finishes the screen. openPrivacyPage with no saved address loads the page
 * bundled in the app's assets. A URL of any other host leaves the WebView with nothing loaded.
 */
package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.app;
import static com.elvatra.ads.mobileapp.AppCoreSupport.callStatic;
import static com.elvatra.ads.mobileapp.AppCoreSupport.nextStarted;
import static com.elvatra.ads.mobileapp.AppCoreSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.Finger;

/**
 * Job 6: the web page screen loads the page that its caller passes, from a trusted host or the
 * app's bundled pages only.
 */
@RunWith(AppCoreRunner.class)
public class ShowWebTest {
    static final String SHOW_WEB = "com.elvatra.ads.mobileapp.common.webview.ShowWebActivity";
    /**
     * Lists the class that this test reaches by name only.
     */
    public static final String[] NEEDS = {SHOW_WEB};

    @Before
    public void setUp() throws Exception {
        AppCoreSupport.setUp();
    }

    private Activity open(String url, String title) throws Exception {
        // The screen is started from the application context rather than an activity; start() then
        // creates the Intent it started.
        callStatic(SHOW_WEB, "launch", app(), url, title);
        return start(nextStarted());
    }

    @Test
    public void thePassedPageOfATrustedHostIsLoadedUnderItsTitle() throws Exception {
        Activity web = open("https://vendor.example/help/index.html", "Help");

        assertEquals("https://vendor.example/help/index.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Help", ((TextView) web.findViewById(R.id.act_tv_title)).getText().toString());
        Finger.tap(Finger.wordOf(web.findViewById(R.id.iv_back)));
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutASavedAddressThePrivacyLinkOpensTheBundledStatement() throws Exception {
        // openPrivacyPage takes a single boolean, false here; with no address stored, the page
        // comes from the app's assets.
        callStatic(SHOW_WEB, "openPrivacyPage", false);
        Activity web = start(nextStarted());

        assertEquals("file:///android_asset/ads_privacy_statement/index.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aPageOfAnotherHostIsNotLoaded() throws Exception {
        Activity web = open("https://elsewhere.example/page.html", null);

        // Null means loadUrl was never called, which differs from loading an empty page.
        assertNull(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
