/*
 * One Robolectric test of SupportFileChooserWebViewActivity. It calls the WebView's
 * WebChromeClient.onShowFileChooser with an image-only open request and checks that the activity
 * then started PermissionActivity. It builds that activity from the started intent, reports both
 * permissions as denied, and expects the page's file callback to have received exactly one null
 * answer.
 */
package com.huawei.businessui.baseui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.businessui.baseui.permission.PermissionActivity;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The web page that lets its page pick a picture or a video: the page's file input asks for the
 * storage and camera permissions first. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportFileChooserWebViewActivityTest {
    @Test
    public void deniedPermissionAnswersThePagesFileInput() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.setApp(app);
        AppStringUtil.application = app;
        // Only the URL extra is given; no title extra.
        Intent intent = new Intent(app, SupportFileChooserWebViewActivity.class)
                .putExtra(CommonWebViewActivity.EXTRA_HTML_URL, "https://tsp.business.example/feedback.html");
        SupportFileChooserWebViewActivity activity =
                Robolectric.buildActivity(SupportFileChooserWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.awv_webview);

        // the page's picture input opens the chooser, which first asks for the permissions
        List<Uri[]> answers = new ArrayList<>();
        // answers::add is the ValueCallback the page's file input would hold; every value handed
        // to it is collected.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add,
                new WebChromeClient.FileChooserParams() {
                    @Override
                    public int getMode() {
                        return MODE_OPEN;
                    }

                    @Override
                    public String[] getAcceptTypes() {
                        return new String[] {"image/*"};
                    }

                    @Override
                    public boolean isCaptureEnabled() {
                        return false;
                    }

                    @Override
                    public CharSequence getTitle() {
                        return null;
                    }

                    @Override
                    public String getFilenameHint() {
                        return null;
                    }

                    @Override
                    public Intent createIntent() {
                        return null;
                    }
                });
        // The started intent is read from the shadow's queue of activities the page asked to
        // start.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), asked.getComponent().getClassName());

        // the user denies them
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        // Request code 1 and two denials go straight to the result handler, as if the system
        // dialog had been answered.
        permissions.onRequestPermissionsResult(1,
                new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // the page's input is told that nothing was chosen
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
