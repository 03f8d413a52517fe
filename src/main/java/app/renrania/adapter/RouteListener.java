/*
 * Forwards each route change to a static dispatcher on either a MapProxy or a BaseUAvpViewModel;
 * the target is stored as a plain Object and cast when the route arrives.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnRouteChangedListener;

public final class RouteListener implements OnRouteChangedListener {
    // Selects whether the target is a map proxy or a view model.
    public final int type;
    public final Object target;

    public RouteListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onRouteChanged(ElementRoute route) {
        switch (this.type) {
            case 0:
                MapProxy.dispatchRouteChanged((MapProxy) this.target, route);
                return;
            // Any nonzero type treats the target as a BaseUAvpViewModel, so a MapProxy stored with
            // such a type fails the cast.
            default:
                BaseUAvpViewModel.onRouteChangedOf((BaseUAvpViewModel) this.target, route);
                return;
        }
    }
}
