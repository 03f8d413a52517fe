/*
 * Implements the AMap map-touch callback with an empty body, so touch events passed to it are
 * ignored.
 */
package com.huawei.ads.location.view;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;

/**
 * 地图不改变事件
 */
public final class EmptyMapTouchListener implements AMap.OnMapTouchListener {
    @Override
    public void onTouch(MotionEvent motionEvent) {
    }
}
