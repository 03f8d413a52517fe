/*
 * Observes a LiveData and forwards each change to one of eight ViewActionData methods, passing
 * only the stored ViewActionData and the new value. The type set at construction picks the method
 * and, with it, the value's expected class.
 */
package app.renrania.adapter;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.embed.ViewActionData;
import com.huawei.ads.uavp.uavpbase.bean.MapState;

public final class MapStateObserver implements Observer {
    // Selects which value is forwarded.
    public final int type;
    public final ViewActionData viewActionData;

    public MapStateObserver(ViewActionData viewActionData, int type) {
        this.type = type;
        this.viewActionData = viewActionData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ViewActionData.forwardSelectElement(this.viewActionData, (SelectElement) obj);
                return;
            // Types 1 and 3 to 6 all expect a Boolean, so an observer built with the wrong one of
            // these types passes the cast but forwards to the wrong method.
            case 1:
                ViewActionData.forwardStartCalcRoute(this.viewActionData, (Boolean) obj);
                return;
            case 2:
                ViewActionData.forwardMapState(this.viewActionData, (MapState) obj);
                return;
            case 3:
                ViewActionData.forwardShowTaskTag(this.viewActionData, (Boolean) obj);
                return;
            case 4:
                ViewActionData.forwardCalcRouteFlag(this.viewActionData, (Boolean) obj);
                return;
            case 5:
                ViewActionData.forwardTaskFlag(this.viewActionData, (Boolean) obj);
                return;
            case 6:
                ViewActionData.forwardSearchFlag(this.viewActionData, (Boolean) obj);
                return;
            // Any type above 6 reaches the real-state forwarder and expects a UAvpRealState.
            default:
                ViewActionData.forwardRealState(this.viewActionData, (UAvpRealState) obj);
                return;
        }
    }
}
