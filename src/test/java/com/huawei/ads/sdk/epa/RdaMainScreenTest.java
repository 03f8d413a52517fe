package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.sdk.epa.view.activity.RDAMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rda.RdaRtsaCtrlFragment;
import com.huawei.releaseadssdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Remote driving over the cloud (RDAMainActivity): the screen opens with its control, car and video
 * fragments and the relay to the car; with the car online and the certificate synced, holding
 * forward reaches the car as the signed forward command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RdaMainScreenTest {
    private ActivityController<RDAMainActivity> controller;

    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) {
            RpaEpaTestSupport.leave(controller);
        }
        AdsParamUtil.adsRpaListener = null;
        RTSAJni.leaveRoom();
    }

    @Test
    public void opensWithItsFragments() throws Exception {
        BackendServer backend = RpaEpaTestSupport.backend();
        controller = RpaEpaTestSupport.openCloudScreen(RDAMainActivity.class, "VIN0003");
        RDAMainActivity activity = controller.get();
        RpaEpaTestSupport.await(() -> backend.store.containsKey("rpa-epa:relay-socket:VIN0003"));
        assertFalse(activity.isFinishing());
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(RdaRtsaCtrlFragment.class, activity.getSupportFragmentManager().getFragments().get(1).getClass());
    }

    @Test
    public void forwardReachesTheCarThroughTheVideoRoom() throws Exception {
        BackendServer backend = RpaEpaTestSupport.backend();
        RTSAJni.carJoins("car-VIN0004");
        controller = RpaEpaTestSupport.openCloudScreen(RDAMainActivity.class, "VIN0004");
        RDAMainActivity activity = controller.get();
        // Powered and in standby: the page passes its checks and reaches STANDBY.
        DciSsState.SsState standby = DciSsState.SsState.newBuilder().setVehiclePowermode(2).setSsState(8).build();
        RpaEpaTestSupport.carComesOnline(backend, "VIN0004", standby);
        RpaEpaTestSupport.carSendsStateUntil(backend, "VIN0004", standby,
                () -> RdaPageState.STANDBY.equals(RdaPageFsm.getInstance().getState()));

        // Holding the forward button sends the signed forward command to the car.
        View forward = activity.findViewById(R.id.drive_forward);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        forward.dispatchTouchEvent(down);
        down.recycle();
        RpaEpaTestSupport.carSendsStateUntil(backend, "VIN0004", standby,
                () -> RpaEpaTestSupport.carCommands().stream().anyMatch(command -> command.hasRdaCtrlCmd()
                        && command.getRdaCtrlCmd().getCmdCode() == DriveOperation.DRIVING_FORWARD.getValue()));
    }
}
