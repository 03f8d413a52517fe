/*
 * Declares touch timing: recording a start time, checking or closing the timing, choosing a timing
 * mode and registering a start-touch listener.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnStartTouchListener;

public interface Touchable {
    void closeTouchTime();

    Integer getTouchTimingMode();

    boolean isOnTouchTiming();

    void recordStartTouchTime();

    void setOnStartTouchListener(OnStartTouchListener onStartTouchListener);

    void setTouchTimingMode(Integer mode);
}
