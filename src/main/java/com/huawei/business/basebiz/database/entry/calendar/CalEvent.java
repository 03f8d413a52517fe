/*
 * Holds one calendar event as a row of the Room table calendar_event, keyed by eventId. The
 * attendee, reminder and extended property lists and the action code are kept only in memory and
 * are not stored. Equality first checks the stored columns, except source, in two grouped helpers.
 * It then compares the three lists, treating null as empty and ignoring order by sorting copies by
 * id. hashCode covers the same fields and sums element hashes for the lists, so equal events get
 * equal hashes as long as each element type's hashCode agrees with its equals.
 */
package com.huawei.business.basebiz.database.entry.calendar;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * To represent a calender event information object
 */
@Entity(tableName = "calendar_event", primaryKeys = "eventId")
public class CalEvent {
    /**
     * Sole primary key, and Room requires it to be non-null.
     */
    @NonNull
    @ColumnInfo
    private String eventId;

    /**
     * Takes part in equals and hashCode even though eventId alone is the key, so two objects for
     * the same row can still compare unequal.
     */
    @ColumnInfo
    private long localEventId;

    @ColumnInfo
    private String title;

    @ColumnInfo
    private String organizer;

    @ColumnInfo
    private String location;

    @ColumnInfo
    private String desc;

    @Ignore
    private int action;

    @ColumnInfo
    private int status;

    /**
     * dtStart and dtEnd are compared as exact long values, with no tolerance.
     */
    @ColumnInfo
    private long dtStart;

    @ColumnInfo
    private long dtEnd;

    @ColumnInfo
    private String eventTimezone;

    @ColumnInfo
    private String eventEndTimezone;

    @ColumnInfo
    private String duration;

    @ColumnInfo
    private int allDay;

    @ColumnInfo
    private int availability;

    @ColumnInfo
    private String rRule;

    @ColumnInfo
    private String rDate;

    @ColumnInfo
    private String exDate;

    @ColumnInfo
    private String exRule;

    @ColumnInfo
    private int guestsCanModify;

    @ColumnInfo
    private int guestsCanInviteOthers;

    @ColumnInfo
    private int guestsCanSeeOthers;

    /**
     * Compared last, at the end of the second field group in equals.
     */
    @ColumnInfo
    private long lastDate;

    /**
     * None of these three lists is stored in this table; equals compares them ignoring order and
     * treats null and empty alike.
     */
    @Ignore
    private List<Attendee> attendees;

    @Ignore
    private List<Reminder> reminders;

    @Ignore
    private List<ExtendedProperty> extendedProperties;

    /**
     * Stored, but left out of equals and hashCode, so the same event marked PHONE and CAR compares
     * equal.
     */
    @ColumnInfo
    private String source;

    /**
     * Codes for the action field, which exists only in memory.
     */
    public static final class Action {
        public static final int NEW = 1;
        public static final int UPDATE = 2;
        public static final int DELETE = 3;
    }

    /**
     * Values for the source column.
     */
    public static final class Source {
        public static final String PHONE = "phone";
        public static final String CAR = "car";
    }

    public int getAction() {
        return action;
    }

    public int getAllDay() {
        return allDay;
    }

    public List<Attendee> getAttendees() {
        return attendees;
    }

    public int getAvailability() {
        return availability;
    }

    public String getDesc() {
        return desc;
    }

    public long getDtEnd() {
        return dtEnd;
    }

    public long getDtStart() {
        return dtStart;
    }

    public String getDuration() {
        return duration;
    }

    public String getEventEndTimezone() {
        return eventEndTimezone;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventTimezone() {
        return eventTimezone;
    }

    public String getExDate() {
        return exDate;
    }

    public String getExRule() {
        return exRule;
    }

    public List<ExtendedProperty> getExtendedProperties() {
        return extendedProperties;
    }

    public int getGuestsCanInviteOthers() {
        return guestsCanInviteOthers;
    }

    public int getGuestsCanModify() {
        return guestsCanModify;
    }

    public int getGuestsCanSeeOthers() {
        return guestsCanSeeOthers;
    }

    public long getLastDate() {
        return lastDate;
    }

    public long getLocalEventId() {
        return localEventId;
    }

    public String getLocation() {
        return location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getRDate() {
        return rDate;
    }

    public String getRRule() {
        return rRule;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    /**
     * Keeps the passed list object itself, so later changes the caller makes to that list show up
     * in this event and in its equality.
     */
    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDtEnd(long dtEnd) {
        this.dtEnd = dtEnd;
    }

    public void setDtStart(long dtStart) {
        this.dtStart = dtStart;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEventEndTimezone(String eventEndTimezone) {
        this.eventEndTimezone = eventEndTimezone;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTimezone(String eventTimezone) {
        this.eventTimezone = eventTimezone;
    }

    public void setExDate(String exDate) {
        this.exDate = exDate;
    }

    public void setExRule(String exRule) {
        this.exRule = exRule;
    }

    public void setExtendedProperties(List<ExtendedProperty> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setGuestsCanInviteOthers(int guestsCanInviteOthers) {
        this.guestsCanInviteOthers = guestsCanInviteOthers;
    }

    public void setGuestsCanModify(int guestsCanModify) {
        this.guestsCanModify = guestsCanModify;
    }

    public void setGuestsCanSeeOthers(int guestsCanSeeOthers) {
        this.guestsCanSeeOthers = guestsCanSeeOthers;
    }

    public void setLastDate(long lastDate) {
        this.lastDate = lastDate;
    }

    public void setLocalEventId(long localEventId) {
        this.localEventId = localEventId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setRDate(String rDate) {
        this.rDate = rDate;
    }

    public void setRRule(String rRule) {
        this.rRule = rRule;
    }

    public void setReminders(List<Reminder> reminders) {
        this.reminders = reminders;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The hash combines the list elements without regard to their order, and a null list hashes
     * like an empty one, matching equals.
     */
    @Override
    public int hashCode() {
        // action and source are left out, as in equals. The lists go through hashOfList rather
        // than List.hashCode, because List.hashCode depends on element order.
        return Objects.hash(eventId, localEventId, title, organizer, location, desc, status, dtStart, dtEnd,
                eventTimezone, eventEndTimezone, duration, allDay, availability, rRule, rDate,
                exDate, exRule, guestsCanModify, guestsCanInviteOthers, guestsCanSeeOthers, lastDate,
                hashOfList(attendees), hashOfList(reminders), hashOfList(extendedProperties));
    }

    /**
     * Sums element hashes so that order does not matter; for example, hashes 5 and 7 give 12 in
     * either order. A null element adds 0 through Objects.hashCode, and the int sum wraps on
     * overflow.
     */
    private static int hashOfList(List<?> list) {
        int hash = 0;
        if (list != null) {
            for (Object item : list) {
                hash += Objects.hashCode(item);
            }
        }
        return hash;
    }

    /**
     * to check whether the object with other CalEvent object is equal
     *
     * @param otherEvent : another CalEvent object
     * @return : true if equal, false otherwise
     */
    @Override
    public boolean equals(Object otherEvent) {
        // Also returns false for null, since instanceof is false for null.
        if (!(otherEvent instanceof CalEvent)) {
            return false;
        }

        CalEvent event = (CalEvent) otherEvent;

        // Scalar fields are checked first, so the list copying and sorting runs only when all of
        // them match.
        if (!isVarGroup1Equals(event)) {
            return false;
        }

        if (!isVarGroup2Equals(event)) {
            return false;
        }

        // The attendee, reminder and extended property checks below sort copies of both lists by
        // id, so the events' own lists keep their order.
        if (!compareAttendee(this.attendees, event.getAttendees())) {
            return false;
        }

        if (!compareReminder(this.reminders, event.getReminders())) {
            return false;
        }

        if (!compareExtendedProperty(this.extendedProperties, event.getExtendedProperties())) {
            return false;
        }

        return true;
    }

    /**
     * Compares identity, text and time fields. TextUtils.equals treats two nulls as equal and a
     * null against a non-null as unequal.
     */
    private boolean isVarGroup1Equals(CalEvent event) {
        if (!TextUtils.equals(this.eventId, event.getEventId())) {
            return false;
        }

        if (this.localEventId != event.getLocalEventId()) {
            return false;
        }

        if (!TextUtils.equals(this.title, event.getTitle())) {
            return false;
        }

        if (!TextUtils.equals(this.organizer, event.getOrganizer())) {
            return false;
        }

        if (!TextUtils.equals(this.location, event.getLocation())) {
            return false;
        }

        if (!TextUtils.equals(this.desc, event.getDesc())) {
            return false;
        }

        if (this.status != event.getStatus()) {
            return false;
        }

        if (this.dtStart != event.getDtStart()) {
            return false;
        }

        if (this.dtEnd != event.getDtEnd()) {
            return false;
        }

        if (!TextUtils.equals(this.eventTimezone, event.getEventTimezone())) {
            return false;
        }

        if (!TextUtils.equals(this.eventEndTimezone, event.getEventEndTimezone())) {
            return false;
        }

        if (!TextUtils.equals(this.duration, event.getDuration())) {
            return false;
        }

        return true;
    }

    /**
     * Compares the all-day, availability, recurrence and guest permission fields, then lastDate.
     */
    private boolean isVarGroup2Equals(CalEvent event) {
        if (this.allDay != event.getAllDay()) {
            return false;
        }

        if (this.availability != event.getAvailability()) {
            return false;
        }

        if (!TextUtils.equals(this.rRule, event.getRRule())) {
            return false;
        }

        if (!TextUtils.equals(this.rDate, event.getRDate())) {
            return false;
        }

        if (!TextUtils.equals(this.exDate, event.getExDate())) {
            return false;
        }

        if (!TextUtils.equals(this.exRule, event.getExRule())) {
            return false;
        }

        if (this.guestsCanModify != event.getGuestsCanModify()) {
            return false;
        }

        if (this.guestsCanInviteOthers != event.getGuestsCanInviteOthers()) {
            return false;
        }

        if (this.guestsCanSeeOthers != event.getGuestsCanSeeOthers()) {
            return false;
        }

        return this.lastDate == event.getLastDate();
    }

    /**
     * Returns true when both lists are null or empty. Otherwise the sizes must match and the
     * sorted copies must be equal element by element. For example, ids [3, 1] and [1, 3] both sort
     * to [1, 3], and each pair is then compared with Attendee.equals.
     */
    private boolean compareAttendee(List<Attendee> attendees1, List<Attendee> attendees2) {
        if (attendees1 == null || attendees1.size() == 0) {
            if (attendees2 == null || attendees2.size() == 0) {
                return true;
            }
            return false;
        }

        // Reached only when attendees1 is non-empty, so a null second list cannot match it.
        if (attendees2 == null) {
            return false;
        }

        if (attendees1.size() != attendees2.size()) {
            return false;
        }

        attendees1 = new ArrayList<>(attendees1);
        attendees2 = new ArrayList<>(attendees2);
        // Orders by the id difference cast to int. Collections.sort is stable, so elements with
        // the same id keep their input order and are compared in that order.
        Collections.sort(attendees1, (attendee1, attendee2) -> (int) (attendee1.getId() - attendee2.getId()));
        Collections.sort(attendees2, (attendee1, attendee2) -> (int) (attendee1.getId() - attendee2.getId()));

        return attendees1.equals(attendees2);
    }

    /**
     * Follows the same null, empty, size and sort-by-id rules as compareAttendee, with
     * Reminder.equals deciding each pair.
     */
    private boolean compareReminder(List<Reminder> reminders1, List<Reminder> reminders2) {
        if (reminders1 == null || reminders1.size() == 0) {
            if (reminders2 == null || reminders2.size() == 0) {
                return true;
            }
            return false;
        }

        // Reached only when reminders1 is non-empty, so a null second list cannot match it.
        if (reminders2 == null) {
            return false;
        }

        if (reminders1.size() != reminders2.size()) {
            return false;
        }

        reminders1 = new ArrayList<>(reminders1);
        reminders2 = new ArrayList<>(reminders2);
        Collections.sort(reminders1, (o1, o2) -> {
            return (int) (o1.getId() - o2.getId());
        });

        Collections.sort(reminders2, (o1, o2) -> {
            return (int) (o1.getId() - o2.getId());
        });

        return reminders1.equals(reminders2);
    }

    /**
     * Follows the same null, empty and size rules as the other list comparisons, with
     * ExtendedProperty.equals deciding each pair after sorting.
     */
    private boolean compareExtendedProperty(List<ExtendedProperty> extendedProperties1,
                                            List<ExtendedProperty> extendedProperties2) {
        if (extendedProperties1 == null || extendedProperties1.size() == 0) {
            if (extendedProperties2 == null || extendedProperties2.size() == 0) {
                return true;
            }
            return false;
        }

        // Reached only when extendedProperties1 is non-empty, so a null second list cannot match
        // it.
        if (extendedProperties2 == null) {
            return false;
        }

        if (extendedProperties1.size() != extendedProperties2.size()) {
            return false;
        }

        // Copies of both lists are sorted by id before the element-wise equals.
        extendedProperties1 = new ArrayList<>(extendedProperties1);
        extendedProperties2 = new ArrayList<>(extendedProperties2);
        Collections.sort(extendedProperties1, (o1, o2) -> {
            return (int) (o1.getId() - o2.getId());
        });

        Collections.sort(extendedProperties2, (o1, o2) -> {
            return (int) (o1.getId() - o2.getId());
        });

        return extendedProperties1.equals(extendedProperties2);
    }
}
