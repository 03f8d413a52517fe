package com.huawei.ads.location.listener.imageslistener;

/**
 * 缩放变化监听
 *
 */
public interface OnScaleChangedListener {

    /**
     * 缩放变化回调
     *
     * @param scaleFactor 缩放比例
     * @param focusX x轴坐标
     * @param focusY y轴坐标
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
