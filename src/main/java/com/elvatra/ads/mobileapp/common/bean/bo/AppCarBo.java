/*
 * Keeps the signed-in user's car list in memory and publishes it, and the selected car, through
 * LiveData. The selected car's VIN and brand are stored in preferences under the phone number plus
 * the suffixes current and currentBrand. Changes to the list pass through switchCar: handleCars
 * with flag set, deregisterCar, updateCarInfo, and checkCarConsistency when it removes cars.
 * switchCar republishes the list and reselects the current car. Every LiveData write uses
 * postValue, so observers see it later on the main thread.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.log.AppLogger;

import app.logging.AndroidLogHandler;

import network.NetworkUtils;

import toast.ToastRunnable;

public class AppCarBo {
    private static final String TAG = "AppCarBo";
    /**
     * Observers of mRegisteredCars receive this same list instance, not a copy, so later edits
     * here show through it.
     */
    private final List<CarBo> mCars = new ArrayList<>();

    private final MutableLiveData<List<CarBo>> mRegisteredCars = new MutableLiveData<>();
    private final MutableLiveData<CarBo> mCurrentCar = new MutableLiveData<>();

    /**
     * Only the VIN key is blanked; the currentBrand key keeps its last value.
     */
    public void clearData() {
        AppLogger.log(TAG, AppLogger.join("clearData called "), 'I');
        mCars.clear();
        mRegisteredCars.postValue(null);
        mCurrentCar.postValue(null);
        PrefsUtil.putString2(UserSessionStore.getUserPhone(true) + "current", "");
    }

    public String getCurrentBrand() {
        String phoneNum = UserSessionStore.getCurrentUser().getPhoneNum();
        return PrefsUtil.getStringOrDefault(phoneNum + "currentBrand", "");
    }

    public String getCurrentVin() {
        String phoneNum = UserSessionStore.getCurrentUser().getPhoneNum();
        return PrefsUtil.getStringOrDefault(phoneNum + "current", "");
    }

    @Nullable
    public List<CarBo> checkCarConsistency(@NonNull String ownerBrand, List<CarBo> checkCars) {
        boolean noCheckCars = NetworkUtils.isEmpty(checkCars);
        if(noCheckCars){
            return null;
        }else {
            Predicate<CarBo> predicate = carBo -> ownerBrand.equals(carBo.getModel());
            Predicate<CarBo> predicate2 = carBo -> !checkCars.contains(carBo);
            List<CarBo> invalid = mCars.stream()
                    .filter(predicate).filter(predicate2)
                    .collect(Collectors.toList());
            if (!invalid.isEmpty()) {
                AppLogger.log(TAG, AppLogger.join("checkCarConsistency found expired cars ", invalid.size()), 'I');
                mCars.removeAll(invalid);
                switchCar();
            }
            return invalid;
        }
    }

    /**
     * Removes the first car equal by VIN, auth and role; with no match the list is unchanged, but
     * switchCar still republishes it.
     */
    public void deregisterCar(@NonNull CarBo carBo) {
        mCars.remove(carBo);
        switchCar();
    }

    public CarBo getCertainCar(String vin) {
        List<CarBo> list = mCars;
        for (int i = 0; i < list.size(); i++) {
            CarBo carBo = list.get(i);
            if (carBo.getVehicleIdentificationNumber().equals(vin)) {
                return carBo;
            }
        }
        String rawMessage = AppLogger.join("Can not find the car with vin: " + AppStringUtil.maskName(vin));
        AppLogger.log(TAG, rawMessage, 'W');
        return null;
    }

    /**
     * Before returning, sets the shared log handler's context to the current car's vehicle id, or
     * to the empty string when that id is null or empty.
     */
    public LiveData<CarBo> getCurrentCar() {
        if (mCurrentCar.getValue() != null) {
            AndroidLogHandler androidLogHandler = ToastRunnable.logHandler;
            String vehicleId = mCurrentCar.getValue().getVehicleId();
            androidLogHandler.logContext = vehicleId;
            if (TextUtils.isEmpty(vehicleId)) {
                androidLogHandler.logContext = "";
            }
        }
        return mCurrentCar;
    }

    public LiveData<List<CarBo>> getRegisteredCars() {
        return mRegisteredCars;
    }

    /**
     * When flag is false, the list is replaced silently: nothing is posted and the current car is
     * not reselected.
     */
    public void handleCars(List<CarBo> checkCars, boolean flag) {
        mCars.clear();
        mCars.addAll(checkCars);
        if(flag){
            switchCar();
        }
    }
    /**
     * indexOf matches by CarBo.equals, so a car with the right VIN but a different role or auth is
     * rejected and nothing changes.
     */
    public void setCurrentSelectCar(@NonNull CarBo carBo) {
        int indexOf = mCars.indexOf(carBo);
        if (indexOf < 0) {
            AppLogger.log(TAG,
                    AppLogger.join("setCurrentSelectCar carBo not found ",
                    AppStringUtil.maskName(carBo.getVehicleIdentificationNumber())),
                    'W');
            return;
        }
        saveCurrentVin(carBo);
        mCurrentCar.postValue(carBo);
        AndroidLogHandler androidLogHandler = ToastRunnable.logHandler;
        String vId = carBo.getVehicleId();
        androidLogHandler.logContext = vId;
        if (TextUtils.isEmpty(vId)) {
            androidLogHandler.logContext = "";
        }
    }

    private void saveCurrentVin(CarBo carBo) {
        String m = UserSessionStore.getCurrentUser().getPhoneNum() + "current";
        String vehicleIdentificationNumber = "";
        if (carBo != null) {
            vehicleIdentificationNumber = carBo.getVehicleIdentificationNumber();
        }
        PrefsUtil.putString2(m, vehicleIdentificationNumber);

        String m2 = UserSessionStore.getCurrentUser().getPhoneNum() + "currentBrand";
        String model = "";
        if (carBo != null) {
            model = carBo.getModel();
        }
        PrefsUtil.putString2(m2, model);
    }

    /**
     * Keeps the current car when its VIN is still listed, taking the list's instance so updated
     * fields get published; otherwise it selects the first car. getValue does not see a value
     * still pending from an earlier postValue, so the comparison uses the last dispatched car.
     */
    private void switchCar() {
        mRegisteredCars.postValue(mCars);
        if (mCars.isEmpty()) {
            clearData();
            return;
        }
        CarBo value = mCurrentCar.getValue();
        if (value != null) {
            for (CarBo carBo : mCars) {
                String vin = carBo.getVehicleIdentificationNumber();
                String cVin = value.getVehicleIdentificationNumber();
                if (TextUtils.equals(vin, cVin)) {
                    saveCurrentVin(carBo);
                    mCurrentCar.postValue(carBo);
                    return;
                }
            }
        }
        CarBo carBo = mCars.get(0);
        saveCurrentVin(carBo);
        mCurrentCar.postValue(carBo);
    }

    public void updateCarInfo(@NonNull CarBo carBo) {
        // Matches by VIN alone, unlike equals, so an entry with a changed role or auth is still
        // replaced. switchCar then makes this instance current if its VIN was current.
        ListIterator<CarBo> iterator = mCars.listIterator();
        while (iterator.hasNext()) {
            CarBo aimCar = iterator.next();
            if (carBo.getVehicleIdentificationNumber().equals(aimCar.getVehicleIdentificationNumber())) {
                iterator.set(carBo);
                break;
            }
        }
        switchCar();
    }
}
