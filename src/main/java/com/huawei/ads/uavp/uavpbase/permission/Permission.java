package com.huawei.ads.uavp.uavpbase.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is dropped at compile time. The constants are the standard
 * Android permission strings and can be passed straight to the platform permission APIs.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Permission {

    /**
     * Allows access to precise location based on location information (such as GPS) received
     * by the device.
     */
    String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    /**
     * Allows access to approximate location based on location information (such as network
     * positioning) received by the device.
     */
    String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    /**
     * Allows read-only access to the device's accurate phone-related information.
     */
    String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    /**
     * Allow an application to record audio.
     */
    String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
}
