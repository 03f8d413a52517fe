package com.huawei.ads.location.utils;

public class VehicleStringUtil {
    /**
     * 字符串为空判断
     *
     * @param value 需要判断的字符串
     * @return 为null或空字符串时为true
     */
    public static boolean isEmpty(String value) {
        // A whitespace-only string counts as non-empty.
        return null == value || "".equals(value);
    }
}
