/*
 * Room entity for one reminder of a calendar event. It is keyed by its own id and linked to the
 * event only through the eventId column, with no foreign key declared.
 */
package com.huawei.business.basebiz.database.entry.calendar;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 日历事件提醒
 */
@Entity(tableName = "calendar_reminder", primaryKeys = {"id"})
public class Reminder implements Serializable {
    private static final long serialVersionUID = 1L;

    @ColumnInfo(name = "eventId")
    private long eventId;

    @ColumnInfo(name = "id")
    private long id;

    // A raw code stored as given; nothing here checks it.
    @ColumnInfo(name = "method")
    private long method;

    // A count of minutes held as a long; no sign or range is enforced here.
    @ColumnInfo(name = "minutes")
    private long minutes;

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMethod() {
        return method;
    }

    public void setMethod(long method) {
        this.method = method;
    }

    public long getMinutes() {
        return minutes;
    }

    public void setMinutes(long minutes) {
        this.minutes = minutes;
    }
}
