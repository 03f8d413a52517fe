/*
 * Lets Room store Date values as Long epoch milliseconds and read them back. Null passes through
 * both ways, so a NULL column reads as a null Date, not the epoch.
 */
package com.huawei.business.basebiz.database.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its epoch milliseconds.
 */
public class DateTypeConverter {
    @TypeConverter
    public static Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }

    @TypeConverter
    public static Long toLong(Date date) {
        // Example: new Date(0) becomes 0L, and toDate(0L) gives that same instant back.
        return date == null ? null : date.getTime();
    }
}
