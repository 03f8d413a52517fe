/*
 * Runs DataSendQueue against a BLEForegroundService subclass whose sendData records frames, or
 * refuses them while linkUp is false. The test plays the engine's part. It calls notifySendResult
 * after each write to release the next frame, receiveRKEResponse to deliver an answer, and release
 * to end the queue. Timeouts come from advancing the main looper past the 3000 ms limit set in
 * setUp. Result codes land in results, or in status for the vehicle query, through the callback
 * passed with each request.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.core.base.utils.ByteUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The engine's send queue: frames go out one at a time, each after the previous write completed;
 * a control request waits for the car's answer matched by its command, and ends in the answer's
 * result, BUSY for a second request, TIME_OUT, SEND_FAIL when the link refuses a frame, or
 * DISCONNECTED when the queue is released. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataSendQueueTest {
    private final List<byte[]> written = new ArrayList<>();

    private final List<Integer> results = new ArrayList<>();

    /**
     * Read on every sendData call, so a test can make the link refuse frames before it sends
     * anything.
     */
    private boolean linkUp = true;

    private DataSendQueue queue;

    /** The BLE service, as far as the queue uses it: it takes frames while the link is up. */
    private final class Link extends BLEForegroundService {
        @Override
        public boolean sendData(String uuid, byte[] data, boolean priority) {
            if (!linkUp) {
                return false;
            }
            written.add(data);
            return true;
        }
    }

    @Before
    public void setUp() {
        DigitalKeyTestSupport.setUpApp();
        EngineInfo info = new EngineInfo();
        info.setVin(DigitalKeyTestSupport.VIN);
        queue = new DataSendQueue(new Link(), info, DigitalKeyTestSupport.MAC);
        // A control request times out after 3000 ms, and the timeout test advances the looper by
        // exactly this much.
        queue.setControlOverTime(3000);
    }

    private static List<byte[]> rkeFrames(String command) {
        // two frames, then the control command the answer will name
        return new ArrayList<>(Arrays.asList(new byte[] {1}, new byte[] {2}, ByteUtils.hexToByteArr(command)));
    }

    @Test
    public void anRkeRequestIsWrittenFrameByFrameAndEndsWithTheCarsAnswer() {
        // Only the first frame is written at once; the next one waits for notifySendResult.
        assertTrue(queue.sendRKERequest(rkeFrames("01020500"), results::add));
        assertEquals(1, written.size());
        // 0 reports a successful write, which releases frame two.
        queue.notifySendResult(0);
        assertEquals(2, written.size());
        assertArrayEquals(new byte[] {2}, written.get(1));
        queue.notifySendResult(0);
        assertEquals("the command itself is not a frame", 2, written.size());

        // an answer for another command does not end the request
        queue.receiveRKEResponse(0, 1, "01020600");
        // The answer names 01020600, not the pending 01020500, so the callback stays silent.
        assertTrue(results.isEmpty());
        // An answer with the matching command ends the request with the code it carries.
        queue.receiveRKEResponse(0, DigitalKeyEngineCallback.ControlCode.SUCCESS, "01020500");
        assertEquals(Arrays.asList(DigitalKeyEngineCallback.ControlCode.SUCCESS), results);
    }

    @Test
    public void aSecondRequestIsRefusedWhileTheFirstWaits() {
        queue.sendRKERequest(rkeFrames("01020500"), results::add);
        queue.sendRKERequest(rkeFrames("01020500"), results::add);
        queue.sendRKERequest(rkeFrames("01010100"), results::add);
        // The identical command gets RKE_REPEAT and a different one gets BUSY, while the first
        // request stays pending.
        assertEquals(Arrays.asList(DigitalKeyEngineCallback.ControlCode.RKE_REPEAT,
            DigitalKeyEngineCallback.ControlCode.BUSY), results);
        assertFalse(queue.sendRKERequest(Arrays.asList(new byte[] {1}), results::add));
    }

    @Test
    public void unansweredRequestsTimeOutAndReleaseEndsTheRest() {
        queue.sendRKERequest(rkeFrames("01020500"), results::add);
        // Advancing 3000 ms fires the control timeout, which ends the request with TIME_OUT.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(DigitalKeyEngineCallback.ControlCode.TIME_OUT), results);

        List<Integer> status = new ArrayList<>();
        // a vehicle status query that may be retried is sent a second time before it times out
        queue.sendVehicleStatusRequest(false, Arrays.asList(new byte[] {9}), (code, raw, bean) -> status.add(code));
        // Writes are counted from this point to detect the resend.
        int before = written.size();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(written.size() > before);
        // The retried query has not timed out yet, so no status has been reported.
        assertTrue(status.isEmpty());
        // release ends the waiting query with DISCONNECTED, and requests made afterwards are
        // refused.
        queue.release();
        assertEquals(Arrays.asList(DigitalKeyEngineCallback.ControlCode.DISCONNECTED), status);
        assertFalse(queue.sendRKERequest(rkeFrames("01020500"), results::add));
    }

    @Test
    public void aRefusedFrameFailsTheWaitingRequest() {
        // With the link down the first sendData fails; the request was still accepted, so it ends
        // through its callback with SEND_FAIL.
        linkUp = false;
        assertTrue(queue.sendRKERequest(rkeFrames("01020500"), results::add));
        assertEquals(Arrays.asList(DigitalKeyEngineCallback.ControlCode.SEND_FAIL), results);
    }
}
