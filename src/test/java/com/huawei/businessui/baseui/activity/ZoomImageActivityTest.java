/*
 * Tests ZoomImageActivity. The open helper sets the SUPPORTED_DELETE extra, which decides whether
 * the delete area is shown. In the delete test, tapping the delete icon opens a confirmation
 * dialog. Its right button finishes the activity with RESULT_OK, which the test reads back from
 * the shadow. The other test opens the screen without delete support and checks the delete area.
 */
package com.huawei.businessui.baseui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Finger;

/**
 * The full-screen picture: its delete button asks in a dialog, and confirming hands RESULT_OK
 * back to the screen that showed it; a caller that does not support deleting gets no delete
 * button. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomImageActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.setApp(app);
        AppStringUtil.application = app;
    }

    private ZoomImageActivity open(boolean supportDelete) {
        Intent intent = new Intent(app, ZoomImageActivity.class)
                .putExtra("SUPPORTED_DELETE", supportDelete);
        // The flag must be in the intent before setup(), because the visibility checks run
        // straight after creation.
        return Robolectric.buildActivity(ZoomImageActivity.class, intent).setup().get();
    }

    @Test
    public void confirmedDeleteReturnsOk() {
        ZoomImageActivity activity = open(true);
        // With support on, the delete area is VISIBLE before anything is tapped.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete_layout).getVisibility());

        Finger.tap(Finger.wordOf(activity.findViewById(R.id.del_iv)));
        // getLatestDialog returns the dialog shown last, which here is the delete confirmation
        // opened by the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The right button confirms the delete; the activity then sets its result and finishes.
        Finger.tap(dialog.findViewById(R.id.normal_dialog_right));

        assertTrue(activity.isFinishing());
        // The result code is read from the shadow, because that is where a finishing activity's
        // setResult is kept.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void deleteIsHiddenWhenNotSupported() {
        // Without support the delete area is GONE, not INVISIBLE, so it takes no space in the
        // layout.
        assertEquals(View.GONE, open(false).findViewById(R.id.delete_layout).getVisibility());
    }
}
