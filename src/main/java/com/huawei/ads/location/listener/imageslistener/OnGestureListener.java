package com.huawei.ads.location.listener.imageslistener;

/**
 * 图片手势监听
 *
 */
public interface OnGestureListener {

    /**
     * 放大缩小监听
     *
     * @param scaleFactor 缩放比例
     * @param focusX x轴坐标
     * @param focusY y轴坐标
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * 放大缩小监听
     *
     * @param scaleFactor 缩放比例
     * @param focusX x轴坐标
     * @param focusY y轴坐标
     * @param dx x轴偏移量
     * @param dy y轴偏移量
     */
    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);

    /**
     * 拖动监听
     *
     * @param dx x轴偏移量
     * @param dy y轴偏移量
     */
    void onDrag(float dx, float dy);

    /**
     * 快速滑动监听
     *
     * @param startX 开始x轴坐标
     * @param startY 开始y轴坐标
     * @param velocityX x轴速度
     * @param velocityY y轴速度
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
