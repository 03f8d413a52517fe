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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Tasks and vehicle state: a park command goes to the cloud over the state socket (the backend
 * stand-in), and the messages that come back move the state that the SDK's message listener sees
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

    private static void expect(BlockingQueue<String> inbox, int count, UAvpMsgDispatcher dispatcher)
            throws InterruptedException {
        for (int i = 0; i < count; i++) {
            String text = inbox.poll(10, TimeUnit.SECONDS);
            assertTrue("message " + i + " did not come", text != null);
            dispatcher.parseAvpInstruction(AvpMsg.newMsg(text));
        }
    }

    @Test
    public void parkCommandMovesTheVehicleStateUntilTheTaskIsDone() throws Exception {
        BlockingQueue<String> inbox = new LinkedBlockingQueue<>();
        OkHttpClient client = new OkHttpClient();
        WebSocket socket = client.newWebSocket(new Request.Builder()
                .url("wss://uavp-ws.vehicle-cloud.example")
                .header("cVehicleId", "car-1")
                .build(), new WebSocketListener() {
                    @Override
                    public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                        inbox.add(text);
                    }
                });
        Recorder recorder = new Recorder();
        UAvpMsgDispatcher dispatcher = new UAvpMsgDispatcher(recorder);

        NewAvpInstructionReq park = new NewAvpInstructionReq(1, "", "", System.currentTimeMillis(),
                "uuid-park", "user-1", 0);
        socket.send(GSON.toJson(park));
        expect(inbox, 2, dispatcher);
        assertEquals(List.of("uuid-park"), recorder.ackedUuids);
        assertEquals(List.of(4), recorder.states);

        NewAvpInstructionReq stop = new NewAvpInstructionReq(4, "", "", System.currentTimeMillis(),
                "uuid-stop", "user-1", 1);
        socket.send(GSON.toJson(stop));
        expect(inbox, 3, dispatcher);
        assertEquals(List.of("uuid-park", "uuid-stop"), recorder.ackedUuids);
        assertEquals(List.of(4, 0), recorder.states);
        assertEquals(1, recorder.tasksDone);
        assertEquals(5, recorder.messages);
        socket.close(1000, "done");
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
