package com.huawei.ads.sdk.epa.service.observer;

import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rtsa.data.RtcRoomInfo;

/**
 * 获取rtcroom的listener
 */
public class EPAObserver {

    private static EPAObserver INSTANCE = null;
    private static final String TAG = "EPAObserver";
    private final LiveDataBus.BusMutableLiveData<RtcRoomInfo> rtcRoomInfo;
    private final LiveDataBus.BusMutableLiveData<Boolean> videoLive;

    public EPAObserver() {
        // Both fields are taken from the shared LiveDataBus by key, so any other code using the
        // same key strings sees the same live data.
        rtcRoomInfo = LiveDataBus.get().with("rtcroomInfo", RtcRoomInfo.class);
        // The key string differs from the getter name; the Boolean published under this key is
        // what getIsVideoLive returns.
        videoLive = LiveDataBus.get().with("vehicleDataInfo", Boolean.class);
    }

    /**
     * the per instance
     *
     * @return the instance
     */
    public static EPAObserver getInstance() {
        // Lazy creation with no locking, so calls from more than one thread at once can each build
        // an instance.
        if (INSTANCE == null) {
            INSTANCE = new EPAObserver();
        }
        return INSTANCE;
    }


    /**
     * whether the video is live
     *
     * @return the video live data
     */
    public LiveDataBus.BusMutableLiveData<Boolean> getIsVideoLive() {
        return videoLive;
    }

    /**
     * get rtc room info
     *
     * @return the rtc room info live data
     */
    public LiveDataBus.BusMutableLiveData<RtcRoomInfo> getRtcroomInfo() {
        return rtcRoomInfo;
    }
}
