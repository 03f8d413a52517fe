/*
 * Tests the charging and place calls of the RequestDatasUtils singleton against the backend.
 * Before each test a backend is started and a fresh account signed in. Stations are added directly
 * through BusinessVehicleRoutes, and each call's answer is read from an Outcome. Expected orders
 * and distances follow from the chosen coordinates: 0.01 degree of latitude is about 1112 m, so
 * several checks expect 1112 within 2.
 */
package com.huawei.business.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.charge.bean.ChargingStationRequest;
import com.huawei.business.charge.bean.ChargingStationsResponse;
import com.huawei.business.charge.bean.DrivingRequest;
import com.huawei.business.charge.bean.DrivingResponse;
import com.huawei.business.charge.bean.PoiCollectionRequest;
import com.huawei.business.charge.bean.PoiCollectionResponse;
import com.huawei.business.charge.bean.PushToCarRequest;
import com.huawei.business.charge.bean.QueryPoiListResponse;
import com.huawei.business.charge.bean.RecommendRequest;
import com.huawei.business.charge.bean.RecommendResponse;
import com.huawei.business.charge.bean.StationDetailRequest;
import com.huawei.business.charge.bean.StationDetailResponse;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import backend.BackendServer;
import backend.BusinessVehicleRoutes;

/**
 * Charging: the stations of the map's display area come back to a signed-in user nearest to the
 * map's centre first; when the map moves before they arrive, the query for the old area is
 * dropped and only the new one answers, neither as a result nor as an error; a station's details
 * come by its id. The user keeps places by type, lists and removes them; the route to a station,
 * the stations recommended around a destination, and the destination sent to the bound car. The
 * app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargingStationsTest {
    private final RequestDatasUtils charging = RequestDatasUtils.getInstance();

    /**
     * The account name carries a random UUID, so each test signs in as a user no other test has
     * used.
     */
    private final String account = "ACC-" + UUID.randomUUID();

    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = BusinessTestSupport.start();
        BusinessTestSupport.signIn(backend, account);
    }

    /**
     * The area code selects which stations belong to the area. The longitude and latitude give the
     * map centre from which their distances are measured.
     */
    private static ChargingStationRequest area(String areaCode, double longitude, double latitude) {
        ChargingStationRequest request = new ChargingStationRequest();
        request.setAreaCode(areaCode);
        request.setLongitude(longitude);
        request.setLatitude(latitude);
        return request;
    }

    @Test
    public void aNewerMapAreaQueryReplacesTheOlderOneAndAStationsDetailsComeByItsId() throws Exception {
        String farther = BusinessVehicleRoutes.addStation(backend, "110105", "Chaoyang Park", "Chaoyang Rd 3", 116.40, 39.93);
        String nearer = BusinessVehicleRoutes.addStation(backend, "110105", "Sanlitun", "Sanlitun Rd 1", 116.40, 39.91);
        String elsewhere = BusinessVehicleRoutes.addStation(backend, "110108", "Haidian", "Haidian Rd 9", 116.30, 39.96);

        Outcome<ChargingStationsResponse> older = new Outcome<>();
        Outcome<ChargingStationsResponse> newer = new Outcome<>();
        // Both queries are sent back to back, before either can answer. Only the newer one may
        // call back; the older must stay silent.
        charging.queryMapDisplayAreaChargingStations(area("110108", 116.30, 39.96), older);
        charging.queryMapDisplayAreaChargingStations(area("110105", 116.40, 39.90), newer);

        Object value = newer.await();
        assertTrue("got " + value, value instanceof ChargingStationsResponse);
        List<ChargingStationsResponse.Station> stations = ((ChargingStationsResponse) value).getStations();
        // Only the two stations in area 110105 come back, nearest first. Sanlitun at latitude
        // 39.91 is 0.01 degree from the 39.90 centre, about 1112 m. Chaoyang Park at 39.93 is 0.03
        // degree away, about 3336 m.
        assertEquals(2, stations.size());
        assertEquals(nearer, stations.get(0).getStationId());
        assertEquals("Sanlitun", stations.get(0).getName());
        assertEquals(1112, stations.get(0).getDistance(), 2);
        assertEquals(farther, stations.get(1).getStationId());
        // Half a second plus a main-looper idle gives any late answer to the dropped query time to
        // be delivered. A false told() then shows it was never called back, neither with a result
        // nor with an error.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(older.told());

        Outcome<ChargingStationsResponse> nearby = new Outcome<>();
        charging.queryNearbyChargingStations(area("110108", 116.30, 39.96), nearby);
        // The nearby query uses the same kind of request, centred exactly on the station in
        // 110108, so that station comes first.
        assertEquals(elsewhere, ((ChargingStationsResponse) nearby.await()).getStations().get(0).getStationId());

        StationDetailRequest detailRequest = new StationDetailRequest();
        detailRequest.setStationId(nearer);
        Outcome<StationDetailResponse> details = new Outcome<>();
        charging.queryChargingStationDetail(detailRequest, details);
        StationDetailResponse station = (StationDetailResponse) details.await();
        assertEquals("Sanlitun", station.getName());
        assertEquals("Sanlitun Rd 1", station.getAddress());
        // Details are looked up by station id and carry the name, address and coordinates the
        // station was added with.
        assertEquals(39.91, station.getLatitude(), 1e-9);
    }

    /**
     * Keeps a place of the given type at fixed coordinates. Returns whatever the callback
     * delivered, so callers cast it to get the new id.
     */
    private Object keep(String poiId, String name, String type) throws InterruptedException {
        PoiCollectionRequest request = new PoiCollectionRequest();
        request.setPoiId(poiId);
        request.setPoiName(name);
        request.setPoiLongitude(116.40);
        request.setPoiLatitude(39.91);
        request.setPoiType(type);
        Outcome<PoiCollectionResponse> kept = new Outcome<>();
        charging.poiToCollection(request, kept);
        return kept.await();
    }

    private List<QueryPoiListResponse.Poi> kept(String type) throws InterruptedException {
        Outcome<QueryPoiListResponse> listed = new Outcome<>();
        charging.queryPoiList(type, listed);
        Object value = listed.await();
        // The type check turns an error answer into a readable failure before the list is read.
        assertTrue("got " + value, value instanceof QueryPoiListResponse);
        return ((QueryPoiListResponse) value).getPois();
    }

    @Test
    public void keptPlacesAreListedByTypeAndRemoved() throws Exception {
        long home = ((PoiCollectionResponse) keep("B000A1", "Home", "usual")).getId();
        long office = ((PoiCollectionResponse) keep("B000A2", "Office", "usual")).getId();
        keep("B000A3", "Sanlitun", "charging");

        List<QueryPoiListResponse.Poi> usual = kept("usual");
        assertEquals(2, usual.size());
        // The list comes newest first: Office, kept second, leads, and Home follows. The place
        // kept as "charging" does not appear under "usual".
        assertEquals(office, usual.get(0).getId());
        assertEquals("Office", usual.get(0).getPoiName());
        assertEquals("B000A1", usual.get(1).getPoiId());

        Outcome<Void> removed = new Outcome<>();
        // Removal takes a list of ids. After removing Home, only Office is left under "usual", and
        // the charging place is untouched.
        charging.poiDeleteCollection(Collections.singletonList(home), removed);
        assertEquals(Outcome.DONE, removed.await());
        assertEquals(1, kept("usual").size());
        assertEquals(office, kept("usual").get(0).getId());
        assertEquals("Sanlitun", kept("charging").get(0).getPoiName());
    }

    @Test
    public void theRouteToAStationAndStationsAroundADestinationAndTheDestinationSentToTheCar() throws Exception {
        // Binds a car to this account and keeps its id for the destination push at the end.
        long vehicleId = BusinessTestSupport.bindOwnedCar(backend, account, "LVVDB11B0RD000789");
        String bund = BusinessVehicleRoutes.addStation(backend, "310101", "The Bund", "Zhongshan Rd 1", 121.49, 31.24);
        String square = BusinessVehicleRoutes.addStation(backend, "310101", "People's Square", "Xizang Rd 2", 121.47, 31.23);

        DrivingRequest route = new DrivingRequest();
        route.setOriginLongitude(121.47);
        route.setOriginLatitude(31.22);
        route.setDestinationLongitude(121.47);
        route.setDestinationLatitude(31.23);
        Outcome<DrivingResponse> driving = new Outcome<>();
        charging.driving(route, driving);
        DrivingResponse path = (DrivingResponse) driving.await();
        // Origin and destination share a longitude and differ by 0.01 degree of latitude, so the
        // route is about 1112 m. The duration must equal the distance divided by 10.
        assertEquals(1112, path.getDistance(), 2);
        assertEquals(path.getDistance() / 10, path.getDuration());

        RecommendRequest around = new RecommendRequest();
        around.setLongitude(121.47);
        around.setLatitude(31.23);
        around.setRadius(5000);
        Outcome<RecommendResponse> recommended = new Outcome<>();
        charging.recommend(around, recommended);
        List<ChargingStationsResponse.Station> stations = ((RecommendResponse) recommended.await()).getStations();
        // Around People's Square with a 5000 m radius both stations qualify, the square first at
        // distance 0. The Bund lies 0.02 degree east (about 1.9 km) and 0.01 degree north (about
        // 1.1 km), roughly 2.2 km away. That is why the 1000 m radius below leaves a single
        // station.
        assertEquals(2, stations.size());
        assertEquals(square, stations.get(0).getStationId());
        assertEquals(bund, stations.get(1).getStationId());
        around.setRadius(1000);
        Outcome<RecommendResponse> closer = new Outcome<>();
        charging.recommend(around, closer);
        assertEquals(1, ((RecommendResponse) closer.await()).getStations().size());

        PushToCarRequest push = new PushToCarRequest();
        push.setVehicleId(vehicleId);
        push.setPoiName("People's Square");
        push.setPoiLongitude(121.47);
        push.setPoiLatitude(31.23);
        Outcome<Void> pushed = new Outcome<>();
        charging.poiPushToCar(push, pushed);
        assertEquals(Outcome.DONE, pushed.await());
        // The push is checked on the car's command list. Its first command is a string holding the
        // place's name and its coordinates.
        assertEquals("push2car:People's Square@121.47,31.23", BusinessTestSupport.commands(backend, vehicleId).get(0).get("command"));
    }
}
