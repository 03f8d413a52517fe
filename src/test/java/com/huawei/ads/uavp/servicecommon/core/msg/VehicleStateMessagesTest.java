package com.huawei.ads.uavp.servicecommon.core.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.bo.AvpMsg;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.NewAvpInstructionReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSHelper;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSMessageListener;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Tasks and vehicle state: a park command goes to the cloud over the SDK's state socket (WSHelper
 * on the SDK's HTTP client, to the backend stand-in), and the messages that come back move the state that the SDK's message listener sees
 * through the dispatcher's strategies: the command is acknowledged, the car cruises, and a stop
 * ends the task. The backend stand-in's TLS runs on the JVM's own provider, so Conscrypt is off. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VehicleStateMessagesTest {
    private static final Gson GSON = new Gson();

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        VpdUtils.initEnv("product");
        UAvpConfig.getInstance().setVehicleId("car-1");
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
        WSHelper.releaseHelper();
        WebApi.getInstance().onCleared();
        VTokenManager.getInstance().onCleared();
        UserTokenManager.getInstance().onCleared();
        LocalDao.saveVToken(null);
        VpdUtils.initEnv(null);
        UAvpConfig.getInstance().onCleared();
    }

    /** What the listener was told, in order. */
    private static final class Recorder implements UAvpMsgDispatcher.MsgListener {
        final List<Integer> states = new ArrayList<>();
        final List<String> ackedUuids = new ArrayList<>();
        int messages;
        int tasksDone;

        @Override
        public void onUpdateAvpMsgState(@NonNull AvpMsgStateDto avpMsgState) {
            states.add(avpMsgState.getAvpState());
        }

        @Override
        public void onUpdateVehicleAck(@NonNull VehicleAckDto vehicleAck) {
            ackedUuids.add(vehicleAck.getHeader().getUuid());
        }

        @Override
        public void onNotifyTaskDone() {
            tasksDone++;
        }

        @Override
        public void onUAvpMsgUpdate() {
            messages++;
        }
    }

    private static void expect(BlockingQueue<AvpMsg<String>> inbox, int count, UAvpMsgDispatcher dispatcher)
            throws InterruptedException {
        for (int i = 0; i < count; i++) {
            AvpMsg<String> message = inbox.poll(10, TimeUnit.SECONDS);
            assertTrue("message " + i + " did not come", message != null);
            dispatcher.parseAvpInstruction(message);
        }
    }

    @Test
    public void parkCommandMovesTheVehicleStateUntilTheTaskIsDone() throws Exception {
        BlockingQueue<AvpMsg<String>> inbox = new LinkedBlockingQueue<>();
        // The SDK's own socket: WSHelper opens it on the SDK's HTTP client, to the configured host.
        WSHelper.setWsMessageListener(new WSMessageListener() {
            @Override
            public void onMessage(@NonNull AvpMsg<String> message) {
                inbox.add(message);
            }
        });
        WSHelper.connect(WebUrl.getWsUrl());
        long deadline = System.currentTimeMillis() + 10_000;
        while (!WSHelper.isConnect() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("the state socket did not open", WSHelper.isConnect());
        Recorder recorder = new Recorder();
        UAvpMsgDispatcher dispatcher = new UAvpMsgDispatcher(recorder);

        NewAvpInstructionReq park = new NewAvpInstructionReq(1, "", "", System.currentTimeMillis(),
                "uuid-park", "user-1", 0);
        assertTrue(WSHelper.send(GSON.toJson(park), true));
        expect(inbox, 2, dispatcher);
        assertEquals(List.of("uuid-park"), recorder.ackedUuids);
        assertEquals(List.of(4), recorder.states);

        NewAvpInstructionReq stop = new NewAvpInstructionReq(4, "", "", System.currentTimeMillis(),
                "uuid-stop", "user-1", 1);
        assertTrue(WSHelper.send(GSON.toJson(stop), true));
        expect(inbox, 3, dispatcher);
        assertEquals(List.of("uuid-park", "uuid-stop"), recorder.ackedUuids);
        assertEquals(List.of(4, 0), recorder.states);
        assertEquals(1, recorder.tasksDone);
        assertEquals(5, recorder.messages);
    }

    @Test
    public void staleOrUnknownMessagesDoNotMoveTheState() {
        Recorder recorder = new Recorder();
        UAvpMsgDispatcher dispatcher = new UAvpMsgDispatcher(recorder);
        String cruising = "{\"instruction\":\"AVP.STATE.UPDATE\",\"timestamp\":200,\"payload\":{\"avpState\":4}}";
        String older = "{\"instruction\":\"AVP.STATE.UPDATE\",\"timestamp\":100,\"payload\":{\"avpState\":0}}";
        dispatcher.parseAvpInstruction(AvpMsg.newMsg(cruising));
        dispatcher.parseAvpInstruction(AvpMsg.newMsg(older));
        dispatcher.parseAvpInstruction(AvpMsg.newMsg(cruising));
        dispatcher.parseAvpInstruction(AvpMsg.newMsg("{\"instruction\":\"AVP.UNKNOWN\",\"timestamp\":300}"));
        dispatcher.parseAvpInstruction(AvpMsg.newMsg("not json"));
        dispatcher.parseAvpInstruction(AvpMsg.newMsg("receive client hello"));
        assertEquals(List.of(4), recorder.states);
        // Every message but the server's echo counts as received, parsed or not.
        assertEquals(5, recorder.messages);
    }
}
