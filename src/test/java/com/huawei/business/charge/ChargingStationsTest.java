package com.huawei.business.charge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.charge.bean.ChargingStationRequest;
import com.huawei.business.charge.bean.ChargingStationsResponse;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;

/**
 * Charging stations: the stations of the map's display area come back to a signed-in user; when
 * the map moves before they arrive, the query for the old area is dropped and only the new one
 * answers, neither as a result nor as an error. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargingStationsTest {
    private final RequestDatasUtils charging = RequestDatasUtils.getInstance();

    @Before
    public void signIn() throws Exception {
        BusinessTestSupport.signIn(BusinessTestSupport.start(), "ACC-" + UUID.randomUUID());
    }

    @Test
    public void aNewerMapAreaQueryReplacesTheOlderOne() throws Exception {
        Outcome<ChargingStationsResponse> older = new Outcome<>();
        Outcome<ChargingStationsResponse> newer = new Outcome<>();
        charging.queryMapDisplayAreaChargingStations(new ChargingStationRequest(), older);
        charging.queryMapDisplayAreaChargingStations(new ChargingStationRequest(), newer);

        Object stations = newer.await();
        assertTrue("got " + stations, stations instanceof ChargingStationsResponse);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(older.told());

        Outcome<ChargingStationsResponse> nearby = new Outcome<>();
        charging.queryNearbyChargingStations(new ChargingStationRequest(), nearby);
        assertTrue(nearby.await() instanceof ChargingStationsResponse);
    }
}
