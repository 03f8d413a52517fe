/*
 * Opens settings from the mine tab after signing in, checks the row titles and the sign-out label,
 * then checks that the account row starts AccountInfoActivity. Signing out takes two steps: the
 * sign-out button opens a confirm dialog, and only its confirm view ends the session. The session
 * is watched through the login_state preference, which stays true until the confirmation.
 */
package com.elvatra.ads.mobileapp.mine.settings.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mine.MineTestSupport;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;

/**
 * Job 2, settings, opened from the mine tab: the rows show their titles, the account entry opens
 * the account screen, and signing out, once confirmed, ends the session on this phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        AppFeaturesSupport.setUp();
    }

    /**
     * Finds the attached AdsDialog in the fragment manager, or returns null when none is shown.
     */
    private static AdsDialog dialog(SettingsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdsDialog) {
                return (AdsDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void theAccountEntryOpensAndSigningOutEndsTheSession() throws Exception {
        MainActivity main = MineTestSupport.signInFromLaunch();
        MineFragment mine = MineTestSupport.openMineTab(main);
        SettingsActivity activity = MineTestSupport.tapToOpen(main,
                mine.binding.getRoot().findViewById(R.id.mine_fragment_mine_v1), SettingsActivity.class);
        // Each row shows its title.
        ButtonView[] rows = {activity.binding.accountInfoButton, activity.binding.permissionsButton,
                activity.binding.accountButton, activity.binding.stopServiceButton};
        // Titles in the same order as the rows above.
        String[] titles = {"Account information", "Permissions", "Check for updates", "Stop the service"};
        for (int i = 0; i < rows.length; i++) {
            // Each ButtonView holds its title in the common module's tv_title view, so the common
            // R is used here and not the mine one.
            assertEquals(titles[i], ((TextView) rows[i].findViewById(com.elvatra.ads.mobileapp.common.R.id.tv_title)).getText().toString());
        }
        assertEquals("Sign out", activity.binding.logoutButton.getText().toString());

        Finger.tap(activity.binding.accountInfoButton);
        Intent account = shadowOf(activity).getNextStartedActivity();
        assertNotNull(account);
        assertEquals(AccountInfoActivity.class.getName(), account.getComponent().getClassName());

        Finger.tap(activity.binding.logoutButton);
        // The button turns off as soon as it is tapped, while the dialog waits for a choice.
        assertFalse(activity.binding.logoutButton.isEnabled());
        AdsDialog confirm = dialog(activity);
        assertNotNull(confirm);
        assertEquals(activity.getString(com.elvatra.ads.mobileapp.common.R.string.common_dialog_sign_out_message),
                ((android.widget.TextView) confirm.getView().findViewById(R.id.dialog_confirm_tv_message)).getText().toString());
        // The session is still on while the dialog is open; nothing is signed out before
        // confirming.
        assertTrue(PrefsUtil.getBoolean("login_state"));

        Finger.tap(confirm.getView().findViewById(R.id.dialog_confirm_tv_confirm));
        // Sign-out completes asynchronously, so the test waits up to ten seconds for login_state
        // to turn false.
        idleUntil(() -> !PrefsUtil.getBoolean("login_state"), 10_000);
    }
}
