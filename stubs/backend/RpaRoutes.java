package backend;

import static backend.Routes.body;
import static backend.Routes.digest;
import static backend.Routes.pack;
import static backend.Routes.string;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The calls of the Ads SDK's remote parking, remote driving and EPA features and of its feedback
 * (DDI) service: the vehicle token for a user token, the car's data and conditions, the access id of
 * a phone, the RTSA room of the remote video, the car feedback trigger, and the registration and
 * finish of a log upload with the upload itself (a PUT to the object host that the registration
 * names). State is kept in the store under "rpa-epa:vtoken:<vToken>" (the user token it was made
 * for), "rpa-epa:access:<vehicleId>" (the phone that holds the car), "rpa-epa:upload:<uploadId>"
 * and "rpa-epa:object:<bucket>/<key>" (the bytes put).
 */
public final class RpaRoutes {
    /** Hosts of the remote parking cloud by environment (AdsConstant, ddi_*_ads_cloud_host). */
    static final String[] CLOUD_HOSTS = {"ads-cloud-gamma.example", "ads-cloud-pre.example", "ads-cloud.example"};
    /** Hosts of the log upload service by environment (ddi_*_upload). */
    static final String[] UPLOAD_HOSTS = {"ddi-upload-gamma.example", "ddi-upload-pre.example", "ddi-upload.example"};
    /** The object host that upload registrations name. */
    static final String OBJECT_HOST = "obs.ddi.example";
    static final String BUCKET = "ddi-logs";

    static final String AUTH_SUCCESS = "mobile.service.auth.010000";
    static final String AUTH_FAILED = "mobile.service.auth.040022";
    static final String MGMT_SUCCESS = "mobile.rpa.mgment.010000";
    static final String MGMT_UNAUTHORIZED = "mobile.rpa.mgment.040001";
    static final String UPLOAD_SUCCESS = "base.basicservice.vocean.010000";
    static final String UPLOAD_UNKNOWN = "base.basicservice.vocean.040004";

    private RpaRoutes() {
    }

    /** Store key of a car's bought packages, followed by the car's id. */
    static final String PACKAGES = "rpa-epa:packages:";

    static void register(BackendServer backend) {
        for (String host : CLOUD_HOSTS) {
            backend.route(host, "/mobile/auth/v1/user/getVTokenByUToken", RpaRoutes::vToken);
            backend.route(host, "/mobile/rpa-mgment/external/v1/vehicle/info", RpaRoutes::vehicleInfo);
            backend.route(host, "/mobile/rpa-mgment/external/v1/device/accessId", RpaRoutes::accessId);
            backend.route(host, "/mobile/rpa-mgment/v1/vehicle/conditions", RpaRoutes::conditions);
            backend.route(host, "/mobile/rpa-mgment/v1/epa/signature", RpaRoutes::rtcRoom);
            backend.route(host, "/mobile/external/v1/vehicle-event/feedback", RpaRoutes::feedback);
            backend.route(host, "/mobile/rpa-mgment/websocket", RpaRoutes::carRelay);
        }
        for (String host : UPLOAD_HOSTS) {
            backend.route(host, "/newocean/external/v3/file/upload/register", RpaRoutes::registerUpload);
            backend.route(host, "/newocean/external/v3/file/upload/finish", RpaRoutes::finishUpload);
        }
        backend.route(OBJECT_HOST, "/", RpaRoutes::putObject);
        // The SDK's feature list (Ads.getAvailableFeatureList) goes to the UAVP host, after the UAVP
        // vehicle token (UavpRoutes.vToken).
        backend.route(UavpRoutes.HOST, "/mobile/foundation-service/v1/fusionCondtions/get", RpaRoutes::fusionConditions);
        // The car-search (SVS) service's availability and its valet parking pre-check, on the
        // valet hosts of the SDK's host configuration (uavpConfig.json), after the UAVP vehicle token.
        for (String host : new String[] {UavpRoutes.VALET_HOST, "valet-pre.vehicle-cloud.example",
                "valet-gamma.vehicle-cloud.example"}) {
            backend.route(host, "/mobile/vehicle-search/v1/availability/get", RpaRoutes::svsAvailability);
            backend.route(host, "/mobile/smart-vehicle-search/v1/vehicle/conditions/get", RpaRoutes::svsVehicleConditions);
        }
        // The KPI reports of the SDK (KpiLog): the UAVP host (WebUrl.KPI_REPORT_URL) and the app's
        // own host (AppViewModel's KPI init).
        for (String host : new String[] {UavpRoutes.HOST, "mobile.adsapp.example"}) {
            backend.route(host, "/mobile/content-mgmt/v1/ddi/upload", RpaRoutes::kpiReport);
        }
    }

    /**
     * A batch of KPI events: refused with the token-expired code (100012) without both tokens, else
     * kept under "rpa-epa:kpi:<service_tag>" (the events body as sent) and acknowledged with data
     * true, after which the SDK deletes its log files.
     */
    static MockResponse kpiReport(RecordedRequest request, BackendServer backend) throws Exception {
        String authorization = request.getHeader("authorization");
        String userAccessToken = request.getHeader("userAccessToken");
        if (authorization == null || authorization.isEmpty() || userAccessToken == null || userAccessToken.isEmpty()) {
            JsonObject expired = new JsonObject();
            expired.addProperty("code", "100012");
            expired.addProperty("data", false);
            return new MockResponse().setBody(expired.toString());
        }
        JsonObject body = body(request);
        JsonObject header = body.has("events_header") ? body.getAsJsonObject("events_header") : new JsonObject();
        String tag = string(header, "service_tag");
        @SuppressWarnings("unchecked")
        java.util.List<String> reports = (java.util.List<String>) backend.store.computeIfAbsent(
                "rpa-epa:kpi:" + tag, k -> new java.util.concurrent.CopyOnWriteArrayList<String>());
        reports.add(string(body, "events_body"));
        JsonObject ok = new JsonObject();
        ok.addProperty("code", "0");
        ok.addProperty("data", true);
        return new MockResponse().setBody(ok.toString());
    }

    /**
     * The features of the car of the request (cvehicleId), for a caller with a UAVP vehicle token:
     * the licences bought (advancedBag, progressBag, VPD) and the permissions. A car has bought no
     * packages until a purchase is stored for it (buyPackages), so only the basic surround view is
     * allowed.
     */
    static MockResponse fusionConditions(RecordedRequest request, BackendServer backend) throws Exception {
        if (!UavpRoutes.authorized(request, backend)) {
            return pack(AUTH_FAILED, "vToken is not valid", null);
        }
        String vehicleId = request.getHeader("cvehicleId");
        boolean bought = bought(backend, vehicleId);
        JsonObject license = new JsonObject();
        license.addProperty("advancedBag", bought);
        license.addProperty("progressBag", bought);
        license.addProperty("VPD", bought);
        JsonObject permission = new JsonObject();
        permission.addProperty("isRemoteAvpReady", bought);
        permission.addProperty("isCrossLayerReady", bought);
        permission.addProperty("parkingPaymentPermission", false);
        permission.addProperty("svsBasicPermission", true);
        permission.addProperty("svsAdvancedPermission", bought);
        permission.addProperty("valetChargePermission", bought);
        JsonObject privacy = new JsonObject();
        privacy.addProperty("location", true);
        JsonObject data = new JsonObject();
        data.add("license", license);
        data.add("permission", permission);
        data.add("privacy", privacy);
        data.addProperty("inVcWhiteList", bought);
        return pack(MGMT_SUCCESS, "success", data);
    }

    /**
     * Stores that the car has bought the SDK's packages. The purchase is made in the vehicle
     * cloud's shop, outside the app, so only a test's own call stores it.
     */
    public static void buyPackages(BackendServer backend, String vehicleId) {
        backend.store.put(PACKAGES + vehicleId, Boolean.TRUE);
    }

    private static boolean bought(BackendServer backend, String vehicleId) {
        return vehicleId != null && backend.store.containsKey(PACKAGES + vehicleId);
    }

    /**
     * Whether car search is open for the car of the request (cVehicleId): open for every car the
     * caller names, the advanced search only for a car that has bought its packages (buyPackages).
     * Refused with 401 without a vehicle token.
     */
    static MockResponse svsAvailability(RecordedRequest request, BackendServer backend) {
        if (!UavpRoutes.authorized(request, backend)) {
            return new MockResponse().setResponseCode(401);
        }
        String vehicleId = request.getHeader("cVehicleId");
        boolean named = vehicleId != null && !vehicleId.isEmpty();
        JsonObject data = new JsonObject();
        data.addProperty("isAuthed", named);
        data.addProperty("isAdvancedAuthed", named && bought(backend, vehicleId));
        return pack("010000", "success", data);
    }

    /**
     * Where the car of the request stands: in the lot of its AVP map (UavpRoutes.mapIdOf), where
     * valet parking is available when the car has bought its packages (buyPackages), and since
     * when it is parked there. Refused with 401 without a vehicle token.
     */
    static MockResponse svsVehicleConditions(RecordedRequest request, BackendServer backend) {
        if (!UavpRoutes.authorized(request, backend)) {
            return new MockResponse().setResponseCode(401);
        }
        String vehicleId = String.valueOf(request.getHeader("cVehicleId"));
        boolean bought = bought(backend, vehicleId);
        JsonObject data = new JsonObject();
        data.addProperty("mapSourceCode", 1);
        data.addProperty("mapId", UavpRoutes.mapIdOf(vehicleId));
        data.addProperty("isInArea", bought);
        data.addProperty("isAvailable", bought);
        data.addProperty("timestamp", System.currentTimeMillis());
        // The car stands in its lot (UavpRoutes.lotOf) on the road map; its park time is when it
        // last parked (in milliseconds), for a car that has parked.
        JsonObject lot = UavpRoutes.lotOf(backend, UavpRoutes.mapIdOf(vehicleId));
        JsonObject position = new JsonObject();
        position.add("latitude", lot.get("latitude"));
        position.add("longitude", lot.get("longitude"));
        data.add("parkPositionSd", position);
        Long parkedAt = UavpRoutes.parked(backend).get(vehicleId);
        if (parkedAt != null) {
            data.addProperty("parkTime", String.valueOf(parkedAt));
        }
        return pack("010000", "success", data);
    }

    /** A vehicle token for the user token in the body (or, from the feedback service, the headers). */
    static MockResponse vToken(RecordedRequest request, BackendServer backend) throws Exception {
        JsonObject body = body(request);
        String uToken = body.has("uToken") && !body.get("uToken").isJsonNull() ? body.get("uToken").getAsString()
                : request.getHeader("uToken");
        if (uToken == null || uToken.isEmpty()) {
            return pack(AUTH_FAILED, "uToken is missing", null);
        }
        String vToken = "VT-" + digest(uToken + "|" + string(body, "vehicleType"));
        backend.store.put("rpa-epa:vtoken:" + vToken, uToken);
        JsonObject data = new JsonObject();
        data.addProperty("vToken", vToken);
        return pack(AUTH_SUCCESS, "success", data);
    }

    /** The car of the request's cvehicleId header, for a caller with a vehicle token. */
    static MockResponse vehicleInfo(RecordedRequest request, BackendServer backend) throws Exception {
        if (!authorized(request, backend)) {
            return pack(MGMT_UNAUTHORIZED, "vToken is not valid", null);
        }
        String vehicleId = request.getHeader("cvehicleId");
        JsonObject data = new JsonObject();
        data.addProperty("vehicleId", vehicleId);
        data.addProperty("online", true);
        // Cars of a known type run parking and driving over the cloud link; others none.
        com.google.gson.JsonArray functions = new com.google.gson.JsonArray();
        String vehicleType = request.getHeader("vehicleType");
        if (vehicleType != null && !vehicleType.isEmpty()) {
            functions.add("RPA");
            functions.add("RDA");
        }
        data.add("wifiFunctions", functions);
        return pack(MGMT_SUCCESS, "success", data);
    }

    /** The access id of the phone (deviceUid header) for the car; the car is then held by that phone. */
    static MockResponse accessId(RecordedRequest request, BackendServer backend) throws Exception {
        if (!authorized(request, backend)) {
            return pack(MGMT_UNAUTHORIZED, "vToken is not valid", null);
        }
        String vehicleId = request.getHeader("cvehicleId");
        String deviceUid = request.getHeader("deviceUid");
        if (deviceUid == null || deviceUid.isEmpty()) {
            return pack("mobile.rpa.mgment.030001", "deviceUid is missing", null);
        }
        backend.store.put("rpa-epa:access:" + vehicleId, deviceUid);
        return pack(MGMT_SUCCESS, "success", "AC-" + digest(vehicleId + "|" + deviceUid).substring(0, 16));
    }

    /**
     * Whether the car can park remotely and whether another terminal holds it: a car whose access id
     * was last given to a device is held by that device.
     */
    static MockResponse conditions(RecordedRequest request, BackendServer backend) {
        if (!authorized(request, backend)) {
            return pack(MGMT_UNAUTHORIZED, "vToken is not valid", null);
        }
        String vehicleId = request.getHeader("cvehicleId");
        Object holder = backend.store.get("rpa-epa:access:" + vehicleId);
        JsonObject data = new JsonObject();
        data.addProperty("isRpaAvailable", vehicleId != null && !vehicleId.isEmpty());
        data.addProperty("isTerminalConnected", holder != null);
        return pack(MGMT_SUCCESS, "success", data);
    }

    /** The RTSA room of the car's camera stream: one room per car, a signature per request. */
    static MockResponse rtcRoom(RecordedRequest request, BackendServer backend) throws Exception {
        if (!authorized(request, backend)) {
            return pack(MGMT_UNAUTHORIZED, "vToken is not valid", null);
        }
        String vehicleId = request.getHeader("cvehicleId");
        JsonObject body = body(request);
        long now = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("appId", "rtsa-app");
        data.addProperty("roomId", "room-" + digest(String.valueOf(vehicleId)).substring(0, 12));
        data.addProperty("userId", "phone-" + digest(request.getHeader("authorization")).substring(0, 8));
        data.addProperty("token", digest(vehicleId + "|" + body + "|" + now));
        data.addProperty("cTime", now);
        return pack(MGMT_SUCCESS, "success", data);
    }

    /**
     * The cloud relay between the phone and the car (EPA): a web socket for a caller with a vehicle
     * token. What the phone sends is kept under "rpa-epa:relay:<vehicleId>" (binary frames as hex,
     * text heartbeats as they are); the socket itself is kept under "rpa-epa:relay-socket:<vehicleId>",
     * so that a test playing the car can send the car's frames down it.
     */
    static MockResponse carRelay(RecordedRequest request, BackendServer backend) {
        if (!authorized(request, backend)) {
            return new MockResponse().setResponseCode(401);
        }
        String vehicleId = String.valueOf(request.getHeader("cvehicleId"));
        @SuppressWarnings("unchecked")
        java.util.List<String> received = (java.util.List<String>) backend.store.computeIfAbsent(
                "rpa-epa:relay:" + vehicleId, k -> new java.util.concurrent.CopyOnWriteArrayList<String>());
        return new MockResponse().withWebSocketUpgrade(new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
                backend.store.put("rpa-epa:relay-socket:" + vehicleId, webSocket);
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                received.add(text);
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, okio.ByteString bytes) {
                received.add(bytes.hex());
            }
        });
    }

    /**
     * The car feedback trigger: for a caller with a vehicle token, the request body is kept under
     * "rpa-epa:feedback:<vehicleId>" in arrival order.
     */
    static MockResponse feedback(RecordedRequest request, BackendServer backend) {
        if (!authorized(request, backend)) {
            return pack(MGMT_UNAUTHORIZED, "vToken is not valid", null);
        }
        @SuppressWarnings("unchecked")
        java.util.List<String> triggers = (java.util.List<String>) backend.store.computeIfAbsent(
                "rpa-epa:feedback:" + request.getHeader("cvehicleId"), k -> new java.util.concurrent.CopyOnWriteArrayList<String>());
        triggers.add(request.getBody().readUtf8());
        return pack(MGMT_SUCCESS, "success", null);
    }

    /** Registers a log upload: temporary credentials and the object to put the file into. */
    static MockResponse registerUpload(RecordedRequest request, BackendServer backend) throws Exception {
        if (!authorized(request, backend)) {
            return pack("base.basicservice.vocean.040001", "vToken is not valid", null);
        }
        JsonObject body = body(request);
        String fileName = string(body, "fileName");
        if (fileName == null || fileName.isEmpty()) {
            return pack("base.basicservice.vocean.030001", "fileName is missing", null);
        }
        String uploadId = "UP-" + digest(fileName + "|" + System.nanoTime()).substring(0, 16);
        String objectKey = request.getHeader("cVehicleId") + "/" + fileName;
        Map<String, Object> upload = new ConcurrentHashMap<>();
        upload.put("objectKey", objectKey);
        upload.put("fileSize", body.has("fileSize") ? body.get("fileSize").getAsLong() : 0L);
        upload.put("status", "registered");
        backend.store.put("rpa-epa:upload:" + uploadId, upload);
        JsonObject data = new JsonObject();
        data.addProperty("uploadId", uploadId);
        data.addProperty("accessKeyID", "AK" + uploadId.substring(3, 11));
        data.addProperty("secretAccessKey", digest(uploadId));
        data.addProperty("securityToken", "ST-" + digest(uploadId + "|token").substring(0, 16));
        data.addProperty("endPoint", "https://" + OBJECT_HOST);
        data.addProperty("bucketName", BUCKET);
        data.addProperty("objectKey", objectKey);
        return pack(UPLOAD_SUCCESS, "success", data);
    }

    /** Ends a registered upload with its status; the object must have arrived for "success". */
    @SuppressWarnings("unchecked")
    static MockResponse finishUpload(RecordedRequest request, BackendServer backend) throws Exception {
        JsonObject body = body(request);
        String uploadId = string(body, "uploadId");
        Map<String, Object> upload = (Map<String, Object>) backend.store.get("rpa-epa:upload:" + uploadId);
        if (upload == null) {
            return pack(UPLOAD_UNKNOWN, "unknown uploadId", null);
        }
        String status = string(body, "status");
        boolean arrived = backend.store.containsKey("rpa-epa:object:" + BUCKET + "/" + upload.get("objectKey"));
        if ("success".equals(status) && !arrived) {
            return pack(UPLOAD_UNKNOWN, "object not uploaded", null);
        }
        upload.put("status", String.valueOf(status));
        return pack(UPLOAD_SUCCESS, "success", null);
    }

    /** The object store: a PUT of the object's bytes to /bucket/objectKey. */
    static MockResponse putObject(RecordedRequest request, BackendServer backend) throws Exception {
        if (!"PUT".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(405);
        }
        String path = request.getRequestUrl().encodedPath().substring(1);
        byte[] bytes = request.getBody().readByteArray();
        backend.store.put("rpa-epa:object:" + path, bytes);
        return new MockResponse().setHeader("ETag", "\"" + digest(new String(bytes, StandardCharsets.ISO_8859_1)) + "\"");
    }

    // ---- shared ----

    private static boolean authorized(RecordedRequest request, BackendServer backend) {
        String vToken = request.getHeader("authorization");
        return vToken != null && backend.store.containsKey("rpa-epa:vtoken:" + vToken);
    }
}
