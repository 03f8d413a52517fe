/*
 * Static helpers for masking sensitive text, building a device identifier and a version string,
 * and recognising bundled protocol pages. The static application field is shared state:
 * getDeviceId, PrefsUtil.getPrefs and FilePathUtil's field initialisers read it, so it must be set
 * before any of them runs.
 */
package com.elvatra.ads.mobileapp.common.utils;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class AppStringUtil {
    public static final String[] trustedDomains = {
            "vendor.example",
            "vendor-cn.example",
            "vendorcloud.example",
            "vendorcloud-cn.example",
            "privacy.vendor.example",
            "legal.vendor.example",
            "legal.vendor-cn.example",
            "beian.miit.gov.cn",
            "www.nppa.gov.cn",
            "wallet.95516.com",
            "cn.unionpay.com",
            "render.alipay.com",
            "global.alipay.com",
            "posts.tenpay.com",
            "www.10086.cn",
            "e.189.cn",
            "id.189.cn",
            "id.dlife.cn",
            "www.chinaunicom.cn",
            "www.chinatelecom.com.cn",
            "ms.zzx9.cn",
            "developers.weixin.qq.com",
            "open.weibo.com",
            "developer.hihonor.com",
            "lbs.baidu.com",
            "cdn.vendor.example",
            "cdn.docs.example",
            "docs.example",
            "cdn.webdocs.example",
            "miaozhen.com",
            "dun.163.com",
            "opencloud.wostore.cn",
            "support.weixin.qq.com",
            "developers.google.com",
            "id.exocr.com",
            "assets.faceid.com",
            "wiki.connect.qq.com",
            "developer.honor.com",
            "lbs.amap.com"
    };
    /**
     * Matches eleven digits: a 1, then a digit from 3 to 9, then nine more.
     */
    private static final Pattern mobilePhone = Pattern.compile("1[3-9]\\d{9}");
    /**
     * Must be assigned before first use; nothing in this class sets it.
     */
    public static Application application;
    /**
     * Cached after the first lookup in getDeviceId.
     */
    public static String androidId;
    public static String versionInfo;

    /**
     * Keeps the first start and last end characters and puts the fixed mask between them, whatever
     * the hidden length. Strings not longer than start + end come back unmasked; null and empty
     * give "[null]" and "[empty]". Example: maskPhone("12345678901") has length 11 > 7, giving
     * "123****8901".
     */
    public static String mask(int start, int end, String s, String mask) {
        if (s == null) return "[null]";
        if (s.isEmpty()) return "[empty]";
        final int len = s.length();
        if (len > start + end) {
            return s.substring(0, start) +
                    mask +
                    s.substring(len - end);
        }
        return s;
    }

    public static String maskPhone(String phone) {
        return mask(3, 4, phone, "****");
    }

    public static String maskCard(String card) {
        return mask(4, 4, card, "***");
    }

    /**
     * A name of six characters or fewer is returned unchanged, since the length must exceed 3 + 3.
     */
    public static String maskName(String name) {
        return mask(3, 3, name, "***");
    }

    /**
     * Puts the current time in milliseconds before ANDROID_ID, so each call returns a different
     * string; the ID itself is read once and cached.
     */
    public static String getDeviceId() {
        StringBuilder builder = new StringBuilder();
        builder.append(System.currentTimeMillis());
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        builder.append(androidId);
        return builder.toString();
    }

    /**
     * Built once and cached: fixed release text, then the OS release, device model and a fixed
     * build time formatted in the default time zone.
     */
    public static String getVersionInfo() {
        if (versionInfo == null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
            String buildDate = sdf.format(new Date(1749091437048L));
            versionInfo = new StringBuilder("prod release 3.5.08.10 ").append(Build.VERSION.RELEASE).append(" ").append(Build.MODEL).append(" ")
                    .append(buildDate).toString();
        }
        return versionInfo;
    }

    /**
     * Exact string comparison, so a URL with a query, a fragment or different case does not count.
     */
    public static boolean isProtocolUrl(String url) {
        return "file:///android_asset/ads_user_protocol/index.html".equals(url)
                || "file:///android_asset/ads_privacy_statement/index.html".equals(url)
                || "file:///android_asset/parking_privacy_statement/index.html".equals(url)
                || "file:///android_asset/parking_service_description/index.html".equals(url)
                || "file:///android_asset/personal_info_list/index.html".equals(url)
                || "file:///android_asset/personal_info_list.html".equals(url)
                || "file:///android_asset/third_sdk_list/index.html".equals(url)
                || "file:///android_asset/parking_third_sdk_list/index.html".equals(url);
    }
}
