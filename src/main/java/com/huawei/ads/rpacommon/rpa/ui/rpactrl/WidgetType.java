package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

/**
 * Enumeration, used to describe the state of the HMI
 *
 */
public enum WidgetType {
    // Not RPA
    WIDGET_TYPE_HOME,

    /**
     * RPA control module is not understand it,
     */
    WIDGET_TYPE_NONE,

    /**
     * RPA state changed to wait system ready
     */
    WIDGET_TYPE_SYS_PREPARE,

    /**
     * RPA state changed to wait system ready success
     */
    WIDGET_TYPE_SYS_PREPARE_SUCCESS,

    /**
     * RPA state changed to park valid
     */
    WIDGET_TYPE_PARK_VALID,

    /**
     * RPA state changed to park in
     */
    WIDGET_TYPE_PARK_IN,

    /**
     * RPA state changed to park pause
     */
    WIDGET_TYPE_PARK_PAUSE,

    /**
     * RPA state changed to rear view mirror calibrate failed
     */
    WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED,

    /**
     * RPA state changed to park finish
     */
    WIDGET_TYPE_PARK_FINISH,

    /**
     * RPA state changed to park exit
     */
    WIDGET_TYPE_PARK_EXIT,

    /**
     * RPA state changed to summon valid
     */
    WIDGET_TYPE_SUMMON_VALID,

    /**
     * RPA state changed to summon out
     */
    WIDGET_TYPE_SUMMON_OUT,

    /**
     * RPA state changed to summon finish
     */
    WIDGET_TYPE_SUMMON_FINISH,

    /**
     * loss bluetooth when write RPA data
     */
    WIDGET_TYPE_BLUETOOTH_LOSS,

    /**
     * RPA state changed to wait system ready with warning
     */
    WIDGET_TYPE_SYS_PREPARE_WARNED,

    /**
     * RPA state changed to car cannot connect phone with bluetooth
     */
    WIDGET_TYPE_CANNOT_CONNECT,

    /**
     * RPA state changed to car connect failed
     */
    WIDGET_TYPE_CONNECT_FAIL,

    /**
     * RPA state changed to men operate timeout
     */
    WIDGET_TYPE_OPERATION_TIMEOUT,

    /**
     * RPA state changed to single summon valid
     */
    WIDGET_TYPE_SINGLE_SUMMON_VALID,

    /**
     * RPA state changed to wait system ready failed
     */
    WIDGET_TYPE_SYS_PREPARE_FAILED,

    /**
     * RPA state changed to park intervene in driver door open
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN,

    /**
     * RPA state changed to park intervene out driver door open
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN,

    /**
     * RPA state changed to park intervene in front object approach
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN,

    /**
     * RPA state changed to park intervene out front object approach
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN,

    /**
     * RPA state changed to park intervene in rear object approach
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN,

    /**
     * RPA state changed to park intervene out rear object approach
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN,

    /**
     * RPA state changed to park intervene in steering wheel touch
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_STEERING_WHEEL_OPEN,

    /**
     * RPA state changed to park intervene out steering wheel touch
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_STEERING_WHEEL_OPEN,

    /**
     * RPA state changed to park intervene in source collaboration abort
     */
    WIDGET_TYPE_INTERVENE_PARK_IN_COMBINATION_INTERVENTION,

    /**
     * RPA state changed to park intervene out source collaboration abort
     */
    WIDGET_TYPE_INTERVENE_PARK_OUT_COMBINATION_INTERVENTION,

    /**
     * RPA state changed to ramp obstruct alarm
     */
    WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN,

    /**
     * RPA state changed to charging cover open
     */
    WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN,

    /**
     * RPA state changed to by gate block
     */
    WIDGET_TYPE_INTERRUPT_BY_BARRIER,

    /**
     * RPA state changed to by accelerator after driver open
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR,

    /**
     * RPA state changed to by steering wheel touch after driver open
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN,

    /**
     * RPA state changed to by brake pedal after driver open
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL,

    /**
     * RPA state changed to P-brake epb alter after driver open(not adaptive p-brake)
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB,

    /**
     * RPA state changed to gear abnormal after driver open
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR,

    /**
     * RPA state changed to door open after driver open
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS,

    /**
     * RPA state changed to interrupted by other reason in park in
     */
    WIDGET_TYPE_INTERVENE_IN_SYS_ERROR,

    /**
     * RPA state changed to interrupted by other reason in park out
     */
    WIDGET_TYPE_INTERVENE_OUT_SYS_ERROR,

    /**
     * RPA state changed to interrupted by unknown reason in park in
     */
    WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR,

    /**
     * RPA state changed to interrupted by unknown reason in park out
     */
    WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR,

    /**
     * RPA state changed to avoid waiting
     */
    WIDGET_TYPE_AVOID_WAITING,

    /**
     * RPA state changed to summon invalid,such as no obstacle detected
     */
    WIDGET_TYPE_NO_SUMMON_VALID,

    /**
     * RPA state is a vehicle driving off the summon in this case
     */
    WIDGET_TYPE_DRIVE_VALID,

    /**
     * RPA state is a vehicle driving forward the summon in this case
     */
    WIDGET_TYPE_DRIVING_FORWARD,

    /**
     * RPA state is a vehicle driving back the summon in this case
     */
    WIDGET_TYPE_DRIVING_BACK,

    /**
     * RPA state changed to summon failed(system error)
     */
    WIDGET_TYPE_UNAVAILABLE_SYS_ERROR,

    /**
     * RPA state changed to interrupted by car in park instruction
     */
    WIDGET_TYPE_INTERRUPT_BY_CAR,

    /**
     * RPA state changed to waiting people leave car
     */
    WIDGET_TYPE_WAITING_PEOPLE_LEAVE,
    /**
     * Order matters if ordinals are stored or compared; append new values at the end.
     */
    WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW,
    WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW
}
