/*
 * Every test starts with the backend serving, packages bought for car-7, the env set to product,
 * UAvpConfig holding car-7 and a user-token provider that always hands out u-7. tearDown clears
 * every singleton and static flag touched, since these outlive a single test. The car-search check
 * goes through SvsAuthManager, with HostCallBack supplying the vehicle and recording outcomes. The
 * condition query reports through EventBus to this test instance's subscriber. The EPA jump is
 * driven by AdsUtil.isJumpEpa and AdsService's stored vehicle info.
 */
package com.huawei.ads.sdk.svs;

import backend.RpaRoutes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.carsearch.SvsAuthManager;
import com.huawei.ads.carsearch.callback.SvsCallBack;
import com.huawei.ads.carsearch.data.constant.ErrCodeConstants;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.sdk.svs.view.AdsSvsHomeActivity;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Job 5 (surround view and car search): the car-search service asks the cloud (backend stand-in,
 * through the SDK's web client with the car's vehicle token) whether it is open for the car, and
 * refuses without a car or user; the SVS condition query posts the car's valet parking condition on
 * the event bus; the SVS home screen, when the SDK's service has marked an EPA jump, opens the EPA
 * screen for the service's car on resume. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SvsHomeTest {
    /**
     * Conditions received by onCondition; the latch is released by the first one.
     */
    private final List<SvsService.SvsCondition> conditions = new ArrayList<>();

    private final CountDownLatch conditionPosted = new CountDownLatch(1);

    /**
     * Receives events only while registered, which only conditionIsPosted does. Each condition is
     * recorded before the latch is released, so the test can read it once await returns.
     */
    @Subscribe
    public void onCondition(SvsService.SvsCondition condition) {
        conditions.add(condition);
        conditionPosted.countDown();
    }

    @Before
    public void setUp() throws Exception {
        // start returns the server, on which car-7's packages are bought before any request is
        // made.
        RpaRoutes.buyPackages(BackendServer.start(), "car-7");
        AppUtil.init(RuntimeEnvironment.getApplication());
        VpdUtils.initEnv("product");
        UAvpConfig.getInstance().setVehicleId("car-7");
        UserTokenManager.getInstance().setProvider(new UserTokenProvider() {
            @Override
            public String getAccessToken(AuthModeEnum authModeEnum) {
                return "u-7";
            }

            @Override
            public void refreshAccessToken(@NonNull TransactionCallback<String> callback) {
                // The refresh succeeds at once with the same token.
                callback.onSuccess("u-7");
            }
        });
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Static flags read by the SVS home screen; left set, they would make a later test jump.
        AdsUtil.isJumpEpa = false;
        AdsUtil.isJumpApp = false;
        // Clears the callbacks so a later test does not report into this test's host.
        SvsAuthManager.getInstance().setSvsCallBack(null);
        SvsAuthManager.getInstance().avoidActivityLoadingFindPage(null);
        VpdUtils.initEnv(null);
        WebApi.getInstance().onCleared();
        VTokenManager.getInstance().onCleared();
        UserTokenManager.getInstance().onCleared();
        LocalDao.saveVToken(null);
        UAvpConfig.getInstance().onCleared();
    }

    /** The host's callback as SvsVpdActivity.initSvsInfo builds it, recording the outcome. */
    private static final class HostCallBack implements SvsCallBack {
        /**
         * Outcomes in arrival order: "available", or the error code of a refusal.
         */
        final List<String> outcomes = new ArrayList<>();
        final String userToken;

        HostCallBack(String userToken) {
            this.userToken = userToken;
        }

        /**
         * Built anew on each call from the current env and UAvpConfig's vehicle id, with this
         * host's user token.
         */
        @Override
        public com.huawei.ads.carsearch.data.sd.bean.vehicle.env.VehicleInfo getVehicleInfo() {
            com.huawei.ads.carsearch.data.sd.bean.vehicle.env.VehicleInfo info =
                    new com.huawei.ads.carsearch.data.sd.bean.vehicle.env.VehicleInfo();
            info.setEnv(VpdUtils.getEnv());
            info.setuToken(userToken);
            info.setVehicleId(UAvpConfig.getInstance().getVehicleId());
            return info;
        }

        @Override
        public void onServiceAvailable() {
            outcomes.add("available");
        }

        @Override
        public void onServiceUnavailable(String errorCode, String description) {
            outcomes.add(errorCode);
        }
    }

    @Test
    public void carSearchChecksItsAvailabilityWithTheCloud() throws Exception {
        HostCallBack host = new HostCallBack("u-7");
        SvsAuthManager.getInstance().setSvsCallBack(host);
        SvsAuthManager.getInstance().checkAvailabilityAndStartService();
        // Polls for up to 10 s, idling the main looper each round so results posted to it reach
        // the callback.
        long deadline = System.currentTimeMillis() + 10_000;
        while (host.outcomes.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one outcome, and it is availability.
        assertEquals(List.of("available"), host.outcomes);

        // Without a signed-in user the service refuses at once, without asking the cloud.
        HostCallBack signedOut = new HostCallBack("");
        SvsAuthManager.getInstance().setSvsCallBack(signedOut);
        SvsAuthManager.getInstance().checkAvailabilityAndStartService();
        // Asserted right after the call without polling, so the refusal must be delivered
        // synchronously.
        assertEquals(List.of(ErrCodeConstants.SVS_NO_VEHICLE), signedOut.outcomes);
    }

    @Test
    public void conditionIsPosted() throws Exception {
        // Registered before the service starts so the posted condition cannot be missed.
        EventBus.getDefault().register(this);
        new SvsService().startSvsService("phone");
        // Waits up to 10 s; false means nothing was posted in time.
        assertTrue(conditionPosted.await(10, TimeUnit.SECONDS));
        assertEquals(1, conditions.size());
        // car-7 has bought its packages: valet parking is available where it stands.
        assertEquals(Integer.valueOf(1), conditions.get(0).getIsConditionMet());
    }

    @Test
    public void epaJumpOpensTheEpaScreen() {
        VehicleInfo info = new VehicleInfo();
        info.setVehicleId("VIN0001");
        info.setVehicleType("F2");
        info.setEnv("GAMMA");
        // The vehicle the EPA screen is expected to receive.
        AdsService.getInstance().info = info;
        AdsUtil.isJumpEpa = true;
        // Only created here; start and resume follow once the service knows the activity.
        ActivityController<AdsSvsHomeActivity> controller = Robolectric.buildActivity(AdsSvsHomeActivity.class).create();
        // The service gets the activity before resume, since the jump happens on resume.
        AdsService.getInstance().setActivity(controller.get());

        controller.start().resume();

        Intent started = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(EPAMainActivity.class.getName(), started.getComponent().getClassName());
        // The vehicle is passed as JSON in the VehicleInfo extra and decoded with Gson.
        VehicleInfo passed = new Gson().fromJson(started.getStringExtra("VehicleInfo"), VehicleInfo.class);
        assertEquals("VIN0001", passed.getVehicleId());
        // The flag is consumed, so a later resume does not jump again.
        assertFalse(AdsUtil.isJumpEpa);
    }
}
