/*
 * Room entity for one name/value pair attached to a calendar event. It is keyed by its own id, and
 * eventId is a plain column linking it to the event.
 */
package com.huawei.business.basebiz.database.entry.calendar;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 日历事件扩展属性
 */
@Entity(tableName = "calendar_property", primaryKeys = {"id"})
public class ExtendedProperty implements Serializable {
    private static final long serialVersionUID = 1L;

    // A primitive key, so a row never given an id has id 0 and shares that key with any other such
    // row.
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "eventId")
    private long eventId;

    @ColumnInfo(name = "name")
    private String name;

    // Free text, may be null.
    @ColumnInfo(name = "value")
    private String value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
