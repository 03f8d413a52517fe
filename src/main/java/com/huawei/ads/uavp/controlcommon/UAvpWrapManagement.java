/*
 * Bridges map camera requests and map events to listeners looked up in the module's listener
 * registry. Camera modes set a driving mode and a touch-timing mode on the listener under key 3,
 * then forward to map management. Selection events are fanned out with a one-shot select type, and
 * last-path transaction messages are relayed with the stored path type. init must run before
 * selection events arrive.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.interfaces.management.IMapWrapManagement;
import com.huawei.ads.uavp.controlcommon.listener.LastPathTransactionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.OnMapSelectedListener;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.IDrivingMode;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Touchable;

import java.util.List;

public class UAvpWrapManagement implements IMapWrapManagement {
    private static final String TAG = "UAvpWrapManagement";

    /**
     * Built once, so every call to getOnLastCalculateCarRouteListener returns the same listener
     * instance.
     */
    private final TransactionStatusListener mOnLastCalculateCarRouteListener = this::forwardLastPathNotify;
    /**
     * Applies to the next dispatched selection only; onMapSelected resets it to 0 afterwards.
     */
    private int mMapSelectType = 0;
    private int mLastPathType;

    /**
     * The target listener is looked up on each message, so one registered later still receives it;
     * with none registered the message is dropped.
     */
    void forwardLastPathNotify(TransactionMsg message) {
        final LastPathTransactionStatusListener listener =
                UAvpModule.listenerManagement().getOnLastCalculateCarRouteListener();
        if (listener == null) {
            return;
        }
        listener.notify(mLastPathType, message);
    }

    void onMapSelected(int events, @NonNull TargetData data, float x, float y) {
        final List<OnMapSelectedListener> listeners =
                UAvpModule.listenerManagement().getOnMapSelectedListener();
        // With no listeners the method returns before the reset, so a type set by setMapSelectType
        // stays for the next selection.
        if (CheckUtil.isEmpty(listeners)) {
            return;
        }
        for (final OnMapSelectedListener listener : listeners) {
            // The touch coordinates x and y are not passed on; listeners get only the type, events
            // and data.
            listener.onSelected(mMapSelectType, events, data);
        }
        resetMapSelectType();
    }

    private void setDrivingMode(int mode) {
        // The same key-3 listener is used as IDrivingMode here and as Touchable in the
        // touch-timing methods.
        final IDrivingMode selectListener =
                UAvpModule.listenerManagement().getOnPointLocationChangedListener(3);
        if (selectListener == null) {
            Log.e(TAG, "setDrivingMode => listener = NULL");
            return;
        }
        Log.i(TAG, "setDrivingMode => mode = ", mode);
        selectListener.setDrivingMode(mode);
    }

    @Override
    public void closeDrivingTouchTime() {
        final Touchable selectListener =
                UAvpModule.listenerManagement().getOnPointLocationChangedListener(3);
        if (selectListener != null) {
            selectListener.closeTouchTime();
        }
    }

    @Override
    public TransactionStatusListener getOnLastCalculateCarRouteListener() {
        return mOnLastCalculateCarRouteListener;
    }

    @Override
    public void init() {
        UAvpModule.mapManagement().addOnSelectedListener(this::onMapSelected);
    }

    @Override
    public void overview(boolean status, boolean enableTouchTimeMode) {
        // Driving mode 2 is set only when entering overview; leaving it keeps the current mode,
        // yet the map call below runs in both cases.
        if (status) {
            setDrivingMode(2);
        }
        // When the touch flag is off, null is passed instead of a mode value.
        setTouchTimingMode(enableTouchTimeMode ? Integer.valueOf(2) : null);
        UAvpModule.mapManagement().overview(status);
    }

    @Override
    public void relativeCentered(boolean status, boolean enableTouchTimeMode) {
        // Only status is forwarded; enableTouchTimeMode has no effect here.
        UAvpModule.mapManagement().relativeCentered(status);
    }

    @Override
    public void resetMapSelectType() {
        mMapSelectType = 0;
    }

    @Override
    public void selfCarCentered(boolean status, boolean enableTouchTimeMode) {
        if (status) {
            // Same pattern as overview, with mode 1 instead of 2.
            setDrivingMode(1);
        }
        setTouchTimingMode(enableTouchTimeMode ? Integer.valueOf(1) : null);
        UAvpModule.mapManagement().selfCarCentered(status);
    }

    @Override
    public void selfTargetCentered(boolean enableTouchTimingMode) {
        UAvpModule.mapManagement().selfTargetCentered(enableTouchTimingMode);
    }

    @Override
    public void setDrivingLockMode(int mode) {
        setDrivingMode(mode);
    }

    @Override
    public void setLastPathType(int type) {
        mLastPathType = type;
    }

    @Override
    public void setMapSelectType(int type) {
        mMapSelectType = type;
    }

    @Override
    public void setTouchTimingMode(Integer mode) {
        final Touchable selectListener =
                UAvpModule.listenerManagement().getOnPointLocationChangedListener(3);
        if (selectListener == null) {
            Log.e(TAG, "setTouchTimingMode => listener = NULL");
            return;
        }
        Log.i(TAG, "setTouchTimingMode => mode = ", mode);
        selectListener.setTouchTimingMode(mode);
    }
}
