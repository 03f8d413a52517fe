package backend;

import static backend.Routes.digest;
import static backend.Routes.pack;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The calls of the app's start: the open-drive account service (the session made from the account
 * sign-in's authorization code, its end, the user's bound cars, the agreements the user signs) and
 * the app's own agreement query. Sessions are kept in the store under "app-core:session:<authCode>"
 * and "app-core:token:<accessToken>"; the cars bound to a user under "app-core:vehicles:<userId>";
 * signed agreement versions under "app-core:agreement:<code>".
 */
public final class AppCoreRoutes {
    static final String OPEN_DRIVE = "open-drive.backend.example";
    static final String MOBILE = "mobile.adsapp.example";
    /** The latest version of each agreement that the backend holds. */
    static final String LATEST_AGREEMENT_VERSION = "4";
    /** Access tokens last this long. */
    static final long TOKEN_LIFETIME_MS = 2 * 60 * 60 * 1000L;

    private static final Gson GSON = new Gson();

    private AppCoreRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route(OPEN_DRIVE, "/open-drive/v1/account/sign-in", AppCoreRoutes::signIn);
        backend.route(OPEN_DRIVE, "/open-drive/v1/account/sign-out", AppCoreRoutes::signOut);
        backend.route(OPEN_DRIVE, "/open-drive/v1/account/agreement", AppCoreRoutes::signAgreement);
        backend.route(OPEN_DRIVE, "/open-drive/v1/vehicle/list", AppCoreRoutes::vehicleList);
        backend.route(MOBILE, "/mobile/v1/agreement/query", AppCoreRoutes::queryAgreements);
    }

    /** A new session for an authorization code: tokens, and the user that the code names. */
    static MockResponse signIn(RecordedRequest request, BackendServer backend) throws Exception {
        Map<String, String> form = form(request);
        String authCode = form.get("authCode");
        if (authCode == null || authCode.isEmpty()) {
            return pack("100001", "authCode is missing", null);
        }
        String digest = digest(authCode);
        Map<String, Object> user = new HashMap<>();
        user.put("accessToken", "AT-" + UUID.randomUUID());
        user.put("refreshToken", "RT-" + UUID.randomUUID());
        user.put("expireTime", System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        user.put("userId", "U" + digest.substring(0, 12));
        user.put("phoneNo", "13" + digits(digest, 9));
        user.put("displayName", "User " + digest.substring(0, 4));
        user.put("deviceId", form.get("deviceId"));
        backend.store.put("app-core:session:" + authCode, user);
        backend.store.put("app-core:token:" + user.get("accessToken"), authCode);
        return pack("010000", "success", user);
    }

    /** Ends the session of an authorization code, or every session of a user id; anything else is refused. */
    static MockResponse signOut(RecordedRequest request, BackendServer backend) throws Exception {
        String code = form(request).get("authCode");
        boolean ended = false;
        for (Map.Entry<String, Object> entry : backend.store.entrySet()) {
            if (code != null && entry.getKey().startsWith("app-core:session:")) {
                Map<?, ?> session = (Map<?, ?>) entry.getValue();
                if (entry.getKey().equals("app-core:session:" + code) || code.equals(session.get("userId"))) {
                    backend.store.remove(entry.getKey());
                    backend.store.remove("app-core:token:" + session.get("accessToken"));
                    ended = true;
                }
            }
        }
        return ended ? pack("010000", "success", null) : pack("100002", "no session for this code or user", null);
    }

    /**
     * Records a car as bound to its owner, as binding it in the car does (outside the app); the
     * user's car list names it from then on.
     *
     * @return the car's vehicle id
     */
    public static String bindVehicle(BackendServer backend, String userId, String vin, String brand, String model,
            String plate) {
        return bindVehicle(backend, userId, vin, brand, model, plate, userId);
    }

    /**
     * Records a car as bound to a user: to its owner as OWNER, or, when ownerId names another
     * user, as shared with the user by that owner (who then holds the car as its owner too).
     *
     * @return the car's vehicle id
     */
    public static String bindVehicle(BackendServer backend, String userId, String vin, String brand, String model,
            String plate, String ownerId) {
        if (!ownerId.equals(userId) && cars(backend, ownerId).stream().noneMatch(c -> vin.equals(c.get("vin")))) {
            bindVehicle(backend, ownerId, vin, brand, model, plate, ownerId);
        }
        Map<String, Object> car = new HashMap<>();
        car.put("vid", "VID-" + vin);
        car.put("vin", vin);
        car.put("oemBrand", brand);
        car.put("oemModel", model);
        car.put("licensePlateNo", plate);
        car.put("tspAccountType", ownerId.equals(userId) ? "OWNER" : "SHARED");
        cars(backend, userId).add(car);
        return "VID-" + vin;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cars(BackendServer backend, String userId) {
        return (List<Map<String, Object>>) backend.store.computeIfAbsent("app-core:vehicles:" + userId,
                k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }

    /**
     * The cars bound to the user whose session the access token (sent as "authCode") belongs to,
     * less those the user unbound in the app (AppGlueRoutes); an unknown token is refused.
     */
    @SuppressWarnings("unchecked")
    static MockResponse vehicleList(RecordedRequest request, BackendServer backend) throws Exception {
        String token = form(request).get("authCode");
        Object authCode = token == null ? null : backend.store.get("app-core:token:" + token);
        Map<String, Object> session = authCode == null ? null
                : (Map<String, Object>) backend.store.get("app-core:session:" + authCode);
        if (session == null) {
            return pack("100007", "no session for this access token", null);
        }
        Set<String> unbound = (Set<String>) backend.store.getOrDefault("app-glue:unbound:" + token, Set.of());
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> car : cars(backend, (String) session.get("userId"))) {
            if (!unbound.contains(car.get("vid"))) {
                answer.add(car);
            }
        }
        return pack("010000", "success", answer);
    }

    /** Records the version of an agreement that a user signed. */
    static MockResponse signAgreement(RecordedRequest request, BackendServer backend) {
        JsonObject body = GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
        String code = body == null || !body.has("serviceCode") ? null : body.get("serviceCode").getAsString();
        if (code == null) {
            return pack("100003", "serviceCode is missing", null);
        }
        String version = body.has("serviceVersion") ? body.get("serviceVersion").getAsString() : null;
        String status = body.has("serviceStatus") ? body.get("serviceStatus").getAsString() : "";
        if ("ACCEPT".equals(status)) {
            backend.store.put("app-core:agreement:" + code, version);
        } else {
            backend.store.remove("app-core:agreement:" + code);
        }
        return pack("010000", "success", code + ":" + status);
    }

    /** Each agreement asked for, in order: its latest version and page, and the signed version. */
    static MockResponse queryAgreements(RecordedRequest request, BackendServer backend) {
        JsonObject body = GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
        JsonArray asked = body == null || !body.has("agrInfo") ? new JsonArray() : body.getAsJsonArray("agrInfo");
        JsonArray answer = new JsonArray();
        for (JsonElement element : asked) {
            String code = element.getAsJsonObject().get("agrType").getAsString();
            Object signed = backend.store.get("app-core:agreement:" + code);
            JsonObject pact = new JsonObject();
            pact.addProperty("serviceCode", code);
            pact.addProperty("latestVersion", LATEST_AGREEMENT_VERSION);
            pact.addProperty("serviceVersion", signed == null ? "" : signed.toString());
            pact.addProperty("serviceStatus", signed == null ? "NOT_SIGNED" : "ACCEPT");
            pact.addProperty("latestContent", "file:///android_asset/"
                    + ("APP_BASIC_USER_STATEMENT".equals(code) ? "ads_user_protocol" : "ads_privacy_statement")
                    + "/index.html");
            answer.add(pact);
        }
        return pack("010000", "success", answer);
    }

    static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static String digits(String hex, int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; out.length() < count; i++) {
            out.append(Character.digit(hex.charAt(i % hex.length()), 16) % 10);
        }
        return out.toString();
    }
}
