/*
 * Tests CaptureActivity under Robolectric. setUp points Utils and AppStringUtil at the test
 * Application, and start() then launches the scanner with a KEY_FROM extra. Each test feeds text
 * to RemoteView.showToCamera and idles the main looper, so the scan is handled before the started
 * intents are read. One test grants the camera permission and follows the result screen's OK back
 * to the scanner. The other leaves the permission out and finds that only the permission screen
 * was started.
 */
package com.huawei.businessui.baseui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.core.base.utils.Utils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.router.RouterFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * QR capture: the code the camera reads goes, with the scanner's own extras, to the
 * vehicle-management scan-result screen, and that screen's OK closes the scanner. The app's own
 * Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptureActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // Runs before every test, so both static holders point at this test's Application and not
        // at one left from an earlier test.
        app = RuntimeEnvironment.getApplication();
        Utils.setApp(app);
        AppStringUtil.application = app;
    }

    private ActivityController<CaptureActivity> start() {
        // Source 10: no help button and no first-use help dialog over the scanner.
        Intent intent = new Intent(app, CaptureActivity.class).putExtra("KEY_FROM", 10);
        // setup() drives create, start and resume, so the activity's start-up work has run by the
        // time the controller is returned.
        return Robolectric.buildActivity(CaptureActivity.class, intent).setup();
    }

    @Test
    public void scannedTextOpensScanResultScreenAndItsOkClosesTheScanner() {
        // The permission is granted before start() because the other test shows that the scanner
        // is set up only once it is granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity activity = start().get();

        RemoteView.showToCamera("VIN:LSVAU2180N2183294");
        // Idling the main looper runs the queued scan handling, so the started intent can be read
        // right after.
        shadowOf(Looper.getMainLooper()).idle();

        // This call takes the intent off the shadow's queue, so a second call would not return it
        // again.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RouterFactory.VehMgmtRouter.ACTION_SCAN_RESULT_HANDLE, next.intent.getAction());
        assertEquals("VIN:LSVAU2180N2183294", next.intent.getStringExtra(RouterFactory.VehMgmtRouter.EXTRA_SCAN_RESULT));
        assertEquals(10, next.intent.getIntExtra("KEY_FROM", 0));
        // The request code is 10, the same number as the KEY_FROM extra given in start().
        assertEquals(10, next.requestCode);
        assertFalse(activity.isFinishing());

        // Hands RESULT_OK back as the result screen would; the scanner reacts by finishing.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCameraPermissionNothingIsScanned() {
        CaptureActivity activity = start().get();

        RemoteView.showToCamera("VIN:LSVAU2180N2183294");
        shadowOf(Looper.getMainLooper()).idle();

        // The scanner is not set up until the permission is granted, so no result screen opens;
        // what it asked for is the permission screen.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.businessui.baseui.permission.PermissionActivity", asked.getComponent().getClassName());
        // Only the permission screen was started: once it is taken, the queue is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Passes null once the checks are done, so the scanned text set above is not left behind
        // for another test.
        RemoteView.showToCamera(null);
    }
}
