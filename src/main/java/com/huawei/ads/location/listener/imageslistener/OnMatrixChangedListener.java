package com.huawei.ads.location.listener.imageslistener;

import android.graphics.RectF;

/**
 * 矩阵变化监听
 *
 */
public interface OnMatrixChangedListener {

    /**
     * 矩阵变化回调
     *
     * @param rectF 显示区域
     */
    void onMatrixChanged(RectF rectF);
}
