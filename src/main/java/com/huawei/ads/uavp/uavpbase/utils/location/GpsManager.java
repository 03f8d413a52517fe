/*
 * Keeps a process-wide location for the app. startGps checks location permissions and either asks
 * for them or shows a settings dialog. Once access is granted, requestLocation registers for gps
 * and network updates plus a device listener. Fixes reach the shared mLocationQueue, and
 * updateLocation or updateLastKnownLocation copy the queue's getGcj02Location result into the
 * longitude, latitude and altitude fields and run the registered callback. getLocation falls back
 * to a value saved in SharedPreferences when no fix is held and the saved one is at most ten
 * minutes old. release removes the listeners and drops the singleton.
 */
package com.huawei.ads.uavp.uavpbase.utils.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.permission.PermissionRequestUtil;
import com.huawei.ads.uavp.uavpbase.permission.interfaces.SimpleCallback;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.dialog.CustomDialog;
import com.huawei.releaseadssdk.R;
import com.huawei.secure.android.common.exception.NoPermissionCheckerException;
import com.huawei.secure.android.common.util.PermissionUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GpsManager extends BaseGpsManager {
    /**
     * Guards the removal of updates in removerListener.
     */
    private static final Object LOCK = new Object();

    private static final int LOCATION_REFRESH_INTERVAL = 10;

    private static final String TAG = "GpsManager";

    /**
     * Volatile, so the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile GpsManager sInstance = null;

    private double mAltitude;

    private CustomDialog mCustomDialog;

    /**
     * Built with this during field initialisation; it calls back into getManager,
     * getLastKnownLocation, updateLocation and updateLastKnownLocation.
     */
    private final LocationListener mLocationListener = new GpsManager$adsGive(this);

    private Callback mLocationChangedCallback;

    private double mLatitude;

    private double mLongitude;

    /**
     * Created lazily by getManager and reset to null by removerListener, so the next use fetches
     * the system service again.
     */
    private volatile LocationManager mManager;

    /**
     * Inner-class listener bound to this instance, so its fixes run this class's updateLocation
     * override.
     */
    private final BaseGpsManager.PhoneLocationListener mPhoneLocationListener = new BaseGpsManager.PhoneLocationListener();

    /**
     * 计算两个时间相差的分钟数
     *
     * @param end end
     * @param start start
     * @return int
     */
    private int compareDiff(long end, long start) {
        // Both times are cut to whole minutes before subtracting, so the result can differ from
        // the real gap. For example, 119999 ms and 60000 ms both become 1, giving 0 although they
        // are almost a minute apart, while 1200000 and 600000 give 20 - 10 = 10.
        int day1 = (int) (end / 60000);
        int day2 = (int) (start / 60000);

        return Math.abs(day1 - day2);
    }

    /**
     * 实例化GPSManager
     *
     * @return GpsManager
     */
    public static GpsManager getInstance() {
        if (sInstance == null) {
            synchronized (GpsManager.class) {
                if (sInstance == null) {
                    sInstance = new GpsManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取最后的认知位置
     *
     * @return Location
     */
    @SuppressLint({"MissingPermission"})
    @Nullable
    final Location getLastKnownLocation() {
        // Prefers the gps provider's cached fix and falls back to network; returns null when
        // neither has one.
        Location lastKnownLocation = getManager().getLastKnownLocation("gps");
        if (lastKnownLocation == null) {
            lastKnownLocation = getManager().getLastKnownLocation("network");
        }
        return lastKnownLocation;
    }

    private double getLatitude() {
        return this.mLatitude;
    }

    private double getLongitude() {
        return this.mLongitude;
    }

    /**
     * 获取LocationManager
     *
     * @return LocationManager
     */
    final LocationManager getManager() {
        if (this.mManager == null) {
            this.mManager = (LocationManager) AppUtil.getApp().getSystemService(Context.LOCATION_SERVICE);
        }
        return this.mManager;
    }

    /**
     * 请求定位
     *
     * @param locationChangedCallback 定位回调
     */
    @SuppressLint({"MissingPermission"})
    private void requestLocation(Callback locationChangedCallback) {
        if (locationChangedCallback != null) {
            // The callback runs before the permission check, so it fires even when no location
            // permission is held and nothing gets registered.
            locationChangedCallback.callback();
        }
        try {
            if (!PermissionUtil.checkSelfPermission(AppUtil.getApp(), "android.permission.ACCESS_FINE_LOCATION")) {
                if (!PermissionUtil.checkSelfPermission(AppUtil.getApp(), "android.permission.ACCESS_COARSE_LOCATION")) {
                    return;
                }
            }
            // Updates are requested from both providers every 2000 ms with no minimum distance,
            // and all go to the same mLocationListener.
            getManager().requestLocationUpdates("gps", 2000, 0.0f, this.mLocationListener);
            getManager().requestLocationUpdates("network", 2000, 0.0f, this.mLocationListener);
            SDLocationManager.getInstance().addListener(this.mPhoneLocationListener);
            // isLocationObtained also accepts a saved location under ten minutes old, and in that
            // case the last-known seed is skipped.
            if (isLocationObtained()) {
                return;
            }
            Log.i(TAG, "requestLocation location no obtained, getLastKnownLocation");
            updateLastKnownLocation(getLastKnownLocation());
        } catch (NoPermissionCheckerException e) {
            Log.e(TAG, "no support or androidx");
        }
    }

    /**
     * 请求定位权限
     *
     * @param activity 调取activity
     * @param permissions permissions
     * @param callback callback
     */
    private void requestPermissions(final Activity activity, String[] permissions, final Callback callback) {
        PermissionRequestUtil.request(activity, new ArrayList<String>(Arrays.asList(permissions)),
                (SimpleCallback) allGranted -> {
                    // The flag is written on both outcomes, and startGps reads it to choose
                    // between the system request and the settings dialog. A refusal ends the
                    // calling activity.
                    SharedPreferencesUtil.put("first_request_location", true);
                    if (allGranted) {
                        Log.i(TAG, "Location permission obtained success");
                        requestLocation(callback);
                        return;
                    }
                    Log.i(TAG, "Location permission obtained failed");
                    activity.finish();
                }, false);
    }

    /**
     * 保存认知位置信息
     *
     * @param position position
     * @param altitude altitude
     */
    private void setLocation(@NonNull double[] position, double altitude) {
        setLongitude(position[0]);
        setLatitude(position[1]);
        setAltitude(altitude);
        // Saved as millis/longitude/latitude/altitude, the layout that getLocation splits on '/'.
        // For example, lon 116.4, lat 39.9 and altitude 0 at time T give "T/116.4/39.9/0.0".
        SharedPreferencesUtil.put("last_time_location", System.currentTimeMillis() + "/" + position[0] + "/" + position[1] + "/" + altitude);
    }

    /**
     * 显示提示弹窗
     *
     * @param activity activity
     */
    private void showPermissionDialog(Activity activity) {
        // The dialog is reused until one of its buttons closes it, so its handlers keep the
        // activity it was created with.
        if (this.mCustomDialog == null) {
            this.mCustomDialog = new CustomDialog(activity, R.style.CustomDialog);
            this.mCustomDialog.setMessage(activity.getString(R.string.obtain_permission_message));
            this.mCustomDialog.setTitle(activity.getString(R.string.obtain_location_permission));
            this.mCustomDialog.setConfirmOnclickListener(activity.getString(R.string.permission_setting), () -> openAppSettings(activity));
            this.mCustomDialog.setCancelOnclickListener(activity.getString(R.string.not_yet), () -> dismissAndFinish(activity));
            // With cancelable false, the back key and outside touches do not close the dialog, so
            // the user must pick one of the two buttons.
            this.mCustomDialog.setCancelable(false);
        }
        this.mCustomDialog.show();
    }

    /**
     * 更新最后的点位信息
     *
     * @param lastKnownLocation lastKnownLocation
     */
    final void updateLastKnownLocation(Location lastKnownLocation) {
        if (lastKnownLocation == null) {
            Log.i(TAG, "updateLastKnownLocation lastKnownLocation == null");
            return;
        }
        // The fix joins the queue first, and the queue's getGcj02Location result, not the raw fix,
        // supplies longitude and latitude.
        this.mLocationQueue.add(lastKnownLocation);
        double[] gcj02Location = this.mLocationQueue.getGcj02Location();
        if (gcj02Location == null) {
            Log.i(TAG, "updateLastKnownLocation gcj02Location == null");
            return;
        }
        // The fields are updated even when a coordinate is zero, but the callback runs only when
        // both are non-zero. Unlike updateLocation, this path does not write the values to
        // preferences.
        setLongitude(gcj02Location[0]);
        setLatitude(gcj02Location[1]);
        setAltitude(lastKnownLocation.getAltitude());
        if (gcj02Location[0] == 0.0d || gcj02Location[1] == 0.0d) {
            Log.i(TAG, "updateLastKnownLocation latitude or longitude is 0");
            return;
        }
        Callback locationChangedCallback = this.mLocationChangedCallback;
        if (locationChangedCallback != null) {
            Log.i(TAG, "updateLastKnownLocation mLocationChangedCallback = ", locationChangedCallback);
            this.mLocationChangedCallback.callback();
        }
    }

    /**
     * 获取定位点位信息
     *
     * @return double[]
     */
    public double[] getLocation() {
        String string = SharedPreferencesUtil.getString("last_time_location", "");
        // The saved value is used only while both in-memory coordinates are exactly zero and it is
        // at most ten minutes old. For example, one saved 8 minutes ago is returned, while one
        // saved 11 minutes ago gives way to the zero fields. Both returns order the array as
        // longitude, latitude, altitude.
        if (this.mLongitude == 0.0d && this.mLatitude == 0.0d && !TextUtils.isEmpty(string)) {
            String[] split = string.split("/");
            if (compareDiff(System.currentTimeMillis(), Long.parseLong(split[0])) <= 10) {
                return new double[]{Double.parseDouble(split[1]), Double.parseDouble(split[2]), Double.parseDouble(split[3])};
            }
        }
        return new double[]{this.mLongitude, this.mLatitude, this.mAltitude};
    }

    /**
     * 是否已获取到有效定位
     *
     * @return boolean
     */
    public boolean isLocationObtained() {
        double[] location = getLocation();
        // Zero in either longitude or latitude counts as no location.
        return (location[0] == 0.0d || location[1] == 0.0d) ? false : true;
    }

    /**
     * 释放位置信息监听
     */
    public void release() {
        removerListener();
        // Clearing the singleton makes the next getInstance build a new manager with fresh fields
        // and a new queue.
        sInstance = null;
    }

    /**
     * 移除监听器
     */
    @SuppressLint({"MissingPermission"})
    public void removerListener() {
        Log.i(TAG, "removerListener");
        // The device listener is removed even when no LocationManager was ever created.
        SDLocationManager.getInstance().removeListener(this.mPhoneLocationListener);
        // Without a manager the method returns here, leaving mLocationChangedCallback as it was.
        if (this.mManager == null) {
            return;
        }
        synchronized (LOCK) {
            // Checked again under the lock so only one caller removes updates and clears the
            // field.
            if (this.mManager == null) {
                return;
            }
            try {
                Log.i(TAG, "removerListener synchronized");
                this.mManager.removeUpdates(this.mLocationListener);
                this.mManager = null;
            } catch (Exception e) {
                Log.ex(TAG, e, " Catch A Exception");
            }
        }
        this.mLocationChangedCallback = null;
    }

    /**
     * 设置高度
     *
     * @param altitude altitude
     */
    public void setAltitude(double altitude) {
        this.mAltitude = altitude;
    }

    /**
     * 设置纬度
     *
     * @param latitude latitude
     */
    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    /**
     * 注册定位回调
     *
     * @param locationChangedCallback locationChangedCallback
     */
    public void setLocationChangedCallback(Callback locationChangedCallback) {
        Log.i(TAG, "setLocationChangedCallback Callback = ", locationChangedCallback);
        this.mLocationChangedCallback = locationChangedCallback;
    }

    /**
     * 设置经度
     *
     * @param longitude longitude
     */
    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    /**
     * startGps
     *
     * @param activity activity
     * @param locationChangedCallback locationChangedCallback
     */
    public void startGps(Activity activity, Callback locationChangedCallback) {
        try {
            if (!PermissionUtil.checkSelfPermission(AppUtil.getApp(), "android.permission.ACCESS_FINE_LOCATION")
                    && !PermissionUtil.checkSelfPermission(AppUtil.getApp(), "android.permission.ACCESS_COARSE_LOCATION")) {
                Log.i(TAG, "Location permission not obtained");
                // Only the coarse permission's rationale flag is consulted.
                boolean shouldShowPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION");
                boolean hadFirstRequested = SharedPreferencesUtil.getBoolean("first_request_location");
                Log.i(TAG, "startGps shouldShowPermission = ", Boolean.valueOf(shouldShowPermission), ", hadFirstRequested = ", Boolean.valueOf(hadFirstRequested));
                // The system request is used when a rationale should be shown or no request has
                // been recorded yet. For example, shouldShowPermission false with
                // hadFirstRequested false still requests, while false with true shows the settings
                // dialog.
                if (shouldShowPermission || !hadFirstRequested) {
                    requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, locationChangedCallback);
                    return;
                } else {
                    showPermissionDialog(activity);
                    return;
                }
            }
            Log.i(TAG, "Location permission obtained");
            requestLocation(locationChangedCallback);
        } catch (NoPermissionCheckerException e) {
            Log.e(TAG, "no support or androidx");
        }
    }

    /**
     * 更新定位数据
     */
    @Override
    public void updateLocation() {
        double[] gcj02Location = this.mLocationQueue.getGcj02Location();
        if (gcj02Location == null) {
            Log.i(TAG, "updateLocation gcj02Location == null");
            return;
        }
        // When MathUtil.compareToInt reports both queue coordinates equal to the stored ones,
        // nothing is saved and the callback is skipped.
        if (MathUtil.compareToInt(gcj02Location[0], getLongitude()) == 0 && MathUtil.compareToInt(gcj02Location[1], getLatitude()) == 0) {
            return;
        }
        Log.i(TAG, "updateLocation update location");
        // Altitude is stored as 0.0 here, and the position is also persisted with the current time
        // for the fallback in getLocation.
        setLocation(gcj02Location, 0.0d);
        Callback locationChangedCallback = this.mLocationChangedCallback;
        if (locationChangedCallback != null) {
            Log.i(TAG, "updateLocation call mLocationChangedCallback = ", locationChangedCallback);
            this.mLocationChangedCallback.callback();
        }
    }

    /**
     * 关闭弹窗并结束页面
     *
     * @param activity activity
     */
    private void dismissAndFinish(Activity activity) {
        // Dropping the reference makes showPermissionDialog build a new dialog bound to the next
        // activity.
        this.mCustomDialog.dismiss();
        this.mCustomDialog = null;
        activity.finish();
    }

    /**
     * 打开应用详情设置页并结束页面
     *
     * @param activity activity
     */
    private void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setFlags(268468224);
        // The package: URI points the settings screen at this app.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
        activity.finish();
        // The dialog is dismissed and cleared after the activity is finished, so the next
        // showPermissionDialog creates a new one.
        this.mCustomDialog.dismiss();
        this.mCustomDialog = null;
    }
}
