/*
 * Holds the Animator for one drive movement and sets its duration from the length of the point
 * path. The constructor keeps the path's last point for toString. It sums the duration of each
 * segment, or uses a flat 1000 ms in fast mode. setFast can shorten the duration later, and
 * isEnd/setEnd is a flag the caller uses to mark the movement finished.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.List;

public class DriveAnimatorData {
    private static final double BASE_DISTANCE = 0.3d;
    private static final long BASE_DURATION = 88;
    @NonNull
    private final Animator mAnimator;
    private final boolean mIsFast;

    private final UAvpPoint mPoint;
    private boolean mIsEnd;

    public DriveAnimatorData(@NonNull Animator animator, List<UAvpPoint> endPoint, boolean isFast) {
        mAnimator = animator;
        mPoint = CheckUtil.isNotEmpty(endPoint) ? endPoint.get(endPoint.size() - 1) : null;

        mAnimator.setDuration(computeDuration(endPoint, isFast));
        mIsFast = isFast;
    }

    private long computeDuration(List<UAvpPoint> coordinates, boolean isFast) {
        // An empty or null list gives 0; a single point skips the loop, so it also gives 0 unless
        // fast mode sets 1000.
        if (CheckUtil.isEmpty(coordinates)) {
            return 0;
        }
        long result = 0L;
        for (int i = 0; i < coordinates.size() - 1; i++) {
            result += getAnimatorDuration(coordinates.get(i), coordinates.get(i + 1));
        }
        // Fast mode ignores the summed length.
        if (isFast) {
            result = 1000;
        }

        // Durations of 1500 ms or more are only logged, not clamped.
        if (result >= 1500) {
            Log.e("DriveAnimatorData", " computeDuration => duration = ", result);
        }
        return result;
    }

    private long getAnimatorDuration(@NonNull UAvpPoint startPoint, @NonNull UAvpPoint endPoint) {
        double distance = PointUtil.computeDistance(startPoint, endPoint);
        // Each segment lasts 88 × (distance ÷ 0.3) × 1.3 ms, with the division done by
        // MathUtil.div; a distance of 0.6 gives 88 × 2 × 1.3 = 228.8, truncated to 228.
        return (long) (BASE_DURATION * MathUtil.div(distance, BASE_DISTANCE, 5) * 1.3f);
    }

    @NonNull
    public Animator getAnimator() {
        return mAnimator;
    }

    public boolean isEnd() {
        return mIsEnd;
    }

    public void setEnd(boolean end) {
        mIsEnd = end;
    }

    /**
     * 加速
     */
    public void setFast() {
        // Data built in fast mode is left as it is.
        if (mIsFast) {
            return;
        }
        long duration = mAnimator.getDuration();
        if (duration >= 30000) {
            mAnimator.setDuration(1000);
        } else if (duration >= 15000) {
            mAnimator.setDuration(1000);
        }
        // Durations of 2000 ms or more end at 1000 ms; shorter ones are halved, so 1200 becomes
        // 600.
        if (duration >= 2000) {
            mAnimator.setDuration(1000);
        } else {
            mAnimator.setDuration(duration / 2);
        }
    }

    @Override
    @NonNull
    public String toString() {
        return "AnimatorData" +
            "{" +
            ", animator = " + mAnimator +
            ", isEnd = " + mIsEnd +
            ", mPoint = " + mPoint +
            '}';
    }
}
