/*
 * Callback reporting a scale factor, the focus point x, y and a ScaleBar object.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ScaleBar;

public interface OnScaleListener {
    void onScale(float scale, float focusX, float focusY, ScaleBar scaleInfo);
}
