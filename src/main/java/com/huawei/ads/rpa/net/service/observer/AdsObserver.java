/*
 * Exposes a fixed set of LiveDataBus channels through one shared observer object: errors, network
 * state, vehicle data, certificate sync, tips, exceptions and barrier results. Each field is
 * fetched from LiveDataBus by a fixed string key and a value class when an instance is built.
 * Callers reach a channel through its getter and then post to it or observe it. getInstance and
 * setINSTANCE share one static slot, so a replaced instance is what every later caller sees.
 */
package com.huawei.ads.rpa.net.service.observer;

import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.constant.TipEnum;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;

public class AdsObserver {

    private static AdsObserver INSTANCE;

    /**
     * These string keys are how LiveDataBus entries are selected; renaming one changes which entry
     * this field is bound to.
     */
    private final LiveDataBus.BusMutableLiveData<ErrorEnum> errorInfo = LiveDataBus.get().with("errorInfo", ErrorEnum.class);

    private final LiveDataBus.BusMutableLiveData<Boolean> isNetConnected = LiveDataBus.get().with("isNetConnected", Boolean.class);

    private final LiveDataBus.BusMutableLiveData<VehicleData> vehicleDataInfo = LiveDataBus.get().with("vehicleDataInfo", VehicleData.class);

    private final LiveDataBus.BusMutableLiveData<Boolean> syncCertSuccess = LiveDataBus.get().with("syncCertSuccess", Boolean.class);

    private final LiveDataBus.BusMutableLiveData<TipEnum> tipMsg = LiveDataBus.get().with("tipMsg", TipEnum.class);

    private final LiveDataBus.BusMutableLiveData<ExceptionEnum> exception = LiveDataBus.get().with("exception", ExceptionEnum.class);

    private final LiveDataBus.BusMutableLiveData<ResultInfo> barrierResultInfo = LiveDataBus.get().with("barrierResultInfo", ResultInfo.class);

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static AdsObserver getInstance() {
        // Returns whatever setINSTANCE last stored, and builds a new observer only when the slot
        // is null.
        if (INSTANCE == null) {
            INSTANCE = new AdsObserver();
        }
        return INSTANCE;
    }

    /**
     * set singleInstance
     *
     * @param adsObserver adsObserver
     */
    public static void setINSTANCE(AdsObserver adsObserver) {
        // Replaces the object that every later getInstance call returns; storing null makes the
        // next getInstance build a fresh observer.
        INSTANCE = adsObserver;
    }

    public LiveDataBus.BusMutableLiveData<ResultInfo> getBarrierResultInfo() {
        return barrierResultInfo;
    }

    public LiveDataBus.BusMutableLiveData<ErrorEnum> getErrorInfo() {
        return errorInfo;
    }

    public LiveDataBus.BusMutableLiveData<ExceptionEnum> getException() {
        return exception;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getIsNetConnected() {
        return isNetConnected;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getSyncCertSuccess() {
        return syncCertSuccess;
    }

    /**
     * get tip message
     *
     * @return tip message
     */
    public LiveDataBus.BusMutableLiveData<TipEnum> getTipMsg() {
        return tipMsg;
    }

    public LiveDataBus.BusMutableLiveData<VehicleData> getVehicleDataInfo() {
        return vehicleDataInfo;
    }
}
