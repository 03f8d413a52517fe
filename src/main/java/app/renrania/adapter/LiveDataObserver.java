/*
 * Observes a LiveData and, on each change, hands the new value to one of six MessageController
 * update methods, together with the controller and the six stored LiveData instances. The type set
 * at construction picks the method and the class the value is cast to: Integer for status, mode
 * and code, Boolean for the flag, UAvpRealState for real state and ElementRoute for route. Every
 * branch passes the stored LiveData in the same order, one through six, so the update methods
 * share one argument layout and differ only in the last argument.
 */
package app.renrania.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.MessageController;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;

public final class LiveDataObserver implements Observer {
    // Selects which controller handler receives the changed value.
    public final int type;
    public final MessageController controller;
    public final LiveData liveData1;
    public final LiveData liveData2;
    public final LiveData liveData3;
    public final LiveData liveData4;
    public final LiveData liveData5;
    public final LiveData liveData6;

    /**
     * The six LiveData are kept in the order given and forwarded in that order, so swapping two
     * here swaps them in every update call.
     */
    public LiveDataObserver(MessageController controller, LiveData liveData1, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, LiveData liveData6, int type) {
        this.type = type;
        this.controller = controller;
        this.liveData1 = liveData1;
        this.liveData2 = liveData2;
        this.liveData3 = liveData3;
        this.liveData4 = liveData4;
        this.liveData5 = liveData5;
        this.liveData6 = liveData6;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Integer num = (Integer) obj;
                // The third and sixth LiveData are copied to locals first, but the call still
                // receives them in positions three and six.
                LiveData liveData = this.liveData3;
                LiveData liveData2 = this.liveData6;
                MessageController.updateMessageByStatus(this.controller, this.liveData1, this.liveData2, liveData, this.liveData4, this.liveData5, liveData2, num);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                LiveData liveData3 = this.liveData3;
                LiveData liveData4 = this.liveData6;
                MessageController.updateMessageByFlag(this.controller, this.liveData1, this.liveData2, liveData3, this.liveData4, this.liveData5, liveData4, bool);
                return;
            case 2:
                Integer num2 = (Integer) obj;
                LiveData liveData5 = this.liveData3;
                LiveData liveData6 = this.liveData6;
                MessageController.updateMessageByMode(this.controller, this.liveData1, this.liveData2, liveData5, this.liveData4, this.liveData5, liveData6, num2);
                return;
            case 3:
                UAvpRealState uAvpRealState = (UAvpRealState) obj;
                LiveData liveData7 = this.liveData3;
                LiveData liveData8 = this.liveData6;
                MessageController.updateMessageByRealState(this.controller, this.liveData1, this.liveData2, liveData7, this.liveData4, this.liveData5, liveData8, uAvpRealState);
                return;
            case 4:
                ElementRoute route = (ElementRoute) obj;
                LiveData liveData9 = this.liveData3;
                LiveData liveData10 = this.liveData6;
                MessageController.updateMessageByRoute(this.controller, this.liveData1, this.liveData2, liveData9, this.liveData4, this.liveData5, liveData10, route);
                return;
            // Every type above 4 reaches the code handler and expects an Integer; a value of
            // another class fails the cast.
            default:
                Integer num3 = (Integer) obj;
                LiveData liveData11 = this.liveData3;
                LiveData liveData12 = this.liveData6;
                MessageController.updateMessageByCode(this.controller, this.liveData1, this.liveData2, liveData11, this.liveData4, this.liveData5, liveData12, num3);
                return;
        }
    }
}
