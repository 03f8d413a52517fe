/*
 * Holds shared keys, command names and protocol values as compile-time constants, grouped into
 * nested interfaces whose fields are implicitly public static final; CarType.getParkInType returns
 * values from ParkInMode.
 */
package com.huawei.ads.rpacommon.constants;

/**
 * Constants for common
 */
public class Constants {
    public static final String ADS_RPA_SERVICE = "ADS_RPA_SERVICE";

    public static final String PROJECT_NAME = "PROJECT_NAME";

    public static final String CAR_TYPE = "carType";

    public static final String CAR_KEY_TYPE = "KEY_TYPE";

    public static final String RPA_SDK_VERSION_NAME = "v2025/05/29 15:53:03";

    public static final String LOG_PATH = "LOG_PATH";

    public static final int MESSAGE_AVAILABLE = 0x01;

    public static final int TWICE_RESPONSE = 0x02;

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * CAN message prefix
     */
    public static final String CAN_PREFIX = "808101";

    public static final int LENGTH_MESSAGE = 1;

    public static final int LENGTH_COMMAND = 1;

    public static final int LENGTH_TYPE = 1;

    public static final int LENGTH_PAYLOAD = 1;

    /**
     * Check time is 3000ms
     */
    public static final int SAFE_CHECK_TIME = 3000;

    public interface CommandName {
        String CHANNEL_CMD_NAME = "channelCmd";

        String POWER_CMD_NAME = "bleRemPwrOnOffReq";

        String LOCK_CMD_NAME = "bleLockRequest";

        String DRIVE_CMD_NAME = "bleRpaRemDrvgReq";

        String HEARTBEAT_CMD_NAME = "blePhoneRPAOnlineOrNot";

        String OPERATION_CMD_NAME = "bleReqtPolicyInfo";

        String AUTHORIZE_CMD_NAME = "bleParkAuthnCfm";

        String SUMMON_DIR_CMD_NAME = "bleParkDirSel";
    }

    /**
     * Park mode uses 1 and 2, with no zero value.
     */
    public interface ParkMode {
        int MODE_PARK_IN = 1;

        int MODE_PARK_OUT = 2;
    }

    public interface Gear {
        /**
         * Gear codes run 0x00 to 0x03 in P, R, N, D order.
         */
        int Gear_P_X = 0x00;
        int Gear_R_X = 0x01;
        int Gear_N_X = 0x02;
        int Gear_D_X = 0x03;
    }

    public interface CarLockStatus {
        int LOCK = 0;

        int UNLOCK = 1;
    }

    public interface CarDoorState {
        int CLOSE = 0x00;

        int OPEN = 0x01;
    }

    /**
     * CarType.getParkInType returns only FRONT_PARKING or FRONT_PARKING_VERSION2; the version-2
     * codes (0x01, 0x02) and the first set (0x05, 0x06) do not overlap, so a value shows which set
     * it came from.
     */
    public interface ParkInMode {
        /**
         * Front Parking
         */
        int FRONT_PARKING = 0x05;

        /**
         * Reverse Parking
         */
        int REAR_PARKING = 0x06;

        /**
         * Front Parking new
         */
        int FRONT_PARKING_VERSION2 = 0x01;

        /**
         * Reverse Parking new
         */
        int REAR_PARKING_VERSION2 = 0x02;
    }

    public interface ParkOutDir {
        int VALID = 0x01;
    }

    public interface ParkingType {
        int NONE = 0x00;

        int PARALLEL = 0x01;

        int CROSS = 0x02;

        int INCLINE = 0x03;
    }

    /**
     * Slot states are consecutive from 0x00 to 0x05.
     */
    public interface SlotState {
        int NONE = 0x00;

        int INVALID = 0x01;

        int VALID = 0x02;

        int SELECTABLE = 0x03;

        int SELECTED = 0x04;

        int RESERVED = 0x05;
    }

    /**
     * Values overlap across names: 0x02 is POWER_ON, POWER_RUN_X1, POWER_ON_VOYHA_LOCAL,
     * POWER_ON_T9M and POWER_ON_C673, 0x01 is POWER_ON_X1 and POWER_ON_A66, and 0x03 is
     * POWER_ON_T9M_GRANK and POWER_ON_VOYHA_REMOTE, so a raw value alone cannot tell which
     * constant was meant.
     */
    public interface PowerState {
        /**
         * Power off
         */
        int POWER_OFF = 0x00;

        /**
         * Power on
         */
        int POWER_ON_X1 = 0x01;

        int POWER_ON_T9M_GRANK = 0x03;

        /**
         * Power Run
         */
        int POWER_RUN_X1 = 0x02;

        int POWER_RUN = 0x04;

        int POWER_ON = 0x02;

        int POWER_ON_A66 = 0x01;

        int POWER_ON_VOYHA_LOCAL = 0x02;

        int POWER_ON_VOYHA_REMOTE = 0x03;

        int POWER_ON_T9M = 0x02;

        int POWER_ON_C673 = 0x02;
    }

    /**
     * State codes jump from 0x00 to 0x06, leaving 0x01 to 0x05 undefined here, then run
     * consecutively to 0x0C.
     */
    public interface ParkingStateMachine {
        int STATE_OFF = 0x00;

        int STATE_APA_SUSPEND = 0x06;

        int STATE_APA_SEARCH = 0x07;

        int STATE_APA_STANDBY = 0x08;

        int STATE_PARK_OUT = 0x09;

        int STATE_PARK_IN = 0x0A;

        int STATE_APA_FINISH = 0x0B;

        int STATE_PAUSE = 0x0C;
    }

    /**
     * Only the allow value 0x01 is named.
     */
    public interface ParkAuth {
        int ALLOW = 0x01;
    }
}
