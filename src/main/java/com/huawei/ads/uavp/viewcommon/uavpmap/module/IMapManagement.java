/*
 * Map module contract extending IAvpModule, covering floor initialisation, spot, road and elevator
 * lookup, target selection, car route handling, view centering and listener registration. Most
 * lookups take a UAvpPoint and return spots, elevators or TargetData, and several TargetData
 * getters are @Nullable, so callers must null-check them. Listeners are registered in three ways:
 * add/remove pairs for lifecycle observers and car-in-spot listeners, an add method alone for
 * OnSelectedListener, and single setters for the others.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.module;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementElevator;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.HumanRoadData;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.MapLifecycleObserver;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnCarInSpotListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMapViewCreateViewListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointLocationChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointUpdateListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;

import java.util.List;

public interface IMapManagement extends IAvpModule {

    void init(@NonNull ElementFloor elementFloor, boolean reset);

    UAvpPoint getNearestMapRoad(UAvpPoint uAvpPoint);

    ElementSpot getSpot(UAvpPoint uAvpPoint);

    ElementSpot getNearestSpot(UAvpPoint uAvpPoint);

    @NonNull
    List<ElementElevator> getRecommendElevator(UAvpPoint uAvpPoint);

    @NonNull
    List<ElementElevator> getRecommendElevator(List<ElementElevator> list, UAvpPoint uAvpPoint);

    void updateTarget(TargetData targetData);

    void driving(UAvpPoint uAvpPoint, long id);

    TargetData getLastRouteTarget();

    boolean isInSpotForMyCar();

    @Nullable
    TargetData getLastTargetData();

    @Nullable
    TargetData getTargetFromCarPosition();

    @Nullable
    TargetData selectTarget(TargetData targetData, boolean notify);

    /**
     * floor is a boxed Integer rather than an int, so callers may pass null here, as in the other
     * route methods taking Integer floor.
     */
    void resetNewCarRoutes(List<ElementRoute> routes, Integer floor);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setOnPointUpdateListener(OnPointUpdateListener onPointUpdateListener);

    void setOnMapViewCreateViewListener(OnMapViewCreateViewListener onMapViewCreateViewListener);

    void onPhoneLocationUpdate(UAvpPoint uAvpPoint, float direction);

    void cancelSelectTarget();

    void selectNearRoadTarget(TargetData targetData);

    /**
     * Boolean overload keyed by selection type, id and point, the same first three values
     * OnSelectedTargetListener.isSelectedTarget receives.
     */
    boolean selectTarget(int selectedType, long id, UAvpPoint uAvpPoint);

    ElementFloor getElementFloor();

    void setSelectedSpotOccupied();

    void setReconnectTask();

    void setDrivingState(int state);

    void selfCarCentered(boolean animated);

    void selfTargetCentered(boolean animated);

    void setDefaultTargetMarkerPosition(@Nullable UAvpPoint uAvpPoint);

    boolean isOrgInSpotForMyCar(ElementFloor elementFloor);

    boolean isInRegionFromPoint(float x, float y);

    boolean isSelectFromPoint(UAvpPoint uAvpPoint, boolean select);

    void suspendSelectEvent(boolean suspend);

    FeatureOperationState getCtrlState();

    /**
     * setCtrlState rejects null by annotation, while getCtrlState carries no nullness annotation.
     */
    void setCtrlState(@NonNull FeatureOperationState featureOperationState);

    ElementRoute getSelectedLastRoute();

    void switchCarRoutesToNewFloor(List<ElementRoute> routes, Integer floor);

    void resetLastRoute(Integer floor);

    void upsertDrivingRoute(ElementRoute elementRoute, Integer floor, boolean refresh);

    void exitDrivingRoute();

    HumanRoadData computeHumanRoute();

    void overview(boolean animated);

    void relativeCentered(boolean animated);

    UAvpPreviewRouteView getPreviewRouteView();

    /**
     * id, x, y and angle are boxed Long and Double, so any may be passed as null, unlike the
     * primitive int state.
     */
    void setDrivingData(Long id, int state, Double x, Double y, Double angle, String name);

    void notifyCarIsInSpot(ElementSpot elementSpot);

    @NonNull
    TargetData convertToMapRoadType(@NonNull TargetData targetData);

    /**
     * Paired add and remove methods; OnSelectedListener below has an add method but no matching
     * remove.
     */
    void addMapLifecycleObserver(MapLifecycleObserver mapLifecycleObserver);

    void removeMapLifecycleObserver(MapLifecycleObserver mapLifecycleObserver);

    void addOnSelectedListener(OnSelectedListener onSelectedListener);

    void removeOnCarInSpotListener(OnCarInSpotListener onCarInSpotListener);

    void addOnCarInSpotListener(OnCarInSpotListener onCarInSpotListener);

    /**
     * Registers an OnPointLocationChangedListener for an int model value; that listener supplies
     * MapVisualData through onLocationChanged.
     */
    void setMapVisualModelListener(int model, OnPointLocationChangedListener onPointLocationChangedListener);

    /**
     * startDriveRoute returns a boolean outcome, and isStartedDriveRoute is the argument-free
     * boolean query beside it.
     */
    boolean startDriveRoute();

    boolean isStartedDriveRoute();

    void cleanRoutes();
}
