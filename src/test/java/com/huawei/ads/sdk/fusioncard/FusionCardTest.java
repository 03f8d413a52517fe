/*
 * Sets up the SDK through Ads.init with a provider that records what the SDK hands back: the
 * feature list pushed through refreshFusionList and each login mode requested through
 * refreshAccessToken. The steps run in a set order: packages are bought for VIN0001, the feature
 * list is fetched and awaited, and the UAvp params are updated. Only then is AdsFusionCarFragment
 * attached, so the card renders with the features already received. After the click the main
 * looper is drained, and exactly one TSP_MOBILE login request must have been made.
 */
package com.huawei.ads.sdk.fusioncard;

import backend.RpaRoutes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.AuthModeEnum;
import com.huawei.ads.sdk.Ads;
import com.huawei.ads.sdk.AdsBean;
import com.huawei.ads.sdk.AdsEnv;
import com.huawei.ads.sdk.fusioncard.bean.LicenseAndPermissionVo;
import com.huawei.ads.sdk.interfaces.AdsFusionProvider;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.releaseadssdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 6 (fusion card): after the vehicle tab has asked the SDK for the car's features, the fusion
 * card offers the pick-up (the car has valet parking), and a tap on the card by a user without a
 * TSP login asks the host for that login instead of opening the parking SDK. The app's own
 * Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FusionCardTest {
    /**
     * Filled from the SDK's callback, which may run off the test thread, and polled by await; a
     * copy-on-write list can be read while another thread adds to it.
     */
    private final List<LicenseAndPermissionVo> received = new CopyOnWriteArrayList<>();

    /**
     * Each refreshAccessToken call, in order.
     */
    private final List<AuthModeEnum> loginsAsked = new CopyOnWriteArrayList<>();

    private final AdsFusionProvider provider = new AdsFusionProvider() {
        @Override
        public void refreshFusionList(LicenseAndPermissionVo licenseAndPermissionVo) {
            received.add(licenseAndPermissionVo);
        }

        @Override
        public String getAccessToken(AuthModeEnum mAuthMode) {
            // Returns the same user token whatever mode is asked for.
            return "user-token-1";
        }

        @Override
        public void refreshAccessToken(AuthModeEnum mAuthMode) {
            // Only records the request; nothing is refreshed, and the test expects exactly one
            // call.
            loginsAsked.add(mAuthMode);
        }
    };

    @After
    public void tearDown() {
        // Puts AdsLogUtil's static settings back to a known state so they do not carry into later
        // tests.
        AdsLogUtil.setFilePath(null);
        AdsLogUtil.setIsWriteSD(false);
    }

    @Test
    public void cardOffersPickUpAndAsksForTheTspLogin() throws Exception {
        RpaRoutes.buyPackages(RpaEpaTestSupport.backend(), "VIN0001");
        Application application = RuntimeEnvironment.getApplication();
        AppUtil.init(application);
        Ads.init(application, provider, "adsrpalog", AdsEnv.PRO);
        AdsBean bean = new AdsBean();
        bean.setUserAccessToken("user-token-1");
        bean.setAuthorizationMode(AuthModeEnum.HW);
        bean.setSource("1");
        bean.setVehicleType("X1");
        bean.setcVehicleId("VIN0001");
        // Features arrive asynchronously through refreshFusionList; the wait holds until exactly
        // one list has arrived.
        Ads.getInstance().getAvailableFeatureList(bean);
        RpaEpaTestSupport.await(() -> received.size() == 1);
        Ads.getInstance().updateUAvpParam(new UAvpInitParam("VIN0001", "X1", "account-1", null,
                ADSEnvironmentType.PRODUCT, com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum.HW, 1));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdsFusionCarFragment card = new AdsFusionCarFragment();
        // commitNow creates the fragment's view synchronously, so requireView below finds it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();

        TextView findCar = card.requireView().findViewById(R.id.ads_find_car_btn);
        // The find-car button's label is checked against the pick-up text the card shows when the
        // car has valet parking.
        assertEquals("来接我", findCar.getText().toString());

        card.requireView().findViewById(R.id.fusion_card_lv).performClick();
        // Runs the click's work posted to the main looper before the assertions.
        ShadowLooper.idleMainLooper();
        // The bean's mode is HW, yet the card asks the host for the TSP_MOBILE login.
        assertEquals(List.of(AuthModeEnum.TSP_MOBILE), loginsAsked);
        assertTrue(received.get(0).isVpdAvailable());
    }
}
