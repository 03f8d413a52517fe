/*
 * Starts unbinding one car from the cars-info screen. It builds an UnBindCarBo from the car's
 * vehicle id, passes the unbind call to the app data model along with a result callback tagged
 * reqUnbindVehicle, and then stores the car as the activity's selected car.
 */
package synetec.listeners;

import app.callback.NoArgCallback;
import io.reactivex.rxjava3.core.Observable;
import app.viewmodel.AppDataModel;
import app.viewmodel.LoginCallback;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UnBindCarBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarsInfoActivity;

public final class CarUnbindCallback implements NoArgCallback {
    public final BaseBindActivity activity;
    public final Cloneable car;

    public CarUnbindCallback(BaseBindActivity baseBindActivity, Cloneable cloneable) {
        this.activity = baseBindActivity;
        this.car = cloneable;
    }

    @Override // app.callback.NoArgCallback
    public final void callback() {
        // The casts require that the constructor received a CarsInfoActivity and a CarBo; any
        // other types throw ClassCastException here.
        CarsInfoActivity carsInfoActivity = (CarsInfoActivity) this.activity;
        CarBo carBo = (CarBo) this.car;
        AppViewModel appViewModel = carsInfoActivity.appViewModel;
        UnBindCarBo unBindCarBo = new UnBindCarBo();
        unBindCarBo.setVehicleId(carBo.getVId());
        AppDataModel requestDelegate = appViewModel.dataModel;
        Observable<BaseDataPack<Boolean>> result = requestDelegate.mobileAppApi.unbindVehicle(unBindCarBo);
        requestDelegate.requestWithCallback(result, new LoginCallback(requestDelegate, "reqUnbindVehicle", 1), null);
        // selectedCar is assigned after the request has been handed to the data model.
        carsInfoActivity.selectedCar = carBo;
    }
}
