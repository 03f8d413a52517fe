package backend;

import static backend.Routes.body;
import static backend.Routes.digest;
import static backend.Routes.pack;
import static backend.Routes.str;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;

/**
 * The calls of the valet parking SDK's screens (uavp-ui): the signature with which the live video
 * of the car joins its room (computed from the user, the room and the time the request asks for,
 * and kept by user; a request that names no room gets the car's room); and the parking payment
 * of the car: its licence plate (one car a plate, a plate bound to another car is refused),
 * whether the lot takes payment, and the parking orders that the lot's billing keeps by car
 * ({@link #ORDERS}: the billing system outside the app puts them there), listed a page at a time,
 * shown, and deleted.
 */
final class UavpUiRoutes {
    /** Store key: the signatures handed out, by user. */
    static final String SIGNATURES = "uavp-ui/rtsa-signatures";

    /** Store key: the licence plate of each car. */
    static final String PLATES = "uavp-ui/plates";

    /** Store key: the parking orders of each car, newest first (JSON objects as the order bean reads them). */
    public static final String ORDERS = "uavp-ui/orders";

    private static final String SUCCESS = "010000";

    /** The plate is already bound to another car. */
    private static final String PLATE_BOUND = "mobile.avp.smartcharge.045002";

    private static final String PAYMENT = "/mobile/external/v1/vpd/";

    private static final String PARAMETER = "030001";

    private UavpUiRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route(UavpRoutes.HOST, "/mobile/foundation/v1/user/signature", UavpUiRoutes::rtsaSignature);
        backend.route(UavpRoutes.HOST, PAYMENT + "licenseplates/register", (r, b) -> plate(r, b, false));
        backend.route(UavpRoutes.HOST, PAYMENT + "licenseplates/update", (r, b) -> plate(r, b, true));
        backend.route(UavpRoutes.HOST, PAYMENT + "licenseplates/unregister", UavpUiRoutes::unregisterPlate);
        backend.route(UavpRoutes.HOST, PAYMENT + "parking/supportedInfo", UavpUiRoutes::paymentInfo);
        backend.route(UavpRoutes.HOST, PAYMENT + "parkingorders/queryforlist", UavpUiRoutes::orders);
        backend.route(UavpRoutes.HOST, PAYMENT + "parkingorders/detail", UavpUiRoutes::orderDetail);
        backend.route(UavpRoutes.HOST, PAYMENT + "parkingorders/last", UavpUiRoutes::lastUnpaidOrder);
        backend.route(UavpRoutes.HOST, PAYMENT + "parkingorders/delete", UavpUiRoutes::deleteOrder);
    }

    /** The car the SDK acts for (the header its interceptor adds), or null without a valid vehicle token. */
    private static String car(RecordedRequest request, BackendServer backend) {
        return UavpRoutes.authorized(request, backend) ? UavpRoutes.vehicle(request) : null;
    }

    /** Binds (or, for an update, rebinds) the car's plate; a plate bound to another car is refused. */
    private static MockResponse plate(RecordedRequest request, BackendServer backend, boolean update) {
        String car = car(request, backend);
        if (car == null) {
            return new MockResponse().setResponseCode(401);
        }
        String plate = str(body(request), "licensePlate");
        if (plate.isEmpty()) {
            return pack(PARAMETER, "licensePlate missing", null);
        }
        Map<String, String> plates = plates(backend);
        for (Map.Entry<String, String> bound : plates.entrySet()) {
            if (plate.equals(bound.getValue()) && !bound.getKey().equals(car)) {
                return pack(PLATE_BOUND, PLATE_BOUND, null);
            }
        }
        if (update && !plates.containsKey(car)) {
            return pack(PARAMETER, "no plate to update", null);
        }
        plates.put(car, plate);
        return pack(SUCCESS, "success", new com.google.gson.JsonPrimitive(true));
    }

    private static MockResponse unregisterPlate(RecordedRequest request, BackendServer backend) {
        String car = car(request, backend);
        if (car == null) {
            return new MockResponse().setResponseCode(401);
        }
        return pack(SUCCESS, "success", new com.google.gson.JsonPrimitive(plates(backend).remove(car) != null));
    }

    /**
     * Whether the lot the request names takes payment, as the stand-in keeps its lots; the car is
     * registered, and its owner has signed the payment agreement (signed with the plate
     * registration, the one sign-up call), once it has a plate.
     */
    @SuppressWarnings("unchecked")
    private static MockResponse paymentInfo(RecordedRequest request, BackendServer backend) {
        String car = car(request, backend);
        if (car == null) {
            return new MockResponse().setResponseCode(401);
        }
        JsonObject lot = ((Map<String, JsonObject>) backend.store.getOrDefault(UavpRoutes.LOTS, Map.of()))
            .get(str(body(request), "mapId"));
        if (lot == null) {
            return pack(PARAMETER, "no such lot", null);
        }
        String plate = plates(backend).get(car);
        JsonObject data = new JsonObject();
        data.addProperty("isSupported", lot.get("parkingPayment").getAsBoolean());
        data.addProperty("isRegistered", plate != null);
        data.addProperty("licensePlate", plate == null ? "" : plate);
        data.addProperty("isAgreed", plate != null);
        data.addProperty("showOrNot", true);
        return pack(SUCCESS, "success", data);
    }

    /** The car's orders, a page at a time (pageNum counts from 1). */
    private static MockResponse orders(RecordedRequest request, BackendServer backend) {
        String car = car(request, backend);
        if (car == null) {
            return new MockResponse().setResponseCode(401);
        }
        JsonObject body = body(request);
        int pageNum = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
        List<JsonObject> all = orders(backend, car);
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject order : all.subList(from, to)) {
            list.add(order);
        }
        int pages = (all.size() + pageSize - 1) / pageSize;
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        data.addProperty("size", to - from);
        data.addProperty("total", all.size());
        data.addProperty("pages", pages);
        data.add("list", list);
        data.addProperty("isFirstPage", pageNum == 1);
        data.addProperty("isLastPage", pageNum >= pages);
        data.addProperty("hasPreviousPage", pageNum > 1);
        data.addProperty("hasNextPage", pageNum < pages);
        return pack(SUCCESS, "success", data);
    }

    private static JsonObject find(BackendServer backend, String car, String orderId) {
        for (JsonObject order : orders(backend, car)) {
            if (orderId.equals(str(order, "orderId"))) {
                return order;
            }
        }
        return null;
    }

    private static MockResponse orderDetail(RecordedRequest request, BackendServer backend) {
        String car = car(request, backend);
        if (car == null) {
            return new MockResponse().setResponseCode(401);
        }
        JsonObject order = find(backend, car, str(body(request), "orderId"));
        return order == null ? pack(PARAMETER, "no such order", null) : pack(SUCCESS, "success", order);
    }

    /** The newest order not paid yet (status 0), if any. */
    private static MockResponse lastUnpaidOrder(RecordedRequest request, BackendServer backend) {
        String car = car(request, backend);
        if (car == null) {
            return new MockResponse().setResponseCode(401);
        }
        for (JsonObject order : orders(backend, car)) {
            if (order.has("orderStatus") && order.get("orderStatus").getAsInt() == 0) {
                return pack(SUCCESS, "success", order);
            }
        }
        return pack(SUCCESS, "success", null);
    }

    private static MockResponse deleteOrder(RecordedRequest request, BackendServer backend) {
        String car = car(request, backend);
        if (car == null) {
            return new MockResponse().setResponseCode(401);
        }
        JsonObject order = find(backend, car, str(body(request), "orderId"));
        boolean removed = order != null && orders(backend, car).remove(order);
        return pack(SUCCESS, "success", new com.google.gson.JsonPrimitive(removed));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> plates(BackendServer backend) {
        return (Map<String, String>) backend.store.computeIfAbsent(PLATES, k -> new ConcurrentHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> orders(BackendServer backend, String car) {
        Map<String, List<JsonObject>> all = (Map<String, List<JsonObject>>) backend.store.computeIfAbsent(ORDERS,
            k -> new ConcurrentHashMap<String, List<JsonObject>>());
        return all.computeIfAbsent(car, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private static MockResponse rtsaSignature(RecordedRequest request, BackendServer backend) throws Exception {
        JsonObject body = body(request);
        String userId = str(body, "userId");
        if (userId.isEmpty()) {
            return pack(PARAMETER, "userId missing", null);
        }
        String roomId = str(body, "roomId");
        if (roomId == null || roomId.isEmpty()) {
            // No room named: the room of the car the SDK acts for (the header its interceptor adds).
            roomId = "room-" + request.getHeader("cVehicleId");
        }
        long validTime = body.has("validTime") ? body.get("validTime").getAsLong() : 0L;
        String business = request.getHeader("businessType");
        String appId = (business == null || business.isEmpty() ? "uavp" : business) + "-rtsa";
        long expireTime = System.currentTimeMillis() / 1000 + validTime;
        String signature = digest(appId + "|" + userId + "|" + roomId + "|" + expireTime);
        signatures(backend).put(userId, signature);

        JsonObject data = new JsonObject();
        data.addProperty("signature", signature);
        data.addProperty("appId", appId);
        data.addProperty("cTime", expireTime);
        data.addProperty("roomId", roomId);
        return pack(SUCCESS, "success", data);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> signatures(BackendServer backend) {
        return (Map<String, String>) backend.store.computeIfAbsent(SIGNATURES, k -> new ConcurrentHashMap<String, String>());
    }
}
