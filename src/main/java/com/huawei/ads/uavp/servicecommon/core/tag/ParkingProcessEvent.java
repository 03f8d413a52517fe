/*
 * Integer parking events: 0 means no event, 1–4 name what the vehicle stopped for, and 10 and 11
 * mark escape and temporary parking.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ParkingProcessEvent.PARKING_EVENT_NULL,
        ParkingProcessEvent.PARKING_EVENT_STOP_CAR, ParkingProcessEvent.PARKING_EVENT_STOP_PEDESTRIAN,
        ParkingProcessEvent.PARKING_EVENT_STOP_CYCLIST, ParkingProcessEvent.PARKING_EVENT_STOP_OTHER,
        ParkingProcessEvent.PARKING_ESCAPE, ParkingProcessEvent.PARKING_TEMP_PARKING})
@Retention(RetentionPolicy.SOURCE)
public @interface ParkingProcessEvent {
    int PARKING_EVENT_NULL = 0;
    int PARKING_EVENT_STOP_CAR = 1;
    int PARKING_EVENT_STOP_PEDESTRIAN = 2;
    int PARKING_EVENT_STOP_CYCLIST = 3;
    int PARKING_EVENT_STOP_OTHER = 4;

    // Values 5 to 9 are unused, so a range check of 1 to 4 picks out exactly the stop reasons.
    int PARKING_ESCAPE = 10;

    int PARKING_TEMP_PARKING = 11;
}
