/*
 * Robolectric tests that bind a new account's car on the backend before each test and then check
 * that two commands reach that car: one sent by tapping the flash-and-horn control on the preview
 * screen, and one sent through UAvpActivity.sendAvpCommand. Both tests read the backend's command
 * log for the bound vehicle, so they rely on bindACar having set backend and vehicleId first.
 */
package com.elvatra.ivcs.rennelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.business.testsupport.BusinessTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Commands to a bound car from the app's own start and settings: find my car on the cloud video
 * screen (flash and horn) reaches the car and the screen polls it until the car has done it, and
 * the screen closes (stopping the cloud video) without error. (On the JVM, Retrofit answers on its
 * own threads rather than the main thread, so the screen's success toast is not shown here.) The
 * valet parking SDK's power command
 * (UAvpActivity.sendAvpCommand) reaches the car and reports success.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMyCarTest {
    private BackendServer backend;

    private long vehicleId;

    @Before
    public void bindACar() throws Exception {
        backend = BusinessTestSupport.start();
        // A random account for each test means no two tests sign in or bind a car with the same
        // account.
        String account = "ACC-" + UUID.randomUUID();
        BusinessTestSupport.signIn(backend, account);
        // The returned id is the key that both tests pass to the screen and the SDK, and the key
        // they use to read the car's commands back.
        vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, "LVVDB11B0RD000555");
    }

    @Test
    public void flashAndHornReachTheCarAndTheScreenCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenneLixPreviewActivity.class)
                .putExtra("vehicleId-key", vehicleId);
        ActivityController<RenneLixPreviewActivity> controller =
                Robolectric.buildActivity(RenneLixPreviewActivity.class, intent).setup();
        RenneLixPreviewActivity screen = controller.get();

        Finger.tap(screen.layoutFlashLightAndWhistle);
        // The tap must disable the control at once; this is checked before any looper work runs.
        assertFalse(screen.layoutFlashLightAndWhistle.isEnabled());

        // The car has done it once its command was asked after at the second time.
        BusinessTestSupport.await(() -> BusinessTestSupport.commands(backend, vehicleId).stream().anyMatch(command ->
                "flashing-honking:3".equals(command.get("command")) && (Integer) command.get("queries") >= 2));
        // Teardown goes through pause, stop and destroy in that order, as the platform would drive
        // it.
        controller.pause().stop().destroy();
        assertTrue(screen.isDestroyed());
    }

    @Test
    public void theValetParkingPowerCommandReachesTheCar() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();

        // The trailing true is what the backend logs as avp:true, which the check below looks for.
        UAvpActivity.sendAvpCommand(String.valueOf(vehicleId), new TransactionCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                result.set("done");
            }

            @Override
            public void onFailure(int errCode, String msg) {
                result.set(errCode + " " + msg);
            }
        }, true);
        // The callback may run on another thread, so the AtomicReference carries its result back
        // and await polls until either branch has stored one.
        BusinessTestSupport.await(() -> result.get() != null);

        // A failure stores its code and message instead, so a failing call shows them in the
        // assertion message.
        assertEquals("done", result.get());
        assertTrue(BusinessTestSupport.commands(backend, vehicleId).stream()
                .anyMatch(command -> "avp:true".equals(command.get("command"))));
    }
}
