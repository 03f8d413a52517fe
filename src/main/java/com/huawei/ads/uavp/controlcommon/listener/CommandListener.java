/*
 * Declares one callback that hands a non-null Command to its implementer.
 */
package com.huawei.ads.uavp.controlcommon.listener;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.Command;

/**
 * CommandListener
 *
 */
public interface CommandListener {
    void onCommand(@NonNull Command command);
}
