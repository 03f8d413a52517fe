/*
 * Declares drawing onto a canvas within a rectangle, plus an optional layer setup step that does
 * nothing by default.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface LayerDrawable {
    void onDraw(@NonNull Canvas canvas, @NonNull RectF rectF);

    default void initLayer(@NonNull RectF rectF) {
    }
}
