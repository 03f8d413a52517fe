package com.huawei.ads.uavp.video.controller.impl;

import com.huawei.ads.uavp.video.rtsa.interfaces.IAudioHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.ICommandHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.ICommonHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.IVideoHandler;

/**
 * Every callback here has an empty default body, so an implementer overrides only the events it
 * needs and the publish, transcoding and traffic results are otherwise dropped without effect.
 */
public interface IHRTSAEventHandler extends ICommonHandler, IVideoHandler, ICommandHandler, IAudioHandler {

    /**
     * On start publish stream.
     *
     * 开始CDN转推流结果回调
     *
     * @param code 转推流的错误码
     * @param msg  错误信息
     */
    default void onStartPublishStream(int code, String msg){

    }

    /**
     * On stop publish stream.
     *
     * 停止CDN推流结果回调
     *
     * @param code 转推流的错误码
     * @param msg  错误信息
     */
    default void onStopPublishStream(int code, String msg){

    }

    /**
     * On transport network stat update.
     *
     * 实时流量信息的回调
     *
     * @param msg 上报信息
     */
    default void onTransportNetworkStatUpdate(String msg) {

    }

    /**
     * On update trans coding.
     *
     * CDN转码结果变更回调
     *
     * @param code 转码更新的错误码
     * @param msg  错误信息
     */
    default void onUpdateTransCoding(int code, String msg) {

    }
}
