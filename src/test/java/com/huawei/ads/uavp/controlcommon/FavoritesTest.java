/*
 * Runs UAvpModule's favourites and history managers against the backend for one car and one map.
 * setUp configures the env, a unique vehicle id, the map and a token provider. into() turns an
 * AtomicReference into a TransactionListener, and runMainUntil pumps the main looper until the
 * reference is filled, because results are delivered there. The test saves a spot, searches
 * history without a listener, then reads the whole favourites list and finds the spot by sid.
 */
package com.huawei.ads.uavp.controlcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Parking lots: a spot saved as a favourite through the SDK's favourites management goes to the
 * car's list of the lot on the backend stand-in, enters the search history (found by its number),
 * and comes back when the favourites list is read again. The backend stand-in's TLS runs on the
 * JVM's own provider, so Conscrypt is off. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FavoritesTest {
    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        AppUtil.init(RuntimeEnvironment.getApplication());
        VpdUtils.initEnv("product");
        // nanoTime makes the vehicle id new in every run, so the car's favourites on the backend
        // hold only what this test saves.
        UAvpConfig.getInstance().setVehicleId("car-fav-" + System.nanoTime());
        // The map id names the lot whose list the spot joins.
        UAvpConfig.getInstance().setMapId("map-LOT9");
        UserTokenManager.getInstance().setProvider(new UserTokenProvider() {
            @Override
            public String getAccessToken(AuthModeEnum authModeEnum) {
                return "u-fav";
            }

            @Override
            public void refreshAccessToken(@NonNull TransactionCallback<String> callback) {
                // The refresh succeeds at once with the same token.
                callback.onSuccess("u-fav");
            }
        });
    }

    @After
    public void tearDown() {
        // Clears every singleton set up above so later tests start without this car, map or token.
        WebApi.getInstance().onCleared();
        VTokenManager.getInstance().onCleared();
        UserTokenManager.getInstance().onCleared();
        LocalDao.saveVToken(null);
        VpdUtils.initEnv(null);
        UAvpConfig.getInstance().onCleared();
    }

    /**
     * Stores the success value in result and ignores whatever comes through notify, so the
     * reference stays null unless onSuccess runs.
     */
    private static <T> TransactionListener<T> into(AtomicReference<T> result) {
        return new TransactionListener<T>() {
            @Override
            public void onSuccess(@NonNull T value) {
                result.set(value);
            }

            @Override
            public void notify(@NonNull TransactionMsg msg) {
            }
        };
    }

    /**
     * Polls for up to 15 s, idling the main looper before each sleep so main-thread callbacks run.
     * It returns quietly on timeout, so callers check the condition again themselves.
     */
    private static void runMainUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void favouriteSpotIsKeptSearchableAndReadBack() throws Exception {
        UAvpFavoriteInfo spot = new UAvpFavoriteInfo();
        spot.setType(0);
        spot.setSid(4711);
        spot.setName("B2-017");
        spot.setSpotNum("B2-017");
        spot.setDesc("B2 near lift");
        spot.setFloor(2);
        // The point is the centre of the four-corner outline below: x from 10 to 15 gives 12.5,
        // and y from -28 to -32 gives -30.
        spot.setPoint(new UAvpPoint(12.5f, -30f));
        spot.setPoints(Arrays.asList(new UAvpPoint(10f, -28f), new UAvpPoint(15f, -28f),
                new UAvpPoint(15f, -32f), new UAvpPoint(10f, -32f)));

        AtomicReference<UAvpFavoriteInfo> saved = new AtomicReference<>();
        // The saved record comes back through the listener once the main looper is pumped.
        UAvpModule.favoritesManagement().upsertRecord(spot, 1, into(saved));
        runMainUntil(() -> saved.get() != null);
        // The returned record must already be marked as a favourite, not just stored.
        assertTrue("the favourite was not saved", saved.get() != null && saved.get().isFavorite());

        // The search uses lowercase "b2-017" against the saved "B2-017"; the single hit shows the
        // lookup ignores case, and the result comes back directly.
        List<UAvpHistoryInfo> found = UAvpModule.historyManagement().searchHistory("b2-017");
        assertEquals(1, found.size());
        assertEquals(4711, found.get(0).getSid());

        AtomicReference<List<UAvpFavoriteInfo>> list = new AtomicReference<>();
        UAvpModule.favoritesManagement().handleFavoritesList(into(list));
        runMainUntil(() -> list.get() != null);
        assertTrue("the favourites list did not come back", list.get() != null);
        UAvpFavoriteInfo readBack = null;
        // Scans the whole list; if the sid appeared twice, the last match would be kept.
        for (UAvpFavoriteInfo info : list.get()) {
            if (info.getSid() == 4711) {
                readBack = info;
            }
        }
        assertTrue("the saved spot is not in the list", readBack != null);
        assertEquals("B2-017", readBack.getName());
        assertTrue(readBack.isFavorite());
    }
}
