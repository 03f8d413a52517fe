package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The calls of the valet parking SDK's screens (uavp-ui): the signature with which the live video
 * of the car joins its room. The signature is computed from the user, the room and the time the
 * request asks for, and kept by user.
 */
final class UavpUiRoutes {
    /** Store key: the signatures handed out, by user. */
    static final String SIGNATURES = "uavp-ui/rtsa-signatures";

    private static final String SUCCESS = "010000";

    private static final String PARAMETER = "030001";

    private UavpUiRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route(UavpRoutes.HOST, "/mobile/foundation/v1/user/signature", UavpUiRoutes::rtsaSignature);
    }

    private static MockResponse rtsaSignature(RecordedRequest request, BackendServer backend) throws Exception {
        String text = request.getBody().readUtf8();
        JsonElement element = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        JsonObject body = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        String userId = body.has("userId") ? body.get("userId").getAsString() : "";
        if (userId.isEmpty()) {
            JsonObject answer = new JsonObject();
            answer.addProperty("errorCode", PARAMETER);
            answer.addProperty("errorMessage", "userId missing");
            return new MockResponse().setResponseCode(200).setBody(answer.toString());
        }
        String roomId = body.has("roomId") ? body.get("roomId").getAsString() : "";
        long validTime = body.has("validTime") ? body.get("validTime").getAsLong() : 0L;
        String business = request.getHeader("businessType");
        String appId = (business == null || business.isEmpty() ? "uavp" : business) + "-rtsa";
        long expireTime = System.currentTimeMillis() / 1000 + validTime;
        String signature = sha256(appId + "|" + userId + "|" + roomId + "|" + expireTime);
        signatures(backend).put(userId, signature);

        JsonObject data = new JsonObject();
        data.addProperty("signature", signature);
        data.addProperty("appId", appId);
        data.addProperty("cTime", expireTime);
        data.addProperty("roomId", roomId);
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", SUCCESS);
        answer.addProperty("errorMessage", "success");
        answer.add("data", data);
        return new MockResponse().setResponseCode(200).setBody(answer.toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> signatures(BackendServer backend) {
        return (Map<String, String>) backend.store.computeIfAbsent(SIGNATURES, k -> new ConcurrentHashMap<String, String>());
    }

    private static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
