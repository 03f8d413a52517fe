package com.huawei.ads.location.listener.imageslistener;

/**
 * 图片渲染监听
 *
 */
public interface OnPhotoRenderListener {

    /**
     * 渲染完成回调
     *
     * @param index 头像列表索引
     */
    void onRenderComplete(int index);

    /**
     * 渲染失败回调
     */
    void onRenderFail();
}
