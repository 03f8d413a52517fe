/*
 * Drives the home page in a fixed order before the video is checked: the backend is set up, a
 * cloud car is bound, the home activity is opened for it, the licence check is passed and the
 * state socket is connected. Only then does routing to a spot make the video join a room. The test
 * compares the room and signature that RTSAJni recorded with the car id and with the signatures
 * the backend kept.
 */
package com.huawei.ads.uavp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.video.rtsa.RTSAJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.BackendServer;

/**
 * The car's live video on the valet-parking home page, behind the service's licence check: the
 * state panel that a route to a spot brings opens the video, which asks the backend for the
 * signature of the phone's video user and joins the car's video room with it (the video engine and
 * its renderer are a stand-in, so no frame arrives).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoSessionTest {
    @Test
    public void routingShowsTheVideoWhichJoinsTheRoomWithTheBackendsSignature() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.bindCloudCar(backend);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();

        // The state panel that a route brings shows the car's live video, which joins the car's
        // video room for the phone's video user.
        UAvpTestSupport.routeToSpot(activity, "-1-2");
        // Joining happens some time after routing, so the test idles the app until RTSAJni reports
        // a room, giving up after 20 seconds.
        AppFeaturesSupport.idleUntil(() -> RTSAJni.joinedRoom() != null, 20_000L);
        assertEquals("room-" + car, RTSAJni.joinedRoom());

        // The room is joined with the signature that the backend handed out for the video user.
        assertTrue(signatures(backend).containsValue(RTSAJni.joinedSignature()));
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> signatures(BackendServer backend) {
        // The backend keeps the signatures it handed out as a map under this store key. Only the
        // values are compared, so the key that holds the joined signature does not matter.
        return (Map<String, String>) backend.store.get("uavp-ui/rtsa-signatures");
    }
}
