/*
 * Lets Room keep a List<String> in a text column as a JSON array. For example, ["a","b"] is stored
 * as the text ["a","b"], and null stays null.
 */
package com.huawei.business.basebiz.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of strings as JSON text.
 */
public class ListConverter {
    @TypeConverter
    public static List<String> toList(String json) {
        // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
        // List.class would lose to erasure.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    @TypeConverter
    public static String toJson(List<String> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
