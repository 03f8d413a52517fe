/*
 * Declares the retry and condition module. It is bound to a LifecycleOwner through init or
 * bindLifecycleOwner and receives updates through the notify methods and as a
 * MapIdUpdatedListener. It answers queries for availability flags, security level, versions,
 * payment permission, and vehicle and last park positions. It is also Clearable, and stopRetry and
 * the two handle error methods are its entry points for stopping and for condition errors.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.bean.bo.LastParkInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.listener.MapIdUpdatedListener;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public interface IRetryManagement extends IAvpModule, Clearable, MapIdUpdatedListener {
    void init(@NonNull LifecycleOwner owner);

    void notifyTorIdUpdate(Integer torId);

    void notifyNonVpdUpdate(NonVpdRealState realState);

    void notifyVersionIncompatibility(int version);

    boolean isCrossLayerAvailable();

    boolean isReqCert();

    boolean isInTask();

    int getSecurityLevel();

    int getMaxMajorVer();

    void bindLifecycleOwner(@NonNull LifecycleOwner owner);

    int[] getHeartBeatVersions();

    /**
     * Takes a version split into major, minor, revision and build parts.
     */
    void saveVersion(int vMajor, int vMinor, int vRevision, int vBuild);

    void updateCondition(AvpConditionDto avpConditionDto);

    boolean getParkingPaymentPermission();

    void getCalcType();

    UAvpPoint getVehiclePosition();

    UAvpPoint getLastParkPosition();

    void stopRetry();

    boolean isVehiclePowerOn();

    /**
     * May return null, so callers check the result before use.
     */
    @Nullable
    LastParkInfo getLastSpotInfo();

    void requestUAvpConditionOutOfMap();

    void handleNonVpdConditionError();

    void handleRecheckConditionError();
}
