package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The calls of the app's shared view models and network layer: the refresh of the app's access
 * token, which the auth interceptor makes when a call is refused as unauthorized (it renews a
 * session that the open-drive sign-in made; AppCoreRoutes keeps those under
 * "app-core:session:<authCode>"); whether the user may post videos; the post of a video, whose
 * files are registered and put into the object store first (AppFeaturesRoutes keeps the uploads and
 * the feed); the smart-drive packages of the user's cars; and the unbinding of a car.
 */
final class AppGlueRoutes {
    static final String MOBILE_APP = "mobileapp.backend.example";
    static final String AVP = "mobile.avp.backend.example";

    private AppGlueRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route(AppCoreRoutes.OPEN_DRIVE, "/open-drive/v1/account/token/refresh", AppGlueRoutes::refreshToken);
        backend.route(MOBILE_APP, "/mobile/v1/authorization", AppGlueRoutes::authorization);
        backend.route(AVP, "/mobile/v1/authorization", AppGlueRoutes::authorization);
        backend.route(MOBILE_APP, "/mobile/v1/upload/register", AppFeaturesRoutes::registerUpload);
        backend.route(MOBILE_APP, "/mobile/v1/feed/publish", AppGlueRoutes::publish);
        backend.route(MOBILE_APP, "/mobile/v1/vehicle/unbind", AppGlueRoutes::unbindVehicle);
        backend.route(MOBILE_APP, "/mobile/v1/vehicle/smart-drive-bags", AppGlueRoutes::smartDriveBags);
    }

    /**
     * The smart-drive package of each listed vehicle id that has bought the packages
     * (RpaRoutes.buyPackages, which only a test calls): a bought package does not run out.
     */
    static MockResponse smartDriveBags(RecordedRequest request, BackendServer backend) {
        JsonObject body = Routes.body(request);
        JsonArray bags = new JsonArray();
        JsonArray vids = body.has("vidList") ? body.getAsJsonArray("vidList") : new JsonArray();
        for (JsonElement vid : vids) {
            if (backend.store.containsKey(RpaRoutes.PACKAGES + vid.getAsString())) {
                JsonObject bag = new JsonObject();
                bag.addProperty("vid", vid.getAsString());
                bag.addProperty("isPermanent", 1);
                bags.add(bag);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("smartDriveBagList", bags);
        return AppFeaturesRoutes.ok(answer);
    }

    /**
     * Unbinds a vehicle from the calling user: true the first time, false once it is unbound (the
     * unbound vehicle ids are kept by user under "app-glue:unbound:<user>").
     */
    @SuppressWarnings("unchecked")
    static MockResponse unbindVehicle(RecordedRequest request, BackendServer backend) {
        JsonObject body = Routes.body(request);
        if (!body.has("vehicleId")) {
            return AppFeaturesRoutes.fail("100006", "vehicleId is missing");
        }
        Set<String> unbound = (Set<String>) backend.store.computeIfAbsent(
                "app-glue:unbound:" + AppFeaturesRoutes.user(request), k -> ConcurrentHashMap.newKeySet());
        return AppFeaturesRoutes.ok(unbound.add(body.get("vehicleId").getAsString()));
    }

    /** A signed-in user (a token of a session the backend made) may post videos; anyone else may not. */
    static MockResponse authorization(RecordedRequest request, BackendServer backend) {
        String token = request.getHeader("Authorization");
        boolean signedIn = token != null && backend.store.containsKey("app-core:token:" + token);
        JsonObject enableMap = new JsonObject();
        enableMap.addProperty("UGC_enable", signedIn);
        JsonObject authorization = new JsonObject();
        authorization.add("enableMap", enableMap);
        return AppFeaturesRoutes.ok(authorization);
    }

    /**
     * Adds the post to the feed as the calling user's, with links to the files that the upload
     * registration named (cover and media are object keys in the object store).
     */
    static MockResponse publish(RecordedRequest request, BackendServer backend) {
        JsonObject post = Routes.body(request);
        if (!post.has("media_obs_path_list") || post.getAsJsonArray("media_obs_path_list").size() == 0) {
            return AppFeaturesRoutes.fail("100005", "no media to publish");
        }
        JsonArray links = new JsonArray();
        for (JsonElement key : post.getAsJsonArray("media_obs_path_list")) {
            links.add(objectUrl(key.getAsString()));
        }
        post.add("media_link_list", links);
        if (post.has("cover_img_obs_path")) {
            post.addProperty("cover_img_link", objectUrl(post.get("cover_img_obs_path").getAsString()));
        }
        String user = AppFeaturesRoutes.user(request);
        JsonObject feed = AppFeaturesRoutes.addFeed(backend, user, user, post);
        return AppFeaturesRoutes.ok(feed.get("feed_id").getAsString());
    }

    private static String objectUrl(String objectKey) {
        // The upload registration puts every object into the "feedback" bucket.
        return "https://" + AppFeaturesRoutes.OBJECT_HOST + "/feedback/" + objectKey;
    }

    /** New access and refresh tokens for the session that the refresh token belongs to. */
    @SuppressWarnings("unchecked")
    static MockResponse refreshToken(RecordedRequest request, BackendServer backend) throws Exception {
        String refreshToken = AppCoreRoutes.form(request).get("refreshToken");
        for (Map.Entry<String, Object> entry : backend.store.entrySet()) {
            if (!entry.getKey().startsWith("app-core:session:")) {
                continue;
            }
            Map<String, Object> session = (Map<String, Object>) entry.getValue();
            if (refreshToken != null && refreshToken.equals(session.get("refreshToken"))) {
                String authCode = entry.getKey().substring("app-core:session:".length());
                backend.store.remove("app-core:token:" + session.get("accessToken"));
                session.put("accessToken", "AT-" + UUID.randomUUID());
                session.put("refreshToken", "RT-" + UUID.randomUUID());
                session.put("expireTime", System.currentTimeMillis() + AppCoreRoutes.TOKEN_LIFETIME_MS);
                backend.store.put("app-core:token:" + session.get("accessToken"), authCode);
                return Routes.pack("010000", "success", session);
            }
        }
        return Routes.pack("100004", "refresh token is unknown", null);
    }
}
