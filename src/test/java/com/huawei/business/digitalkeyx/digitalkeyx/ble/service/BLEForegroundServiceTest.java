/*
 * Tests BLEForegroundService, created through a Robolectric ServiceController, against a car
 * modelled by CarKeyModuleDevice attached to the shadow GATT. The flow is: setBLECallback
 * registers ServiceEvents under the VIN, connectDevice opens a GATT, shadow connection events
 * drive the service through its connect states, and sendData writes to the module, whose answers
 * come back as notifications. Other tests call onConnectStatusChanged and onBluetoothStateChanged
 * directly to check how error codes are mapped and what happens when Bluetooth turns off. A fresh
 * service built afterwards shows that device data outlives the instance.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.job.BLEJobSchedulerManager;
import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.CarKeyModuleDevice;
import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/**
 * The BLE layer of the digital key: BLEForegroundService, created the way Android creates it,
 * keeps a link per car through BLEAutoConnect over the phone's Bluetooth (Robolectric's Bluetooth
 * stand-in, with the car's key module as a GATT peripheral), reports bond and connect states to its
 * client, writes frames to the car and hands the car's notifications back. The app's own
 * Application is not needed (the service only uses the application context).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLEForegroundServiceTest {
    private Application app;

    private BluetoothAdapter adapter;

    private DigitalKeyTestSupport.ServiceEvents events;

    @Before
    public void setUp() {
        app = DigitalKeyTestSupport.setUpApp();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        events = new DigitalKeyTestSupport.ServiceEvents();
    }

    @After
    public void tearDown() {
        DigitalKeyTestSupport.tearDown();
    }

    @Test
    public void connectsToTheBondedCarWritesFramesAndReceivesItsAnswers() {
        BluetoothDevice car = adapter.getRemoteDevice(DigitalKeyTestSupport.MAC);
        // The bond status of 32 asserted below is checked against this car being in the bonded
        // set.
        shadowOf(adapter).setBondedDevices(Collections.singleton(car));
        ServiceController<BLEForegroundService> controller = Robolectric.buildService(BLEForegroundService.class);
        BLEForegroundService service = controller.create().get();
        // Creating the service is enough for its wake-up job to be pending under JOB_ID.
        assertNotNull("the service schedules its wake-up job",
            ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE))
                .getPendingJob(BLEJobSchedulerManager.JOB_ID));

        service.setBLECallback(DigitalKeyTestSupport.VIN, events);
        service.connectDevice(DigitalKeyTestSupport.bleDevice());
        ShadowLooper.idleMainLooper();

        // This is the GATT that connectDevice opened on the car; if no connect happened, get(0)
        // throws.
        BluetoothGatt gatt = shadowOf(car).getBluetoothGatts().get(0);
        // Attached after the GATT exists but before the link comes up. That way the module's
        // service is discoverable and its Relay wraps the service's callback. The responder
        // answers every frame with the two bytes 0x5A 0x01.
        CarKeyModuleDevice module = CarKeyModuleDevice.attach(gatt,
            frame -> Collections.singletonList(new byte[] {0x5A, 0x01}));
        // Bringing the link up starts the connect sequence whose states are checked next.
        shadowOf(gatt).notifyConnection(DigitalKeyTestSupport.MAC);
        ShadowLooper.idleMainLooper();

        // connecting, connected, services found, ready to write
        assertEquals("21,22,23,24", events.connectStates());
        assertEquals(24, service.getConnectStatus(DigitalKeyTestSupport.VIN));
        assertEquals(32, service.getBondStatus(DigitalKeyTestSupport.VIN));

        // A 7-byte frame; the module records it unchanged, so it can be compared byte for byte.
        byte[] frame = {0x5A, 0x00, 0x04, 0x10, 0x00, 0x02, 0x03};
        assertTrue(service.sendData(DigitalKeyTestSupport.VIN, frame, true));
        ShadowLooper.idleMainLooper();
        assertArrayEquals(frame, module.lastWrite());
        // 0 is BluetoothGatt.GATT_SUCCESS, as passed on from the Relay's write callback.
        assertEquals(Integer.valueOf(0), events.writeResults.get(0));
        // the car's notification reaches the client
        assertEquals(1, events.received.size());
        // This notification is the responder's answer, which the Relay sent right after the write.
        assertArrayEquals(new byte[] {0x5A, 0x01}, events.received.get(0));

        // the car drops the link: the client hears the disconnect and sending is refused
        shadowOf(gatt).notifyDisconnection(DigitalKeyTestSupport.MAC);
        ShadowLooper.idleMainLooper();
        assertEquals(20, events.lastConnectState());
        // Once the state is back to 20, the service refuses to send even though it still knows the
        // device.
        assertFalse(service.sendData(DigitalKeyTestSupport.VIN, frame, true));
        // Destroying the controller runs onDestroy, so this service does not outlive the test.
        controller.destroy();
    }

    @Test
    public void refusedRequestsReportTheirReason() {
        BLEForegroundService service = Robolectric.buildService(BLEForegroundService.class).create().get();
        service.setBLECallback(DigitalKeyTestSupport.VIN, events);

        BLEDeviceBean noMac = DigitalKeyTestSupport.bleDevice();
        // A string that is not a Bluetooth address makes connectDevice report 10104 in the connect
        // callback's error code.
        noMac.setMacAddress("not-a-mac");
        service.connectDevice(noMac);
        ShadowLooper.idleMainLooper();
        assertEquals(10104, events.lastConnectCode());

        // With the adapter disabled, the same request reports 10103 together with state 20.
        shadowOf(adapter).setEnabled(false);
        service.connectDevice(DigitalKeyTestSupport.bleDevice());
        ShadowLooper.idleMainLooper();
        assertEquals(10103, events.lastConnectCode());
        assertEquals(20, events.lastConnectState());

        // unknown uuids and disconnected devices cannot send
        assertFalse(service.sendData("other", new byte[] {1}, true));
        assertFalse(service.sendData(DigitalKeyTestSupport.VIN, new byte[] {1}, true));
    }

    @Test
    public void connectionErrorsAreNormalisedForClients() {
        BLEForegroundService service = Robolectric.buildService(BLEForegroundService.class).create().get();
        service.setBLECallback(DigitalKeyTestSupport.VIN, events);

        // Error codes are normalised: 255 and 10202 both become 10106, 10203 becomes 10105, and
        // other codes such as 8 pass through unchanged.
        service.onConnectStatusChanged(DigitalKeyTestSupport.VIN, 20, 255);
        assertEquals(10106, events.lastConnectCode());
        service.onConnectStatusChanged(DigitalKeyTestSupport.VIN, 20, 10202);
        assertEquals(10106, events.lastConnectCode());
        service.onConnectStatusChanged(DigitalKeyTestSupport.VIN, 20, 10203);
        assertEquals(10105, events.lastConnectCode());
        service.onConnectStatusChanged(DigitalKeyTestSupport.VIN, 20, 8);
        assertEquals(8, events.lastConnectCode());
    }

    @Test
    public void bluetoothTurningOffDropsEveryLinkButKeepsTheDevices() {
        BluetoothDevice car = adapter.getRemoteDevice(DigitalKeyTestSupport.MAC);
        shadowOf(adapter).setBondedDevices(Collections.singleton(car));
        BLEForegroundService service = Robolectric.buildService(BLEForegroundService.class).create().get();
        service.setBLECallback(DigitalKeyTestSupport.VIN, events);
        service.connectDevice(DigitalKeyTestSupport.bleDevice());
        ShadowLooper.idleMainLooper();
        // No connection notice is simulated here, so the state stays at 21.
        assertEquals(21, service.getConnectStatus(DigitalKeyTestSupport.VIN));

        // No looper idle follows this call, so the client is expected to hear about it
        // synchronously.
        service.onBluetoothStateChanged(BluetoothAdapter.STATE_OFF);
        assertEquals(Integer.valueOf(BluetoothAdapter.STATE_OFF), events.bluetoothStates.get(0));
        assertEquals(20, events.lastConnectState());
        // the connection object is gone, so the defaults are reported
        assertEquals(30, service.getBondStatus(DigitalKeyTestSupport.VIN));

        // a restarted service loads the persisted device and connects it again
        BLEForegroundService restarted = Robolectric.buildService(BLEForegroundService.class).create().get();
        assertEquals(21, restarted.getConnectStatus(DigitalKeyTestSupport.VIN));
    }
}
