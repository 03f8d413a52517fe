/*
 * Binds a car for a new account, starts a cloud video session, and then inspects what the engine
 * was asked to join, read back through EngineUtils.joined(). Slot 0 is built from the car's VIN,
 * slot 2 is the account and slot 3 the room name. Slot 1 must equal roomSignature over account,
 * room and slot 4 joined by colons. A second start must be refused and leave the joined array
 * untouched, and stop clears it.
 */
package com.huawei.business.rennelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;
import com.huawei.ivcs.cloudliving.utils.EngineUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import backend.BackendServer;
import backend.BusinessVehicleRoutes;

/**
 * Cloud video of a bound car: starting the session asks the cloud for the car's ready state,
 * starts the car's stream, polls until it is ready, fetches the room and joins it with the room's
 * signature as the account whose id the SDK's sign-in got from the cloud, and only the join reports
 * success; a second start while the session runs is refused;
 * stopping leaves the room. The video engine is a native library; its stand-in in stubs/ joins any
 * room it is given. It runs from the app's own start, with the app's client settings.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudVideoSessionTest {

    private final String account = "ACC-" + UUID.randomUUID();

    private BackendServer backend;

    private long vehicleId;

    @Before
    public void bindACar() throws Exception {
        backend = BusinessTestSupport.start();
        BusinessTestSupport.signIn(backend, account);
        vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, "LVVDB11B0RD000321");
    }

    @Test
    public void startingTheSessionJoinsTheCarsRoom() throws Exception {
        Outcome<Void> started = new Outcome<>();
        RenneLixManager.getInstance().start(vehicleId, null, started);
        assertEquals(Outcome.DONE, started.await());

        // The backend's per-car value under this key must read 2 once the start has succeeded.
        assertEquals(2, backend.store.get("business:clive:" + vehicleId));
        String[] join = EngineUtils.joined();
        assertEquals("clive-LVVDB11B0RD000321", join[0]);
        assertEquals(account, join[2]);
        assertEquals("room-" + vehicleId, join[3]);
        // The signature is recomputed from account, room and join[4], so any change to what the
        // library passes as account or room breaks this equality.
        assertEquals(BusinessVehicleRoutes.roomSignature(account + ":room-" + vehicleId + ":" + join[4]), join[1]);

        Outcome<Void> again = new Outcome<>();
        RenneLixManager.getInstance().start(vehicleId, null, again);
        Object refused = again.await();
        assertTrue("got " + refused, refused instanceof BasicError);
        // Code -1 is also what Outcome records for a business error reported as null. Either way,
        // the second start must not reach the engine.
        assertEquals(-1, ((BasicError) refused).getCode());
        // The same array instance is still joined, so the refused start did not join again.
        assertEquals(join, EngineUtils.joined());

        RenneLixManager.getInstance().stop(vehicleId);
        assertNull(EngineUtils.joined());
    }
}
