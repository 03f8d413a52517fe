/*
 * Finds the province of the device's last known location and maps a province name to its
 * one-character licence-plate short form. requestProvince answers from the cached sProvince when
 * it is set. It answers an empty string when coarse location permission is missing or no passive
 * location is known. Otherwise it reverse-geocodes on a new thread, which stores the result in
 * sProvince and calls back from that thread, not the caller's. An empty result from a failed
 * lookup is cached as well, so later requests return it at once without trying again.
 */
package com.huawei.ads.uavp.embed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 地区获取工具类
 */
public final class ProvinceUtil {
    private static final String TAG = "i0";
    /**
     * Cached result shared by all callers; null means no lookup has stored a value yet.
     */
    public static String sProvince;

    /**
     * 获取当前所在省份，结果通过回调返回
     */
    public static void requestProvince(@NonNull PCallback<String> callback) {
        // 已存在，直接回调数据
        if (null != sProvince) {
            callback.callback(sProvince);
            return;
        }
        Context context = AppUtil.getApp();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (AppUtil.getApp().checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.callback("");
            return;
        }
        // PASSIVE_PROVIDER returns the last fix obtained by any provider or app and does not start
        // a new one.
        @SuppressLint("MissingPermission") Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        // 异常数据，直接回调为空数据
        if (null == location) {
            callback.callback("");
            return;
        }
        Thread thread = new Thread(() -> reverseGeocodeProvince(location, callback));
        thread.start();
    }

    // 反地址查询
    public static void reverseGeocodeProvince(Location location, PCallback callBack) {
        String provinceName = "";
        List<Address> retList = null;
        double latitude = location.getLatitude(); // 纬度
        double longitude = location.getLongitude(); // 经度
        Geocoder ge = new Geocoder(AppUtil.getApp(), Locale.getDefault());
        try {
            // Asks for at most one address; an IOException is logged and handled like an empty
            // result.
            retList = ge.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            Log.ex(TAG, e, "getFromLocation failed");
        }

        if ((retList == null) || retList.isEmpty()) {
            Log.w(TAG, "reqAddressAsync failed");
        } else {
            provinceName = retList.get(0).getAdminArea();
            Log.i(TAG, "Province: ", provinceName);
        }

        sProvince = provinceName;
        // 回调解析结果，解析失败时为空数据
        callBack.callback(sProvince);
    }

    /**
     * 将省份名称转换为车牌简称
     */
    public static String convertProvinceName(String provinceIntroduce) {
        // The two arrays are parallel: entry i of provinceArray maps to entry i of numberArray, so
        // both must keep the same order and length.
        String[] provinceArray = {"北京", "天津", "上海", "重庆", "内蒙古",
                "新疆", "西藏", "宁夏", "广西", "黑龙江",
                "吉林", "辽宁", "山西", "河北", "青海",
                "山东", "河南", "江苏", "安徽", "浙江",
                "福建", "江西", "湖南", "湖北", "广东",
                "海南", "甘肃", "陕西", "贵州", "云南", "四川"};
        String[] numberArray = {"京", "津", "沪", "渝", "蒙", "新", "藏", "宁", "桂",
                "黑", "吉", "辽", "晋", "冀", "青", "鲁", "豫", "苏", "皖", "浙",
                "闽", "赣", "湘", "鄂", "粤", "琼", "甘", "陕", "贵", "云", "川"};
        // Matches by substring, so a geocoder name with a suffix still maps, e.g. 广东省 gives 粤; the
        // first match in array order wins.
        for (int i = 0; i < provinceArray.length; i += 1) {
            if (provinceIntroduce.contains(provinceArray[i])) {
                return numberArray[i];
            }
        }
        Log.w(TAG, "province info is: " + provinceIntroduce + ", convert failed.");
        // Input that matches no entry gives an empty string.
        return "";
    }
}
