/*
 * Relays map selection events, passing the index, target data and two float values through
 * unchanged, to one of two receivers captured at construction. classId 0 calls onMapSelected on a
 * UAvpWrapManagement, and any other id hands the captured MapProxy to the static
 * dispatchSelectedElement.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;

/**
 * Map selection listener bound to a captured object; the target is selected by {@code classId}.
 */
public final class SelectionListenerDispatcher implements OnSelectedListener {
    public final int classId;
    public final Object target;

    public SelectionListenerDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onSelected(int i, TargetData targetData, float f, float f2) {
        switch (this.classId) {
            case 0:
                ((UAvpWrapManagement) this.target).onMapSelected(i, targetData, f, f2);
                return;
            default:
                MapProxy.dispatchSelectedElement((MapProxy) this.target, i, targetData, f, f2);
                return;
        }
    }
}
