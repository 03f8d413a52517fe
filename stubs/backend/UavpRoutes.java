package backend;

import static backend.Routes.body;
import static backend.Routes.pack;
import static backend.Routes.string;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.CodedOutputStream;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapDescriptionProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.IntStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The calls of the valet parking SDK (uavp): the vehicle token, the parking condition of the car,
 * the object storage info and the archives of the map and of the pictures the car took when it
 * parked (and of its surround pictures of the spot it parked in), the favourite spots of a parking lot and the tags of its places, the supported cities and their lots,
 * and the WebSocket over which the car's state messages come. The hosts are those of the SDK's host configuration
 * (assets/uavpConfig.json). Everything an answer says comes from the request and from what
 * earlier requests stored.
 */
final class UavpRoutes {
    static final String HOST = "uavp.vehicle-cloud.example";
    static final String VALET_HOST = "valet.vehicle-cloud.example";
    static final String OBJECT_HOST = "obs.uavp.example";
    static final String MAP_BUCKET = "uavp-maps";
    static final String PICTURE_BUCKET = "uavp-pictures";
    static final String SURROUND_BUCKET = "uavp-surround";

    /** The seven views of the car's surround pictures, as the archive names them. */
    private static final String[] SURROUND_VIEWS = {
        "ipm.jpg", "front.jpg", "rear.jpg", "left_front.jpg", "right_front.jpg", "left_rear.jpg", "right_rear.jpg",
    };

    /** Store keys. */
    static final String TOKENS = "uavp/vtokens";
    static final String COLLECTIONS = "uavp/collections";
    /** The tags (charge, elevator, stair) of each car's places, by lot. */
    static final String TAGS = "uavp/tags";
    static final String STATES = "uavp/states";
    static final String COUNTER = "uavp/counter";
    /** When each car last parked: the pictures it took then are those of type 2. */
    static final String PARKED = "uavp/parked";
    /** The cars whose task is done and whose phone has not confirmed it yet (see taskDone). */
    static final String UNCONFIRMED = "uavp/unconfirmed";
    /** Where each car stands ({x, y, floor}); a car never parked stands in its lot's first spot. */
    static final String POSITIONS = "uavp/positions";
    /** The path each car was last given to drive (see calculatePath). */
    static final String PATHS = "uavp/paths";
    /** The protect data the phone synced for each car (see syncCert). */
    static final String SYNCED_CERTS = "uavp/synced-certs";
    /** The lots this backend made, by map id: each lot's name, city and place (see lotOf). */
    static final String LOTS = "uavp/lots";

    /** The cities a lot can be made in: code, Chinese and English name, latitude and longitude. */
    private static final String[][] CITIES = {
        {"310100", "上海市", "Shanghai", "31.2304", "121.4737"},
        {"440300", "深圳市", "Shenzhen", "22.5431", "114.0579"},
        {"110100", "北京市", "Beijing", "39.9042", "116.4074"},
    };

    /**
     * The car's layer at the lot's ground: a car counts its layers up from 15 at the ground, the
     * layer a lot's map stands for when it names no ground layer of its own (as the lot's map here).
     */
    private static final int GROUND_LAYER = 15;

    /** The spot of each lot closed to cars (no road leads into it): its fourth, "-2-3", on floor 2. */
    private static final long CLOSED_SPOT = 1003;

    /** How long a car given no path drives a task before it is in its spot. */
    private static final long DRIVE_MILLIS = 3000L;

    /**
     * How far the car drives in a second: as fast as the app draws it along its route (88 ms a
     * 0.3 m, times 1.3: DriveAnimatorData), about 0.38 s a metre.
     */
    private static final double METRES_A_SECOND = 0.3 / (0.088 * 1.3);

    private static final ScheduledExecutorService CAR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "uavp-car");
        thread.setDaemon(true);
        return thread;
    });

    /** Codes of the SDK's error code table. */
    static final String SUCCESS = "010000";
    static final String VERIFY_UTOKEN_FAILED = "mobile.service.auth.040022";
    static final String PARAMETER = "030001";
    /** The path calculation failed: no path to the target. */
    static final String NO_PATH = "adscs.mobile.avp.040008";
    /** The path calculation failed: the car's guide planned no trajectory. */
    static final String PLANNING_FAILED = "adscs.mobile.avp.nav.010003";

    private static final Gson GSON = new Gson();

    /**
     * The state messages' timestamps only grow, as the SDK drops a message not newer than the last.
     * A car dates its messages in nanoseconds, as the app dates the position that the car's
     * condition gives (the time in milliseconds times 10^6), and the app drops a position that is
     * not newer than the last one it took.
     */
    private static final AtomicLong LAST_STAMP = new AtomicLong();

    private UavpRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route(HOST, "/ads/mobile/auth-service/v3/user/getVTokenByUToken", UavpRoutes::vToken);
        backend.route(HOST, "/mobile/avp/v1/vehicle/avpConditions/get", UavpRoutes::condition);
        backend.route(HOST, "/mobile/foundation-service/v1/download/getObsInfo", UavpRoutes::obsInfo);
        backend.route(OBJECT_HOST, "/" + MAP_BUCKET + "/", UavpRoutes::mapArchive);
        backend.route(OBJECT_HOST, "/" + PICTURE_BUCKET + "/", UavpRoutes::pictureArchive);
        backend.route(VALET_HOST, "/mobile/smart-vehicle-search/v1/file/360pic/downloadInfo", UavpRoutes::surroundInfo);
        backend.route(OBJECT_HOST, "/" + SURROUND_BUCKET + "/", UavpRoutes::surroundArchive);
        backend.route(HOST, "/spot-collection/mobile/v3/avpCollection/add", UavpRoutes::addCollection);
        backend.route(HOST, "/spot-collection/mobile/v3/avpCollection/query", UavpRoutes::queryCollections);
        backend.route(HOST, "/spot-collection/mobile/v3/avpCollection/remove", UavpRoutes::removeCollection);
        backend.route(HOST, "/spot-collection/mobile/v3/avpCollection/modify", UavpRoutes::modifyCollection);
        backend.route(HOST, "/mobile/foundation/v1/avpCollection/add", UavpRoutes::addCollection);
        backend.route(HOST, "/mobile/foundation/v1/avpCollection/query", UavpRoutes::queryCollections);
        backend.route(HOST, "/mobile/foundation/v1/avpCollection/remove", UavpRoutes::removeCollection);
        backend.route(HOST, "/mobile/foundation/v1/avpCollection/modify", UavpRoutes::modifyCollection);
        backend.route(HOST, "/mobile/avp/v1/user/spotFavorites/list", UavpRoutes::listTags);
        backend.route(HOST, "/mobile/avp/v1/user/spotFavorites/add", UavpRoutes::addTag);
        backend.route(HOST, "/mobile/avp/v1/user/spotFavorites/cancel", UavpRoutes::cancelTag);
        backend.route(HOST, "/mobile/foundation-service/v1/map/parkingAreaList/cityList", UavpRoutes::cityList);
        backend.route(HOST, "/ads/mobile/parkinglotmgmt/external/v1/mobile/parkingArea/query", UavpRoutes::parkingAreas);
        backend.route(HOST, "/mobile/avp/v1/vehicle/avpPath/calculate", UavpRoutes::calculatePath);
        backend.route(HOST, "/mobile/avp/v1/E2E/syncCert", UavpRoutes::syncCert);
        // The SDK opens its state socket only on a host of its HTTP host list, at the root path;
        // the longer paths above still win over this one.
        backend.route(HOST, "/", UavpRoutes::webSocket);
    }

    // ---------------------------------------------------------------- answers

    private static MockResponse ok(Object data) {
        return pack(SUCCESS, "success", data);
    }

    private static MockResponse fail(String code, String message) {
        return pack(code, message, null);
    }

    private static long next(BackendServer backend) {
        return ((AtomicLong) backend.store.computeIfAbsent(COUNTER, k -> new AtomicLong())).incrementAndGet();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> tokens(BackendServer backend) {
        return (Map<String, Long>) backend.store.computeIfAbsent(TOKENS, k -> new ConcurrentHashMap<String, Long>());
    }

    /** The car the SDK acts for: the header that its interceptor adds to every request. */
    static String vehicle(RecordedRequest request) {
        String vehicleId = request.getHeader("cVehicleId");
        return vehicleId == null ? "" : vehicleId;
    }

    /** A request is let through when it carries a vehicle token that this backend issued and that has not run out. */
    static boolean authorized(RecordedRequest request, BackendServer backend) {
        String token = request.getHeader("authorization");
        Long expiresAt = token == null ? null : tokens(backend).get(token);
        return expiresAt != null && expiresAt * 1000 > System.currentTimeMillis();
    }

    /** The vehicle token for the user token in the body: refused for an empty user token. */
    private static MockResponse vToken(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String userToken = string(body, "uToken");
        if (userToken == null || userToken.isEmpty()) {
            return fail(VERIFY_UTOKEN_FAILED, "user token invalid");
        }
        String token = "vt-" + Integer.toHexString(userToken.hashCode()) + "-" + next(backend);
        long expiresAt = System.currentTimeMillis() / 1000 + 3600;
        tokens(backend).put(token, expiresAt);
        JsonObject data = new JsonObject();
        data.addProperty("vToken", token);
        data.addProperty("expiresAt", expiresAt);
        return ok(data);
    }

    /** The car's parking condition: its AVP map is the one named after the car, on the floor it reports. */
    private static MockResponse condition(RecordedRequest request, BackendServer backend) {
        if (!authorized(request, backend)) {
            return new MockResponse().setResponseCode(401);
        }
        String vehicleId = vehicle(request);
        JsonObject data = new JsonObject();
        // The lot's map is one for driverless (valet) parking (MapSourceCode.UNMANNED_MAP), read
        // as a VPD lot; a map for driving oneself (1) would be read as a plain AVP lot.
        data.addProperty("mapSourceCode", 2);
        data.addProperty("mapId", mapIdOf(vehicleId));
        JsonObject lot = lotOf(backend, mapIdOf(vehicleId));
        data.addProperty("mapName", lot.get("name").getAsString());
        // Permission code 3: the lot takes parking payment.
        data.addProperty("parkingPaymentPermission", lot.get("parkingPayment").getAsBoolean() ? 3 : 0);
        data.addProperty("isVehiclePowerOn", true);
        // A ramp (a road on more than one floor) joins the lot's floors: the car parks on either
        // (RetryManagement.isCrossLayerAvailable).
        data.addProperty("isCrossLayerAvailable",
                lot(mapIdOf(vehicleId)).getRoadsList().stream().anyMatch(road -> road.getLayersCount() > 1));
        JsonObject state = states(backend).get(vehicleId);
        int avpState = state == null ? 0 : state.get("avpState").getAsInt();
        // A parking task (2) runs from its start until the car parks or its summon ends (5), or the
        // task is stopped (see webSocket).
        data.addProperty("isInTaskStatus", avpState == 0 || avpState == 5 || avpState == 13 ? 0 : 2);
        data.addProperty("isTerminalConnected", false);
        data.addProperty("isDistanceMeetRequire", true);
        data.addProperty("lastAvpState", avpState);
        // Where the car stands: the first spot of its lot (see mapZip), or where it last parked or stopped.
        JsonObject standing = position(backend, vehicleId);
        JsonObject position = standing.deepCopy();
        position.remove("floor");
        position.remove("roadIdCurrent");
        position.remove("direction");
        position.addProperty("z", 0);
        data.add("lastParkPosition", position);
        // The car stands where it last parked or stopped: the home page's map of the lot opens
        // there. It reports, as when it drives (see drive), the road it stands on, by which the app
        // gives it its floor, and its heading (radians counter-clockwise from east): where a stop
        // left it, the road and heading its drive last reported (see stop); in a spot, the road it
        // drove into the spot on, heading along its end; and its layer, counted from the lot's
        // ground layer.
        data.add("vehiclePosition", position.deepCopy());
        int floor = standing.get("floor").getAsInt();
        if (standing.has("roadIdCurrent")) {
            data.add("roadIdCurrent", standing.get("roadIdCurrent"));
            data.add("direction", standing.get("direction"));
        } else {
            AvpMapProto2.VectorRoad road = nearest(roadsOf(vehicleId, floor), standing);
            AvpMapBaseProto.Point_ from = road.getPoints(road.getPointsCount() - 2);
            AvpMapBaseProto.Point_ to = road.getPoints(road.getPointsCount() - 1);
            data.addProperty("roadIdCurrent", road.getId());
            data.addProperty("direction", Math.atan2(to.getY() - from.getY(), to.getX() - from.getX()));
        }
        data.addProperty("lastParkFinishTime", parked(backend).getOrDefault(vehicleId, 0L));
        data.addProperty("avpLayer", GROUND_LAYER + floor);
        // The car's certificate has passed its anti-theft check; the service's licence stand-in
        // always refuses, so the condition reports no licence.
        data.addProperty("mdcAntiTheftStat", 1);
        data.addProperty("licenseAndPermissionCode", 2);
        return ok(data);
    }

    static String mapIdOf(String vehicleId) {
        return "map-" + vehicleId;
    }

    /**
     * Where an archive is kept in the object store: the map (type 1) of the lot the request names,
     * or the pictures (type 2) that the car of the request took when it last parked.
     */
    private static MockResponse obsInfo(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        boolean pictures = body.has("type") && body.get("type").getAsInt() == 2;
        String name = pictures ? vehicle(request) : string(body, "mapId");
        if (name == null || name.isEmpty()) {
            return fail(PARAMETER, "mapId missing");
        }
        if (pictures && !parked(backend).containsKey(name)) {
            return fail(PARAMETER, "the car has not parked");
        }
        JsonObject data = new JsonObject();
        data.addProperty("accessKey", "ak-" + next(backend));
        data.addProperty("serviceKey", "sk-" + name);
        data.addProperty("securityToken", "st-" + name);
        data.addProperty("endPoint", OBJECT_HOST);
        data.addProperty("bucketName", pictures ? PICTURE_BUCKET : MAP_BUCKET);
        data.addProperty("objectKey", name + (pictures ? ".tar.gz" : ".zip"));
        return ok(data);
    }

    /** The map archive: the AVP map and the patch description of the lot named in the object key. */
    private static MockResponse mapArchive(RecordedRequest request, BackendServer backend) throws IOException {
        String path = request.getRequestUrl().encodedPath();
        String key = path.substring(path.lastIndexOf('/') + 1);
        if (!key.endsWith(".zip")) {
            return new MockResponse().setResponseCode(404);
        }
        String mapId = key.substring(0, key.length() - ".zip".length());
        return new MockResponse().setResponseCode(200).setBody(new Buffer().write(mapZip(mapId)));
    }

    /** The lot's AVP map (see lot) with its patch description, as the map archive holds them. */
    static byte[] mapZip(String mapId) throws IOException {
        ByteArrayOutputStream avpData = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(avpData);
        out.writeString(100, mapId);
        out.writeBytes(300, lot(mapId).toByteString());
        out.flush();
        byte[] description = AvpMapDescriptionProto.PatchDescription.newBuilder().build().toByteArray();

        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream zipOut = new ZipOutputStream(zip)) {
            zipOut.putNextEntry(new ZipEntry(mapId + "/avpMap.pb"));
            zipOut.write(avpData.toByteArray());
            zipOut.closeEntry();
            zipOut.putNextEntry(new ZipEntry(mapId + "/patchDescription.pb"));
            zipOut.write(description);
            zipOut.closeEntry();
        }
        return zip.toByteArray();
    }

    /**
     * A lot of two floors whose spot count and numbers follow from the map id, so two lots differ
     * and one lot always reads the same; each floor has at least two spots, numbered
     * <map>-<floor>-<index>, one road along its spots and the roads a car's path runs on.
     */
    static AvpMapProto2.UnitedPatch lot(String mapId) {
        int spots = 4 + Math.abs(mapId.hashCode() % 3);
        AvpMapProto2.UnitedPatch.Builder patch = AvpMapProto2.UnitedPatch.newBuilder();
        for (int i = 0; i < spots; i++) {
            int floor = 1 + i % 2;
            double x = 10.0 * i;
            patch.addParkingspots(AvpMapProto2.UnitedParkingSpot.newBuilder()
                    .setId(1000 + i)
                    .setSpotNumber(mapId + "-" + floor + "-" + i)
                    .addLayers(floor)
                    .addPoints(point(x, 0))
                    .addPoints(point(x + 2.5, 0))
                    .addPoints(point(x + 2.5, 5))
                    .addPoints(point(x, 5))
                    .build());
        }
        // One driving road in front of the spots of each floor, through the front of each of its
        // spots (a touch on the road picks the place at its nearest point), and beyond its end the
        // ramp between the floors: a road on both floors, as the app reads a ramp
        // (ElementMapRoad.isTranslationLayer), from floor 1's driving road up to the end of floor 2's.
        AvpMapBaseProto.Point_ foot = point(10.0 * spots, -3);
        AvpMapBaseProto.Point_ top = point(10.0 * spots + 10, -3);
        for (int floor = 1; floor <= 2; floor++) {
            AvpMapProto2.UnitedRoad.Builder road = AvpMapProto2.UnitedRoad.newBuilder()
                    .setId(2000 + floor).addLayers(floor).addPoints(point(0, -3));
            for (int i = floor - 1; i < spots; i += 2) {
                road.addPoints(point(10.0 * i + 1.25, -3));
            }
            patch.addRoads(road.addPoints(floor == 1 ? foot : top).build());
        }
        patch.addRoads(AvpMapProto2.UnitedRoad.newBuilder().setId(2003).addLayers(1).addLayers(2)
                .addPoints(foot).addPoints(top).build());
        // The roads a car's path runs on (the map's vector roads): the app draws a path from the
        // roads its ids name, whole but for the first (from the car on) and the last (up to the
        // target), so they meet wherever a path turns. One way each: on each floor out of and into
        // each spot, between its centre and the driving road in front of it, and along the driving
        // road between neighbouring spots, both ways, and from the last spot on to the ramp and up
        // or down it; none into or out of the closed spot. A road's next roads are those on a floor
        // of its own that start where it ends, but for the way back.
        List<AvpMapProto2.VectorRoad.Builder> ways = new ArrayList<>();
        for (int floor = 1; floor <= 2; floor++) {
            AvpMapBaseProto.Point_ before = null;
            for (AvpMapProto2.UnitedParkingSpot spot : patch.getParkingspotsList()) {
                if (spot.getLayers(0) == floor) {
                    JsonObject centre = centre(spot.getPointsList());
                    AvpMapBaseProto.Point_ in = point(centre.get("x").getAsDouble(), centre.get("y").getAsDouble());
                    AvpMapBaseProto.Point_ front = point(in.getX(), -3);
                    if (spot.getId() != CLOSED_SPOT) {
                        ways.add(way(3000 + ways.size(), floor, in, front));
                        ways.add(way(3000 + ways.size(), floor, front, in));
                    }
                    if (before != null) {
                        ways.add(way(3000 + ways.size(), floor, before, front));
                        ways.add(way(3000 + ways.size(), floor, front, before));
                    }
                    before = front;
                }
            }
            ways.add(way(3000 + ways.size(), floor, before, floor == 1 ? foot : top));
            ways.add(way(3000 + ways.size(), floor, floor == 1 ? foot : top, before));
        }
        ways.add(way(3000 + ways.size(), 1, foot, top).addLayers(2));
        ways.add(way(3000 + ways.size(), 1, top, foot).addLayers(2));
        for (AvpMapProto2.VectorRoad.Builder way : ways) {
            for (AvpMapProto2.VectorRoad.Builder next : ways) {
                if (!Collections.disjoint(next.getLayersList(), way.getLayersList()) && next.getPoints(0).equals(way.getPoints(1))
                        && !next.getPoints(1).equals(way.getPoints(0))) {
                    way.addNextRoadsId(next.getId());
                }
            }
            patch.addVectorRoads(way.build());
        }
        // Both floors are open to valet parking.
        patch.setUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo.newBuilder().addActivateLayers(1).addActivateLayers(2).build());
        // The lot's pose: its AVP frame is the ENU frame of UTM zone 51, the zone in which the app
        // reads a path's WGS84 ends (CoordConversion.llaToUtm).
        patch.addTrans(AvpMapDescriptionProto.CoorTrans.newBuilder()
                .addAllEnuPoseQ(List.of(1.0, 0.0, 0.0, 0.0)).addAllEnuPoseT(List.of(0.0, 0.0, 0.0))
                .addAllAvpPoseQ(List.of(1.0, 0.0, 0.0, 0.0)).addAllAvpPoseT(List.of(0.0, 0.0, 0.0))
                .addAllStd(List.of(1.0, 1.0, 1.0)).setZoneId(51)
                .build());
        return patch.build();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Long> parked(BackendServer backend) {
        return (Map<String, Long>) backend.store.computeIfAbsent(PARKED, k -> new ConcurrentHashMap<String, Long>());
    }

    /**
     * The pictures of the car named in the object key, as it took them when it last parked: the
     * front, the rear and the side (0.jpg to 2.jpg), each shaded from the car and the time it parked.
     */
    private static MockResponse pictureArchive(RecordedRequest request, BackendServer backend) throws IOException {
        String path = request.getRequestUrl().encodedPath();
        String key = path.substring(path.lastIndexOf('/') + 1);
        Long parkedAt = key.endsWith(".tar.gz") ? parked(backend).get(key.substring(0, key.length() - 7)) : null;
        if (parkedAt == null) {
            return new MockResponse().setResponseCode(404);
        }
        Map<String, String> pictures = new LinkedHashMap<>();
        for (int i = 0; i < 3; i++) {
            pictures.put(i + ".jpg", key + "/" + parkedAt + "/" + i);
        }
        return pictureTar(pictures);
    }

    /** A gzipped tar of one-colour JPEG pictures, each named and shaded from its text. */
    private static MockResponse pictureTar(Map<String, String> shades) throws IOException {
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GzipCompressorOutputStream(archive))) {
            for (Map.Entry<String, String> shade : shades.entrySet()) {
                BufferedImage picture = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = picture.createGraphics();
                graphics.setColor(new Color(shade.getValue().hashCode() & 0xFFFFFF));
                graphics.fillRect(0, 0, 64, 36);
                graphics.dispose();
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                ImageIO.write(picture, "jpg", jpeg);
                TarArchiveEntry entry = new TarArchiveEntry(shade.getKey());
                entry.setSize(jpeg.size());
                tar.putArchiveEntry(entry);
                tar.write(jpeg.toByteArray());
                tar.closeArchiveEntry();
            }
        }
        return new MockResponse().setResponseCode(200).setBody(new Buffer().write(archive.toByteArray()));
    }

    /**
     * Where the surround pictures of the car of the request are kept: those it took of the spot it
     * stands in when it last parked; none for a car that has not parked.
     */
    private static MockResponse surroundInfo(RecordedRequest request, BackendServer backend) {
        if (!authorized(request, backend)) {
            return new MockResponse().setResponseCode(401);
        }
        String vehicleId = vehicle(request);
        if (!parked(backend).containsKey(vehicleId)) {
            return fail(PARAMETER, "the car has not parked");
        }
        JsonObject data = new JsonObject();
        data.addProperty("ak", "ak-" + next(backend));
        data.addProperty("sk", "sk-" + vehicleId);
        data.addProperty("securityToken", "st-" + vehicleId);
        data.addProperty("endPoint", OBJECT_HOST);
        data.addProperty("bucketName", SURROUND_BUCKET);
        data.addProperty("objectName", vehicleId + ".tar.gz");
        return ok(data);
    }

    /**
     * The car's seven surround pictures (SURROUND_VIEWS) of where it stands, each shaded from the
     * car, its place, the time it parked and the view.
     */
    private static MockResponse surroundArchive(RecordedRequest request, BackendServer backend) throws IOException {
        String path = request.getRequestUrl().encodedPath();
        String key = path.substring(path.lastIndexOf('/') + 1);
        String vehicleId = key.endsWith(".tar.gz") ? key.substring(0, key.length() - 7) : "";
        Long parkedAt = parked(backend).get(vehicleId);
        if (parkedAt == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject standing = position(backend, vehicleId);
        Map<String, String> pictures = new LinkedHashMap<>();
        for (String view : SURROUND_VIEWS) {
            pictures.put(view, vehicleId + "/" + standing + "/" + parkedAt + "/" + view);
        }
        return pictureTar(pictures);
    }

    private static AvpMapBaseProto.Point_ point(double x, double y) {
        return AvpMapBaseProto.Point_.newBuilder().setX(x).setY(y).setZ(0).build();
    }

    private static AvpMapProto2.VectorRoad.Builder way(long id, int floor, AvpMapBaseProto.Point_ from,
            AvpMapBaseProto.Point_ to) {
        return AvpMapProto2.VectorRoad.newBuilder().setId(id).addLayers(floor).addPoints(from).addPoints(to);
    }

    // ---------------------------------------------------------------- favourites

    @SuppressWarnings("unchecked")
    private static List<JsonObject> collections(BackendServer backend, String vehicleId, String mapId) {
        Map<String, List<JsonObject>> all = (Map<String, List<JsonObject>>) backend.store
                .computeIfAbsent(COLLECTIONS, k -> new ConcurrentHashMap<String, List<JsonObject>>());
        return all.computeIfAbsent(vehicleId + "/" + mapId, k -> new ArrayList<>());
    }

    private static String mapOf(JsonObject body) {
        String mapId = string(body, "mapId");
        return mapId == null ? string(body, "sid") : mapId;
    }

    /** Adds a favourite spot to the car's list for the lot and answers with the id it got and that it was kept. */
    private static MockResponse addCollection(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String mapId = mapOf(body);
        if (mapId == null) {
            return fail(PARAMETER, "mapId missing");
        }
        JsonObject stored = body.deepCopy();
        int id = (int) next(backend);
        stored.addProperty("id", id);
        stored.addProperty("isFavorite", true);
        if (stored.has("newName")) {
            stored.add("name", stored.get("newName"));
        }
        List<JsonObject> list = collections(backend, vehicle(request), mapId);
        synchronized (list) {
            list.add(stored);
            oneFlagged(list, stored);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("result", true);
        return ok(data);
    }

    private static MockResponse queryCollections(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String mapId = mapOf(body);
        List<JsonObject> list = collections(backend, vehicle(request), mapId == null ? "" : mapId);
        JsonArray data = new JsonArray();
        synchronized (list) {
            for (JsonObject item : list) {
                data.add(item);
            }
        }
        return ok(data);
    }

    private static MockResponse removeCollection(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String mapId = mapOf(body);
        List<JsonObject> list = collections(backend, vehicle(request), mapId == null ? "" : mapId);
        boolean removed;
        synchronized (list) {
            removed = list.removeIf(item -> matches(item, body));
        }
        JsonObject data = new JsonObject();
        data.addProperty("result", removed);
        return removed ? ok(data) : fail(PARAMETER, "no such favourite");
    }

    private static MockResponse modifyCollection(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String mapId = mapOf(body);
        List<JsonObject> list = collections(backend, vehicle(request), mapId == null ? "" : mapId);
        synchronized (list) {
            for (JsonObject item : list) {
                if (matches(item, body)) {
                    for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                        item.add(field.getKey(), field.getValue());
                    }
                    oneFlagged(list, item);
                    JsonObject data = new JsonObject();
                    data.addProperty("id", item.get("id").getAsInt());
                    data.addProperty("result", true);
                    return ok(data);
                }
            }
        }
        return fail(PARAMETER, "no such favourite");
    }

    /**
     * The default parking space and the pick-up point are one place each: a favourite made default
     * or pick-up point takes the flag from the former one.
     */
    private static void oneFlagged(List<JsonObject> list, JsonObject item) {
        for (String flag : new String[] {"isDefault", "isPickupPoint"}) {
            if (item.has(flag) && item.get(flag).getAsBoolean()) {
                list.stream().filter(other -> other != item).forEach(other -> other.addProperty(flag, false));
            }
        }
    }

    /**
     * The same favourite: by id when the request names one, else by the lot's id of the place
     * (sid, as the spot requests name it, or the virtual sid of another place) or its element id,
     * and type where the request names one (a removal names none).
     */
    private static boolean matches(JsonObject item, JsonObject request) {
        if (request.has("id") && request.get("id").getAsInt() != 0) {
            return item.has("id") && item.get("id").getAsInt() == request.get("id").getAsInt();
        }
        String key = request.has("virtualSid") ? "virtualSid" : request.has("sid") ? "sid" : "elementId";
        return same(item, request, key) && (!request.has("type") || same(item, request, "type"));
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return a.has(key) && b.has(key) && a.get(key).getAsString().equals(b.get(key).getAsString());
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> tags(BackendServer backend, String vehicleId, String mapId) {
        Map<String, List<JsonObject>> all = (Map<String, List<JsonObject>>) backend.store
                .computeIfAbsent(TAGS, k -> new ConcurrentHashMap<String, List<JsonObject>>());
        return all.computeIfAbsent(vehicleId + "/" + mapId, k -> new ArrayList<>());
    }

    /** The tagged places of a lot, as the car's tags were stored (see addTag). */
    private static MockResponse listTags(RecordedRequest request, BackendServer backend) {
        String mapId = mapOf(body(request));
        List<JsonObject> list = tags(backend, vehicle(request), mapId == null ? "" : mapId);
        JsonArray data = new JsonArray();
        synchronized (list) {
            list.forEach(data::add);
        }
        return ok(data);
    }

    /**
     * Tags a place of the lot (its element id and type): a place tagged before takes the new tag
     * and keeps its id. Answers the tag's id.
     */
    private static MockResponse addTag(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String mapId = mapOf(body);
        if (mapId == null || !body.has("elementId") || !body.has("tag") || body.get("tag").getAsInt() == 0) {
            return fail(PARAMETER, "mapId, elementId or tag missing");
        }
        List<JsonObject> list = tags(backend, vehicle(request), mapId);
        synchronized (list) {
            JsonObject tag = list.stream().filter(item -> same(item, body, "elementId") && same(item, body, "type"))
                    .findFirst().orElse(null);
            if (tag == null) {
                tag = body.deepCopy();
                tag.remove("operationType");
                tag.addProperty("id", next(backend));
                tag.addProperty("isFavorite", false);
                list.add(tag);
            }
            tag.add("tag", body.get("tag"));
            return ok(new JsonPrimitive(tag.get("id").getAsInt()));
        }
    }

    /** Takes the tag of the request's id away; answers whether there was one. */
    @SuppressWarnings("unchecked")
    private static MockResponse cancelTag(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String id = string(body, "id");
        Map<String, List<JsonObject>> all = (Map<String, List<JsonObject>>) backend.store
                .computeIfAbsent(TAGS, k -> new ConcurrentHashMap<String, List<JsonObject>>());
        String prefix = vehicle(request) + "/";
        for (Map.Entry<String, List<JsonObject>> lot : all.entrySet()) {
            if (lot.getKey().startsWith(prefix)) {
                synchronized (lot.getValue()) {
                    if (lot.getValue().removeIf(item -> item.get("id").getAsString().equals(id))) {
                        return ok(new JsonPrimitive(true));
                    }
                }
            }
        }
        return fail(PARAMETER, "no such tag");
    }

    /**
     * The lot of the map id as this backend made it when a car was first given it: named after the
     * car, in a city of CITIES that follows from the map id, a few hundred metres from the city's
     * centre.
     */
    @SuppressWarnings("unchecked")
    static JsonObject lotOf(BackendServer backend, String mapId) {
        Map<String, JsonObject> lots = (Map<String, JsonObject>) backend.store
                .computeIfAbsent(LOTS, k -> new ConcurrentHashMap<String, JsonObject>());
        return lots.computeIfAbsent(mapId, id -> {
            int hash = Math.abs(id.hashCode());
            String[] city = CITIES[hash % CITIES.length];
            JsonObject lot = new JsonObject();
            lot.addProperty("mapId", id);
            lot.addProperty("patchId", hash);
            lot.addProperty("name", "lot of " + id.substring(id.indexOf('-') + 1));
            lot.addProperty("cityCode", city[0]);
            lot.addProperty("latitude", Double.parseDouble(city[3]) + (hash % 100) / 10000.0);
            lot.addProperty("longitude", Double.parseDouble(city[4]) + (hash / 100 % 100) / 10000.0);
            // Every lot of the stand-in takes parking payment.
            lot.addProperty("parkingPayment", true);
            return lot;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> lots(BackendServer backend) {
        return new ArrayList<>(((Map<String, JsonObject>) backend.store
                .computeIfAbsent(LOTS, k -> new ConcurrentHashMap<String, JsonObject>())).values());
    }

    private static String[] city(String code) {
        for (String[] city : CITIES) {
            if (city[0].equals(code)) {
                return city;
            }
        }
        return null;
    }

    /** How far two places are apart, in metres (haversine). */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static double metres(JsonObject lot, JsonObject place) {
        return place == null ? 0 : metres(lot.get("latitude").getAsDouble(), lot.get("longitude").getAsDouble(),
                place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
    }

    /** The city of the lot nearest to the place (latitude, longitude), or null while there is no lot. */
    private static String nearestCity(BackendServer backend, JsonObject place) {
        JsonObject nearest = null;
        for (JsonObject lot : lots(backend)) {
            if (nearest == null || metres(lot, place) < metres(nearest, place)) {
                nearest = lot;
            }
        }
        return nearest == null ? null : nearest.get("cityCode").getAsString();
    }

    /** The cities that have a lot, by name; the one of the lot nearest to the phone first. */
    private static MockResponse cityList(RecordedRequest request, BackendServer backend) {
        String current = nearestCity(backend, body(request).getAsJsonObject("mobileLocation"));
        List<JsonObject> cities = new ArrayList<>();
        for (String[] city : CITIES) {
            if (lots(backend).stream().noneMatch(lot -> lot.get("cityCode").getAsString().equals(city[0]))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("cityCode", city[0]);
            item.addProperty("zhName", city[1]);
            item.addProperty("enName", city[2]);
            cities.add(city[0].equals(current) ? 0 : cities.size(), item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("index", 0);
        data.add("cityCodeList", GSON.toJsonTree(cities));
        return ok(data);
    }

    /**
     * The lots of a city (the request's city code, else the city of the lot nearest to the place
     * searched) whose name holds the keywords, one page of them, as the gzip-compressed
     * ParkingCollection that the SDK reads: each with its floors open to valet parking, its spots,
     * its place and its distance from the phone, under its city's name.
     */
    private static MockResponse parkingAreas(RecordedRequest request, BackendServer backend) throws IOException {
        JsonObject body = body(request);
        String code = string(body, "cityCode");
        String[] city = city(code == null || code.isEmpty() ? nearestCity(backend, body.getAsJsonObject("searchLocation")) : code);
        String words = string(body, "searchKeyWords");
        String keyword = words == null ? "" : words.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lot : lots(backend)) {
            if (city != null && lot.get("cityCode").getAsString().equals(city[0])
                    && lot.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(lot);
            }
        }
        found.sort((a, b) -> a.get("mapId").getAsString().compareTo(b.get("mapId").getAsString()));
        int size = Math.max(1, body.get("pageSize").getAsInt());
        int from = Math.min(found.size(), (Math.max(1, body.get("pageNum").getAsInt()) - 1) * size);
        ParkingCollectionProto.ParkingCollection.Builder collection = ParkingCollectionProto.ParkingCollection
                .newBuilder().setCode(0).setTotal(found.size()).setPageSize(size)
                .setTotalPages((found.size() + size - 1) / size);
        if (city != null) {
            collection.setCityCode(city[0]).setCityName(city[1]);
        }
        for (JsonObject lot : found.subList(from, Math.min(found.size(), from + size))) {
            AvpMapProto2.UnitedPatch patch = lot(lot.get("mapId").getAsString());
            ParkingCollectionProto.ParkingInfo.Builder info = ParkingCollectionProto.ParkingInfo.newBuilder()
                    .setPatchId(lot.get("patchId").getAsLong()).setPatchVersion("1")
                    .setPoiName(lot.get("name").getAsString())
                    .setTotalParkingSpots(patch.getParkingspotsCount()).setTotalFloors(2)
                    .setDistance(String.format(Locale.ROOT, "%.1fkm",
                            metres(lot, body.getAsJsonObject("mobileLocation")) / 1000))
                    .setPosition(ParkingCollectionProto.Point.newBuilder()
                            .setLatitude(lot.get("latitude").getAsDouble())
                            .setLongitude(lot.get("longitude").getAsDouble()));
            // Floors are named as the app names a floor id (DataUtil.floorIdToName: id 0 is L1).
            for (int layer : patch.getUnmanedInfo().getActivateLayersList()) {
                info.addAvailableLayers(layer).addAvailableFloors("L" + (layer + 1));
            }
            collection.addParkingInfos(info);
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(collection.build().toByteArray());
        }
        return new MockResponse().setResponseCode(200).setBody(new Buffer().write(zipped.toByteArray()));
    }

    // ---------------------------------------------------------------- the car's path

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> store(BackendServer backend, String key) {
        return (Map<String, JsonObject>) backend.store.computeIfAbsent(key, k -> new ConcurrentHashMap<String, JsonObject>());
    }

    /** Where the car stands: where it last parked or stopped, else the centre of its lot's first spot. */
    static JsonObject position(BackendServer backend, String vehicleId) {
        return store(backend, POSITIONS).computeIfAbsent(vehicleId, car -> {
            AvpMapProto2.UnitedParkingSpot spot = lot(mapIdOf(car)).getParkingspots(0);
            JsonObject position = centre(spot.getPointsList());
            position.addProperty("floor", spot.getLayers(0));
            return position;
        });
    }

    private static JsonObject centre(List<AvpMapBaseProto.Point_> points) {
        double x = 0;
        double y = 0;
        for (AvpMapBaseProto.Point_ point : points) {
            x += point.getX() / points.size();
            y += point.getY() / points.size();
        }
        return xy(x, y);
    }

    private static double distance(JsonObject a, JsonObject b) {
        return Math.hypot(a.get("x").getAsDouble() - b.get("x").getAsDouble(), a.get("y").getAsDouble() - b.get("y").getAsDouble());
    }

    private static JsonObject xy(double x, double y) {
        JsonObject point = new JsonObject();
        point.addProperty("x", x);
        point.addProperty("y", y);
        point.addProperty("z", 0);
        return point;
    }

    /**
     * The car's path to the target the request names, on the car's lot: over the fewest of the
     * lot's vector roads that follow each other, from where the car stands on a road (in a spot,
     * the start of the road out of it; on the driving road, where a summon left it, or anywhere
     * along a road, where an exit stopped it, that road either way) to the road into the target (of the roads on the target's floor that the car
     * can reach, the road ending nearest the centre of its points: a park's spot, or a summon's
     * stretch of road, which only a road ending on the road leads to, never one into a spot),
     * over the ramp where the target is on the other floor; refused where no road leads there.
     * A summon's car that stands on the target's stretch already stays where it stands: its path
     * is its own point alone, on no road, of 0 m. The car keeps the path to drive it when it is
     * started.
     */
    private static MockResponse calculatePath(RecordedRequest request, BackendServer backend) {
        if (!authorized(request, backend)) {
            return new MockResponse().setResponseCode(401);
        }
        String vehicleId = vehicle(request);
        JsonObject body = body(request);
        JsonArray target = body.has("targetPoint") && body.get("targetPoint").isJsonArray()
                ? body.getAsJsonArray("targetPoint") : new JsonArray();
        if (!mapIdOf(vehicleId).equals(string(body, "mapId")) || target.size() == 0 || !body.has("targetFloor")) {
            return fail(PARAMETER, "no target on the car's lot");
        }
        int floor = body.get("targetFloor").getAsInt();
        JsonObject car = position(backend, vehicleId);
        List<AvpMapProto2.VectorRoad> roads = lot(mapIdOf(vehicleId)).getVectorRoadsList();
        if (roadsOf(vehicleId, floor).isEmpty()) {
            return fail(NO_PATH, "no path to the target's floor");
        }
        List<AvpMapBaseProto.Point_> targetPoints = new ArrayList<>();
        for (JsonElement point : target) {
            JsonObject p = point.getAsJsonObject();
            targetPoints.add(point(p.get("x").getAsDouble(), p.get("y").getAsDouble()));
        }
        JsonObject end = centre(targetPoints);
        // The app asks for a summon's path in scene 2 (or 0), a park's in 1 (WebApi.postCalculateAvpPath).
        JsonElement scene = body.get("scene");
        boolean summon = scene != null && scene.isJsonPrimitive() && scene.getAsInt() != 1;
        boolean stays = summon && car.get("floor").getAsInt() == floor && IntStream.range(1, targetPoints.size())
                .anyMatch(i -> between(targetPoints.get(i - 1), targetPoints.get(i), car));
        List<AvpMapProto2.VectorRoad> firsts = roadsOf(vehicleId, car.get("floor").getAsInt());
        firsts.removeIf(road -> ahead(road, car) < 0);
        // Breadth first over the next roads, each road keeping the one it was reached from (a first road itself).
        Map<Long, AvpMapProto2.VectorRoad> from = new HashMap<>();
        firsts.forEach(road -> from.put(road.getId(), road));
        Deque<AvpMapProto2.VectorRoad> open = new ArrayDeque<>(firsts);
        while (!open.isEmpty()) {
            AvpMapProto2.VectorRoad road = open.poll();
            for (AvpMapProto2.VectorRoad next : roads) {
                if (road.getNextRoadsIdList().contains(next.getId()) && from.putIfAbsent(next.getId(), road) == null) {
                    open.add(next);
                }
            }
        }
        // The road into the target: of the roads on its floor that the car can reach (for a summon,
        // of those that end on the road, not in a spot), the one ending nearest it.
        List<AvpMapProto2.UnitedParkingSpot> spots = lot(mapIdOf(vehicleId)).getParkingspotsList();
        List<AvpMapProto2.VectorRoad> reachable = roadsOf(vehicleId, floor);
        reachable.removeIf(road -> !from.containsKey(road.getId())
                || summon && spots.stream().anyMatch(spot -> distance(centre(spot.getPointsList()), endOf(road)) < 0.01));
        AvpMapProto2.VectorRoad last = nearest(reachable, end);
        Deque<AvpMapProto2.VectorRoad> onPath = new ArrayDeque<>();
        if (!stays) {
            if (last == null) {
                return fail(PLANNING_FAILED, "no road to the target");
            }
            // A spot that no road leads into (the lot's closed spot) can't be reached.
            JsonObject into = endOf(last);
            for (AvpMapProto2.UnitedParkingSpot spot : spots) {
                JsonObject centre = centre(spot.getPointsList());
                if (distance(centre, end) < 0.01 && distance(centre, into) >= 0.01) {
                    return fail(PLANNING_FAILED, "no road into the target");
                }
            }
            for (AvpMapProto2.VectorRoad road = last; onPath.isEmpty()
                    || from.get(onPath.peekFirst().getId()).getId() != onPath.peekFirst().getId();
                    road = from.get(road.getId())) {
                onPath.addFirst(road);
            }
        }
        // The roads' points in driving order from the car on, each road starting where the one before it ends.
        JsonArray points = new JsonArray();
        JsonArray roadIds = new JsonArray();
        JsonArray pointRoads = new JsonArray();
        points.add(xy(car.get("x").getAsDouble(), car.get("y").getAsDouble()));
        pointRoads.add(stays ? null : onPath.peekFirst().getId());
        for (AvpMapProto2.VectorRoad road : onPath) {
            for (int i = road == onPath.peekFirst() ? ahead(road, car) : 1; i < road.getPointsCount(); i++) {
                points.add(xy(road.getPoints(i).getX(), road.getPoints(i).getY()));
                pointRoads.add(road.getId());
            }
            roadIds.add(road.getId());
        }
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            JsonObject a = points.get(i - 1).getAsJsonObject();
            JsonObject b = points.get(i).getAsJsonObject();
            distance += Math.hypot(b.get("x").getAsDouble() - a.get("x").getAsDouble(),
                    b.get("y").getAsDouble() - a.get("y").getAsDouble());
        }
        JsonObject path = new JsonObject();
        path.addProperty("pathId", next(backend));
        path.addProperty("distance", Math.round(distance));
        path.add("pointList", points);
        path.add("roadIdList", roadIds);
        path.add("startPoint", xy(car.get("x").getAsDouble(), car.get("y").getAsDouble()));
        path.add("targetPoint", end);
        JsonObject kept = path.deepCopy();
        kept.addProperty("floor", floor);
        kept.add("scene", scene);
        // The road of each point (of the stretch that ends at it; the car's own point, the first
        // road's, none where the car stays), and how far the car has driven.
        kept.add("pointRoads", pointRoads);
        kept.addProperty("driven", 0d);
        store(backend, PATHS).put(vehicleId, kept);
        JsonArray data = new JsonArray();
        data.add(path);
        return ok(data);
    }

    /** The vector roads of the car's lot on the floor. */
    private static List<AvpMapProto2.VectorRoad> roadsOf(String vehicleId, int floor) {
        List<AvpMapProto2.VectorRoad> roads = new ArrayList<>();
        for (AvpMapProto2.VectorRoad road : lot(mapIdOf(vehicleId)).getVectorRoadsList()) {
            if (road.getLayersList().contains(floor)) {
                roads.add(road);
            }
        }
        return roads;
    }

    /**
     * The road's point that the car drives to next: the end of the stretch of the road that the
     * car stands on; -1 where it stands off the road or at its end.
     */
    private static int ahead(AvpMapProto2.VectorRoad road, JsonObject car) {
        for (int i = 1; i < road.getPointsCount(); i++) {
            if (between(road.getPoints(i - 1), road.getPoints(i), car)
                    && distance(car, xy(road.getPoints(i).getX(), road.getPoints(i).getY())) >= 0.01) {
                return i;
            }
        }
        return -1;
    }

    /** Where the road ends: its last point. */
    private static JsonObject endOf(AvpMapProto2.VectorRoad road) {
        AvpMapBaseProto.Point_ point = road.getPoints(road.getPointsCount() - 1);
        return xy(point.getX(), point.getY());
    }

    /** Whether the point lies on the stretch from a to b. */
    private static boolean between(AvpMapBaseProto.Point_ a, AvpMapBaseProto.Point_ b, JsonObject point) {
        JsonObject from = xy(a.getX(), a.getY());
        JsonObject to = xy(b.getX(), b.getY());
        return distance(from, point) + distance(point, to) - distance(from, to) < 0.01;
    }

    /** The road whose last point is nearest to the point. */
    private static AvpMapProto2.VectorRoad nearest(List<AvpMapProto2.VectorRoad> roads, JsonObject to) {
        AvpMapProto2.VectorRoad best = null;
        double bestDistance = Double.MAX_VALUE;
        for (AvpMapProto2.VectorRoad road : roads) {
            AvpMapBaseProto.Point_ point = road.getPoints(road.getPointsCount() - 1);
            double distance = Math.hypot(point.getX() - to.get("x").getAsDouble(), point.getY() - to.get("y").getAsDouble());
            if (distance < bestDistance) {
                best = road;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * Keeps the protect data that the phone syncs for the car before it asks for a path: accepted
     * (e2e code 0, handed to the car) when its terminal certificate is one that the car cloud
     * issued for this car (BusinessVehicleRoutes.protectCert), else refused (e2e code 1).
     */
    @SuppressWarnings("unchecked")
    private static MockResponse syncCert(RecordedRequest request, BackendServer backend) {
        if (!authorized(request, backend)) {
            return new MockResponse().setResponseCode(401);
        }
        String vehicleId = vehicle(request);
        JsonObject body = body(request);
        Map<String, String> certificates = (Map<String, String>) backend.store.get(
                BusinessVehicleRoutes.PROTECT_CERTS + vehicleId);
        String terminal = string(body, "terminalCERT");
        boolean issued = certificates != null && terminal != null && certificates.containsValue(terminal);
        if (issued) {
            store(backend, SYNCED_CERTS).put(vehicleId, body);
        }
        JsonObject data = new JsonObject();
        data.addProperty("e2eResErrorCode", issued ? 0 : 1);
        data.addProperty("sendVehicleRes", issued);
        data.addProperty("remoteErrorCode", 0);
        data.addProperty("transId", request.getHeader("transId"));
        return ok(data);
    }

    // ---------------------------------------------------------------- the car's state messages

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> states(BackendServer backend) {
        return (Map<String, JsonObject>) backend.store.computeIfAbsent(STATES, k -> new ConcurrentHashMap<String, JsonObject>());
    }

    /**
     * The state socket: each command the phone sends, signed for the car (see signed), a new one
     * (AVP.PARKING.COMMAND.NEW) or a single one (AVP.PARKING.COMMAND.SING, as the phone sends its
     * exit), is acknowledged with its header (and its cmdType, if it has one), and moves the car's
     * state, which is then pushed: a start
     * (operation 1) starts the task of the car's path, a park or a summon, both in valet mode
     * (avpMode 1, AvpMode.MODE_AVP) (avpState 4,
     * cruising), a pause (2) pauses the cruise (28), a continue (3) resumes it, and a stop (4, the
     * phone's exit) ends it (0) with a task-done message, the car standing where it stopped (see stop). A started or continued task drives the car along its path into the spot (see drive). When the link opens the car reports its state (at rest: standby, in P), and it reports its lot's map id every second. A plain request for a path that names no call is not found.
     */
    private static MockResponse webSocket(RecordedRequest request, BackendServer backend) {
        if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().setResponseCode(404)
                    .setBody("{\"code\":\"404\",\"msg\":\"no such call: " + request.getPath() + "\"}");
        }
        String vehicleId = vehicle(request);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            private final AtomicReference<ScheduledFuture<?>> mapReport = new AtomicReference<>();

            /**
             * The car reports its state when the link opens: a car in a task its task's state, a
             * car at rest that it stands in P, ready for a task (standby, 1). It reports the lot's
             * map it is in every second while the socket is open.
             */
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                JsonObject last = states(backend).get(vehicleId);
                if (last == null || last.get("avpMissionState").getAsInt() == 0) {
                    JsonObject drive = new JsonObject();
                    drive.addProperty("gear", "P");
                    drive.addProperty("speed", 0);
                    webSocket.send(envelope("AVP.DRIVING.UPDATE", drive));
                    last = state(backend, vehicleId, 1, last == null ? 1 : last.get("avpMode").getAsInt());
                }
                webSocket.send(envelope("AVP.STATE.UPDATE", last));
                JsonObject map = new JsonObject();
                map.addProperty("mapId", mapIdOf(vehicleId));
                mapReport.set(CAR.scheduleAtFixedRate(() -> webSocket.send(envelope("AVP.MAP.ID", map)),
                        0, 1, TimeUnit.SECONDS));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                mapReport.get().cancel(false);
                webSocket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (mapReport.get() != null) {
                    mapReport.get().cancel(false);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                String instruction = string(message, "instruction");
                if ("AVP.TASK.DONE.CONFIRM".equals(instruction)) {
                    store(backend, UNCONFIRMED).remove(vehicleId);
                }
                // A new command, or a single one (the phone sends its exit so, without a cmdType).
                if (!"AVP.PARKING.COMMAND.NEW".equals(instruction) && !"AVP.PARKING.COMMAND.SING".equals(instruction)) {
                    return;
                }
                JsonObject payload = message.getAsJsonObject("payload");
                // The car carries out only the commands signed for it (see signed).
                if (!signed(backend, vehicleId, payload)) {
                    return;
                }
                JsonObject header = payload.getAsJsonObject("header");
                int operation = payload.get("operation").getAsInt();

                JsonObject ack = new JsonObject();
                ack.add("header", header);
                if (payload.has("cmdType")) {
                    ack.add("cmdType", payload.get("cmdType"));
                }
                webSocket.send(envelope("AVP.VEHICLE.ACK", ack));

                int avpState = operation == 1 || operation == 3 ? 4 : operation == 2 ? 28 : 0;
                // A continue (3), pause or stop keeps the mode of the task that the start (1) set.
                JsonObject last = states(backend).get(vehicleId);
                JsonObject state = state(backend, vehicleId, avpState,
                        operation == 1 || last == null ? 1 : last.get("avpMode").getAsInt());
                states(backend).put(vehicleId, state);
                webSocket.send(envelope("AVP.STATE.UPDATE", state));
                if (operation == 4) {
                    stop(backend, vehicleId);
                    webSocket.send(envelope("AVP.TASK.DONE", new JsonObject()));
                }
                if (avpState == 4) {
                    CAR.schedule(() -> drive(webSocket, backend, vehicleId, state),
                            store(backend, PATHS).containsKey(vehicleId) ? 1000L : DRIVE_MILLIS, TimeUnit.MILLISECONDS);
                }
            }
        });
    }

    /**
     * The car's state message: its state, the mode of its task and, while the task lasts, its kind
     * (AvpCommandCode): a park into a spot (2) or a summon (4), by the scene of its path (see park);
     * the car never roams to another spot (3).
     */
    private static JsonObject state(BackendServer backend, String vehicleId, int avpState, int avpMode) {
        JsonObject state = new JsonObject();
        state.addProperty("avpState", avpState);
        state.addProperty("avpMode", avpMode);
        JsonElement scene = store(backend, PATHS).getOrDefault(vehicleId, new JsonObject()).get("scene");
        boolean task = avpState != 0 && avpState != 1 && scene != null && scene.isJsonPrimitive();
        state.addProperty("avpCommandCode", !task ? 0 : scene.getAsInt() == 1 ? 2 : 4);
        // A cruise that the phone paused (28) is a paused cruise (5).
        state.addProperty("avpCoopDriveState", avpState == 28 ? 5 : 0);
        state.addProperty("avpMissionState", avpState == 0 || avpState == 1 ? 0 : 2);
        state.addProperty("raState", 0);
        // VPD is a paid package: authorised only for a car whose purchase is stored.
        state.addProperty("vpdFsmAuthorized", backend.store.containsKey(RpaRoutes.PACKAGES + vehicleId) ? 1 : 0);
        return state;
    }

    /**
     * Whether a command's protect data carries a signature (SHA256withRSA, Base64) by a key for
     * which the car cloud issued a protect certificate for this car (BusinessVehicleRoutes.protectCert).
     */
    @SuppressWarnings("unchecked")
    private static boolean signed(BackendServer backend, String vehicleId, JsonObject payload) {
        Map<String, String> certificates = (Map<String, String>) backend.store.get(
                BusinessVehicleRoutes.PROTECT_CERTS + vehicleId);
        String data = string(payload, "protectData");
        String signInfo = string(payload, "signInfo");
        if (certificates == null || data == null || signInfo == null) {
            return false;
        }
        for (String pem : certificates.values()) {
            try {
                Signature check = Signature.getInstance("SHA256withRSA");
                check.initVerify(CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.UTF_8))));
                check.update(data.getBytes(StandardCharsets.UTF_8));
                if (check.verify(Base64.getDecoder().decode(signInfo))) {
                    return true;
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // Not signed by this certificate's key.
            }
        }
        return false;
    }

    /**
     * A second of the car's drive along its path, on from where it stood on it, while the state the
     * drive goes on from is still the car's state (no pause or stop came since): it reports where
     * it is now (AVP.NAVI.UPDATE: on the road it is on, heading along it; the path keeps the report)
     * and drives on a second
     * later; on a park's last road, into the spot, it reports that it parks in (10; again once a
     * continue goes on after a pause there), the state the drive then goes on from; at the path's end it
     * stops and parks a second later (see park). A car given no path, or a path of its own point
     * alone (a summon to where it stands), parks (or ends its summon) where it stands.
     */
    private static void drive(WebSocket webSocket, BackendServer backend, String vehicleId, JsonObject driving) {
        JsonObject path = store(backend, PATHS).get(vehicleId);
        if (path == null || states(backend).get(vehicleId) != driving || path.getAsJsonArray("pointList").size() < 2) {
            park(webSocket, backend, vehicleId, driving);
            return;
        }
        double driven = path.get("driven").getAsDouble() + METRES_A_SECOND;
        path.addProperty("driven", driven);
        JsonArray points = path.getAsJsonArray("pointList");
        double left = driven;
        for (int i = 1; i < points.size(); i++) {
            JsonObject from = points.get(i - 1).getAsJsonObject();
            JsonObject to = points.get(i).getAsJsonObject();
            double dx = to.get("x").getAsDouble() - from.get("x").getAsDouble();
            double dy = to.get("y").getAsDouble() - from.get("y").getAsDouble();
            double length = Math.hypot(dx, dy);
            boolean atEnd = i == points.size() - 1 && left >= length;
            if (left < length || atEnd) {
                double part = Math.min(left, length) / length;
                // A park's car parks in (10) while it drives its path's last road, into the spot.
                JsonArray roads = path.getAsJsonArray("pointRoads");
                JsonObject parkingIn = driving.deepCopy();
                parkingIn.addProperty("avpState", 10);
                JsonElement scene = path.get("scene");
                boolean parksIn = driving.get("avpState").getAsInt() == 4 && scene != null && scene.isJsonPrimitive()
                        && scene.getAsInt() == 1 && roads.get(i).equals(roads.get(roads.size() - 1))
                        && states(backend).computeIfPresent(vehicleId, (car, now) -> now == driving ? parkingIn : now) == parkingIn;
                if (parksIn) {
                    webSocket.send(envelope("AVP.STATE.UPDATE", parkingIn));
                }
                JsonObject state = parksIn ? parkingIn : driving;
                JsonObject navi = new JsonObject();
                navi.add("point", xy(from.get("x").getAsDouble() + dx * part, from.get("y").getAsDouble() + dy * part));
                navi.addProperty("direction", Math.atan2(dy, dx));
                navi.add("roadIdCurrent", roads.get(i));
                webSocket.send(envelope("AVP.NAVI.UPDATE", navi));
                path.add("reported", navi);
                Runnable next = atEnd ? () -> park(webSocket, backend, vehicleId, state)
                        : () -> drive(webSocket, backend, vehicleId, state);
                CAR.schedule(next, 1, TimeUnit.SECONDS);
                return;
            }
            left -= length;
        }
    }

    /**
     * The car is in its spot when the state the drive last went on from is still the car's state (no
     * pause or stop came since): the task is finished (13; a summon's path ends in a finished
     * cruise, 5), the car takes its pictures, stands at
     * the end of its path (which drive last reported), and the task is done.
     */
    private static void park(WebSocket webSocket, BackendServer backend, String vehicleId, JsonObject driving) {
        JsonObject finished = driving.deepCopy();
        // The app asks for a summon's path in scene 2 (or 0), a park's in 1 (WebApi.postCalculateAvpPath).
        JsonElement scene = store(backend, PATHS).getOrDefault(vehicleId, new JsonObject()).get("scene");
        finished.addProperty("avpState", scene != null && scene.isJsonPrimitive() && scene.getAsInt() != 1 ? 5 : 13);
        finished.addProperty("avpMissionState", 0);
        if (states(backend).computeIfPresent(vehicleId, (car, now) -> now == driving ? finished : now) != finished) {
            return;
        }
        parked(backend).put(vehicleId, System.currentTimeMillis());
        // It stands at the end of the path it was given (its last point), if it was given one.
        JsonObject path = store(backend, PATHS).remove(vehicleId);
        if (path != null) {
            JsonArray points = path.getAsJsonArray("pointList");
            JsonObject position = points.get(points.size() - 1).getAsJsonObject().deepCopy();
            position.add("floor", path.get("floor"));
            store(backend, POSITIONS).put(vehicleId, position);
        }
        webSocket.send(envelope("AVP.STATE.UPDATE", finished));
        store(backend, UNCONFIRMED).put(vehicleId, finished);
        taskDone(webSocket, backend, vehicleId);
    }

    /**
     * A stopped task's car stands where its drive last reported it (see drive), on the road and
     * heading it reported, on the floor of that road (the target's, on the ramp), and has no path
     * any more.
     */
    private static void stop(BackendServer backend, String vehicleId) {
        JsonObject path = store(backend, PATHS).remove(vehicleId);
        if (path == null || !path.has("reported")) {
            return;
        }
        JsonObject navi = path.getAsJsonObject("reported");
        long roadId = navi.get("roadIdCurrent").getAsLong();
        AvpMapProto2.VectorRoad road = lot(mapIdOf(vehicleId)).getVectorRoadsList().stream()
                .filter(way -> way.getId() == roadId).findFirst().orElseThrow();
        int floor = path.get("floor").getAsInt();
        JsonObject position = navi.getAsJsonObject("point").deepCopy();
        position.addProperty("floor", road.getLayersList().contains(floor) ? floor : road.getLayers(0));
        position.add("roadIdCurrent", navi.get("roadIdCurrent"));
        position.add("direction", navi.get("direction"));
        store(backend, POSITIONS).put(vehicleId, position);
    }

    /**
     * The car tells the phone that its task is done, and again each second until the phone
     * confirms it (AVP.TASK.DONE.CONFIRM) or the link closes: the phone hears it only once its
     * finish page is open, which the finished state opens.
     */
    private static void taskDone(WebSocket webSocket, BackendServer backend, String vehicleId) {
        if (store(backend, UNCONFIRMED).containsKey(vehicleId)
                && webSocket.send(envelope("AVP.TASK.DONE", new JsonObject()))) {
            CAR.schedule(() -> taskDone(webSocket, backend, vehicleId), 1, TimeUnit.SECONDS);
        }
    }

    private static String envelope(String instruction, JsonObject payload) {
        JsonObject message = new JsonObject();
        message.addProperty("instruction", instruction);
        message.add("payload", payload);
        message.addProperty("timestamp", LAST_STAMP.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1_000_000L)));
        return message.toString();
    }
}
