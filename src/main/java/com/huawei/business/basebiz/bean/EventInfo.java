/*
 * Carries one named event with a string property map and a timestamp; the timestamp is set at
 * construction and has no setter, so it records when the object was built.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class EventInfo implements Serializable {
    private String eventName;

    private Map<String, String> properties;

    private String timestamp;

    public EventInfo() {
        Date date = new Date();
        // Locale.US keeps the digits Latin whatever the device locale, while the formatter still
        // uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        timestamp = formatter.format(date);
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setProperties(Map<String, String> param) {
        properties = param;
    }
}
