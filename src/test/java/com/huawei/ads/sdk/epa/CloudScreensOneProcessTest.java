/*
 * Opens remote parking, then valet parking, then remote parking again within one JVM. Each screen
 * is opened for its own vehicle id through the CloudScreen rule and left through it. The order
 * matters: the second RPA opening shows that page state left behind by the first RPA screen does
 * not close the new one.
 */
package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.ads.sdk.epa.view.activity.RPAMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * In one process the user opens remote parking, leaves it by back (the page state stays HOME),
 * then opens EPA and remote parking again: each screen stays open until the user leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudScreensOneProcessTest {
    /**
     * As a JUnit rule it runs around the whole test method, so all three screens share one setup
     * and one teardown.
     */
    @Rule
    public final RpaEpaTestSupport.CloudScreen cloud = new RpaEpaTestSupport.CloudScreen();

    private void openAndStay(Class<? extends FragmentActivity> screen, String vehicleId) throws InterruptedException {
        FragmentActivity activity = cloud.open(screen, vehicleId);
        // The screen's start and the state it posts run through; a screen that takes an earlier
        // screen's page state (HOME) for its own closes here.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // isFinishing turns true as soon as a screen calls finish, so a screen that closed itself
        // while the looper ran is caught here.
        assertFalse(screen.getSimpleName() + " closed by itself", activity.isFinishing());
        // The user leaves only after the check, so this deliberate exit is never counted as the
        // screen closing by itself.
        cloud.leave();
    }

    @Test
    public void eachScreenStaysUntilTheUserLeaves() throws Exception {
        openAndStay(RPAMainActivity.class, "VIN0004");
        openAndStay(EPAMainActivity.class, "VIN0005");
        openAndStay(RPAMainActivity.class, "VIN0006");
    }
}
