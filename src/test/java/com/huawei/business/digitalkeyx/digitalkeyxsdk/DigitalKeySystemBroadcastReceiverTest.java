/*
 * Sends ACTION_BOOT_COMPLETED to the app's own package and checks which service Robolectric
 * records as started. A start needs two conditions together: a device map stored as Gson JSON
 * under ble_key_info_key in the encrypted preferences, and the foreground-service flag in DKUtils.
 * setUp turns the flag on, and each test clears up through DigitalKeyTestSupport.tearDown.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

/**
 * The manifest's system receiver: after the phone boots (or the app is updated) it brings the BLE
 * service back, in foreground mode and only when a car key device is stored. The app's own
 * Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DigitalKeySystemBroadcastReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = DigitalKeyTestSupport.setUpApp();
        // Foreground mode starts on, so the second test has to switch it off itself to test that
        // case.
        DKUtils.getInstance().setUseForegroundService(true);
    }

    private void boot() {
        // setPackage addresses the broadcast to this app only, so its manifest receiver is the one
        // that handles it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // The receiver runs on the main looper, so the looper must be drained before checking
        // which services were started.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        DigitalKeyTestSupport.tearDown();
    }

    @Test
    public void bootBringsTheBleServiceBackForAStoredCar() {
        Map<String, BLEDeviceBean> devices =
            Collections.singletonMap(DigitalKeyTestSupport.VIN, DigitalKeyTestSupport.bleDevice());
        // The map is keyed by VIN and serialized with Gson, the shape the receiver reads back from
        // this preference key.
        EncryptedSharedPrefsHelper.putString("ble_key_info_key", new Gson().toJson(devices));

        boot();

        // getNextStartedService takes the earliest recorded start, and returns null if no start
        // was requested.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(BLEForegroundService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void nothingStartsWithoutAStoredCarOrForegroundMode() {
        boot();
        // No device is stored yet, so nothing starts even though foreground mode is on.
        assertNull(shadowOf(app).getNextStartedService());

        EncryptedSharedPrefsHelper.putString("ble_key_info_key",
            new Gson().toJson(Collections.singletonMap(DigitalKeyTestSupport.VIN, DigitalKeyTestSupport.bleDevice())));
        // Now a device is stored but foreground mode is off, and that must also start nothing.
        DKUtils.getInstance().setUseForegroundService(false);
        boot();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
