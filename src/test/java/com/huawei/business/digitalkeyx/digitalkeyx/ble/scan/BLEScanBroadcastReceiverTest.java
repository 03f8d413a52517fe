/*
 * Drives BLECycleScanManager end to end. startScanDevice registers a PendingIntent scan with the
 * shadow scanner, and systemDeliversResult fires that PendingIntent the way the system would. The
 * receiver then routes each result to the callback registered for the MAC. suspendScan and
 * cancelSuspendScan decide whether results for that MAC reach the callback, and stopScanDevice
 * removes the active scan. The second test checks that no scan starts once fine location is
 * denied.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;

import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The cycle scan for registered cars: the system scan is started with a PendingIntent to the
 * manifest's BLEScanBroadcastReceiver, and the results the system broadcasts there reach the
 * callback of the car's MAC address; a suspended address is muted while its results keep coming.
 * The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLEScanBroadcastReceiverTest {
    private Application app;

    private BluetoothAdapter adapter;

    /**
     * Gets one entry per callback call: the MAC, followed by " connectable" when the flag is true.
     */
    private final List<String> found = new ArrayList<>();

    @Before
    public void setUp() {
        app = DigitalKeyTestSupport.setUpApp();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Every scan in these tests runs with the adapter reported as enabled.
        shadowOf(adapter).setEnabled(true);
    }

    @After
    public void tearDown() {
        DigitalKeyTestSupport.tearDown();
    }

    /**
     * Needs a scan already started, because it uses the first active scan's PendingIntent; with no
     * active scan, get(0) throws IndexOutOfBoundsException.
     */
    private void systemDeliversResult() throws PendingIntent.CanceledException {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        ShadowBluetoothLeScanner shadowScanner = shadowOf(scanner);
        PendingIntent pendingIntent = shadowScanner.getActiveScans().get(0).pendingIntent();
        ArrayList<ScanResult> results = new ArrayList<>();
        // A single result for the registered car's MAC, with RSSI -60, timestamp 0 and no scan
        // record.
        results.add(new ScanResult(adapter.getRemoteDevice(DigitalKeyTestSupport.MAC), null, -60, 0L));
        Intent fillIn = new Intent();
        fillIn.putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        // send merges these callback-type and result-list extras into the PendingIntent's own
        // intent, as the system's delivery does.
        fillIn.putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, results);
        pendingIntent.send(app, 0, fillIn);
        // The broadcast reaches the receiver only once the main looper runs.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scanResultsBroadcastToTheReceiverReachTheCarsCallback() throws Exception {
        BLECycleScanManager manager = BLECycleScanManager.getInstance();
        manager.init();
        assertTrue(manager.startScanDevice(DigitalKeyTestSupport.MAC,
            (isConnectable, mac) -> found.add(mac + (isConnectable ? " connectable" : ""))));
        assertTrue(manager.isScanning(DigitalKeyTestSupport.MAC));
        // The scan is started on the platform scanner itself, so exactly one active scan is
        // expected.
        assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().size());

        systemDeliversResult();
        assertEquals(1, found.size());
        // The expected text shows the callback got true for isConnectable.
        assertEquals(DigitalKeyTestSupport.MAC + " connectable", found.get(0));

        // suspended: the next result within the suspend period is dropped
        manager.suspendScan(DigitalKeyTestSupport.MAC);
        systemDeliversResult();
        // The result was delivered but did not reach the callback, so the count stays at one.
        assertEquals(1, found.size());
        manager.cancelSuspendScan(DigitalKeyTestSupport.MAC);
        systemDeliversResult();
        // After the suspension is cancelled, the same result reaches the callback again, bringing
        // the count to two.
        assertEquals(2, found.size());

        manager.stopScanDevice(DigitalKeyTestSupport.MAC);
        assertFalse(manager.isScanning(DigitalKeyTestSupport.MAC));
        // Stopping the only tracked MAC leaves no active scan on the scanner.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().isEmpty());
    }

    @Test
    public void withoutTheScanPermissionNothingStarts() {
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Both calls come after the denial: neither the valid MAC nor the empty one starts a scan.
        // The null callbacks are never reached.
        assertFalse(BLECycleScanManager.getInstance().startScanDevice(DigitalKeyTestSupport.MAC, null));
        assertFalse(BLECycleScanManager.getInstance().startScanDevice("", null));
    }
}
