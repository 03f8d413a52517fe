/*
 * End-to-end Robolectric tests of the digital key engine against a simulated car. setUp enables
 * the Bluetooth adapter, bonds the car, stores the active key and routes bindService for
 * BLEForegroundService to a real service instance; tearDown destroys every engine and clears the
 * shared test state. Each test starts an engine, runs the main looper, takes the BluetoothGatt the
 * engine opened and attaches a CarKeyModuleDevice driven by a CarKeyModule. It then reports the
 * connection, lets the car start authentication through notifications and checks one outcome. That
 * outcome is a completed lock command, writes that fit MTU 23, or a phone that is never
 * authenticated.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.CarKeyModuleDevice;
import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeySDK;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import carkey.CarKeyModule;

/**
 * The digital key end to end: the app gets the car's engine from DigitalKeySDK and starts it; the
 * engine binds BLEForegroundService (created the way Android creates it), connects to the bonded
 * car, lets the car's key module (the stand-in in stubs/carkey) authenticate the phone with the
 * stored key, and then sends a lock command, framed and encrypted in the session, through the BLE
 * layer; the car executes it and the answer reaches the app's callback. The app's own Application
 * is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DigitalKeyEngineTest {
    private Application app;

    private BluetoothDevice car;

    /**
     * Every status the engine reported to the connect listener, in order; only the first test
     * registers a listener.
     */
    private final List<Integer> engineStates = new ArrayList<>();

    @Before
    public void setUp() {
        app = DigitalKeyTestSupport.setUpApp();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Enabled, with the car at MAC as its only bonded device, before any engine starts.
        shadowOf(adapter).setEnabled(true);
        car = adapter.getRemoteDevice(DigitalKeyTestSupport.MAC);
        shadowOf(adapter).setBondedDevices(Collections.singleton(car));
        // The first test expects this stored key to agree with a module built from DKEY; the third
        // test gives the module a different key.
        DigitalKeyTestSupport.storeActiveKey();
        // The service goes through its create step, and the binder from its onBind is what any
        // bindService for that component receives, so binding happens in-process.
        BLEForegroundService service = Robolectric.buildService(BLEForegroundService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEForegroundService.class),
            service.onBind(new Intent(app, BLEForegroundService.class)));
    }

    /**
     * Idles the main looper twenty times over, giving posted work, and the work it posts in turn,
     * time to run.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @After
    public void tearDown() {
        // The SDK is reached through getInstance, so its engines outlive a test unless they are
        // destroyed here.
        DigitalKeySDK.getInstance().destroyAllEngine();
        DigitalKeyTestSupport.tearDown();
    }

    @Test
    public void theCarAuthenticatesThePhoneAndExecutesItsLockCommand() {
        IDigitalKeyEngine engine = DigitalKeySDK.getInstance().getEngine(DigitalKeyTestSupport.VIN, 7L);
        engine.setConnectStatusListener(new DigitalKeyEngineCallback.Callback() {
            @Override
            public void bleBondStatus(String deviceId, long time, String mac, int bondStatus) {
            }

            @Override
            public void connectStatus(String deviceId, long time, String mac, int status, int code) {
                engineStates.add(status);
            }
        });
        List<Boolean> bound = new ArrayList<>();
        // The last argument of the start callback reports whether binding succeeded; exactly one
        // true is expected.
        engine.start((vin, vehicleId, deviceType, success) -> bound.add(success));
        idle();
        assertEquals(Collections.singletonList(true), bound);

        // the engine asked the service to connect the bonded car
        BluetoothGatt gatt = shadowOf(car).getBluetoothGatts().get(0);
        CarKeyModule module = new CarKeyModule(DigitalKeyTestSupport.DKEY);
        // The module answers every frame the phone writes through onFrame.
        CarKeyModuleDevice device = CarKeyModuleDevice.attach(gatt, module::onFrame);
        // Reported only after attach, so the connection event already passes through the Relay.
        shadowOf(gatt).notifyConnection(DigitalKeyTestSupport.MAC);
        idle();
        assertEquals("linked but not yet authenticated", DigitalKeyEngineCallback.Status.CONNECTING,
            engine.getConnectStatus());

        // The car speaks first: each frame from startAuthentication is notified to the phone, and
        // the device hands the phone's replies back to module.onFrame.
        for (byte[] frame : module.startAuthentication()) {
            device.notifyPhone(gatt, frame);
        }
        idle();
        assertTrue(module.isAuthenticated());
        // Both the engine's own state and the last status sent to the listener must be CONNECTED.
        assertEquals(DigitalKeyEngineCallback.Status.CONNECTED, engine.getConnectStatus());
        assertEquals(Integer.valueOf(DigitalKeyEngineCallback.Status.CONNECTED),
            engineStates.get(engineStates.size() - 1));

        List<Integer> results = new ArrayList<>();
        // An RKE command of type 1 with the close action; the module's record of it must read
        // 01010200.
        DigitalKeyEngineCommand lock = new DigitalKeyEngineCommand.RKEBuilder().setRKEType(1).setClose().builder();
        // True here means the command was accepted for sending; the result code arrives later
        // through results::add, once the looper runs.
        assertTrue(engine.controlLock(lock, results::add));
        idle();
        assertEquals(Collections.singletonList("01010200"), module.executedCommands());
        assertEquals(Collections.singletonList(DigitalKeyEngineCallback.ControlCode.SUCCESS), results);

        // after the link drops, commands are refused and the engine reports it is not connected
        shadowOf(gatt).notifyDisconnection(DigitalKeyTestSupport.MAC);
        idle();
        assertFalse(engine.controlLock(lock, results::add));
        // A dropped link takes the engine back to INIT, not to CONNECTING.
        assertEquals(DigitalKeyEngineCallback.Status.INIT, engine.getConnectStatus());
        engine.stop();
    }

    @Test
    public void aCarThatRefusesTheMtuExchangeGetsFramesThatFitTheDefaultMtu() {
        IDigitalKeyEngine engine = DigitalKeySDK.getInstance().getEngine(DigitalKeyTestSupport.VIN, 7L);
        engine.start(null);
        idle();
        BluetoothGatt gatt = shadowOf(car).getBluetoothGatts().get(0);
        CarKeyModule module = new CarKeyModule(DigitalKeyTestSupport.DKEY);
        CarKeyModuleDevice device = CarKeyModuleDevice.attach(gatt, module::onFrame);
        // Set before the connection is reported, so any MTU answer after the connection is
        // refused.
        device.refuseMtuExchange();
        shadowOf(gatt).notifyConnection(DigitalKeyTestSupport.MAC);
        idle();
        for (byte[] frame : module.startAuthentication()) {
            device.notifyPhone(gatt, frame);
        }
        idle();

        assertTrue(module.isAuthenticated());
        assertFalse(device.writes().isEmpty());
        // Every recorded write, authentication replies included, must be at most 23 bytes, the MTU
        // left after the refusal.
        for (byte[] write : device.writes()) {
            assertTrue("a write of " + write.length + " bytes on a link of MTU 23", write.length <= 23);
        }
        engine.stop();
    }

    @Test
    public void aPhoneWithoutTheRightKeyIsNotAuthenticated() {
        IDigitalKeyEngine engine = DigitalKeySDK.getInstance().getEngine(DigitalKeyTestSupport.VIN, 7L);
        engine.start(null);
        idle();
        BluetoothGatt gatt = shadowOf(car).getBluetoothGatts().get(0);
        // the car holds another key than the one the backend gave this phone
        CarKeyModule module = new CarKeyModule("FFEEDDCCBBAA99887766554433221100");
        CarKeyModuleDevice device = CarKeyModuleDevice.attach(gatt, module::onFrame);
        shadowOf(gatt).notifyConnection(DigitalKeyTestSupport.MAC);
        idle();
        for (byte[] frame : module.startAuthentication()) {
            device.notifyPhone(gatt, frame);
        }
        idle();

        // With keys that disagree, authentication does not finish, the engine stays at CONNECTING
        // and controlLock returns false.
        assertFalse(module.isAuthenticated());
        assertEquals(DigitalKeyEngineCallback.Status.CONNECTING, engine.getConnectStatus());
        assertFalse(engine.controlLock(new DigitalKeyEngineCommand.RKEBuilder().setRKEType(1).setClose().builder(),
            null));
        engine.stop();
    }
}
