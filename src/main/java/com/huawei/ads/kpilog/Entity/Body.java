/*
 * Body of a KPI report; the snake_case field names are the report's keys, and the events travel as
 * one ready-made string beside the header.
 */
package com.huawei.ads.kpilog.Entity;

/**
 * Body of a KPI report: the common header and the events.
 */
public class Body {
    private EventsHeader events_header;

    private String events_body;

    public void setEventsHeader(EventsHeader eventsHeader) {
        this.events_header = eventsHeader;
    }

    public void setEvents_body(String eventsBody) {
        this.events_body = eventsBody;
    }
}
