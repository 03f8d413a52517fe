/*
 * Starts each screen directly by intent under Robolectric after a plain sign-in, then reads either
 * the data-bound rows or the intents that taps start. openDetails packs a CarBo the way the
 * details screen reads it, and desc reads the value text of one of its rows. The privacy checks
 * take started intents from the application's queue in order, one intent per tap.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.mine.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;

/**
 * Jobs 3 and 6, the two screens that nothing in the app starts (they are declared and started by
 * intent, as a caller would): a car's details, and the privacy entries of the about pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDetailsAndPrivacyTest {

    @Before
    public void setUp() throws Exception {
        AppFeaturesSupport.setUp();
        // A signed-in user is in place before any screen opens.
        AppFeaturesSupport.signIn("details-user", "Driver", "13800001020");
    }

    private static String desc(ButtonView row) {
        // Each ButtonView row shows its value in the tv_desc text view.
        return ((TextView) row.findViewById(R.id.tv_desc)).getText().toString();
    }

    private static CarDetailedInfoActivity openDetails(CarBo car) {
        Bundle bundle = new Bundle();
        // The car goes into a Bundle under "mineCarStaticInfo", and that Bundle is put into the
        // intent under the same key.
        bundle.putSerializable("mineCarStaticInfo", car);
        Intent intent = new Intent(app(), CarDetailedInfoActivity.class).putExtra("mineCarStaticInfo", bundle);
        return Robolectric.buildActivity(CarDetailedInfoActivity.class, intent).setup().get();
    }

    @Test
    public void aCarsDetailsShowItsRoleAndPlateOrThatNoPlateIsBound() {
        // This car has an empty plate and 1 in its last argument, so the screen shows the relative
        // role and the no-plate text.
        CarDetailedInfoActivity shared = openDetails(
                new CarBo("Family car", "M5", "", "VIN0000000000001", true, "v-1", "MC-5", 1));
        // Runs the pending data bindings so the rows hold their text before it is read.
        shared.binding.executePendingBindings();
        assertEquals("VIN0000000000001", desc(shared.binding.rowCarId));
        assertEquals(shared.getString(R.string.mine_account_role_relative), desc(shared.binding.rowCarAccountRole));
        assertEquals(shared.getString(R.string.mine_license_plate_unbind), desc(shared.binding.rowCarStatus));

        // This car has 0 in its last argument, so the owner role shows, and its non-empty plate is
        // shown as it is.
        CarDetailedInfoActivity own = openDetails(
                new CarBo("My car", "M7", "A12345", "VIN0000000000002", true, "v-2", "MC-7", 0));
        own.binding.executePendingBindings();
        assertEquals(own.getString(R.string.mine_account_role_owner), desc(own.binding.rowCarAccountRole));
        assertEquals("A12345", desc(own.binding.rowCarStatus));
    }

    @Test
    public void thePrivacyEntriesOpenTheirAgreementPages() {
        AppPrivacyActivity activity = Robolectric.buildActivity(AppPrivacyActivity.class,
                new Intent(app(), AppPrivacyActivity.class)).setup().get();
        Finger.tap(activity.binding.secondButton);
        // Taking the next started intent removes it from the queue, so the next tap is checked
        // against its own intent.
        Intent statement = shadowOf(app()).getNextStartedActivity();
        assertNotNull(statement);
        assertEquals(ShowWebActivity.class.getName(), statement.getComponent().getClassName());
        // The statement is a local asset page opened in the app's web screen.
        assertEquals("file:///android_asset/ads_privacy_statement/index.html", statement.getStringExtra("url"));

        Finger.tap(activity.binding.termsButton);
        // The terms entry opens a web address rather than a local page.
        assertTrue(shadowOf(app()).getNextStartedActivity().getStringExtra("url").startsWith("https://"));

        Finger.tap(activity.binding.backIcon);
        assertTrue(activity.isFinishing());
    }
}
