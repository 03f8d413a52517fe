package com.huawei.ads.uavp.servicecommon.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapDescriptionProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import backend.BackendServer;
import obsclient.ObjectStorageClient;

/**
 * Map data: a lot's map archive is fetched from the object store (the backend stand-in), unpacked
 * into the map cache as the SDK's repository does, parsed into the AVP map and converted into the
 * map layer's floors; the cached copy reads back the same map. The backend stand-in's TLS runs on the JVM's own provider, so Conscrypt is off. The app's own Application is not needed, so
 * the plain Application runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MapDataDownloadTest {
    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        DeviceKeyStore.install();
        AppUtil.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        DeviceKeyStore.uninstall();
    }

    @Test
    public void downloadedMapIsCachedAndParsed() throws Exception {
        String mapId = "map-LOT7";
        File cacheDir = new File(AppUtil.getApp().getFilesDir(), "avpMap/" + mapId);

        AvpMapDataDto downloaded;
        try (ObjectStorageClient client = new ObjectStorageClient("ak", "sk", "token", "obs.uavp.example");
                InputStream archive = client.getObject("uavp-maps", mapId + ".zip").content) {
            downloaded = MapUtil.unzipWithCryptoSave(archive, cacheDir.getPath());
        }

        AvpMapProto.AvpData map = AvpMapProto.AvpData.parseFrom(downloaded.avpMapFile);
        assertEquals(mapId, map.getVersion());
        assertTrue(map.hasUnitedpatch());
        AvpMapProto2.UnitedPatch patch = map.getUnitedpatch();
        assertEquals(2 + Math.abs(mapId.hashCode() % 5), patch.getParkingspotsCount());
        Set<Integer> floors = new HashSet<>();
        for (AvpMapProto2.UnitedParkingSpot spot : patch.getParkingspotsList()) {
            assertEquals(4, spot.getPointsCount());
            assertTrue(spot.getSpotNumber().startsWith(mapId + "-" + spot.getLayers(0)));
            floors.add(spot.getLayers(0));
        }
        assertEquals(2, floors.size());
        AvpMapDescriptionProto.PatchDescription.parseFrom(downloaded.patchDescription);

        // The map layer gets one floor per layer, with that floor's spots and its road.
        Map<String, ElementFloor> floorElements = AvpMapConverter.toFloorElements(map);
        assertEquals(Set.of("1", "2"), floorElements.keySet());
        int spots = 0;
        for (ElementFloor floor : floorElements.values()) {
            spots += floor.getElementSpots().size();
            for (ElementSpot spot : floor.getElementSpots()) {
                assertEquals(floor.getId(), spot.getFloorId());
            }
            assertEquals(1, floor.getElementMapRoads().size());
        }
        assertEquals(patch.getParkingspotsCount(), spots);

        // The cache holds the map only encrypted, and decrypting it gives back the same map.
        AvpMapDataDto cached = MapUtil.decryptMapFiles(cacheDir.getPath());
        assertArrayEquals(downloaded.avpMapFile, cached.avpMapFile);
        assertArrayEquals(downloaded.patchDescription, cached.patchDescription);
    }
}
