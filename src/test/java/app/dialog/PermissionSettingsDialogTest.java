/*
 * Starts the fake backend, fixes the device brand, and builds a bare FragmentActivity. It then
 * opens the permission-settings dialog by reflection and taps its settings button. Finally it
 * checks the started intent's action, its package URI and its new-task flag, and that the dialog
 * fragment is gone.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.ads.mobileapp.AppCoreRunner;
import com.elvatra.ads.mobileapp.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import backend.BackendServer;
import testsupport.Finger;

/**
 * The dialog that a screen shows when the user has refused a storage permission for good: its
 * "go to settings" button opens the system screen where this app's file access is granted, and
 * the dialog closes. (The dialog's classes are named by string, so the test compiles while they
 * are still left out of the build; the runner reports it as ignored until then.)
 */
@RunWith(AppCoreRunner.class)
public class PermissionSettingsDialogTest {
    /**
     * These are the class names the test reaches only by reflection.
     */
    public static final String[] NEEDS = {"app.dialog.AdsDialogs", "app.webapi.task.MultiCallbackHandler",
            "com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog"};

    @Test
    public void goToSettingsOpensTheAppsFileAccessScreenAndClosesTheDialog() throws Exception {
        BackendServer.start();
        ShadowBuild.setBrand("generic");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The static method is looked up by name and invoked with a null receiver, since a static
        // call needs no instance.
        Class.forName("app.dialog.AdsDialogs").getMethod("showPermissionSettings", FragmentActivity.class)
                .invoke(null, activity);
        // Idling the main looper lets the pending fragment transaction run, so the dialog is in
        // the fragment manager before it is counted.
        shadowOf(Looper.getMainLooper()).idle();

        // The bare activity holds no other fragment, so exactly one fragment means index 0 is the
        // dialog.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        View goSetting = dialog.getView().findViewById(R.id.tv_go_setting);
        assertNotNull(goSetting);
        Finger.tap(goSetting);

        // The application's shadow records the activities started through it, and the next one is
        // the settings screen opened by the tap.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", opened.getAction());
        // The data must be this app's own package URI, built as package: followed by the
        // application's package name.
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), opened.getDataString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // An empty fragment list after the tap shows that the dialog dismissed itself.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
