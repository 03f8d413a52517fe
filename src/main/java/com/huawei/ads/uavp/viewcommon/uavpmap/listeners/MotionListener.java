/*
 * Hit-test callback answering whether an action at x, y falls within a non-null RectF.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface MotionListener {
    boolean isInRegion(int action, float x, float y, @NonNull RectF rect);
}
