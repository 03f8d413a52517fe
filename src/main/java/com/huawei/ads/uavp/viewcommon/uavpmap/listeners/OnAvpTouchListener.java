/*
 * Parameterless callback for a touch event; it carries no event data.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

public interface OnAvpTouchListener {
    void touchEvent();
}
