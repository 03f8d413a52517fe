/*
 * Observes a LiveData and forwards each change to one of three ViewActionData methods, each given
 * the stored ViewActionData and a second stored LiveData along with the new value.
 */
package app.renrania.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.embed.ViewActionData;

public final class LiveStateObserver implements Observer {
    // Selects which value is forwarded.
    public final int type;
    public final ViewActionData viewActionData;
    public final LiveData liveData;

    public LiveStateObserver(ViewActionData viewActionData, LiveData liveData, int type) {
        this.type = type;
        this.viewActionData = viewActionData;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // The type fixes the value's expected class: UAvpRealState for 0, String for 1 and
        // SelectElement for any other value; a mismatch fails the cast.
        switch (this.type) {
            case 0:
                ViewActionData.forwardRealStateData(this.viewActionData, this.liveData, (UAvpRealState) obj);
                return;
            case 1:
                ViewActionData.forwardTextData(this.viewActionData, this.liveData, (String) obj);
                return;
            default:
                ViewActionData.forwardElementData(this.viewActionData, this.liveData, (SelectElement) obj);
                return;
        }
    }
}
