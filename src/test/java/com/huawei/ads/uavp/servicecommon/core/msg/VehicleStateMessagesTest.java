/*
 * Drives the vehicle-state message flow end to end, and then through the dispatcher alone. The
 * first test binds a car on the backend server and makes the activity the signer. It opens the
 * state socket through ServiceManagement with a Recorder as message listener, sends park and stop
 * commands, and polls the main looper with runMainUntil until the Recorder has seen the expected
 * states, acknowledgements and task end. The second test feeds raw strings straight into a
 * UAvpMsgDispatcher. setUp fixes the environment and a user token, and tearDown clears every
 * singleton the first test touches so later tests start empty.
 */
package com.huawei.ads.uavp.servicecommon.core.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.servicecommon.ServiceManagement;
import com.huawei.ads.uavp.servicecommon.core.bean.bo.AvpMsg;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.net.SignProtectedManager;
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSHelper;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSMessageListener;
import com.huawei.ads.uavp.servicecommon.service.IServiceManagement;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Tasks and vehicle state: a park command goes through the SDK's service management (signed by
 * the host app's signer with the car's protect certificate) over the SDK's state socket (WSHelper
 * on the SDK's HTTP client, to the backend stand-in), and the messages that come back move the state that the SDK's message
 * listener sees through the dispatcher's strategies: the command is acknowledged and confirmed,
 * the car cruises, and a stop ends the task; stale, unknown and malformed messages move nothing. The backend stand-in's TLS runs on the JVM's own provider, so Conscrypt is off. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VehicleStateMessagesTest {
    /**
     * The park test calls BackendServer.start() again for the value it passes to bindCloudCar, so
     * this class-level start has already run by then.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        VpdUtils.initEnv("product");
        // Every request that needs a user token gets "u-1", and a refresh hands back the same
        // token at once through the callback, so no expiry path can change the outcome.
        UserTokenManager.getInstance().setProvider(new UserTokenProvider() {
            @Override
            public String getAccessToken(AuthModeEnum authModeEnum) {
                return "u-1";
            }

            @Override
            public void refreshAccessToken(@NonNull TransactionCallback<String> callback) {
                callback.onSuccess("u-1");
            }
        });
    }

    @After
    public void tearDown() {
        // Clears the socket, signer, HTTP client, both token managers, the stored vehicle token,
        // the environment and the vehicle id, so a vehicle token or open socket from one test is
        // never reused by the next.
        WSHelper.releaseHelper();
        SignProtectedManager.getInstance().onCleared();
        WebApi.getInstance().onCleared();
        VTokenManager.getInstance().onCleared();
        UserTokenManager.getInstance().onCleared();
        LocalDao.saveVToken(null);
        VpdUtils.initEnv(null);
        UAvpConfig.getInstance().onCleared();
    }

    /**
     * What the listener was told, in order. Like the SDK's own message listener (UAvpMsgViewModel),
     * it hands each acknowledgement back to the service, which stops resending that command.
     */
    private static final class Recorder implements UAvpMsgDispatcher.MsgListener {
        /**
         * Concurrent collections and atomics because the callbacks and the test thread's polling
         * in runMainUntil may run on different threads.
         */
        final List<Integer> states = new CopyOnWriteArrayList<>();
        final List<String> ackedUuids = new CopyOnWriteArrayList<>();
        final AtomicInteger tasksDone = new AtomicInteger();
        final AtomicInteger messages = new AtomicInteger();
        /**
         * Set after construction; while it is null, acknowledgements are only recorded, which is
         * how the dispatcher-only test uses the Recorder.
         */
        IServiceManagement service;

        @Override
        public void onUpdateAvpMsgState(@NonNull AvpMsgStateDto avpMsgState) {
            states.add(avpMsgState.getAvpState());
        }

        @Override
        public void onUpdateVehicleAck(@NonNull VehicleAckDto vehicleAck) {
            // The header uuid names the command being acknowledged; the park test counts distinct
            // uuids, so repeated acks of one resent command count once.
            ackedUuids.add(vehicleAck.getHeader().getUuid());
            if (service != null) {
                service.updateAckInfo(vehicleAck);
            }
        }

        @Override
        public void onNotifyTaskDone() {
            tasksDone.incrementAndGet();
        }

        @Override
        public void onUAvpMsgUpdate() {
            messages.incrementAndGet();
        }
    }

    /**
     * Each round runs what is queued on Robolectric's main looper and then sleeps 20 ms so other
     * threads can deliver. It stops without failing after 30 s, leaving the caller's assertion to
     * report the failure, and the last idle runs anything posted after the condition turned true.
     */
    private static void runMainUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void parkCommandMovesTheVehicleStateUntilTheTaskIsDone() throws Exception {
        // The service layer as the SDK's screen starts it for a car-cloud car: the host app's
        // signer (its valet-parking activity, which signs with the car's protect certificate),
        // then the state socket bound to the screen's lifecycle.
        UAvpConfig.getInstance().setVehicleId(UAvpTestSupport.bindCloudCar(BackendServer.start()));
        // buildActivity(...).get() creates the activity without running its lifecycle; only its
        // role as signing provider is used.
        SignProtectedManager.getInstance().setProvider(Robolectric.buildActivity(UAvpActivity.class).get());
        ServiceManagement service = new ServiceManagement();
        Recorder recorder = new Recorder();
        recorder.service = service;
        // setup() moves the screen through create, start and resume, so a socket bound to its
        // lifecycle sees an active owner.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty WSMessageListener: the state changes reach the test through the Recorder, not
        // through this listener.
        service.connectWebSocket(screen, recorder, new WSMessageListener() {
        });
        runMainUntil(WSHelper::isConnect);
        assertTrue("the state socket did not open", WSHelper.isConnect());

        // The car at rest reports standby (1) when the link opens.
        runMainUntil(() -> !recorder.states.isEmpty());
        // Index 0 is the standby report; index 1 is checked after the park command.
        assertEquals(1, (int) recorder.states.get(0));


        // Park: the command is sent until the car acknowledges it, and the car starts cruising.
        service.sendPhoneCommand(1, true);
        // Once acknowledged, the park command is followed by its confirmation under a new id.
        runMainUntil(() -> recorder.states.contains(4) && recorder.ackedUuids.stream().distinct().count() >= 2);
        // The first state after standby must be 4, so no other state may be recorded between
        // standby and cruising.
        assertEquals(4, (int) recorder.states.get(1));
        // Two distinct uuids means the park command and its confirmation were both acknowledged,
        // since the confirmation carries a new id.
        assertTrue(recorder.ackedUuids.stream().distinct().count() >= 2);

        // Stop: the car stops and the task ends.
        service.sendPhoneCommand(4, true);
        // Waits for onNotifyTaskDone; the equality below also requires that it fired exactly once,
        // not once per resent stop.
        runMainUntil(() -> recorder.tasksDone.get() > 0);
        assertEquals(1, recorder.tasksDone.get());
        // The last state recorded after the stop is 0.
        assertEquals(0, (int) recorder.states.get(recorder.states.size() - 1));
        // Releases the service before tearDown, and the idle runs whatever the release posted to
        // the main looper.
        service.onCleared();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void staleOrUnknownMessagesDoNotMoveTheState() {
        Recorder recorder = new Recorder();
        // Built directly on the Recorder with no socket or service; recorder.service stays null,
        // so acks would not be forwarded.
        UAvpMsgDispatcher dispatcher = new UAvpMsgDispatcher(recorder);
        String cruising = "{\"instruction\":\"AVP.STATE.UPDATE\",\"timestamp\":200,\"payload\":{\"avpState\":4}}";
        String older = "{\"instruction\":\"AVP.STATE.UPDATE\",\"timestamp\":100,\"payload\":{\"avpState\":0}}";
        // Timestamp 200 moves the state to 4. The update stamped 100 is older than the last
        // accepted one and is dropped, and replaying the 200 message adds nothing, so an equal
        // timestamp is rejected too.
        dispatcher.parseAvpInstruction(AvpMsg.newMsg(cruising));
        dispatcher.parseAvpInstruction(AvpMsg.newMsg(older));
        dispatcher.parseAvpInstruction(AvpMsg.newMsg(cruising));
        // An unknown instruction, then text that is not JSON: both reach the dispatcher, yet
        // neither adds a state.
        dispatcher.parseAvpInstruction(AvpMsg.newMsg("{\"instruction\":\"AVP.UNKNOWN\",\"timestamp\":300}"));
        dispatcher.parseAvpInstruction(AvpMsg.newMsg("not json"));
        // The server's echo; of the six strings fed in, only this one is left out of the message
        // count of 5.
        dispatcher.parseAvpInstruction(AvpMsg.newMsg("receive client hello"));
        // Exactly one state in all: the first 4.
        assertEquals(List.of(4), recorder.states);
        // Every message but the server's echo counts as received, parsed or not.
        assertEquals(5, recorder.messages.get());
    }
}
