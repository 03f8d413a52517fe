/*
 * Masks sensitive values in JSON log text. desensitize parses the text with Gson, and
 * replaceSensitiveValue walks arrays and objects recursively. Each primitive value whose key is in
 * the blacklist is rewritten through StringDesensitizeUtil, and the tree is serialized again. The
 * blacklist is static state set by initJsonKeyBlackList; until it holds a non-empty list,
 * desensitize returns its input untouched. A top-level primitive, or text that fails to parse, is
 * masked as a whole string by length.
 */
package com.huawei.core.base.utils.desensitize;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.huawei.core.base.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Json脱敏工具类
 */
class JsonDesensitizeUtil {
    /**
     * Stays null until initJsonKeyBlackList receives a non-empty list; each later non-empty list
     * replaces the whole set, while a null or empty list keeps the previous one.
     */
    private static Set<String> jsonKeyBlackSet;

    public JsonDesensitizeUtil() {
    }

    /**
     * 日志脱敏
     *
     * @param logString 日志json化后的字符串
     * @return 脱敏处理后的字符串
     */
    public static String desensitize(String logString) {
        // A null blacklist disables masking completely, which also guarantees that
        // replaceSensitiveValue never calls contains on a null set.
        if (jsonKeyBlackSet == null || logString == null) {
            return logString;
        }

        try {
            JsonElement jsonElement = JsonParser.parseString(logString);
            if (jsonElement.isJsonPrimitive()) {
                // 如果是基本数据类型。则对字符串按照规则脱敏处理
                return StringDesensitizeUtil.desensitize(logString);
            }
            replaceSensitiveValue(jsonElement);
            // The tree was modified in place, so toString emits the masked JSON in Gson's compact
            // form; whitespace from the input is not preserved.
            return jsonElement.toString();
        } catch (JsonSyntaxException e) {
            // Unparseable text is not logged and is masked as a whole by length.
            Logger.e("JsonDesensitizeUtil", "jsonSyntaxException", e);
            return StringDesensitizeUtil.desensitize(logString);
        }
    }

    /**
     * 初始化json黑名单
     *
     * @param jsonBlackList json黑名单列表
     */
    public static void initJsonKeyBlackList(List<String> jsonBlackList) {
        if (jsonBlackList == null || jsonBlackList.isEmpty()) {
            return;
        }
        jsonKeyBlackSet = new HashSet<String>(jsonBlackList);
    }

    /**
     * Only object entries are masked; primitives directly inside an array are never touched, even
     * when the array sits under a blacklisted key.
     */
    private static void replaceSensitiveValue(JsonElement jsonElement) {
        if (jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (JsonElement item : jsonArray) {
                replaceSensitiveValue(item);
            }
        } else if (jsonElement.isJsonObject()) {
            Set<Map.Entry<String, JsonElement>> objectEntrySet = jsonElement.getAsJsonObject().entrySet();
            for (Map.Entry<String, JsonElement> item : objectEntrySet) {
                JsonElement itemValue = item.getValue();
                // Gson's JsonNull is not a primitive, so null values take the else branch and the
                // recursion leaves them as they are.
                if (itemValue.isJsonPrimitive()) {
                    String key = item.getKey();
                    if (jsonKeyBlackSet.contains(key)) {
                        // getAsString turns numbers and booleans into text, so a masked value
                        // always becomes a JSON string, e.g. 123456 gives "12****56". The
                        // blacklist match is exact and case-sensitive.
                        item.setValue(new JsonPrimitive(StringDesensitizeUtil.desensitize(item.getValue().getAsString())));
                    }
                } else {
                    // A blacklisted key whose value is an object or array is not masked as a
                    // whole; only its own children are checked by their keys.
                    replaceSensitiveValue(itemValue);
                }
            }
        }
    }
}
