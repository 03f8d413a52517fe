package backend;

import static backend.Routes.body;
import static backend.Routes.pack;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The calls of the mine, vehicle and discover tabs: the feed and its likes and views, the user's
 * own posts, the feedback report with its upload, the voice-of-the-customer items, the parking
 * benefit and the driving report. The object store's uploads (PUT to the bucket host) land here
 * too. Everything an answer says comes from the request and from what earlier requests stored.
 */
public final class AppFeaturesRoutes {
    static final String FEED_HOST = "mobileapp.example";
    static final String CLOUD_HOST = "api.vehicle-cloud.example";
    static final String OBJECT_HOST = "obs.backend.example";

    /** Store keys. */
    static final String FEEDS = "app-features/feeds";
    static final String LIKES = "app-features/likes";
    static final String OBJECTS = "app-features/objects";
    static final String UPLOADS = "app-features/uploads";
    static final String FEEDBACK = "app-features/feedback";
    static final String VOC = "app-features/voc";
    static final String PARKING = "app-features/parking";
    static final String DRIVES = "app-features/drives";
    static final String COUNTER = "app-features/counter";

    private static final Gson GSON = new Gson();

    private AppFeaturesRoutes() {
    }

    static void register(BackendServer backend) {
        // Discover: the feed, likes and views.
        backend.route(FEED_HOST, "/mobile/v1/get-feed", AppFeaturesRoutes::getFeed);
        backend.route(FEED_HOST, "/mobile/v1/thumb-up", AppFeaturesRoutes::thumbUp);
        backend.route(FEED_HOST, "/mobile/v1/watch", AppFeaturesRoutes::watch);
        // Mine: the user's own posts.
        backend.route(FEED_HOST, "/mobile/v1/my-content/count", AppFeaturesRoutes::countMyContent);
        backend.route(FEED_HOST, "/mobile/v1/my-content", AppFeaturesRoutes::listMyContent);
        backend.route(FEED_HOST, "/mobile/v1/feed/", AppFeaturesRoutes::deleteFeed);
        // Mine: feedback with its archive.
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/feedback/upload/hwRegister", AppFeaturesRoutes::registerUpload);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/feedback/upload/hwFinish", AppFeaturesRoutes::finishUpload);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/feedback/hwProblemRecord", AppFeaturesRoutes::problemRecord);
        // Vehicle: voice of the customer.
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/ddi/hwGetVocCount", AppFeaturesRoutes::vocCount);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/ddi/hwGetVocList", AppFeaturesRoutes::vocList);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/ddi/hwUpdateReadStatus", AppFeaturesRoutes::vocReadStatus);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/ddi/hwSupplement", AppFeaturesRoutes::vocSupplement);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/ddi/hwUpdateComment", AppFeaturesRoutes::vocComment);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/gray/hwQueryAuth", AppFeaturesRoutes::grayAuth);
        // Vehicle: parking benefit.
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/parking-free/hwCheckEligibility", AppFeaturesRoutes::checkEligibility);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/hwQueryParkingFreeInfo", AppFeaturesRoutes::parkingFreeInfo);
        backend.route(CLOUD_HOST, "/mobile/content-mgmt/app/v2/parking-free/hwClaimBenefit", AppFeaturesRoutes::claimBenefit);
        // Vehicle: the car cloud's static information of a bound car, which the tab hands to the Ads SDK.
        backend.route(BusinessRoutes.TSP, "/vcam/v1/accounts/vehicle-infos/", AppFeaturesRoutes::vehicleStaticInfo);
        // Vehicle: the monthly driving report.
        backend.route(CLOUD_HOST, "/ads/mobile/account-provider/v1/app/smartdriving", AppFeaturesRoutes::drivingReport);
        // The object store: an upload is a PUT of the object's bytes to /bucket/objectKey.
        backend.route(OBJECT_HOST, "/", AppFeaturesRoutes::putObject);
    }

    // ---- shared ----

    static MockResponse ok(Object data) {
        return pack("010000", "", data);
    }

    static MockResponse fail(String code, String message) {
        return pack(code, message, null);
    }

    /** The user a call is made for: its token, as the app's interceptor sends it. */
    static String user(RecordedRequest request) {
        String token = request.getHeader("Authorization");
        return token == null || token.isEmpty() ? "anonymous" : token;
    }

    static long nextId(BackendServer backend) {
        return ((AtomicLong) backend.store.computeIfAbsent(COUNTER, k -> new AtomicLong(1000))).incrementAndGet();
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(BackendServer backend, String key) {
        return (Map<String, V>) backend.store.computeIfAbsent(key, k -> new ConcurrentHashMap<String, V>());
    }

    /** The feeds that were posted, newest first; each is a JSON object shaped as the app's FeedInfo. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> feeds(BackendServer backend) {
        return (List<JsonObject>) backend.store.computeIfAbsent(FEEDS, k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    /**
     * Adds a feed as a post of the given user, the way the publish call of the post screen does;
     * the feed is under review (status 2) until reviewed.
     */
    public static JsonObject addFeed(BackendServer backend, String user, String userName, JsonObject publish) {
        JsonObject feed = publish.deepCopy();
        feed.addProperty("feed_id", nextId(backend));
        feed.addProperty("user_id", user);
        feed.addProperty("user_name", userName);
        feed.addProperty("likes", 0);
        feed.addProperty("views", 0);
        feed.addProperty("thumb_up_status", false);
        feed.addProperty("create_time", System.currentTimeMillis());
        if (!feed.has("status")) {
            feed.addProperty("status", 2);
        }
        feeds(backend).add(0, feed);
        return feed;
    }

    public static JsonObject findFeed(BackendServer backend, long feedId) {
        synchronized (feeds(backend)) {
            for (JsonObject feed : feeds(backend)) {
                if (feed.get("feed_id").getAsLong() == feedId) {
                    return feed;
                }
            }
        }
        return null;
    }

    // ---- discover ----

    /** A page of reviewed feeds of one module, after the feed the app saw last (feed_id), newest first. */
    static MockResponse getFeed(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        int module = req.has("module_type") ? req.get("module_type").getAsInt() : 0;
        int size = req.has("size") ? req.get("size").getAsInt() : 20;
        Long after = req.has("feed_id") && !req.get("feed_id").isJsonNull() ? req.get("feed_id").getAsLong() : null;
        Map<String, Boolean> likes = map(backend, LIKES);
        String user = user(request);
        JsonArray page = new JsonArray();
        synchronized (feeds(backend)) {
            for (JsonObject feed : feeds(backend)) {
                long id = feed.get("feed_id").getAsLong();
                if (after != null && id >= after) {
                    continue;
                }
                if (feed.get("status").getAsInt() != 1 || !inModule(feed, module)) {
                    continue;
                }
                JsonObject item = feed.deepCopy();
                item.addProperty("thumb_up_status", Boolean.TRUE.equals(likes.get(user + "/" + id)));
                page.add(item);
                if (page.size() >= size) {
                    break;
                }
            }
        }
        return ok(page);
    }

    static boolean inModule(JsonObject feed, int module) {
        if (!feed.has("module_type")) {
            return false;
        }
        for (JsonElement type : feed.getAsJsonArray("module_type")) {
            if (type.getAsInt() == module) {
                return true;
            }
        }
        return false;
    }

    /** Likes or unlikes a feed for the caller and answers the feed's new number of likes. */
    static MockResponse thumbUp(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        long feedId = req.get("feed_id").getAsLong();
        // The app sends 1 to like and 2 to take the like back.
        boolean like = req.get("like").getAsInt() == 1;
        JsonObject feed = findFeed(backend, feedId);
        if (feed == null) {
            return fail("020404", "no such feed: " + feedId);
        }
        Map<String, Boolean> likes = map(backend, LIKES);
        String key = user(request) + "/" + feedId;
        synchronized (feed) {
            boolean liked = Boolean.TRUE.equals(likes.get(key));
            if (like != liked) {
                feed.addProperty("likes", feed.get("likes").getAsLong() + (like ? 1 : -1));
                likes.put(key, like);
            }
            return ok(feed.get("likes").getAsLong());
        }
    }

    /** Counts one more view of a feed. */
    static MockResponse watch(RecordedRequest request, BackendServer backend) {
        long feedId = body(request).get("feed_id").getAsLong();
        JsonObject feed = findFeed(backend, feedId);
        if (feed == null) {
            return fail("020404", "no such feed: " + feedId);
        }
        synchronized (feed) {
            feed.addProperty("views", feed.get("views").getAsLong() + 1);
            return ok(String.valueOf(feed.get("views").getAsLong()));
        }
    }

    // ---- mine: posts ----

    static List<JsonObject> postsOf(BackendServer backend, String user) {
        List<JsonObject> posts = new ArrayList<>();
        synchronized (feeds(backend)) {
            for (JsonObject feed : feeds(backend)) {
                if (user.equals(feed.get("user_id").getAsString())) {
                    posts.add(feed);
                }
            }
        }
        return posts;
    }

    static MockResponse countMyContent(RecordedRequest request, BackendServer backend) {
        return ok(postsOf(backend, user(request)).size());
    }

    /** A page of the caller's posts: page_num counts from 1, page_size posts a page. */
    static MockResponse listMyContent(RecordedRequest request, BackendServer backend) {
        int pageSize = Integer.parseInt(request.getRequestUrl().queryParameter("page_size"));
        int pageNum = Integer.parseInt(request.getRequestUrl().queryParameter("page_num"));
        List<JsonObject> posts = postsOf(backend, user(request));
        int from = Math.min(posts.size(), Math.max(0, (pageNum - 1) * pageSize));
        int to = Math.min(posts.size(), from + pageSize);
        JsonArray page = new JsonArray();
        for (JsonObject post : posts.subList(from, to)) {
            page.add(post);
        }
        return ok(page);
    }

    /** Deletes one of the caller's posts; another user's post is refused. */
    static MockResponse deleteFeed(RecordedRequest request, BackendServer backend) {
        if (!"DELETE".equals(request.getMethod())) {
            return fail("020405", "method not allowed");
        }
        String path = request.getRequestUrl().encodedPath();
        long feedId = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
        JsonObject feed = findFeed(backend, feedId);
        if (feed == null) {
            return fail("020404", "no such feed: " + feedId);
        }
        if (!user(request).equals(feed.get("user_id").getAsString())) {
            return fail("020403", "not your feed: " + feedId);
        }
        feeds(backend).remove(feed);
        return ok(String.valueOf(feedId));
    }

    // ---- mine: feedback ----

    /** Registers each file to upload: its object key in the feedback bucket and a one-time upload id. */
    static MockResponse registerUpload(RecordedRequest request, BackendServer backend) {
        JsonArray infos = body(request).getAsJsonArray("registerInfoList");
        Map<String, JsonObject> uploads = map(backend, UPLOADS);
        JsonArray registrations = new JsonArray();
        for (JsonElement element : infos) {
            JsonObject info = element.getAsJsonObject();
            String uploadId = "upload-" + nextId(backend);
            JsonObject vo = new JsonObject();
            vo.addProperty("busiType", info.get("busiType").getAsString());
            vo.addProperty("bucketName", "feedback");
            vo.addProperty("objectKey", info.get("busiType").getAsString() + "/" + uploadId + info.get("extName").getAsString());
            vo.addProperty("uploadId", uploadId);
            vo.addProperty("obsUrl", "https://" + OBJECT_HOST);
            vo.addProperty("accessKeyID", "ak-" + uploadId);
            vo.addProperty("secretAccessKey", "sk-" + uploadId);
            vo.addProperty("securityToken", "token-" + uploadId);
            JsonObject record = vo.deepCopy();
            record.addProperty("size", info.get("size").getAsLong());
            uploads.put(uploadId, record);
            registrations.add(vo);
        }
        return ok(registrations);
    }

    /**
     * Ends the uploads of a report: each finished upload counts as a result only when it was
     * registered, the app says it succeeded and the object store holds its object.
     */
    static MockResponse finishUpload(RecordedRequest request, BackendServer backend) {
        JsonArray infos = body(request).getAsJsonArray("uploadFinishInfoList");
        Map<String, JsonObject> uploads = map(backend, UPLOADS);
        Map<String, byte[]> objects = map(backend, OBJECTS);
        Map<String, JsonObject> feedback = map(backend, FEEDBACK);
        JsonArray results = new JsonArray();
        for (JsonElement element : infos) {
            JsonObject info = element.getAsJsonObject();
            String uploadId = info.get("uploadId").getAsString();
            JsonObject registered = uploads.remove(uploadId);
            boolean stored = registered != null
                    && objects.containsKey(registered.get("bucketName").getAsString() + "/" + registered.get("objectKey").getAsString());
            boolean result = stored && "success".equals(info.get("status").getAsString());
            if (result) {
                feedback.put(uploadId, info);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("uploadId", uploadId);
            vo.addProperty("result", result);
            results.add(vo);
        }
        return ok(results);
    }

    /** Records a problem report that has no files; it needs a description. */
    static MockResponse problemRecord(RecordedRequest request, BackendServer backend) {
        JsonObject para = body(request);
        String description = para.has("problemDescription") ? para.get("problemDescription").getAsString() : "";
        JsonObject vo = new JsonObject();
        String id = "feedback-" + nextId(backend);
        vo.addProperty("uploadId", id);
        boolean result = !description.trim().isEmpty();
        vo.addProperty("result", result);
        if (result) {
            map(backend, FEEDBACK).put(id, para);
        }
        return ok(vo);
    }

    // ---- the object store ----

    /** Stores an object's bytes under bucket/objectKey, as the object store's PUT does. */
    static MockResponse putObject(RecordedRequest request, BackendServer backend) {
        if (!"PUT".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(405);
        }
        // Any PUT is stored here without checking the request's signature or the temporary keys
        // that registerUpload hands out, whereas an S3-style object store refuses a PUT that is
        // not signed with valid credentials.
        String key = request.getRequestUrl().encodedPath().substring(1);
        Map<String, byte[]> objects = map(backend, OBJECTS);
        objects.put(key, request.getBody().readByteArray());
        // The ETag is a hex hash of the object key, so every upload to the same key gets the same
        // ETag whatever its bytes. An S3-style object store instead answers a plain single-part
        // PUT with the MD5 digest of the uploaded bytes.
        return new MockResponse().setHeader("ETag", "\"" + Integer.toHexString(key.hashCode()) + "\"");
    }

    // ---- vehicle: voice of the customer ----

    /**
     * The voice-of-the-customer items of a car, by VIN: each is a JSON object shaped as the app's
     * VocBo. A car has the items that its owner's drives raised (see {@link #drivingReport}).
     */
    @SuppressWarnings("unchecked")
    static List<JsonObject> vocOf(BackendServer backend, String vin) {
        Map<String, List<JsonObject>> voc = map(backend, VOC);
        return voc.computeIfAbsent(vin, k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    /** Adds an item to a car's list, as the car's event upload does when a drive raises one. */
    public static JsonObject addVoc(BackendServer backend, String vin, String eventAbstract, String reportContent) {
        JsonObject voc = new JsonObject();
        voc.addProperty("dataName", "voc-" + nextId(backend));
        voc.addProperty("eventAbstract", eventAbstract);
        voc.addProperty("status", 0);
        voc.addProperty("readStatus", 0);
        voc.addProperty("reportTime", System.currentTimeMillis());
        voc.addProperty("reportContent", reportContent);
        voc.add("replyList", new JsonArray());
        vocOf(backend, vin).add(0, voc);
        return voc;
    }

    public static JsonObject findVoc(BackendServer backend, String vin, String dataName) {
        synchronized (vocOf(backend, vin)) {
            for (JsonObject voc : vocOf(backend, vin)) {
                if (voc.get("dataName").getAsString().equals(dataName)) {
                    return voc;
                }
            }
        }
        return null;
    }

    /** The owner (account role 0) of a car may see its items: the count of the unread ones. */
    static MockResponse vocCount(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        boolean auth = req.get("accountRole").getAsInt() == 0;
        int unread = 0;
        if (auth) {
            synchronized (vocOf(backend, req.get("vin").getAsString())) {
                for (JsonObject voc : vocOf(backend, req.get("vin").getAsString())) {
                    if (voc.get("readStatus").getAsInt() == 0) {
                        unread++;
                    }
                }
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("auth", auth);
        resp.addProperty("count", unread);
        return ok(resp);
    }

    /** A page of a car's items (pageNum from 0), filtered by status when the request gives one. */
    static MockResponse vocList(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        int pageSize = req.get("pageSize").getAsInt();
        int pageNum = req.get("pageNum").getAsInt();
        Integer status = req.has("status") && !req.get("status").isJsonNull() ? req.get("status").getAsInt() : null;
        List<JsonObject> all = new ArrayList<>();
        synchronized (vocOf(backend, req.get("vin").getAsString())) {
            for (JsonObject voc : vocOf(backend, req.get("vin").getAsString())) {
                if (status == null || voc.get("status").getAsInt() == status) {
                    all.add(voc);
                }
            }
        }
        int from = Math.min(all.size(), Math.max(0, pageNum * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject voc : all.subList(from, to)) {
            list.add(voc);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("page", pageNum);
        resp.add("vocList", list);
        return ok(resp);
    }

    static JsonObject findVocAnyCar(BackendServer backend, String dataName) {
        Map<String, List<JsonObject>> voc = map(backend, VOC);
        for (String vin : voc.keySet()) {
            JsonObject found = findVoc(backend, vin, dataName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static MockResponse vocReadStatus(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String dataName = req.get("dataName").getAsString();
        JsonObject voc = findVocAnyCar(backend, dataName);
        JsonObject resp = new JsonObject();
        resp.addProperty("dataName", dataName);
        resp.addProperty("resFlag", voc != null);
        if (voc != null) {
            voc.addProperty("readStatus", req.get("readStatus").getAsInt());
        }
        return ok(resp);
    }

    /** Adds the owner's supplement to an item; the answer is the reply entry that holds it. */
    static MockResponse vocSupplement(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        JsonObject voc = findVoc(backend, req.get("vin").getAsString(), req.get("dataName").getAsString());
        if (voc == null) {
            return fail("020404", "no such item: " + req.get("dataName").getAsString());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("vin", req.get("vin").getAsString());
        reply.addProperty("supplementId", req.has("supplementId") && !req.get("supplementId").isJsonNull()
                ? req.get("supplementId").getAsString() : "supplement-" + nextId(backend));
        reply.addProperty("supplementText", req.get("supplementText").getAsString());
        reply.addProperty("supplementTime", req.get("supplementTime").getAsLong());
        voc.getAsJsonArray("replyList").add(reply);
        return ok(reply);
    }

    /** Rates a reply of an item (replyComment) with the owner's other feedback. */
    static MockResponse vocComment(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        JsonObject voc = findVoc(backend, req.get("vin").getAsString(), req.get("dataName").getAsString());
        if (voc == null) {
            return fail("020404", "no such item: " + req.get("dataName").getAsString());
        }
        String replyId = req.get("replyId").getAsString();
        for (JsonElement element : voc.getAsJsonArray("replyList")) {
            JsonObject reply = element.getAsJsonObject();
            if (reply.has("replyId") && replyId.equals(reply.get("replyId").getAsString())) {
                reply.addProperty("replyComment", req.get("replyComment").getAsInt());
                return ok(reply);
            }
        }
        return fail("020404", "no such reply: " + replyId);
    }

    /** A car is in the voice-of-the-customer trial once it has items. */
    static MockResponse grayAuth(RecordedRequest request, BackendServer backend) {
        JsonArray vins = body(request).getAsJsonArray("vinList");
        Map<String, List<JsonObject>> voc = map(backend, VOC);
        JsonArray list = new JsonArray();
        for (JsonElement vin : vins) {
            JsonObject auth = new JsonObject();
            auth.addProperty("vin", vin.getAsString());
            auth.addProperty("auth", voc.containsKey(vin.getAsString()) ? 1 : 0);
            list.add(auth);
        }
        JsonObject resp = new JsonObject();
        resp.add("grayAuthList", list);
        return ok(resp);
    }

    // ---- vehicle: parking benefit ----

    /** A car may claim the benefit once; after a claim it is no longer eligible. */
    static MockResponse checkEligibility(RecordedRequest request, BackendServer backend) {
        String vin = body(request).get("vin").getAsString();
        JsonObject resp = new JsonObject();
        resp.addProperty("isEligibleForParkingFree", map(backend, PARKING).containsKey(vin) ? 0 : 1);
        return ok(resp);
    }

    /** The benefit of a car: status 0 before a claim, 2 (active) from the claim on, with its plate and dates. */
    static MockResponse parkingFreeInfo(RecordedRequest request, BackendServer backend) {
        String vin = body(request).get("vin").getAsString();
        JsonObject claim = (JsonObject) map(backend, PARKING).get(vin);
        JsonObject resp = new JsonObject();
        resp.addProperty("vin", vin);
        if (claim == null) {
            resp.addProperty("status", 0);
        } else {
            resp.addProperty("status", 2);
            resp.addProperty("startTime", claim.get("startTime").getAsLong());
            resp.addProperty("expiredTime", claim.get("expiredTime").getAsLong());
            resp.addProperty("licensePlateNo", claim.get("licensePlateNo").getAsString());
        }
        return ok(resp);
    }

    /** Claims the benefit for a car and plate: a year from now; a second claim is refused. */
    static MockResponse claimBenefit(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String vin = req.get("vin").getAsString();
        String plate = req.has("licensePlateNo") ? req.get("licensePlateNo").getAsString() : "";
        String phone = req.has("phoneNo") ? req.get("phoneNo").getAsString() : "";
        if (plate.length() < 7 || phone.length() != 11) {
            return fail("020400", "plate or phone number invalid");
        }
        Map<String, Object> parking = map(backend, PARKING);
        JsonObject claim = new JsonObject();
        long now = System.currentTimeMillis();
        claim.addProperty("benefitId", "benefit-" + nextId(backend));
        claim.addProperty("startTime", now);
        claim.addProperty("expiredTime", now + 365L * 24 * 3600 * 1000);
        claim.addProperty("licensePlateNo", plate);
        if (parking.putIfAbsent(vin, claim) != null) {
            return fail("mobile.content.mgmt.040016", "benefit already claimed for " + vin);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("benefitId", claim.get("benefitId").getAsString());
        return ok(resp);
    }

    // ---- vehicle: static information ----

    /**
     * The static information (GET .../vehicle-infos/{vehicleId}) of a car that the caller's account
     * has bound: its VIN, plate and project code (the model name where the dealer recorded none);
     * refused for a car the account has not bound.
     */
    @SuppressWarnings("unchecked")
    static MockResponse vehicleStaticInfo(RecordedRequest request, BackendServer backend) {
        Object accountId = BusinessRoutes.userAccount(request, backend);
        if (accountId == null) {
            return Routes.error(401, 100012, "access token invalid");
        }
        String path = request.getRequestUrl().encodedPath();
        String vehicleId = path.substring(path.lastIndexOf('/') + 1);
        List<JsonObject> bound = (List<JsonObject>) backend.store.getOrDefault("business:vehicles:" + accountId,
                Collections.emptyList());
        synchronized (bound) {
            for (JsonObject car : bound) {
                if (car.get("vehicleId").getAsString().equals(vehicleId)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("vin", car.get("vin").getAsString());
                    info.add("plateNo", car.get("plateNo"));
                    info.add("projectCode", car.has("projectCode") ? car.get("projectCode") : car.get("modelName"));
                    return BusinessRoutes.ok(info);
                }
            }
        }
        return Routes.error(404, 200104, "vehicle not bound");
    }

    // ---- vehicle: driving report ----

    /**
     * Records one drive of a car, as the car's trip upload gives it (JSON; an absent number is 0):
     * highway (whether its navigation assist ran on a highway, else in town), ncaMetres and
     * ncaSeconds (navigation assist), lccMetres and lccSeconds (lane centring), laneChanges,
     * ramps, intersections, merges, and parkings: [{kind: APA, AVP, RPA, EPA or VPD, in: true for a
     * park-in and false for a park-out, seconds}].
     */
    public static void addDrive(BackendServer backend, String vin, long time, String trip) {
        JsonObject drive = com.google.gson.JsonParser.parseString(trip).getAsJsonObject();
        drive.addProperty("time", time);
        Map<String, List<JsonObject>> drives = map(backend, DRIVES);
        drives.computeIfAbsent(vin, k -> Collections.synchronizedList(new ArrayList<JsonObject>())).add(drive);
    }

    static int count(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsInt() : 0;
    }

    static void add(JsonObject object, String name, int value) {
        object.addProperty(name, count(object, name) + value);
    }

    /** A car's drives from start to end. */
    static List<JsonObject> drivesIn(BackendServer backend, String vin, long start, long end) {
        List<JsonObject> in = new ArrayList<>();
        List<JsonObject> drives = AppFeaturesRoutes.<List<JsonObject>>map(backend, DRIVES).getOrDefault(vin, Collections.emptyList());
        synchronized (drives) {
            for (JsonObject drive : drives) {
                long time = drive.get("time").getAsLong();
                if (time >= start && time < end) {
                    in.add(drive);
                }
            }
        }
        return in;
    }

    /** A car's assisted metres from start to end. */
    static int mileage(BackendServer backend, String vin, long start, long end) {
        int metres = 0;
        for (JsonObject drive : drivesIn(backend, vin, start, end)) {
            metres += count(drive, "ncaMetres") + count(drive, "lccMetres");
        }
        return metres;
    }

    /**
     * The share, in percent, of the other cars that drove with assistance from start to end whose
     * assisted metres the car's exceed.
     */
    static int rankingOfAds(BackendServer backend, String vin, int metres, long start, long end) {
        int others = 0;
        int beaten = 0;
        for (String other : AppFeaturesRoutes.<List<JsonObject>>map(backend, DRIVES).keySet()) {
            int otherMetres = mileage(backend, other, start, end);
            if (!other.equals(vin) && otherMetres > 0) {
                others++;
                beaten += otherMetres < metres ? 1 : 0;
            }
        }
        return others == 0 ? 0 : beaten * 100 / others;
    }

    /** The report of the month that startDate falls in, summed from the car's recorded drives. */
    static MockResponse drivingReport(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String vin = req.get("vin").getAsString();
        java.util.Calendar start = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        start.setTimeInMillis(req.get("startDate").getAsLong());
        java.util.Calendar end = (java.util.Calendar) start.clone();
        end.add(java.util.Calendar.MONTH, 1);
        int days = start.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int[] dayMetres = new int[days];
        int[] daySeconds = new int[days];
        int[] dayNcaMetres = new int[days];
        int parksIn = 0;
        int parkInSeconds = 0;
        int parksOut = 0;
        int parkOutSeconds = 0;
        int fastestParkIn = 0;
        JsonObject resp = new JsonObject();
        for (JsonObject drive : drivesIn(backend, vin, start.getTimeInMillis(), end.getTimeInMillis())) {
            java.util.Calendar day = (java.util.Calendar) start.clone();
            day.setTimeInMillis(drive.get("time").getAsLong());
            int index = day.get(java.util.Calendar.DAY_OF_MONTH) - 1;
            int ncaMetres = count(drive, "ncaMetres");
            int ncaSeconds = count(drive, "ncaSeconds");
            dayMetres[index] += ncaMetres + count(drive, "lccMetres");
            daySeconds[index] += ncaSeconds + count(drive, "lccSeconds");
            dayNcaMetres[index] += ncaMetres;
            String road = drive.has("highway") && drive.get("highway").getAsBoolean() ? "highway" : "urban";
            add(resp, road + "NcaMileage", ncaMetres);
            add(resp, road + "NcaDuration", ncaSeconds);
            add(resp, "ncaMileage", ncaMetres);
            add(resp, "ncaDuration", ncaSeconds);
            add(resp, "lccMileage", count(drive, "lccMetres"));
            add(resp, "lccDuration", count(drive, "lccSeconds"));
            add(resp, "laneChangeCount", count(drive, "laneChanges"));
            add(resp, "rampInAndOutCount", count(drive, "ramps"));
            add(resp, "intersectionCount", count(drive, "intersections"));
            add(resp, "mergeOrSplitCount", count(drive, "merges"));
            JsonArray parkings = drive.has("parkings") ? drive.getAsJsonArray("parkings") : new JsonArray();
            for (JsonElement element : parkings) {
                JsonObject parking = element.getAsJsonObject();
                int seconds = count(parking, "seconds");
                add(resp, parking.get("kind").getAsString().toLowerCase(java.util.Locale.ROOT) + "Count", 1);
                add(resp, "smartDrivingCount", 1);
                if (parking.get("in").getAsBoolean()) {
                    parksIn++;
                    parkInSeconds += seconds;
                    fastestParkIn = fastestParkIn == 0 ? seconds : Math.min(fastestParkIn, seconds);
                } else {
                    parksOut++;
                    parkOutSeconds += seconds;
                }
            }
        }
        int mileage = count(resp, "ncaMileage") + count(resp, "lccMileage");
        int duration = count(resp, "ncaDuration") + count(resp, "lccDuration");
        int ncaMileageRatio = mileage == 0 ? 0 : Math.round(count(resp, "ncaMileage") * 100f / mileage);
        int ncaDurationRatio = duration == 0 ? 0 : Math.round(count(resp, "ncaDuration") * 100f / duration);
        int usageDays = 0;
        int longest = 0;
        int maxDayNcaMetres = 0;
        for (int i = 0; i < days; i++) {
            usageDays += dayMetres[i] > 0 ? 1 : 0;
            longest = dayMetres[i] > dayMetres[longest] ? i : longest;
            maxDayNcaMetres = Math.max(maxDayNcaMetres, dayNcaMetres[i]);
        }
        resp.addProperty("adsMileage", mileage);
        resp.addProperty("adsDuration", duration);
        resp.add("adsMileageOneDays", GSON.toJsonTree(dayMetres));
        resp.addProperty("adsUsageDays", usageDays);
        resp.addProperty("ncaMileageRatio", ncaMileageRatio);
        resp.addProperty("lccMileageRatio", mileage == 0 ? 0 : 100 - ncaMileageRatio);
        resp.addProperty("ncaDurationRatio", ncaDurationRatio);
        resp.addProperty("lccDurationRatio", duration == 0 ? 0 : 100 - ncaDurationRatio);
        resp.addProperty("maxDayAdsMileage", dayMetres[longest]);
        resp.addProperty("maxDayAdsMileageTime", dayMetres[longest] == 0 ? "" : String.format(java.util.Locale.ROOT,
                "%04d-%02d-%02d", start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH) + 1, longest + 1));
        resp.addProperty("maxDayAdsDuration", daySeconds[longest]);
        resp.addProperty("maxDayNcaMileage", maxDayNcaMetres);
        resp.addProperty("avgInDuration", parksIn == 0 ? 0 : parkInSeconds / parksIn);
        resp.addProperty("avgOutDuration", parksOut == 0 ? 0 : parkOutSeconds / parksOut);
        resp.addProperty("fastestParkTime", fastestParkIn);
        resp.addProperty("rankingOfAds", rankingOfAds(backend, vin, mileage, start.getTimeInMillis(), end.getTimeInMillis()));
        return ok(resp);
    }
}
