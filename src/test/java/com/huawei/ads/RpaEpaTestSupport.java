/*
 * Static helpers and a JUnit rule that drive the SDK's screens from the car's side. Cloud screens
 * open with a host callback and JSON vehicle data; the car then writes state frames and
 * certificate answers into the relay socket that the backend keeps in its store, and the helpers
 * read back the signed commands the video room delivered. The CarLinkStandIn helpers instead feed
 * raw frames to the screen and read the phone's frames bit by bit. Every wait pumps the
 * Robolectric main looper, moving its clock in 100 ms steps where the screen's timers matter, and
 * leave closes a screen through back so the shared SDK state ends where the SDK leaves it.
 */
package com.huawei.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.ads.rpa.net.constant.MsgTypeEnum;
import com.huawei.ads.rpa.net.data.signal.MsgEpa;
import com.huawei.ads.rpa.net.data.signal.VehicleDataId;
import com.huawei.ads.rpa.net.proto.ApaPlanningOuterClass;
import com.huawei.ads.rpa.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpa.net.proto.E2ERes;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.VehicleDataNotifyOuterClass;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.ui.dialog.YnDialog;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.service.CarLinkStandIn;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.releaseadssdk.R;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;
import java.util.function.Predicate;

import backend.BackendServer;
import okhttp3.WebSocket;
import okio.ByteString;
import testsupport.Finger;

/**
 * Shared steps of the Ads SDK's tests: the backend stand-in, waiting for work that runs on
 * background threads and comes back to the main looper, the car's side of the car link (its
 * frames, with Motorola LSB signals, and what the phone sent), and leaving a screen of the SDK.
 */
public final class RpaEpaTestSupport {
    /** A powered car in standby (power mode 2, state machine value 8). */
    public static final DciSsState.SsState STANDBY =
            DciSsState.SsState.newBuilder().setVehiclePowermode(2).setSsState(8).build();

    /** The park-out directions the car offers (bit value - 1 of each): parallel left and straight ahead. */
    private static final int OFFERED_DIRS = 1 << (SummonDir.PARALLEL_LEFT.getValue() - 1)
            | 1 << (SummonDir.PERPENDICULAR_STRAIGHT.getValue() - 1);

    /** What the car still has to go on its planned path, in metres. */
    private static final float REMAINING_DISTANCE = 2.5f;

    /**
     * The private constructor means only the static members and the nested rule are ever used.
     */
    private RpaEpaTestSupport() {
    }

    public static BackendServer backend() throws Exception {
        // The rule calls this once per test and keeps the returned server for its relay and store
        // lookups.
        return BackendServer.start();
    }

    /**
     * Opens a cloud screen of the SDK (EPA, or remote parking or driving over the cloud) for a
     * user's car the way the SDK's service does: the host's callback that gives the user's token and
     * signs protected data is handed to the SDK, and the car's data go in the intent as JSON.
     *
     * @param screen screen class
     * @param vehicleId the car
     * @param <T> type of the screen
     * @return controller of the created, started and resumed screen
     */
    public static <T extends FragmentActivity> ActivityController<T> openCloudScreen(Class<T> screen, String vehicleId) {
        // The listener is a static field that the SDK reads, so it outlives the screen;
        // CloudScreen clears it after each test.
        AdsParamUtil.adsRpaListener = new AdsRpaCallback() {
            @Override
            public void getAccessToken(RpaTransactionCallback<String> callback) {
                // The token request always succeeds, with the same value that VehicleInfo carries
                // below, so both paths agree.
                callback.onSuccess("user-token-1");
            }

            @Override
            public void signProtectData(String carId, Map<String, Object> map, String scene, boolean request,
                    RpaTransactionCallback<Map<String, Object>> callback) {
                // The host's signature: the protected data (scene, data and the index of its
                // certificate of the car) and a signature of it.
                Map<String, Object> protectData = new HashMap<>();
                protectData.put("msgType", scene);
                protectData.put("data", map);
                // The index comes from the car id, for example car 42 gives cert-42;
                // carAnswersCertSync later reads this same index out of the sync request and sends
                // it back.
                protectData.put("index", "cert-" + carId);
                String protectDataStr = new Gson().toJson(protectData);
                Map<String, Object> signed = new HashMap<>();
                signed.put("protectDataStr", protectDataStr);
                // The signature is the hex of the JSON string's hashCode, so the same protected
                // data always yields the same signInfo.
                signed.put("signInfo", Integer.toHexString(protectDataStr.hashCode()));
                callback.onSuccess(signed);
            }
        };
        // Env, source and vehicle type are fixed; only the vehicle id changes from call to call.
        VehicleInfo info = new VehicleInfo();
        info.setEnv("GAMMA");
        info.setSource("1");
        info.setToken("user-token-1");
        info.setVehicleId(vehicleId);
        info.setVehicleType("F2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The SDK reads the car's data from the VehicleInfo extra as a Gson JSON string.
        intent.putExtra("VehicleInfo", new Gson().toJson(info));
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // setup runs create, start and resume, so the screen is live when the controller is
        // returned.
        controller.setup();
        return controller;
    }

    /**
     * A test's cloud screens (a rule): the backend stand-in starts before the test; the screen the
     * test opened is left after it the way the user leaves it, and the SDK's hooks are cleared: the
     * host's callback, the video room and what the car got in it, and the mark of the return to the
     * host app that back on the EPA screen sets (the SDK's next screen would consume it on resume:
     * BaseAdsService.switchEpaServiceStatus).
     */
    public static final class CloudScreen implements TestRule {
        /**
         * A new server is started for each test in apply, and the car-side helpers use it to find
         * the relay socket.
         */
        private BackendServer backend;

        /**
         * Holds the screen most recently opened through this rule; leave closes it and resets the
         * field to null.
         */
        private ActivityController<? extends FragmentActivity> controller;

        @Override
        public Statement apply(Statement base, Description description) {
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    // The backend starts before the test body, so the screen's first requests have
                    // a server to reach.
                    backend = backend();
                    try {
                        base.evaluate();
                    } finally {
                        // Clean-up is in finally, so a failed test still closes its screen and
                        // resets the static SDK state that the next test's screen would otherwise
                        // see.
                        leave();
                        AdsParamUtil.adsRpaListener = null;
                        RTSAJni.leaveRoom();
                        RTSAJni.carReceived().clear();
                        AdsUtil.isJumpApp = false;
                    }
                }
            };
        }

        /** Opens the screen for the car ({@link #openCloudScreen}). */
        public <T extends FragmentActivity> T open(Class<T> screen, String vehicleId) {
            // Keeping the controller lets the rule close this screen even if the test never calls
            // leave; opening a second screen replaces it, so only the last one opened is closed by
            // the rule.
            ActivityController<T> opened = openCloudScreen(screen, vehicleId);
            controller = opened;
            return opened.get();
        }

        /** Opens the screen that the SDK started, with the intent that it started it with. */
        public <T extends FragmentActivity> T open(Class<T> screen, Intent started) {
            // setup drives the SDK-built intent through create, start and resume, as the platform
            // would.
            ActivityController<T> opened = Robolectric.buildActivity(screen, started).setup();
            controller = opened;
            return opened.get();
        }

        /**
         * Opens the screen and waits until its relay to the car is open; the screen stays open with
         * its three fragments (its own, the car's and the video's).
         */
        public <T extends FragmentActivity> T openWithRelay(Class<T> screen, String vehicleId)
                throws InterruptedException {
            T activity = open(screen, vehicleId);
            // The backend stores the relay socket under this key once the screen connects, so the
            // key being present means the relay is open.
            await(() -> backend.store.containsKey("rpa-epa:relay-socket:" + vehicleId));
            assertFalse(activity.isFinishing());
            // Three fragments show that the layout is fully attached, not only that the activity
            // exists.
            assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
            return activity;
        }

        /**
         * Opens the screen for a car that is in its video room: the car comes online in standby
         * ({@link #carComesOnline}) and sends that state on until the screen's page is in standby.
         */
        public <T extends FragmentActivity> T openWithCarInStandby(Class<T> screen, String vehicleId,
                BooleanSupplier pageInStandby) throws Exception {
            // The car is in its room before the screen opens, so the room is there when the screen
            // joins it after the first state frame.
            RTSAJni.carJoins("car-" + vehicleId);
            T activity = open(screen, vehicleId);
            carComesOnline(backend, vehicleId, STANDBY);
            // carComesOnline returns once the certificate sync holds; the page may need more
            // frames after that to reach standby.
            carSendsStateUntil(backend, vehicleId, STANDBY, pageInStandby);
            return activity;
        }

        /** The car stays in standby until a signed command that matches reaches it through the video room. */
        public void carGetsCommand(String vehicleId, Predicate<RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd> command)
                throws InterruptedException {
            // The state is resent every 100 ms, moving the main clock, so the screen's command
            // timers keep running until a decoded command matches.
            carSendsStateUntil(backend, vehicleId, STANDBY, () -> carCommands().stream().anyMatch(command));
        }

        /** The car sends the state until the condition holds ({@link #carSendsStateUntil}). */
        public void carSendsUntil(String vehicleId, DciSsState.SsState state, BooleanSupplier condition)
                throws InterruptedException {
            carSendsStateUntil(backend, vehicleId, state, condition);
        }

        /** The car, taking none of the park-out directions it gets, sends the state until the condition holds. */
        public void carTakingNoDirectionSendsUntil(String vehicleId, DciSsState.SsState state,
                BooleanSupplier condition) throws InterruptedException {
            // With takesDirections false, the current park-out direction stays 0 whatever the
            // phone asked for.
            carSendsStateUntil(backend, vehicleId, state, false, 0f, condition);
        }

        /** The car sends the state with its park progress (per cent) until the condition holds. */
        public void carSendsProgressUntil(String vehicleId, DciSsState.SsState state, float progress,
                BooleanSupplier condition) throws InterruptedException {
            carSendsStateUntil(backend, vehicleId, state, true, progress, condition);
        }

        /** Leaves the opened screen (if any) the way the user does ({@link RpaEpaTestSupport#leave}). */
        public void leave() throws InterruptedException {
            // The null check lets leave run twice, first from the test and then from the rule's
            // finally, while closing the screen only once.
            if (controller != null) {
                RpaEpaTestSupport.leave(controller);
                controller = null;
            }
        }
    }

    /** A frame of the cloud link (the app's framing, MsgEpa) of the type with the payload. */
    private static byte[] cloudFrame(MsgTypeEnum type, byte[] payload) {
        // Type and length are cast to short, so a payload longer than 32767 bytes does not fit the
        // length field.
        MsgEpa frame = new MsgEpa();
        frame.initSendCommand();
        frame.setMsgType((short) type.getValue());
        frame.setPayload(payload);
        frame.setMsgLen((short) payload.length);
        return frame.toByteArray();
    }

    /**
     * The car sends its state down the cloud relay: the system heartbeat segment (power mode,
     * parking state machine value, ADS mode) and the parking plan segment (the park-out directions
     * it offers, the one it took from the last direction command it got unless it takes none, the
     * remaining distance, its park progress in per cent) of a vehicle data notification.
     */
    public static void carSendsStateOverRelay(BackendServer backend, String vehicleId, DciSsState.SsState state,
            boolean takesDirections, float progress) {
        // The last direction command in arrival order wins, because each later non-zero direction
        // overwrites chosenDir: commands with direction 1 and then direction 3 give 3. The result
        // is 0 if there are none or if takesDirections is false.
        int chosenDir = 0;
        for (RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd command : carCommands()) {
            if (takesDirections && command.hasRpaCtrlCmd() && command.getRpaCtrlCmd().getParkoutDir() != 0) {
                chosenDir = command.getRpaCtrlCmd().getParkoutDir();
            }
        }
        // The heartbeat segment is the state's own protobuf bytes.
        byte[] segment = state.toByteArray();
        byte[] plan = ApaPlanningOuterClass.ApaPlanning.newBuilder().setAvailableParkoutDirs(OFFERED_DIRS)
                .setCurrentParkoutDir(chosenDir).setRemainDistance(REMAINING_DISTANCE)
                .setRemainPercentTotal(progress).build().toByteArray();
        // Ids and lengths are listed in the same order as the bytes are joined in data, so a
        // reader can split data at the first length: a 6-byte heartbeat and a 12-byte plan give
        // lengths 6 and 12 and 18 bytes of data. The socket cast needs the relay to be open, which
        // callers wait for first.
        byte[] payload = VehicleDataNotifyOuterClass.VehicleDataNotify.newBuilder()
                .addDataIds(VehicleDataId.VDID_SYSTEM_HEARTBEAT.getVal()).addDatalens(segment.length)
                .addDataIds(VehicleDataId.VDID_APA_PLANNING.getVal()).addDatalens(plan.length)
                .setData(com.google.protobuf.ByteString.copyFrom(segment)
                        .concat(com.google.protobuf.ByteString.copyFrom(plan))).build().toByteArray();
        ((WebSocket) backend.store.get("rpa-epa:relay-socket:" + vehicleId))
                .send(ByteString.of(cloudFrame(MsgTypeEnum.RtsaStateDataRes, payload)));
    }

    /**
     * The car answers the phone's certificate sync that came over the cloud relay: it reads the
     * certificate's index from the sync request and confirms that index.
     */
    @SuppressWarnings("unchecked")
    public static void carAnswersCertSync(BackendServer backend, String vehicleId) throws Exception {
        // A one-element array lets the lambda passed to await record the index it finds.
        String[] index = new String[1];
        await(() -> {
            // The backend keeps the phone's relay frames as hex strings under this key; the entry
            // is null until the first frame arrives.
            List<String> received = (List<String>) backend.store.get("rpa-epa:relay:" + vehicleId);
            for (String hex : received == null ? List.<String>of() : received) {
                // Strings of 48 hex characters or fewer are skipped rather than parsed as frames.
                MsgEpa msg = hex.length() > 48 ? new MsgEpa(ByteUtils.hexStringToByteArray(hex)) : null;
                // Only certificate sync requests are read; a later request overwrites the index,
                // so the last one found is the one answered.
                if (msg != null && msg.getMsgType() == MsgTypeEnum.RtsaE2ESyncRequest.getValue()) {
                    try {
                        String cert = CloudEncryptOperationOuterClass.CloudEncryptOperation.parseFrom(msg.getPayload())
                                .getPayload();
                        // The sync payload is JSON holding the index that signProtectData put
                        // there, for example cert-42.
                        index[0] = new Gson().fromJson(cert, JsonObject.class).get("index").getAsString();
                    } catch (InvalidProtocolBufferException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return index[0] != null;
        });
        // Error code 0 together with the same index confirms that certificate.
        byte[] answer = E2ERes.CloudResponse.newBuilder().setErrorCode(0).setIndex(index[0]).build().toByteArray();
        ((WebSocket) backend.store.get("rpa-epa:relay-socket:" + vehicleId))
                .send(ByteString.of(cloudFrame(MsgTypeEnum.RtsaE2ESyncResponse, answer)));
    }

    /**
     * The car of an opened cloud screen comes online: it sends its state down the relay (the screen
     * then asks for the video room and joins it, where the car is), and answers the certificate
     * sync; the state is sent on until the screen holds the sync.
     */
    public static void carComesOnline(BackendServer backend, String vehicleId, DciSsState.SsState state)
            throws Exception {
        // Each step waits on the one before it: a state frame needs the relay, the first frame
        // makes the screen join the room, and the sync request follows the join.
        await(() -> backend.store.containsKey("rpa-epa:relay-socket:" + vehicleId));
        carSendsStateOverRelay(backend, vehicleId, state, true, 0f);
        await(() -> RTSAJni.joinedRoom() != null);
        carAnswersCertSync(backend, vehicleId);
        // Resending state until getSyncCertSuccess is true keeps the looper clock moving while the
        // screen handles the answer.
        carSendsStateUntil(backend, vehicleId, state,
                () -> Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue()));
    }

    /**
     * The car keeps sending its state down the relay, 100 ms apart, until the condition holds; the
     * main looper's clock moves on with it (the command timers run on that clock).
     */
    public static void carSendsStateUntil(BackendServer backend, String vehicleId, DciSsState.SsState state,
            BooleanSupplier condition) throws InterruptedException {
        // The public form always takes directions and always sends progress 0.
        carSendsStateUntil(backend, vehicleId, state, true, 0f, condition);
    }

    private static void carSendsStateUntil(BackendServer backend, String vehicleId, DciSsState.SsState state,
            boolean takesDirections, float progress, BooleanSupplier condition) throws InterruptedException {
        // After at most 100 rounds of 100 ms, about 10 s of both wall time and looper time, the
        // test fails.
        for (int i = 0; i < 100; i++) {
            carSendsStateOverRelay(backend, vehicleId, state, takesDirections, progress);
            // The real sleep gives the socket's threads time to deliver the frame; idling the
            // looper by 100 ms then runs the handlers they posted and any timers due in that span.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The condition is checked only after a frame, so at least one frame is always sent,
            // even when it already holds.
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("condition not met while the car sent its state");
    }

    /**
     * The signed commands that reached the car through the video room: each E2E command packet the
     * car got, its signed data opened to the command.
     */
    public static List<RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd> carCommands() {
        List<RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd> commands = new ArrayList<>();
        try {
            // Packets are read from the start on every call, so the list holds every command the
            // car has got so far, in arrival order.
            for (byte[] packet : RTSAJni.carReceived()) {
                MsgEpa msg = new MsgEpa(packet);
                if (msg.getMsgType() == MsgTypeEnum.RtsaE2ERmtCtrCmd.getValue()) {
                    String signed = CloudEncryptOperationOuterClass.CloudEncryptOperation.parseFrom(msg.getPayload())
                            .getPayload();
                    // The signed payload is JSON whose data object holds the command's hex under
                    // RmtCtrlCmd, which is the map that signProtectData wrapped.
                    String hex = new Gson().fromJson(signed, JsonObject.class).getAsJsonObject("data")
                            .get("RmtCtrlCmd").getAsString();
                    commands.add(RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.parseFrom(ByteUtils.hexStringToByteArray(hex)));
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A packet that does not parse becomes an unchecked exception, so this helper can be
            // called inside BooleanSupplier and Predicate lambdas.
            throw new IllegalStateException(e);
        }
        return commands;
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 seconds.
     *
     * @param condition condition
     * @throws InterruptedException when interrupted
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is on the wall clock; plain idleMainLooper runs the work that is due
        // without moving the looper's clock.
        long end = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The short sleep lets background threads post their results before the next idle.
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Opens a parking or driving screen of an F2 car (wallet key) whose car link is the stand-in. */
    public static <T extends FragmentActivity> ActivityController<T> openOverCarLink(Class<T> screen,
            CarLinkStandIn link) {
        // The link is a static hook that the screen reads when it starts, so it is set before
        // buildActivity; closeCarLink clears it.
        VariableUtil.setAdsRpaInterface(link);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("carType", "F2");
        intent.putExtra("KEY_TYPE", "WALLET");
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Leaves the screen opened over the car link (if it opened) and drops the link. */
    public static void closeCarLink(ActivityController<? extends FragmentActivity> controller)
            throws InterruptedException {
        // The controller may be null if opening failed, and the link is cleared in either case so
        // later tests start without it.
        if (controller != null) {
            leave(controller);
        }
        VariableUtil.setAdsRpaInterface(null);
    }

    /** Writes a Motorola LSB signal the way the car packs it (DataUnpackLSB reads it back). */
    public static void put(byte[] frame, int startBit, int length, long value) {
        // Bits are written LSB first, moving upward from startBit within a byte; once a byte is
        // filled, the walk moves to bit 0 of the byte before it. For example, startBit 12 with
        // length 8 puts value bits 0 to 3 into bits 4 to 7 of byte 1, and value bits 4 to 7 into
        // bits 0 to 3 of byte 0.
        int pos = startBit;
        for (int k = 0; k < length; k++) {
            int index = pos / 8;
            int mask = 1 << (pos % 8);
            // Each bit is set or cleared on its own, so the frame's other bits are kept.
            frame[index] = (byte) (((value >> k) & 1) != 0 ? frame[index] | mask : frame[index] & ~mask);
            pos++;
            if (pos % 8 == 0) {
                // The signal must end by byte 0, because one more bit past it would give index -1
                // and throw.
                pos = (index - 1) * 8;
            }
        }
    }

    /** Reads a Motorola LSB signal of a frame the phone sent. */
    public static long get(byte[] frame, int startBit, int length) {
        // The walk is the same as in put, so get returns what put wrote for any value below 2 to
        // the power of length.
        long value = 0;
        int pos = startBit;
        for (int k = 0; k < length; k++) {
            int index = pos / 8;
            if ((frame[index] & (1 << (pos % 8))) != 0) {
                // Using 1L keeps signals longer than 31 bits from overflowing an int shift.
                value |= 1L << k;
            }
            pos++;
            if (pos % 8 == 0) {
                pos = (index - 1) * 8;
            }
        }
        return value;
    }

    /**
     * The car sends its frames (the frame of each heartbeat count) over the link; the screen's
     * timers run on the main looper, whose clock moves on with the frames.
     */
    public static void carSends(CarLinkStandIn link, IntFunction<byte[]> frameOfBeat, int times)
            throws InterruptedException {
        // Beat i sends frameOfBeat(i), so the heartbeat count starts again at 0 on every call.
        for (int i = 0; i < times; i++) {
            link.deliver(frameOfBeat.apply(i));
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The car keeps sending its frames (the phone answers each) until the condition holds. */
    public static void carSendsUntil(CarLinkStandIn link, IntFunction<byte[]> frameOfBeat, BooleanSupplier condition)
            throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Each round sends one frame built for beat 0, since carSends restarts its count.
            carSends(link, frameOfBeat, 1);
            if (condition.getAsBoolean()) {
                return;
            }
        }
        // On failure, the last eight frames the phone sent (fewer if it sent fewer) go into the
        // message in hex.
        StringBuilder tail = new StringBuilder();
        List<byte[]> frames = link.sentFrames();
        for (int i = Math.max(0, frames.size() - 8); i < frames.size(); i++) {
            tail.append(' ').append(ByteUtils.bytesToHexString(frames.get(i)));
        }
        fail("the phone did not send the expected frame; last frames:" + tail);
    }

    /** Whether a frame the phone sent from the index on carries the value in the signal. */
    public static boolean sent(CarLinkStandIn link, int from, int startBit, int length, long value) {
        // from lets a caller ignore earlier frames, for example by passing the sentFrames size it
        // read before acting.
        List<byte[]> frames = link.sentFrames();
        for (int i = from; i < frames.size(); i++) {
            // A match in any one frame is enough, and the signal is read with get, the same way
            // the car reads it.
            if (get(frames.get(i), startBit, length) == value) {
                return true;
            }
        }
        return false;
    }

    /** Taps (a finger's touch) the confirm button of the screen's yes/no dialog, if one is open. */
    public static void confirm(FragmentActivity activity) {
        // Idling first lets a dialog that was just posted show before the fragments are searched.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a YnDialog whose dialog exists is tapped, so with no dialog open this does
            // nothing.
            if (fragment instanceof YnDialog && ((YnDialog) fragment).getDialog() != null) {
                Finger.tap(((YnDialog) fragment).getDialog().findViewById(R.id.right_btn));
            }
        }
    }

    /**
     * Leaves a parking or driving screen the way the user does, so the SDK's shared state (the
     * page state machine and its live page state, EPA mode, the command path) ends where the SDK
     * leaves it when its screen closes: back (and the exit dialog's confirm where the car is
     * moving) takes the page to HOME, the screen finishes itself and runs its finishing clean-up.
     *
     * @param controller controller of the screen
     * @throws InterruptedException when interrupted
     */
    public static void leave(ActivityController<? extends FragmentActivity> controller) throws InterruptedException {
        FragmentActivity activity = controller.get();
        // A screen that is already finishing skips back and goes straight to teardown.
        if (!activity.isFinishing()) {
            activity.onBackPressed();
            // confirm taps the exit dialog when back opened one, and does nothing otherwise.
            confirm(activity);
            long end = System.currentTimeMillis() + 20_000L;
            // The looper clock moves 100 ms per loop so the screen's timers can take the page to
            // HOME and finish the screen, within 20 s of real time.
            while (!activity.isFinishing() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            if (!activity.isFinishing()) {
                fail("back did not close " + activity.getClass().getSimpleName());
            }
        }
        // Pause, stop and destroy run the rest of the finishing screen's lifecycle, and the final
        // idle runs what its destroy posted.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }
}
