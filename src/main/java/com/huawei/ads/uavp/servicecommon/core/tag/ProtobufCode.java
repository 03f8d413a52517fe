package com.huawei.ads.uavp.servicecommon.core.tag;

/**
 * Code of protobuf.
 */
public interface ProtobufCode {

    /**
     * Code of parking area request.
     */
    class RequestParkingAreaCode {
        /**
         * Success code .
         */
        public static final int SUCCESS = 0;
        /**
         * Token verification failed.
         */
        public static final int TOKEN_ERROR = 1;
        /**
         * Database operation exception.
         */
        public static final int DATABASE_ERROR = 2;
        /**
         * No data in the database.
         */
        public static final int NO_DATA_ERROR = 3;
        /**
         * the current position of the vehicle is not in the parking lot
         */
        public static final int POINT_ERROR = 4;
        /**
         * service error
         */
        public static final int SERVICE_ERROR = 5;
    }


}
