package com.huawei.ads.rpa;

import static com.huawei.ads.RpaEpaTestSupport.carSends;
import static com.huawei.ads.RpaEpaTestSupport.carSendsUntil;
import static com.huawei.ads.RpaEpaTestSupport.get;
import static com.huawei.ads.RpaEpaTestSupport.put;
import static com.huawei.ads.RpaEpaTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpa.ui.dialog.YnDialog;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.RpaData;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.service.CarLinkStandIn;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import testsupport.Finger;

/**
 * Job 2 (remote parking): the parking screen of an F2 car over the car link stand-in. The phone's
 * heartbeat frames go out with their rolling counter, the car's frames (Motorola LSB signals) are
 * unpacked, the page state machine goes from INIT through PREPARE to STANDBY, the start button
 * sends the start operation, and a car frame in the active state moves the page to ACTIVE, where
 * the button sends pause; once the car has parked, the finish says how long the parking took. The
 * buttons are touched as a finger touches them (testsupport.Finger).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteParkingTest {
    /** A frame of the car: parking state, park-in pattern, authorised, powered, gear P. */
    private static byte[] carFrame(int parkStateMac, int heartbeat) {
        byte[] frame = new byte[128];
        put(frame, 56, 8, heartbeat);
        put(frame, 65, 5, parkStateMac);
        put(frame, 100, 2, 1);
        put(frame, 70, 2, 1);
        put(frame, 2, 2, 1);
        put(frame, 17, 2, 0);
        return frame;
    }

    private org.robolectric.android.controller.ActivityController<RpaActivity> controller;

    @org.junit.After
    public void tearDown() throws InterruptedException {
        RpaEpaTestSupport.closeCarLink(controller);
    }

    @Test
    public void parksThroughTheCarLink() throws Exception {
        CarLinkStandIn link = new CarLinkStandIn();
        controller = RpaEpaTestSupport.openOverCarLink(RpaActivity.class, link);
        RpaActivity activity = controller.get();
        link.setReceiver(activity::setVehicleStatus);
        assertEquals(RpaPageState.INIT, RpaPageFsm.getInstance().getState());

        // The car is in park-in standby; its frames are unpacked and the page reaches STANDBY.
        carSends(link, beat -> carFrame(8, beat), 20);
        // Heartbeat: the phone answers with 8-byte frames whose online counter (bits 0..3) rolls on.
        List<byte[]> beats = link.sentFrames();
        assertTrue(beats.size() >= 6);
        assertEquals(8, beats.get(0).length);
        assertTrue(beats.stream().map(f -> get(f, 0, 4)).distinct().count() > 3);
        RpaData rpaData = DataProcessor.getInstance().getBtRawData().getRpaData();
        assertEquals(8, rpaData.parkStateMac);
        assertEquals(1, rpaData.parkAuth);
        assertEquals(RpaState.PARK_IN_STANDBY, CoreObserverManager.getInstance().getRpaState().getValue());
        assertEquals(RpaPageState.STANDBY, RpaPageFsm.getInstance().getState());

        // Start button: the start operation (1) is framed and sent with the heartbeat.
        int before = link.sentFrames().size();
        View oneButton = activity.findViewById(R.id.one_button_widget);
        Finger.tap(oneButton.findViewById(R.id.one_button_widget_btn));
        // The confirm dialog of the start: its right button goes on.
        YnDialog confirm = (YnDialog) activity.getSupportFragmentManager().findFragmentByTag("delete");
        Finger.tap(confirm.getDialog().findViewById(R.id.right_btn));
        carSendsUntil(link, beat -> carFrame(8, beat), () -> sent(link, before, 20, 3, 1));

        // The car drives in (state 10): the page becomes ACTIVE and the button sends pause (2).
        carSends(link, beat -> carFrame(10, beat), 10);
        assertEquals(RpaState.PARK_IN_ACTIVE, CoreObserverManager.getInstance().getRpaState().getValue());
        assertEquals(RpaPageState.ACTIVE, RpaPageFsm.getInstance().getState());
        int beforePause = link.sentFrames().size();
        Thread.sleep(1100);
        Finger.tap(oneButton.findViewById(R.id.one_button_widget_btn));
        carSendsUntil(link, beat -> carFrame(10, beat), () -> sent(link, beforePause, 20, 3, 2));

        // The car has parked (11): the finish says how long the parking took.
        carSends(link, beat -> carFrame(11, beat), 10);
        TextView time = activity.findViewById(R.id.two_button_widget).findViewById(R.id.two_button_widget_time_text);
        assertTrue(time.getText().toString(), time.isShown() && time.getText().toString().matches("Time taken: \\d+ s"));
    }

    /**
     * The start's confirm dialog is still open while the car starts and then leaves the parking on
     * its own: the card says so with no button, and the user's confirm then shows the card's
     * loading view in the button's place.
     */
    @Test
    public void confirmsTheStartAfterTheCarLeftTheParking() throws Exception {
        CarLinkStandIn link = new CarLinkStandIn();
        controller = RpaEpaTestSupport.openOverCarLink(RpaActivity.class, link);
        RpaActivity activity = controller.get();
        link.setReceiver(activity::setVehicleStatus);
        carSends(link, beat -> carFrame(8, beat), 20);
        assertEquals(RpaPageState.STANDBY, RpaPageFsm.getInstance().getState());
        View oneButton = activity.findViewById(R.id.one_button_widget);
        Finger.tap(oneButton.findViewById(R.id.one_button_widget_btn));
        YnDialog confirm = (YnDialog) activity.getSupportFragmentManager().findFragmentByTag("delete");

        // The car drives in (10) and falls back to standby (8): the parking has ended.
        carSends(link, beat -> carFrame(10, beat), 10);
        carSends(link, beat -> carFrame(8, beat), 10);
        assertEquals(RpaPageState.UNEXPECTED_EXIT, RpaPageFsm.getInstance().getState());
        assertFalse(oneButton.findViewById(R.id.one_button_widget_btn).isShown());

        Finger.tap(confirm.getDialog().findViewById(R.id.right_btn));
        assertTrue(oneButton.findViewById(R.id.one_button_loadingbar).isShown());
    }
}
