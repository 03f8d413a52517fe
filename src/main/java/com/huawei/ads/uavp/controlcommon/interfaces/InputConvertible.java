package com.huawei.ads.uavp.controlcommon.interfaces;

import androidx.annotation.NonNull;

/**
 * Data convert interface
 */
public interface InputConvertible<I> {
    /**
     * convert data
     *
     * @param req data
     */
    void convert(@NonNull I req);
}
