package com.huawei.ads.rda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.RdaState;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.service.CarLinkStandIn;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Job 3 (remote driving assistance): the RDA screen of an F2 car over the car link stand-in. The
 * car's standby frames bring the page from INIT to STANDBY; holding the forward button frames the
 * forward drive request (bits 16..19 = 2) into what the phone sends, the car's forward state moves
 * the page to FORWARD, and letting go stops the request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteDrivingTest {
    private static void put(byte[] frame, int startBit, int length, long value) {
        int pos = startBit;
        for (int k = 0; k < length; k++) {
            int index = pos / 8;
            int mask = 1 << (pos % 8);
            frame[index] = (byte) (((value >> k) & 1) != 0 ? frame[index] | mask : frame[index] & ~mask);
            pos++;
            if (pos % 8 == 0) {
                pos = (index - 1) * 8;
            }
        }
    }

    private static long get(byte[] frame, int startBit, int length) {
        long value = 0;
        int pos = startBit;
        for (int k = 0; k < length; k++) {
            int index = pos / 8;
            if ((frame[index] & (1 << (pos % 8))) != 0) {
                value |= 1L << k;
            }
            pos++;
            if (pos % 8 == 0) {
                pos = (index - 1) * 8;
            }
        }
        return value;
    }

    /** A frame of the car: its driving state, 5.0 m left to drive, authorised, powered, gear P. */
    private static byte[] carFrame(int parkStateMac, int heartbeat) {
        byte[] frame = new byte[128];
        put(frame, 56, 8, heartbeat);
        put(frame, 65, 5, parkStateMac);
        put(frame, 70, 2, 1);
        put(frame, 92, 9, 50);
        put(frame, 2, 2, 1);
        return frame;
    }

    private static void carSends(CarLinkStandIn link, int parkStateMac, int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            link.deliver(carFrame(parkStateMac, i));
            Thread.sleep(100);
            // The screen's timers run on the main looper: its clock moves on with the car's frames.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void carSendsUntil(CarLinkStandIn link, int parkStateMac, BooleanSupplier condition)
            throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            carSends(link, parkStateMac, 1);
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("the phone did not send the expected frame");
    }

    private static boolean sentDrive(CarLinkStandIn link, int from, int operation) {
        List<byte[]> frames = link.sentFrames();
        for (int i = from; i < frames.size(); i++) {
            if (get(frames.get(i), 16, 4) == operation) {
                return true;
            }
        }
        return false;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1f, 1f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private org.robolectric.android.controller.ActivityController<RdaActivity> controller;

    @org.junit.After
    public void tearDown() throws InterruptedException {
        if (controller != null) {
            RpaEpaTestSupport.leave(controller);
        }
        VariableUtil.setAdsRpaInterface(null);
    }

    @Test
    public void drivesForwardWhileTheButtonIsHeld() throws Exception {
        CarLinkStandIn link = new CarLinkStandIn();
        VariableUtil.setAdsRpaInterface(link);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RdaActivity.class);
        intent.putExtra("carType", "F2");
        intent.putExtra("KEY_TYPE", "WALLET");
        controller = Robolectric.buildActivity(RdaActivity.class, intent);
        controller.setup();
        RdaActivity activity = controller.get();
        link.setReceiver(activity::setVehicleStatus);
        assertEquals(RdaPageState.INIT, RdaPageFsm.getInstance().getState());

        carSends(link, 8, 10);
        assertEquals(RdaState.STATE_RDA_STANDBY, RdaObserverManager.getInstance().getRdaState().getValue());
        assertEquals(RdaPageState.STANDBY, RdaPageFsm.getInstance().getState());
        assertTrue(link.sentFrames().size() > 0);

        View forward = activity.findViewById(R.id.drive_forward);
        int before = link.sentFrames().size();
        touch(forward, MotionEvent.ACTION_DOWN);
        carSendsUntil(link, 8, () -> sentDrive(link, before, 2));

        carSends(link, 13, 10);
        assertEquals(RdaState.STATE_RDA_FORWARD, RdaObserverManager.getInstance().getRdaState().getValue());
        assertEquals(RdaPageState.FORWARD, RdaPageFsm.getInstance().getState());

        touch(forward, MotionEvent.ACTION_UP);
        carSends(link, 8, 5);
        int released = link.sentFrames().size();
        carSends(link, 8, 5);
        assertTrue(!sentDrive(link, released, 2));
    }
}
