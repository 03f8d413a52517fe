package com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Protocol callbacks
 */
public interface ProtocolCallbacks {
    /**
     * Delegate callback
     */
    interface AuthCallback {
        /**
         * Notify Auth
         *
         * @param reqId reqId
         * @param challenge challenge
         */
        void notifyAuth(int reqId, @Nullable byte[] challenge);
    }

    /**
     * Response callback
     */
    interface ResponseCallback {
        /**
         * Receive auth
         *
         * @param statusCode statusCode
         * @param payload payload
         */
        void receiveAuth(int statusCode, @Nullable List<byte[]> payload);

        /**
         * Receive caliRequest
         *
         * @param statusCode statusCode
         * @param payload payload
         */
        void receiveCaliRequest(int statusCode, @Nullable byte[] payload);

        /**
         * Receive CaliResponse
         *
         * @param statusCode statusCode
         */
        void receiveCaliResponse(int statusCode);

        /**
         * Receive KeySetRequest
         *
         * @param statusCode statusCode
         * @param payloads payload
         */
        void receiveKeySetRequest(int statusCode, @Nullable List<byte[]> payloads);

        /**
         * Receive VehicleStatusResponse
         *
         * @param statusCode statusCode
         * @param payload payload
         */
        void receiveVehicleStatusResponse(int statusCode, @Nullable byte[] payload);

        /**
         * Receive VehicleStatusNotify
         *
         * @param statusCode statusCode
         * @param usage usage
         * @param payloads payloads
         */
        void receiveVehicleStatusNotify(int statusCode, @Nullable byte[] usage,
                                                @Nullable List<byte[]> payloads);

        /**
         * Receive interfaceRequest
         *
         * @param statusCode statusCode
         * @param payloads payload
         * @param applet applet
         * @param layout layout
         */
        void receiveInterfaceRequest(int statusCode, @Nullable List<byte[]> payloads,
                                             @Nullable byte[] applet, @Nullable byte[] layout);

        /**
         * Receive TestLog
         *
         * @param statusCode statusCode
         * @param log log
         * @param payloads payloads
         */
        void receiveTestLog(int statusCode, @Nullable byte[] log, @Nullable List<byte[]> payloads);

        /**
         * Receive EventLog
         *
         * @param statusCode statusCode
         * @param id id
         * @param op op
         * @param log log
         * @param reason reason
         * @param payloads payloads
         */
        void receiveEventLog(int statusCode, @Nullable byte[] id, @Nullable byte[] op,
            @Nullable byte[] log, @Nullable byte[] reason, @Nullable List<byte[]> payloads);

        /**
         * Receive RKE random response
         *
         * @param statusCode statusCode
         * @param random random
         */
        void receiveRKERandomResponse(int statusCode, @Nullable List<byte[]> random);

        /**
         * Receive RKE response
         *
         * @param statusCode statusCode
         * @param loadedVehicleKeyNums loadedVehicleKeyNums
         * @param loadedUsers loadedUsers
         * @param supportPassiveUnlocking supportPassiveUnlocking
         * @param passiveUnlockingTimes passiveUnlockingTimes
         */
        void receiveRKEResponse(int statusCode, int loadedVehicleKeyNums, int loadedUsers,
            @Nullable String supportPassiveUnlocking, int passiveUnlockingTimes);

        /**
         * Receive RPA response
         *
         * @param statusCode statusCode
         * @param rpaRkeResp rpaRkeResp
         * @param finalPayload finalPayload
         */
        void receiveRPAResponse(int statusCode, @Nullable byte[] rpaRkeResp,
            @Nullable byte[] finalPayload);

        /**
         * Unknown
         *
         * @param statusCode statusCode
         * @param payloads payloads
         */
        void unknown(int statusCode, @Nullable List<byte[]> payloads);
    }
}
