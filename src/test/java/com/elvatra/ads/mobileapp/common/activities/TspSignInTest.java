/*
 * Drives the car-cloud sign-in through the app's own vehicle tab against an in-process backend,
 * then reads the backend's store to see which tokens it holds. setUp runs before every test: it
 * builds the backend, installs the device key store and opens the vehicle tab for a user with a
 * freshly bound car. tearDown removes the key store again. A token counts as taken by the cloud
 * when the backend maps it to the signed-in user's phone.
 */
package com.elvatra.ads.mobileapp.common.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.servicecommon.core.utils.DeviceKeyStore;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.account.session.TspSession;
import backend.BackendServer;

/**
 * Sign-in to the vehicle cloud with an SMS code (CommonLoginBySmsCodeActivity), from the app's own
 * start and with the app's own client settings: the vehicle tab, which finds no car-cloud session
 * for the user's car, asks for it; the code is sent to the signed-in user's phone, the typed code
 * signs in and the session keeps the cloud's tokens; the valet parking SDK's token refresh
 * (UAvpActivity.refreshAccessToken) then gets a new access token that the cloud takes.
 */
@RunWith(RobolectricTestRunner.class)
public class TspSignInTest {
    private BackendServer backend;

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        // The key store goes in before any sign-in, because the sign-in below runs with it in
        // place; tearDown undoes this so each test starts without it.
        DeviceKeyStore.install();
        // unique gives the car a distinct identifier in every run, so cars bound by earlier tests
        // cannot collide with this one.
        main = AppFeaturesSupport.openVehicleTab(
                AppFeaturesSupport.signInWithBoundCar(backend, AppFeaturesSupport.unique("LVTSP"))).get();
    }

    @After
    public void tearDown() {
        DeviceKeyStore.uninstall();
    }

    @Test
    public void theVehicleTabAsksForTheSignInAndTheSentCodeSignsIn() throws Exception {
        AppFeaturesSupport.signInToCarCloud(backend, main);

        assertTrue(TspSession.hasValidToken());
        // The backend keeps each live access token under "business:user-token:" plus the token,
        // with "ACC-" and the owner's phone as the value; a match means the session's token is
        // accepted.
        assertEquals("ACC-" + UserSessionStore.getCurrentUser().getPhoneNum(),
                backend.store.get("business:user-token:" + TspSession.getAccessToken()));
    }

    @Test
    public void theValetParkingTokenRefreshGetsANewAccessToken() throws Exception {
        AppFeaturesSupport.signInToCarCloud(backend, main);
        String before = TspSession.getAccessToken();
        // Holds whichever callback fires: the new token on success, or "code message" on failure,
        // so the wait below ends in either case.
        AtomicReference<Object> refreshed = new AtomicReference<>();

        new UAvpActivity().refreshAccessToken(new TransactionCallback<String>() {
            @Override
            public void onSuccess(String token) {
                refreshed.set(token);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                refreshed.set(errCode + " " + msg);
            }
        });
        // The refresh completes asynchronously; this idles for at most 20 seconds until one of the
        // callbacks has set the reference.
        AppFeaturesSupport.idleUntil(() -> refreshed.get() != null, 20_000);

        assertNotEquals(before, refreshed.get());
        // The refreshed token must also replace the one the session holds, not only be handed to
        // the callback.
        assertEquals(refreshed.get(), TspSession.getAccessToken());
        assertEquals("ACC-" + UserSessionStore.getCurrentUser().getPhoneNum(),
                backend.store.get("business:user-token:" + refreshed.get()));
    }
}
