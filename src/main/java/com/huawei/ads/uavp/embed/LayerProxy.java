/*
 * Manages the drawing layers of an indoor parking map for one floor. Most layers form a singly
 * linked chain headed by mLayer; each new layer takes the current head as its child and becomes
 * the new head. The car, phone, vehicle-info, entrance and marker layers are held in separate
 * fields outside the chain. initLayers builds the chain from an ElementFloor, and the route
 * methods later splice drive and walking route layers into it. draw, scale and isInRegion fan out
 * to every held group, while selections from the spot, elevator and road layers pass through
 * TargetSelectionHandler before reaching the outside listeners.
 */
package com.huawei.ads.uavp.embed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementElevator;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementOtherObstacle;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementPillar;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoadHump;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Scalable;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.CarLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.ChargingAreaLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.DefaultTargetMarkerLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.DriveRouteLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.ElevatorLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.EntranceInfoLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.HumanRouteLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.Layer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.MapRoadLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.MarkerLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.OtherObstacleLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.PhoneLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.PillarLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.RoadHumpLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.SpotLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.TaggingLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.VehicleNaviInfoLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.MotionListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnDataConvertListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnNearestSpotSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointUpdateListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnRouteChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnTargetChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * As Scalable and MotionListener, this class lets the map view zoom and hit-test the whole stack
 * as one unit; each interface method forwards to every layer that currently exists.
 */
public class LayerProxy implements Scalable, MotionListener {
    private static final String TAG = "LayerProxy";

    /**
     * Upper bound on the route point index where the vehicle navigation info is anchored;
     * initVehicleNaviInfoLayer picks roughly a third of the route but never more than this.
     */
    private static final int DEFAULT_ROUTE_DISTANCE_MARKER_INDEX = 50;

    /**
     * Fills the map background in draw; setUpPaint sets its colour from the map config.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * Head of the chain, walked through getChild. The add methods pass this head to the new
     * layer's constructor and then replace it, so the most recently added layer is the head. It is
     * null until a layer is added, and every chain lookup through getLayer starts here.
     */
    @Nullable
    private Layer mLayer; // layer linked list

    /**
     * Created lazily by getCarLayer and never linked into the chain, so getLayer(CarLayer.class)
     * returns null; removeCarLayer drops it and the next car point update creates a new one.
     */
    @Nullable
    private CarLayer mCarLayer;

    /**
     * Created lazily by getPhoneLayer on the first phone position; it is kept out of the chain.
     */
    private PhoneLayer mPhoneLayer;

    /**
     * Set by suspendSelectEvent; while true, isInRegion returns false without asking any layer.
     */
    private boolean mIsDisable;

    /**
     * Last selected target after conversion, written by setTargetData and TargetSelectionHandler;
     * it can be null when privateConvertData or the convert hook returns null.
     */
    private TargetData mLastTarget;

    /**
     * Receives onTargetChanged(1, previous target) before a selection is processed and
     * onTargetChanged(0, new target) after it.
     */
    private OnTargetChangedListener mOnTargetChangedListener;

    private OnSelectedListener mOnSelectedListener;

    /**
     * Optional hook that may replace the converted target before it is dispatched and stored.
     */
    private OnDataConvertListener mOnDataConvertListener;

    /**
     * Receives route changes through RouteChangeForwarder, and null from notifyRouteCleared.
     */
    private OnRouteChangedListener mOnRouteChangedListener;

    /**
     * Created on the first upsertMarker; drawn last so markers sit on top, and tried first in
     * isInRegion.
     */
    private MarkerLayer mMarkerLayer;

    /**
     * Boundary captured by initLayers and used when the marker layer is created later; it is null
     * if a marker is added before initLayers.
     */
    private RectF mBoundary;

    /**
     * Created lazily and hidden until initVehicleNaviInfoLayer finds both a bound route and
     * received data.
     */
    private VehicleNaviInfoLayer mVehicleNaviInfoLayer;

    /**
     * Replaced by a new list on each resetNewCarRoutes and set to null by clearDynamicInfoLayers.
     */
    private List<EntranceInfoLayer> mEntranceLayers;

    /**
     * Exposed through getOnPointUpdateListener so position sources can feed the car layer and the
     * active drive route through one listener.
     */
    private final PointUpdateDispatcher mOnPointUpdateListener = new PointUpdateDispatcher();

    /**
     * One shared instance is given to the spot, elevator and road layers, so every element
     * selection takes the same conversion and dispatch path.
     */
    private final OnSelectedListener mMyOnSelectedListener = new TargetSelectionHandler();

    /**
     * Reads MapProxy.config() for the background colour, so the map config must be available
     * before construction.
     */
    public LayerProxy() {
        setUpPaint();
        initOnPointUpdateListener();
    }

    private void setUpPaint() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MapProxy.config().getMapBackground());
    }

    /**
     * Resets the dispatcher to hold only the car listener. clearCurrentCarRoute calls this, so the
     * appendGrayPoints listener of a removed drive route stops receiving points.
     */
    private void initOnPointUpdateListener() {
        mOnPointUpdateListener.clearListeners();
        mOnPointUpdateListener.addListener(this::carOnPointPostUpdate);
    }

    /**
     * Brings a new layer in line with the map view's current zoom and focus, so a layer added
     * after the user zoomed does not draw at the initial scale. It does nothing when no map view
     * exists.
     */
    private void initScale(@NonNull Layer layer) {
        UAvpMapView uavpMapView = MapProxy.mapView();
        if (uavpMapView == null) {
            return;
        }
        layer.initScale(uavpMapView.getScaleValue(),
            uavpMapView.getScaleFocusX(),
            uavpMapView.getScaleFocusY());
    }

    /**
     * An empty spot list adds no layer, and every later spot query through
     * getLayer(SpotLayer.class) then returns null or does nothing.
     */
    private void addSpotLayer(@NonNull RectF boundary, List<ElementSpot> elementSpots) {
        if (CheckUtil.isEmpty(elementSpots)) {
            return;
        }
        // Passing mLayer links the previous head as this layer's child; the head is replaced only
        // after initialisation.
        SpotLayer next = new SpotLayer(MapProxy.config(), elementSpots, mLayer);
        initScale(next);
        next.initLayer(boundary);
        next.setOnSelectedListener(mMyOnSelectedListener);
        mLayer = next;
    }

    /**
     * Takes the whole floor because, after linking, the layer also receives the floor through
     * setDataProxyData; an empty elevator list adds nothing.
     */
    private void addElevator(@NonNull RectF boundary, ElementFloor elementFloor) {
        List<ElementElevator> list = elementFloor.getElementElevators();
        if (CheckUtil.isEmpty(list)) {
            return;
        }
        final ElevatorLayer next = new ElevatorLayer(MapProxy.config(), list, mLayer);
        initScale(next);
        next.initLayer(boundary);
        next.setOnSelectedListener(mMyOnSelectedListener);
        mLayer = next;
        next.setDataProxyData(elementFloor);
    }

    private void addMapRoadLayer(@NonNull RectF boundary, final List<ElementMapRoad> elementMapRoads) {
        if (CheckUtil.isEmpty(elementMapRoads)) {
            return;
        }
        MapRoadLayer next = new MapRoadLayer(MapProxy.config(), elementMapRoads, mLayer);
        initScale(next);
        next.initLayer(boundary);
        next.setOnSelectedListener(mMyOnSelectedListener);
        // Gives the road layer access to spots. NearestSpotFinder resolves the spot layer at call
        // time, so it works even though initLayers adds the road layer before the spot layer.
        next.setNearestSpotSelectedListener(new NearestSpotFinder());
        mLayer = next;
    }

    private void addRoadHumpLayer(@NonNull RectF boundary, final List<ElementRoadHump> elementRoadHumps) {
        if (CheckUtil.isEmpty(elementRoadHumps)) {
            return;
        }
        RoadHumpLayer next = new RoadHumpLayer(MapProxy.config(), elementRoadHumps, mLayer);
        initScale(next);
        next.initLayer(boundary);
        mLayer = next;
    }

    private void addPillarLayer(@NonNull RectF boundary, final List<ElementPillar> elementPillars) {
        if (CheckUtil.isEmpty(elementPillars)) {
            return;
        }
        PillarLayer next = new PillarLayer(MapProxy.config(), elementPillars, mLayer);
        initScale(next);
        next.initLayer(boundary);
        mLayer = next;
    }

    private void addOtherObstacleLayer(@NonNull RectF boundary,
                                       final List<ElementOtherObstacle> elementOtherObstacles) {
        if (CheckUtil.isEmpty(elementOtherObstacles)) {
            return;
        }
        OtherObstacleLayer next = new OtherObstacleLayer(MapProxy.config(), elementOtherObstacles, mLayer);
        initScale(next);
        next.initLayer(boundary);
        mLayer = next;
    }

    /**
     * Needs spots but not elevators; it validates tag selections through isSelectedTarget, which
     * picks the layer by element type.
     */
    private void addTaggingLayer(@NonNull RectF boundary,
                                 List<ElementSpot> elementSpots,
                                 List<ElementElevator> elementElevators) {
        if (CheckUtil.isEmpty(elementSpots)) {
            return;
        }
        TaggingLayer next = new TaggingLayer(MapProxy.config(), elementSpots, elementElevators, mLayer);
        initScale(next);
        next.initLayer(boundary);
        // Tag selections go to the shared selection handler.
        next.setOnSelectedTargetListener(this::isSelectedTarget);
        mLayer = next;
    }

    /**
     * Added on every initLayers with no data and no initLayer call; its point is set later by
     * setDefaultTargetMarkerPosition.
     */
    private void addDefaultTargetMarkerLayer() {
        DefaultTargetMarkerLayer next = new DefaultTargetMarkerLayer(MapProxy.config(), mLayer);
        initScale(next);
        mLayer = next;
    }

    private void addChargingAreaLayer(@NonNull RectF boundary,
                                      final List<ElementSpot> elementSpots) {
        if (CheckUtil.isEmpty(elementSpots)) {
            return;
        }
        ChargingAreaLayer next = new ChargingAreaLayer(MapProxy.config(), elementSpots, mLayer);
        initScale(next);
        next.initLayer(boundary);
        mLayer = next;
    }

    /**
     * Lazily creates the phone layer with no child and applies the current zoom.
     */
    private PhoneLayer getPhoneLayer() {
        if (mPhoneLayer == null) {
            mPhoneLayer = new PhoneLayer(MapProxy.config(), null);
            initScale(mPhoneLayer);
        }
        return mPhoneLayer;
    }

    /**
     * Lazily creates the navigation info layer, hidden and with no child.
     */
    private VehicleNaviInfoLayer getVehicleNaviInfoLayer() {
        if (mVehicleNaviInfoLayer == null) {
            mVehicleNaviInfoLayer = new VehicleNaviInfoLayer(MapProxy.config(), null);
            mVehicleNaviInfoLayer.setVisible(false); // be hidden by default
            initScale(mVehicleNaviInfoLayer);
        }
        return mVehicleNaviInfoLayer;
    }

    public CarLayer getCarLayer() {
        if (mCarLayer == null) {
            mCarLayer = new CarLayer(MapProxy.config(), null);
            initScale(mCarLayer);
        }
        return mCarLayer;
    }

    /**
     * Walks from the head and returns the first layer whose runtime class equals clazz exactly, so
     * subclasses do not match; the unchecked cast holds because the classes matched. Layers kept
     * only in fields, such as car, phone, markers and entrances, are never found here.
     */
    public <T extends Layer> T getLayer(Class<T> clazz) {
        Layer next = mLayer;
        if (next != null && next.getClass() == clazz) {
            return (T) next;
        }
        while (next != null) {
            next = next.getChild();
            if (next != null && next.getClass() == clazz) {
                return (T) next;
            }
        }
        return null;
    }

    /**
     * Unlinks by identity. If the head matches, the head moves to its child; otherwise the walk
     * finds the predecessor and points it past the layer. A null layer, an empty chain or a layer
     * not in the chain changes nothing, and the removed layer keeps its own child pointer.
     */
    private void removeLayer(Layer layer) {
        if (layer == null) {
            return;
        }
        if (mLayer == null) {
            return;
        }
        if (mLayer == layer) {
            mLayer = layer.getChild();
            return;
        }
        Layer next = mLayer;
        while (next != null) {
            Layer child = next.getChild();
            if (child == layer) {
                next.setChild(child.getChild());
                return;
            }
            next = child;
        }
    }

    /**
     * Each of these route helpers does nothing or returns null when no drive route layer is in the
     * chain.
     */
    public void cleanSelectedLastRouteNotDrivePath() {
        final DriveRouteLayer driveRouteLayer = getLayer(DriveRouteLayer.class);
        if (driveRouteLayer == null) {
            return;
        }
        driveRouteLayer.cleanSelectedLastRouteNotDrivePath();
    }

    public ElementRoute getSelectedLastRoute() {
        final DriveRouteLayer driveRouteLayer = getLayer(DriveRouteLayer.class);
        if (driveRouteLayer == null) {
            return null;
        }
        return driveRouteLayer.getSelectedLastRoute();
    }

    public ElementRoute lockCurrentRoute() {
        final DriveRouteLayer driveRouteLayer = getLayer(DriveRouteLayer.class);
        if (driveRouteLayer == null) {
            return null;
        }
        return driveRouteLayer.lockCurrentRoute();
    }

    /**
     * Marks the selected spot occupied only once a route has been locked.
     */
    public void setSelectedSpotOccupied() {
        if (getLockedRoute() == null) {
            return;
        }
        setSelectedSpotOccupiedDirectly();
    }

    /**
     * Acts only when a spot layer exists and is not already occupied; it also removes the marker
     * at the last target's point, if a last target exists.
     */
    public void setSelectedSpotOccupiedDirectly() {
        SpotLayer spotLayer = getLayer(SpotLayer.class);
        if (spotLayer != null && !spotLayer.isOccupied()) {
            spotLayer.setSelectedSpotOccupied();
            if (mLastTarget == null) {
                return; // ignore mLastTaget == null
            }
            Log.i(TAG, "remove target marker.");
            // remove targetPoint's Marker
            removeMarker(mLastTarget.getTargetPoint());
        }
    }

    public ElementRoute getLockedRoute() {
        final DriveRouteLayer driveRouteLayer = getLayer(DriveRouteLayer.class);
        if (driveRouteLayer == null) {
            return null;
        }
        return driveRouteLayer.getLockedRoute();
    }

    /**
     * A pos of 0 shows the drive route and hides the walking route, and 1 does the opposite; any
     * other value hides both layers that exist.
     */
    public void controlSwitchRoute(int pos) {
        Layer layer = getLayer(DriveRouteLayer.class);
        Layer layer2 = getLayer(HumanRouteLayer.class);
        if (layer != null) {
            layer.setVisible(pos == 0);
        }
        if (layer2 != null) {
            layer2.setVisible(pos == 1);
        }
    }

    /**
     * Sends null to the route listener to signal that no route is active.
     */
    public void notifyRouteCleared() {
        if (mOnRouteChangedListener != null) {
            mOnRouteChangedListener.onRouteChanged(null);
        }
    }

    /**
     * Paints the background, the chain, car, phone, navigation info, entrances and markers, in
     * that order; each group paints over the earlier ones. The background rect starts at the
     * canvas origin with the boundary's width and height, not at the boundary's left and top.
     */
    public void draw(@NonNull Canvas canvas, @NonNull RectF boundary) {
        // 地图背景填充绘制颜色
        canvas.drawRect(0, 0, boundary.width(), boundary.height(), mPaint);

        if (mLayer != null) {
            mLayer.onDraw(canvas, boundary);
        }

        if (mCarLayer != null) {
            mCarLayer.onDraw(canvas, boundary);
        }

        if (mPhoneLayer != null) {
            mPhoneLayer.onDraw(canvas, boundary);
        }

        if (mVehicleNaviInfoLayer != null) {
            mVehicleNaviInfoLayer.onDraw(canvas, boundary);
        }

        if (mEntranceLayers != null) {
            for (EntranceInfoLayer layer : mEntranceLayers) {
                layer.onDraw(canvas, boundary);
            }
        }

        if (mMarkerLayer != null) {
            mMarkerLayer.onDraw(canvas, boundary);
        }
    }

    /**
     * The marker layer gets the first chance at the touch; the chain is asked only when no marker
     * claimed it. Each call is logged.
     */
    @Override
    public boolean isInRegion(final int action, final float x, final float y, @NonNull RectF center) {
        Log.i(TAG, "isInRegion => type = ", action, ", (", x, ", ", y, ")");
        if (mIsDisable) {
            return false;
        }
        boolean result = false;
        if (mMarkerLayer != null) {
            result = mMarkerLayer.isInRegion(action, x, y, center);
        }

        if (!result && mLayer != null) {
            result = mLayer.isInRegion(action, x, y, center);
        }
        return result;
    }

    /**
     * Forwards the zoom to every group that exists at this moment; layers created later get the
     * current zoom through initScale.
     */
    @Override
    public void scale(float scale, float focusX, float focusY) {
        if (mLayer != null) {
            mLayer.scale(scale, focusX, focusY);
        }

        if (mCarLayer != null) {
            mCarLayer.scale(scale, focusX, focusY);
        }

        if (mVehicleNaviInfoLayer != null) {
            mVehicleNaviInfoLayer.scale(scale, focusX, focusY);
        }

        if (mPhoneLayer != null) {
            mPhoneLayer.scale(scale, focusX, focusY);
        }

        if (mEntranceLayers != null) {
            for (EntranceInfoLayer layer : mEntranceLayers) {
                layer.scale(scale, focusX, focusY);
            }
        }

        if (mMarkerLayer != null) {
            mMarkerLayer.scale(scale, focusX, focusY);
        }
    }

    /**
     * 自车点位接口调用，更新点位信息
     *
     * @param point 坐标点
     */
    public void carOnPointPostUpdate(@NonNull UAvpPoint point) {
        getCarLayer().setPoint(point);
        getVehicleNaviInfoLayer().setVehiclePosition(point);
    }

    /**
     * 迭代地图目标选中监听
     *
     * @param nearTarget 地图目标信息
     */
    public void selectNearRoadTarget(TargetData nearTarget) {
        // 目标选中新的道路区块
        MapRoadLayer roadLayer = getLayer(MapRoadLayer.class);
        if (roadLayer == null) {
            return;
        }
        roadLayer.selectNearRoadTarget(nearTarget);
    }

    /**
     * The call order fixes the chain. Each layer becomes the head, so with all data present the
     * final chain runs charging area, default marker, tagging, elevator, spot, road hump, road,
     * pillar and obstacle. For a floor with only spots and roads, it becomes charging area,
     * default marker, tagging, spot and road. The existing chain is kept underneath, and the spot
     * list feeds three layers.
     */
    public void initLayers(@NonNull RectF boundary, @NonNull ElementFloor elementFloor) {
        mBoundary = boundary;
        addOtherObstacleLayer(boundary, elementFloor.getElementOtherObstacles());
        addPillarLayer(boundary, elementFloor.getElementPillars());
        addMapRoadLayer(boundary, elementFloor.getElementMapRoads());
        addRoadHumpLayer(boundary, elementFloor.getElementRoadHumps());
        addSpotLayer(boundary, elementFloor.getElementSpots());
        addElevator(boundary, elementFloor);
        addTaggingLayer(boundary, elementFloor.getElementSpots(), elementFloor.getElementElevators());
        addDefaultTargetMarkerLayer();
        addChargingAreaLayer(boundary, elementFloor.getElementSpots());
    }

    /**
     * Blocks touch hit-testing only; scaling and drawing continue.
     */
    public void suspendSelectEvent(final boolean disable) {
        mIsDisable = disable;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    public void setOnSelectedRouteListener(OnRouteChangedListener onRouteChangedListener) {
        mOnRouteChangedListener = onRouteChangedListener;
    }

    /**
     * 设置目标点选中变化监听
     *
     * @param onTargetChangedListener 目标点选择变化监听
     */
    public void setOnTargetChangedListener(OnTargetChangedListener onTargetChangedListener) {
        mOnTargetChangedListener = onTargetChangedListener;
    }

    /**
     * Enriches the target in place and returns the same object. For a spot, it looks up the spot
     * by element id and attaches a road target built from it; if both layers exist but the spot is
     * unknown, the result is null. For an elevator, it copies the sid of the nearest road element.
     * A null input gives null.
     */
    private TargetData privateConvertData(TargetData data) {
        if (data == null) {
            return null;
        }
        if (data.isSpot()) {
            // 补充关联的道路
            final MapRoadLayer mapRoadLayer = getLayer(MapRoadLayer.class);
            final SpotLayer spotLayer = getLayer(SpotLayer.class);
            if (mapRoadLayer != null && spotLayer != null) {
                ElementSpot spot = spotLayer.getTargetSpot(data.getElementId());
                if (spot == null) {
                    return null;
                }
                data.setNearTarget(mapRoadLayer.createTarget(spot));
            }
        }
        if (data.isElevator()) {
            // 补充关联的sid
            ElementMapRoad mapRoad = getNearestMapRoadLayer(data.getTargetPoint());
            if (mapRoad != null) {
                data.setSid(mapRoad.getSid());
            }
        }
        return data;
    }

    public TargetData getLastTarget() {
        return mLastTarget;
    }

    /**
     * Stores null when conversion fails, which clears the last target.
     */
    public void setTargetData(TargetData targetData) {
        mLastTarget = privateConvertData(targetData);
    }

    @Nullable
    public ElevatorLayer getElementElevator() {
        return getLayer(ElevatorLayer.class);
    }

    public void setOnDataConvertListener(OnDataConvertListener onDataConvertListener) {
        mOnDataConvertListener = onDataConvertListener;
    }

    /**
     * 车位和道路目标监听代理
     */
    public class TargetSelectionHandler implements OnSelectedListener {
        private TargetSelectionHandler() {
        }

        @Override
        public void onSelected(final int selectedType, @NonNull final TargetData targetData,
                               final float x, final float y) {
            if (mOnTargetChangedListener != null) {
                mOnTargetChangedListener.onTargetChanged(1, mLastTarget);
            }

            // This can be null when the target is a spot the spot layer cannot find; the hook, the
            // listener and mLastTarget then all receive null.
            TargetData afterConvertedData = privateConvertData(targetData);
            // data to be transform by caller
            if (mOnDataConvertListener != null) {
                afterConvertedData = mOnDataConvertListener.convertData(afterConvertedData);
            }

            // dispatch event message.
            if (mOnSelectedListener != null) {
                mOnSelectedListener.onSelected(selectedType, afterConvertedData, x, y);
            }

            final SpotLayer spotLayer = getLayer(SpotLayer.class);
            if (spotLayer != null) {
                spotLayer.cancelSpotLighting();
            }
            // keep it
            mLastTarget = afterConvertedData;

            if (mOnTargetChangedListener != null) {
                mOnTargetChangedListener.onTargetChanged(0, afterConvertedData);
            }

            // For a non-spot target with a near target, this enables nearest-road selection and
            // highlights the spot nearest to that target's point; for a spot target, it disables
            // nearest-road selection.
            if (spotLayer != null) {
                if (!targetData.isSpot()) {
                    if (targetData.getNearTarget() != null) {
                        spotLayer.setOpenSelectNearestMapRoad(true);
                        spotLayer.lightingUpNearestSpot(targetData.getNearTarget().getTargetPoint());
                    }
                } else {
                    spotLayer.setOpenSelectNearestMapRoad(false);
                }
            }
            MapProxy.get().invalidate();
        }
    }

    /**
     * Reads mOnRouteChangedListener at event time, so a listener set after the route layer was
     * created still receives the events.
     */
    public class RouteChangeForwarder implements OnRouteChangedListener {
        private RouteChangeForwarder() {
        }

        @Override
        public void onRouteChanged(@Nullable final ElementRoute theRoute) {
            if (mOnRouteChangedListener != null) {
                mOnRouteChangedListener.onRouteChanged(theRoute);
            }
        }
    }

    /**
     * Tries an exact spot hit at the point first. Otherwise, it either selects the spot nearest
     * the closest road point or, when that option is off, selects the road itself. Without a spot
     * layer it returns false even if a road layer exists, and the first log line is written
     * whatever the result.
     */
    public boolean isSelectFromPoint(UAvpPoint point, boolean enabledSelectNearestSpot) {
        SpotLayer spotLayer = getLayer(SpotLayer.class);
        if (spotLayer == null) {
            return false;
        }
        boolean res = spotLayer.isSelectFromPoint(point, null);
        Log.i(TAG, "spotLayer select spot");
        if (res) {
            return true;
        }
        if (enabledSelectNearestSpot) {
            // When there is no road layer, getNearestMapRoad returns null, and that null is passed
            // on to the spot lookup.
            ElementSpot nearestSpot = getNearestSpot(getNearestMapRoad(point));
            res = spotLayer.isSelectFromPoint(point, nearestSpot);
        } else {
            MapRoadLayer mapRoadLayer = getLayer(MapRoadLayer.class);
            if (mapRoadLayer != null) {
                res = mapRoadLayer.isSelectFromPoint(point);
                Log.i(TAG, "mapRoadLayer select road");
            }
        }
        return res;
    }

    public void setOpenSelectSpotNearestMapRoad(boolean open) {
        SpotLayer spotLayer = getLayer(SpotLayer.class);
        if (spotLayer == null) {
            return;
        }
        spotLayer.setOpenSelectNearestMapRoad(open);
    }

    public ElementSpot getNearestSpot(UAvpPoint point) {
        SpotLayer spotLayer = getLayer(SpotLayer.class);
        if (spotLayer == null) {
            return null;
        }
        return spotLayer.getNearestSpot(point);
    }

    public ElementSpot getSpot(UAvpPoint point) {
        SpotLayer spotLayer = getLayer(SpotLayer.class);
        if (spotLayer == null) {
            return null;
        }
        return spotLayer.getSpot(point);
    }

    public ElementSpot getTargetSpot() {
        SpotLayer spotLayer = getLayer(SpotLayer.class);
        if (spotLayer == null) {
            return null;
        }
        return spotLayer.getTargetSpot();
    }

    public OnPointUpdateListener getOnPointUpdateListener() {
        return mOnPointUpdateListener;
    }

    /**
     * By the casts, getNearestMapRoadArr returns the nearest road element at index 0 and a point
     * on it at index 1; this method and the next each run their own lookup.
     */
    public UAvpPoint getNearestMapRoad(UAvpPoint point) {
        MapRoadLayer mapRoadLayer = getLayer(MapRoadLayer.class);
        return mapRoadLayer != null ? (UAvpPoint) mapRoadLayer.getNearestMapRoadArr(point)[1] : null;
    }

    public ElementMapRoad getNearestMapRoadLayer(UAvpPoint point) {
        MapRoadLayer mapRoadLayer = getLayer(MapRoadLayer.class);
        return mapRoadLayer != null ? (ElementMapRoad) mapRoadLayer.getNearestMapRoadArr(point)[0] : null;
    }

    public ElementSpot lightingTargetSpot(long elementSpotId) {
        SpotLayer spotLayer = getLayer(SpotLayer.class);
        if (spotLayer == null) {
            return null;
        }
        return spotLayer.lightingTargetSpot(elementSpotId);
    }

    /**
     * Clears both the highlight and the selection state of the spot layer.
     */
    public void cancelSpotLighting() {
        SpotLayer spotLayer = getLayer(SpotLayer.class);
        if (spotLayer == null) {
            return;
        }
        spotLayer.cancelSpotLighting();
        spotLayer.cancelSpotSelected();
    }

    /**
     * 目标点选中有效性判断
     *
     * @param type     element类型
     * @param targetId element标识
     * @param point    目标点信息
     * @param srcCode  数据源code
     * @return 选中判断结果
     */
    public boolean isSelectedTarget(final int type,
                                    final long targetId,
                                    final UAvpPoint point,
                                    final String srcCode) {
        Layer layer = null;
        if (type == 3) {
            layer = getLayer(SpotLayer.class);
        } else if (type == 5) {
            layer = getLayer(ElevatorLayer.class);
        } else if (type == 2) {
            layer = getLayer(MapRoadLayer.class);
        }
        if (layer == null) {
            return false;
        }
        final boolean result = layer.isSelectedTarget(targetId, point, srcCode);
        Log.i(TAG, "isSelectedTarget 【", result,
            "】=> elementType = ", type,
            ", elementId = ", targetId,
            ", desc = ", srcCode);
        if (!result) {
            point.printPosition("isSelectedTarget");
        }
        return result;
    }

    /**
     * Unlinks the walking route layer and removes the markers stored under the key "tip".
     */
    public void clearCurrentHumanRoute() {
        removeLayer(getLayer(HumanRouteLayer.class));
        if (mMarkerLayer == null) {
            return;
        }
        mMarkerLayer.remove("tip");
    }

    /**
     * Reuses an existing walking route layer by swapping in the new route; otherwise it creates
     * one as the new head, forwarding route changes. Visibility follows openRoute in both cases,
     * and a null route changes nothing.
     */
    public void addHumanRoute(@NonNull RectF boundary, ElementRoute humanRoute, boolean openRoute) {
        if (humanRoute == null) {
            return;
        }
        final HumanRouteLayer routeLayer = getLayer(HumanRouteLayer.class);
        HumanRouteLayer humanRouteLayer = routeLayer;
        if (humanRouteLayer == null) {
            // add it
            humanRouteLayer = new HumanRouteLayer(MapProxy.config(), humanRoute, mLayer);
            humanRouteLayer.initLayer(boundary);
            humanRouteLayer.setOnSelectedRouteListener(new RouteChangeForwarder());
            initScale(humanRouteLayer);
            mLayer = humanRouteLayer;
        } else {
            humanRouteLayer.setCurrentRoute(humanRoute);
        }
        humanRouteLayer.setVisible(openRoute);
    }

    /**
     * Only a calc type of -1 is replaced, and null routes are skipped. The new value is 1 when the
     * route has a target point that is not on a known spot, and 0 otherwise; for example, a target
     * point in an aisle gives 1, and a null target point gives 0. Without a spot layer, getSpot
     * returns null, so any non-null target point gives 1.
     */
    private void checkCalcTypeOfRoutes(@NonNull List<ElementRoute> routes) {
        for (ElementRoute item : routes) {
            if (item == null) {
                continue;
            }
            int calcType = item.getCalcType();
            if (calcType == -1) {
                UAvpPoint targetPoint = item.getTargetPoint();
                calcType = targetPoint != null && getSpot(targetPoint) == null
                    ? 1
                    : 0;
                item.setCalcType(calcType);
            }
        }
    }

    /**
     * Computes markIndex as min(50, max((int)(size*0.333), 1)). For example, 30 points give 9, 300
     * points give 99 capped to 50, and 2 points give 0 raised to 1. A null point at that index
     * leaves the layer untouched. The layer becomes visible only if dynamic data has already
     * arrived.
     */
    private void initVehicleNaviInfoLayer(@NonNull ElementRoute route) {
        int size = (int) route.getPointsSize();
        int markIndex = Math.min(DEFAULT_ROUTE_DISTANCE_MARKER_INDEX, Math.max((int) (size * 0.333f), 1));
        UAvpPoint pointInRoute = route.getNthPoint(markIndex);
        if (pointInRoute == null) {
            return;
        }
        VehicleNaviInfoLayer vehicleNaviInfoLayer = getVehicleNaviInfoLayer();
        vehicleNaviInfoLayer.setHasBindDriveRoute(true);
        vehicleNaviInfoLayer.setRoutePosition(pointInRoute);
        vehicleNaviInfoLayer.setVisible(vehicleNaviInfoLayer.hasReceiveData());
    }

    /**
     * Replaces the drive route and everything tied to it. An empty or null list does nothing. Calc
     * types are filled in first, then the old route, its markers and its point listener are
     * cleared, and the view switches to the drive route. The last route supplies the entrance
     * points and the navigation info anchor.
     */
    public void resetNewCarRoutes(@NonNull RectF boundary, List<ElementRoute> routes, Integer srcCode) {
        if (CheckUtil.isEmpty(routes)) {
            return;
        }
        checkCalcTypeOfRoutes(routes);
        // remove all source first.
        clearCurrentCarRoute();

        // 切换为默认行车路线
        controlSwitchRoute(0);

        final DefaultTargetMarkerLayer markerLayer = getLayer(DefaultTargetMarkerLayer.class);
        if (markerLayer != null) {
            // remove default target if exists.
            markerLayer.setPoint(null);
        }

        // Tagging and charging area layers are unlinked so they can be placed above the new route
        // below; each lookup returns null when that layer is absent.
        Layer tagLayer = (Layer) getLayer(TaggingLayer.class);
        removeLayer(tagLayer);
        Layer chargingAreaLayer = (Layer) getLayer(ChargingAreaLayer.class);
        removeLayer(chargingAreaLayer);

        final ElementRoute vehicleNaviRoute = routes.get(routes.size() - 1);
        // Old entrance layers are dropped with the old list, so only the points for srcCode in the
        // last route's cross-layer map are drawn.
        mEntranceLayers = new ArrayList<>();
        // 坐标系切换通行点信息
        List<Pair<UAvpPoint, Integer>> entranceGeoPointList =
            vehicleNaviRoute.getCrossLayerPointsMap().get(srcCode);
        // A null list means the route has no crossing points for this source, so no entrance
        // layers are made.
        if (entranceGeoPointList == null) {
            // 代表没有交界点
            entranceGeoPointList = new ArrayList<>();
        }
        for (Pair<UAvpPoint, Integer> point : entranceGeoPointList) {
            EntranceInfoLayer layer = EntranceInfoLayer
                .createEntryInfoLayerIfAvailable(MapProxy.config(), null,
                    point, srcCode, boundary);
            // The factory may return null for a point, and such a point gets no layer.
            if (layer == null) {
                continue;
            }
            initScale(layer);
            mEntranceLayers.add(layer);
        }
        initVehicleNaviInfoLayer(vehicleNaviRoute);

        // Built on the chain without the tagging and charging layers, and fed gray points by the
        // dispatcher after the car listener that clearCurrentCarRoute restored.
        final DriveRouteLayer result = new DriveRouteLayer(MapProxy.config(), routes, mLayer, srcCode);
        // rebind listeners
        result.setOnSelectedRouteListener(new RouteChangeForwarder());
        initScale(result);
        result.initLayer(boundary);
        mOnPointUpdateListener.addListener(result::appendGrayPoints);
        // 处理绘制顺序
        if (tagLayer != null && chargingAreaLayer != null) {
            tagLayer.setChild(result);
            chargingAreaLayer.setChild(tagLayer);
            mLayer = chargingAreaLayer;
        } else {
            mLayer = result;
        }
    }

    /**
     * Also resets the dispatcher to the car listener alone and removes the markers stored under
     * config resources 0 and 1.
     */
    public void clearCurrentCarRoute() {
        removeLayer(getLayer(DriveRouteLayer.class));
        initOnPointUpdateListener();
        if (mMarkerLayer == null) {
            return;
        }
        mMarkerLayer.remove(MapProxy.config().getResource(0));
        mMarkerLayer.remove(MapProxy.config().getResource(1));
    }

    /**
     * Uses the same type mapping as isSelectedTarget; an unknown type or a missing layer changes
     * nothing.
     */
    public void setClickable(final int elementType, final boolean flag) {
        Layer layer = null;
        if (elementType == 2) {
            layer = getLayer(MapRoadLayer.class);
        } else if (elementType == 5) {
            layer = getLayer(ElevatorLayer.class);
        } else if (elementType == 3) {
            layer = getLayer(SpotLayer.class);
        }
        if (layer == null) {
            return;
        }
        layer.setClickable(flag);
    }

    /**
     * A null point clears the default target marker, which is how resetNewCarRoutes hides it.
     */
    public void setDefaultTargetMarkerPosition(@Nullable final UAvpPoint point) {
        DefaultTargetMarkerLayer markerLayer = getLayer(DefaultTargetMarkerLayer.class);
        if (markerLayer == null) {
            return;
        }
        markerLayer.setPoint(point);
    }

    /**
     * This and the tag methods below do nothing when no tagging layer is in the chain.
     */
    public void setPointTag(final UAvpPoint point,
                            final Drawable drawable,
                            final String tagType,
                            @ColorInt final int color,
                            final int flag) {
        final TaggingLayer layer = getLayer(TaggingLayer.class);
        if (layer == null) {
            return;
        }
        layer.setPointTag(point, drawable, tagType, color, flag);
    }

    /**
     * Identifies the tag by the target's tag type, element id and point.
     */
    public void showPointTag(@NonNull final TargetData targetData) {
        final TaggingLayer layer = getLayer(TaggingLayer.class);
        if (layer == null) {
            return;
        }
        layer.showPointTag(targetData.toElementTagType(), targetData.getElementId(), targetData.getTargetPoint());
    }

    public void hidePointTag(@NonNull final TargetData targetData, final boolean flag) {
        final TaggingLayer layer = getLayer(TaggingLayer.class);
        if (layer == null) {
            return;
        }
        layer.hidePointTag(targetData.toElementTagType(),
            targetData.getElementId(),
            targetData.getTargetPoint(),
            flag);
    }

    public void hideAllPointTag() {
        final TaggingLayer layer = getLayer(TaggingLayer.class);
        if (layer == null) {
            return;
        }
        layer.hideAllPointTag();
    }

    public void clearAllPointTag() {
        final TaggingLayer taggingLayer = getLayer(TaggingLayer.class);
        if (taggingLayer == null) {
            return;
        }
        taggingLayer.clearAllPointTag();
    }

    /**
     * 初始化定位点位置信息
     *
     * @param position 定位点信息
     * @param degrees  朝向信息
     * @return true - 位置更新成功; false - 位置更新失败
     */
    public boolean needUpdatePhoneLayer(final UAvpPoint position, final float degrees) {
        if (position == null) {
            return false;
        }
        getPhoneLayer().setPoint(position);
        getPhoneLayer().setPhoneBearing(degrees);
        return true;
    }

    /**
     * Searches only the chain, so car, phone, marker and entrance layers are reported as absent.
     */
    public boolean findLayer(Class<? extends Layer> clazz) {
        return getLayer(clazz) != null;
    }

    /**
     * Returns 0 before any car layer exists.
     */
    public double getMyCarDegrees() {
        return mCarLayer != null ? mCarLayer.getLastDegrees() : 0;
    }

    public UAvpPoint getMyCarPoint() {
        return mCarLayer != null ? mCarLayer.getLastPoint() : null;
    }

    public UAvpPoint getMyPhonePoint() {
        return mPhoneLayer != null ? mPhoneLayer.getLastPoint() : null;
    }

    /**
     * Does nothing for a null point or when no drive route layer exists.
     */
    public void setAppendGrayPoints(final UAvpPoint point) {
        if (point == null) {
            return;
        }
        final DriveRouteLayer routeLayer = getLayer(DriveRouteLayer.class);
        if (routeLayer == null) {
            return;
        }
        routeLayer.appendGrayPoints(point);
    }

    /**
     * The same guards as setAppendGrayPoints; isLeave and drivingData are passed through
     * unchanged.
     */
    public void setAppendGrayPointsFromCarPosition(final UAvpPoint point, final boolean isLeave,
                                                   final DrivingData drivingData) {
        if (point == null) {
            return;
        }
        DriveRouteLayer routeLayer = getLayer(DriveRouteLayer.class);
        if (routeLayer == null) {
            return;
        }
        routeLayer.appendGrayPointsFromCarPosition(point, isLeave, drivingData);
    }

    /**
     * Drops only the reference; the next carOnPointPostUpdate recreates the car layer through
     * getCarLayer.
     */
    public void removeCarLayer() {
        if (mCarLayer != null) {
            mCarLayer = null;
        }
    }

    /**
     * Both values are rounded to whole numbers under an English locale; for example, a speed of
     * 12.6 and a distance of 48.4 give "13km/h" and "48m". Either null skips the update, and the
     * layer's visibility is not changed here.
     */
    public void showVehicleNaviInfo(Double speed, Double distance) {
        if (speed == null || distance == null) {
            return;
        }
        String speedFormat = String.format(Locale.ENGLISH,
            "%skm/h",
            Math.round(speed));
        String entranceDistance = String.format(Locale.ENGLISH,
            "%sm",
            Math.round(distance));
        VehicleNaviInfoLayer vehicleNaviInfoLayer = getVehicleNaviInfoLayer();
        vehicleNaviInfoLayer.onUpdateDynamicInfo(speedFormat, entranceDistance);
    }

    /**
     * Clears the navigation info view and hides the entrance layers, then drops their list so draw
     * and scale no longer reach them.
     */
    public void clearDynamicInfoLayers() {
        if (mVehicleNaviInfoLayer != null) {
            mVehicleNaviInfoLayer.clearView();
        }
        if (mEntranceLayers != null) {
            for (EntranceInfoLayer layer : mEntranceLayers) {
                layer.setVisible(false);
                removeLayer(layer);
            }
            mEntranceLayers = null;
        }
    }

    /**
     * Creates the navigation info layer if needed before switching it to driving mode.
     */
    public void setVehicleNaviInfoToStartRouteMode() {
        getVehicleNaviInfoLayer().setDrivingMode(true);
    }

    public void setElementTag(final int elementType,
                              final long elementId,
                              final Drawable iconResource,
                              @ColorInt final int textColors,
                              final String tagType,
                              final int tagId) {
        final TaggingLayer layer = getLayer(TaggingLayer.class);
        if (layer == null) {
            return;
        }
        layer.setElementTag(elementType, elementId, iconResource, textColors, tagType, tagId);
    }

    /**
     * Null points or a missing marker layer change nothing.
     */
    public void removeMarker(UAvpPoint point) {
        if (point == null) {
            return;
        }

        if (mMarkerLayer == null) {
            return;
        }

        mMarkerLayer.remove(point);
    }

    /**
     * Removes the markers stored under this provider code; null or no marker layer does nothing.
     */
    public void removeMarker(String mapProviderCode) {
        if (mapProviderCode == null) {
            return;
        }

        if (mMarkerLayer == null) {
            return;
        }

        mMarkerLayer.remove(mapProviderCode);
    }

    /**
     * Adds or replaces the marker without position adjustment.
     */
    public void upsertMarker(UAvpPoint point, int markerResourceId) {
        upsertMarker(point, markerResourceId, false);
    }

    /**
     * Any marker already at the point is removed first, then a new MarkerData is built from the
     * config marker for the resource id, with needAdjust deciding whether its position is updated.
     */
    public void upsertMarker(UAvpPoint point, int markerResourceId, boolean needAdjust) {
        if (point == null) {
            return;
        }

        if (mMarkerLayer != null && mMarkerLayer.find(point) != null) {
            mMarkerLayer.remove(point);
        }

        MarkerData markerData = new MarkerData(MapProxy.config().getMarker(markerResourceId));
        markerData.setUpdatePosition(needAdjust);

        upsertMarker(point, markerData);
    }

    /**
     * Creates the marker layer on first use, using the boundary from initLayers and the current
     * zoom.
     */
    public void upsertMarker(UAvpPoint point, MarkerData marker) {
        if (point == null) {
            return;
        }

        if (mMarkerLayer == null) {
            mMarkerLayer = new MarkerLayer(null);
            mMarkerLayer.initLayer(mBoundary);
            initScale(mMarkerLayer);
        }
        mMarkerLayer.upsert(point, marker);
    }

    /**
     * Returns null, not an empty list, for a null code or when no marker has ever been added.
     */
    public List<Map.Entry<UAvpPoint, MarkerData>> getMarkers(String mapProviderCode) {
        if (mapProviderCode == null) {
            return null;
        }

        if (mMarkerLayer == null) {
            return null;
        }

        return mMarkerLayer.find(mapProviderCode);
    }

    public MarkerData getMarker(UAvpPoint point) {
        if (point == null) {
            return null;
        }

        if (mMarkerLayer == null) {
            return null;
        }

        return mMarkerLayer.find(point);
    }

    /**
     * Does nothing until a marker has been added.
     */
    public void controlMarkerVisibility(String mapProviderCode, boolean visible) {
        if (mMarkerLayer == null) {
            return;
        }

        mMarkerLayer.visibility(mapProviderCode, visible);
    }

    /**
     * Forwards each point to its listeners in the order they were added. The list is created on
     * the first addListener, duplicates are kept, and null listeners are ignored. Only LayerProxy
     * can construct it.
     */
    public static class PointUpdateDispatcher implements OnPointUpdateListener {
        private List<OnPointUpdateListener> mListeners;

        private PointUpdateDispatcher() {
        }

        public void addListener(OnPointUpdateListener listener) {
            if (listener == null) {
                return;
            }
            if (mListeners == null) {
                mListeners = new ArrayList<>();
            }
            mListeners.add(listener);
        }

        public void clearListeners() {
            if (mListeners == null) {
                return;
            }
            mListeners.clear();
        }

        @Override
        public void onPointPostUpdate(@NonNull UAvpPoint point) {
            if (CheckUtil.isEmpty(mListeners)) {
                return;
            }
            for (OnPointUpdateListener listener : mListeners) {
                listener.onPointPostUpdate(point);
            }
        }
    }

    /**
     * 选中车位或道路目标功能代理
     */
    public class NearestSpotFinder implements OnNearestSpotSelectedListener {
        private NearestSpotFinder() {
        }

        @Override
        public ElementSpot findNeatTargetSpot(long sid) {
            final SpotLayer spotLayer = getLayer(SpotLayer.class);
            return spotLayer == null ? null // layer空判断
                : spotLayer.getTargetSpot(sid);
        }

        @Nullable
        @Override
        public ElementSpot findNearestSpot(@NonNull UAvpPoint point) {
            final SpotLayer spotLayer = getLayer(SpotLayer.class);
            return spotLayer == null ? null // layer空判断
                : spotLayer.getNearestSpot(point);
        }
    }
}
