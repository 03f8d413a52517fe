/*
 * Reports device network state through static helpers that share one application Context set by
 * init and, for speed sampling, a set of static byte counters. checkNetwork scans every network
 * the ConnectivityManager lists and tells whether one of the requested type is connected.
 * getActiveNetworkName joins the interface names of connected networks, and getWiFiQuality reuses
 * checkNetwork before reading the Wi-Fi signal. getNetSpeed keeps state: each call compares
 * TrafficStats counters with those saved by the previous call, so its figures depend on the time
 * between calls. init must run before checkNetwork, getActiveNetworkName or getWiFiQuality, since
 * they dereference appContext.
 */
package com.huawei.rtc.rtsa4j;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.huawei.rtc.rtsa4j.model.NetQualityInfo;
import com.huawei.rtc.rtsa4j.model.NetSpeedInfo;
import com.huawei.rtc.rtsa4j.util.Logger;
import com.huawei.secure.android.common.util.PermissionUtil;

/**
 * rtsa网络管理module相关对象
 */
public class HwRtsaNetworkManager {
    public static final String TAG = "HwRtsaNetworkManager";

    /**
     * Set only by init; while it is null, checkNetwork and getActiveNetworkName throw
     * NullPointerException.
     */
    public static Context appContext;

    /**
     * Accepted by checkNetwork together with NETWORK_TYPE_WLAN; any other value makes checkNetwork
     * return true.
     */
    public static final int NETWORK_TYPE_MOBILE = 1;

    public static final int NETWORK_TYPE_WLAN = 2;

    /**
     * Baseline from the previous getNetSpeed call. It starts at 0, so the first call sees a
     * positive duration but zero byte baselines, computes no speed and only stores the baseline.
     */
    public static long lastTimestamp;

    public static long lastTotalRxBytes;

    public static long lastTotalTxBytes;

    public static long lastUidRxBytes;

    public static long lastUidTxBytes;

    public static void init(Context context) {
        Logger.i(TAG, "init: context is " + context);
        // Keeps the application context rather than the caller's, so a short-lived Context such as
        // an Activity is not retained by this static field.
        appContext = context.getApplicationContext();
        Logger.i(TAG, "init-Java: FINISH");
    }

    /**
     * 通过networkType检测指定网络是否正常处于联通状态
     *
     * @param networkType 网络的类型，可由{@link #NETWORK_TYPE_MOBILE}或{@link #NETWORK_TYPE_WLAN}指定
     * @return 网络是否可联通
     */
    @SuppressLint("MissingPermission")
    public static boolean checkNetwork(int networkType) {
        boolean isWifiConnected = false;
        boolean isMobileConnected = false;
        ConnectivityManager connectManager =
                        (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectManager.getAllNetworks();
        Logger.e(TAG, "networks size is " + networks.length + ", networkType is " + networkType);

        // Results of networks of one type are ORed, so a single connected Wi-Fi network among
        // several is enough for true.
        for (Network net : networks) {
            NetworkInfo networkInfo = connectManager.getNetworkInfo(net);
            if (networkInfo == null) {
                continue;
            }
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    isWifiConnected |= networkInfo.isConnected();
                    Logger.i(TAG, "network Type is Wlan, detail:" + networkInfo.getDetailedState());
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    isMobileConnected |= networkInfo.isConnected();
                    Logger.i(TAG, "network Type is Mobile, detail:" + networkInfo.getDetailedState());
                    break;
                // Other transport types are only logged and never change the result.
                default:
                    Logger.i(TAG, "unknown network Type : " + networkInfo.getType());
                    break;
            }
        }

        Logger.i(TAG, "Wifi connected: " + isWifiConnected + "  Mobile connected: " + isMobileConnected);

        switch (networkType) {
            case NETWORK_TYPE_MOBILE:
                return isMobileConnected;
            case NETWORK_TYPE_WLAN:
                return isWifiConnected;
            // An unrecognised networkType answers true whatever the scan found, e.g.
            // checkNetwork(0) returns true even with no network connected.
            default:
                return true;
        }
    }

    /**
     * 得到当前联通网卡的接口名
     *
     * @return 有效的网卡接口名
     */
    @SuppressLint("MissingPermission")
    public static String getActiveNetworkName(int networkType) {
        ConnectivityManager connectManager = (ConnectivityManager) appContext.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectManager.getAllNetworks();
        Logger.e(TAG, "networks size is " + networks.length);
        // Result is each connected interface name followed by ';', e.g. "wlan0;rmnet0;" for two
        // links, or "" when none is connected.
        StringBuffer networkNames = new StringBuffer();

        for (Network net : networks) {
            NetworkInfo networkInfo = connectManager.getNetworkInfo(net);
            boolean isLinkActive = networkInfo != null && networkInfo.isConnected();
            if (isLinkActive) {
                LinkProperties linkProperties = connectManager.getLinkProperties(net);
                // A connected network without link properties is skipped rather than failing the
                // whole scan.
                if (linkProperties == null) {
                    continue;
                }
                String netName = linkProperties.getInterfaceName();
                Logger.i(TAG, "WIFI getNetworkName : " + netName);
                networkNames.append(netName);
                networkNames.append(";");
            }
        }
        return networkNames.toString();
    }

    /**
     * 获取应用当前的网速
     */
    public static NetSpeedInfo getNetSpeed(Context context) {
        NetSpeedInfo netSpeedInfo = new NetSpeedInfo();
        int uid = context.getApplicationInfo().uid;
        long lastRxBytes = TrafficStats.getTotalRxBytes();
        long lastTxBytes = TrafficStats.getTotalTxBytes();
        long uidRxBytes = TrafficStats.getUidRxBytes(uid);
        long uidTxBytes = TrafficStats.getUidTxBytes(uid);
        // If any counter is unsupported the stored baseline is left untouched, so the next
        // supported call measures against an older snapshot over a longer duration.
        if (lastRxBytes == TrafficStats.UNSUPPORTED || lastTxBytes == TrafficStats.UNSUPPORTED
                        || uidRxBytes == TrafficStats.UNSUPPORTED
                        || uidTxBytes == TrafficStats.UNSUPPORTED) {
            Logger.w(TAG, "Get TrafficStats Info failed");
            return netSpeedInfo;
        }

        long currentTimestamp = System.currentTimeMillis();
        long duration = currentTimestamp - lastTimestamp;
        // A zero or negative duration (two calls in the same millisecond or a clock moved
        // backwards) only resets the baseline, avoiding division by zero.
        if (duration <= 0) {
            lastTotalRxBytes = lastRxBytes;
            lastTotalTxBytes = lastTxBytes;
            lastUidRxBytes = uidRxBytes;
            lastUidTxBytes = uidTxBytes;
            lastTimestamp = currentTimestamp;
            return netSpeedInfo;
        }
        // Requires a non-zero baseline and a growing counter; a first call or a counter that
        // dropped yields no value. Example: baseline 1,000,000, now 1,500,000, duration 2000 ms
        // gives 500,000 * 1000 / 2000 = 250,000 bytes per second.
        if (lastTotalRxBytes > 0 && lastRxBytes > lastTotalRxBytes) {
            netSpeedInfo.receivedGlobalAvg = (lastRxBytes - lastTotalRxBytes) * 1000 / (duration);
        }
        if (lastTotalTxBytes > 0 && lastTxBytes > lastTotalTxBytes) {
            netSpeedInfo.sendGlobalAvg = (lastTxBytes - lastTotalTxBytes) * 1000 / (duration);
        }
        // Per-app figures use the uid of the passed context, while the two above count all device
        // traffic.
        if (lastUidRxBytes > 0 && uidRxBytes > lastUidRxBytes) {
            netSpeedInfo.receivedAvg = (uidRxBytes - lastUidRxBytes) * 1000 / (duration);
        }
        if (lastUidTxBytes > 0 && uidTxBytes > lastUidTxBytes) {
            netSpeedInfo.sendAvg = (uidTxBytes - lastUidTxBytes) * 1000 / (duration);
        }
        // Saved on every successful sample so the next call averages only over the new interval.
        lastTotalRxBytes = lastRxBytes;
        lastTotalTxBytes = lastTxBytes;
        lastUidRxBytes = uidRxBytes;
        lastUidTxBytes = uidTxBytes;
        lastTimestamp = currentTimestamp;
        return netSpeedInfo;
    }

    /**
     * 获取WiFi信息
     */
    public static NetQualityInfo getWiFiQuality(Context context) {
        NetQualityInfo netQualityInfo = new NetQualityInfo();
        try {
            // A missing ACCESS_WIFI_STATE permission or a failing check returns the empty info
            // instead of throwing.
            if (!PermissionUtil.checkSelfPermission(context, permission.ACCESS_WIFI_STATE)) {
                Logger.e(TAG, "do not have Permission" + permission.ACCESS_WIFI_STATE);
                return netQualityInfo;
            }
        } catch (Exception e) {
            Logger.e(TAG, "checkSelfPermission failed", e);
            return netQualityInfo;
        }
        final WifiManager wifiMgr  = (WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
        final WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        final boolean connected = HwRtsaNetworkManager.checkNetwork(HwRtsaNetworkManager.NETWORK_TYPE_WLAN);
        // Without a connected Wi-Fi network the rssi and level fields keep their defaults.
        if (!connected) {
            return netQualityInfo;
        }
        netQualityInfo.rssi = wifiInfo.getRssi();
        // Maps the RSSI in dBm onto five buckets, giving a level from 0 to 4.
        netQualityInfo.level = WifiManager.calculateSignalLevel(netQualityInfo.rssi, 5);
        return netQualityInfo;
    }
}
