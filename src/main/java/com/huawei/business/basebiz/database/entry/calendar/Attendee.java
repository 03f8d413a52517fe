/*
 * Room entity for one participant of a calendar event, one row per attendee id. eventId links the
 * row to its event, but no foreign key is declared. Rows therefore stay after their event is
 * deleted unless callers remove them.
 */
package com.huawei.business.basebiz.database.entry.calendar;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * 日历事件参与人
 */
@Entity(tableName = "calendar_attendee", primaryKeys = {"id"})
public class Attendee implements Serializable {
    private static final long serialVersionUID = 1L;

    // Not part of the key; many attendees share one eventId.
    @ColumnInfo(name = "eventId")
    private long eventId;

    // Sole primary key and a primitive long, so an unset id is 0 and two unset attendees collide.
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "email")
    private String email;

    // status, relationship and type are stored as raw long codes; nothing here maps or checks
    // them.
    @ColumnInfo(name = "status")
    private long status;

    @ColumnInfo(name = "relationship")
    private long relationship;

    @ColumnInfo(name = "type")
    private long type;

    // identity and idNamespace are plain strings stored side by side, and either may be null.
    @ColumnInfo(name = "identity")
    private String identity;

    @ColumnInfo(name = "idNamespace")
    private String idNamespace;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getRelationship() {
        return relationship;
    }

    public void setRelationship(long relationship) {
        this.relationship = relationship;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdNamespace() {
        return idNamespace;
    }

    public void setIdNamespace(String idNamespace) {
        this.idNamespace = idNamespace;
    }
}
