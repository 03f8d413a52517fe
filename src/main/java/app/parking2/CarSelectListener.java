/*
 * Handles a tap in the parking fragment's car list popup. It closes the popup, then, if the tapped
 * position lies inside the list it was given, logs the chosen car and makes it the current car in
 * the shared app data model, but only while a user is signed in. It also clears the fragment's
 * error-callback flag before the switch.
 */
package app.parking2;

import android.view.View;
import android.widget.AdapterView;

import app.log.AppLogger;

import app.viewmodel.AppDataModel;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import java.util.List;

public final class CarSelectListener implements AdapterView.OnItemClickListener {
    public final ParkingFragment fragment;
    public final List cars;

    public CarSelectListener(
            ParkingFragment fragment,
            List cars
    ) {
        this.fragment = fragment;
        this.cars = cars;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ParkingFragment parkingFragment = fragment;
        parkingFragment.popupWindow.dismiss();
        List list = this.cars;
        // The popup closes on every tap, but a position at or past the list size selects nothing.
        if (i < list.size()) {
            AppLogger.log("ParkingFragment", AppLogger.buildMessage("onMyCarClick selectCar = ", list.get(i)), 'I');
            // This is the flag that ParkingObserver type 5 sets to true when it shows an error
            // message.
            parkingFragment.showErrorMsgCallBack = false;
            AppViewModel viewModel = parkingFragment.appViewModel;
            CarBo car = (CarBo) list.get(i);
            AppDataModel repository = viewModel.dataModel;
            UserBo user = (UserBo) repository.userLiveData.getValue();
            // 已登录时才切换当前车辆
            if ((UserSessionStore.getCurrentUser() != null ? UserSessionStore.getCurrentUser() : user) != null) {
                repository.appCar.setCurrentSelectCar(car);
            }
        }
    }
}
