/*
 * Observes a LiveData and forwards each new value to one of four ViewActionData methods, always
 * with the stored ViewActionData and NavigationViewModel. The type chosen at construction decides
 * the method and the class the value must have.
 */
package app.renrania.adapter;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.embed.NavigationViewModel;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.embed.ViewActionData;

public final class LiveFlagObserver implements Observer {
    // Selects which value is forwarded.
    public final int type;
    public final ViewActionData viewActionData;
    public final NavigationViewModel navigationViewModel;

    public LiveFlagObserver(ViewActionData viewActionData, NavigationViewModel navigationViewModel, int type) {
        this.type = type;
        this.viewActionData = viewActionData;
        this.navigationViewModel = navigationViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ViewActionData.forwardStartTaskIndex(this.viewActionData, this.navigationViewModel, (Integer) obj);
                return;
            case 1:
                ViewActionData.forwardFavoriteElement(this.viewActionData, this.navigationViewModel, (SelectElement) obj);
                return;
            // Types 0 and 2 both expect an Integer but go to different forwarders: start task
            // index for 0 and task tag index for 2.
            case 2:
                ViewActionData.forwardTaskTagIndex(this.viewActionData, this.navigationViewModel, (Integer) obj);
                return;
            // Any type above 2 falls here and expects a Boolean.
            default:
                ViewActionData.forwardFavoriteFlag(this.viewActionData, this.navigationViewModel, (Boolean) obj);
                return;
        }
    }
}
