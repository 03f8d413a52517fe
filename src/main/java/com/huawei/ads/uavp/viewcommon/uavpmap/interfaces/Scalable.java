/*
 * Declares scaling by a factor about a focus point.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

public interface Scalable {
    void scale(float scale, float focusX, float focusY);
}
