/*
 * Two callbacks, fired when the surface texture becomes available or destroyed.
 */
package com.huawei.ads.uavp.video.controller.impl;

/**
 * 控制层和UI层TextureView 状态回调接口.
 */
public interface VideoViewStateCallBack {

    void onSurfaceTextureAvailable();

    void onSurfaceTextureDestroyed();
}
