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
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.ads.uavp.controlcommon.LifeRoom;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.FloorListAdapter;
import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import okhttp3.mockwebserver.MockResponse;

import testsupport.Finger;

/**
 * The lot's map, behind the service's licence check: the home page hands the car's condition on
 * to the map download, which fetches the lot's map archive from the object store (the backend
 * stand-in), keeps it encrypted in the map cache, parses it and draws the floor the car is on with
 * its spots and the car in its spot; the floor list at its left draws the floor the user picks. A
 * lot's map that failed to come is downloaded when asked for again. The backend stand-in's TLS runs on the JVM's own provider, so Conscrypt is off.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapDataDownloadTest {
    @Test
    public void theLotsMapIsDownloadedCachedAndDrawn() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);

        // The page shows the lot's map, open to valet parking; the lot has two floors, and the
        // car's floor (1) is drawn with its spots.
        assertEquals(MainPageMapMode.COMPLETE_VPD, activity.mViewModel.mainPageMapModeLive.getValue());
        assertEquals(2, activity.mViewModel.mapInfoLive.getValue().getAllFloors().size());
        ElementFloor drawn = MapProxy.get().getFloorData();
        assertEquals(1, drawn.getId());
        assertFalse(drawn.getElementSpots().isEmpty());
        for (ElementSpot spot : drawn.getElementSpots()) {
            assertEquals(drawn.getId(), spot.getFloorId());
        }
        // The cache holds the lot's map only encrypted, and decrypting it gives back the lot's map.
        String mapId = "map-" + car;
        assertEquals(mapId, AvpMapProto.AvpData.parseFrom(
            MapUtil.decryptMapFiles(LocalDao.getMapStoreDirectory(mapId)).avpMapFile).getVersion());

        // Once the car has reported its state, it is drawn where it stands, in the lot's first spot
        // on floor 1 (drawn once the page's loading cover has gone after its second: Robolectric's
        // clock moves only as the test moves it).
        UAvpTestSupport.connectStateSocket();
        AppFeaturesSupport.idleUntil(() -> activity.mViewModel.realStateLive.getValue() == UAvpRealState.STANDBY, 20_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.draw(activity.getWindow().getDecorView(), "home-car");
        ElementSpot under = MapProxy.get().getSpot(activity.mBinding.uavpMapView.getMyCarPoint());
        assertNotNull(under);
        assertTrue(under.getDesc(), under.getDesc().contains(mapId + "-1-0"));

        // The floor list at the left holds the lot's floors; a tap on the other floor draws it,
        // without the car, which stays on its own floor.
        ListView floors = activity.mBinding.leftFloatCard.floorList;
        AppFeaturesSupport.idleUntil(() -> floors.getChildCount() == 2, 5_000L);
        for (int i = 0; i < floors.getChildCount(); i++) {
            if (((FloorListAdapter.FloorItem) floors.getItemAtPosition(i)).info.getCurrentFloor() == 2) {
                Finger.tap(floors.getChildAt(i));
            }
        }
        AppFeaturesSupport.idleUntil(() -> MapProxy.get().getFloorData().getId() == 2, 5_000L);
        assertEquals(Integer.valueOf(2), activity.mViewModel.currentFloorLive.getValue());
        Finger.draw(activity.getWindow().getDecorView(), "home-floor-2");
        assertNull(activity.mBinding.uavpMapView.getMyCarPoint());
        controller.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLotsMapThatFailedToComeIsDownloadedWhenAskedForAgain() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(UAvpTestSupport.unique("VIN"));
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);

        // The car's condition names another lot, whose map the object store fails to give the
        // first time it is asked for.
        String other = "map-" + UAvpTestSupport.unique("VIN");
        Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Route archives = ((Map<String, BackendServer.Route>) routes.get(backend)).get("obs.uavp.example/uavp-maps/");
        AtomicInteger asked = new AtomicInteger();
        backend.route("obs.uavp.example", "/uavp-maps/" + other, (request, server) ->
            asked.incrementAndGet() == 1 ? new MockResponse().setResponseCode(503) : archives.answer(request, server));
        Field held = RetryManagement.class.getDeclaredField("mAvpCondition");
        held.setAccessible(true);
        Gson gson = new Gson();
        JsonObject moved = gson.toJsonTree(held.get(UAvpModule.retryManagement())).getAsJsonObject();
        moved.addProperty("mapId", other);
        AvpConditionDto condition = gson.fromJson(moved, AvpConditionDto.class);
        Field vpd = MapViewModel.class.getDeclaredField("mIsVpdMapInfo");
        vpd.setAccessible(true);
        MapViewModel map = LifeRoom.getViewModel(MapViewModel.class);
        map.downloadMapAndConnect(condition);
        AppFeaturesSupport.idleUntil(() -> asked.get() == 1 && !isTrue(vpd), 20_000L);

        // Asked for again (as the condition's retries do), the lot's map is downloaded and drawn.
        map.downloadMapAndConnect(condition);
        AppFeaturesSupport.idleUntil(() -> asked.get() == 2
            && MapProxy.get().getFloorData().getElementSpots().get(0).getDesc().contains(other), 20_000L);
        controller.pause().stop().destroy();
    }

    private static boolean isTrue(Field flag) {
        try {
            return flag.getBoolean(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
