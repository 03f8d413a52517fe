/*
 * Assembles one KPI report event: an event id and time, a vehicle id, and property groups for
 * float, integer and text values. The integer slot is typed as the empty
 * KpiReportIntegerPropertiesDto base, so any subclass of it, such as FailureReasonPropertiesDto or
 * MapSourcePropertiesDto, can be placed there. No field carries a @SerializedName override.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

public class KpiReportBodyDto {

    private String eventId;

    private String eventTime;

    private KpiReportFloatPropertiesDto floatProperties;

    private KpiReportIntegerPropertiesDto integerProperties;

    private KpiReportTextPropertiesDto textProperties;

    private String vehicleId;

    public String getEventId() {
        return eventId;
    }

    public String getEventTime() {
        return eventTime;
    }

    public KpiReportFloatPropertiesDto getFloatProperties() {
        return floatProperties;
    }

    public KpiReportIntegerPropertiesDto getIntegerProperties() {
        return integerProperties;
    }

    public KpiReportTextPropertiesDto getTextProperties() {
        return textProperties;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setFloatProperties(KpiReportFloatPropertiesDto floatProperties) {
        this.floatProperties = floatProperties;
    }

    /**
     * Accepts any subclass instance, but the declared type stays the base class, so readers must
     * cast to reach the subclass field.
     */
    public void setIntegerProperties(KpiReportIntegerPropertiesDto integerProperties) {
        this.integerProperties = integerProperties;
    }

    public void setTextProperties(KpiReportTextPropertiesDto textProperties) {
        this.textProperties = textProperties;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
