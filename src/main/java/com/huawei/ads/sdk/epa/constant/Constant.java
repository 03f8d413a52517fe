package com.huawei.ads.sdk.epa.constant;

/**
 * 常量类
 */
public class Constant {
    /**
     * 车机VehicleInfo
     */
    public static final String VEHICLE_INFO = "VehicleInfo";

    /**
     * 车机适配的最小版本
     */
    public interface SUPPORT_MIN_VERSION {
        /**
         * 主版本号
         */
        int majorVersion = 2;

        /**
         * 次版本号
         */
        int minorVersion = 0;

    }

    /**
     * IPM配置
     */
    public interface IPM_CONFIG {
        /**
         * carRadio
         */
        float CAR_RADIO = 0.184f;
    }

    /**
     * RTSA定义
     */
    public class RTSAConstant {
        /**
         * 最大路径长度
         */
        public static final int RTSA_MAX_PATH = 256;

        /**
         * 流的最大数量
         */
        public static final int RTSA_MAX_UP_STREAM_NUM = 3;

        /**
         * 流的最大数量
         */
        public static final int RTSA_MAX_DOWN_STREAM_NUM = 25;

        /**
         * 答疑会议室人员的最大数量
         */
        public static final int RTSA_MAX_SPEAKER_NUM = 16;

        /**
         * appId的最大长度
         */
        public static final int RTSA_MAX_APP_ID_LEN = 128 + 1;

        /**
         * roomId的最大长度
         */
        public static final int RTSA_MAX_ROOM_ID_LEN = 64 + 1;

        /**
         * 签名的最大长度
         */
        public static final int RTSA_MAX_SIGNATURE_LEN = 2048 + 1;

        /**
         * 昵称的最大长度
         */
        public static final int RTSA_MAX_NICK_NAME_LEN = 127 + 1;

        /**
         * 国家码的最大长度
         */
        public static final int RTSA_MAX_COUNTRY_CODE_LEN = 15 + 1;

        /**
         * 用户Id的最大长度
         */
        public static final int RTSA_MAX_USER_ID_LEN = 64 + 1;

    }
}
