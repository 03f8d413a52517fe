/*
 * Runs the RDA activity over a CarLinkStandIn whose receiver is the activity's setVehicleStatus.
 * Each frame the test sends as the car therefore goes straight into the page's state handling,
 * while every frame the phone sends is recorded in sentFrames. The car-side helpers build one
 * 128-byte frame per beat, passing the beat number in as the heartbeat. A drive request is
 * detected by scanning the frames sent after a recorded count for the 4-bit field at bit 16
 * holding the request value.
 */
package com.huawei.ads.rda;

import static com.huawei.ads.RpaEpaTestSupport.carSends;
import static com.huawei.ads.RpaEpaTestSupport.carSendsUntil;
import static com.huawei.ads.RpaEpaTestSupport.put;
import static com.huawei.ads.RpaEpaTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.RdaState;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.service.CarLinkStandIn;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Finger;

/**
 * Job 3 (remote driving assistance): the RDA screen of an F2 car over the car link stand-in. The
 * car's standby frames bring the page from INIT to STANDBY; holding the forward button (a finger on
 * it) frames the forward drive request (bits 16..19 = 2) into what the phone sends, the car's
 * forward state moves the page to FORWARD, and letting go stops the request; then the back button
 * does the same with the backward request (3) and the car's backward state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteDrivingTest {
    /** A frame of the car: its driving state, 5.0 m left to drive, authorised, powered, gear P. */
    private static byte[] carFrame(int parkStateMac, int heartbeat) {
        // All 128 bytes start at zero, and only the fields written below are set; every other
        // signal stays 0.
        byte[] frame = new byte[128];
        put(frame, 56, 8, heartbeat);
        // The state argument goes into a 5-bit field, so values 0 to 31 fit; here 8 is standby, 13
        // forward and 14 backward.
        put(frame, 65, 5, parkStateMac);
        put(frame, 70, 2, 1);
        put(frame, 92, 9, 50);
        put(frame, 2, 2, 1);
        return frame;
    }

    /**
     * Kept in a field so that tearDown can close the car link even when an assertion fails partway
     * through.
     */
    private org.robolectric.android.controller.ActivityController<RdaActivity> controller;

    /**
     * A finger holds the button: the phone frames the drive request into what it sends, the car's
     * drive state moves the page; once the finger is lifted, the request is no longer sent.
     */
    private static void holdWhileTheCarDrives(CarLinkStandIn link, View button, int request, int carState,
            RdaState state, RdaPageState driving) throws Exception {
        // Records how many frames were sent before the press, so only later frames are searched
        // for the request.
        int before = link.sentFrames().size();
        Finger.press(button);
        // The car keeps sending standby frames until some frame sent after the recorded count
        // carries the request, so the wait lasts exactly as long as the phone needs.
        carSendsUntil(link, beat -> carFrame(8, beat), () -> sent(link, before, 16, 4, request));
        // Ten frames in the driving state give the observers time to move both the RDA state and
        // the page state before the asserts.
        carSends(link, beat -> carFrame(carState, beat), 10);
        assertEquals(state, RdaObserverManager.getInstance().getRdaState().getValue());
        assertEquals(driving, RdaPageFsm.getInstance().getState());
        Finger.release(button);
        // Five frames after the release let any frame that still carries the request go out before
        // the new count is taken; only frames sent after that count must lack the request.
        carSends(link, beat -> carFrame(8, beat), 5);
        int released = link.sentFrames().size();
        carSends(link, beat -> carFrame(8, beat), 5);
        assertTrue(!sent(link, released, 16, 4, request));
    }

    @org.junit.After
    public void tearDown() throws InterruptedException {
        RpaEpaTestSupport.closeCarLink(controller);
    }

    @Test
    public void drivesForwardThenBackWhileEachButtonIsHeld() throws Exception {
        CarLinkStandIn link = new CarLinkStandIn();
        controller = RpaEpaTestSupport.openOverCarLink(RdaActivity.class, link);
        RdaActivity activity = controller.get();
        // Set after the activity is open, so the car's frames reach this activity's handler.
        link.setReceiver(activity::setVehicleStatus);
        assertEquals(RdaPageState.INIT, RdaPageFsm.getInstance().getState());

        carSends(link, beat -> carFrame(8, beat), 10);
        assertEquals(RdaState.STATE_RDA_STANDBY, RdaObserverManager.getInstance().getRdaState().getValue());
        assertEquals(RdaPageState.STANDBY, RdaPageFsm.getInstance().getState());
        // The phone is already sending while in standby, so the later count-and-scan checks have a
        // running stream to search.
        assertTrue(link.sentFrames().size() > 0);

        // The user holds the forward button: the phone sends the forward request (2) until it is
        // let go, and the car's forward state (13) moves the page to FORWARD.
        holdWhileTheCarDrives(link, activity.findViewById(R.id.drive_forward), 2, 13, RdaState.STATE_RDA_FORWARD,
            RdaPageState.FORWARD);
        // Then the back button: the backward request (3) and the car's backward state (14).
        holdWhileTheCarDrives(link, activity.findViewById(R.id.drive_back), 3, 14, RdaState.STATE_RDA_BACKWARD,
            RdaPageState.BACKWARD);
    }
}
