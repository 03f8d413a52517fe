/*
 * Lets Room keep an ItemEntity.SubmitInfo in a text column as JSON and parse it back on read. Null
 * maps to null in both directions, and a new Gson is built on each call.
 */
package com.huawei.business.basebiz.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

/**
 * Stores a work item's submit info as JSON text.
 */
public class SubmitInfoConverter {
    @TypeConverter
    public static ItemEntity.SubmitInfo toSubmitInfo(String json) {
        // Malformed JSON makes Gson throw here, so a bad stored value fails the read of its row.
        return json == null ? null : new Gson().fromJson(json, ItemEntity.SubmitInfo.class);
    }

    @TypeConverter
    public static String toJson(ItemEntity.SubmitInfo submitInfo) {
        return submitInfo == null ? null : new Gson().toJson(submitInfo);
    }
}
