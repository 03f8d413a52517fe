/*
 * Keeps one process-wide map controller between a UAvpMapView and three helpers: the map-data
 * proxy, the LayerProxy and the driving-data proxy. It forwards view callbacks (measure, draw,
 * scale, gestures) and app requests into those helpers. init() must run first: it builds the
 * map-data proxy and a fresh driving proxy. onCreate() then builds the LayerProxy, wires its
 * target, selection and route callbacks back into this class, registers point-update listeners on
 * the driving proxy and flips the created flag through the lifecycle dispatcher. Most public
 * methods return early, or return null, false or an empty list, while the layer or data proxy is
 * absent. The last target, the occupied-spot flag and the suspend flag live here and are reapplied
 * whenever onCreate runs again after resetTask.
 */
package com.huawei.ads.uavp.embed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.DrivingDataProxy;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MapVisualData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.HumanRoadData;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.KdTree;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.KdTreeNode;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.PathSearchUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.IMapFrame;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.MapLifecycleObserver;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.DriveRouteLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.ElevatorLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnCarInSpotListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnDataConvertListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnLockRouteListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMapViewCreateViewListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMeasuerResultListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointLocationChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointUpdateListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnRouteChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnScaleListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnTargetChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.TagUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.widget.MsgBubbleDrawable;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements the IMapFrame callbacks that the map view delegates to (onCreate, onDraw, onMeasure,
 * scale, onClearTask, onDestroy); the remaining public methods are the app-facing API, usually
 * reached through get().
 */
public class MapProxy implements IMapFrame {
    private static final String TAG = "MapProxy";

    /**
     * Created lazily by get() and cleared by destroy(); after destroy() the next get() builds a
     * new instance with a new MapConfig, empty listener lists and no view.
     */
    private static volatile MapProxy sInstance;

    private UAvpMapView mMapView;

    /**
     * config() returns the config of whichever instance is current, so after destroy() and get()
     * the config has no context until setMapView runs again.
     */
    private final MapConfig mConfig = new MapConfig(); // 一经创建，不销毁

    /**
     * Every lifecycle event is routed through this dispatcher, because it also sets and clears
     * mIsCreateMapViewFlag; bypassing it would leave isCreated() stale.
     */
    private final MapLifecycleObserver mMapLifecycleObserver = new LifecycleDispatcher();

    /**
     * Copy-on-write so observers can be added or removed while a dispatch loop is iterating;
     * duplicates are not filtered, so an observer added twice is called twice.
     */
    private final List<MapLifecycleObserver> mLifecycleObservers = new CopyOnWriteArrayList<>();

    private final List<OnSelectedListener> mOnSelectedListeners = new CopyOnWriteArrayList<>();

    /**
     * Filled by addOnRouteChangedListener and read by onRouteChanged, which the LayerProxy calls
     * back into after onCreate.
     */
    private final List<OnRouteChangedListener> mOnRouteChangedListeners = new CopyOnWriteArrayList<>();

    /**
     * Assigned only in onCreate(); until then it is null, and the public methods that need it
     * return early.
     */
    private LayerProxy mLayerProxy;

    /**
     * Replaced on every init(); getComputeBoundary() falls back to an empty RectF while it is
     * null.
     */
    private MapDataProxy mMapDataProxy;

    /**
     * Assigned only in resetTask(), which init() and onClearTask() call; onCreate re-registers its
     * point-update listeners on whichever instance is current at that moment.
     */
    private DrivingDataProxy mDrivingDataProxy;

    /**
     * getMatrix() hands out this live object rather than a copy.
     */
    private final Matrix mMatrix = new Matrix();

    /**
     * isInRegion(type, x, y, false) maps through it; it stays null until the first onDraw that
     * finds both a layer proxy and a data proxy.
     */
    private Matrix mCanvasMatrix; // 需要保持画布矩阵，主要是方便获取用户点击区域,只在onDraw时更新和使用

    public OnScaleListener mOnScaleListener;

    /**
     * Set by onSelectedElement and updateTargetData, cleared by the cancel and deselect paths, and
     * survives resetTask so onCreate can light the spot again.
     */
    private TargetData mLastTarget;

    /**
     * Written by driving() before any check, so a null call clears it; onCreate replays it and
     * getOrgSpot tests spots against it.
     */
    private UAvpPoint mLastCarPoint;

    private OnTargetChangedListener mOnTargetChangedListener;

    /**
     * Registered with visual model 2 and used only by overview().
     */
    private OnPointLocationChangedListener mOverviewListener;

    /**
     * Registered with visual model 3; it follows the car in notifyDrivingOnChanged and gets
     * closeTouchTime() when an end-tracked animation finishes.
     */
    private OnPointLocationChangedListener mDrivingListener;

    /**
     * Default slot: setMapVisualModelListener stores here for any model other than 1, 2, 3 or 5;
     * target centering uses it.
     */
    private OnPointLocationChangedListener mPointLocationChangedListener;

    /**
     * 自车居中
     */
    private OnPointLocationChangedListener mSelfCarCenteredListener;

    /**
     * 手机定位点居中
     */
    private OnPointLocationChangedListener mRelativeLocationChangedListener;

    /**
     * Called from setMapView and also immediately on registration if a view is already attached.
     */
    private OnMapViewCreateViewListener mOnMapViewCreateViewListener;

    /**
     * Kept so onCreate can add it again to the driving proxy that resetTask may have replaced.
     */
    private OnPointUpdateListener mOnPointUpdateListener;

    /**
     * Called only after lockCurrentDriveRoute has locked a route successfully.
     */
    private OnLockRouteListener mOnLockRouteListener;

    /**
     * While null, notifyOnDataConverted returns its input unchanged.
     */
    private OnDataConvertListener mDataConvertListener;

    /**
     * Stored so that a view attached later through setMapView still receives it.
     */
    private View.OnTouchListener mOnTouchListener;

    /**
     * onDraw assigns the reference from getComputeBoundary(), so this initial empty RectF is only
     * seen before the first draw.
     */
    private RectF mRectBoundary = new RectF(); // 缓存的边界值，在MapProxy.onDraw()中更新

    /**
     * Set true only by LifecycleDispatcher.onCreate; set false by resetTask and
     * LifecycleDispatcher.onDestroy.
     */
    private boolean mIsCreateMapViewFlag; // UAvpMapView.onCreate() 已创建
    /**
     * Last value passed to scale(); isInRegion multiplies map offsets by it when converting to
     * screen space.
     */
    private float mScaleValue = 1f;
    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized MapProxy get() {
        if (sInstance == null) {
            sInstance = new MapProxy();
        }
        return sInstance;
    }

    @NonNull
    public static MapConfig config() {
        return get().mConfig;
    }

    /**
     * Drops only the static reference; code still holding the old instance keeps working on it,
     * and the next get() builds a new one.
     */
    public synchronized static void destroy() {
        sInstance = null;
    }

    /**
     * Null until setMapView has been called on the current instance.
     */
    @Nullable
    public static UAvpMapView mapView() {
        MapProxy proxy = MapProxy.get();
        return proxy.mMapView;
    }

    /**
     * These static helpers forward to private methods of the given instance, so outside code can
     * trigger them without those methods being public; a null proxy throws NullPointerException.
     */
    public static TargetData convertTargetData(MapProxy proxy, TargetData data) {
        return proxy.notifyOnDataConverted(data);
    }

    public static void dispatchDrivingChanged(MapProxy proxy, UAvpPoint data) {
        proxy.notifyDrivingOnChanged(data);
    }

    public static void dispatchRouteChanged(MapProxy proxy, ElementRoute data) {
        proxy.onRouteChanged(data);
    }

    public static void dispatchSelectedElement(MapProxy proxy, int eleType, TargetData data, float tapX, float tapY) {
        proxy.onSelectedElement(eleType, data, tapX, tapY);
    }

    public static void dispatchTargetChanged(MapProxy proxy, int mode, TargetData data) {
        proxy.notifyOnTargetChanged(mode, data);
    }

    /**
     * Sets the scale straight to 1, the same value the initializer of mVisualData applies.
     */
    public static void resetVisualScale(MapVisualData data) {
        data.mScaleValue = 1F;
    }

    public static void runDrivingStateChange(MapProxy proxy, int state) {
        proxy.applyDrivingState(state);
    }

    public static void runSelectTarget(MapProxy proxy, TargetData data) {
        proxy.centerOnTarget(data);
    }

    /**
     * Asks the layer whether selecting (type, eleId) changes the selection. On a change it centres
     * on the new target on the main thread and returns true; otherwise it reports the current
     * target with mode 1, clears the selection and returns false.
     */
    public boolean selectTarget(int type, long eleId, UAvpPoint center) {
        Log.i(TAG, type == 2 ? "UAction --- MapSelectRoadPoint==>" : "UAction --- MapSelectPark==>");
        if (mLayerProxy == null) {
            return false;
        }
        // An empty description is passed because this overload carries no TargetData to take one
        // from.
        boolean isChanged = mLayerProxy.isSelectedTarget(type, eleId, center, "");
        TargetData mTarget = mLayerProxy.getLastTarget();
        // The layer may hold no target even after a selection attempt; then nothing is notified or
        // cleared.
        if (mTarget == null) {
            return false;
        }
        if (!isChanged) {
            notifyOnTargetChanged(1, mTarget);
        }
        else {
            // Centering drives view animation, so it is posted to the main thread; the captured
            // target is final and not affected by later selections.
            ThreadUtil.runOnMain(() -> centerOnTarget(mTarget));
            return true;
        }
        // Reached only when the selection did not change: the layer and the mirrored mLastTarget
        // are cleared together so they stay in step.
        mLayerProxy.setTargetData(null);
        mLastTarget = null;

        return false;

    }

    /**
     * False only before init(); the method name goes into the error log so the early caller can be
     * found.
     */
    private boolean hasDataProxy(String methodName) {
        boolean hasProxy = mMapDataProxy != null;
        if (!hasProxy) {
            Log.e(TAG, "Data must be initialized before using the AvpMapView！methodName = ", methodName);
            return false;
        }
        return true;
    }

    /**
     * Applies new visual data when there is both data and a view; otherwise it falls back to
     * invalidate(), which itself does nothing without a view.
     */
    private void invalidateByVisual(@Nullable MapVisualData data) {
        if (data != null && mMapView != null) {
            mMapView.onVisualChanged(data);
        } else {
            invalidate();
        }
    }

    /**
     * mDrivingDataProxy is null only before the first resetTask, that is, before init() or
     * onClearTask().
     */
    private boolean isHaveDrivingDataProxy(String methodName) {
        boolean hasProxy = mDrivingDataProxy != null;
        if (!hasProxy) {
            Log.e(TAG, "isHaveDrivingDataProxy 【", methodName, " 】=> mDrivingDataProxy = NULL");
            return false;
        }
        return true;
    }

    /**
     * Animated and with isRecord true, so no start touch time is recorded and no end callback is
     * attached; a null data throws NullPointerException.
     */
    private void centerOnTarget(TargetData data) {
        setPointCentered(mPointLocationChangedListener, data.getTargetPoint(), true, true, false, false);
    }

    /**
     * Only state 2 has an effect; any other value returns without change.
     */
    private void applyDrivingState(int state) {
        if (mLayerProxy == null) {
            return;
        }

        // 车位已被占用
        if (state == 2) {
            mLayerProxy.setSelectedSpotOccupied();
            cleanSelectedLastRouteNotDrivePath();
            // While set, setDrivingState ignores every state; only cancelSelectTarget clears it,
            // and onCreate uses it to mark the spot occupied again.
            mIsHandledOccupied = true;
            Log.i(TAG, "setDrivingState mIsHandledOccupied = true");
        }
    }

    /**
     * Returns whatever the listener returns, which can be null; updateTargetData handles that by
     * falling back to the layer's target.
     */
    private TargetData notifyOnDataConverted(TargetData data) {
        if (mDataConvertListener == null) {
            return data;
        }
        return mDataConvertListener.convertData(data);
    }

    /**
     * Mode 0 puts the default target marker at the target point unless data is null or a spot, and
     * any other mode clears the marker. For example, mode 0 with a non-spot target places the
     * marker at its point, while mode 0 with a spot clears it. The external listener is told
     * afterwards.
     */
    private void notifyOnTargetChanged(int mode, TargetData data) {
        if (mLayerProxy != null) {
            if (mode == 0) {
                mLayerProxy.setDefaultTargetMarkerPosition(data == null ? null : data.isSpot() ? null : data.getTargetPoint());
            } else {
                mLayerProxy.setDefaultTargetMarkerPosition(null);
            }
        }
        if (mOnTargetChangedListener == null) {
            return;
        }
        mOnTargetChangedListener.onTargetChanged(mode, data);
    }

    private void onRouteChanged(@Nullable ElementRoute data) {
        if (mOnRouteChangedListeners.isEmpty()) {
            return;
        }
        for (OnRouteChangedListener l : mOnRouteChangedListeners) {
            l.onRouteChanged(data);
        }
    }

    /**
     * mLastTarget is updated only when at least one listener is registered, because the early
     * return skips the assignment.
     */
    private void onSelectedElement(int eleType, TargetData mTarget, float tapX, float tapY) {
        if (mOnSelectedListeners.isEmpty()) {
            return;
        }
        for (OnSelectedListener l : mOnSelectedListeners) {
            l.onSelected(eleType, mTarget, tapX, tapY);
        }
        // Assigned after the loop, so listeners still see the previous value through
        // getLastTargetData() while they run.
        this.mLastTarget = mTarget;
    }

    /**
     * mMapView must be non-null; both callers check it first. The end listener reads
     * mDrivingListener when the animation ends, not when it starts.
     */
    private void setMapVisualInAnimation(MapVisualData data, boolean isAnimationEnd) {
        mMapView.setMapVisualInAnimation(data, isAnimationEnd ? new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mDrivingListener != null) {
                    mDrivingListener.closeTouchTime();
                }
            }
        } : null);
    }

    /**
     * The listener turns the view, current boundary and point into visual data; null data means
     * nothing moves. isRecord false records a start touch time. isAnimation chooses between an
     * animated and an instant change.
     */
    private void setPointCentered(OnPointLocationChangedListener l, UAvpPoint point, boolean isAnimation, boolean isRecord, boolean isAnimationEnd, boolean isFourView) {
        if (l == null) {
            Log.e(TAG, "setPointCentered => listener = NULL");
            return;
        }
        // Copying the field makes the null check and the later calls use the same view.
        UAvpMapView mapView = mMapView;
        if (mapView == null) {
            Log.e(TAG, "setPointCentered => mapView = NULL");
            return;
        }
        // The point may be null, for example when there is no car or no target yet; the listener
        // decides what that means.
        MapVisualData data = l.onLocationChanged(mapView, getComputeBoundary(), point, isFourView);
        if (data == null) {
            return;
        }
        if (!isRecord) {
            l.recordStartTouchTime();
        }
        if (isAnimation) {
            setMapVisualInAnimation(data, isAnimationEnd);
        } else {
            mapView.setMapVisualData(data);
        }
    }

    /**
     * The observer is kept even before creation; if the map is already created and a view is
     * attached, it gets onCreate() at once so it does not miss that event.
     */
    public void addMapLifecycleObserver(MapLifecycleObserver observer) {
        if (observer == null) {
            return;
        }
        mLifecycleObservers.add(observer);
        if (!isCreated()) {
             Log.e(TAG, "addMapLifecycleObserver => isCreated = FALSE ");
        } else if (mMapView == null){
            Log.e(TAG, "addMapLifecycleObserver => mapView = NULL ");
        } else {
            Log.i(TAG, "addMapLifecycleObserver => isCreated = observer = ", observer);
            observer.onCreate();
        }
    }

    /**
     * A no-op before the driving proxy exists; the listener is attached to the current driving
     * proxy, which resetTask may later replace.
     */
    public void addOnCarInSpotListener(OnCarInSpotListener listener) {
        if (!isHaveDrivingDataProxy("addOnCarInSpotListener")) {
            return;
        }
        mDrivingDataProxy.addOnCarInSpotListener(listener);
    }

    public void addOnRouteChangedListener(OnRouteChangedListener listener) {
        if (listener == null) {
            return;
        }
        mOnRouteChangedListeners.add(listener);
    }

    public void addOnSelectedListener(OnSelectedListener listener) {
        if (listener == null) {
            return;
        }
        mOnSelectedListeners.add(listener);
    }


    /**
     * The old target is reported with mode 1 before the layer is cleared, so the listener learns
     * what was deselected. Resetting the occupied flag lets setDrivingState work again.
     */
    public void cancelSelectTarget() {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.cancelSpotLighting();
        notifyOnTargetChanged(1, getLastTargetData());
        mLayerProxy.setTargetData(null);
        mLastTarget = null;
        mIsHandledOccupied = false;
        Log.i(TAG, "cancelSelectTarget mIsHandledOccupied = false");
    }

    public void cancelSpotLighting() {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.cancelSpotLighting();
    }

    /**
     * isCreated() becomes true only after onCreate has built mLayerProxy, so it also covers the
     * null check.
     */
    public void cleanRoutes() {
        if (!isCreated()) {
            return;
        }
        mLayerProxy.clearCurrentCarRoute();
        mLayerProxy.clearCurrentHumanRoute();
        mLayerProxy.clearDynamicInfoLayers();
        mLayerProxy.notifyRouteCleared();
        // Undoes the selection suspension that lockCurrentDriveRoute turns on.
        suspendSelectEvent(false);
    }

    /**
     * The layer side and the driving side are cleared independently, so either one still runs when
     * the other helper is missing.
     */
    public void cleanSelectedLastRouteNotDrivePath() {
        if (mLayerProxy != null) {
            mLayerProxy.cleanSelectedLastRouteNotDrivePath();
        }
        if (!isHaveDrivingDataProxy("cleanSelectedLastRouteNotDrivePath")) {
            return;
        }
        mDrivingDataProxy.cleanSelectedLastRouteNotDrivePath();
    }

    public void clearAllPointTag() {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.clearAllPointTag();
    }

    /**
     * Routes from the last target's point to the car point, using the target's type; it returns
     * null before init() or when no target is selected, and the car point itself may be null.
     */
    public HumanRoadData computeHumanRoute() {
        if (!hasDataProxy("computeHumanRoute")) {
            return null;
        }
        TargetData target = getLastTargetData();
        if (target == null) {
            return null;
        }
        return mMapDataProxy.computeHumanRoute(target.getTargetPoint(), getMyCarPoint(), target.getType());
    }

    public void controlSwitchRoute(int routeDisplayStyle) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.controlSwitchRoute(routeDisplayStyle);
    }

    /**
     * 将目标点对齐到最近的道路上，生成道路类型的目标数据。
     */
    @NonNull
    public TargetData convertToMapRoadType(@NonNull TargetData data) {
        int type = data.getType();
        // 透传的就直接返回
        boolean isConvertible = type != 2 && mMapDataProxy != null;
        if (!isConvertible) {
            return data;
        }
        // A new KD tree is built from the current floor on every call, so the cost grows with the
        // size of the floor.
        KdTree roadKd = PathSearchUtil.buildRoadTree(mMapDataProxy.getData());
        if (roadKd == null) {
            return data;
        }
        // Only the single nearest node is requested.
        List<KdTreeNode> nearestPointList = roadKd.findNearestList(data.getTargetPoint(), 1);
        if (CheckUtil.isEmpty(nearestPointList)) {
            return data;
        }
        KdTreeNode kdTreeNode = nearestPointList.get(0);
        // The node payload is read as an array whose elements 0 and 1 are UAvpPoints; any other
        // payload returns the input unchanged.
        if (!(kdTreeNode.getData() instanceof Object[])) {
            return data;
        }
        List<UAvpPoint> points = new ArrayList<>();
        Object[] oData = (Object[]) kdTreeNode.getData();
        points.add((UAvpPoint) oData[0]);
        points.add((UAvpPoint) oData[1]);
        // The id is the current epoch time in seconds cast to int, for example 12345678 ms gives
        // 12345. The target point is the first endpoint and both endpoints form the point list.
        return new TargetData(2
                , (int) (System.currentTimeMillis() / 1000L)
                , data.getName()
                , data.convertToRoadDesc()
                , (UAvpPoint) oData[0]
                , points
                , 4);
    }

    /**
     * One MapGestureListener is shared, and setMapView rebinds it, so the latest view passed here
     * receives the gestures.
     */
    @NonNull
    public GestureDetector createGestureDetector(@NonNull UAvpMapView view) {
        mOnGestureListener.setMapView(view);
        return new GestureDetector(view.getContext(), mOnGestureListener);
    }

    /**
     * Each spot becomes a speech-bubble bitmap marker tagged "tip" at its centre point;
     * setHumanRoadTipsSpotsVisibility toggles that same tag. An upsert at the same centre replaces
     * the earlier marker.
     */
    public void createHumanRoadTipsSpots(Context context, List<ElementSpot> spots) {
        if (CheckUtil.isEmpty(spots) || mLayerProxy == null) {
            return;
        }

        if (!hasDataProxy("createHumanRoadTipsSpots")) {
            return;
        }

        MsgBubbleDrawable msgBubbleDrawable;
        for (ElementSpot spot : spots) {
            msgBubbleDrawable = new MsgBubbleDrawable(spot.getStopperTxt());
            MarkerData markerData = new MarkerData(ImageUtil.drawableToBitmap(context, msgBubbleDrawable));
            markerData.setMark("tip");
            mLayerProxy.upsertMarker(spot.getCenterPoint(), markerData);
        }
    }

    /**
     * Redraws only when the layer reports that the phone marker actually changed.
     */
    public void drawPhoneLayer(UAvpPoint data, float degrees) {
        if (mLayerProxy == null) {
            return;
        }

        if (mLayerProxy.needUpdatePhoneLayer(data, degrees)) {
            invalidate();
        }
    }

    /**
     * Stores the point first, even when it is null, so onCreate can replay it later. It then
     * reports car-in-spot if someone listens. If the driving proxy accepts the point it returns
     * without redrawing here; otherwise it updates the view through the driving listener.
     */
    public void driving(UAvpPoint data, long carReserve) {
        mLastCarPoint = data;
        if (data == null) {
            return;
        }
        if (!isCreated()) {
            return;
        }

        if (isHaveDrivingDataProxy("driving")) {
            if (mDrivingDataProxy.isListeningOnCarInSpot()) {
                mDrivingDataProxy.notifyCarIsInSpot(getSpot(data));
            }
            if (mDrivingDataProxy.canDriving(data, carReserve)) {
                return;
            }
        }

        // The layer's own car point is preferred over the raw input when the layer has one.
        UAvpPoint point = mLayerProxy == null ? null : mLayerProxy.getMyCarPoint();
        notifyDrivingOnChanged(point != null ? point : data);
    }

    public void exitDrivingRoute() {
        if (isHaveDrivingDataProxy("exitDrivingRoute")) {
            mDrivingDataProxy.exitDrivingRoute();
            mDrivingDataProxy.cleanSelectedLastRouteNotDrivePath();
        }

        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.cleanSelectedLastRouteNotDrivePath();
    }

    /**
     * Returns a new empty RectF on each call before init(), so callers may change it without
     * affecting later calls.
     */
    public RectF getComputeBoundary() {
        if (mMapDataProxy == null) {
            return new RectF();
        }
        return mMapDataProxy.getComputeBoundary();
    }

    @NonNull
    public MapConfig getConfig() {
        return mConfig;
    }

    @Nullable
    public FeatureOperationState getCtrlState() {
        if (!isHaveDrivingDataProxy("getCtrlState")) {
            return null;
        }
        return mDrivingDataProxy.getCtrlState();
    }

    /**
     * Returns the route's list as given, or an empty list when there is no layer or no selected
     * route.
     */
    @NonNull
    public List<UAvpPoint> getDriveRouteDrivenPoints() {
        if (mLayerProxy == null) {
            return Collections.emptyList();
        }

        ElementRoute route = mLayerProxy.getSelectedLastRoute();
        if (route == null) {
            return Collections.emptyList();
        }
        return route.getDrivenPointList();
    }

    @NonNull
    public List<UAvpPoint> getDriveRouteNotDrivenPoints() {
        if (mLayerProxy == null) {
            return Collections.emptyList();
        }

        ElementRoute route = mLayerProxy.getSelectedLastRoute();
        if (route == null) {
            return Collections.emptyList();
        }
        return route.getNotDrivenPointList();
    }

    /**
     * Null, not an empty array, when there is no layer or selected route.
     */
    public int[] getDrivenPosition() {
        if (mLayerProxy == null) {
            return null;
        }

        ElementRoute route = mLayerProxy.getSelectedLastRoute();
        if (route == null) {
            return null;
        }
        return route.getDrivenPosition();
    }

    public DrivingData getDrivingData() {
        if (!isHaveDrivingDataProxy("getDrivingData")) {
            return null;
        }
        return mDrivingDataProxy.getDrivingData();
    }

    @Nullable
    public ElevatorLayer getElementElevator() {
        return mLayerProxy == null ? null : mLayerProxy.getElementElevator();
    }

    public ElementFloor getElementFloor() {
        return mMapDataProxy == null ? null : mMapDataProxy.getData();
    }

    /**
     * Same result as getElementFloor().
     */
    public ElementFloor getFloorData() {
        if (mMapDataProxy != null) {
            return mMapDataProxy.getData();
        }
        return null;
    }

    /**
     * Reads the route through DriveRouteLayer itself, then returns the target that route stores.
     */
    public TargetData getLastRouteTarget() {
        if (mLayerProxy == null) {
            return null;
        }

        DriveRouteLayer layer = mLayerProxy.getLayer(DriveRouteLayer.class);
        if (layer == null) {
            return null;
        }

        ElementRoute route = layer.getSelectedLastRoute();
        if (route == null) {
            return null;
        }

        return route.getTarget();
    }

    /**
     * The value kept in this class, which can differ from the LayerProxy's own last target, for
     * example after selectTarget succeeds.
     */
    public TargetData getLastTargetData() {
        return mLastTarget;
    }

    public MarkerData getMarker(UAvpPoint p) {
        if (mLayerProxy == null) {
            return null;
        }
        return mLayerProxy.getMarker(p);
    }

    public List<Map.Entry<UAvpPoint, MarkerData>> getMarkers(String tag) {
        if (mLayerProxy == null) {
            return null;
        }

        return mLayerProxy.getMarkers(tag);
    }

    @NonNull
    public Matrix getMatrix() {
        return mMatrix;
    }

    public UAvpPoint getMyCarPoint() {
        if (mLayerProxy == null) {
            return null;
        }

        return mLayerProxy.getMyCarPoint();
    }

    public UAvpPoint getMyPhonePoint() {
        if (mLayerProxy == null) {
            return null;
        }
        return mLayerProxy.getMyPhonePoint();
    }

    public UAvpPoint getNearMapRoad(UAvpPoint originPoint) {
        return mLayerProxy == null ? null : mLayerProxy.getNearestMapRoad(originPoint);
    }

    public ElementSpot getNearestSpot(UAvpPoint point) {
        return mLayerProxy == null ? null : mLayerProxy.getNearestSpot(point);
    }

    /**
     * Returns the first spot for which PointUtil.isCoordinatePoint accepts the last car point from
     * driving(); it returns null when no car point was recorded or no spot matches.
     */
    public ElementSpot getOrgSpot(List<ElementSpot> spots) {
        if (mLastCarPoint == null) {
            return null;
        }

        for (ElementSpot spot: spots) {
            if (PointUtil.isCoordinatePoint(mLastCarPoint, spot.getPoints())) {
                return spot;
            }
        }

        return null;
    }

    /**
     * Needs map data, layer, view, driving proxy and a locked route; any one missing gives null.
     * It builds a new preview view on each call.
     */
    public UAvpPreviewRouteView getPreviewRouteView() {
        if (mMapDataProxy == null) {
            return null;
        }

        if (mLayerProxy == null) {
            return null;
        }

        if (mMapView == null) {
            return null;
        }

        if (!isHaveDrivingDataProxy("getPreviewRouteView")) {
            return null;
        }

        ElementRoute lockRoute = mDrivingDataProxy.getLockRoute();
        Log.i(TAG, "getPreviewRouteView => lockRoute = ", lockRoute);
        if (lockRoute == null) {
            return null;
        }

        UAvpPoint carNewestPoint = mDrivingDataProxy.getCarNewestPoint();
        Log.i(TAG, "getPreviewRouteView => carNewestPoint = ", carNewestPoint);
        // Falls back to the layer's car point when the driving proxy has none yet.
        if (carNewestPoint == null) {
            carNewestPoint = mLayerProxy.getMyCarPoint();
        }
        Log.i(TAG, "getPreviewRouteView => myCarPoint = ", carNewestPoint);
        double carDegrees = mLayerProxy.getMyCarDegrees();
        double myCarDegrees = carDegrees;
        // The car point's heading wins over the layer's heading: with a layer heading of 90 and a
        // point heading of 45, 45 is used.
        if (carNewestPoint != null) {
            myCarDegrees = (float) carNewestPoint.getDegrees();
        }
        Log.i(TAG, "getPreviewRouteView => carDegrees = ", (float) myCarDegrees, ", myCarDegrees = ", carDegrees);
        // Uses the context that setMapView stored in mConfig.
        UAvpPreviewRouteView view = new UAvpPreviewRouteView(mConfig.getContext());
        List<UAvpPoint> notDrives = lockRoute.getDrivenPointList();
        float availableMyCarDegrees = (float) myCarDegrees;
        view.setData(mConfig, notDrives, carNewestPoint, availableMyCarDegrees, mMapView.getScaleValue());

        return view;
    }

    public RectF getRectBoundary() {
        return mRectBoundary;
    }

    public ElementRoute getSelectedLastRoute() {
        return mLayerProxy == null ? null : mLayerProxy.getSelectedLastRoute();
    }

    public ElementSpot getSpot(UAvpPoint point) {
        Log.i(TAG, "LayerProxy == null => : ", mLayerProxy == null);
        return mLayerProxy == null ? null : mLayerProxy.getSpot(point);
    }

    /**
     * A last target of type 2 or 3 is returned as is. Otherwise the spot under the car is used,
     * then the spot nearest the car, converted to TargetData, or null when neither exists.
     */
    @Nullable
    public TargetData getTargetFromCarPosition() {

        if (mLayerProxy == null) {
            return null;
        }

        TargetData targetData;
        //该地点下的车位信息
        ElementSpot spot;
        TargetData tdata = getLastTargetData();
        if (tdata != null && (tdata.getType() == 2 || tdata.getType() == 3)) {
            targetData = tdata;
        } else {
            UAvpPoint carPoint = mLayerProxy.getMyCarPoint();

            spot = mLayerProxy.getSpot(carPoint); //获取自车坐标位置对应车位数据

            if (spot == null) {
                spot = mLayerProxy.getNearestSpot(carPoint); //获取离自车最近的车位数据
            }

            targetData = spot == null ? null : spot.toTargetData();
        }

        return targetData;
    }

    /**
     * Always the same instance, created when this object was created.
     */
    @NonNull
    public MapVisualData getVisualData() {
        return mVisualData;
    }

    public void hidePointTag(TargetData location, boolean isHidden) {
        if (mLayerProxy == null) {
            return;
        }
        if (location != null) {
            mLayerProxy.hidePointTag(location, isHidden);
        }
    }

    /**
     * resetTask runs first, which clears the created flag and replaces the driving proxy, so
     * onCreate must run again afterwards. The old LayerProxy stays until that happens.
     */
    public synchronized void init(@NonNull ElementFloor data) {
        Log.i(TAG, " init() >>>>> ");
        resetTask();
        mMapDataProxy = new MapDataProxy(data);
    }

    public void invalidate() {
        if (mMapView != null) {
            mMapView.invalidate();
        }
    }

    public boolean isCleanedSelectedLastRouteNotDrivePath() {
        if (!isHaveDrivingDataProxy("isCleanedSelectedLastRouteNotDrivePath")) {
            return false;
        }
        return mDrivingDataProxy.isCleanedSelectedLastRouteNotDrivePath();
    }

    /**
     * True from LifecycleDispatcher.onCreate until resetTask or onDestroy.
     */
    public boolean isCreated() {
        return mIsCreateMapViewFlag;
    }

    public boolean isHaveDriveRoute() {
        return mLayerProxy != null && mLayerProxy.getSelectedLastRoute() != null;
    }

    /**
     * When the input is not already a screen point, map coordinates are converted using the canvas
     * translation and scale. For example, a translation of (100, 50), a boundary left of 20, a
     * scale of 2 and x = 30 give 100 + (30 - 20) * 2 = 120.
     */
    public boolean isInRegion(int type, float x, float y, boolean isPoint) {
        if (!isPoint) {
            // An empty rect at the origin, mapped through the canvas matrix, gives the translation
            // in its left and top.
            RectF rf = new RectF();
            rf.setEmpty();
            if (mCanvasMatrix != null) {
                mCanvasMatrix.mapRect(rf);
            }
            x = rf.left + (x - getComputeBoundary().left) * mScaleValue;
            y = rf.top + (y - getComputeBoundary().top) * mScaleValue;
        }
        return isInRegion(type, x, y);
    }

    public boolean isInSpotForMyCar() {
        return mLayerProxy != null && mLayerProxy.getSpot(mLayerProxy.getMyCarPoint()) != null;
    }

    /**
     * Uses the point stored by driving(), not the layer's car point; a floor without a spot list
     * gives false.
     */
    public boolean isOrgInSpotForMyCar(ElementFloor data) {
        List<ElementSpot> spotCpyList = data.getElementSpots();
        if (spotCpyList == null) {
            return false;
        }
        return getOrgSpot(spotCpyList) != null;
    }

    public boolean isSelectFromPoint(UAvpPoint point, boolean isCheckNearByRoad) {
        if (mLayerProxy == null) {
            return false;
        }
        return mLayerProxy.isSelectFromPoint(point, isCheckNearByRoad);
    }

    public boolean isStartedDriveRoute() {
        if (!isHaveDrivingDataProxy("isStartedDriveRoute")) {
            return false;
        }
        return mDrivingDataProxy.isStartedDriveRoute();
    }

    /**
     * Same as lockCurrentDriveRoute(false), the non-top route type.
     */
    public boolean lockCurrentDriveRoute() {
        return lockCurrentDriveRoute(false);
    }

    public void notifyCarIsInSpot(ElementSpot spot) {
        if (!isHaveDrivingDataProxy("notifyCarIsInSpot")) {
            return;
        }

        Log.i(TAG, "notifyCarIsInSpot => mDrivingDataProxy = ", mDrivingDataProxy);
        mDrivingDataProxy.notifyCarIsInSpot(spot);
    }

    /**
     * After this the created flag is false and a fresh driving proxy exists, so observers are told
     * only once the state is reset.
     */
    @Override
    public void onClearTask() {
        resetTask();
        mMapLifecycleObserver.onClearTask();
    }

    /**
     * Runs once per init or reset: a second call while created returns, and a call before init()
     * returns. The layer proxy must exist before its callbacks are wired and before the dispatcher
     * flips the created flag.
     */
    @Override
    public synchronized void onCreate() {
        if (isCreated()) {
            Log.i(TAG, "onCreate => onCreated !");
            return;
        }

        if (!hasDataProxy("onCreate")){
            return;
        }

        Log.i(TAG, "onCreate ===========================>");

        mMapDataProxy.onCreate();
        mLayerProxy = new LayerProxy();
        mLayerProxy.initLayers(mMapDataProxy.getComputeBoundary(), mMapDataProxy.getData());
        // Layer events are routed into the private dispatchers, so target, conversion, selection
        // and route listeners registered here all see them.
        mLayerProxy.setOnTargetChangedListener(this::notifyOnTargetChanged);
        mLayerProxy.setOnDataConvertListener(this::notifyOnDataConverted);
        mLayerProxy.setOnSelectedListener(this::onSelectedElement);
        mLayerProxy.setOnSelectedRouteListener(this::onRouteChanged);
        // Reapplies a suspension requested earlier, for example by lockCurrentDriveRoute before a
        // reset.
        mLayerProxy.suspendSelectEvent(isSuspendSelectEvent);
        if (isHaveDrivingDataProxy("onCreate")) {
            // Registered again on the current driving proxy because resetTask may have replaced
            // the one that held earlier registrations.
            mDrivingDataProxy.addPointOnUpdateListener(mLayerProxy.getOnPointUpdateListener());
            mDrivingDataProxy.addPointOnUpdateListener(this::notifyDrivingOnChanged);
            mDrivingDataProxy.addPointOnUpdateListener(mOnPointUpdateListener);
        }

        mMapDataProxy.requestLayout(mMapView);

        // This sets the created flag; it has to come before driving(), which returns early while
        // isCreated() is false.
        mMapLifecycleObserver.onCreate();
        if(MapInfoConfig.getInstance().isCarAtCurrentShowFloor()){
            Log.i(TAG, " onCreate Car in Current Floor");
            // Replays the last known car point; a null point makes driving() return at once.
            driving(mLastCarPoint,0L);
        }
        // The spot is lit, and in the occupied case marked occupied again, only when the target's
        // floor is the floor now shown.
        if(mIsHandledOccupied){
            Log.i(TAG, " need occupied, set selected spot occupied again.");
            if(mLastTarget!=null){
                long seatId = mLastTarget.getElementId();
                //only current floor light the spot.
                if(mLastTarget.getFloor()==MapInfoConfig.getInstance().getCurrentShowFloor()) {
                    Log.i(TAG, "  set selected spot occupied again in floor : "+mLastTarget.getFloor());
                    mLayerProxy.lightingTargetSpot(seatId);
                    mLayerProxy.setSelectedSpotOccupiedDirectly();
                }
            }
        }else {
            if(mLastTarget!=null){
                long seatId = mLastTarget.getElementId();
                //only current floor light the spot.
                if(mLastTarget.getFloor()==MapInfoConfig.getInstance().getCurrentShowFloor()) {
                    Log.i(TAG, " light spot again in floor : "+mLastTarget.getFloor());
                    mLayerProxy.lightingTargetSpot(seatId);
                }
            }
        }
    }

    /**
     * The static reference is dropped first; the dispatcher then clears the flag on this instance
     * and notifies its observers.
     */
    @Override
    public void onDestroy() {
        destroy();
        mMapLifecycleObserver.onDestroy();
    }

    /**
     * Draws only once both the layer and the data proxy exist.
     */
    @Override
    public void onDraw(@NonNull UAvpMapView view, @NonNull Canvas canvas) {
        if (mLayerProxy == null) {
            return;
        }

        if (!hasDataProxy("onDraw")) {
            return;
        }

        RectF mBoundary = getComputeBoundary();
        mRectBoundary = mBoundary;
        mLayerProxy.draw(canvas, mBoundary);

        // Canvas.getMatrix returns a copy, so the stored matrix keeps the state after the layers
        // have drawn.
        mCanvasMatrix = canvas.getMatrix(); // 需要保持画布矩阵，方便用户点击区域检测
    }

    /**
     * Before init() has run, the boundary is measured as empty. EXACTLY specs are
     * honoured. Any other mode uses the boundary size plus padding, for example a 800-wide
     * boundary with 16 padding on each side gives 832.
     */
    @Override
    public void onMeasure(@NonNull UAvpMapView view, int widthMeasureSpec, int heightMeasureSpec, OnMeasuerResultListener listener) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // 每次onMeasure后确保数据是最新的，系统一般在onDraw前执行，所以数据可以得到更新
        if (mMapDataProxy != null) {
            mMapDataProxy.computeBoundary();
        }
        RectF computeBoundary = getComputeBoundary();
        Log.i(TAG, "onMeasure computeBoundary = ", computeBoundary );
        // The boundary size is cast to int, so a width of 800.7 contributes 800.
        int totalWidth = view.getPaddingStart() + view.getPaddingEnd() + (int) computeBoundary.width();
        int totalHeight = view.getPaddingTop() + view.getPaddingBottom() + (int) computeBoundary.height();
        Log.i(TAG, "onMeasure widthMode = ", widthMode);
        Log.i(TAG, "onMeasure heightMode = ", heightMode);
        Log.i(TAG, "onMeasure widthSize = ", widthSize);
        Log.i(TAG, "onMeasure heightSize = ", heightSize);
        Log.i(TAG, "onMeasure totalWidth = ", totalWidth);
        Log.i(TAG, "onMeasure totalHeight = ", totalHeight);
        // Only EXACTLY uses the spec size; AT_MOST and UNSPECIFIED both take the content size, and
        // the AT_MOST limit is not applied.
        int finalWidth = widthMode == View.MeasureSpec.EXACTLY ? widthSize : totalWidth;
        int finalHeight = heightMode == View.MeasureSpec.EXACTLY ? heightSize : totalHeight;
        Log.i(TAG, "onMeasure finalWidth = ", finalWidth);
        Log.i(TAG, "onMeasure finalHeight = ", finalHeight);
        // Without a listener the computed size is dropped.
        if (listener != null) {
            listener.onResult(finalWidth, finalHeight);
        }
    }

    /**
     * Always animated from the car point. isFull false records a start touch time, and isFull true
     * instead attaches the end callback that calls closeTouchTime on the driving listener.
     */
    public void overview(boolean isFull) {
        OnPointLocationChangedListener l = mOverviewListener;
        if (l == null) {
            Log.e(TAG, "overview => overviewListener = NULL");
            return;
        }
        UAvpMapView mapView = mMapView;
        if (mapView == null) {
            Log.e(TAG, "overview => mapView = NULL");
            return;
        }
        MapVisualData data = l.onLocationChanged(mapView, getComputeBoundary(), getMyCarPoint(), false);
        if (data == null) {
            return;
        }
        if (!isFull) {
            l.recordStartTouchTime();
        }
        setMapVisualInAnimation(data, isFull);
    }

    /**
     * isAnimatorEnd is passed as both isRecord and isAnimationEnd, so false records a start touch
     * time with no end callback; the phone point is used with isFourView true.
     */
    public void relativeCentered(boolean isAnimatorEnd) {
        OnPointLocationChangedListener listener = mRelativeLocationChangedListener;
        UAvpPoint point = getMyPhonePoint();
        setPointCentered(listener, point, true, isAnimatorEnd, isAnimatorEnd, true);
    }

    public void removeCarInSpotListener(OnCarInSpotListener listener) {
        if (!isHaveDrivingDataProxy("removeCarInSpotListener")) {
            return;
        }
        mDrivingDataProxy.removeOnCarInSpotListener(listener);
    }

    /**
     * Removes one occurrence; an observer added twice stays registered once.
     */
    public void removeMapLifecycleObserver(MapLifecycleObserver observer) {
        if (observer == null) {
            return;
        }
        mLifecycleObservers.remove(observer);
    }

    public void removeMarker(UAvpPoint point) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.removeMarker(point);
    }

    public void removeMarker(String tag) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.removeMarker(tag);
    }

    /**
     * Selects the route's touch target again, writes the resulting layer target back into the
     * route, then rebuilds the routes from the layer's own route list.
     */
    public void resetLastRoute(Integer targetSubTaskId) {
        if (mLayerProxy == null) {
            return;
        }

        DriveRouteLayer layer = mLayerProxy.getLayer(DriveRouteLayer.class);
        if (layer == null) {
            return;
        }

        ElementRoute route = layer.getSelectedLastRoute();
        if (route == null) {
            return;
        }

        TargetData target = route.getTarget();
        // selectTarget(TargetData) also sends driving state 3 and returns at once for a null
        // target.
        selectTarget(target == null ? null : target.getTouchTarget());
        TargetData lastTarget = mLayerProxy.getLastTarget();
        if (lastTarget != null) {
            route.setTarget(lastTarget);
        }
        resetNewCarRoutes(layer.getData(), targetSubTaskId);
    }

    public void resetNewCarRoutes(List<ElementRoute> routes, Integer targetSubTaskId) {
        resetNewCarRoutes(routes, targetSubTaskId, false);
    }

    /**
     * Only the created flag and the driving proxy are reset; mLastTarget, mIsHandledOccupied and
     * the suspend flag survive.
     */
    public void resetTask() {
        mIsCreateMapViewFlag = false;
        mDrivingDataProxy = new DrivingDataProxy();
        Log.i(TAG, "resetTask => mDrivingDataProxy = ", mDrivingDataProxy);
    }

    /**
     * The scale is stored only when a layer exists, so scaling before onCreate leaves mScaleValue
     * unchanged.
     */
    @Override
    public void scale(float scaleValue, float focusX, float focusY) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.scale(scaleValue, focusX, focusY);
        mScaleValue = scaleValue;
    }

    /**
     * Unlike its neighbours it uses mLayerProxy without a null check, so it must only be called
     * after onCreate.
     */
    public void selectNearRoadTarget(TargetData target) {
        mLayerProxy.selectNearRoadTarget(target);
    }

    @Nullable
    public TargetData selectTarget(TargetData target) {
        return selectTarget(target,false);
    }

    public void selfCarCentered(boolean isAnimatorEnd) {
        OnPointLocationChangedListener listener = mSelfCarCenteredListener;
        UAvpPoint point = getMyCarPoint();
        setPointCentered(listener, point, true, isAnimatorEnd, isAnimatorEnd, false);
    }

    /**
     * Never attaches the end callback; isAnimatorEnd only controls whether a start touch time is
     * recorded.
     */
    public void selfTargetCentered(boolean isAnimatorEnd) {
        OnPointLocationChangedListener listener = mPointLocationChangedListener;
        TargetData target = getLastTargetData();
        UAvpPoint point = target == null ? null : target.getTargetPoint();
        setPointCentered(listener, point, true, isAnimatorEnd, false, false);
    }

    public void setAppendGrayPointsFromCarPosition(UAvpPoint point) {
        if (mLayerProxy != null) {
            mLayerProxy.setAppendGrayPoints(point);
            invalidate();
        }
    }

    public void setClickable(int type, boolean clickable) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.setClickable(type, clickable);
    }

    /**
     * With command code 3 and a state other than 0, 1 or -1, the selected spot is marked occupied
     * before the proxy update. Then state 10 clears the undriven path and returns. State 5 grays
     * the route up to the locked route's last point and exits the drive route. States 30 and 16
     * exit only when a drive route has started.
     */
    public void setCtrlState(@NonNull FeatureOperationState state) {
        if (!isHaveDrivingDataProxy("setCtrlState")) {
            return;
        }

        int avpState = state.getAvpState();
        if(state.getAvpCommandCode() == 3){
            //需要占位
            if(mLayerProxy!=null){
                if(avpState!=0 && avpState!=1 && avpState!=-1) {
                    //过程，算路，入位，出位占位
                    mLayerProxy.setSelectedSpotOccupied();
                    mIsHandledOccupied = true; ////已处理占位
                }
            }
        }
        // 正常更新
        mDrivingDataProxy.setCtrlState(state);
        int mState = state.getAvpState();

        if(mState == 10)
        {
            //清除未行驶路径
            cleanSelectedLastRouteNotDrivePath();
            // Returning here skips the exit-route checks below for state 10.
            return;
        }
        if(mState == 5)
        {
            ElementRoute er = mDrivingDataProxy.getLockRoute();
            if(mLayerProxy!=null) {
                Log.i(TAG, "setCtrlState:AVP_STATE_CRUISE_FINISH setAllRouteGray");
                mLayerProxy.setAppendGrayPoints(er==null?null:er.getLastPoint());
                invalidate();
            }
        }
        // For example, state 16 with no drive route started changes nothing after the update,
        // while state 5 always exits.
        if( (mState == 30 && mDrivingDataProxy.isStartedDriveRoute())
                || (mState == 16 && mDrivingDataProxy.isStartedDriveRoute())
                || mState == 5) { // 巡航任务终止
            exitDrivingRoute();
        }
    }

    /**
     * 外部自己设置数据
     */
    public void setDefaultTargetMarkerPosition(@Nullable UAvpPoint point) {
        if (mLayerProxy != null) {
            mLayerProxy.setDefaultTargetMarkerPosition(point);
        }
    }

    /**
     * The timestamp and position always reach the driving proxy. The type is compared with the
     * loaded map's floor id: if it differs, the car layer is removed and the proxy is asked to
     * clear its listeners; otherwise the heading and y go to the vehicle navigation info.
     */
    public void setDrivingData(Long timestamp, int type, Double x, Double y, Double degree, String targetSubTaskId) {
        if (!isHaveDrivingDataProxy("setDrivingData")) {
            return;
        }

        mDrivingDataProxy.setDrivingData(timestamp, x, y, degree, targetSubTaskId);

        // 比较老数据跟现在数据是否通一层，不同层数的情况下，要清除老图层及老数据
        if (hasDataProxy("setDrivingData") && type != mMapDataProxy.getFloorId() ) {
            // 清除车辆图层
            if (mLayerProxy != null) {
                mLayerProxy.removeCarLayer();
            }

            // 清空所有监听
            mDrivingDataProxy.cleanAllListeners();
        } else {
            if (mLayerProxy != null) {
                mLayerProxy.showVehicleNaviInfo(degree,y);
            }
        }

    }

    /**
     * -1 is ignored, and every state is ignored once occupancy has been handled. The state is
     * applied through a callback the driving proxy receives with it.
     */
    public void setDrivingState(int state) {
        if (state == -1 || mIsHandledOccupied) {
            return;
        }
        if (!isHaveDrivingDataProxy("setDrivingState")) {
            return;
        }
        mDrivingDataProxy.setDrivingState(state, () -> applyDrivingState(state));
    }

    public void setElementTag(int type, long eleId, Drawable drawable, @ColorInt int bgColor, String tag, int size) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.setElementTag(type, eleId, drawable, bgColor, tag, size);
    }

    public void setHumanRoadTipsSpotsVisibility(boolean isVisible) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.controlMarkerVisibility("tip", isVisible);
    }

    /**
     * The old human route is cleared and the display is switched to style 1 before the new route
     * is added with the current boundary.
     */
    public void setHumanRoute(ElementRoute route, boolean needRerender) {
        if (mLayerProxy == null) {
            return;
        }

        mLayerProxy.clearCurrentHumanRoute();
        controlSwitchRoute(1);
        mLayerProxy.addHumanRoute(getComputeBoundary(), route, needRerender);
    }

    /**
     * The stored touch listener is applied first, then the context is copied into the config so
     * that views built later, such as the route preview, can use it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setMapView(UAvpMapView mapView) {
        if (mapView == null) {
            return;
        }
        mapView.setOnTouchListener(mOnTouchListener);
        mMapView = mapView;
        mConfig.setContext(mapView.getContext());

        if (mOnMapViewCreateViewListener != null) {
            mOnMapViewCreateViewListener.onCreateView(mapView);
        }
    }

    /**
     * Visual models 1, 2, 3 and 5 have their own slots; any other value, such as 0 or 4, sets the
     * default listener used for target centering.
     */
    public void setMapVisualModelListener(int visualModel, OnPointLocationChangedListener listener) {
        if (visualModel == 1) {
            mSelfCarCenteredListener = listener;
        } else if (visualModel == 2) {
            mOverviewListener = listener;
        } else if (visualModel == 3) {
            mDrivingListener = listener;
        } else if (visualModel == 5) {
            mRelativeLocationChangedListener = listener;
        } else {
            mPointLocationChangedListener = listener;
        }
    }

    public void setOnDataConvertListener(OnDataConvertListener listener) {
        mDataConvertListener = listener;
    }

    public void setOnLockRouteListener(OnLockRouteListener listener) {
        mOnLockRouteListener = listener;
    }

    /**
     * Called at once when a view is already attached, so registering after setMapView still
     * delivers onCreateView.
     */
    public void setOnMapViewCreateViewListener(OnMapViewCreateViewListener listener) {
        mOnMapViewCreateViewListener = listener;
        if (listener != null) {
            UAvpMapView mapView = mMapView;
            if (mapView != null) {
                listener.onCreateView(mapView);
            }
        }
    }

    /**
     * Added to the current driving proxy now and stored so onCreate can add it again.
     */
    public void setOnPointUpdateListener(OnPointUpdateListener listener) {
        mOnPointUpdateListener = listener;

        if (!isHaveDrivingDataProxy("setOnPointUpdateListener")) {
            return;
        }
        mDrivingDataProxy.addPointOnUpdateListener(listener);
    }

    public void setOnScaleListener(OnScaleListener l) {
        mOnScaleListener = l;
    }


    public void setOnTargetChangedListener(OnTargetChangedListener listener) {
        mOnTargetChangedListener = listener;
    }

    /**
     * Stored even without a view so that setMapView can apply it later.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setOnTouchListener(View.OnTouchListener l) {
        mOnTouchListener = l;
        if (mMapView == null) {
            return;
        }
        mMapView.setOnTouchListener(l);
    }

    public void setOpenSelectSpotNearestMapRoad(boolean isNeat) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.setOpenSelectSpotNearestMapRoad(isNeat);
    }

    public void setPointTag(UAvpPoint location, Drawable drawable, String text, @ColorInt int bgColor,
                            int drawableTargetWidth) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.setPointTag(location, drawable, text, bgColor, drawableTargetWidth);
    }

    public void setReconnectTask() {
        if (!isHaveDrivingDataProxy("setReconnectTask")) {
            return;
        }
        mDrivingDataProxy.setReconnectTask();
    }

    public void setSelectedSpotOccupied() {
        if (mLayerProxy != null) {
            mLayerProxy.setSelectedSpotOccupiedDirectly();
        }
    }

    public void showPointTag(TargetData location) {
        if (mLayerProxy == null) {
            return;
        }
        if (location != null) {
            mLayerProxy.showPointTag(location);
        }
    }

    /**
     * Set by suspendSelectEvent and lockCurrentDriveRoute; onCreate passes it to a new LayerProxy.
     */
    private boolean isSuspendSelectEvent = false;

    /**
     * Without a layer the request is dropped and the flag keeps its old value.
     */
    public void suspendSelectEvent(boolean isSuspend) {
        if (mLayerProxy != null) {
            mLayerProxy.suspendSelectEvent(isSuspend);
            isSuspendSelectEvent = isSuspend;
        }
    }

    /**
     * Like resetNewCarRoutes, but it never exits the current drive route.
     */
    public void switchCarRoutesToNewFloor(List<ElementRoute> routes, Integer targetSubTaskId) {
        Log.i(TAG, "continueCarRoutes => routes = ", routes);
        if (mLayerProxy == null) {
            Log.e(TAG, "continueCarRoutes => mLayerProxy = NULL");
            return;
        }

        if (!hasDataProxy("continueCarRoutes")) {
            Log.e(TAG, "continueCarRoutes => hasDataProxy = FALSE");
            return;
        }
        mLayerProxy.resetNewCarRoutes(getComputeBoundary(), routes, targetSubTaskId);
    }

    /**
     * The old target is reported with mode 1 first, then the new one is stored. The new target,
     * after conversion, is reported with mode 0; if the converter returns null the raw layer
     * target is used.
     */
    public void updateTargetData(TargetData data) {
        if (mLayerProxy == null) {
            return;
        }

        notifyOnTargetChanged(1, mLayerProxy.getLastTarget());
        mLayerProxy.setTargetData(data);
        mLastTarget = data;

        TargetData aim = notifyOnDataConverted(mLayerProxy.getLastTarget());
        notifyOnTargetChanged(0, aim == null ? mLayerProxy.getLastTarget() : aim);
    }

    /**
     * Does nothing when the route matches the locked one. Otherwise it rebuilds the routes and
     * locks the new one.
     */
    public void upsertDrivingRoute(ElementRoute data ,
                                   Integer targetSubTaskId,
                                   boolean isTopRouteType) {
        if (mLayerProxy == null) {
            Log.e(TAG, "upsertDrivingRoute => mLayerProxy = NULL");
            return;
        }

        ElementRoute lockedRoute = mLayerProxy.getLockedRoute();
        if (lockedRoute != null && lockedRoute.isSameRoute(data)) {
            Log.i(TAG, "upsertDrivingRoute => isSameRoute = true");
            return; // 是同一个路线时，不做其它操作！
        }

        // isTopRouteType also serves as the browsing-mode flag, so for top routes the current
        // drive route is not exited before the rebuild.
        resetNewCarRoutes(Collections.singletonList(data), targetSubTaskId, isTopRouteType);
        if (!lockCurrentDriveRoute(isTopRouteType)) {
            Log.i(TAG, "upsertDrivingRoute => isLockedSuccess = false");
        }
    }

    public void upsertMarker(UAvpPoint point, MarkerData data) {
        if (mLayerProxy == null) {
            return;
        }
        mLayerProxy.upsertMarker(point, data);
    }

    /**
     * 锁定当前行车路线
     *
     * @return 锁定是否成功
     */
    public boolean lockCurrentDriveRoute(boolean isTopRouteType) {
        Log.i(TAG, "lockCurrentDriveRoute ========================================>");
        // isCreated() true implies that onCreate has built mLayerProxy.
        if (!isCreated()) {
            Log.e(TAG, "lockCurrentDriveRoute mIsCreateMapViewFlag = FALSE");
            return false;
        }

        ElementRoute lockRoute = mLayerProxy.lockCurrentRoute();

        if (lockRoute == null) {
            Log.e(TAG, "lockCurrentDriveRoute lockRoute == NULL");
            return false;
        }
        UAvpPoint carNewestPoint = mDrivingDataProxy == null ? null : mDrivingDataProxy.getCarNewestPoint();

        Log.i(TAG, "lockCurrentDriveRoute carNewestPoint = ", carNewestPoint);

        // Locking depends on the newest car point, which may be null, and the lock can fail.
        boolean isLockedSuccess = lockRoute.lockedAsDriveRoute(carNewestPoint);

        if (!isLockedSuccess) {
            Log.e(TAG, "lockCurrentDriveRoute isLockedSuccess = FALSE");
            return false;
        }

        // Once the route is locked, selection is suspended and point tags are hidden; cleanRoutes
        // turns selection back on.
        mLayerProxy.suspendSelectEvent(true);
        isSuspendSelectEvent = true;
        mLayerProxy.hideAllPointTag();
        mLayerProxy.setVehicleNaviInfoToStartRouteMode();

        if (isHaveDrivingDataProxy("lockCurrentDriveRoute")) {
            // The calculation type is set before the lock is handed to the driving proxy.
            mDrivingDataProxy.setCurrentCalcType(lockRoute.getCalcType());
            mDrivingDataProxy.lockCurrentDriveRoute(lockRoute,isTopRouteType);
        }

        if (mOnLockRouteListener != null) {
            mOnLockRouteListener.onLockRoute(lockRoute);
        }

        return true;
    }


    /**
     * Unless browsing, the active drive route is exited first, then the layer rebuilds the routes
     * against the current boundary.
     */
    public void resetNewCarRoutes(List<ElementRoute> routes, Integer targetSubTaskId, boolean isBrowsingMode) {
        Log.i(TAG, "resetNewCarRoutes => routes = ", routes);
        if (mLayerProxy == null) {
            Log.e(TAG, "resetNewCarRoutes => mLayerProxy = NULL");
            return;
        }

        if (!hasDataProxy("resetNewCarRoutes")) {
            Log.e(TAG, "resetNewCarRoutes => hasDataProxy = FALSE");
            return;
        }

        if (!isHaveDrivingDataProxy("setOnPointUpdateListener")  || isBrowsingMode) {
            Log.e(TAG, "resetNewCarRoutes => mDrivingDataProxy = NULL");
        } else {
            mDrivingDataProxy.exitDrivingRoute();
        }
        mLayerProxy.resetNewCarRoutes(getComputeBoundary(), routes, targetSubTaskId);
    }

    /**
     * False before onCreate; otherwise the layer tests the point against the current boundary.
     */
    public boolean isInRegion(int eleType, float x, float y) {
        return mLayerProxy != null && mLayerProxy.isInRegion(eleType, x, y, getComputeBoundary());
    }


    /**
     * Sends driving state 3 first, which is ignored once occupancy is handled. On a change it
     * returns the layer's target. Otherwise it reports the old target with mode 1, clears the
     * selection, and for isNeedLockSpot dispatches a type 0 selection at tap (0, 0), which also
     * sets mLastTarget when listeners exist.
     */
    public TargetData selectTarget(TargetData target, boolean isNeedLockSpot) {
        if (target == null || mLayerProxy == null) {
            return null;
        }
        setDrivingState(3);
        boolean isChanged = mLayerProxy.isSelectedTarget(TagUtil.toElementType(target.getType()), target.getElementId(), target.getTargetPoint(), target.getDesc());
        if (isChanged) {
            return mLayerProxy.getLastTarget();
        }
        notifyOnTargetChanged(1, mLayerProxy.getLastTarget());
        mLayerProxy.setTargetData(null);
        mLastTarget = null;
        if (isNeedLockSpot) {
            onSelectedElement(0, target, 0, 0);
        }
        return null;
    }


    /**
     * Set by applyDrivingState(2) and setCtrlState, and cleared only by cancelSelectTarget; it is
     * not reset by resetTask.
     */
    private boolean mIsHandledOccupied;

    /**
     * Without a driving listener or a view it just invalidates; otherwise the listener's visual
     * data, possibly null, decides between a visual change and a plain redraw.
     */
    private void notifyDrivingOnChanged(@NonNull UAvpPoint point) {
        OnPointLocationChangedListener listener = mDrivingListener;

        if (listener == null || mMapView == null) {
            invalidateByVisual(null);
            return;
        }
        MapVisualData visualData = listener.onLocationChanged(mMapView, getComputeBoundary(), point, false);
        invalidateByVisual(visualData);
    }

    private final MapVisualData mVisualData = MapVisualData.init(data -> data.mScaleValue = 1F);

    /**
     * Shared by every detector from createGestureDetector.
     */
    private final MapGestureListener mOnGestureListener = new MapGestureListener();

    /**
     * An inner class so it can flip the outer instance's created flag; the private constructor
     * restricts creation to the field above.
     */
    public class LifecycleDispatcher implements MapLifecycleObserver {
        private LifecycleDispatcher() {
        }

        @Override
        public void onClearTask() {
            if (mLifecycleObservers.isEmpty()) return;
            for(MapLifecycleObserver observer : mLifecycleObservers) {
                observer.onClearTask();
            }
        }

        @Override
        public void onCreate() {
            // The flag is set before the observers run, so they see isCreated() as true.
            mIsCreateMapViewFlag = true;
            if (mLifecycleObservers.isEmpty()) return;
            for(MapLifecycleObserver observer : mLifecycleObservers) {
                observer.onCreate();
            }
        }

        @Override
        public void onDestroy() {
            // The flag is cleared before the observers run, so they already see the map as not
            // created.
            mIsCreateMapViewFlag = false;
            if (mLifecycleObservers.isEmpty()) return;
            for(MapLifecycleObserver observer : mLifecycleObservers) {
                observer.onDestroy();
            }
        }
    }
}
