/*
 * Callback handed a non-null Touchable when touch timing starts, so the receiver can act on it.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Touchable;

public interface OnStartTouchListener {
    void onStartTouchTiming(@NonNull Touchable touchable);
}
