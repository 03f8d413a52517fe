/*
 * Treats a null list and a list with no elements alike as empty.
 */
package com.huawei.ads.location.utils;

import java.util.List;

public class CollectionUtil {
    public static boolean isEmpty(List<?> list) {
        return (list == null || list.isEmpty());
    }
}
