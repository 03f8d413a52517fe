/*
 * Keeps process-wide map and floor settings in one lazily created instance that callers read and
 * change through getters and setters. Setting the car floor also moves the shown floor to it, so
 * isCarAtCurrentShowFloor is true until setCurrentShowFloor picks another floor. onCleared drops
 * the static instance, so the next getInstance builds a new one with default values, while any
 * reference still held keeps the old state.
 */
package com.huawei.ads.uavp.uavpbase.config;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.List;
import java.util.Map;

/**
 * 地图参数
 *
 */
public final class MapInfoConfig implements Clearable {

    private static final String TAG = "UavpConfig";

    private int mCurrentCarFloor;

    private int mCurrentShowFloor;

    private int mGroundLayer;

    /**
     * Absolute floor span set by setParkCrossLayer; 0 until that is called.
     */
    private int mParkCrossLayer = 0;

    private int mTargetFloor;

    private boolean mIsExecutingVPD;

    private List<Integer> mUnmannedLayerList;

    private boolean isHideMarker = false;

    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed instance in
     * the double-checked getInstance.
     */
    private static volatile MapInfoConfig sInstance;

    /**
     * 地图是否可点击
     */
    private boolean mIsMapCanClick = true;

    private MapInfoConfig() {
    }

    /**
     * 获取实体
     *
     * @return 实体
     */
    @NonNull
    public static MapInfoConfig getInstance() {
        // Checks once without the lock for speed and again inside it, so two threads racing here
        // still create only one instance.
        if (sInstance == null) {
            synchronized (MapInfoConfig.class) {
                if (sInstance == null) {
                    sInstance = new MapInfoConfig();
                }
            }
        }
        return sInstance;
    }

    public int getCurrentCarFloor() {
        return mCurrentCarFloor;
    }

    public int getCurrentShowFloor() {
        return mCurrentShowFloor;
    }

    /**
     * 获取e2E资源请求头
     *
     * @return 资源请求头
     */
    @NonNull
    public Map<String, Object> getE2eResHeader() {
        // Builds a new one-entry map on each call, so callers may change it without affecting
        // later results.
        Map<String, Object> videoMode = new ArrayMap<>(1);
        videoMode.put("videoMode", 0);
        return videoMode;
    }

    public int getGroundLayer() {
        return mGroundLayer;
    }


    public int getParkCrossLayer() {
        return mParkCrossLayer;
    }


    public int getTargetFloor() {
        return mTargetFloor;
    }

    public boolean isCarAtCurrentShowFloor() {
        return mCurrentCarFloor == mCurrentShowFloor;
    }

    public boolean isExecutingVPD() {
        return mIsExecutingVPD;
    }

    public boolean isHideMarker() {
        return isHideMarker;
    }

    public boolean isMapCanClick() {
        return mIsMapCanClick;
    }

    /**
     * 判断目标层是否可以无人泊车
     *
     * @param layer 目标层
     * @return 是否可以无人泊车
     */
    public boolean isTargetFloorCanVpd(Integer layer) {
        List<Integer> unmannedLayerList = this.mUnmannedLayerList;
        // A null list, meaning none has been set, makes every layer unsupported.
        return unmannedLayerList != null && unmannedLayerList.contains(layer);
    }

    @Override
    public void onCleared() {
        Clearable.super.onCleared();
        // Clearing the static reference makes the next getInstance create a fresh object with
        // default fields, such as clickable map and span 0.
        sInstance = null;
    }

    public void setCurrentCarFloor(int currentCarFloor) {
        Log.i(TAG, " setCurrentCarFloor==", currentCarFloor);
        this.mCurrentCarFloor = currentCarFloor;
        // The shown floor follows the car floor, so after this call isCarAtCurrentShowFloor
        // returns true.
        this.mCurrentShowFloor = currentCarFloor;
    }

    public void setCurrentShowFloor(int currentShowFloor) {
        Log.i(TAG, " setCurrentShowFloor==", currentShowFloor);
        this.mCurrentShowFloor = currentShowFloor;
    }

    public void setGroundLayer(int groundLayer) {
        this.mGroundLayer = groundLayer;
    }

    public void setHideMarkTarget(boolean isHideMarker) {
        this.isHideMarker = isHideMarker;
    }

    public void setIsExecutingVPD(boolean isExecutingVPD) {
        this.mIsExecutingVPD = isExecutingVPD;
    }

    public void setMapCanClick(boolean mapCanClick) {
        mIsMapCanClick = mapCanClick;
    }

    /**
     * 设置地库跨度层数
     *
     * @param startLayer 起始层
     * @param endLayer 结束层
     */
    public void setParkCrossLayer(int startLayer, int endLayer) {
        Log.i(TAG, "startLayer: ", startLayer, " endLayer: ", endLayer);
        // The order of the two layers does not matter: start -2 and end 1 give |1 - (-2)| = 3, as
        // do start 1 and end -2.
        this.mParkCrossLayer = Math.abs(endLayer - startLayer);
    }

    public void setTargetFloor(int targetFloor) {
        this.mTargetFloor = targetFloor;
    }

    public void setUnmannedLayerList(List<Integer> unmannedLayerList) {
        this.mUnmannedLayerList = unmannedLayerList;
    }
}
