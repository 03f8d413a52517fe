/*
 * Constants naming the vehicle state groups, collected into an unmodifiable ALL_EVENT_TYPES list.
 * Each value matches a field name of QueryDynamicInfosReq exactly, with the same 15 keys.
 */
package com.huawei.business.remotecontrol.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 车辆状态事件类型: the vehicle state groups whose change the cloud pushes as an event ("type" of
 * the NEW_MESSAGE intent); they are the groups that the dynamic-info query asks for.
 */
public final class VehicleStatusEventType {
    /**
     * Values are exact, case-sensitive strings: "vehicleStatus", "warmCoolingBox" and the three
     * plan keys are camelCase. Compare them with equals, not with case-insensitive matching.
     */
    public static final String DOOR = "door";

    public static final String WINDOW = "window";

    public static final String LAMP = "lamp";

    public static final String HVAC = "hvac";

    public static final String SEAT = "seat";

    public static final String TIRE = "tire";

    public static final String CHARGE = "charge";

    public static final String FUEL = "fuel";

    public static final String LOCATION = "location";

    public static final String VEHICLE_STATUS = "vehicleStatus";

    public static final String WARM_COOLING_BOX = "warmCoolingBox";

    public static final String WELCOME = "welcome";

    public static final String SENTRY_PLAN = "sentryPlan";

    public static final String DEPARTURE_PLAN = "departurePlan";

    public static final String AIR_CONDITION_PLAN = "airConditionPlan";

    /** Every event type, for listeners that want them all. */
    public static final List<String> ALL_EVENT_TYPES = Collections.unmodifiableList(Arrays.asList(DOOR, WINDOW,
        LAMP, HVAC, SEAT, TIRE, CHARGE, FUEL, LOCATION, VEHICLE_STATUS, WARM_COOLING_BOX, WELCOME, SENTRY_PLAN,
        DEPARTURE_PLAN, AIR_CONDITION_PLAN));

    /**
     * Private and empty, so the class serves only as a holder for its constants.
     */
    private VehicleStatusEventType() {
    }
}
