package com.huawei.business.rennelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.business.testsupport.Outcome;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.ivcs.cloudliving.data.bean.CreateParam;
import com.huawei.ivcs.cloudliving.interfaces.IHRTSAEventHandler;
import com.huawei.ivcs.cloudliving.utils.EngineUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import backend.BusinessRoutes;
import backend.BusinessVehicleRoutes;

/**
 * Cloud video of a bound car: starting the session asks the cloud for the car's ready state,
 * starts the car's stream, polls until it is ready, fetches the room and joins it with the room's
 * signature, and only the join reports success; a second start while the session runs is refused.
 * The video engine is a native library: {@link StandInEngine} stands in for it and joins any room
 * it is given. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CloudVideoSessionTest.StandInEngine.class,
        instrumentedPackages = "com.huawei.ivcs.cloudliving.utils")
public class CloudVideoSessionTest {
    /** Stands in for the native video engine: keeps the event handler and joins rooms at once. */
    @Implements(EngineUtils.class)
    public static class StandInEngine {
        static final List<Object[]> JOINS = new CopyOnWriteArrayList<>();

        static IHRTSAEventHandler handler;

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static int createEngine(CreateParam param, IHRTSAEventHandler eventHandler) {
            handler = eventHandler;
            return 0;
        }

        @Implementation
        protected static int joinRoom(String appId, String channel, String token, String uid, long expiredTime, int role) {
            JOINS.add(new Object[] {appId, channel, token, uid, expiredTime});
            handler.onJoinRoomSuccess(channel, uid, 0);
            return 0;
        }
    }

    private final String account = "ACC-" + UUID.randomUUID();

    private BackendServer backend;

    private long vehicleId;

    @Before
    public void bindACar() throws Exception {
        backend = BusinessTestSupport.start();
        Map<String, Object> session = BusinessRoutes.signIn(backend, account);
        EncryptedSharedPrefsHelper.putString("accessToken", (String) session.get("accessToken"));
        EncryptedSharedPrefsHelper.putString("refreshToken", (String) session.get("refreshToken"));
        EncryptedSharedPrefsHelper.putString("accountId", account);
        vehicleId = BusinessVehicleRoutes.ownVehicle(backend, account, "LVVDB11B0RD000321");
        Outcome<Void> bound = new Outcome<>();
        VehMngApiFactory.getVehMng().bindOwnerVehicle(bound);
        assertEquals(Outcome.DONE, bound.await());
        StandInEngine.JOINS.clear();
    }

    @Test
    public void startingTheSessionJoinsTheCarsRoom() throws Exception {
        Outcome<Void> started = new Outcome<>();
        RenneLixManager.getInstance().start(vehicleId, null, started);
        assertEquals(Outcome.DONE, started.await());

        assertEquals(2, backend.store.get("business:clive:" + vehicleId));
        assertEquals(1, StandInEngine.JOINS.size());
        Object[] join = StandInEngine.JOINS.get(0);
        assertEquals("clive-LVVDB11B0RD000321", join[0]);
        assertEquals(account, join[2]);
        assertEquals("room-" + vehicleId, join[3]);
        assertEquals(BusinessVehicleRoutes.roomSignature(account + ":room-" + vehicleId + ":" + join[4]), join[1]);

        Outcome<Void> again = new Outcome<>();
        RenneLixManager.getInstance().start(vehicleId, null, again);
        Object refused = again.await();
        assertTrue("got " + refused, refused instanceof BasicError);
        assertEquals(-1, ((BasicError) refused).getCode());
        assertEquals(1, StandInEngine.JOINS.size());
    }
}
