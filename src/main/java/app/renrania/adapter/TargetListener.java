/*
 * Serves one MapProxy as both a target-change listener and a target-data converter, handing each
 * call to a static MapProxy method with the stored proxy as the first argument.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnDataConvertListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnTargetChangedListener;

public final class TargetListener implements OnTargetChangedListener, OnDataConvertListener {
    public final MapProxy mapProxy;

    public TargetListener(MapProxy mapProxy) {
        this.mapProxy = mapProxy;
    }

    @Override
    public final TargetData convertData(TargetData targetData) {
        // The converted data is returned just as the static method gives it, with no check here.
        return MapProxy.convertTargetData(this.mapProxy, targetData);
    }

    @Override
    public final void onTargetChanged(int i, TargetData targetData) {
        MapProxy.dispatchTargetChanged(this.mapProxy, i, targetData);
    }
}
