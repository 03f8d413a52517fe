/*
 * Declares a map frame that draws and measures itself against a UAvpMapView, reporting measurement
 * through a listener, while also observing map lifecycle events and supporting scaling.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMeasuerResultListener;

public interface IMapFrame extends MapLifecycleObserver, Scalable {
    void onDraw(@NonNull UAvpMapView uAvpMapView, @NonNull Canvas canvas);

    void onMeasure(@NonNull UAvpMapView uAvpMapView, int widthMeasureSpec, int heightMeasureSpec, OnMeasuerResultListener onMeasuerResultListener);
}
