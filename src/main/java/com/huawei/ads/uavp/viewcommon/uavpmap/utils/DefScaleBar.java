/*
 * Holds five preset ScaleBar instances and returns them together as an array.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ScaleBar;

public class DefScaleBar {

    /** 标尺：1.5米 */
    public final ScaleBar m1 = new ScaleBar(2.4f, "1.5米", 1);

    /** 标尺：2米 */
    public final ScaleBar m2 = new ScaleBar(1.0f, "2米", 2);

    /** 标尺：5米 */
    public final ScaleBar m5 = new ScaleBar(0.4f, "5米", 5);

    /** 标尺：10米 */
    public final ScaleBar m10 = new ScaleBar(0.2f, "10米", 10);

    /** 标尺：20米 */
    public final ScaleBar m20 = new ScaleBar(0.1f, "20米", 20);

    /**
     * Builds a new array on each call that holds the same shared instances. They are ordered by
     * rising label distance, while the first constructor argument falls from 2.4 to 0.1.
     */
    @NonNull
    public ScaleBar[] getDefaultScaleBars() {
        return new ScaleBar[] {
                m1,
                m2,
                m5,
                m10,
                m20
        };
    }
}
