/*
 * Forwards each post-update point to one of three kinds of target, all held in a single Scalable
 * field and cast at call time according to the type.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.LayerProxy;
import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Scalable;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.DriveRouteLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointUpdateListener;

public final class PointUpdateListener implements OnPointUpdateListener {
    // Selects how the target is cast and notified.
    public final int type;
    public final Scalable layer;

    public PointUpdateListener(Scalable layer, int type) {
        this.type = type;
        this.layer = layer;
    }

    @Override
    public final void onPointPostUpdate(UAvpPoint uAvpPoint) {
        // The type must match the stored layer's runtime class, LayerProxy for 0, DriveRouteLayer
        // for 1 and MapProxy otherwise, or the cast throws ClassCastException on the first point.
        switch (this.type) {
            case 0:
                ((LayerProxy) this.layer).carOnPointPostUpdate(uAvpPoint);
                return;
            case 1:
                ((DriveRouteLayer) this.layer).appendGrayPoints(uAvpPoint);
                return;
            default:
                MapProxy.dispatchDrivingChanged((MapProxy) this.layer, uAvpPoint);
                return;
        }
    }
}
