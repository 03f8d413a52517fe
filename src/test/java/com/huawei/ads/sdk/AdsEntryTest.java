/*
 * Checks the SDK entry path through Ads. The test initialises AppUtil and Ads, asks for one car's
 * feature list, and waits until the provider's refreshFusionList has been called once. The test
 * backend decides the outcome: RpaRoutes.buyPackages registers packages for one vehicle id, and a
 * different id without packages must get neither VPD nor SVS. The result is checked in the
 * provider's copy, in the fusion bean Ads keeps and in the static VpdUtils.vpdAvailable flag.
 */
package com.huawei.ads.sdk;

import backend.RpaRoutes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.AuthModeEnum;
import com.huawei.ads.sdk.fusioncard.bean.LicenseAndPermissionVo;
import com.huawei.ads.sdk.interfaces.AdsFusionProvider;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 1 (SDK entry): the vehicle tab initialises the SDK with its environment and a provider, then
 * asks for the features of the car. The SDK gets a UAVP vehicle token for the user's token, asks for
 * the car's licences and permissions, and hands them to the provider; a car with the packages gets
 * the parking (VPD) and surround-view features, a car without them does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsEntryTest {
    /**
     * May be written on a thread other than the one polling it, so a copy-on-write list is used.
     */
    private final List<LicenseAndPermissionVo> received = new CopyOnWriteArrayList<>();

    private final AdsFusionProvider provider = new AdsFusionProvider() {
        @Override
        public void refreshFusionList(LicenseAndPermissionVo licenseAndPermissionVo) {
            // Each SDK answer is appended, so the tests can wait for exactly one call and then
            // read it.
            received.add(licenseAndPermissionVo);
        }

        @Override
        public String getAccessToken(AuthModeEnum mAuthMode) {
            // Returns the same user token the request bean carries, whatever the auth mode.
            return "user-token-1";
        }

        @Override
        public void refreshAccessToken(AuthModeEnum mAuthMode) {
        }
    };

    /**
     * Clears AdsLogUtil's static folder and write flag, which would otherwise carry over to later
     * tests in the same JVM.
     */
    @After
    public void tearDown() {
        AdsLogUtil.setFilePath(null);
        AdsLogUtil.setIsWriteSD(false);
    }

    /** What the vehicle tab does: the SDK's init, and the UAVP side's application (UAvp.init sets it). */
    private void initAsTheVehicleTab() {
        Application application = RuntimeEnvironment.getApplication();
        AppUtil.init(application);
        // The provider passed here is the one the test later compares with getAdsFusionProvider
        // and whose callbacks it waits on.
        Ads.init(application, provider, "adsrpalog", AdsEnv.PRO);
    }

    /**
     * Only the vehicle id differs between the two tests, and it is the id the backend has, or has
     * not, bought packages for.
     */
    private static AdsBean bean(String vehicleId) {
        AdsBean bean = new AdsBean();
        bean.setUserAccessToken("user-token-1");
        bean.setAuthorizationMode(AuthModeEnum.HW);
        bean.setSource("1");
        bean.setVehicleType("X1");
        bean.setcVehicleId(vehicleId);
        return bean;
    }

    @Test
    public void featureListReachesTheProvider() throws Exception {
        // Packages are registered before init, so the backend already knows the car when the
        // feature request arrives.
        RpaRoutes.buyPackages(RpaEpaTestSupport.backend(), "VIN0001");
        initAsTheVehicleTab();
        assertEquals(provider, Ads.getInstance().getAdsFusionProvider());

        Ads.getInstance().getAvailableFeatureList(bean("VIN0001"));
        // The answer arrives asynchronously, so the test polls until the provider has been called
        // once.
        RpaEpaTestSupport.await(() -> received.size() == 1);
        LicenseAndPermissionVo features = received.get(0);
        assertTrue(features.isVpdAvailable());
        assertTrue(features.isSvsAvailable());
        // The same VPD answer is also mirrored into VpdUtils' static flag.
        assertTrue(VpdUtils.vpdAvailable);
        // Ads keeps the answer it delivered, and here it is the same object the provider received.
        assertEquals(features, Ads.getInstance().getFusionBean());
        assertEquals(AuthModeEnum.HW, Ads.getInstance().getAuthMode());
    }

    @Test
    public void carWithoutPackagesGetsNoParking() throws Exception {
        // Only starts the backend; no packages are bought for VIN0002-basic.
        RpaEpaTestSupport.backend();
        initAsTheVehicleTab();

        Ads.getInstance().getAvailableFeatureList(bean("VIN0002-basic"));
        RpaEpaTestSupport.await(() -> received.size() == 1);
        assertFalse(received.get(0).isVpdAvailable());
        assertFalse(received.get(0).isSvsAvailable());
        // This is a static flag, so it must be false here; a true value left over from the other
        // test would fail this check.
        assertFalse(VpdUtils.vpdAvailable);
    }
}
