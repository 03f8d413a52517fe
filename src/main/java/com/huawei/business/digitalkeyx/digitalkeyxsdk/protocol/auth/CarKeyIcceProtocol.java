/*
 * Specializes the base protocol channel for RKE exchanges by swapping in different parsers and a
 * different response callback. setKeys installs a CarKeyRkeCallback after the base setup.
 * Sub-commands 3 and 4 go to RkeCommandUtil and notify sub-command 2 goes to NotifyUtilX1; every
 * other case is handed to the parent. encodeAuthFrames stores the outgoing payload in
 * pendingRequest, and the callback later reports that payload as hex with the RKE response and
 * then clears it, so a request has to go out before its response arrives.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceMessage;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.NotifyUtilX1;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.RkeCommandUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.Packet;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.ArrayList;
import java.util.List;

public class CarKeyIcceProtocol extends IcceProtocolImpl {

    @Override
    public void setKeys(@NonNull final String vin, @NonNull final String mode, @NonNull final String encryptedKey) {
        // The parent call must come first because it creates the session, the counters and all
        // default callbacks. The assignment below replaces only commandCallback, so notify, auth
        // and test-log handling keep the base callbacks.
        super.setKeys(vin, mode, encryptedKey);
        commandCallback = new CarKeyRkeCallback(this);
    }

    @Nullable
    @Override
    public byte[] encodeFrame(@Nullable Packet packet) {
        if (packet == null) {
            return null;
        }
        // The frame is just the packet's status value, converted to a hex string and then to
        // bytes. No RKE control code is built here, unlike in the parent.
        return ByteUtils.hexToByteArr(HexUtils.int2HexString(packet.getStatus()));
    }

    @Override
    public void handleNotifyCommand(final int commandId, final byte[] payload) {
        // Only notify sub-command 2 is rerouted to the X1 dispatcher. Sub-commands 3 and 5 and
        // unsupported ids take the parent path, which reports unsupported ids as errors.
        if (commandId == 2) {
            NotifyUtilX1.dispatchNotifyX1(payload, notifyCallback, carKey);
        } else {
            super.handleNotifyCommand(commandId, payload);
        }
    }

    @Override
    public void handleCommand(final int commandId, final byte[] payload) {
        // Both RKE sub-commands handled here bypass the parent's CommandUtil parsers.
        // pendingRequest is handed to the random-response parser along with the car-key flag.
        if (commandId == 4) {
            RkeCommandUtil.parseRandomResponse(payload, commandCallback, carKey, pendingRequest);
        } else if (commandId == 3) {
            RkeCommandUtil.parseResponse(payload, commandCallback);
        } else {
            super.handleCommand(commandId, payload);
        }
    }

    @Nullable
    @Override
    public List<byte[]> encodeAuthFrames(@Nullable Packet packet) {
        byte[] payload;
        List<byte[]> messages;

        if (packet == null) {
            return null;
        }
        payload = packet.getPayload();
        if (payload == null) {
            payload = this.encodeFrame(packet);
        }
        if (payload == null) {
            return null;
        }

        // Stored before encoding so that onRkeResponse can report it. A later call overwrites a
        // request that has not yet been answered.
        pendingRequest = payload;
        IcceMessage request = RkeCommandUtil.buildRandomRequest(payload, carKey);
        // In car-key mode the plain random request is followed by the raw payload. Otherwise the
        // request is encoded with the session's counter limit, and the payload is appended only
        // when encodePackets returns a list; a null result is passed back to the caller as null.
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

    public static class CarKeyRkeCallback extends IcceProtocolImpl.RkeCallback {

        public CarKeyRkeCallback(final IcceProtocolImpl icceProtocol) {
            super(icceProtocol);
        }

        @Override
        public void onRkeResponse(final int authResult, final int ksn, final int keepRound, @Nullable final byte[] data, final int appResult) {
            // ksn and keepRound are not forwarded; -1 is passed in both of their positions.
            final int notUse = -1;
            String extra = null;

            // The pending payload is used only once. The first response reports it as hex and
            // clears it, so a second response without a new request reports a null extra.
            if (protocol.pendingRequest != null) {
                extra = ByteUtils.byteArrToHex(protocol.pendingRequest);
                protocol.pendingRequest = null;
            }

            if (protocol.listener != null) {
                protocol.listener.receiveRKEResponse(authResult, notUse, notUse, extra, appResult);
            }
        }

        @Override
        public void onRkeRandom(final int authResult, @Nullable final byte[] data, @Nullable final byte[] keyTx, @Nullable final IcceMessage messages) {
            // Unlike the base version, no data-to-keyTx entry is stored in the extras map, because
            // this subclass's onRkeResponse reports pendingRequest instead of looking anything up.
            if (protocol.listener != null) {
                protocol.listener.receiveRKERandomResponse(authResult, protocol.toMessageList(messages));
            }
        }


    }

}
