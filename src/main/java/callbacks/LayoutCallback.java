/*
 * Adapts two SDK callbacks to the bottom panel. One instance serves as both the geo search
 * callback and the video state listener. Each callback forwards to a static BottomPanelLayout
 * method together with the layout held here.
 */
package callbacks;

import com.amap.api.services.geocoder.RegeocodeResult;
import com.huawei.ads.location.service.IGeoSearchCallback;
import com.huawei.ads.uavp.embed.BooleanListener;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

/**
 * Hands the bottom panel the address found for the car's position and the state of its video.
 */
public final class LayoutCallback implements IGeoSearchCallback, BooleanListener {
    /**
     * Held strongly, so the panel stays reachable for as long as this callback is registered.
     */
    public final BottomPanelLayout layout;

    public LayoutCallback(BottomPanelLayout layout) {
        this.layout = layout;
    }

    @Override
    public void updateGeoCodeSuccess(RegeocodeResult regeocodeResult) {
        BottomPanelLayout.notifyRegeocodeSearched(layout, regeocodeResult);
    }

    @Override
    public void onStateChanged(boolean initialized) {
        BottomPanelLayout.notifyVideoInit(layout, initialized);
    }
}
