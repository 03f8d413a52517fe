package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.releaseadssdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Job 4 (EPA): the EPA screen of a car, opened with the car's data as the SDK's service passes it.
 * The screen gets a vehicle token for the user's token, asks the cloud for the car's video room and
 * joins it in the real-time engine (the stand-in records the room), and opens the cloud relay to the
 * car (a web socket of the backend stand-in). Its tip, car and video fragments are shown. The screen
 * is left with back, so the SDK's shared state is reset the way the SDK resets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpaScreenTest {
    private org.robolectric.android.controller.ActivityController<EPAMainActivity> controller;

    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) {
            RpaEpaTestSupport.leave(controller);
        }
        AdsParamUtil.adsRpaListener = null;
        RTSAJni.leaveRoom();
        // Back on the EPA screen marks the return to the host app; the SDK's next screen consumes
        // the mark on resume (BaseAdsService.switchEpaServiceStatus). No such screen follows here.
        AdsUtil.isJumpApp = false;
    }

    @Test
    public void opensTheVideoRoomAndTheRelay() throws Exception {
        BackendServer backend = RpaEpaTestSupport.backend();
        controller = RpaEpaTestSupport.openCloudScreen(EPAMainActivity.class, "VIN0001");
        EPAMainActivity activity = controller.get();

        RpaEpaTestSupport.await(() -> RTSAJni.joinedRoom() != null
                && backend.store.containsKey("rpa-epa:relay-socket:VIN0001"));
        assertTrue(RTSAJni.joinedRoom().startsWith("room-"));
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.epa_ddi_button));
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }
}
