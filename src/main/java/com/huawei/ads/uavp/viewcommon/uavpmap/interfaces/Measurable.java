/*
 * Declares a measuring callback taking width and height measure specs.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

public interface Measurable {
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
