/*
 * Checks the path from jumpWebView to a loaded page. The jump records an activity start on the
 * Robolectric application instead of showing a screen. The test takes that intent, builds the
 * activity from it and runs it through setup. It then reads the WebView's settings and the address
 * the view was last asked to load. IasTestSupport.start must run before the jump.
 */
package com.huawei.ias.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.huawei.ias.business.IasTestSupport;
import com.huawei.ias.business.extension.JumpExtensionKt;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account screens' web page: jumpWebView opens it for an address and title; it loads the
 * https page with JavaScript off unless asked for and without content-provider access. The app's
 * own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IASWebViewActivityTest {
    @Test
    public void jumpWebViewOpensAndLoadsThePage() throws Exception {
        IasTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();

        JumpExtensionKt.jumpWebView(app, "https://tsp.business.example/agreements/0.html", "User Agreement", false);

        // Robolectric hands back each started intent once, so this must be the first activity
        // started after the jump.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(IASWebViewActivity.class.getName(), intent.getComponent().getClassName());
        IASWebViewActivity activity = Robolectric.buildActivity(IASWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.awv_webview);
        // The shadow only records the address given to the WebView; nothing is fetched, so the
        // test needs no network.
        assertEquals("https://tsp.business.example/agreements/0.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(webView.getSettings().getJavaScriptEnabled());
        assertFalse(webView.getSettings().getAllowContentAccess());
        // Although false is passed to jumpWebView, the intent is expected to carry the is_jac flag
        // set to true.
        assertTrue(intent.getBooleanExtra("is_jac", false));
    }
}
