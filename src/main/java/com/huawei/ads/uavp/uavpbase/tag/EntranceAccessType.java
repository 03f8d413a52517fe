package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * EntranceAccessType.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EntranceAccessType {
    /**
     * MAP_ID_EMPTY
     */
    String MAP_ID_EMPTY = "MAP_ID_EMPTY";

    /**
     * MAP_PARSE_FAILED
     */
    String MAP_PARSE_FAILED = "MAP_PARSE_FAILED";

    /**
     * NONE_UAVP
     */
    String NONE_UAVP = "NONE_UAVP";

    /**
     * LOCATION_DISSATISFY
     */
    String LOCATION_DISSATISFY = "LOCATION_DISSATISFY";

    /**
     * NO_MAP_IN_CURRENT_FLOOR
     */
    String NO_MAP_IN_CURRENT_FLOOR = "NO_MAP_IN_CURRENT_FLOOR";

    /**
     * NO_MAP
     */
    String NO_MAP = "NO_MAP";

    /**
     * NO_IN_UAVP_FLOOR
     */
    String NO_IN_UAVP_FLOOR = "NO_IN_UAVP_FLOOR";

    /**
     * CONNECT_OCCUPATION
     */
    String CONNECT_OCCUPATION = "CONNECT_OCCUPATION";

    /**
     * DISTANCE_DISSATISFY
     */
    String DISTANCE_DISSATISFY = "DISTANCE_DISSATISFY";

    /**
     * APP_VERSION_TOO_LOW
     */
    String APP_VERSION_TOO_LOW = "APP_VERSION_TOO_LOW";

    /**
     * VEHICLE_VERSION_TOO_LOW
     */
    String VEHICLE_VERSION_TOO_LOW = "VEHICLE_VERSION_TOO_LOW";

    /**
     * UNMANNED_NOT_PURCHASED
     */
    String UNMANNED_NOT_PURCHASED = "UNMANNED_NOT_PURCHASED";

    /**
     * NO_LICENSE
     */
    String NO_LICENSE = "NO_LICENSE";

    /**
     * NO_CERTIFICATION
     */
    String NO_CERTIFICATION = "NO_CERTIFICATION";

    /**
     * IN_POWER_SAVING_DRAG_MODE
     */
    String IN_POWER_SAVING_DRAG_MODE = "IN_POWER_SAVING_DRAG_MODE";

    /**
     * UNKNOWN_ERROR
     */
    String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    /**
     * smart_driving_active
     */
    String SMART_DRIVING_ACTIVE = "SMART_DRIVING_ACTIVE";

    /**
     * CROSS_LAYER_UNAVAILABLE
     */
    String CROSS_LAYER_UNAVAILABLE = "CROSS_LAYER_UNAVAILABLE";

    /**
     * NO_PERMISSION
     */
    String NO_PERMISSION = "NO_PERMISSION";

    /**
     * WRONG_LOCATION
     */
    String WRONG_LOCATION = "WRONG_LOCATION";

    /**
     * IN_OTHER_TASK
     */
    String IN_OTHER_TASK = "IN_OTHER_TASK";
}
