/*
 * Implements a protocol channel that encodes outgoing key commands into frames and decodes
 * incoming frames into listener callbacks. setKeys must run first: it builds the session, byte
 * holder, counters and the four callback objects that the other methods dereference. Incoming
 * bytes enter through sendFrame. In car-key mode it strips a two-byte header; otherwise it
 * reassembles segmented frames. It then routes by command code to the auth, command and notify
 * handlers, whose parsers call back into the nested callbacks. Those callbacks forward to the
 * ResponseCallback stored at the last dispatch and encode any reply through toMessageList.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.AuthUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.CommandUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceMessage;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.NotifyUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.OtherUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.param.AuthBytesHolder;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.param.AuthCounter;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.param.AuthParam;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.Packet;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.ProtocolCallbacks;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.ProtocolChannel;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.List;

public class IcceProtocolImpl implements ProtocolChannel {
    private static final String TAG = "ICCEProtocol";

    /**
     * Set from the mode in setKeys. When true, messages go out as plain data, the counter limit is
     * unbounded and incoming bytes take the two-byte-header path instead of segment reassembly.
     */
    protected boolean carKey = false;
    /**
     * Replaced on each successfully parsed incoming message, so every callback reports to the
     * caller of the latest frame. It is null until then, and every forward checks it.
     */
    protected ProtocolCallbacks.ResponseCallback listener;

    private ProtocolCallbacks.AuthCallback authNotifier;
    protected NotifyCallback notifyCallback;
    protected RkeCallback commandCallback;
    private AuthResultCallback authCallback;
    private TestLogCallback testLogCallback;

    /**
     * Payload of the last RKE request built by buildRequestMessages. It is handed to the
     * random-response parser when sub-command 4 arrives.
     */
    protected byte[] pendingRequest = null;
    protected AuthParam session;
    private AuthBytesHolder context;
    /**
     * Holds the RKE counter, a second counter used for RPA requests, and an extras map from hex
     * data to hex keyTx that onRkeRandom fills.
     */
    protected AuthCounter rpaState;

    /**
     * Last sequence number from an auth notify, read back through getAuthSeq when authNotifier is
     * called.
     */
    private int authSeq = 0;

    /**
     * Collects the segments of one multi-frame message across sendFrame calls. It is cleared on a
     * start segment, on a single-segment message and on parse failure.
     */
    private final List<byte[]> messageBuffer = new ArrayList<>();

    @Override
    public void setKeys(@NonNull String vin, @NonNull String mode, @NonNull String encryptedKey) {
        context = new AuthBytesHolder();
        session = new AuthParam(vin, encryptedKey);
        rpaState = new AuthCounter();
        // Only an exact, case-sensitive match of the mode string selects car-key mode. Any other
        // mode uses the encoded packet path.
        carKey = "HW_WALLET_CAR_KEY".equals(mode);
        authCallback = new AuthResultCallback(this);
        commandCallback = new RkeCallback(this);
        notifyCallback = new NotifyCallback(this);
        testLogCallback = new TestLogCallback(this);
    }

    @Override
    public void setAuthCallback(@Nullable ProtocolCallbacks.AuthCallback callback) {
        this.authNotifier = callback;
    }

    @Override
    public void onChannelStatus(int statusCode) {
        // Calls made before setKeys are logged and ignored.
        if (session == null) {
            DKLog.e(TAG, "protocol is not init");
            return;
        }

        // Car-key mode effectively removes the limit. Otherwise the status code is used unchanged
        // as the counter limit that every later encodePackets call receives.
        if (carKey) {
            session.setCounterLimit(Integer.MAX_VALUE);
        } else {
            session.setCounterLimit(statusCode);
        }
    }


    @Nullable
    @Override
    public List<byte[]> encodeAuthFrames(@Nullable Packet packet) {
        // In the avatar environment the RKE request carries the incremented counter and skips the
        // random-request exchange. Everywhere else buildRequestMessages builds a random request
        // instead.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            if (packet == null) {
                return null;
            }
            byte[] payload = packet.getPayload();
            if (payload == null) {
                payload = encodeFrame(packet);
            }
            if (payload == null) {
                return null;
            }
            // The counter is incremented before the request is built, so the request and the
            // trailing frame both carry the new value.
            rpaState.incrementCounter();
            IcceMessage messages = CommandUtil.getRKERequest(payload, rpaState.getCounterBytes(), carKey);
            // Car-key mode returns the plain message followed by the counter as bytes, so here the
            // last element is the counter, not the payload.
            if (carKey) {
                List<byte[]> plainData = new ArrayList<>();
                plainData.add(messages.getPlainData());
                plainData.add(ByteUtils.hexToByteArr(HexUtils.int2HexString(rpaState.getCounter())));

                return plainData;
            }

            // A null from encodePackets is returned unchanged, with no counter appended.
            List<byte[]> encodeAuth = messages.encodePackets(session.getCounterLimit(), session);
            if (encodeAuth != null) {
                encodeAuth.add(ByteUtils.hexToByteArr(HexUtils.int2HexString(rpaState.getCounter())));
            }
            return encodeAuth;
        }

        return buildRequestMessages(packet);
    }

    @Nullable
    @Override
    public List<byte[]> encodeKeyFrames(@Nullable Packet packet) {
        // A packet without a signature yields null and leaves the second counter unchanged.
        if (packet == null || packet.getSignature() == null) {
            return null;
        }

        // The second counter rises by one before each RPA request. Vehicle-status handling may
        // also raise it to a value the vehicle reports.
        rpaState.incrementSecondCounter();
        return this.toMessageList(CommandUtil.getRPARequest(packet, rpaState.getSecondCounterBytes(), carKey));
    }

    @Nullable
    @Override
    public List<byte[]> encodeCaliFrames(@Nullable Packet packet) {
        if (packet == null) {
            return null;
        }

        return this.toMessageList(CommandUtil.getVehicleStatusRequest(packet, carKey));

    }

    @Nullable
    @Override
    public List<byte[]> encodeStatusFrames(@Nullable Packet packet) {
        IcceMessage message;

        // The avatar environment needs both a challenge and a response. Otherwise the urgent flag
        // chooses between a cali data response from CommandUtil and a cali data request from
        // NotifyUtil.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            if (packet == null || packet.getChallenge() == null || packet.getResponse() == null) {
                return null;
            }
            message = CommandUtil.getCaliDataRequest(packet.getTag(), packet.getChallenge(), packet.getResponse(), carKey);
        } else {
            if (packet == null) {
                return null;
            }
            message = packet.getUrgent() ? CommandUtil.getCaliDataResponse(packet.getTag(), packet.getLast(), carKey) : NotifyUtil.buildCaliDataRequest(packet.getTag(), packet.getLast(), carKey);
        }

        return this.toMessageList(message);
    }

    @Nullable
    public List<byte[]> toMessageList(@Nullable IcceMessage messages) {
        // Shared encoding for replies and forwarded messages. Car-key mode gives a one-element
        // list of plain data; otherwise the message is split into packets using the session's
        // counter limit. A null message gives null rather than an empty list, and the non-car-key
        // path requires setKeys to have created session.
        if (messages != null) {
            List<byte[]> plainData;
            if (carKey) {
                plainData = new ArrayList<>();
                plainData.add(messages.getPlainData());
            } else {
                plainData = messages.encodePackets(session.getCounterLimit(), session);
            }
            return plainData;
        } else {
            return null;
        }
    }

    public static class RkeCallback implements IcceCallbacks.CommandListener2 {
        protected final IcceProtocolImpl protocol;

        public RkeCallback(IcceProtocolImpl protocol) {
            this.protocol = protocol;
        }


        @Override
        public void onRkeRandom(int authResult, @Nullable byte[] data, @Nullable byte[] keyTx, @Nullable IcceMessage messages) {
            // Both arrays are required. The entry maps the hex of data to the hex of keyTx, and
            // entries are never removed, so repeated responses carrying the same data resolve to
            // the same keyTx.
            if (keyTx != null && data != null) {
                String code = ByteUtils.byteArrToHex(keyTx);
                String key = ByteUtils.byteArrToHex(data);
                protocol.rpaState.getExtras().put(key, code);
            }

            if (protocol.listener != null) {
                protocol.listener.receiveRKERandomResponse(authResult, protocol.toMessageList(messages));
            }
        }

        @Override
        public void onVehicleStatus(int authResult, @Nullable byte[] extra, @Nullable Integer notifyAtc) {
            // The vehicle's counter is compared with the first counter but written into the
            // second. For example, a local counter of 5 and a notifyAtc of 9 set the second
            // counter to 9.
            if (notifyAtc != null && notifyAtc > protocol.rpaState.getCounter()) {
                DKLog.i(TAG, "reset RPA ATC:" + notifyAtc);
                protocol.rpaState.setSecondCounter(notifyAtc);
            }

            // Null or lower values only log a warning, and an equal value triggers neither branch.
            // The response is forwarded in every case.
            if (notifyAtc == null || notifyAtc < protocol.rpaState.getCounter()) {
                DKLog.w(TAG, "receive RPA ATC(" + notifyAtc + ") less");
            }
            if (protocol.listener != null) {
                protocol.listener.receiveVehicleStatusResponse(authResult, extra);
            }
        }


        @Override
        public void onRpaResponse(int authResult, @Nullable byte[] data, @Nullable byte[] extra) {
            if (protocol.listener != null) {
                protocol.listener.receiveRPAResponse(authResult, data, extra);
            }
        }

        @Override
        public void onKeySetRequest(int authResult, @Nullable IcceMessage messages) {
            if (protocol.listener != null) {
                protocol.listener.receiveKeySetRequest(authResult, protocol.toMessageList(messages));
            }
        }

        @Override
        public void onRkeResponse(int authResult, int ksn, int keepRound, @Nullable byte[] data, int appResult) {
            String extra;

            // Missing data becomes an empty key. The lookup then yields null unless an empty key
            // was stored, and that null is passed on as extra.
            if (data != null) {
                extra = ByteUtils.byteArrToHex(data);
            } else {
                extra = "";
            }

            extra = protocol.rpaState.getExtras().get(extra);
            if (protocol.listener != null) {
                protocol.listener.receiveRKEResponse(authResult, ksn, keepRound, extra, appResult);
            }
        }


        @Override
        public void onRkeResponseWithData(int authResult, int ksn, int keepRound, @Nullable byte[] rawData, @Nullable byte[] data, int appResult) {
            String extra;

            // rawData is ignored. Only the second array is hex-encoded, and a null array stays
            // null.
            if (data != null) {
                extra = ByteUtils.byteArrToHex(data);
            } else {
                extra = null;
            }

            if (protocol.listener != null) {
                protocol.listener.receiveRKEResponse(authResult, ksn, keepRound, extra, appResult);
            }
        }

        @Override
        public void onCaliResponse() {
            if (protocol.listener != null) {
                protocol.listener.receiveCaliResponse(0);// 固定值
            }
        }

        @Override
        public void onCaliRequest(int authResult, @Nullable byte[] data) {
            if (protocol.listener != null) {
                protocol.listener.receiveCaliRequest(authResult, data);
            }
        }

        @Override
        public void onUnknown(int authResult, @Nullable IcceMessage messages) {
            if (protocol.listener != null) {
                protocol.listener.unknown(authResult, protocol.toMessageList(messages));
            }
        }
    }

    public static class NotifyCallback implements IcceCallbacks.NotifyListener {
        private final IcceProtocolImpl protocol;

        public NotifyCallback(IcceProtocolImpl protocol) {
            this.protocol = protocol;
        }

        @Override
        public void onAuthNotify(int authResult, int authSeq, int appResult, @Nullable byte[] data, @Nullable IcceMessage messages) {
            // Unlike the other forwards, this calls encodePackets directly even in car-key mode. A
            // null message gives a null list.
            if (protocol.listener != null) {
                List<byte[]> encodeNotify = null;
                if (messages != null) {
                    encodeNotify = messages.encodePackets(protocol.session.getCounterLimit(), protocol.session);
                }
                protocol.listener.receiveAuth(authResult, encodeNotify);
            }

            // The sequence is stored even when no listener is set. authNotifier then receives it
            // with the raw data, after the listener has been called.
            setAuthSeq(protocol, authSeq);
            if (getAuthNotifier(protocol) != null) {
                getAuthNotifier(protocol).notifyAuth(getAuthSeq(protocol), data);
            }
        }

        @Override
        public void onVehicleStatusNotify(int authResult, @Nullable byte[] data, @Nullable Integer notifyAtc, IcceMessage messages) {

            // Same counter handling as onVehicleStatus: a higher ATC resets the second counter,
            // and a null or lower one only logs.
            if (notifyAtc != null && notifyAtc > protocol.rpaState.getCounter()) {
                DKLog.i(TAG, "reset RPA ATC:" + notifyAtc);
                protocol.rpaState.setSecondCounter(notifyAtc);
            }

            if (notifyAtc == null || notifyAtc < protocol.rpaState.getCounter()) {
                DKLog.w(TAG, "receive RPA ATC(" + notifyAtc + ") less");
            }
            if (protocol.listener != null) {
                protocol.listener.receiveVehicleStatusNotify(authResult, data, protocol.toMessageList(messages));
            }
        }

        @Override
        public void onEventLog(int authResult, @Nullable byte[] vehicleStatus, @Nullable byte[] data1, @Nullable byte[] data2, @Nullable byte[] data3, @Nullable IcceMessage messages) {
            if (protocol.listener != null) {
                protocol.listener.receiveEventLog(authResult, vehicleStatus, data1, data2, data3, protocol.toMessageList(messages));
            }
        }

        @Override
        public void onInterfaceRequest(int authResult, @Nullable IcceMessage messages, @Nullable byte[] data1, @Nullable byte[] data2) {
            if (protocol.listener != null) {
                protocol.listener.receiveInterfaceRequest(authResult, protocol.toMessageList(messages), data1, data2);
            }
        }


        @Override
        public void onCaliResponse() {
            if (protocol.listener != null) {
                protocol.listener.receiveCaliResponse(0);// 固定值
            }
        }
    }

    /**
     * Static accessors that let the nested callbacks reach private fields. setAuthSeq returns the
     * value it stores.
     */
    public static ProtocolCallbacks.AuthCallback getAuthNotifier(IcceProtocolImpl protocol) {
        return protocol.authNotifier;
    }

    public static int setAuthSeq(IcceProtocolImpl protocol, int authSeq) {
        protocol.authSeq = authSeq;
        return authSeq;
    }

    public static int getAuthSeq(IcceProtocolImpl protocol) {
        return protocol.authSeq;
    }

    public static class AuthResultCallback implements IcceCallbacks.AuthResultListener {
        private final IcceProtocolImpl protocol;

        public AuthResultCallback(IcceProtocolImpl protocol) {
            this.protocol = protocol;
        }

        @Override
        public void onAuthResult(int authResult, @Nullable IcceMessage messages) {
            if (protocol.listener != null) {
                protocol.listener.receiveAuth(authResult, protocol.toMessageList(messages));
            }
        }
    }

    public static class TestLogCallback implements IcceCallbacks.TestLogListener {
        private final IcceProtocolImpl protocol;

        public TestLogCallback(IcceProtocolImpl protocol) {
            this.protocol = protocol;
        }

        @Override
        public void onTestLog(int authResult, @Nullable byte[] data, @Nullable IcceMessage messages) {
            if (protocol.listener != null) {
                protocol.listener.receiveTestLog(authResult, data, protocol.toMessageList(messages));
            }
        }

    }

    @Override
    public void sendFrame(@Nullable byte[] bytes, @Nullable ProtocolCallbacks.ResponseCallback callback) {
        if (bytes == null) {
            return;
        }

        // Dereferences session, so calling sendFrame before setKeys throws here.
        DKLog.i(TAG, session.getMaskedSerial() + " icce parse value");

        // Car-key messages arrive whole with a two-byte header, so they bypass the segment buffer.
        if (carKey) {
            parseHwWalletMessage(bytes, callback);
            return;
        }

        IcceMessage fsn = IcceMessage.parseFrame(bytes);
        if (fsn == null) {
            DKLog.e(TAG, session.getMaskedSerial() + " parse icce fsn fail");
            if (callback != null) {
                // A frame whose segment header cannot be read is reported with this code. A failed
                // parse of the assembled message in dispatchMessages uses 20002.
                callback.unknown(20001, null);
            }
            return;
        }

        // segment type 0 is a whole message; otherwise frames are buffered from type 1 until type 3 completes it
        if (fsn.getSegmentType() == 0) {
            // A single-segment message discards any partial message left from an unfinished
            // sequence.
            messageBuffer.clear();
            messageBuffer.add(bytes);
        } else {
            if (fsn.getSegmentType() == 1) {
                messageBuffer.clear();
            }
            messageBuffer.add(bytes);
            // Segments other than type 3 only accumulate. A type 3 arriving without a type 1 is
            // dispatched with whatever is already buffered.
            if (fsn.getSegmentType() != 3) {
                return;
            }
        }
        dispatchMessages(messageBuffer, callback);

    }

    private void dispatchMessages(List<byte[]> messageBuffer, @Nullable ProtocolCallbacks.ResponseCallback callback) {
        // All buffered segments are parsed together against the session. On success the buffer is
        // not cleared here; the next start or single segment clears it.
        IcceMessage messages = IcceMessage.parse(messageBuffer, session);
        if (messages == null || messages.getHeader() == null || messages.getPlainData() == null || messages.getPayload() == null) {
            messageBuffer.clear();
            DKLog.e(TAG, session.getMaskedSerial() + " parse icce fail");
            if (callback != null) {
                callback.unknown(20002, null);
            }
            return;
        }

        // The listener is replaced only after a valid parse. A failed message therefore reports to
        // its own callback without replacing the stored one.
        this.listener = callback;
        DKLog.i(TAG, session.getMaskedSerial() + " icce header:" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(messages.getHeader())));
        DKLog.i(TAG, session.getMaskedSerial() + " icce body:" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(messages.getPlainData())));
        // Code 1 goes to auth, 2 to commands and 3 to notifies. Any other code goes to the
        // other-message dispatcher with the original codes.
        if (messages.getCommandCode() == 1) {
            handleAuthCommand(messages.getSubCommandCode(), messages.getPayload());
        } else if (messages.getCommandCode() == 2) {
            handleCommand(messages.getSubCommandCode(), messages.getPayload());
        } else if (messages.getCommandCode() == 3) {
            handleNotifyCommand(messages.getSubCommandCode(), messages.getPayload());
        } else {
            reportError(messages.getCommandCode(), messages.getSubCommandCode(), messages.getPayload());
        }
    }

    /**
     * Public so that subclasses can reroute individual sub-commands. Unsupported ids are reported
     * with message id 3.
     */
    public void handleNotifyCommand(int commandId, byte[] payload) {
        if (commandId == 2) {
            NotifyUtil.dispatchNotify(payload, notifyCallback, carKey);
        } else if (commandId == 3) {
            NotifyUtil.parseInterfaceRequest(payload, notifyCallback, carKey);
        } else if (commandId == 5) {
            NotifyUtil.parseCaliDataResponse(payload, notifyCallback);
        } else {
            DKLog.e(TAG, session.getMaskedSerial() + " notify util not support command id");
            reportError(3, commandId, payload);
        }
    }

    private void handleAuthCommand(int commandId, @NonNull byte[] payload) {
        if (commandId == 1) {
            AuthUtil.processAuthApdu(payload, session, authCallback);
        } else {
            DKLog.e(TAG, session.getMaskedSerial() + " auth util not support command id:" + commandId);
            // Reported with message id 3 even though it arrived on the auth path.
            reportError(3, commandId, payload);
        }
    }

    /**
     * Sub-command 4 hands over pendingRequest, which buildRequestMessages set when the request
     * went out.
     */
    public void handleCommand(int commandId, byte[] payload) {
        if (commandId == 3) {
            CommandUtil.parseCommandList(payload, commandCallback, carKey);
        } else if (commandId == 8) {
            CommandUtil.parseKeySetRequest(payload, context, commandCallback);
        } else if (commandId == 4) {
            CommandUtil.parseRKERandomResponse(payload, commandCallback, carKey, pendingRequest);
        } else if (commandId == 5) {
            CommandUtil.parseVehicleStatusResponseX(payload, commandCallback);
        } else if (commandId == 6) {
            CommandUtil.parseCaliDataRequest(payload, commandCallback, carKey);
        } else {
            DKLog.e(TAG, session.getMaskedSerial() + " command util not support command id");
            reportError(3, commandId, payload);
        }
    }

    @Nullable
    @Override
    public byte[] encodeFrame(@Nullable Packet packet) {
        if (packet == null) {
            return null;
        }
        // Builds the RKE control code from the packet. It is used whenever a packet carries no
        // explicit payload.
        return CommandUtil.getRKEControlCode(packet);
    }

    private void parseHwWalletMessage(byte[] bytes, @Nullable ProtocolCallbacks.ResponseCallback callback) {
        int messageId = 0;
        int commandId = 0;

        int minBytesLength = 2;
        // More than two bytes are required: one message id byte, one command id byte and at least
        // one payload byte.
        if (bytes.length <= minBytesLength) {
            DKLog.e(TAG, session.getMaskedSerial() + " HW wallet command length error");
            return;
        }

        // Set before the ids are parsed, so even a message routed to reportError answers to this
        // callback.
        this.listener = callback;

        try {
            // Each header byte is read as an unsigned value from 0 to 255 through its hex string.
            // If parsing fails the id stays 0, which falls through to reportError.
            messageId = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{bytes[0]}), 16);
            commandId = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{bytes[1]}), 16);
        } catch (NumberFormatException e) {
            DKLog.e(TAG, session.getMaskedSerial() + " parse HW wallet messageId/commandId fail");
        }

        // Dropping the first four hex characters removes the two header bytes; what remains is the
        // payload.
        byte[] payload = ByteUtils.hexToByteArr(ByteUtils.byteArrToHex(bytes).substring(4));
        if (messageId == 1) {
            handleAuthCommand(commandId, payload);
        } else if (messageId == 2) {
            handleCommand(commandId, payload);
        } else if (messageId == 3) {
            handleNotifyCommand(commandId, payload);
        } else {
            reportError(messageId, commandId, payload);
        }
    }

    private void reportError(int messageId, int commandId, byte[] payload) {
        OtherUtil.dispatchOtherMessage(messageId, commandId, payload, testLogCallback, carKey);
    }

    @Nullable
    private List<byte[]> buildRequestMessages(@Nullable Packet packet) {
        byte[] payload;
        List<byte[]> messages;

        if (packet == null) {
            return null;
        }
        payload = packet.getPayload();
        if (payload == null) {
            payload = encodeFrame(packet);
        }
        if (payload == null) {
            return null;
        }

        // Remembered so that the command handler can pass it to the random-response parser when
        // the reply arrives.
        pendingRequest = payload;
        IcceMessage request = CommandUtil.getRKERandomRequest(payload, carKey);
        // Car-key mode sends the plain random request followed by the raw payload. Otherwise the
        // payload is appended after the encoded packets, and only when encoding succeeded.
        if (carKey) {
            messages = new ArrayList<>();
            messages.add(request.getPlainData());
            messages.add(payload);
        } else {
            messages = request.encodePackets(session.getCounterLimit(), session);
            if (messages != null) {
                messages.add(payload);
            }
        }
        return messages;
    }
}
