package com.huawei.ias.business.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IasTestSupport;
import com.velleria.sdk.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Deleting the account (my account, account and security): confirmed with an SMS code to the
 * account's phone, then, once the user ticks that the account goes for good, delete removes the
 * account from the backend and closes the account screens; a page that the server sends as an
 * attachment is downloaded and shown, or, when it can't be downloaded, a network notice instead.
 * The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeregisterTest {
    private static final String PHONE = "13700000001";

    @Test
    public void accountIsDeletedAfterSmsCheckAndConsent() throws Exception {
        BackendServer backend = IasTestSupport.start();
        ValidateCodeActivity validate = ResetPasswordTest.confirmWithCode(backend, PHONE, R.id.delete_account_tv);

        DeregisterActivity deregister = AppFeaturesSupport.openStarted(validate, DeregisterActivity.class);
        assertFalse(deregister.findViewById(R.id.tv_sure).isEnabled());
        Finger.tap(deregister.findViewById(R.id.cbx_agree));
        Finger.tap(deregister.findViewById(R.id.tv_sure));

        BusinessTestSupport.await(deregister::isFinishing);
        assertFalse(backend.store.containsKey("ias:account:+86" + PHONE));
    }

    @Test
    public void attachmentWithAFileNameIsDownloadedAndShown() throws Exception {
        BackendServer backend = IasTestSupport.start();
        ValidateCodeActivity validate = ResetPasswordTest.confirmWithCode(backend, PHONE, R.id.delete_account_tv);
        DeregisterActivity deregister = AppFeaturesSupport.openStarted(validate, DeregisterActivity.class);
        WebView webView = deregister.findViewById(R.id.webview);
        // the screen's own notice loads first, so it can't come after the attachment
        BusinessTestSupport.await(() -> shadowOf(webView).getLastLoadedUrl() != null);

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<html>Deregistration notice</html>"));
            server.start();
            // the web view hands over a link that the server answers as a named attachment
            shadowOf(webView).getDownloadListener().onDownloadStart(server.url("/notice.html").toString(),
                    "Mozilla/5.0", "attachment; filename=\"notice.html\"", "text/html", 34);

            BusinessTestSupport.await(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("file:"));
            File page = new File(shadowOf(webView).getLastLoadedUrl().substring("file:///".length()));
            assertEquals("<html>Deregistration notice</html>",
                    new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void attachmentThatCannotBeDownloadedIsNotShown() throws Exception {
        BackendServer backend = IasTestSupport.start();
        ValidateCodeActivity validate = ResetPasswordTest.confirmWithCode(backend, PHONE, R.id.delete_account_tv);
        DeregisterActivity deregister = AppFeaturesSupport.openStarted(validate, DeregisterActivity.class);
        WebView webView = deregister.findViewById(R.id.webview);
        String link;
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            link = server.url("/notice.html").toString();
        }

        // the server that the attachment's link names is gone
        shadowOf(webView).getDownloadListener().onDownloadStart(link,
                "Mozilla/5.0", "attachment; filename=\"notice.html\"", "text/html", 34);

        BusinessTestSupport.await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("file:"));
    }
}
