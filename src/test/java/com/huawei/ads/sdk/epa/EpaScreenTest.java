package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.releaseadssdk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 4 (EPA), in a fresh process: the app starts the SDK's service with the valet-parking screen
 * (AdsService.startEpaService), which asks the cloud whether another terminal holds the car and
 * opens the cloud relay. The car in EPA standby reports EPA mode down the relay, and the service
 * opens the EPA screen with the car's data. The screen joins the car's video room and opens its
 * own relay; when the car starts its EPA park-in, the page leaves PREPARE for ACTIVE, and when the
 * car has parked the finish page says so; the user leaves the screen with the finish page's back,
 * so the SDK's shared state is reset the way the SDK resets it. A command that the app cannot sign
 * for the service (a car not bound to the user) reaches the service as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class EpaScreenTest {
    /** The car in EPA standby (ADS mode 1). */
    private static final DciSsState.SsState EPA_STANDBY = RpaEpaTestSupport.STANDBY.toBuilder().setAdsMode(1).build();

    @Rule
    public final RpaEpaTestSupport.CloudScreen cloud = new RpaEpaTestSupport.CloudScreen();

    @Test
    public void carInEpaModeOpensEpaThroughTheService() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        UAvpActivity home = UAvpTestSupport.openHome(car).get();
        RpaEpaTestSupport.await(() -> backend.store.containsKey("rpa-epa:relay-socket:" + car));

        Intent[] started = new Intent[1];
        RpaEpaTestSupport.carSendsStateUntil(backend, car, EPA_STANDBY,
                () -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(EPAMainActivity.class.getName(), started[0].getComponent().getClassName());

        EPAMainActivity epa = cloud.open(EPAMainActivity.class, started[0]);
        assertEquals(3, epa.getSupportFragmentManager().getFragments().size());
        assertNotNull(epa.findViewById(R.id.epa_ddi_button));
        RpaEpaTestSupport.carSendsStateUntil(backend, car, EPA_STANDBY, () -> RTSAJni.joinedRoom() != null);
        assertTrue(RTSAJni.joinedRoom().startsWith("room-"));
        assertEquals(RpaPageState.PREPARE, RpaPageFsm.getInstance().getState());

        // The car starts parking in (state machine value 10), still in EPA mode.
        RpaEpaTestSupport.carSendsStateUntil(backend, car, EPA_STANDBY.toBuilder().setSsState(10).build(),
                () -> RpaPageState.ACTIVE.equals(RpaPageFsm.getInstance().getState()));

        // The car has parked (11): the finish page says so, and the user leaves EPA with its back.
        RpaEpaTestSupport.carSendsStateUntil(backend, car, EPA_STANDBY.toBuilder().setSsState(11).build(),
                () -> RpaPageState.PARK_FINISH.equals(RpaPageFsm.getInstance().getState()));
        assertEquals(epa.getString(R.string.epa_finish_title),
                ((TextView) epa.findViewById(R.id.epa_park_finish_title)).getText().toString());
        Finger.tap(epa.findViewById(R.id.epa_back_btn));
        RpaEpaTestSupport.await(epa::isFinishing);
    }

    @Test
    public void aCommandTheAppCannotSignReachesTheServiceAsAFailure() throws Exception {
        UAvpTestSupport.setUp();
        // A car that is not bound to the user: the app holds no certificate to sign its commands.
        String car = String.valueOf(System.currentTimeMillis());
        UAvpActivity home = UAvpTestSupport.openHome(car).get();

        // The service has the app sign an EPA command for the car, as it does for each command.
        String[] result = new String[1];
        home.epaCallback.signProtectData(car, Collections.singletonMap("RmtCtrlCmd", "0800"), "AVP_CTRL", false,
                new RpaTransactionCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> signed) {
                        result[0] = "signed";
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        result[0] = "failed";
                    }
                });
        RpaEpaTestSupport.await(() -> result[0] != null);
        assertEquals("failed", result[0]);
    }
}
