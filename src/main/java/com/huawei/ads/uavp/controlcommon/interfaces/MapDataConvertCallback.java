package com.huawei.ads.uavp.controlcommon.interfaces;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;

/**
 * MapDataConvertCallback
 *
 */
public interface MapDataConvertCallback<T> {
    /**
     * convert
     *
     * @param elementFloor elements
     * @param data data
     */
    void convert(ElementFloor elementFloor, T data);
}
