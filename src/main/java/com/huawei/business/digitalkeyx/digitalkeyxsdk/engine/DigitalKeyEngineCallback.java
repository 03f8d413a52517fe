/*
 * Groups the constants and single-method callback interfaces the engine uses to report results:
 * bond and connection status, result codes, and listeners for RKE, vehicle status, RPA, wallet
 * card and insensible-setting replies. Each int a callback delivers should be read against its own
 * constant group, because the groups reuse values with different meanings.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;

public interface DigitalKeyEngineCallback {
    /**
     * Values 10, 11 and 12 match BOND_NONE, BOND_BONDING and BOND_BONDED in
     * android.bluetooth.BluetoothDevice, so a platform bond state can be compared directly.
     */
    interface BLEBondStatus {
        int BOND_BONDED = 12;
        int BOND_BONDING = 11;
        int BOND_NONE = 10;
    }

    /**
     * SUCCESS is 0 and every error lies in the 100xx range: 10001–10009 for permission, system,
     * Bluetooth, connection, key and auth faults, and 10101–10105 for local card, wallet and
     * insensible faults.
     */
    interface Code {
        int AUTH_FAIL = 10009;
        int BLUETOOTH_OFF = 10003;
        int CONNECT_FAIL = 10005;
        int CONNECT_TIME_OUT = 10006;
        int CONTROL_INSENSIBLE_ERROR = 10105;
        int DIGITAL_KEY_INVALID = 10008;
        int HW_WALLET_NO_CARD = 10102;
        int NOT_CONNECTABLE = 10007;
        int NO_LOCAL_CARD = 10101;
        int NO_PERMISSION = 10001;
        int SUCCESS = 0;
        int SYNC_HW_WALLET_INSENSIBLE_ERROR = 10104;
        int SYNC_HW_WALLET_INSENSIBLE_FAIL_NO_CALI_DATA = 10103;
        int SYSTEM_NOT_SUPPORT = 10002;
    }

    interface Callback {
        void bleBondStatus(String deviceId, long time, String mac, int bondStatus);

        void connectStatus(String deviceId, long time, String mac, int status, int code);
    }

    interface Status {
        int CONNECTED = 2;
        int CONNECTING = 1;
        int FAILED = 3;
        int INIT = 0;
    }
    interface StartServiceCallback {
        void bindService(String deviceId, long time, String mac, boolean success);
    }

    /**
     * Unlike Code, success here is 1 and every failure is negative, so a 0 from RKEControlCallback
     * does not mean success.
     */
    interface ControlCode {
        int BUSY = -3;
        int DISCONNECTED = -5;
        int RKE_REPEAT = -4;
        int SEND_FAIL = -1;
        int SUCCESS = 1;
        int TIME_OUT = -2;
    }

    interface RKEControlCallback {
        void onResponse(int code);
    }
    interface VehicleStatusCallback {
        void onResponse(int code, @Nullable byte[] result, @Nullable VehicleStatusBean bean);
    }

    interface RPAControlCallback {
        void onResponse(int code, @Nullable byte[] result, @Nullable byte[] value);
    }

    interface CheckHWWalletCardCallback {
        void cardExist(@Nullable String tag, boolean hasHwWalletCard, int errCode);
    }

    interface SetInsensibleCallback {
        void onResponse(int code);
    }
}
