/*
 * Floor click listener for the left floating card; it stores the activity holder it was given and
 * declares no methods of its own.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;

/**
 *  左侧悬浮卡片的回调，持有当前Activity
 */
public final class LeftFloatCardHolder implements LeftFloatCardView.OnFloorClickListener {

    public final ActivityHolder holder;

    public interface ActivityHolder {
    }

    public LeftFloatCardHolder(ActivityHolder holder) {
        this.holder = holder;
    }
}
