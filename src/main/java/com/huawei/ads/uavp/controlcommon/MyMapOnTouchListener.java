/*
 * Turns raw touches on the map view into a mode-change signal. A second ACTION_DOWN within 500 ms
 * of the previous one, or a move of more than 0.2 pixels between consecutive events, records the
 * touch time through MyTouchable and calls onChanged(2). Commands also refresh that time. onTouch
 * always returns false, so the view still handles every event itself.
 */
package com.huawei.ads.uavp.controlcommon;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.listener.CommandListener;
import com.huawei.ads.uavp.controlcommon.listener.OnMapModeStateChangedListener;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;

public class MyMapOnTouchListener extends MyTouchable implements View.OnTouchListener, CommandListener {
    private static final long DOUBLE_TAP_MILLIS = 500L;
    private static final double MIN_TOUCH_MOVE_DIFF = 0.2d;

    private long mLastDownTime;
    private final OnMapModeStateChangedListener mOnMapModeStateChangedListener;
    /**
     * Last position seen. A value of 0 on either axis means there is no previous point to compare
     * against.
     */
    private float mTouchEventX;
    private float mTouchEventY;

    public MyMapOnTouchListener(@NonNull OnMapModeStateChangedListener onMapModeStateChangedListener) {
        mOnMapModeStateChangedListener = onMapModeStateChangedListener;
    }

    /**
     * Euclidean distance; differences that MathUtil.equal treats as 0 on both axes return exactly
     * 0.
     */
    private double computeDistance(float x1, float y1, float x2, float y2) {
        float diffX = Math.abs(x1 - x2);
        float diffY = Math.abs(y1 - y2);
        if (MathUtil.equal(diffX, 0f) && MathUtil.equal(diffY, 0f)) {
            return 0;
        }

        return Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2));
    }

    @Override
    public void onCommand(@NonNull Command command) {
        recordStartTouchTime();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, @NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Compared with the previous down time before that time is overwritten below.
                // mLastDownTime starts at 0, so the first tap never counts.
                if (System.currentTimeMillis() - mLastDownTime < DOUBLE_TAP_MILLIS) {
                    recordStartTouchTime();
                    mOnMapModeStateChangedListener.onChanged(2);
                }
                mTouchEventX = event.getX();
                mTouchEventY = event.getY();
                mLastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move after an up or cancel only stores its position. Example: a move
                // from (100, 100) to (100.3, 100) gives 0.3, which exceeds 0.2 and triggers the
                // change.
                double diff = mTouchEventX != 0 && mTouchEventY != 0 ?
                        computeDistance(mTouchEventX, mTouchEventY, event.getX(), event.getY()) : 0;
                if (diff > MIN_TOUCH_MOVE_DIFF) {
                    recordStartTouchTime();
                    mOnMapModeStateChangedListener.onChanged(2);
                }

                mTouchEventX = event.getX();
                mTouchEventY = event.getY();
                break;
            default:
                // Up, cancel and any other action reset the stored point, so the next move is not
                // measured against a finished gesture.
                mTouchEventX = 0;
                mTouchEventY = 0;
        }

        return false;
    }
}
