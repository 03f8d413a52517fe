/*
 * Shared setup for the business library tests. start installs the device key store, starts the
 * backend, and points HttpUtil at it with the commercial environment and the client credentials
 * from IvcsConfig. It must run before signIn and bindOwnedCar, which drive library APIs that go
 * through HttpUtil. Those two first create the account's state on the backend, then call the
 * library and block on an Outcome. commands reads the backend store back, and await pumps the
 * Robolectric main looper while the test thread waits.
 */
package com.huawei.business.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.huawei.ads.uavp.servicecommon.core.utils.DeviceKeyStore;
import com.huawei.business.account.api.impl.AccountApiFactory;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.core.base.utils.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.BusinessRoutes;
import backend.BusinessVehicleRoutes;

/**
 * What the business libraries' tests share: the backend stand-in, the device key store stand-in,
 * and the SDK environment as config.json gives it for the commercial environment, with the app's
 * client id and secret from the same settings.
 */
public final class BusinessTestSupport {
    private BusinessTestSupport() {
    }

    /** The app's client id, as its settings (config.json) give it. */
    public static long clientId() {
        // parseLong throws NumberFormatException if the setting is missing or is not a number.
        return Long.parseLong(IvcsConfig.getInstance().get("client_id"));
    }

    public static String clientSecret() {
        return IvcsConfig.getInstance().get("client_secret");
    }

    /** Starts the stand-ins and sets the SDK environment. */
    public static BackendServer start() throws Exception {
        DeviceKeyStore.install();
        BackendServer backend = BackendServer.start();
        Utils.setApp(RuntimeEnvironment.getApplication());
        // Targets the backend's TSP host and trusts backend_root.cer. Every test calls start, so
        // this runs again for each test.
        HttpUtil.init(IvcsEnv.COMMERCIAL, "https://" + BusinessRoutes.TSP + "/", "backend_root.cer", clientId(), clientSecret());
        return backend;
    }

    /**
     * Signs the account in to the vehicle cloud and hands its tokens to the business libraries as
     * their login does (saveLoginData), which keep them and the account id that the cloud gives.
     *
     * @return the session: "accessToken", "refreshToken" and "expiresAt"
     */
    public static Map<String, Object> signIn(BackendServer backend, String account) throws InterruptedException {
        Map<String, Object> session = BusinessRoutes.signIn(backend, account);
        Outcome<Void> saved = new Outcome<>();
        AccountApiFactory.createAccountApi().saveLoginData((String) session.get("accessToken"),
                (String) session.get("refreshToken"), saved);
        // Fails the test unless saveLoginData reported success with no result.
        assertEquals(Outcome.DONE, saved.await());
        return session;
    }

    /**
     * The signed-in account's car, as the dealer records it, bound through the vehicle management API.
     *
     * @return the car's vehicle id
     */
    public static long bindOwnedCar(BackendServer backend, String account, String vin) throws InterruptedException {
        // The backend records the car as the account's first. bindOwnerVehicle takes no vehicle
        // and binds what the backend holds for the signed-in account.
        long vehicleId = BusinessVehicleRoutes.ownVehicle(backend, account, vin);
        Outcome<Void> bound = new Outcome<>();
        VehMngApiFactory.getVehMng().bindOwnerVehicle(bound);
        assertEquals(Outcome.DONE, bound.await());
        return vehicleId;
    }

    /** The commands the cloud received for the car. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> commands(BackendServer backend, long vehicleId) {
        List<Map<String, Object>> found = new ArrayList<>();
        backend.store.forEach((key, value) -> {
            // Scans the whole store by key prefix and vehicle id. equals compares against a boxed
            // Long, so only stored ids held as Long match. The result follows the store's
            // iteration order.
            if (key.startsWith("business:command:") && ((Map<String, Object>) value).get("vehicleId").equals(vehicleId)) {
                found.add((Map<String, Object>) value);
            }
        });
        return found;
    }

    /** Runs the main looper (where Retrofit delivers results) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 seconds from now; once it passes, the test fails instead of hanging.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for the backend call");
            }
            // Runs the queued main-looper tasks, then sleeps 10 ms so work on other threads can
            // progress between checks.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
