/*
 * Predicate answering whether the given selection type, id, point and text identify the selected
 * target.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public interface OnSelectedTargetListener {
    boolean isSelectedTarget(int selectedType, long id, UAvpPoint actual, String text);
}
