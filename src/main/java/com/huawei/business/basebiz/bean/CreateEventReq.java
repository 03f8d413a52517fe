/*
 * Wraps a list of events for one create-event request and defines TaskEvent, a flat record of one
 * tracked event. A TaskEvent names the app, device, user and event. It adds a string-to-string
 * property map and a timestamp kept as text.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CreateEventReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Typed as List<Object>, so nothing here limits it to TaskEvent entries; any element type can
     * be stored.
     */
    private List<Object> events;

    /**
     * Every field is a String or a map of Strings, so numbers such as the timestamp must be turned
     * into text by the caller.
     */
    public static class TaskEvent implements Serializable {
        private static final long serialVersionUID = 1L;

        private String appId;

        private String deviceId;

        private String eventId;

        private String eventName;

        /**
         * Keys and values are both strings; nested values have to be flattened to text first.
         */
        private Map<String,String> properties;

        /**
         * Stored as text with no format check, so the caller picks the representation.
         */
        private String timestamp;

        private String userId;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public Map<String,String> getProperties() {
            return properties;
        }

        public void setProperties(Map<String,String> properties) {
            this.properties = properties;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public List<Object> getEvents() {
        return events;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setEvents(List<Object> events) {
        this.events = events;
    }
}
