/*
 * Result carrier of one state machine transition.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

/**
 * The event of one transition row: run when the row matches; its id is the result of
 * RpaPageFsm.execute (a null id means no state is posted).
 */
public class RpaPageEvent {
    private final String eventId;

    public RpaPageEvent(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Returns the id unchanged on every call, with no side effects.
     */
    public String execute() {
        return eventId;
    }
}
