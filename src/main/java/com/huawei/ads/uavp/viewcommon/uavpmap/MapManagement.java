/*
 * Implements IMapManagement as a thin layer over the MapProxy singleton. Nearly every method
 * fetches MapProxy.get() and forwards its arguments unchanged, so targets, routes, listeners and
 * control state live in the proxy, not here. The elevator recommendations are computed locally:
 * they start from the car's position when the proxy reports one, otherwise from the given start,
 * and return up to five elevators nearest that point. The route reset and floor switch calls also
 * pass the first route's gray-index point back to the proxy. Cancelling a selection and cleaning
 * routes each finish with an invalidate call on the proxy.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementElevator;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.HumanRoadData;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.MapLifecycleObserver;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.DefaultLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnCarInSpotListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMapViewCreateViewListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointLocationChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointUpdateListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.module.IMapManagement;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class MapManagement implements IMapManagement {
    private static final String TAG = "MapManagement";

    @NonNull
    @Override
    public List<ElementElevator> getRecommendElevator(UAvpPoint start) {
        // A car position reported by the proxy takes priority over the caller's start; with
        // neither, the result is an empty list.
        UAvpPoint myCarPoint = MapProxy.get().getMyCarPoint();
        UAvpPoint newStart = myCarPoint != null ? myCarPoint : start;
        List<ElementElevator> recommendList = new ArrayList<>();
        if (newStart != null) {
            List<ElementElevator> dataList = new ArrayList<ElementElevator>();
            // 获取地图所有的电梯
            DefaultLayer elevatorLayer = MapProxy.get().getElementElevator();
            if (elevatorLayer != null) {
                dataList.addAll(elevatorLayer.getData());
            }
            List<ElementElevator> dataBakList = getCarRecommendElevator(dataList, newStart);
            recommendList.addAll(dataBakList);
        }
        return recommendList;
    }

    /**
     * Keys each elevator by its absolute distance from start in a TreeMap, which iterates keys in
     * ascending order, then keeps the first five. Elevators at exactly the same distance share a
     * key, so only the last one put survives. With seven elevators at 10, 40, 20, 90, 30, 70 and
     * 50, the result is those at 10, 20, 30, 40 and 50, in that order.
     */
    @NonNull
    private List<ElementElevator> getCarRecommendElevator(@NonNull List<ElementElevator> dataList,
                                                          @NonNull UAvpPoint start) {
        List<ElementElevator> dataBakList = new ArrayList<>();
        TreeMap<Double, ElementElevator> treeMap = new TreeMap<>();
        for (ElementElevator elevator : dataList) {
            double meterDistance =
                Math.abs(PointUtil.computeDistance(start, elevator.getCenterPoint()));
            treeMap.put(meterDistance, elevator);
        }
        if (CheckUtil.isNotEmpty(treeMap)) {
            // With more than five entries, takes values in ascending key order until five are
            // collected.
            if (treeMap.size() > 5) {
                Set<Double> meterDisKeySet = treeMap.keySet();
                for (Double meterDistance : meterDisKeySet) {
                    if (dataBakList.size() < 5) {
                        dataBakList.add(treeMap.get(meterDistance));
                    } else {
                        break;
                    }
                }
            } else {
                // With five or fewer, takes all values, already sorted by distance.
                dataBakList.addAll(treeMap.values());
            }
        }
        return dataBakList;
    }

    @NonNull
    @Override
    public List<ElementElevator> getRecommendElevator(@NonNull List<ElementElevator> dataList, UAvpPoint start) {
        // Uses the same car-first start selection as the other overload, but ranks the caller's
        // list instead of the elevator layer.
        UAvpPoint myCarPoint = MapProxy.get().getMyCarPoint();
        UAvpPoint newStart = myCarPoint != null ? myCarPoint : start;
        List<ElementElevator> recommendList = new ArrayList<>();
        if (newStart != null) {
            List<ElementElevator> dataBakList = getCarRecommendElevator(dataList, newStart);
            recommendList.addAll(dataBakList);
        }
        return recommendList;
    }

    @Override
    public boolean isInRegionFromPoint(float offsetX, float offsetY) {
        // Passes fixed first and last arguments to the proxy, so only the offsets vary.
        return MapProxy.get().isInRegion(0, offsetX, offsetY, false);
    }

    // 选中目标
    @Override
    public boolean selectTarget(int type, long buildingId, UAvpPoint point) {
        return MapProxy.get().selectTarget(type, buildingId, point);
    }

    @Override
    public TargetData selectTarget(TargetData dragPoint, boolean select) {
        return MapProxy.get().selectTarget(dragPoint, select);
    }

    @Override
    @Nullable
    public TargetData getLastTargetData() {
        return MapProxy.get().getLastTargetData();
    }

    @Override
    public void updateTarget(TargetData routeTargetClone) {
        MapProxy.get().updateTargetData(routeTargetClone);
    }

    @Override
    public ElementSpot getSpot(UAvpPoint endPoint) {
        return MapProxy.get().getSpot(endPoint);
    }

    @Override
    public boolean isSelectFromPoint(UAvpPoint point, boolean isLongPress) {
        return MapProxy.get().isSelectFromPoint(point, isLongPress);
    }

    @Override
    public void cancelSelectTarget() {
        // Cancels the selection on the proxy, then invalidates the map.
        MapProxy.get().cancelSelectTarget();
        MapProxy.get().invalidate();
    }

    @Override
    public ElementSpot getNearestSpot(UAvpPoint endPoint) {
        return MapProxy.get().getNearestSpot(endPoint);
    }

    @Override
    public void driving(UAvpPoint point, long time) {
        MapProxy.get().driving(point, time);
    }

    @Override
    public void relativeCentered(boolean restoreMard) {
        MapProxy.get().relativeCentered(restoreMard);
    }

    @Override
    public void selfCarCentered(boolean restoreMard) {
        MapProxy.get().selfCarCentered(restoreMard);
    }

    @Override
    public void selfTargetCentered(boolean restoreMard) {
        MapProxy.get().selfTargetCentered(restoreMard);
    }

    @Override
    public void overview(boolean restoreMard) {
        MapProxy.get().overview(restoreMard);
    }

    @Override
    public void exitDrivingRoute() {
        MapProxy.get().exitDrivingRoute();
    }

    @Override
    public void cleanRoutes() {
        MapProxy.get().cleanRoutes();
        // Clears the routes on the proxy, then invalidates the map.
        MapProxy.get().invalidate();
    }

    @Override
    public void setOnMapViewCreateViewListener(OnMapViewCreateViewListener listener) {
        MapProxy.get().setOnMapViewCreateViewListener(listener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        MapProxy.get().setOnTouchListener(onTouchListener);
    }

    @Override
    public void addOnSelectedListener(OnSelectedListener onSelectedListener) {
        MapProxy.get().addOnSelectedListener(onSelectedListener);
    }

    @Override
    public void addMapLifecycleObserver(MapLifecycleObserver mapLifecycleObserver) {
        // Logs the observer before registering it with the proxy.
        Log.i(TAG, "addMapLifecycleObserver => observer = ", mapLifecycleObserver);
        MapProxy.get().addMapLifecycleObserver(mapLifecycleObserver);
    }

    @Override
    public void removeMapLifecycleObserver(MapLifecycleObserver mapLifecycleObserver) {
        MapProxy.get().removeMapLifecycleObserver(mapLifecycleObserver);
    }

    @Override
    public void init(@NonNull ElementFloor elementFloor, boolean isReset) {
        MapProxy.get().init(elementFloor);
    }


    @Override
    public void setMapVisualModelListener(int type, OnPointLocationChangedListener onPointLocationChangedListener) {
        MapProxy.get().setMapVisualModelListener(type, onPointLocationChangedListener);
    }

    @Override
    public void setOnPointUpdateListener(OnPointUpdateListener onAddPointListener) {
        MapProxy.get().setOnPointUpdateListener(onAddPointListener);
    }

    @Override
    public void selectNearRoadTarget(TargetData tartData) {
        // Hands the target to the proxy, which does the near-road selection.
        MapProxy.get().selectNearRoadTarget(tartData);
    }

    @Override
    public UAvpPoint getNearestMapRoad(UAvpPoint point) {
        // Forwards to the proxy's getNearMapRoad and returns its point as is.
        return MapProxy.get().getNearMapRoad(point);
    }

    @Override
    @NonNull
    public TargetData convertToMapRoadType(@NonNull TargetData originalPoint) {
        return MapProxy.get().convertToMapRoadType(originalPoint);
    }

    @Override
    public void addOnCarInSpotListener(OnCarInSpotListener carInSpotListener) {
        MapProxy.get().addOnCarInSpotListener(carInSpotListener);
    }

    @Override
    public void removeOnCarInSpotListener(OnCarInSpotListener carInSpotListener) {
        // Removal goes through removeCarInSpotListener, a proxy method named differently from the
        // one used for adding.
        MapProxy.get().removeCarInSpotListener(carInSpotListener);
    }

    @Override
    public void setDefaultTargetMarkerPosition(@Nullable UAvpPoint point) {
        MapProxy.get().setDefaultTargetMarkerPosition(point);
    }

    @Override
    public void setReconnectTask() {
        MapProxy.get().setReconnectTask();
    }

    /**
     * 获取选中的车辆路线
     *
     * @return 车辆路线
     */
    @Override
    public ElementRoute getSelectedLastRoute() {
        return MapProxy.get().getSelectedLastRoute();
    }

    @Override
    public boolean startDriveRoute() {
        // Starts a drive route by locking the proxy's current drive route and returns the proxy's
        // result unchanged.
        return MapProxy.get().lockCurrentDriveRoute();
    }

    @Override
    @Nullable
    public TargetData getTargetFromCarPosition() {
        return MapProxy.get().getTargetFromCarPosition();
    }

    @Override
    public TargetData getLastRouteTarget() {
        return MapProxy.get().getLastRouteTarget();
    }

    @Override
    public void resetNewCarRoutes(List<ElementRoute> carRoutes, Integer routeType) {
        // Reads the point at the grey index of the first route before resetting; an empty list
        // gives no start point, so only the reset runs.
        UAvpPoint start = CheckUtil.isEmpty(carRoutes) ? null
            : carRoutes.get(0).getPoints().get(carRoutes.get(0).getGrayIndex());
        // The start point is read before this call and applied after it, so the gray-point update
        // targets the routes that were just reset.
        MapProxy.get().resetNewCarRoutes(carRoutes, routeType);
        // 跟新第一个点 x y 距离
        if (start != null) {
            MapProxy.get().setAppendGrayPointsFromCarPosition(start);
        }
    }

    @Override
    public void switchCarRoutesToNewFloor(List<ElementRoute> carRoutes, Integer routeType) {
        // The switch always runs, even for an empty list; only the gray-point update is skipped
        // then. Unlike resetNewCarRoutes, the start point is read after the proxy call.
        MapProxy.get().switchCarRoutesToNewFloor(carRoutes, routeType);
        if (CheckUtil.isEmpty(carRoutes)) {
            return;
        }
        // Takes the point at the first route's gray index; a null entry there skips the update.
        UAvpPoint start = carRoutes.get(0).getPoints().get(carRoutes.get(0).getGrayIndex());
        if (start != null) {
            MapProxy.get().setAppendGrayPointsFromCarPosition(start);
        }
    }

    @Override
    public HumanRoadData computeHumanRoute() {
        return MapProxy.get().computeHumanRoute();
    }

    @Override
    public ElementFloor getElementFloor() {
        return MapProxy.get().getElementFloor();
    }

    @Override
    public void onPhoneLocationUpdate(UAvpPoint position, float heading) {
        // Draws the phone layer at the given position and heading.
        MapProxy.get().drawPhoneLayer(position, heading);
    }

    @Override
    public void resetLastRoute(Integer scene) {
        MapProxy.get().resetLastRoute(scene);
    }

    @Override
    public void upsertDrivingRoute(ElementRoute elementRoute, Integer routeIndex, boolean showGrey) {
        // Logs the route before forwarding it with its index and grey flag.
        Log.i(TAG, "upsertDrivingRoute => drivingRoute = ", elementRoute);
        MapProxy.get().upsertDrivingRoute(elementRoute, routeIndex, showGrey);
    }

    @Override
    public boolean isInSpotForMyCar() {
        return MapProxy.get().isInSpotForMyCar();
    }

    /**
     * 是否是车位
     */
    @Override
    public boolean isOrgInSpotForMyCar(ElementFloor elementFloor) {
        return MapProxy.get().isOrgInSpotForMyCar(elementFloor);
    }

    @Override
    public UAvpPreviewRouteView getPreviewRouteView() {
        return MapProxy.get().getPreviewRouteView();
    }

    @Override
    public void setDrivingData(Long point, int progress, Double cost, Double distance, Double includedAngle,
                               String positionName) {
        MapProxy.get().setDrivingData(point, progress, cost, distance, includedAngle, positionName);
    }

    @Override
    public void setDrivingState(int state) {
        MapProxy.get().setDrivingState(state);
    }

    @Override
    public boolean isStartedDriveRoute() {
        return MapProxy.get().isStartedDriveRoute();
    }

    @Override
    public void notifyCarIsInSpot(ElementSpot spot) {
        MapProxy.get().notifyCarIsInSpot(spot);
    }

    @Override
    public void suspendSelectEvent(boolean suspend) {
        // Forwards the suspend flag; the proxy decides how selection events are held back.
        MapProxy.get().suspendSelectEvent(suspend);
    }

    @Override
    public void setSelectedSpotOccupied() {
        MapProxy.get().setSelectedSpotOccupied();
    }

    @Override
    public FeatureOperationState getCtrlState() {
        return MapProxy.get().getCtrlState();
    }

    @Override
    public void setCtrlState(@NonNull FeatureOperationState state) {
        MapProxy.get().setCtrlState(state);
    }
}
