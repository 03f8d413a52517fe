package com.huawei.ads.uavp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.video.controller.impl.VideoControllerImpl;
import com.huawei.ads.uavp.video.rtsa.RTSAJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.BackendServer;

/**
 * The car's live video on the valet-parking home page, behind the service's licence check: opening
 * the video asks the backend for the signature of the phone's video user and joins the car's video
 * room with it (the video engine and its renderer are a stand-in, so no frame arrives).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoSessionTest {
    @Test
    public void openingTheVideoJoinsTheRoomWithTheBackendsSignature() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);

        // The page's video layout opens the car's video for the phone's video user.
        String videoUser = "ADSPhone-" + UAvpTestSupport.unique("");
        VideoControllerImpl.getInstance().open(videoUser);
        AppFeaturesSupport.idleUntil(() -> RTSAJni.joinedRoom() != null, 20_000L);
        assertEquals("room-" + car, RTSAJni.joinedRoom());

        // The room is joined with the signature that the backend handed out for the video user.
        String signature = signatures(backend).get(videoUser);
        assertNotNull(signature);
        assertEquals(signature, RTSAJni.joinedSignature());
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> signatures(BackendServer backend) {
        return (Map<String, String>) backend.store.get("uavp-ui/rtsa-signatures");
    }
}
