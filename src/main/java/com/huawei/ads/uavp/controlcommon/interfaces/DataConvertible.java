package com.huawei.ads.uavp.controlcommon.interfaces;

/**
 * Data convert interface
 */
public interface DataConvertible<I, O> {
    /**
     * convert data
     *
     * @param data data
     * @return o
     */
    O convert(I data);
}
