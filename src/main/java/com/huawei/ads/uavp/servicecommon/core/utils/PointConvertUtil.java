/*
 * Room type converters that store a UtmPoint as a Gson JSON string column and read it back. A null
 * point maps to a null string, and a null or empty string maps back to a null point.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

/**
 * 坐标点转换
 */
public class PointConvertUtil {
    private final Gson mGson = new Gson();

    public PointConvertUtil() {
    }

    /**
     * 坐标点转换为字符串
     *
     * @param point -坐标点实体
     * @return 坐标点字符串
     */
    @TypeConverter
    public String toPointStr(UtmPoint point) {
        String str = mGson.toJson(point);
        return point == null ? null : str;
    }

    /**
     * 字符串转换为坐标点
     *
     * @param str -坐标点字符串
     * @return 坐标点实体
     */
    @TypeConverter
    public UtmPoint toDrivenInfoArr(String str) {
        return str == null || str.isEmpty() ? null : mGson.fromJson(str, UtmPoint.class);
    }
}
