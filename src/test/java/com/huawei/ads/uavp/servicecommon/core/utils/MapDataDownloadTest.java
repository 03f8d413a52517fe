/*
 * Opens the home page for a newly bound car and checks the map work it starts. After the licence
 * check, the view model is in full valet-parking map mode with the lot's floors, MapProxy holds
 * the drawn floor, and the map cache under the map id decrypts back to the lot's map protobuf. The
 * test then opens the state socket, waits for standby and checks the spot under the car. Finally
 * it taps floor 2 in the floor list and checks that this floor is drawn without the car.
 * UAvpTestSupport prepares and opens everything, and the controller is torn down at the end.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.FloorListAdapter;
import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import testsupport.Finger;

/**
 * The lot's map, behind the service's licence check: the home page hands the car's condition on
 * to the map download, which fetches the lot's map archive from the object store (the backend
 * stand-in), keeps it encrypted in the map cache, parses it and draws the floor the car is on with
 * its spots and the car in its spot; the floor list at its left draws the floor the user picks. The backend stand-in's TLS runs on the JVM's own provider, so Conscrypt is off.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapDataDownloadTest {
    @Test
    public void theLotsMapIsDownloadedCachedAndDrawn() throws Exception {
        UAvpTestSupport.setUp();
        // A unique VIN keeps this car's map id apart from other cars, since the map id checked
        // below is "map-" plus the VIN.
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        // Everything that follows depends on this check passing, since the map download comes
        // after the licence check.
        UAvpTestSupport.passLicenceCheck(activity);

        // The page shows the lot's map, open to valet parking; the lot has two floors, and the
        // car's floor (1) is drawn with its spots.
        assertEquals(MainPageMapMode.COMPLETE_VPD, activity.mViewModel.mainPageMapModeLive.getValue());
        assertEquals(2, activity.mViewModel.mapInfoLive.getValue().getAllFloors().size());
        ElementFloor drawn = MapProxy.get().getFloorData();
        // Floor 1 is the car's floor, drawn first.
        assertEquals(1, drawn.getId());
        assertFalse(drawn.getElementSpots().isEmpty());
        // Every spot drawn belongs to the drawn floor, so none from floor 2 is mixed in.
        for (ElementSpot spot : drawn.getElementSpots()) {
            assertEquals(drawn.getId(), spot.getFloorId());
        }
        // The cache holds the lot's map only encrypted, and decrypting it gives back the lot's map.
        String mapId = "map-" + car;
        // decryptMapFiles reads the encrypted store directory for the map id, and the version of
        // the parsed AvpData equals the map id.
        assertEquals(mapId, AvpMapProto.AvpData.parseFrom(
            MapUtil.decryptMapFiles(LocalDao.getMapStoreDirectory(mapId)).avpMapFile).getVersion());

        // Once the car has reported its state, it is drawn where it stands, in the lot's first spot
        // on floor 1 (drawn once the page's loading cover has gone after its second: Robolectric's
        // clock moves only as the test moves it).
        UAvpTestSupport.connectStateSocket();
        // Waits up to 20 s for the socket's standby report to reach the view model.
        AppFeaturesSupport.idleUntil(() -> activity.mViewModel.realStateLive.getValue() == UAvpRealState.STANDBY, 20_000L);
        // Moves Robolectric's clock on by one second so the delayed removal of the loading cover
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.draw(activity.getWindow().getDecorView(), "home-car");
        ElementSpot under = MapProxy.get().getSpot(activity.mBinding.uavpMapView.getMyCarPoint());
        assertNotNull(under);
        // Spot descriptions hold mapId-floor-index, so the car's spot reads as the map id followed
        // by -1-0.
        assertTrue(under.getDesc(), under.getDesc().contains(mapId + "-1-0"));

        // The floor list at the left holds the lot's floors; a tap on the other floor draws it,
        // without the car, which stays on its own floor.
        ListView floors = activity.mBinding.leftFloatCard.floorList;
        // Waits until both floor rows are laid out, since child views exist only after layout.
        AppFeaturesSupport.idleUntil(() -> floors.getChildCount() == 2, 5_000L);
        // The row is found by its floor number rather than its position, so the order of the list
        // does not matter.
        for (int i = 0; i < floors.getChildCount(); i++) {
            if (((FloorListAdapter.FloorItem) floors.getItemAtPosition(i)).info.getCurrentFloor() == 2) {
                Finger.tap(floors.getChildAt(i));
            }
        }
        // MapProxy's floor changes once the tap's work has run; the view model's current floor is
        // then 2 as well.
        AppFeaturesSupport.idleUntil(() -> MapProxy.get().getFloorData().getId() == 2, 5_000L);
        assertEquals(Integer.valueOf(2), activity.mViewModel.currentFloorLive.getValue());
        Finger.draw(activity.getWindow().getDecorView(), "home-floor-2");
        // The car stays on floor 1, so floor 2 has no car point and the value is null.
        assertNull(activity.mBinding.uavpMapView.getMyCarPoint());
        // Runs the activity's pause, stop and destroy steps so it does not stay open after the
        // test.
        controller.pause().stop().destroy();
    }
}
