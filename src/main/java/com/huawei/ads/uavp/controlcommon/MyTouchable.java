/*
 * Runs an eight-second touch timing window. recordStartTouchTime stamps the current time and then
 * notifies an optional listener. isOnTouchTiming reports true until eight seconds have passed
 * since that stamp, and closeTouchTime ends the window early by resetting the stamp to zero. The
 * class also holds a driving mode, starting at 1, and a nullable touch timing mode that callers
 * set and read back.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.IDrivingMode;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Touchable;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnStartTouchListener;

/**
 * 触摸地图和计时handle类
 */
public class MyTouchable implements Touchable, IDrivingMode {

    /**
     * Length of the touch timing window in milliseconds: 1000 * 8 = 8000.
     */
    private final static long DISABLE_DURATION = 1000L * 8;

    /**
     * Wall-clock stamp of the last recorded touch; 0 means no window, since the current time minus
     * 0 is far above 8000.
     */
    private long mDisableLastTimeMillis;

    @Nullable
    private OnStartTouchListener mOnStartTouchListener;

    @Nullable
    private Integer mTouchTimingMode;

    private int mDrivingMode = 1;

    @Override
    public void closeTouchTime() {
        this.mDisableLastTimeMillis = 0L;
    }

    @Override
    public int getDrivingMode(){
        return mDrivingMode;
    }

    @Nullable
    @Override
    public Integer getTouchTimingMode() {
        return mTouchTimingMode;
    }

    @Override
    public boolean isOnTouchTiming() {
        // Example: stamped at 1000, a check at 8999 gives 7999 < 8000, so true; a check at 9000
        // gives false.
        return System.currentTimeMillis() - this.mDisableLastTimeMillis < DISABLE_DURATION;
    }

    @Override
    public void recordStartTouchTime() {
        // The stamp is stored before the listener runs, so a listener that calls isOnTouchTiming
        // on the passed instance already sees true.
        this.mDisableLastTimeMillis = System.currentTimeMillis();
        if (this.mOnStartTouchListener != null) {
            this.mOnStartTouchListener.onStartTouchTiming(this);
        }
    }

    @Override
    public void setDrivingMode(int drivingMode) {
        mDrivingMode = drivingMode;
    }

    @Override
    public void setOnStartTouchListener(@Nullable OnStartTouchListener onStartTouchListener) {
        this.mOnStartTouchListener = onStartTouchListener;
    }

    @Override
    public void setTouchTimingMode(@Nullable Integer touchTimingMode) {
        this.mTouchTimingMode = touchTimingMode;
    }
}
