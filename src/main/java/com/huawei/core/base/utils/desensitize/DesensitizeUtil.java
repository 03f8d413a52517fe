/*
 * Forwards string masking, JSON masking and the JSON key blacklist setup to StringDesensitizeUtil
 * and JsonDesensitizeUtil. It also holds the masking mode for the whole process. The blacklist
 * passed to initJsonKeyBlackList decides what desensitizeJson masks, so it has to be set before
 * JSON is masked.
 */
package com.huawei.core.base.utils.desensitize;

import java.util.List;

/**
 * 脱敏工具类: the entry point for masking text and JSON before it is logged.
 */
public final class DesensitizeUtil {
    /**
     * How masked text looks: Fuzzy keeps a few characters at each end, Remove hides it all.
     */
    public enum DesensitizeMode {
        Fuzzy,
        Remove
    }

    /**
     * volatile, so a mode set on one thread is seen by threads that read it afterwards; it starts
     * as Fuzzy.
     */
    private static volatile DesensitizeMode desensitizeMode = DesensitizeMode.Fuzzy;

    private DesensitizeUtil() {
    }

    public static DesensitizeMode getDesensitizeMode() {
        return desensitizeMode;
    }

    public static void setDesensitizeMode(DesensitizeMode mode) {
        // A null mode is ignored, so the field is never null and getDesensitizeMode never returns
        // null.
        if (mode != null) {
            desensitizeMode = mode;
        }
    }

    /**
     * 初始化json黑名单: the keys whose values desensitizeJson masks.
     *
     * @param jsonBlackList json黑名单列表
     */
    public static void initJsonKeyBlackList(List<String> jsonBlackList) {
        JsonDesensitizeUtil.initJsonKeyBlackList(jsonBlackList);
    }

    /**
     * 文本脱敏
     *
     * @param str 原文
     * @return 脱敏后的文本
     */
    public static String desensitizeStr(String str) {
        return StringDesensitizeUtil.desensitize(str);
    }

    /**
     * Json脱敏
     *
     * @param json json文本
     * @return 脱敏后的json文本
     */
    public static String desensitizeJson(String json) {
        return JsonDesensitizeUtil.desensitize(json);
    }
}
