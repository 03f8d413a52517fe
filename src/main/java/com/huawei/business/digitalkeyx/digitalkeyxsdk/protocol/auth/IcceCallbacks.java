/*
 * Groups the listener interfaces that the message parsers call back into: authentication results,
 * command responses, vehicle notifications and test logs. IcceProtocolImpl implements each one
 * with a nested class. That class forwards to the latest ResponseCallback and turns any
 * IcceMessage into encoded byte frames before passing it on.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceMessage;

public interface IcceCallbacks {

    interface AuthResultListener {
        void onAuthResult(int authResult, @Nullable IcceMessage message);
    }


    interface CommandListener2 {

        /**
         * In the base implementation a call with non-null data and keyTx stores the hex of data
         * mapped to the hex of keyTx. A later onRkeResponse uses that entry to resolve its extra
         * string.
         */
        void onRkeRandom(int authResult, @Nullable byte[] data, @Nullable byte[] keyTx, @Nullable IcceMessage messages);

        /**
         * A non-null notifyAtc above the local counter resets the second counter. A null or lower
         * value only logs a warning before the response is forwarded.
         */
        void onVehicleStatus(int authResult, @Nullable byte[] extra, @Nullable Integer notifyAtc);

        void onRpaResponse(int authResult, @Nullable byte[] pid, @Nullable byte[] extra);

        void onKeySetRequest(int authResult, @Nullable IcceMessage messages);

        /**
         * The base implementation hex-encodes data and looks it up among the entries that
         * onRkeRandom stored.
         */
        void onRkeResponse(int authResult, int ksn, int keepRound, @Nullable byte[] data, int appResult);

        void onRkeResponseWithData(int authResult, int ksn, int keepRound, @Nullable byte[] data, @Nullable byte[] extra, int appResult);

        void onCaliResponse();

        void onCaliRequest(int authResult, @Nullable byte[] extra);

        void onUnknown(int authResult, @Nullable IcceMessage messages);

    }

    interface NotifyListener {
        void onAuthNotify(int authResult, int authSeq, int appResult, @Nullable byte[] data, @Nullable IcceMessage messages);

        void onVehicleStatusNotify(int authResult, @Nullable byte[] extra, @Nullable Integer notifyAtc, @Nullable IcceMessage messages);

        void onEventLog(int authResult, @Nullable byte[] vehicleStatus, @Nullable byte[] clusterInfo, @Nullable byte[] engineRunReason, @Nullable byte[] door, @Nullable IcceMessage messages);

        void onInterfaceRequest(int authResult, @Nullable IcceMessage messages, @Nullable byte[] jsonData, @Nullable byte[] rsiCode);

        void onCaliResponse();
    }

    interface TestLogListener {
        void onTestLog(int authResult, @Nullable byte[] msgId, @Nullable IcceMessage messages);
    }

}
