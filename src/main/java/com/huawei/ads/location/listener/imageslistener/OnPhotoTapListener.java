package com.huawei.ads.location.listener.imageslistener;

import android.widget.ImageView;

/**
 * 图片点击监听器
 *
 */
public interface OnPhotoTapListener {

    /**
     * 点击回调
     *
     * @param imageView 图片视图
     * @param x x轴坐标
     * @param y y轴坐标
     */
    void onPhotoTap(ImageView imageView, float x, float y);
}
