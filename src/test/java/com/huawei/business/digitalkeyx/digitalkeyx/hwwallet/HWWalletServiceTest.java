/*
 * Exercises HWWalletService on a device where its key service is not available. start reports
 * failure with -101, startCompleted stays false, sendMessage reports false, and
 * getWalletBluetoothStatus returns -100 for a MAC that was never queried. Answers arrive on the
 * main thread after worker-thread calls, so each call is followed by await. tearDown destroys the
 * singleton so that its state does not carry into later tests.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet path of the key: on a phone without the wallet's BLE car key service (the wallet is
 * an app this machine does not have; its interface is a stand-in), starting the wallet service
 * fails with the register crash code, a send is reported as failed, and the bond and connect
 * requests wait for a status that never comes. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HWWalletServiceTest {
    @Before
    public void setUp() {
        DigitalKeyTestSupport.setUpApp();
    }

    @After
    public void tearDown() {
        // The singleton is destroyed before the shared teardown so its worker state does not
        // outlive the test.
        HWWalletService.getInstance().destroy();
        DigitalKeyTestSupport.tearDown();
    }

    /**
     * Idles the main looper and sleeps 10 ms per round until the list gains an entry; it fails
     * once 5000 ms have passed without one.
     */
    private static void await(List<?> results) throws InterruptedException {
        // the wallet calls run on the service's worker thread and answer on the main thread
        long deadline = System.currentTimeMillis() + 5000;
        while (results.isEmpty()) {
            if (System.currentTimeMillis() > deadline) {
                fail("no answer from the wallet service");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void withoutTheWalletTheKeyServiceCannotStart() throws InterruptedException {
        HWWalletService wallet = HWWalletService.getInstance();
        List<int[]> bound = new ArrayList<>();
        // Each entry records success as 1 or 0 together with the reported code.
        wallet.start("PHONE", (success, code) -> bound.add(new int[] {success ? 1 : 0, code}));
        await(bound);

        assertEquals(0, bound.get(0)[0]);
        assertEquals(-101, bound.get(0)[1]);
        assertFalse(wallet.startCompleted("PHONE"));

        List<Boolean> sent = new ArrayList<>();
        wallet.sendMessage("PHONE", DigitalKeyTestSupport.MAC, "0102", true, 0, sent::add);
        await(sent);
        // The send callback fires with false rather than never firing, which is what lets await
        // return.
        assertEquals(Boolean.FALSE, sent.get(0));

        // no status was ever queried for the car, so bonding is not attempted
        assertEquals(-100, wallet.getWalletBluetoothStatus(DigitalKeyTestSupport.MAC));
    }
}
