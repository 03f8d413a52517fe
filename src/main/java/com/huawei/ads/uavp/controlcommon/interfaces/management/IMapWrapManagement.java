/*
 * Declares map view control: setup, select-type and mode setters, and centring or overview calls
 * that each take an animation flag. setTouchTimingMode takes a boxed Integer, so null can be
 * passed. It also hands out the listener for the last car route calculation.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

public interface IMapWrapManagement extends IAvpModule {
    void init();

    void resetMapSelectType();

    void setMapSelectType(int type);

    void setTouchTimingMode(Integer touchTimingMode);

    void setDrivingLockMode(int drivingLockMode);

    void setLastPathType(int drivingLockMode);

    void relativeCentered(boolean animation, boolean isFromLocation);

    void overview(boolean animation, boolean isFromLocation);

    void selfCarCentered(boolean animation, boolean showLastPath);

    void selfTargetCentered(boolean animation);

    void closeDrivingTouchTime();

    TransactionStatusListener getOnLastCalculateCarRouteListener();
}
