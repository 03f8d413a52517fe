package com.huawei.ads.uavp.sdksource;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;

import backend.BackendServer;

/**
 * What the valet-parking screens' tests share: the backend stand-in, a signed-in user, and the
 * way the app opens the valet-parking home page (UAvp.init with the app's UAvpActivity, then
 * UAvp.dumpUAvp with the car), followed into the activity that it starts.
 */
public final class UAvpTestSupport {
    private UAvpTestSupport() {
    }

    /** Starts the backend stand-in and signs a user in (the app's access token). */
    public static BackendServer setUp() throws Exception {
        BackendServer backend = BackendServer.start();
        PrefsUtil.prefs = null;
        UserSessionStore.tokenCache.clear();
        UserSessionStore.saveAdsAccessToken("ut-" + unique(""), System.currentTimeMillis() + 3_600_000L);
        return backend;
    }

    /** A car no earlier test used: the backend stand-in keeps what it stores across tests. */
    public static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
    }

    /**
     * Opens the valet-parking home page for the car the way the app does, and returns the started
     * activity's controller once it is resumed.
     */
    public static ActivityController<UAvpActivity> openHome(String vehicleId) {
        Application app = RuntimeEnvironment.getApplication();
        // The app calls dumpUAvp from the screen that shows the car's card, with that screen as
        // the context.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UAvp.init(UAvpActivity.class, null);
        UAvp.dumpUAvp(host, new UAvpInitParam(vehicleId, "A1", "account-" + vehicleId, "",
            ADSEnvironmentType.PRODUCT, AuthModeEnum.HW, 99));
        Intent started = shadowOf(host).getNextStartedActivity();
        if (started == null || !UAvpActivity.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("UAvp.dumpUAvp did not start UAvpActivity: " + started);
        }
        return Robolectric.buildActivity(UAvpActivity.class, started).setup();
    }

    /** Waits until the home page has the car's parking condition from the backend. */
    public static void awaitCondition(UAvpActivity activity) throws InterruptedException {
        idleUntil(() -> activity.mViewModel.mainPageMapModeLive.getValue() != MainPageMapMode.INIT_LOADING, 30_000L);
    }
}
