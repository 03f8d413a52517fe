package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

/**
 * DigitalKeyManagerCallback
 *
 */
public interface DigitalKeyManagerCallback {

    /**
     * CommonCallback
     */
    interface CommonCallback {
        /**
         * called on success
         */
        void onSuccess();

        /**
         * called on error
         *
         * @param errorCode errorCode
         * @param message message
         */
        void onError(int errorCode, String message);
    }

    /**
     * KeyStatus
     *
     */
    interface KeyStatus {
        /**
         * KeyStatus none
         */
        int NONE = 0;
        /**
         * KeyStatus normal
         */
        int NORMAL = 1;
        /**
         * KeyStatus need update
         */
        int NEED_UPDATE = 2;
        /**
         * KeyStatus expired
         */
        int EXPIRED = 3;
    }

    /**
     * KeyStatusCallback
     * Callback For monitoring digital key state changes
     */
    interface KeyStatusCallback {
        /**
         * digital key state changed
         * @param did digital key
         * @param eventType eventType
         * @param status status
         */
        void onChanged(String did, String eventType, int status);
    }

    /**
     * CommonCode.
     */
    interface CommonCode {

        /**
         * success
         */
        int SUCCESS = 0;

        /**
         * 300001 : "The digital key is waiting to compare"
         */
        int WAITING_COMPARE = 300001;
        /**
         * 300002 : "The digital key is applying !"
         */
        int APPLYING = 300002;
        /**
         * 300003 : "Application for digital key card timeout"
         */
        int APPLY_HW_WALLET_KEY_TIMEOUT = 300003;
        /**
         * 300004 : "User cancel bundling the digital key card !"
         */
        int CANCEL_BIND_HW_WALLET_CARD = 300004;
        /**
         * 300005 : "apply hw wallet key fail !"
         */
        int APPLY_HW_WALLET_KEY_FAIL = 300005;
        /**
         * 300006 : "bind hw health service fail !"
         */
        int BIND_HW_HEALTH_SERVICE_FAIL = 300006;
        /**
         * 300007 : "hw health device id error !"
         */
        int HW_HEALTH_DEVICE_ID_ERROR = 300007;
        /**
         * 300008 : "hw health device icce null !"
         */
        int HEALTH_DEVICE_ICCE_NULL = 300008;
        /**
         * 300009 : "hw health device not support icce !"
         */
        int HEALTH_DEVICE_NOT_SUPPORT_ICCE = 300009;
        /**
         * "The digital key http network error !"
         */
        int HTTP_NETWORK_ERROR = 400;
        /**
         * The constants below are named only by their values, so any meaning must come from
         * wherever they are compared.
         */
        int CODE_204 = 204;
        int CODE_230501 = 230501;
        int CODE_230502 = 230502;
        int CODE_230503 = 230503;
        int CODE_230473 = 230473;
        int CODE_230474 = 230474;
        int CODE_230475 = 230475;
        int CODE_230476 = 230476;
        int CODE_230477 = 230477;
        int CODE_230478 = 230478;
        int CODE_230479 = 230479;
        int CODE_230463 = 230463;
        int CODE_230464 = 230464;
        int CODE_230465 = 230465;
        int CODE_230466 = 230466;
        int CODE_230467 = 230467;
        int CODE_200357 = 200357;
    }
}
