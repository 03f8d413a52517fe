package backend;

import static backend.Routes.body;
import static backend.Routes.error;
import static backend.Routes.string;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The calls of the business libraries (com.huawei.business) to the vehicle cloud at
 * {@link #TSP}: app and digital-key app tokens, user tokens and their refresh, the signed-in
 * account's id, the account's emergency contacts, and the key and analysis event uploads; and the object storage at {@link #OBS}
 * that signed upload URLs point at. Errors come back as the libraries' BasicError
 * ({"code":..,"msg":..}) with a non-2xx status.
 * <p>
 * Store keys: "business:app-token:<token>" (the client id it was issued to, "dk:" first for a
 * digital-key token), "business:user-token:<token>" and "business:refresh-token:<token>" (the
 * account id), "business:emergency:<accountId>" (the contacts), "business:dkey-events" and
 * "business:hi-events:<vin>" (the events received), "business:upload-url:<name>" (the signature of an
 * open upload URL), "business:object:<name>" (an uploaded object's bytes), "business:safe-code:<accountId>"
 * (the account's remote-control safe code and tries left) and "business:rc-token:<token>" (the
 * account a passed safe code check gave a remote-control token to), "business:sms:<phone>:<operType>" (the
 * last sign-in SMS code sent to a phone).
 * <p>
 * The one client registered for app tokens is the app's own: the client id and secret that the app
 * ships in its settings (src/main/assets/config.json, "client_id" and "client_secret").
 */
public final class BusinessRoutes {
    /** The vehicle cloud that config.json names for every environment of the business libraries. */
    public static final String TSP = "tsp.business.example";

    /** The object storage that upload URLs point at. */
    public static final String OBS = "obs.business.example";

    /** App tokens and user tokens last this long. */
    static final long TOKEN_LIFETIME_SECONDS = 2 * 60 * 60;

    private static final Gson GSON = new Gson();

    private BusinessRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route(TSP, "/viam/v1/auth/apptoken", BusinessRoutes::appToken);
        backend.route(TSP, "/viam/v1/auth/token", BusinessRoutes::refreshUserToken);
        backend.route(TSP, "/viam/v1/auth/session/verifycode", BusinessRoutes::sessionSmsCode);
        backend.route(TSP, "/vcam/v1/auth/accounts/login", BusinessRoutes::login);
        backend.route(TSP, "/vcam/v1/accounts/emergency", BusinessRoutes::emergencyContacts);
        backend.route(TSP, "/vcam/v1/accounts/base", BusinessRoutes::accountBase);
        backend.route(TSP, "/dkey/v1/statistics/event/report", BusinessRoutes::keyEventReport);
        backend.route(TSP, "/vhr/file_service/v2/hievent-data/upload", BusinessRoutes::hiEventReport);
        backend.route(OBS, "/upload/", BusinessRoutes::upload);
        backend.route(TSP, "/vctrl/v1/security-code", BusinessRoutes::safeCode);
        backend.route(TSP, "/vctrl/v2/security-code", BusinessRoutes::safeCode);
        BusinessVehicleRoutes.register(backend);
    }

    /**
     * Signs an account in as the password login does, and returns its session: "accessToken",
     * "refreshToken" and "accountId". For tests that start from a signed-in account.
     *
     * @param backend   the running stand-in
     * @param accountId the account
     * @return the session
     */
    public static Map<String, Object> signIn(BackendServer backend, String accountId) {
        Map<String, Object> session = new ConcurrentHashMap<>();
        session.put("accessToken", "AT-" + UUID.randomUUID());
        session.put("refreshToken", "RT-" + UUID.randomUUID());
        session.put("expiresAt", nowSeconds() + TOKEN_LIFETIME_SECONDS);
        session.put("accountId", accountId);
        backend.store.put("business:user-token:" + session.get("accessToken"), accountId);
        backend.store.put("business:refresh-token:" + session.get("refreshToken"), accountId);
        return session;
    }

    /**
     * A signed upload URL for one object, as the cloud hands out before an image upload; only a PUT
     * to it is accepted, once.
     *
     * @param backend the running stand-in
     * @param name    the object's name
     * @return the URL
     */
    public static String uploadUrl(BackendServer backend, String name) {
        String signature = UUID.randomUUID().toString();
        backend.store.put("business:upload-url:" + name, signature);
        return "https://" + OBS + "/upload/" + name + "?signature=" + signature;
    }

    /** The body of a PUT to a signed upload URL, kept as "business:object:<name>". */
    static MockResponse upload(RecordedRequest request, BackendServer backend) {
        String name = request.getRequestUrl().encodedPath().substring("/upload/".length());
        String signature = request.getRequestUrl().queryParameter("signature");
        Object expected = backend.store.get("business:upload-url:" + name);
        if (!"PUT".equals(request.getMethod()) || expected == null || !expected.equals(signature)) {
            return new MockResponse().setResponseCode(403).setBody("<Error><Code>AccessDenied</Code></Error>");
        }
        backend.store.remove("business:upload-url:" + name);
        backend.store.put("business:object:" + name, request.getBody().readByteArray());
        return new MockResponse().setResponseCode(200);
    }

    /** Tries of a wrong safe code before it locks. */
    static final int SAFE_CODE_TRIES = 5;

    /**
     * The account's remote-control safe code: query (GET v1), set (POST v2), check (POST v2 .../check,
     * answers a remote-control token as a JSON string), change (PUT v1, old code needed) and close
     * (POST v2 .../delete, code needed). A wrong code costs a try; with none left the code is locked.
     */
    static MockResponse safeCode(RecordedRequest request, BackendServer backend) {
        Object accountId = userAccount(request, backend);
        if (accountId == null) {
            return error(401, 100012, "access token invalid");
        }
        String key = "business:safe-code:" + accountId;
        @SuppressWarnings("unchecked")
        Map<String, Object> state = (Map<String, Object>) backend.store.get(key);
        String path = request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        if ("GET".equals(method)) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", state == null ? 0 : 1);
            answer.addProperty("useStatus", state == null ? 0 : 1);
            answer.addProperty("retryQuantity", state == null ? SAFE_CODE_TRIES : (Integer) state.get("tries"));
            answer.addProperty("bioStatus", 0);
            return ok(answer);
        }
        JsonObject body = body(request);
        if ("PUT".equals(method)) {
            if (state == null) {
                return error(400, 230301, "safe code not set");
            }
            MockResponse wrong = checkCode(state, string(body, "oldSafeCode"));
            if (wrong != null) {
                return wrong;
            }
            String newCode = string(body, "newSafeCode");
            if (!isSafeCode(newCode)) {
                return error(400, 230302, "safe code must be 6 digits");
            }
            state.put("code", newCode);
            return new MockResponse().setResponseCode(204);
        }
        String code = string(body, "safeCode");
        if (path.endsWith("/check") || path.endsWith("/delete")) {
            if (state == null) {
                return error(400, 230301, "safe code not set");
            }
            MockResponse wrong = checkCode(state, code);
            if (wrong != null) {
                return wrong;
            }
            if (path.endsWith("/delete")) {
                backend.store.remove(key);
                return new MockResponse().setResponseCode(204);
            }
            String rcToken = "RC-" + UUID.randomUUID();
            backend.store.put("business:rc-token:" + rcToken, accountId);
            return ok(GSON.toJsonTree(rcToken));
        }
        if (state != null) {
            return error(400, 230303, "safe code already set");
        }
        if (!isSafeCode(code)) {
            return error(400, 230302, "safe code must be 6 digits");
        }
        Map<String, Object> created = new ConcurrentHashMap<>();
        created.put("code", code);
        created.put("tries", SAFE_CODE_TRIES);
        backend.store.put(key, created);
        return new MockResponse().setResponseCode(204);
    }

    /** Null when the code is right (tries reset); else the error, with the tries left. */
    private static MockResponse checkCode(Map<String, Object> state, String code) {
        int tries = (Integer) state.get("tries");
        if (tries <= 0) {
            return safeCodeError(230305, "safe code locked", 0);
        }
        if (!state.get("code").equals(code)) {
            state.put("tries", tries - 1);
            return safeCodeError(200003, "safe code wrong", tries - 1);
        }
        state.put("tries", SAFE_CODE_TRIES);
        return null;
    }

    private static boolean isSafeCode(String code) {
        return code != null && code.matches("[0-9]{6}");
    }

    private static MockResponse safeCodeError(int code, String msg, int retryQuantity) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.addProperty("retryQuantity", retryQuantity);
        return new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
                .setBody(GSON.toJson(body));
    }

    /** The app's settings file, where its registered client id and secret are. */
    private static JsonObject appSettings() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("src/main/assets/config.json")), StandardCharsets.UTF_8);
        return GSON.fromJson(text, JsonObject.class);
    }

    /**
     * Client credentials for an app token, given to the registered client only; the digital-key
     * scope gets a digital-key token.
     */
    static MockResponse appToken(RecordedRequest request, BackendServer backend) throws IOException {
        JsonObject body = body(request);
        String grantType = string(body, "grantType");
        String clientSecret = string(body, "clientSecret");
        long clientId = body.has("clientId") ? body.get("clientId").getAsLong() : 0L;
        if (!"client_credentials".equals(grantType)) {
            return error(400, 100002, "unsupported grant type");
        }
        if (clientId == 0L || clientSecret == null || clientSecret.isEmpty()) {
            return error(401, 100001, "invalid client");
        }
        boolean dkey = body.has("scopes") && body.get("scopes").toString().contains("dkey_key_client");
        JsonObject registered = appSettings();
        if (!dkey && (clientId != registered.get("client_id").getAsLong()
                || !clientSecret.equals(string(registered, "client_secret")))) {
            return error(401, 100001, "invalid client");
        }
        String token = "APP-" + UUID.randomUUID();
        backend.store.put("business:app-token:" + token, (dkey ? "dk:" : "") + clientId);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", token);
        answer.addProperty("expiresAt", nowSeconds() + TOKEN_LIFETIME_SECONDS);
        return ok(answer);
    }

    /** A new user access token for a refresh token, asked for with an app token. */
    static MockResponse refreshUserToken(RecordedRequest request, BackendServer backend) {
        if (appClient(request, backend) == null) {
            return error(401, 100011, "app token invalid");
        }
        JsonObject body = body(request);
        String refreshToken = string(body, "refreshToken");
        Object accountId = refreshToken == null ? null : backend.store.get("business:refresh-token:" + refreshToken);
        if (!"refresh_token".equals(string(body, "grantType")) || accountId == null) {
            return error(401, 100015, "refresh token invalid");
        }
        String accessToken = "AT-" + UUID.randomUUID();
        backend.store.put("business:user-token:" + accessToken, accountId);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", accessToken);
        answer.addProperty("refreshToken", refreshToken);
        answer.addProperty("expiresAt", nowSeconds() + TOKEN_LIFETIME_SECONDS);
        return ok(answer);
    }

    /**
     * Sends a six-digit sign-in code to a phone (POST {phone, operType}), kept as
     * "business:sms:<phone>:<operType>"; a new code replaces the last one.
     */
    static MockResponse sessionSmsCode(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String phone = string(body, "phone");
        String operType = string(body, "operType");
        if (phone == null || !phone.matches("\\+?[0-9]{5,20}") || operType == null) {
            return error(400, 110601, "phone or operType is invalid");
        }
        backend.store.put("business:sms:" + phone + ":" + operType,
                String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        return new MockResponse().setResponseCode(204);
    }

    /**
     * Login: with a password, or with the sign-in code last sent to the phone (method
     * "verifycode", operType 32; the code is used up). The account is the phone number. The cloud
     * holds no account registration of its own, so an account's first password login sets its
     * password ("business:password:<account>"); every later login must give that password.
     */
    static MockResponse login(RecordedRequest request, BackendServer backend) {
        if (appClient(request, backend) == null) {
            return error(401, 100011, "app token invalid");
        }
        JsonObject body = body(request);
        if ("verifycode".equals(string(body, "method"))) {
            JsonObject codeCredential = body.has("verifyCodeCredential") ? body.getAsJsonObject("verifyCodeCredential") : new JsonObject();
            String phone = string(codeCredential, "phone");
            String code = string(codeCredential, "code");
            if (phone == null || code == null || !backend.store.remove("business:sms:" + phone + ":32", code)) {
                return error(400, 110606, "verify code is wrong");
            }
            return ok(GSON.toJsonTree(signIn(backend, "ACC-" + phone)));
        }
        JsonObject credential = body.has("passwordCredential") ? body.getAsJsonObject("passwordCredential") : null;
        String account = credential == null ? null : string(credential, "account");
        String password = credential == null ? null : string(credential, "password");
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            return error(400, 100006, "account or password is wrong");
        }
        Object known = backend.store.putIfAbsent("business:password:" + account, password);
        if (known != null && !known.equals(password)) {
            return error(400, 100006, "account or password is wrong");
        }
        return ok(GSON.toJsonTree(signIn(backend, "ACC-" + account)));
    }

    /** The signed-in account's base information (GET): the account that the access token belongs to. */
    static MockResponse accountBase(RecordedRequest request, BackendServer backend) {
        Object accountId = userAccount(request, backend);
        if (accountId == null) {
            return error(401, 100012, "access token invalid");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accountId", accountId.toString());
        return ok(answer);
    }

    /** The signed-in account's emergency contacts: list (GET), add (POST), delete (POST .../delete). */
    static MockResponse emergencyContacts(RecordedRequest request, BackendServer backend) {
        Object accountId = userAccount(request, backend);
        if (accountId == null) {
            return error(401, 100012, "access token invalid");
        }
        @SuppressWarnings("unchecked")
        List<JsonObject> contacts = (List<JsonObject>) backend.store.computeIfAbsent(
                "business:emergency:" + accountId, key -> new ArrayList<JsonObject>());
        String path = request.getRequestUrl().encodedPath();
        synchronized (contacts) {
            if ("GET".equals(request.getMethod())) {
                JsonArray list = new JsonArray();
                contacts.forEach(list::add);
                return ok(list);
            }
            JsonObject body = body(request);
            if (path.endsWith("/delete")) {
                long id = body.has("id") ? body.get("id").getAsLong() : -1L;
                boolean removed = contacts.removeIf(contact -> contact.get("id").getAsLong() == id);
                return removed ? new MockResponse().setResponseCode(204) : error(404, 100404, "no such contact");
            }
            String name = string(body, "name");
            String phone = string(body, "phone");
            if (name == null || name.isEmpty() || phone == null || !phone.matches("\\+?[0-9]{5,20}")) {
                return error(400, 100401, "name or phone is invalid");
            }
            if (contacts.size() >= 3) {
                return error(400, 100402, "at most 3 emergency contacts");
            }
            long id = contacts.stream().mapToLong(contact -> contact.get("id").getAsLong()).max().orElse(0L) + 1;
            JsonObject contact = new JsonObject();
            contact.addProperty("id", id);
            contact.addProperty("name", name);
            contact.addProperty("phone", phone);
            contacts.add(contact);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return ok(answer);
        }
    }

    /** Digital-key events, uploaded with a digital-key app token; kept in arrival order. */
    static MockResponse keyEventReport(RecordedRequest request, BackendServer backend) {
        String client = appClient(request, backend);
        if (client == null || !client.startsWith("dk:")) {
            return error(401, 230463, "dk app token invalid");
        }
        JsonObject body = body(request);
        if (!body.has("events") || body.getAsJsonArray("events").size() == 0) {
            return error(400, 230400, "no events");
        }
        @SuppressWarnings("unchecked")
        List<JsonElement> events = (List<JsonElement>) backend.store.computeIfAbsent(
                "business:dkey-events", key -> new ArrayList<JsonElement>());
        synchronized (events) {
            body.getAsJsonArray("events").forEach(events::add);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("received", body.getAsJsonArray("events").size());
        return ok(answer);
    }

    /** Analysis events of one vehicle. */
    static MockResponse hiEventReport(RecordedRequest request, BackendServer backend) {
        JsonObject body = body(request);
        String vin = string(body, "vin");
        if (vin == null || vin.isEmpty() || !body.has("data")) {
            return error(400, 230401, "vin or data missing");
        }
        @SuppressWarnings("unchecked")
        List<JsonElement> events = (List<JsonElement>) backend.store.computeIfAbsent(
                "business:hi-events:" + vin, key -> new ArrayList<JsonElement>());
        synchronized (events) {
            body.getAsJsonArray("data").forEach(events::add);
        }
        return ok(new JsonObject());
    }

    /** The client an app token was issued to, or null. */
    private static String appClient(RecordedRequest request, BackendServer backend) {
        String token = request.getHeader("Authorization");
        Object client = token == null || token.isEmpty() ? null : backend.store.get("business:app-token:" + token);
        return client == null ? null : client.toString();
    }

    /** The account a user access token belongs to, or null. */
    static Object userAccount(RecordedRequest request, BackendServer backend) {
        String token = request.getHeader("Authorization");
        return token == null || token.isEmpty() ? null : backend.store.get("business:user-token:" + token);
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    static MockResponse ok(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }
}
