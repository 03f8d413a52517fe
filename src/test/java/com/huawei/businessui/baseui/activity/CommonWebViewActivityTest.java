/*
 * Robolectric tests of CommonWebViewActivity, each opening it through open with a URL and a title
 * extra. The first two tests read the shadow WebView's last loaded URL to see whether the address
 * was loaded. The attachment tests call the WebView's download listener directly with a
 * MockWebServer link. They then poll with BusinessTestSupport.await until either a local file URL
 * or the network error view appears. NATIVE graphics mode has views drawn and measured by real
 * graphics code.
 */
package com.huawei.businessui.baseui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.businessui.baseui.widget.TitleBar;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Finger;

/**
 * The common web page: an https address given by intent is loaded with the given title; any
 * other address is not loaded; a page that the server sends as an attachment is downloaded and
 * shown, or, when it can't be downloaded, the network error instead. The app's own Application is
 * not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonWebViewActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both static Application holders are set before any activity is built.
        Utils.setApp(app);
        AppStringUtil.application = app;
    }

    private CommonWebViewActivity open(String url) {
        Intent intent = new Intent(app, CommonWebViewActivity.class)
                .putExtra(CommonWebViewActivity.EXTRA_HTML_URL, url)
                .putExtra(CommonWebViewActivity.EXTRA_TITLE, "User Agreement");
        // setup runs the activity through create, start and resume, so the WebView has been given
        // its URL before this returns.
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void httpsPageIsLoadedWithItsTitle() {
        CommonWebViewActivity activity = open("https://tsp.business.example/agreements/0.html");

        WebView webView = activity.findViewById(R.id.awv_webview);
        assertEquals("https://tsp.business.example/agreements/0.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("User Agreement", ((TitleBar) activity.findViewById(R.id.title_bar)).getTitle());
        // The back button in the title bar must finish the page.
        Finger.tap(Finger.wordOf(activity.findViewById(R.id.iv_back_btn)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nonHttpsPageIsNotLoaded() {
        CommonWebViewActivity activity = open("http://tsp.business.example/agreements/0.html");

        // A plain http address leaves the WebView with no loaded URL at all.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.awv_webview)).getLastLoadedUrl());
    }

    @Test
    public void attachmentWithAFileNameIsDownloadedAndShown() throws Exception {
        // try-with-resources shuts the server down when the test ends.
        try (MockWebServer server = new MockWebServer()) {
            // The body the downloaded file must end up holding.
            server.enqueue(new MockResponse().setBody("<html>Agreement 0</html>"));
            server.start();
            CommonWebViewActivity activity = open("https://tsp.business.example/agreements/0.html");
            WebView webView = activity.findViewById(R.id.awv_webview);

            // the web view hands over a link that the server answers as a named attachment
            shadowOf(webView).getDownloadListener().onDownloadStart(server.url("/agreements/0.html").toString(),
                    "Mozilla/5.0", "attachment; filename=\"agreement-0.html\"", "text/html", 24);

            // Polls until a file URL has been loaded; String.valueOf turns a still-null last URL
            // into the text null, so the check cannot throw.
            BusinessTestSupport.await(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("file:"));
            File page = new File(shadowOf(webView).getLastLoadedUrl().substring("file:///".length()));
            assertEquals("<html>Agreement 0</html>", new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void attachmentThatCannotBeDownloadedShowsTheNetworkError() throws Exception {
        String link;
        // Starting and then closing the server gives a link whose port this server no longer
        // serves.
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            link = server.url("/agreements/0.html").toString();
        }
        CommonWebViewActivity activity = open("https://tsp.business.example/agreements/0.html");
        WebView webView = activity.findViewById(R.id.awv_webview);

        // the server that the attachment's link names is gone
        shadowOf(webView).getDownloadListener().onDownloadStart(link,
                "Mozilla/5.0", "attachment; filename=\"agreement-0.html\"", "text/html", 24);

        View networkError = activity.findViewById(R.id.awv_network_abnormal);
        // Failure is judged by the error view becoming visible, and then by no file URL having
        // been loaded.
        BusinessTestSupport.await(networkError::isShown);
        assertFalse(String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("file:"));
    }
}
