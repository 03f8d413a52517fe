/*
 * Captures the generic type List<Object> so Gson can deserialize JSON arrays into it.
 */
package com.elvatra.ads.mobileapp.common.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ObjectListTypeToken extends TypeToken<List<Object>> {
    public ObjectListTypeToken() {
    }
}
