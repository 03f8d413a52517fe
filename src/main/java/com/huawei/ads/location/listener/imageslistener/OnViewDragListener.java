package com.huawei.ads.location.listener.imageslistener;

/**
 * 拖动监听
 *
 */
public interface OnViewDragListener {

    /**
     * 拖动监听
     *
     * @param dx x轴偏移量
     * @param dy y轴偏移量
     */
    void onDrag(float dx, float dy);
}
