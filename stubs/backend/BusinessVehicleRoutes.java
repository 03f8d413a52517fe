package backend;

import static backend.BusinessRoutes.TSP;
import static backend.BusinessRoutes.ok;
import static backend.BusinessRoutes.userAccount;
import static backend.Routes.body;
import static backend.Routes.error;
import static backend.Routes.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HeldCertificate;

import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.x500.X500Name;

/**
 * The vehicle calls of the business libraries to the vehicle cloud: binding and unbinding cars
 * (vehicle management), the car's firmware task (OTA), encrypted remote-control commands and their
 * results, charging stations and the user's kept places (POIs), and the car's cloud video session.
 * Every car call names its car in the X-Vehicle-Id header (a destination pushed to the car, in its
 * body) and is refused unless the signed-in account has that car bound.
 * <p>
 * Store keys: "business:owned-vehicles:<accountId>" (cars the dealer records as the account's),
 * "business:vehicles:<accountId>" (the account's bound cars), "business:vehicle-sms:<accountId>"
 * (the last vehicle SMS code sent to the account's phone), "business:ota:<vehicleId>" (the car's
 * firmware task), "business:command:<commandId>" (a remote-control command sent to a car),
 * "business:clive:<vehicleId>" (the car's cloud video session), "business:real-name:<vehicleId>"
 * (the account whose real name the car's SIM is registered to), "business:qr:<qrCode>" (a sign-in
 * QR code the car shows: waiting, confirmed by an account, or cancelled),
 * "business:passkey:<vehicleId>" (the car's Bluetooth passkey), "business:stations" (the
 * charging stations: id, area code, name, address, position), "business:pois:<accountId>" (the
 * places the account keeps), "business:protect-certs:<vehicleId>" (the protect
 * certificates issued for the car, by account), "business:protect-sms-token:<vehicleId>:<accountId>"
 * (the token of a passed protect SMS check) and "business:protect-sub-ca" (the sub-CA that issues
 * them).
 */
public final class BusinessVehicleRoutes {
    private static final AtomicLong NEXT_VEHICLE_ID = new AtomicLong(7000L);

    /** Store key prefix of a car's protect certificates (PEM, by account). */
    static final String PROTECT_CERTS = "business:protect-certs:";

    /** Store key prefix of the token of a passed protect SMS check ("<vehicleId>:<accountId>"). */
    static final String PROTECT_SMS_TOKENS = "business:protect-sms-token:";

    private BusinessVehicleRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route(TSP, "/vcam/v1/accounts/vehicles", signedIn(BusinessVehicleRoutes::vehicles));
        backend.route(TSP, "/vcam/v1/auth/vehicles/smscode", signedIn(BusinessVehicleRoutes::vehicleSmsCode));
        backend.route(TSP, "/vota/v1/firmware/", boundCar(240403, BusinessVehicleRoutes::firmware));
        backend.route(TSP, "/vctrl/v1/controls/encrypion", boundCar(230403, BusinessVehicleRoutes::encryptedControl));
        backend.route(TSP, "/vctrl/v2/controls/commands/", signedIn(BusinessVehicleRoutes::commandStatus));
        backend.route(TSP, "/vctrl/v1/controls/flashing-honking", boundCar(230403, BusinessVehicleRoutes::vehicleCommand));
        backend.route(TSP, "/vctrl/v1/controls/avp", boundCar(230403, BusinessVehicleRoutes::vehicleCommand));
        backend.route(TSP, "/vcam/v1/tele-service/identify/query", signedIn(BusinessVehicleRoutes::realNameStatus));
        backend.route(TSP, "/viam/v1/auth/qrlogin/", signedIn(BusinessVehicleRoutes::qrLogin));
        backend.route(TSP, "/vctrl/v1/digital-key/ble/passkey", boundCar(230403, BusinessVehicleRoutes::passkey));
        backend.route(TSP, "/vctrl/v2/controls/dynamic-infos", boundCar(230403, BusinessVehicleRoutes::dynamicInfos));
        backend.route(TSP, "/vesm/v1/charging/", signedIn(BusinessVehicleRoutes::charging));
        backend.route(TSP, "/vesm/v1/maps/poi", signedIn(BusinessVehicleRoutes::pois));
        backend.route(TSP, "/vmedia/v1/app/clive/", boundCar(250403, BusinessVehicleRoutes::cloudLive));
        backend.route(TSP, "/vctrl/v2/controls/protect/certs", boundCar(230403, BusinessVehicleRoutes::protectCert));
        backend.route(TSP, "/vctrl/v1/controls/protect/sms/check", boundCar(230403, BusinessVehicleRoutes::protectSmsCheck));
    }

    /**
     * Records a car as the account's at the dealer, as a sale does; the account can then bind it.
     *
     * @param backend   the running stand-in
     * @param accountId the buyer's account
     * @param vin       the car
     * @return the car's vehicle id in the cloud
     */
    public static long ownVehicle(BackendServer backend, String accountId, String vin) {
        JsonObject vehicle = new JsonObject();
        long vehicleId = NEXT_VEHICLE_ID.incrementAndGet();
        vehicle.addProperty("vehicleId", vehicleId);
        vehicle.addProperty("vin", vin);
        vehicle.addProperty("accountRole", 1);
        vehicle.addProperty("modelName", "EV " + vin.substring(vin.length() - 4));
        vehicle.addProperty("firmwareVersion", "1.0.0");
        list(backend, "business:owned-vehicles:" + accountId).add(vehicle);
        return vehicleId;
    }

    /**
     * The car reports a downloaded firmware package that waits for the owner to confirm the
     * install, as a car does after a background download.
     *
     * @param backend       the running stand-in
     * @param vehicleId     the car
     * @param targetVersion the version of the package
     * @return the task id
     */
    public static String firmwareDownloaded(BackendServer backend, long vehicleId, String targetVersion) {
        Map<String, Object> task = new ConcurrentHashMap<>();
        String taskId = "OTA-" + UUID.randomUUID();
        task.put("taskId", taskId);
        task.put("state", "WAITING_INSTALL_CONFIRM");
        task.put("targetVersion", targetVersion);
        backend.store.put("business:ota:" + vehicleId, task);
        return taskId;
    }

    /**
     * The car shows a sign-in QR code on its screen, as it does when its user picks phone sign-in.
     *
     * @param backend   the running stand-in
     * @param vehicleId the car
     * @return the code the QR image carries
     */
    public static String showQrCode(BackendServer backend, long vehicleId) {
        String qrCode = "QR-" + vehicleId + "-" + UUID.randomUUID();
        backend.store.put("business:qr:" + qrCode, "WAITING");
        return qrCode;
    }

    /**
     * The SIM's operator records the account's real name for the car's SIM, as its real-name page
     * does once the owner has gone through it.
     */
    public static void registerRealName(BackendServer backend, long vehicleId, String accountId) {
        backend.store.put("business:real-name:" + vehicleId, accountId);
    }

    /**
     * Adds a charging station to the cloud's station list.
     *
     * @param backend   the running stand-in
     * @param areaCode  the area (city) code the station is in
     * @param name      the station's name
     * @param address   the station's address
     * @param longitude the station's position
     * @param latitude  the station's position
     * @return the station's id
     */
    public static String addStation(BackendServer backend, String areaCode, String name, String address,
            double longitude, double latitude) {
        JsonObject station = new JsonObject();
        String stationId = "ST-" + NEXT_VEHICLE_ID.incrementAndGet();
        station.addProperty("stationId", stationId);
        station.addProperty("areaCode", areaCode);
        station.addProperty("name", name);
        station.addProperty("address", address);
        station.addProperty("longitude", longitude);
        station.addProperty("latitude", latitude);
        list(backend, "business:stations").add(station);
        return stationId;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> list(BackendServer backend, String key) {
        return (List<JsonObject>) backend.store.computeIfAbsent(key, k -> new ArrayList<JsonObject>());
    }

    /** The bound car that the request's X-Vehicle-Id names, or null. */
    private static JsonObject boundVehicle(RecordedRequest request, BackendServer backend, Object accountId) {
        return boundVehicle(backend, accountId, request.getHeader("X-Vehicle-Id"));
    }

    /** The account's bound car of that vehicle id, or null. */
    private static JsonObject boundVehicle(BackendServer backend, Object accountId, String vehicleId) {
        if (accountId == null || vehicleId == null) {
            return null;
        }
        List<JsonObject> bound = list(backend, "business:vehicles:" + accountId);
        synchronized (bound) {
            return bound.stream().filter(v -> v.get("vehicleId").getAsString().equals(vehicleId)).findFirst().orElse(null);
        }
    }

    /** A call of the signed-in account. */
    private interface AccountRoute {
        MockResponse answer(RecordedRequest request, BackendServer backend, Object accountId) throws Exception;
    }

    /** A call about the signed-in account's bound car that the request's X-Vehicle-Id names. */
    private interface CarRoute {
        MockResponse answer(RecordedRequest request, BackendServer backend, Object accountId, JsonObject vehicle)
                throws Exception;
    }

    /** Answers a call through {@code route}; refused (401) without a signed-in account. */
    private static BackendServer.Route signedIn(AccountRoute route) {
        return (request, backend) -> {
            Object accountId = userAccount(request, backend);
            return accountId == null ? error(401, 100012, "access token invalid")
                    : route.answer(request, backend, accountId);
        };
    }

    /**
     * Answers a car call through {@code route}: refused without a signed-in account (401), and with
     * {@code notBoundCode} (403) for a car the account has not bound.
     */
    private static BackendServer.Route boundCar(int notBoundCode, CarRoute route) {
        return signedIn((request, backend, accountId) -> {
            JsonObject vehicle = boundVehicle(request, backend, accountId);
            return vehicle == null ? error(403, notBoundCode, "vehicle not bound")
                    : route.answer(request, backend, accountId, vehicle);
        });
    }

    /**
     * The account's cars: list (GET), bind the cars the dealer records as the account's (POST
     * .../intelligent-binding) and unbind one (POST .../{vehicleId}, with the SMS code sent for it).
     */
    static MockResponse vehicles(RecordedRequest request, BackendServer backend, Object accountId) {
        String path = request.getRequestUrl().encodedPath();
        List<JsonObject> bound = list(backend, "business:vehicles:" + accountId);
        synchronized (bound) {
            if ("GET".equals(request.getMethod()) && path.endsWith("/vehicles")) {
                JsonArray answer = new JsonArray();
                bound.forEach(answer::add);
                return ok(answer);
            }
            if (path.endsWith("/intelligent-binding")) {
                List<JsonObject> owned = list(backend, "business:owned-vehicles:" + accountId);
                int before = bound.size();
                synchronized (owned) {
                    for (JsonObject car : owned) {
                        if (bound.stream().noneMatch(v -> v.get("vin").equals(car.get("vin")))) {
                            JsonObject vehicle = car.deepCopy();
                            vehicle.addProperty("defaultVehicle", bound.isEmpty());
                            vehicle.addProperty("createAt", System.currentTimeMillis());
                            bound.add(vehicle);
                        }
                    }
                }
                return bound.size() > before ? new MockResponse().setResponseCode(204)
                        : error(400, 200101, "no vehicle to bind");
            }
            if (!"POST".equals(request.getMethod()) || !path.matches(".*/vehicles/[0-9]+")) {
                return error(400, 200100, "unsupported vehicle call");
            }
            String id = path.substring(path.lastIndexOf('/') + 1);
            JsonObject vehicle = bound.stream().filter(v -> v.get("vehicleId").getAsString().equals(id))
                    .findFirst().orElse(null);
            if (vehicle == null) {
                return error(404, 200104, "vehicle not bound");
            }
            String code = string(body(request), "verifyCode");
            Object sent = backend.store.get("business:vehicle-sms:" + accountId);
            if (code == null || !code.equals(sent)) {
                return error(400, 200105, "verify code wrong");
            }
            backend.store.remove("business:vehicle-sms:" + accountId);
            bound.remove(vehicle);
            if (vehicle.get("defaultVehicle").getAsBoolean() && !bound.isEmpty()) {
                bound.get(0).addProperty("defaultVehicle", true);
            }
            return new MockResponse().setResponseCode(204);
        }
    }

    /** Sends a six-digit code to the phone for a bind or unbind (POST); the phone is the account's. */
    static MockResponse vehicleSmsCode(RecordedRequest request, BackendServer backend, Object accountId) {
        JsonObject body = body(request);
        String phone = string(body, "phone");
        if (phone == null || !phone.matches("\\+?[0-9]{5,20}") || string(body, "type") == null) {
            return error(400, 200106, "phone or type is invalid");
        }
        backend.store.put("business:vehicle-sms:" + accountId,
                String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        return new MockResponse().setResponseCode(204);
    }

    /**
     * The car's firmware task: its status (GET .../upgrade/status, null with no task), whether a
     * newer version waits (GET .../latest-version), booking the install for a time (POST .../upgrade,
     * type 2) and cancelling the booking (POST .../upgrade/cancel, type 1). A booking or its cancel
     * names the task in its body.
     */
    static MockResponse firmware(RecordedRequest request, BackendServer backend, Object accountId, JsonObject vehicle) {
        @SuppressWarnings("unchecked")
        Map<String, Object> task = (Map<String, Object>) backend.store.get("business:ota:" + vehicle.get("vehicleId").getAsLong());
        String path = request.getRequestUrl().encodedPath();
        if (path.endsWith("/upgrade/status")) {
            if (task == null) {
                return ok(JsonNull.INSTANCE);
            }
            JsonObject status = new JsonObject();
            status.addProperty("taskId", (String) task.get("taskId"));
            status.addProperty("state", (String) task.get("state"));
            status.addProperty("onlineStatus", "ONLINE");
            status.add("errorCodes", new JsonArray());
            if (task.get("time") != null) {
                status.addProperty("appointmentLocalTime", String.valueOf(task.get("time")));
            }
            JsonObject taskBase = new JsonObject();
            taskBase.addProperty("taskId", (String) task.get("taskId"));
            status.add("taskBase", taskBase);
            return ok(status);
        }
        if (path.endsWith("/current-version")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("vehicleId", vehicle.get("vehicleId").getAsLong());
            answer.addProperty("currentVersion", vehicle.get("firmwareVersion").getAsString());
            return ok(answer);
        }
        if (path.endsWith("/latest-version")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("existLatest", task != null);
            return ok(answer);
        }
        if (task == null) {
            return error(400, 240104, "no upgrade task");
        }
        JsonObject body = body(request);
        if (!task.get("taskId").equals(string(body, "taskId"))) {
            return error(400, 240101, "task id does not match");
        }
        String type = request.getRequestUrl().queryParameter("type");
        String state = (String) task.get("state");
        if (path.endsWith("/upgrade/cancel") && "1".equals(type)) {
            if (!"WAITING_TIME_INSTALL".equals(state)) {
                return error(400, 240102, "no booked install");
            }
            task.put("state", "WAITING_INSTALL_CONFIRM");
            task.remove("time");
            return new MockResponse().setResponseCode(204);
        }
        if (path.endsWith("/upgrade") && "2".equals(type)) {
            String time = request.getRequestUrl().queryParameter("time");
            if (time == null || Long.parseLong(time) <= System.currentTimeMillis()) {
                return error(400, 240105, "booking time must be in the future");
            }
            if (!"WAITING_INSTALL_CONFIRM".equals(state) && !"WAITING_TIME_INSTALL".equals(state)) {
                return error(400, 240102, "task cannot be booked in state " + state);
            }
            task.put("state", "WAITING_TIME_INSTALL");
            task.put("time", Long.parseLong(time));
            return new MockResponse().setResponseCode(204);
        }
        return error(400, 240100, "unsupported firmware call");
    }

    /**
     * An encrypted command for a car's T-Box (POST): it needs the remote-control token that a passed
     * safe code check gave the account, and the sealed content with its tag and content id. The
     * answer is the command id, as a JSON string.
     */
    static MockResponse encryptedControl(RecordedRequest request, BackendServer backend, Object accountId, JsonObject vehicle) {
        String rcToken = request.getHeader("rcToken");
        if (rcToken == null || !accountId.equals(backend.store.get("business:rc-token:" + rcToken))) {
            return error(403, 230186, "remote control token invalid");
        }
        JsonObject body = body(request);
        for (String field : new String[] {"content", "tag", "contentId"}) {
            String value = string(body, field);
            if (value == null || value.isEmpty()) {
                return error(400, 230400, field + " missing");
            }
        }
        Map<String, Object> command = new ConcurrentHashMap<>();
        command.put("content", string(body, "content"));
        command.put("tag", string(body, "tag"));
        command.put("contentId", string(body, "contentId"));
        return send(backend, vehicle, command);
    }

    /**
     * A plain command for a bound car (POST): find my car (flashing-honking, type 1 flash, 2 honk,
     * 3 both) and the valet parking power command (avp, open true or false). The answer is the
     * command id, as a JSON string; its result is asked for as for any command.
     */
    static MockResponse vehicleCommand(RecordedRequest request, BackendServer backend, Object accountId, JsonObject vehicle) {
        String path = request.getRequestUrl().encodedPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String value = request.getRequestUrl().queryParameter(name.equals("avp") ? "open" : "type");
        if (value == null || !(name.equals("avp") ? value.matches("true|false") : value.matches("[123]"))) {
            return error(400, 230400, name + " command is invalid");
        }
        Map<String, Object> command = new ConcurrentHashMap<>();
        command.put("command", name + ":" + value);
        return send(backend, vehicle, command);
    }

    /** Stores a command to the car, not yet asked after; the answer is its id, as a JSON string. */
    private static MockResponse send(BackendServer backend, JsonObject vehicle, Map<String, Object> command) {
        String commandId = "CMD-" + UUID.randomUUID();
        command.put("vehicleId", vehicle.get("vehicleId").getAsLong());
        command.put("queries", 0);
        backend.store.put("business:command:" + commandId, command);
        return ok(new JsonPrimitive(commandId));
    }

    /** Whether the car's SIM is registered to the asking account's real name (POST {vehicleId}). */
    static MockResponse realNameStatus(RecordedRequest request, BackendServer backend, Object accountId) {
        String vehicleId = string(body(request), "vehicleId");
        if (boundVehicle(backend, accountId, vehicleId) == null) {
            return error(403, 200104, "vehicle not bound");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", accountId.equals(backend.store.get("business:real-name:" + vehicleId)) ? 1 : 0);
        return ok(answer);
    }

    /**
     * Sign-in on the car's screen (POST .../confirm or .../cancel with {qrCode}): a waiting code is
     * confirmed for the asking account or cancelled, once.
     */
    static MockResponse qrLogin(RecordedRequest request, BackendServer backend, Object accountId) {
        String qrCode = string(body(request), "qrCode");
        String key = "business:qr:" + qrCode;
        String path = request.getRequestUrl().encodedPath();
        String next = path.endsWith("/confirm") ? "CONFIRMED:" + accountId : path.endsWith("/cancel") ? "CANCELLED" : null;
        if (next == null) {
            return error(400, 100100, "unsupported qr login call");
        }
        if (qrCode == null || !backend.store.replace(key, "WAITING", next)) {
            return error(400, 100106, "qr code invalid or used");
        }
        return new MockResponse().setResponseCode(204);
    }

    /** The bound car's Bluetooth passkey (POST): six digits, made once per car and kept. */
    static MockResponse passkey(RecordedRequest request, BackendServer backend, Object accountId, JsonObject vehicle) {
        Object passkey = backend.store.computeIfAbsent("business:passkey:" + vehicle.get("vehicleId").getAsLong(),
                k -> String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        JsonObject answer = new JsonObject();
        answer.addProperty("passkey", (String) passkey);
        return ok(answer);
    }

    /**
     * A command's result (GET .../{commandId}), asked for with the car it went to: executing (1) at
     * the first query, as the car is still at it, and done (0) from then on.
     */
    static MockResponse commandStatus(RecordedRequest request, BackendServer backend, Object accountId) {
        String path = request.getRequestUrl().encodedPath();
        String commandId = path.substring(path.lastIndexOf('/') + 1);
        @SuppressWarnings("unchecked")
        Map<String, Object> command = (Map<String, Object>) backend.store.get("business:command:" + commandId);
        JsonObject vehicle = boundVehicle(request, backend, accountId);
        if (command == null || vehicle == null || vehicle.get("vehicleId").getAsLong() != (Long) command.get("vehicleId")) {
            return error(404, 230404, "no such command");
        }
        int queries = (Integer) command.get("queries");
        command.put("queries", queries + 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("commandId", commandId);
        answer.addProperty("resultCode", queries == 0 ? 1 : 0);
        return ok(answer);
    }

    /**
     * The car's latest status (POST): the sections the app asks for whose hash changed; the cloud
     * holds no status reports of the car, so none has changed.
     */
    static MockResponse dynamicInfos(RecordedRequest request, BackendServer backend, Object accountId, JsonObject vehicle) {
        return ok(new JsonObject());
    }

    /**
     * Charging (POST): the stored stations of the area the body names ("areaCode"; all of them when
     * it names none), nearest to the body's place first, each with its distance from it; one
     * station's details (.../stations/details, by "stationId"); the stations within "radius" metres
     * of a destination, nearest first (.../recommend); and the driving route between two places
     * (.../direction/driving), which the stand-in, holding no roads, takes along the great circle at
     * an average of 36 km/h.
     */
    static MockResponse charging(RecordedRequest request, BackendServer backend, Object accountId) {
        JsonObject body = body(request);
        String path = request.getRequestUrl().encodedPath();
        if (path.endsWith("/direction/driving")) {
            int distance = distance(body.get("originLongitude").getAsDouble(), body.get("originLatitude").getAsDouble(),
                    body.get("destinationLongitude").getAsDouble(), body.get("destinationLatitude").getAsDouble());
            JsonObject answer = new JsonObject();
            answer.addProperty("distance", distance);
            answer.addProperty("duration", distance / 10);
            return ok(answer);
        }
        List<JsonObject> stations = list(backend, "business:stations");
        synchronized (stations) {
            if (path.endsWith("/stations/details")) {
                String stationId = string(body, "stationId");
                JsonObject station = stations.stream().filter(st -> st.get("stationId").getAsString().equals(stationId))
                        .findFirst().orElse(null);
                return station == null ? error(404, 250404, "no such station") : ok(station);
            }
            boolean recommend = path.endsWith("/recommend");
            if (!recommend && !path.endsWith("/stations")) {
                return error(400, 250100, "unsupported charging call");
            }
            String areaCode = string(body, "areaCode");
            int radius = recommend && body.has("radius") ? body.get("radius").getAsInt() : Integer.MAX_VALUE;
            double longitude = body.has("longitude") ? body.get("longitude").getAsDouble() : 0d;
            double latitude = body.has("latitude") ? body.get("latitude").getAsDouble() : 0d;
            JsonArray found = new JsonArray();
            stations.stream().filter(st -> recommend || areaCode == null || st.get("areaCode").getAsString().equals(areaCode))
                    .map(st -> {
                        JsonObject near = new JsonObject();
                        near.add("stationId", st.get("stationId"));
                        near.add("name", st.get("name"));
                        near.addProperty("distance", distance(longitude, latitude,
                                st.get("longitude").getAsDouble(), st.get("latitude").getAsDouble()));
                        return near;
                    })
                    .filter(near -> near.get("distance").getAsInt() <= radius)
                    .sorted(Comparator.comparingInt(near -> near.get("distance").getAsInt()))
                    .forEach(found::add);
            JsonObject answer = new JsonObject();
            answer.add("stations", found);
            return ok(answer);
        }
    }

    /** Metres between two places (degrees) along the great circle. */
    private static int distance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(2 * 6371000d * Math.asin(Math.sqrt(a)));
    }

    /**
     * The places the account keeps: keep one (POST, {poiId, poiName, poiAddress, poiLongitude,
     * poiLatitude, poiType}; the answer is its id), list those of a type (GET ?poiType, newest
     * first), remove some (POST .../remove, a JSON array of ids); and a place sent to a bound car's
     * navigation (POST .../push2car, {vehicleId, poiName, poiLongitude, poiLatitude}), which the car
     * receives as a command.
     */
    static MockResponse pois(RecordedRequest request, BackendServer backend, Object accountId) {
        String path = request.getRequestUrl().encodedPath();
        if (path.endsWith("/push2car")) {
            JsonObject body = body(request);
            JsonObject vehicle = boundVehicle(backend, accountId, string(body, "vehicleId"));
            if (vehicle == null) {
                return error(403, 230403, "vehicle not bound");
            }
            Map<String, Object> command = new ConcurrentHashMap<>();
            command.put("command", "push2car:" + string(body, "poiName") + "@" + string(body, "poiLongitude")
                    + "," + string(body, "poiLatitude"));
            send(backend, vehicle, command);
            return new MockResponse().setResponseCode(204);
        }
        List<JsonObject> pois = list(backend, "business:pois:" + accountId);
        synchronized (pois) {
            if ("GET".equals(request.getMethod())) {
                String type = request.getRequestUrl().queryParameter("poiType");
                JsonArray found = new JsonArray();
                for (int i = pois.size() - 1; i >= 0; i--) {
                    if (pois.get(i).get("poiType").getAsString().equals(type)) {
                        found.add(pois.get(i));
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("pois", found);
                return ok(answer);
            }
            if (path.endsWith("/remove")) {
                List<Long> ids = new ArrayList<>();
                JsonParser.parseString(request.getBody().readUtf8()).getAsJsonArray().forEach(id -> ids.add(id.getAsLong()));
                return pois.removeIf(poi -> ids.contains(poi.get("id").getAsLong())) ? new MockResponse().setResponseCode(204)
                        : error(404, 250405, "no such poi");
            }
            JsonObject poi = body(request);
            for (String field : new String[] {"poiId", "poiName", "poiType"}) {
                if (string(poi, field) == null || string(poi, field).isEmpty()) {
                    return error(400, 250400, field + " missing");
                }
            }
            long id = NEXT_VEHICLE_ID.incrementAndGet();
            poi.addProperty("id", id);
            pois.add(poi);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return ok(answer);
        }
    }

    /**
     * The car's cloud video session: start (POST .../start: the car starts its camera stream, ready
     * at the next ready-state query), stop (POST .../stop), ready state (GET .../ready-states: 0
     * stopped, 1 starting, 2 ready) and the room to join (GET .../rooms, once ready), whose
     * signature binds the room to the account.
     */
    static MockResponse cloudLive(RecordedRequest request, BackendServer backend, Object accountId, JsonObject vehicle) {
        long vehicleId = vehicle.get("vehicleId").getAsLong();
        String key = "business:clive:" + vehicleId;
        int state = (Integer) backend.store.getOrDefault(key, 0);
        String path = request.getRequestUrl().encodedPath();
        if (path.endsWith("/start")) {
            if (state != 0) {
                return error(400, 250101, "cloud video already started");
            }
            backend.store.put(key, 1);
            return new MockResponse().setResponseCode(204);
        }
        if (path.endsWith("/stop")) {
            backend.store.put(key, 0);
            return new MockResponse().setResponseCode(204);
        }
        if (path.endsWith("/ready-states")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("available", true);
            answer.addProperty("faultCode", 0);
            answer.addProperty("readyState", state);
            if (state == 1) {
                backend.store.put(key, 2);
            }
            return ok(answer);
        }
        if (path.endsWith("/rooms")) {
            if (state != 2) {
                return error(400, 250102, "cloud video not ready");
            }
            String roomId = "room-" + vehicleId;
            long ctime = System.currentTimeMillis() / 1000L;
            JsonObject answer = new JsonObject();
            answer.addProperty("appId", "clive-" + vehicle.get("vin").getAsString());
            answer.addProperty("roomId", roomId);
            answer.addProperty("ctime", ctime);
            answer.addProperty("signature", roomSignature(accountId + ":" + roomId + ":" + ctime));
            return ok(answer);
        }
        return error(400, 250100, "unsupported cloud video call");
    }

    /**
     * The protect certificate by which a bound car checks the signed commands of the signed-in
     * account (POST .../protect/certs, {vin, csr}): the CSR must name the car (CN=vin) and be
     * signed (SHA256withRSA) by the key that it carries; the stand-in's sub-CA issues a
     * certificate for that key, keeps it as the account's for the car, and answers it with the
     * sub-CA's own certificate (PEM). The SMS-checked application (.../certs/apply) carries in its
     * smsToken header the token of a passed protect SMS check for the car (see protectSmsCheck),
     * good for one application.
     */
    static MockResponse protectCert(RecordedRequest request, BackendServer backend, Object accountId,
            JsonObject vehicle) throws Exception {
        if (!request.getRequestUrl().encodedPath().endsWith("/certs")) {
            String token = request.getHeader("smsToken");
            String key = PROTECT_SMS_TOKENS + vehicle.get("vehicleId").getAsLong() + ":" + accountId;
            if (token == null || !backend.store.remove(key, token)) {
                return error(403, 230187, "protect sms check missing");
            }
        }
        JsonObject body = body(request);
        String vin = vehicle.get("vin").getAsString();
        String csrText = string(body, "csr");
        if (!vin.equals(string(body, "vin")) || csrText == null) {
            return error(400, 230400, "vin or csr invalid");
        }
        CertificationRequest csr = CertificationRequest.getInstance(Base64.getDecoder().decode(csrText));
        CertificationRequestInfo info = csr.getCertificationRequestInfo();
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(info.getSubjectPublicKeyInfo().getEncoded()));
        Signature check = Signature.getInstance("SHA256withRSA");
        check.initVerify(key);
        check.update(info.getEncoded());
        if (!new X500Name("CN=" + vin).equals(info.getSubject()) || !check.verify(csr.getSignature().getOctets())) {
            return error(400, 230401, "csr invalid");
        }
        HeldCertificate subCa = (HeldCertificate) backend.store.computeIfAbsent("business:protect-sub-ca",
                k -> new HeldCertificate.Builder().commonName("protect sub-CA").certificateAuthority(0)
                        .duration(365, TimeUnit.DAYS).signedBy(BackendCa.root()).build());
        // The car's key stays on the phone: the certificate is made for its public key only.
        String terminal = new HeldCertificate.Builder().keyPair(new KeyPair(key, null)).commonName(vin)
                .duration(365, TimeUnit.DAYS).signedBy(subCa).build().certificatePem();
        @SuppressWarnings("unchecked")
        Map<String, String> certs = (Map<String, String>) backend.store.computeIfAbsent(
                PROTECT_CERTS + vehicle.get("vehicleId").getAsLong(), k -> new ConcurrentHashMap<String, String>());
        certs.put(accountId.toString(), terminal);
        JsonObject answer = new JsonObject();
        answer.addProperty("terminalCERT", terminal);
        answer.addProperty("subCA", subCa.certificatePem());
        return ok(answer);
    }

    /**
     * The protect SMS check before an SMS-checked certificate application ({smsCode}): the code
     * must be the last vehicle SMS code sent to the account's phone (see vehicleSmsCode), which it
     * uses up; answers the token that the application then carries.
     */
    static MockResponse protectSmsCheck(RecordedRequest request, BackendServer backend, Object accountId,
            JsonObject vehicle) {
        String code = string(body(request), "smsCode");
        if (code == null || !backend.store.remove("business:vehicle-sms:" + accountId, code)) {
            return error(400, 230402, "sms code wrong");
        }
        String token = "sms-" + UUID.randomUUID();
        backend.store.put(PROTECT_SMS_TOKENS + vehicle.get("vehicleId").getAsLong() + ":" + accountId, token);
        return ok(new JsonPrimitive(token));
    }

    /** The signature of a room for an account, as the room service checks it. */
    public static String roomSignature(String text) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
