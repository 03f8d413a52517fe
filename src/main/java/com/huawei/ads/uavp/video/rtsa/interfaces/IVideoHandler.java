/*
 * Declares video callbacks for local bitrate and statistics, remote frame and packet data, remote
 * state changes and key-frame requests. Every method has an empty default body, so an
 * implementation overrides only the events it handles and any other event is dropped.
 */
package com.huawei.ads.uavp.video.rtsa.interfaces;

import com.huawei.ads.uavp.video.rtsa.bean.BandwidthDistribution;
import com.huawei.ads.uavp.video.rtsa.bean.DownNetworkVideoStatistics;
import com.huawei.ads.uavp.video.rtsa.bean.UpNetworkVideoStatistics;
import com.huawei.ads.uavp.video.rtsa.bean.VideoRecvStatisticsInfo;
import com.huawei.ads.uavp.video.rtsa.bean.VideoSendStatisticsInfo;

public interface IVideoHandler {
    /**
     * Deprecated callbacks keep their empty defaults, so implementations need not override them.
     */
    @Deprecated
    default void onLocalVideoBandwidthDistribution(long j, BandwidthDistribution bandwidthDistribution) {
    }

    default void onLocalVideoBitrateUpdate(int i, int i2) {
    }

    @Deprecated
    default void onLocalVideoStatsNotify(UpNetworkVideoStatistics upNetworkVideoStatistics, VideoSendStatisticsInfo videoSendStatisticsInfo) {
    }

    default void onRemoteVideoFrameData(String str, int i, byte[] bArr, int i2, byte[] bArr2, int i3, int i4, int i5, int i6, int i7, char c, int i8) {
    }

    default void onRemoteVideoPacketData(String str, int i, byte[] bArr, int i2) {
    }

    default void onRemoteVideoStateChangedNotify(String str, int i, int i2, int i3) {
    }

    @Deprecated
    default void onRemoteVideoStatsNotify(DownNetworkVideoStatistics downNetworkVideoStatistics, VideoRecvStatisticsInfo videoRecvStatisticsInfo) {
    }

    /**
     * Empty by default, so a key-frame request is ignored unless an implementation overrides this
     * method.
     */
    default void onRequestKeyFrame(String str, int i) {
    }
}
