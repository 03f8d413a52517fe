/*
 * Lets Room keep an ItemEntity.EditInfo in a text column as JSON and parse it back on read. Null
 * maps to null in both directions. A new Gson is built on each call, so the converter keeps no
 * state.
 */
package com.huawei.business.basebiz.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

/**
 * Stores a work item's edit info as JSON text.
 */
public class EditInfoConverter {
    @TypeConverter
    public static ItemEntity.EditInfo toEditInfo(String json) {
        // Text that is not valid JSON for EditInfo makes Gson throw, so a corrupt column fails the
        // read of its row.
        return json == null ? null : new Gson().fromJson(json, ItemEntity.EditInfo.class);
    }

    @TypeConverter
    public static String toJson(ItemEntity.EditInfo editInfo) {
        return editInfo == null ? null : new Gson().toJson(editInfo);
    }
}
