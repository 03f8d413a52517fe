/*
 * Binds the car-control row. Its text shows the current car's name, taken from the app car's
 * current-car LiveData, or an empty-car string when there is none, and tapping it opens a popup
 * list of the registered cars. Variables and the observed LiveData set bits in mDirtyFlags.
 * executeBindings reads and clears those bits and recomputes the text only when the app car, the
 * view model, the LiveData or the all bit is dirty. Clicks arrive through ActionHandler.onClick,
 * which reads the fragment and app car and builds a ListPopupWindow stored on the fragment, with
 * an item listener given the car list.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingViewModel;

import listener.ClickListener;
import carselect.CarSelectAdapter;
import network.NetworkUtils;
import handler.ActionHandler;
import app.parking2.CarSelectListener;

import java.util.ArrayList;
import java.util.List;

public class VehicleIncludeCarControlBindingImpl extends VehicleIncludeCarControlBinding implements ActionHandler {

    /**
     * Bit 0x1 is the app car's current-car LiveData (local id 0), 0x2 is appCar, 0x4 is the view
     * model, 0x8 is the fragment, and 0x10 is everything.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback31;

    public VehicleIncludeCarControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the text view at 1, with no includes or id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private VehicleIncludeCarControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        this.carControlText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Click callback with source id 1; tapping reaches onClick through
        // ActionHandler.
        mCallback31 = new ClickListener(this, 1, 4);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the all bit, which both the text mask 0x17 and the
                // listener test 0x10 contain.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 1, 5 and 4, the same ids the parking binding uses for these variables;
        // any other id returns false.
        if (1 == variableId) {
            setAppCar((AppCarBo) variable);
        }
        else if (5 == variableId) {
            setParkingViewModel((ParkingViewModel) variable);
        }
        else if (4 == variableId) {
            setParkingFragment((ParkingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setParkingFragment(ParkingFragment ParkingFragment) {
        this.mParkingFragment = ParkingFragment;
        synchronized(this) {
            // The fragment bit 0x8 is outside the text mask, so setting the fragment does not
            // recompute the text; onClick reads the fragment directly instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setParkingViewModel(ParkingViewModel ParkingViewModel) {
        this.mParkingViewModel = ParkingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setAppCar(AppCarBo AppCar) {
        this.mAppCar = AppCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarLv((LiveData<CarBo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarLv(LiveData<CarBo> CarLv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppCarBo appCar = mAppCar;
        ParkingViewModel parkingViewModel = mParkingViewModel;

        // 0x17 combines the all, view model, appCar and current-car LiveData bits.
        long textDirtyFlags = dirtyFlags & 0x17L;
        String carControlTextValue = null;
        if (textDirtyFlags != 0L) {
            LiveData<CarBo> appCarCurrentCar;
            if (appCar != null) {
                appCarCurrentCar = appCar.getCurrentCar();
            } else {
                appCarCurrentCar = null;
            }
            // Re-points local id 0 at appCar's current LiveData, so later value changes set 0x1
            // through onChangeCarLv.
            updateLiveDataRegistration(0, appCarCurrentCar);
            // Without a view model the text stays null, and that null is passed to setText even
            // when a car exists.
            if (parkingViewModel != null) {
                // A null appCar or null getCurrentCar() shows the empty-car text, as does a null
                // current car.
                if (appCarCurrentCar == null || appCarCurrentCar.getValue() == null) {
                    carControlTextValue = AppStringUtil.application.getString(R.string.vehicle_bind_car_empty);
                } else {
                    // Formats the shared string resource with the vehicle name as its argument.
                    carControlTextValue = AppStringUtil.application.getString(
                            com.elvatra.ads.mobileapp.common.R.string.common_model_mine,
                            appCarCurrentCar.getValue().getVehicleName());
                }
            }
        }
        // mCallback31 never changes, so the listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.carControlText.setOnClickListener(mCallback31);
        }
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.carControlText, carControlTextValue);
        }
    }

    // Shows a popup listing the registered cars, anchored to the car name, with the current car selected.
    @Override
    public final void onClick(int sourceId) {
        AppCarBo appCarBo = mAppCar;
        ParkingFragment parkingFragmentBo = mParkingFragment;
        // Does nothing unless the fragment and app car are both set and the registered-car list is
        // non-null and non-empty per NetworkUtils.isEmpty.
        if (parkingFragmentBo != null && appCarBo != null) {
            LiveData<List<CarBo>> registeredCars = appCarBo.getRegisteredCars();
            if (registeredCars != null) {
                List<CarBo> cars = registeredCars.getValue();
                if (!NetworkUtils.isEmpty(cars)) {
                    // The selection comes from the fragment's parking view model, not from
                    // appCar's own current car.
                    CarBo currentCar = (CarBo) parkingFragmentBo.parkingViewModel.getCurrentCarLiveData().getValue();
                    ArrayList<String> carNames = new ArrayList<>();
                    // Stays -1 when the current car or its VIN is null, or when no registered
                    // car's VIN matches; with duplicate VINs, the last match wins.
                    int selectedIndex = -1;
                    for (int i = 0; i < cars.size(); i++) {
                        carNames.add(AppStringUtil.application.getString(
                                com.elvatra.ads.mobileapp.common.R.string.common_model_mine,
                                cars.get(i).getVehicleName()));
                        if (currentCar != null && currentCar.getVehicleIdentificationNumber() != null
                                && currentCar.getVehicleIdentificationNumber()
                                .equals(cars.get(i).getVehicleIdentificationNumber())) {
                            selectedIndex = i;
                        }
                    }
                    // The adapter receives display names only; row i corresponds to cars.get(i)
                    // because the names were added in list order.
                    CarSelectAdapter adapter = new CarSelectAdapter(parkingFragmentBo.hostActivity, carNames);
                    adapter.selectedPosition = selectedIndex;
                    adapter.notifyDataSetChanged();
                    // A new popup replaces whatever popup reference the fragment held from an
                    // earlier click.
                    parkingFragmentBo.popupWindow = new ListPopupWindow(parkingFragmentBo.hostActivity);
                    parkingFragmentBo.popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(parkingFragmentBo.hostActivity,
                            R.drawable.vehicle_drawable_popup_window_bg));
                    Paint paint = new Paint();
                    // Uses 14 scaled by the system display density and rounded; for example,
                    // density 3.0 gives (int)(42.5), which is 42 px.
                    paint.setTextSize((int) (Resources.getSystem().getDisplayMetrics().density * 14.0F + 0.5F));
                    float maxTextWidth = 0.0F;
                    for (String carName : carNames) {
                        float textWidth = paint.measureText(carName);
                        if (textWidth > maxTextWidth) {
                            maxTextWidth = textWidth;
                        }
                    }
                    int iconWidth = AppUtils2.dp2px(32.0F);
                    int padding = AppUtils2.dp2px(4.0F);
                    // The width is the larger of a 185 dp floor and the widest name plus icon and
                    // padding. At density 3.0 the floor is (int)(555.5), which is 555 px, so short
                    // names still get a 555 px popup.
                    int popupWidth = (int) Math.max((int) (Resources.getSystem().getDisplayMetrics().density * 185.0F + 0.5F),
                            maxTextWidth + iconWidth + padding);
                    parkingFragmentBo.popupWindow.setWidth(popupWidth);
                    parkingFragmentBo.popupWindow.setHorizontalOffset(-AppUtils2.dp2px(8.0F));
                    parkingFragmentBo.popupWindow.setVerticalOffset(AppUtils2.dp2px(4.0F));
                    parkingFragmentBo.popupWindow.setModal(true);
                    parkingFragmentBo.popupWindow.setAdapter(adapter);
                    // Anchors the popup below the car-control text in the fragment's binding.
                    parkingFragmentBo.popupWindow.setAnchorView(parkingFragmentBo.binding.carControl.carControlText);
                    // The listener gets the same list the names were built from, so a clicked row
                    // position can index the matching CarBo.
                    parkingFragmentBo.popupWindow.setOnItemClickListener(new CarSelectListener(parkingFragmentBo, cars));
                    parkingFragmentBo.popupWindow.show();
                }
            }
        }
    }
}
