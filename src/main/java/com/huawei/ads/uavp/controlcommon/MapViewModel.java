/*
 * Loads a parking map for one of two request paths, an environment-info path (downLoadAvpMap) and
 * a condition path (downloadMapAndConnect), turns it into floors, enters one floor and reports the
 * result. Each path either reuses the loaded map when the id repeats or downloads it through a
 * nested observer, which parses the protobuf bytes and calls the matching convert method; that
 * method stores the floor map, fills MapInfo and runs initFloor, handleFloorMap and
 * notifyMapSuccess, whose message ends in notifyMapResult. notifyMapResult moves mGoToMapState,
 * which switchFloorInMap and isLeaveMap read, while static flags record which path loaded the map
 * so that changing paths drops the old map info first. Floor switches reuse initFloor on the
 * stored floor map, and a one-shot map lifecycle observer pushes position and task state once the
 * map view is created.
 */
package com.huawei.ads.uavp.controlcommon;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.ads.uavp.controlcommon.bean.ConditionTransactionMsg;
import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.ReconnectCallback;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.LastParkInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsEnvInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.listener.CommandListener;
import com.huawei.ads.uavp.controlcommon.listener.ConditionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.OnSwitchFloorListener;
import com.huawei.ads.uavp.controlcommon.observer.StandInputConvertSingleObserver;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RequestStatusPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.BaseException;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.LogTransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DataUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.MapLifecycleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 地图下载、楼层切换及进图状态管理
 */
public class MapViewModel extends BaseMapViewModel
{
    /**
     * Suffix that switchFloorOperation appends to a success message when switchFloor was called
     * with itCurrentMap true, as downloadMapAndConnect's same-map shortcut does, so listeners can
     * tell a switch made during map entry from a user switch.
     */
    public static final String BY_MAP_INIT_TAG_TEXT = "--isByMapInit";

    /**
     * 不同地图Id持续出现的判定时长
     */
    private static final long MAP_ID_EMPTY_TIME_DURATION = 5 * 1000L;

    /**
     * 车身偏移量
     */
    public static final float CAR_OFFSET = 1.1f;

    private static final String TAG = "MapViewModel";

    /**
     * Set when the loaded map came through downloadMapAndConnect. The field is static, so it is
     * shared by every instance of this class.
     */
    private static volatile boolean mIsVpdMapInfo = false;

    /**
     * Set when the loaded map came through downLoadAvpMap. Each download start sets exactly one of
     * these two flags, and downloadMapAndConnectOnError clears both.
     */
    private static volatile boolean mIsAvpMapInfo = false;

    /**
     * Set through setNonVpdTag and cleared when either convert method runs; while true,
     * downloadMapAndConnect skips its same-map shortcut and downloads again.
     */
    private static volatile boolean mIsCurrInNonVpd = false;

    /**
     * Id of the floor last handed to map init by notifyMapSuccess; getFloor returns it.
     */
    private int mFloor;

    /**
     * Floors of the last converted map; handleFloorMap looks floors up by String.valueOf of the
     * floor number, and getFirstFloorKey picks among the keys.
     */
    private Map<String, ElementFloor> mFloorMap;

    /**
     * Recreated at each download start, given its floor lists after conversion and its floor id on
     * each floor choice; every result sent by notifyMapResult carries it.
     */
    private MapInfo mMapInfo;

    /**
     * Held weakly so this view model does not keep the view alive; clear() drops only the referent
     * before a new reference replaces it.
     */
    private WeakReference<UAvpMapView> mMapView;

    /**
     * Taken from the condition on the condition path or passed in on the env path; handleFloorMap
     * records the car floor's VPD availability in it, and notifyMapResult attaches it to each
     * result.
     */
    private MapState mMapState;

    /**
     * 进图状态
     */
    private int mGoToMapState = GoToMapState.NO_IN_MAP;

    /**
     * 新地图Id出现的次数,累计5次判定离开地图
     */
    private int mMapIdDiffNum;

    /**
     * 当获取到新的MapId时记录初始时间
     */
    private long mMapIdDiffStartTimeMillis;

    /**
     * 最近收到的不同地图Id
     */
    private String mNewMapId;

    /**
     * 当前vpd地图id
     */
    private String mCurVpdMapId;

    /**
     * Last id requested through downLoadAvpMap; package-private so EnvConvertObserver.onError can
     * clear it.
     */
    String mCurAvpMapId;

    /**
     * 最后停车点
     */
    private LastParkInfo mLastParkInfo;

    /**
     * 当前执行的路线
     */
    private volatile List<ElementRoute> mRoutes = new ArrayList<>();

    public MapViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Registered as the map-view creation listener on the condition path; it replaces any earlier
     * view reference.
     */
    void bindMapViewInstance(UAvpMapView mapView)
    {
        if (mMapView != null)
        {
            mMapView.clear();
        }
        mMapView = new WeakReference<>(mapView);
    }

    /**
     * Same as bindMapViewInstance, registered instead by addMapLifecycleObserverForEnv on the env
     * path.
     */
    void storeMapViewInstance(UAvpMapView uAvpMapView)
    {
        if (mMapView != null)
        {
            mMapView.clear();
        }
        mMapView = new WeakReference<>(uAvpMapView);
    }

    /**
     * If a condition-path map was loaded last, its map info, view reference and routes are dropped
     * first. When an env map is already loaded, the id repeats and a view is still alive, nothing
     * more happens; otherwise the id goes to config, a fresh MapInfo is made and the download
     * result goes to EnvConvertObserver.
     */
    public void downLoadAvpMap(@NonNull SvsEnvInfo svsEnvInfo, MapState mapState)
    {
        Log.i(TAG, this, " : downLoadAvpMap => mapId ", svsEnvInfo.getMapId());
        // 曾经下载过vpd地图
        if (mIsVpdMapInfo && !mIsAvpMapInfo)
        {
            Log.i(TAG, this, " : downLoadAvpMap => clearMapInfo ");
            mMapInfo = null;
            mIsVpdMapInfo = false;
            if (mMapView != null)
            {
                mMapView.clear();
            }

            setRoutes(null);
        }

        // Stored before the shortcut check, so even a skipped download updates the state.
        mMapState = mapState;
        UAvpMapView uAvpMapView = mMapView == null ? null : mMapView.get();

        String mapId = svsEnvInfo.getMapId();
        // checkAvpMapAndUpdate is only reached when mIsAvpMapInfo is set, and it stores mapId even
        // when it returns false; e.g. a stored A with a new B gives false and stores B, so a later
        // call with B and a live view takes the shortcut.
        if (mIsAvpMapInfo && checkAvpMapAndUpdate(mapId) && uAvpMapView != null)
        {
            return;
        }

        UAvpConfig.getInstance().setMapId(mapId);
        mMapInfo = new MapInfo("default_avpMap");
        mIsVpdMapInfo = false;
        mIsAvpMapInfo = true;

        UAvpModule.serviceManagement().downloadMap(mapId, new EnvConvertObserver(this, svsEnvInfo));
    }

    /**
     * If an env-path map was loaded last, its map info and view reference are dropped. When the id
     * repeats, a view is alive and the non-VPD tag is clear, only a switch to the condition's
     * floor happens; otherwise map and MDC ids go to config, a MapInfo named after the condition
     * is made and the download result goes to ConditionConvertObserver.
     */
    public void downloadMapAndConnect(@NonNull AvpConditionDto condition)
    {
        Log.i(TAG, this, " : downloadMapAndConnect => condition ", condition);
        // 曾经下载过avp地图
        if (mIsAvpMapInfo && !mIsVpdMapInfo)
        {
            Log.i(TAG, this, " : downloadMapAndConnect => clearMapInfo ");
            mMapInfo = null;
            mIsAvpMapInfo = false;
            if (mMapView != null)
            {
                mMapView.clear();
            }
        }

        UAvpMapView uAvpMapView = mMapView == null ? null : mMapView.get();

        final String mapId = condition.getMapId();
        // Taken before the shortcut so a floor switch and later results carry the new state.
        this.mMapState = condition.covertMapState();

        // checkCurrentMapAndUpdate runs first and always stores mapId, even when the view is gone
        // or the non-VPD tag is set.
        if (checkCurrentMapAndUpdate(mapId) && uAvpMapView != null && !mIsCurrInNonVpd)
        {
            Log.i(TAG, "downloadMapAndConnect => switchFloor =>");
            // With itCurrentMap and executingVPD both true, switchFloor's already-on-this-floor
            // check is bypassed, the floor is entered as the car floor and the success text gets
            // BY_MAP_INIT_TAG_TEXT.
            switchFloor(uAvpMapView, getConditionCurrentFloor(condition), true, true);
            return;
        }

        Log.i(TAG, "downloadMapAndConnect => mapId ", mapId);
        UAvpConfig.getInstance().setMapId(mapId);
        Log.i(TAG, "downloadMapAndConnect => mdcId ", condition.getMdcId());
        UAvpConfig.getInstance().setMdcId(condition.getMdcId());

        this.mMapInfo = new MapInfo(condition.getMapName());
        mIsVpdMapInfo = true;
        mIsAvpMapInfo = false;

        UAvpModule.serviceManagement().downloadMap(mapId, new ConditionConvertObserver(this, condition));
    }

    /**
     * Makes the floor under key the active one: its id goes to mMapInfo and mFloor, the floor goes
     * to map init, and for the car floor the history of every floor is rewritten. A key missing
     * from floorMap gives the failure MAP_ID_EMPTY, which notifyMapResult passes on unchanged.
     */
    @NonNull
    private TransactionMsg notifyMapSuccess(String key, @NonNull Map<String, ElementFloor> floorMap, boolean itCurrentFloor)
    {

        ElementFloor floor = floorMap.get(key);
        if (floor == null)
        {
            return TransactionMsg.failureMsg("MAP_ID_EMPTY");
        }

        if (mMapInfo != null)
        {
            mMapInfo.setFloorId(floor.getId());
        }

        mFloor = floor.getId();

        // The second argument is whatever executing-VPD flag the config holds at this point;
        // switchFloor sets it just before calling in.
        UAvpModule.mapManagement().init(floor, MapInfoConfig.getInstance().isExecutingVPD());

        // For the current floor, the other-floor history is cleared, then each floor's history is
        // written: the selected key as current, the rest as other floors. The per-floor writes run
        // on the io scheduler, and each upserts the favourites after its own entries.
        if (itCurrentFloor)
        {
            UAvpModule.historyManagement().clearOtherFloorHistory();
            Set<String> keys = floorMap.keySet();
            for (String f : keys)
            {
                ElementFloor fl = floorMap.get(f);
                if (fl != null)
                {
                    addHistory(fl, key.equals(f));
                }
            }
        }

        return TransactionMsg.successMsg();
    }

    /**
     * Only runs the history write off the calling thread on the io scheduler, inside
     * historyManagement().lockOperation; the emitter is never signalled.
     */
    @WorkerThread
    void addHistory(@NonNull ElementFloor floor, boolean itCurrentFloor)
    {
        Single.create(emitter -> UAvpModule.historyManagement()
                .lockOperation(() -> upsertFloorHistory(floor, itCurrentFloor)))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * 将楼层内车位和电梯写入历史记录
     */
    static void upsertFloorHistory(ElementFloor floor, boolean itCurrentFloor)
    {
        try
        {
            // The three timing logs split conversion time from write time.
            long startTime = System.currentTimeMillis();
            Log.i(TAG, "addHistory => time1 = ", startTime);
            List<UAvpHistoryInfo> spotHistories =
                AvpMapConverter.toUAvHistoryInfoListFromSpots(floor.getElementSpots(), floor.getId());
            List<UAvpHistoryInfo> elevatorHistories =
                AvpMapConverter.toUAvHistoryInfoListFromElevators(floor.getElementElevators(), floor.getId());
            long convertedTime = System.currentTimeMillis();
            Log.i(TAG, "addHistory => time2 = ", convertedTime - startTime);

            // Sized to hold spots and elevators together so the list does not grow while filling.
            ArrayList<UAvpHistoryInfo> histories = new ArrayList<>(spotHistories.size() + elevatorHistories.size());
            histories.addAll(spotHistories);
            histories.addAll(elevatorHistories);
            // For the car floor the whole history is cleared and replaced; other floors go to the
            // separate other-floor store.
            if (itCurrentFloor)
            {
                UAvpModule.historyManagement().clearHistory();
                UAvpModule.historyManagement().upsertHistory(histories);
            }
            else
            {
                UAvpModule.historyManagement().upsertOtherFloorHistory(histories);
            }
            // Favourites are upserted after each floor's write, so they are back in history right
            // after the clear above.
            List<UAvpFavoriteInfo> favoriteList = UAvpModule.favoritesManagement().getRecords();
            UAvpModule.historyManagement().upsertHistory(AvpMapConverter.toHistoryListFromFavorites(favoriteList));
            Log.i(TAG, "addHistory => time3 = ", System.currentTimeMillis() - convertedTime);
        }
        catch (Exception exception)
        {
            // Any failure is logged and swallowed, so one floor's error does not stop the writes
            // of other floors.
            Log.ex(TAG, exception, "addHistory => Catch A Exception");
        }
    }

    /**
     * Registers a one-shot observer for the next map creation on the condition path. On create it
     * wires listeners, pushes the vehicle position to the message view model, then either replays
     * the in-progress task to reconnect callbacks or reports the initial task state, and finally
     * tells map management which spot, if any, the car is in before removing itself.
     */
    private void addMapLifecycleObserver(AvpConditionDto condition)
    {
        // Fetched at registration, so onCreate uses this listener even if another is set before
        // the map is created.
        final PCallback<TaskState> initTaskStateListener = UAvpModule.listenerManagement().getInitTaskStateListener();
        UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver()
        {
            @Override
            public void onCreate()
            {
                initMapListener();
                UAvpModule.mapManagement().setOnTouchListener(UAvpModule.listenerManagement().getMyMapOnTouchListener());

                UAvpMsgDispatcher.MsgListener msgListener = getMsgListener();

                // condition may be null here, so each read is guarded.
                UtmPoint carPosition = condition == null ? null : condition.getVehiclePosition();
                if (msgListener != null && carPosition != null)
                {
                    msgListener.onUpdateAvpMsgPosition(AvpMapConverter.toAvpMsgPositionDto(
                        carPosition,
                        condition.getDirection()));
                }

                UtmPoint spotPosition = condition == null ? null : condition.getLastParkPosition();
                ElementSpot curInSpotInfo = null;
                if (spotPosition != null)
                {
                    curInSpotInfo = UAvpModule.mapManagement().getSpot(AvpMapConverter.toUAvpPoint(spotPosition,-1));
                }

                if (condition != null && condition.isInTask())
                {
                    notifyReconnectTaskCallback(condition);
                    UAvpModule.mapManagement().setReconnectTask();
                }
                else
                {
                    if (initTaskStateListener != null)
                    {
                        // LAST_TASK_IN_SPOT when the last park position falls in a known spot,
                        // otherwise NEW.
                        initTaskStateListener.callback(curInSpotInfo != null
                            ? TaskState.LAST_TASK_IN_SPOT
                            : TaskState.NEW);
                    }
                }

                // 有车辆位置时通知车辆是否在车位内
                if (carPosition != null)
                {
                    ElementSpot curSpotInfo = UAvpModule.mapManagement().getSpot(AvpMapConverter.toUAvpPoint(carPosition,-1));
                    Log.i(TAG, "addMapLifecycleObserver => notifyCarIsInSpot curInSpotInfo = ", curSpotInfo);
                    UAvpModule.mapManagement().notifyCarIsInSpot(curSpotInfo);
                }

                // Removing itself makes the observer fire only once per registration.
                UAvpModule.mapManagement().removeMapLifecycleObserver(this);
            }
        });
        UAvpModule.mapManagement().setOnMapViewCreateViewListener(this::bindMapViewInstance);
    }

    /**
     * Env-path counterpart that wires listeners and pushes the car position only. The bearing goes
     * through Math.toRadians, e.g. 90 becomes about 1.571.
     */
    private void addMapLifecycleObserverForEnv(SvsEnvInfo svsEnvInfo)
    {
        UAvpModule.mapManagement().addMapLifecycleObserver(new MapLifecycleObserver()
        {
            @Override
            public void onCreate()
            {
                initMapListener();
                UAvpModule.mapManagement().setOnTouchListener(UAvpModule.listenerManagement().getMyMapOnTouchListener());

                UAvpMsgDispatcher.MsgListener msgListener = getMsgListener();

                UtmPoint carPosition = svsEnvInfo.getPositionAvp();
                if (msgListener != null && carPosition != null)
                {
                    msgListener.onUpdateAvpMsgPosition(AvpMapConverter.toAvpMsgPositionDto(
                        carPosition,
                        Math.toRadians(svsEnvInfo.getBearingAvp())));
                }

                UAvpModule.mapManagement().removeMapLifecycleObserver(this);
            }
        });
        UAvpModule.mapManagement().setOnMapViewCreateViewListener(this::storeMapViewInstance);
    }

    private void addMapLifecycleObserverForCondition(AvpConditionDto condition)
    {
        addMapLifecycleObserver(condition);
    }

    private static void notifyConditionListener(@NonNull ConditionStatusListener listener, ConditionTransactionMsg msg)
    {
        listener.notify(msg);
    }

    /**
     * Without routes, without a state or outside a task, the routes are moved to the shown floor;
     * otherwise selection events are resumed and the first route is drawn as the driving route on
     * the shown floor.
     */
    private void onRealStateChangedInstance(UAvpRealState state)
    {
        if (!CheckUtil.isNotEmpty(mRoutes) || state == null || !state.isInTask())
        {
            UAvpModule.mapManagement().switchCarRoutesToNewFloor(mRoutes,MapInfoConfig.getInstance().getCurrentShowFloor());
            return;
        }
        UAvpModule.mapManagement().suspendSelectEvent(false);
        UAvpModule.mapManagement().upsertDrivingRoute(mRoutes.get(0),MapInfoConfig.getInstance().getCurrentShowFloor(),true);
    }

    /**
     * Run by switchFloor when the env map is not the loaded one. When a route exists it is redrawn
     * on the main thread and, if its target is on the shown floor, the target marker is selected
     * again; the touch-timing and driving-lock modes are then set to 2.
     */
    private void resetRoute(boolean isVPDExecuting)
    {
        // Read before posting to the main thread, so onRealStateChangedInstance gets this
        // snapshot.
        UAvpRealState state = UAvpModule.uavpManagement().getRealState();
        MapInfoConfig.getInstance().setHideMarkTarget(false);

        if (isVPDExecuting && mRoutes.get(0) != null)
        {
            ThreadUtil.runOnMain(() -> onRealStateChangedInstance(state));

            UAvpPoint end = mRoutes.get(0).getTargetPoint();
            // A target without a floor is placed on the shown floor, so the comparison below
            // matches it.
            if (end.getFloor() == null)
            {
                end.setFloor(Collections.singletonList(MapInfoConfig.getInstance().getCurrentShowFloor()));
            }

            List<Integer> endFloor = end.getFloor();
            if (endFloor == null && endFloor.isEmpty())
            {
                return;
            }

            // The Integer from the list is unboxed, so this compares floor values.
            if (CheckUtil.isNotEmpty(endFloor) && endFloor.get(0) == MapInfoConfig.getInstance().getCurrentShowFloor())
            {
                Log.i(TAG, "resetTargetMarker ", endFloor.get(0));
                // The select type is changed only around selectTarget and set back to 0
                // afterwards.
                UAvpModule.mapWrapManagement().setMapSelectType(3);
                UAvpModule.mapManagement().selectTarget(mRoutes.get(0).getTarget(), true);
                UAvpModule.mapWrapManagement().setMapSelectType(0);
            }
        }

        UAvpModule.mapWrapManagement().setTouchTimingMode(2);
        UAvpModule.mapWrapManagement().setDrivingLockMode(2);
    }

    /**
     * 初始化地图监听器
     */
    private void initMapListener()
    {
        UAvpModule.mapManagement().setMapVisualModelListener(
            1,
            UAvpModule.listenerManagement().getOnPointLocationChangedListener(1));
        UAvpModule.mapManagement().setMapVisualModelListener(
            2,
            UAvpModule.listenerManagement().getOnPointLocationChangedListener(2));
        UAvpModule.mapManagement().setMapVisualModelListener(
            3,
            UAvpModule.listenerManagement().getOnPointLocationChangedListener(3));
        UAvpModule.mapManagement().setMapVisualModelListener(
            4,
            UAvpModule.listenerManagement().getOnPointLocationChangedListener(4));
        UAvpModule.mapManagement().setMapVisualModelListener(
            5,
            UAvpModule.listenerManagement().getOnPointLocationChangedListener(5));
    }

    /**
     * Callers skip the position push when this returns null.
     */
    @Nullable
    private UAvpMsgDispatcher.MsgListener getMsgListener()
    {
        UAvpMsgViewModel msgViewModel = LifeRoom.getViewModel(UAvpMsgViewModel.class);
        return CheckUtil.getRIfPNotNull(msgViewModel, UAvpMsgViewModel::getMsgListener);
    }

    /**
     * Called by ConditionConvertObserver with the parsed map. Coordinate conversion, split list,
     * unmanned layers, ground layer, version and road lists go into config before the floor map
     * and MapInfo floor lists are built. getConditionCurrentFloor must come after both, since it
     * reads the road lists and mFloorMap; initFloor then reports through listener.
     */
    final void downloadMapAndConnectConvert(
        AvpMapProto.AvpData mapData,
        AvpConditionDto condition,
        TransactionStatusListener listener)
    {
        mIsCurrInNonVpd = false;
        setUpCoordinateConversionInfo(mapData);

        Log.i(TAG, "downloadMapAndConnect => floors = ", mapData.getFloorList());
        Log.i(TAG, "downloadMapAndConnect => unmannedLayerList = ", mapData.getUnmannedLayerList());
        UAvpConfig.getInstance().setSplitList(mapData.getSplitArrayList());
        MapInfoConfig.getInstance().setUnmannedLayerList(mapData.getUnmannedLayerList());

        int groundLayer = mapData.getGroundLayer();
        MapInfoConfig.getInstance().setGroundLayer(groundLayer);
        Log.i(TAG, "downloadMapAndConnect => groundLayer = ", groundLayer);

        MapPbUtil.setsMapVer(mapData);
        // Must follow setsMapVer, since setMapRoadsList picks its lists by
        // MapPbUtil.isAboveVersion2_0().
        setMapRoadsList(mapData);

        mFloorMap = AvpMapConverter.toFloorElements(mapData);

        if (mMapInfo != null)
        {
            mMapInfo.setUAvpFloors(getSupportUAvpFloors());
            mMapInfo.setAllFloors(getAllUAvpFloors());
        }

        Integer currentShowFloor = getConditionCurrentFloor(condition);
        Log.i(TAG, "downloadMapAndConnect() currentFloor = ", currentShowFloor);
        initFloor(mFloorMap, currentShowFloor, true, listener);

        // Sent only after the floor has been chosen and reported.
        UAvpModule.sendCommand(Command.QUERY_ROUTE);

        // The lifecycle observer is registered on the main thread.
        ThreadUtil.runOnMain(() -> addMapLifecycleObserverForCondition(condition));
    }

    /**
     * When MapPbUtil.isAboveVersion2_0() holds, stores the vector roads and lanes of the united
     * patch; otherwise stores the origin road and road lists.
     */
    private void setMapRoadsList(@NonNull AvpMapProto.AvpData mapData)
    {
        if (MapPbUtil.isAboveVersion2_0())
        {
            MapPbUtil.setVectorRoadsList(mapData.getUnitedpatch().getVectorRoadsList());
            MapPbUtil.setVectorLaneList(mapData.getUnitedpatch().getVectorLanesList());
        }
        else
        {
            MapPbUtil.setOriginRoadsList(mapData.getOriginRoadList());
            MapPbUtil.setRoadList(mapData.getRoadList());
        }
    }

    /**
     * One FloorInfo per floor in the map's iteration order; an empty list when no map is loaded.
     */
    @NonNull
    private List<FloorInfo> getAllUAvpFloors()
    {
        if (mFloorMap == null)
        {
            return Collections.emptyList();
        }

        List<FloorInfo> allUAvpFloors = new ArrayList<>(mFloorMap.size());
        Collection<ElementFloor> floors = mFloorMap.values();
        for (ElementFloor floor : floors)
        {
            allUAvpFloors.add(new FloorInfo(floor.getId(), floor.getName()));
        }
        Log.i(TAG, "getAllUAvpFloors:", allUAvpFloors.toArray());
        return allUAvpFloors;
    }

    /**
     * Like getAllUAvpFloors, keeping only floors whose isCanUAvp() is true.
     */
    @NonNull
    private List<FloorInfo> getSupportUAvpFloors()
    {
        if (mFloorMap == null)
        {
            return Collections.emptyList();
        }

        List<FloorInfo> supportedUAvpFloors = new ArrayList<>(mFloorMap.size());
        Collection<ElementFloor> floors = mFloorMap.values();
        for (ElementFloor floor : floors)
        {
            if (floor.isCanUAvp())
            {
                supportedUAvpFloors.add(new FloorInfo(floor.getId(), floor.getName()));
            }
        }
        Log.i(TAG, "getSupportUAvpFloors:", supportedUAvpFloors.toArray());
        return supportedUAvpFloors;
    }

    /**
     * Shared by both observers' onError. Clearing both flags stops downLoadAvpMap's shortcut until
     * a download succeeds. A BaseException reports its HTTP code, or 1 for -700; then three known
     * messages map to failure reasons 3, 1 and 2. These steps are independent, e.g. a
     * BaseException with code 404 and message "map data handle error." gives two reports, status
     * 404 and reason 2.
     */
    final void downloadMapAndConnectOnError(Throwable throwable)
    {
        mIsVpdMapInfo = false;
        mIsAvpMapInfo = false;
        if (throwable == null)
        {
            return;
        }

        String message = throwable.getMessage();

        boolean isTokenInvalid = false;
        if (throwable instanceof BaseException)
        {
            BaseException exception = (BaseException) throwable;
            // httpCode为-700时上报状态1
            isTokenInvalid = exception.getHttpCode() == -700;
            RequestStatusPropertiesDto requestStatusPropertiesDto = new RequestStatusPropertiesDto();
            if (isTokenInvalid)
            {
                requestStatusPropertiesDto.setRequestStatus(1);
            }
            else
            {
                requestStatusPropertiesDto.setRequestStatus(exception.getHttpCode());
            }
            UAvpModule.serviceManagement().kpiReport("30308", requestStatusPropertiesDto, "failed");
        }

        if ("local map data parse failed!".equals(message))
        {
            FailureReasonPropertiesDto reasonPropertiesDto = FailureReasonPropertiesDto.of(3);
            UAvpModule.serviceManagement().kpiReport("30308", reasonPropertiesDto, "failed");

            return;
        }

        if ("obs data error or empty.".equals(message))
        {
            FailureReasonPropertiesDto reasonPropertiesDto = FailureReasonPropertiesDto.of(1);
            UAvpModule.serviceManagement().kpiReport("30308", reasonPropertiesDto, "failed");

            return;
        }

        if ("map data handle error.".equals(message))
        {
            FailureReasonPropertiesDto reasonPropertiesDto = FailureReasonPropertiesDto.of(2);
            UAvpModule.serviceManagement().kpiReport("30308", reasonPropertiesDto, "failed");
        }
    }

    /**
     * Env-path counterpart of downloadMapAndConnectConvert: no road lists and no route query are
     * set up, the floor comes from svsEnvInfo.getCarFloor(), and the env lifecycle observer is
     * registered.
     */
    final void downloadAvpMapConvert(AvpMapProto.AvpData mapData, SvsEnvInfo svsEnvInfo, TransactionStatusListener listener)
    {
        mIsCurrInNonVpd = false;
        setUpCoordinateConversionInfo(mapData);

        Log.i(TAG, "downloadAvpMapConvert => floors = ", mapData.getFloorList());
        Log.i(TAG, "downloadAvpMapConvert => unmannedLayerList = ", mapData.getUnmannedLayerList());
        UAvpConfig.getInstance().setSplitList(mapData.getSplitArrayList());
        MapInfoConfig.getInstance().setUnmannedLayerList(mapData.getUnmannedLayerList());

        int groundLayer = mapData.getGroundLayer();
        MapInfoConfig.getInstance().setGroundLayer(groundLayer);
        Log.i(TAG, "downloadAvpMapConvert => groundLayer = ", groundLayer);

        MapPbUtil.setsMapVer(mapData);
        mFloorMap = AvpMapConverter.toFloorElements(mapData);

        if (mMapInfo != null)
        {
            mMapInfo.setUAvpFloors(getSupportUAvpFloors());
            mMapInfo.setAllFloors(getAllUAvpFloors());
        }

        // The int is boxed for initFloor, so initFloor's null-floor branch is not taken on this
        // path.
        int currentFloor = svsEnvInfo.getCarFloor();
        Log.i(TAG, "downloadAvpMapConvert => UAvpFloors = ", mMapInfo.getUAvpFloors().size());
        Log.i(TAG, "downloadAvpMapConvert => AllFloors = ", mMapInfo.getAllFloors().size());
        Log.i(TAG, "downloadAvpMapConvert() currentFloor = ", currentFloor);
        initFloor(mFloorMap, currentFloor, true, listener);

        ThreadUtil.runOnMain(() -> addMapLifecycleObserverForEnv(svsEnvInfo));
    }

    /**
     * Reports exactly one message through listener.notifyInMain: NO_MAP for an empty map, the
     * floor with most spots when floor is null or not in the map, LOCATION_DISSATISFY when
     * DataUtil rejects the id, otherwise handleFloorMap's result.
     */
    private void initFloor(@NonNull Map<String, ElementFloor> floorMap, Integer floor, boolean itCurrentFloor, @NonNull TransactionStatusListener listener)
    {
        Set<String> set = floorMap.keySet();
        if (set.isEmpty())
        {
            listener.notifyInMain(TransactionMsg.failureMsg("NO_MAP"));
            return;
        }

        if (floor == null)
        {
            listener.notifyInMain(notifyMapSuccess(getFirstFloorKey(set, floorMap), floorMap, itCurrentFloor));
            return;
        }

        // Checked before isHaveFloor, so a rejected id fails instead of falling back to the floor
        // with most spots.
        if (!DataUtil.isExistFloorId(floor))
        {
            Log.e(TAG, "initFloor => 楼层数据异常!");
            listener.notifyInMain(TransactionMsg.failureMsg("LOCATION_DISSATISFY"));
            return;
        }

        if (!MapPbUtil.isHaveFloor(floorMap.values(), floor))
        {
            listener.notifyInMain(notifyMapSuccess(getFirstFloorKey(set, floorMap), floorMap, itCurrentFloor));
            return;
        }

        listener.notifyInMain(handleFloorMap(set, floor, floorMap, itCurrentFloor));
    }

    /**
     * parseFloor gives one or more floor ids; when the first equals the floor already in mMapInfo
     * and a second exists, the second is used. E.g. [1, 2] with mMapInfo on 1 gives 2, with
     * mMapInfo on 3 gives 1. A chosen id missing from floorMap falls back to the floor with most
     * spots.
     */
    @NonNull
    private TransactionMsg handleFloorMap(
        @NonNull Set<String> set,
        int currentLayer,
        @NonNull Map<String, ElementFloor> floorMap,
        boolean itCurrentFloor)
    {
        Log.i(TAG, "handleFloorMap => currentLayer = ", currentLayer, " selfCarSwitch=", itCurrentFloor);
        int[] carFloor = MapPbUtil.parseFloor(currentLayer);
        int mainFloor = carFloor[0];
        if (mMapInfo.getFloorId() == mainFloor)
        {
            if (carFloor.length > 1)
            {
                mainFloor = carFloor[1];
            }
        }

        ElementFloor floor = floorMap.get(String.valueOf(mainFloor));
        if (itCurrentFloor)
        {
            // Set before the existence check, so it holds mainFloor even when the fallback floor
            // is entered.
            MapInfoConfig.getInstance().setCurrentCarFloor(mainFloor);
        }
        if (floor == null)
        {
            return notifyMapSuccess(getFirstFloorKey(set, floorMap), floorMap, itCurrentFloor);
        }

        if (mMapInfo != null)
        {
            mMapInfo.setFloorId(floor.getId());
        }

        // Only for the car floor does the state record whether that floor supports VPD.
        if (itCurrentFloor)
        {
            if (floor.isCanUAvp())
            {
                mMapState.setCarVPDStateEnum(CarVPDStateEnum.VPD_AVAILABLE);
            }
            else
            {
                mMapState.setCarVPDStateEnum(CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR);
            }
        }

        return notifyMapSuccess(String.valueOf(mainFloor), floorMap, itCurrentFloor);
    }

    /**
     * Fed each reported map id; returns true once when ids other than mCurVpdMapId keep arriving.
     * Null ids and the NO_IN_MAP state give false; NO_IN_FLOOR still counts as entered. Leaving is
     * decided on the fifth sighting in a row of the same different id, or 5 s after its first
     * sighting; e.g. B, B, C restarts the count at 1 for C.
     */
    public boolean isLeaveMap(String name)
    {
        if (name == null)
        {
            Log.e(TAG, "notifyMapIdUpdate => mapId = NULL");
            return false;
        }

        // 未进图时不判断离开地图
        if (this.mGoToMapState == GoToMapState.NO_IN_MAP)
        {
            Log.e(TAG, "notifyMapIdUpdate => gotoMapState != IN_MAP");
            return false;
        }

        if (name.equals(mCurVpdMapId))
        {
            this.mMapIdDiffStartTimeMillis = 0;
            this.mMapIdDiffNum = 0;
            return false;
        }

        if (!name.equals(this.mNewMapId))
        {
            Log.i(TAG, "notifyMapIdUpdate different mapId = ", name, " mNewMapId = ", this.mNewMapId);
            this.mMapIdDiffStartTimeMillis = 0;
            this.mMapIdDiffNum = 0;
        }

        if (this.mMapIdDiffStartTimeMillis == 0)
        {
            this.mMapIdDiffStartTimeMillis = System.currentTimeMillis();
        }

        this.mMapIdDiffNum++;
        long duration = System.currentTimeMillis() - this.mMapIdDiffStartTimeMillis;
        Log.i(TAG, "notifyMapIdUpdate => duration = ", duration, ", num = ", this.mMapIdDiffNum);
        this.mNewMapId = name;

        // 持续时长达到阈值或累计5次即判定离开
        if (!(duration >= MAP_ID_EMPTY_TIME_DURATION) && !(this.mMapIdDiffNum >= 5))
        {
            return false;
        }

        Log.e(TAG, "notifyMapIdUpdate => leaveMap mNewMapId = ", name, " mCurrentMapId = ", mCurVpdMapId);

        // Back to NO_IN_MAP, so later calls return false until a new success.
        mGoToMapState = GoToMapState.NO_IN_MAP;
        this.mMapIdDiffNum = 0;
        this.mMapIdDiffStartTimeMillis = 0;
        return true;
    }

    /**
     * 重置当前地图Id
     */
    public void resetCurrentMapId()
    {
        // After this, the next downloadMapAndConnect cannot take its same-map shortcut and
        // downloads.
        mCurVpdMapId = null;
    }

    /**
     * Shows showFloor from the loaded map. It returns without a result if view, map info, floors
     * or floor is null, if the map is IN_MAP on that floor and executingVPD is false, or if the
     * floor is not in the map. Otherwise it records whether a route is active, reruns floor
     * selection, and resets the route display when the env map is not the loaded one.
     */
    public void switchFloor(UAvpMapView mapView, Integer showFloor, boolean itCurrentMap, boolean executingVPD)
    {
        if (checkIsNullAndLog(mapView, "mapView") ||
            checkIsNullAndLog(mMapInfo, "mapInfo") ||
            checkIsNullAndLog(mFloorMap, "floorMap") ||
            checkIsNullAndLog(showFloor, "floor"))
        {
            return;
        }

        // Taken once, so the checks and the switch below use the same map even if mFloorMap is
        // replaced meanwhile.
        Map<String, ElementFloor> floorMap = mFloorMap;

        // 已在该楼层时不重复切换
        if (mGoToMapState == GoToMapState.IN_MAP &&
            mMapInfo.getFloorId() == showFloor &&
            !executingVPD)
        {
            Log.i(TAG, "switchFloor => 当前已在floor = ", showFloor);
            return;
        }

        Collection<ElementFloor> floors = floorMap.values();
        if (CheckUtil.isEmpty(floors))
        {
            Log.e(TAG, "switchFloor => floors = NULL");
            return;
        }

        if (!MapPbUtil.isHaveFloor(floorMap.values(), showFloor))
        {
            return;
        }

        boolean isVPDExecuting = CheckUtil.isNotEmpty(mRoutes);
        MapInfoConfig.getInstance().setIsExecutingVPD(isVPDExecuting);
        switchFloorOperation(floorMap, showFloor, itCurrentMap, executingVPD);
        Log.i(TAG, "isVPDExecuting==", isVPDExecuting);
        if (!mIsAvpMapInfo)
        {
            resetRoute(isVPDExecuting);
        }
    }

    /**
     * For switches inside a loaded map: refused only in NO_IN_MAP, so NO_IN_FLOOR is allowed.
     * itCurrentMap is false, so no init tag is added, and itCurrentFloor becomes switchFloor's
     * executingVPD.
     */
    public void switchFloorInMap(UAvpMapView mapView, Integer floor, boolean itCurrentFloor)
    {
        Log.i(TAG, this, " : switchFloorInMap => floor = ", floor);
        // 0-未进图 1-电子围栏内无楼层数据 2-正常进图
        if (mGoToMapState == GoToMapState.NO_IN_MAP)
        {
            Log.e(TAG, "switchFloorInMap => 还未进图不可切换楼层");
            return;
        }

        switchFloor(mapView, floor, false, itCurrentFloor);
    }

    /**
     * executingVPD becomes initFloor's car-floor flag, so only then are histories rewritten, the
     * car floor stored and VPD availability set. Every result goes to notifyMapResult; on success
     * the command listeners are also asked to centre on the own target, touch and lock modes are
     * set to 1 and the switch-floor listener gets the floor.
     */
    private void switchFloorOperation(
        @NonNull Map<String, ElementFloor> floorMap,
        Integer showFloor,
        boolean itCurrentFloor,
        boolean executingVPD)
    {
        initFloor(floorMap, showFloor, executingVPD, new LogTransactionStatusListener("switchFloorOperation")
        {
            @Override
            public void notify(@NonNull TransactionMsg msg)
            {
                if (!msg.isSuccess())
                {
                    notifyMapResult(msg);
                    return;
                }

                // The tag is appended to whatever text the success message carries.
                msg.setMessage(msg.getMessage() + (itCurrentFloor ? BY_MAP_INIT_TAG_TEXT : ""));
                notifyMapResult(msg);

                for (CommandListener listener : UAvpModule.listenerManagement().getCommandListeners())
                {
                    listener.onCommand(Command.SELF_TARGET_CENTERED);
                }

                UAvpModule.mapWrapManagement().setTouchTimingMode(1);
                UAvpModule.mapWrapManagement().setDrivingLockMode(1);

                OnSwitchFloorListener switchFloorListener = UAvpModule.listenerManagement().getSwitchFloorListener();
                if (switchFloorListener == null)
                {
                    return;
                }
                // A null floor is reported as 0.
                switchFloorListener.onSwitchFloor(showFloor == null ? 0 : showFloor);
            }
        });
    }

    /**
     * 取车位数量最多的楼层key
     */
    private String getFirstFloorKey(@NonNull Set<String> keys, @NonNull Map<String, ElementFloor> items)
    {
        // Strict greater-than keeps the first key met on ties, e.g. spot counts 3, 7, 7 give the
        // second key; floors without a spot list are skipped, and when no floor has a spot this
        // initial value is returned.
        String result = "";
        int size = 0;
        for (String key : keys)
        {
            ElementFloor data = items.get(key);
            if (data == null)
            {
                continue;
            }
            List<ElementSpot> spots = data.getElementSpots();
            if (spots == null)
            {
                continue;
            }
            if (spots.size() > size)
            {
                size = spots.size();
                result = key;
            }
        }

        return result;
    }

    /**
     * Returns whether newMapId equals the stored id and stores newMapId either way; with nothing
     * stored it returns false. E.g. stored A: A gives true, B gives false and stores B.
     */
    private boolean checkAvpMapAndUpdate(String newMapId)
    {
        boolean same = false;
        if (mCurAvpMapId != null)
        {
            same = mCurAvpMapId.equals(newMapId);
        }

        mCurAvpMapId = newMapId;

        return same;
    }

    /**
     * Same rule as checkAvpMapAndUpdate, applied to mCurVpdMapId.
     */
    private boolean checkCurrentMapAndUpdate(String newMapId)
    {
        boolean same = false;
        if (mCurVpdMapId != null)
        {
            same = mCurVpdMapId.equals(newMapId);
        }

        mCurVpdMapId = newMapId;

        return same;
    }

    /**
     * The log text carries the switchFloor prefix, as switchFloor is its only caller.
     */
    private boolean checkIsNullAndLog(Object object, String name)
    {
        if (object == null)
        {
            Log.e(TAG, "switchFloor => " + name + " = NULL");
            return true;
        }

        return false;
    }

    /**
     * One LastParkInfo is reused across calls and created on first use; a null condition returns
     * it unchanged. Otherwise the spot at the last park position fills the id, 0 when no spot
     * matches, and the description, empty when none, with the finish time copied from the
     * condition.
     */
    public LastParkInfo getLastSpotInfo(AvpConditionDto condition)
    {
        Log.i(TAG, this, " : getLastSpotInfo condition = ", condition);

        if (mLastParkInfo == null)
        {
            mLastParkInfo = new LastParkInfo();
        }

        if (condition == null)
        {
            return mLastParkInfo;
        }

        ElementSpot spot = UAvpModule.mapManagement().getSpot(AvpMapConverter.toUAvpPoint(condition.getLastParkPosition(),-1));
        Log.i(TAG, "spot == null => ", spot == null);
        mLastParkInfo.setSpotId(spot != null ? spot.getId() : 0);
        mLastParkInfo.setLastParkFinishTime(condition.getLastParkFinishTime());
        mLastParkInfo.setDesc(spot != null ? spot.getDesc() : "");
        return mLastParkInfo;
    }

    /**
     * The only place a map result changes mGoToMapState: failure sets NO_IN_FLOOR and renames
     * map-data failures to MAP_PARSE_FAILED, success sets IN_MAP. With no download-map listener
     * registered it returns first, so the state stays as it was.
     */
    final void notifyMapResult(@NonNull TransactionMsg msg)
    {
        ConditionStatusListener listener = UAvpModule.listenerManagement().getDownloadMapStatusListener();
        if (listener == null)
        {
            return;
        }
        final ConditionTransactionMsg newMsg = ConditionTransactionMsg.convert(msg);
        newMsg.setMapInfo(mMapInfo);
        newMsg.setMapState(mMapState);

        if (msg.isFailure())
        {
            String message = msg.getMessage();
            mGoToMapState = GoToMapState.NO_IN_FLOOR;
            // 地图数据相关的失败统一转为地图解析失败
            if ("NO_MAP".equals(message) ||
                "NO_MAP_IN_CURRENT_FLOOR".equals(message) ||
                "WRONG_LOCATION".equals(message))
            {
                newMsg.setMessage("MAP_PARSE_FAILED");
            }
        }
        else if (msg.isSuccess())
        {
            Log.i(TAG, "notifyMapResult, msg is success");
            mGoToMapState = GoToMapState.IN_MAP;
        }

        // Calls the listener directly when already on the main thread, otherwise hands it to
        // ThreadUtil.runOnMain.
        if (ThreadUtil.isInMain())
        {
            notifyConditionListener(listener, newMsg);
        }
        else
        {
            ThreadUtil.runOnMain(() -> notifyConditionListener(listener, newMsg));
        }

        // The success KPI is sent after the listener is handed the message.
        if (mGoToMapState == GoToMapState.IN_MAP)
        {
            FailureReasonPropertiesDto reasonPropertiesDto = FailureReasonPropertiesDto.of(0);
            UAvpModule.serviceManagement().kpiReport("30308", reasonPropertiesDto, "success");
        }
    }

    /**
     * 重新连接后的任务回调
     */
    private void notifyReconnectTaskCallback(@NonNull AvpConditionDto condition)
    {
        List<ReconnectCallback> reconnectCallbacks = UAvpModule.listenerManagement().getReconnectTaskCallbacks();
        if (CheckUtil.isEmpty(reconnectCallbacks))
        {
            return;
        }

        List<PCallback> reconnectTaskCallbacks = new ArrayList<>(reconnectCallbacks.size());
        Iterator<ReconnectCallback> iterator = reconnectCallbacks.iterator();
        while (iterator.hasNext())
        {
            ReconnectCallback reconnectCallback = iterator.next();
            if (reconnectCallback == null)
            {
                iterator.remove();
                continue;
            }

            PCallback<AvpConditionDto> callback = reconnectCallback.getPCallback();
            if (callback == null)
            {
                iterator.remove();
                continue;
            }

            if ("internal_reconnect_callback_key".equals(reconnectCallback.getKey()))
            {
                callback.callback(condition);
                continue;
            }

            reconnectTaskCallbacks.add(callback);
        }

        for (PCallback pCallback : reconnectTaskCallbacks)
        {
            pCallback.callback(condition);
        }
    }

    /**
     * Writes the static field, so the tag applies to every instance.
     */
    public void setNonVpdTag(boolean mIsCurrInNonVpd)
    {
        MapViewModel.mIsCurrInNonVpd = mIsCurrInNonVpd;
    }

    @Override
    public void onCleared()
    {
        super.onCleared();
        if (mMapView != null)
        {
            mMapView.clear();
        }
    }

    /**
     * Returns the field itself, null before the first conversion.
     */
    public Map<String, ElementFloor> getFloorMap()
    {
        return mFloorMap;
    }

    public int getFloor()
    {
        Log.i(TAG, this, " : getFloor ==========================>");
        return mFloor;
    }

    /**
     * Null is accepted; downLoadAvpMap passes null when dropping a condition-path map.
     */
    public void setRoutes(List<ElementRoute> routes)
    {
        this.mRoutes = routes;
    }

    /**
     * Maps the condition's current road id to a floor through the road list matching the map
     * version; with no road id, no match or a floor missing from the loaded map, it falls back to
     * MapPbUtil.parseAvplayer(condition). On downloadMapAndConnect's shortcut it reads the lists
     * of the map already loaded.
     */
    private Integer getConditionCurrentFloor(@NonNull AvpConditionDto condition)
    {
        Log.i(TAG, this, " : getConditionCurrentFloor() condition = ", condition);
        Long roadIdCurrent = condition.getRoadIdCurrent();
        Integer conditionCurrentFloor = null;
        if (MapPbUtil.isAboveVersion2_0())
        {
            if (roadIdCurrent != null)
            {
                conditionCurrentFloor = MapPbUtil.getNewMapLayer(roadIdCurrent, MapPbUtil.getVectorRoadsList());
            }
        }
        else
        {
            if (roadIdCurrent != null)
            {
                conditionCurrentFloor = MapPbUtil.toAvpLayer(roadIdCurrent, MapPbUtil.getOriginRoadsList());
            }
        }

        Collection<ElementFloor> floorList = mFloorMap != null ? mFloorMap.values() : Collections.emptyList();
        if (conditionCurrentFloor == null || !MapPbUtil.isHaveFloor(floorList, conditionCurrentFloor))
        {
            return MapPbUtil.parseAvplayer(condition);
        }

        return conditionCurrentFloor;
    }

    /**
     * 进图状态: 0-未进图, 1-电子围栏内无楼层数据, 2-正常进图
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GoToMapState
    {
        /**
         * 未进图
         */
        int NO_IN_MAP = 0;

        /**
         * 电子围栏内无楼层数据
         */
        int NO_IN_FLOOR = 1;

        /**
         * 正常进图
         */
        int IN_MAP = 2;
    }

    /**
     * Receives the downloaded map on the env path: parses the protobuf bytes, throws
     * ApplicationLayerException when parsing fails, and passes the map to downloadAvpMapConvert
     * with a listener that forwards each result to notifyMapResult.
     */
    public static class EnvConvertObserver extends StandInputConvertSingleObserver<AvpMapDataDto>
    {
        private final MapViewModel mapViewModel;

        private final SvsEnvInfo svsEnvInfo;

        public EnvConvertObserver(MapViewModel mapViewModel, SvsEnvInfo svsEnvInfo)
        {
            this.mapViewModel = mapViewModel;
            this.svsEnvInfo = svsEnvInfo;
        }

        @Override
        public void convert(@NonNull AvpMapDataDto mapDataDto)
        {
            AvpMapProto.AvpData mapData = null;
            try
            {
                mapData = AvpMapProto.AvpData.parseFrom(mapDataDto.avpMapFile);
            }
            catch (InvalidProtocolBufferException exception)
            {
                throw new ApplicationLayerException("convert AvpMapProto.AvpData failed");
            }

            if (mapData == null)
            {
                throw new ApplicationLayerException("convert AvpMapProto.AvpData failed");
            }

            mapViewModel.downloadAvpMapConvert(mapData, svsEnvInfo, getListener());
        }

        @Override
        public void onError(Throwable throwable)
        {
            // With no id stored, the next downLoadAvpMap compares against nothing and downloads.
            mapViewModel.mCurAvpMapId = null;
            mapViewModel.downloadMapAndConnectOnError(throwable);
        }

        @Override
        @NonNull
        public TransactionStatusListener getListener()
        {
            // Each call builds a new listener that wraps MsgHandler in a
            // LogTransactionStatusListener tagged downloadMap.
            return new LogTransactionStatusListener("downloadMap", new MsgHandler(mapViewModel));
        }

        /**
         * Forwards every message, success or failure, to notifyMapResult of the view model it was
         * built with.
         */
        static class MsgHandler implements TransactionStatusListener
        {
            final MapViewModel mapViewModel;

            MsgHandler(MapViewModel mapViewModel)
            {
                this.mapViewModel = mapViewModel;
            }

            @Override
            public void notify(@NonNull TransactionMsg msg)
            {
                mapViewModel.notifyMapResult(msg);
            }
        }
    }

    /**
     * Condition-path counterpart of EnvConvertObserver, passing the parsed map to
     * downloadMapAndConnectConvert.
     */
    public static class ConditionConvertObserver extends StandInputConvertSingleObserver<AvpMapDataDto>
    {
        private final AvpConditionDto condition;

        private final MapViewModel mapViewModel;

        public ConditionConvertObserver(MapViewModel mapViewModel, AvpConditionDto condition)
        {
            this.mapViewModel = mapViewModel;
            this.condition = condition;
        }

        @Override
        public void convert(@NonNull AvpMapDataDto parameter)
        {
            AvpMapProto.AvpData mapData = null;
            try
            {
                mapData = AvpMapProto.AvpData.parseFrom(parameter.avpMapFile);
            }
            catch (InvalidProtocolBufferException exception)
            {
                throw new ApplicationLayerException("convert AvpMapProto.AvpData failed");
            }

            if (mapData == null)
            {
                throw new ApplicationLayerException("convert AvpMapProto.AvpData failed");
            }

            mapViewModel.downloadMapAndConnectConvert(mapData, condition, getListener());
        }

        @Override
        public void onError(Throwable throwable)
        {
            // Forgetting the VPD id makes the next downloadMapAndConnect with the same id download
            // again instead of taking the switch-floor shortcut.
            mapViewModel.mCurVpdMapId = null;
            mapViewModel.downloadMapAndConnectOnError(throwable);
        }

        @Override
        @NonNull
        public TransactionStatusListener getListener()
        {
            return new LogTransactionStatusListener("downloadMap", new MsgHandler(mapViewModel));
        }

        /**
         * Forwards every message to notifyMapResult of the view model it was built with.
         */
        static class MsgHandler implements TransactionStatusListener
        {
            final MapViewModel mapViewModel;

            MsgHandler(MapViewModel mapViewModel)
            {
                this.mapViewModel = mapViewModel;
            }

            @Override
            public void notify(@NonNull TransactionMsg msg)
            {
                mapViewModel.notifyMapResult(msg);
            }
        }
    }

    /**
     * Only delegates to BaseMapViewModel; both convert methods call it before building any floor
     * data.
     */
    @Override
    public void setUpCoordinateConversionInfo(AvpMapProto.AvpData mapData)
    {
        super.setUpCoordinateConversionInfo(mapData);
    }
}
