package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.releaseadssdk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
    @Rule
    public final RpaEpaTestSupport.CloudScreen cloud = new RpaEpaTestSupport.CloudScreen();

    @Test
    public void opensTheVideoRoomAndTheRelay() throws Exception {
        EPAMainActivity activity = cloud.openWithRelay(EPAMainActivity.class, "VIN0001");
        RpaEpaTestSupport.await(() -> RTSAJni.joinedRoom() != null);
        assertTrue(RTSAJni.joinedRoom().startsWith("room-"));
        assertNotNull(activity.findViewById(R.id.epa_ddi_button));
    }
}
