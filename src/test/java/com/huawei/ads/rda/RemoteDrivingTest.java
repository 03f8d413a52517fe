package com.huawei.ads.rda;

import static com.huawei.ads.RpaEpaTestSupport.carSends;
import static com.huawei.ads.RpaEpaTestSupport.carSendsUntil;
import static com.huawei.ads.RpaEpaTestSupport.put;
import static com.huawei.ads.RpaEpaTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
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

/**
 * Job 3 (remote driving assistance): the RDA screen of an F2 car over the car link stand-in. The
 * car's standby frames bring the page from INIT to STANDBY; holding the forward button frames the
 * forward drive request (bits 16..19 = 2) into what the phone sends, the car's forward state moves
 * the page to FORWARD, and letting go stops the request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteDrivingTest {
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

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1f, 1f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private org.robolectric.android.controller.ActivityController<RdaActivity> controller;

    @org.junit.After
    public void tearDown() throws InterruptedException {
        RpaEpaTestSupport.closeCarLink(controller);
    }

    @Test
    public void drivesForwardWhileTheButtonIsHeld() throws Exception {
        CarLinkStandIn link = new CarLinkStandIn();
        controller = RpaEpaTestSupport.openOverCarLink(RdaActivity.class, link);
        RdaActivity activity = controller.get();
        link.setReceiver(activity::setVehicleStatus);
        assertEquals(RdaPageState.INIT, RdaPageFsm.getInstance().getState());

        carSends(link, beat -> carFrame(8, beat), 10);
        assertEquals(RdaState.STATE_RDA_STANDBY, RdaObserverManager.getInstance().getRdaState().getValue());
        assertEquals(RdaPageState.STANDBY, RdaPageFsm.getInstance().getState());
        assertTrue(link.sentFrames().size() > 0);

        View forward = activity.findViewById(R.id.drive_forward);
        int before = link.sentFrames().size();
        touch(forward, MotionEvent.ACTION_DOWN);
        carSendsUntil(link, beat -> carFrame(8, beat), () -> sent(link, before, 16, 4, 2));

        carSends(link, beat -> carFrame(13, beat), 10);
        assertEquals(RdaState.STATE_RDA_FORWARD, RdaObserverManager.getInstance().getRdaState().getValue());
        assertEquals(RdaPageState.FORWARD, RdaPageFsm.getInstance().getState());

        touch(forward, MotionEvent.ACTION_UP);
        carSends(link, beat -> carFrame(8, beat), 5);
        int released = link.sentFrames().size();
        carSends(link, beat -> carFrame(8, beat), 5);
        assertTrue(!sent(link, released, 16, 4, 2));
    }
}
