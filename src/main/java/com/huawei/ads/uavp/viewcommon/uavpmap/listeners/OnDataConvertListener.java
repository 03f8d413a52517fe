/*
 * Hook that maps one TargetData to a TargetData returned to the caller.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

public interface OnDataConvertListener {
    TargetData convertData(TargetData targetData);
}
