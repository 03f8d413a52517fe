/*
 * Calls UAvp.dumpUAvp with a full init param while UAvp.activityClass is null. It then checks that
 * UAvpConfig received no vehicle id and that the host activity started nothing. activityClass is a
 * static field, so it is cleared both before the call and in tearDown, along with UAvpConfig.
 */
package com.huawei.ads.uavp.controlcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;
import com.huawei.ads.uavp.sdksource.UAvp;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The SDK's entry refuses to start before the app has registered its valet-parking screen with
 * UAvp.init: UAvp.dumpUAvp then loads nothing into the service layer and starts nothing. (The
 * registered path, UAvp.init and UAvp.dumpUAvp into the app's UAvpActivity, is UAvpHomeTest's.)
 * The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UAvpEntryTest {
    @After
    public void tearDown() {
        // Resets the static screen class so later tests start unregistered.
        UAvp.activityClass = null;
        UAvpConfig.getInstance().onCleared();
    }

    @Test
    public void withoutARegisteredScreenNothingIsLoadedOrStarted() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Set explicitly so the outcome does not depend on tests that ran earlier in the same JVM.
        UAvp.activityClass = null;

        UAvp.dumpUAvp(host, new UAvpInitParam("car-7", "sedan", "user-7", "", ADSEnvironmentType.PRODUCT,
                AuthModeEnum.TSP_MOBILE, 99));

        // The vehicle id is compared with the empty string rather than car-7, showing the param
        // never reached UAvpConfig.
        assertEquals("", UAvpConfig.getInstance().getVehicleId());
        // Null means the host recorded no activity start.
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
    }
}
