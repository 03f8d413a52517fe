/*
 * Static entry point that builds and hands out the feature's management modules and sets up how
 * the map camera behaves. Every accessor goes through module(), which lazily builds one
 * UAvpModuleLoader that maps each management interface to an implementation class. Clearing the
 * ClearerViewModel given to init drops that loader, so the next call rebuilds it. LifeRoom.init,
 * reached through init or bindLifecycleOwner, comes before switchFloor and isInSpotForMyCar look
 * up a MapViewModel; both fall back or return early when none is found. Most public methods
 * forward to one module; the rest keep static state for KPI reports of real states and for a map
 * target deferred across floor switches. The nested listeners pick a camera centre and scale for
 * numbered map modes 1 to 5 on each location update.
 */
package com.huawei.ads.uavp.controlcommon;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.ConvertRelation;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.LastParkInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCity;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingOrdersInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IFavoritesManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IHistoryManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IMapWrapManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IRetryManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.ISingleManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.ISvsInfoManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IUAvpListenerManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IUAvpManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IUAvpMsgManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IVehicleCommandManagement;
import com.huawei.ads.uavp.controlcommon.lifecycle.LogLifecycleChangedObserver;
import com.huawei.ads.uavp.controlcommon.listener.CommandListener;
import com.huawei.ads.uavp.controlcommon.listener.ConditionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.LastPathTransactionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.OnMapModeStateChangedListener;
import com.huawei.ads.uavp.controlcommon.listener.OnMapSelectedListener;
import com.huawei.ads.uavp.controlcommon.listener.OnResetVpdListener;
import com.huawei.ads.uavp.controlcommon.listener.OnSwitchFloorListener;
import com.huawei.ads.uavp.controlcommon.listener.SvsInfoGetListener;
import com.huawei.ads.uavp.controlcommon.listener.SwitchFloorCallBack;
import com.huawei.ads.uavp.controlcommon.listener.UAvpTaskInfoListener;
import com.huawei.ads.uavp.controlcommon.observer.StandInputConvertSingleObserver;
import com.huawei.ads.uavp.controlcommon.utils.AvpSDDataConvert;
import com.huawei.ads.uavp.controlcommon.utils.MapConvertUtil;
import com.huawei.ads.uavp.controlcommon.utils.TypeConvert;
import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.embed.adsJoys;
import com.huawei.ads.uavp.embed.UAvpListenerManagerImpl;
import com.huawei.ads.uavp.servicecommon.LocalIOManagement;
import com.huawei.ads.uavp.servicecommon.ServiceManagement;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapDescriptionProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterResponse;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultResponse;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.service.ILocalIOManagement;
import com.huawei.ads.uavp.servicecommon.service.IServiceManagement;
import com.huawei.ads.uavp.uavpbase.base.ClearerViewModel;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.interfaces.ExitVpdCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.uavpbase.interfaces.RpaCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.lifecycleobserver.LifecycleObserverUtil;
import com.huawei.ads.uavp.uavpbase.listener.PowerResultListener;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.LogTransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapManagement;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MapVisualData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Touchable;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnCarInSpotListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointLocationChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnStartTouchListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.module.IMapManagement;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UAvpModule {
    private static final String TAG = "UAvpModule";

    // 车辆id最大长度
    private static final int PARAM_SIZE = 50;

    /**
     * Created lazily by checkModuleLoader and set back to null by the clearable added in
     * registerLifecycleObservers, so the first accessor call after the ClearerViewModel clears
     * builds a new loader with fresh registrations.
     */
    private static UAvpModuleLoader sModuleLoader;
    /**
     * Last real state kept for KPI reporting; init resets it to OFF and kpiReportVpdState writes
     * it only when it sends the begin-task success report, so it does not track every state
     * update.
     */
    private static volatile UAvpRealState mLastRealState = UAvpRealState.OFF;
    /**
     * Set when a pause-ready state is reported and cleared by navigating states or by a FORCE_STOP
     * with the DRIVE_EXIT tag; a navigating state sends the resume report only while this is true.
     */
    private static volatile boolean mIsLastRealStateIsPause = false;
    /**
     * Last user action tag from setUserAction; kpiReportVpdState compares it with "DRIVE_EXIT"
     * when FORCE_STOP arrives, and a null or different tag sends no exit report.
     */
    private static volatile String mCurrDriveActionTag;
    /**
     * Map target held across floor switches: updateMapTarget stores or drops it, and
     * clearOrSetMapTarget redraws or releases it once the floor it lies on is shown.
     */
    private static TargetData mMapTargetData;
    /**
     * Receives the held target when a deferred clear is carried out in clearOrSetMapTarget; it is
     * set only through setUpdateTargetMakerListener, not through the listener management module.
     */
    private static PCallback<TargetData> mUpdateTargetMakerListener;
    /**
     * True when a clear was requested while the held target was on a floor other than the one
     * shown; clearOrSetMapTarget carries out the clear when that floor is shown.
     */
    private static boolean mClearMapTargetData = false;

    /**
     * All members are static; the private constructor keeps the class from being instantiated.
     */
    private UAvpModule() {
    }

    /**
     * 车位信息回调
     *
     * @param avpSdDataResponseListener 回调
     */
    public static void addAvpSDDataResponseListener(TransactionListener<AvpSDData> avpSdDataResponseListener) {
        // Uses the same add method that initDefaultUAvpListener uses for its LocationController
        // forwarder, so this listener is registered next to that one.
        listenerManagement().addAvpSDDataResponseListener(avpSdDataResponseListener);
    }

    /**
     * 添加车端回调接口
     *
     * @param switchFloorCallBack 车端回调接口
     */
    public static void addCrossLayerCommandListener(SwitchFloorCallBack switchFloorCallBack) {
        // The name says add, but the call forwards to setSwitchFloorCallBack on the listener
        // module.
        listenerManagement().setSwitchFloorCallBack(switchFloorCallBack);
    }

    /**
     * 添加车位状态变更监听器
     *
     * @param listener 车位状态变更监听器
     */
    public static void addOnCarInSpotListener(OnCarInSpotListener listener) {
        // Logs the listener before handing it to the map module; removeOnCarInSpotListener logs
        // the same way, so registrations and removals can be matched in the log.
        Log.i(TAG, "addOnCarInSpotListener => listener = ", listener);
        mapManagement().addOnCarInSpotListener(listener);
    }

    /**
     * addParkingAreasListener 地图车位信息回调
     *
     * @param parkingAreasListener 回调
     */
    public static void addParkingAreasListener(
            TransactionListener<List<UAvpParkingAreaInfo>> parkingAreasListener) {
        listenerManagement().addParkingAreasListener(parkingAreasListener);
    }

    /**
     * 添加vehicleIns回调接口
     *
     * @param svsInfoGetListener 回调接口
     */
    public static void addSvsInfObtainedListener(SvsInfoGetListener svsInfoGetListener) {
        listenerManagement().addSvsInfoObtainedListeners(svsInfoGetListener);
    }

    /**
     * agreementReport
     *
     * @param avpSdDataType    avpSdDataType
     * @param avpSdDataName    avpSdDataName
     *
     * @param avpSdDataResponseListener avpSdDataResponseListener
     */
    public static void agreementReport(int avpSdDataType, String avpSdDataName,
                                       TransactionListener<Boolean> avpSdDataResponseListener) {
        uavpManagement().agreementReport(avpSdDataType, avpSdDataName, avpSdDataResponseListener);
    }

    /**
     * 绑定生命周期管理器
     */
    public static void bindLifecycleOwner(@NonNull LifecycleOwner owner) {
        // LifeRoom.init runs first so later MapViewModel lookups in switchFloor and
        // isInSpotForMyCar can use this owner; init already reaches this method through
        // registerLifecycleObservers.
        LifeRoom.init(owner);
        LifecycleObserverUtil.subscribe(owner, LogLifecycleChangedObserver.class);
        uavpManagement().bindLifecycleOwner(owner);
    }

    /**
     * 取消收藏
     *
     * @param id         收藏id
     * @param category   收藏类型
     * @param loginState 为0时使用id，否则使用ids
     * @param listener   回调
     */
    public static void cancelFavorite(long id, int category, int loginState,
                                      TransactionListener<UAvpFavoriteInfo> listener) {
        // Looks the favorite up by category and the caller's id; when none is found it logs and
        // returns without calling the listener, so an unknown record gives the caller no callback.
        UAvpFavoriteInfo favorite = favoritesManagement().getRecord(category, id);
        if (favorite == null) {
            Log.i(TAG, "cancelFavorite favorite == null");
            return;
        }
        // The caller's id only locates the record; the id actually sent comes from the record
        // (getId when loginState is 0, getIds otherwise), and the record's own type is passed
        // rather than category.
        if (loginState == 0) {
            id = favorite.getId();
        } else {
            id = favorite.getIds();
        }
        favoritesManagement().cancelFavorite(id, favorite.getType(), loginState, listener);
    }

    /**
     * Synchronized so concurrent first calls build a single loader; it maps each of the 13
     * management interfaces to its implementation class and does nothing once a loader exists.
     */
    private static synchronized void checkModuleLoader() {
        if (sModuleLoader == null) {
            sModuleLoader = new UAvpModuleLoader();
            sModuleLoader.registerModule(IMapManagement.class, MapManagement.class);
            sModuleLoader.registerModule(IServiceManagement.class, ServiceManagement.class);
            sModuleLoader.registerModule(ILocalIOManagement.class, LocalIOManagement.class);
            sModuleLoader.registerModule(IUAvpManagement.class, adsJoys.class);
            sModuleLoader.registerModule(IUAvpListenerManagement.class, UAvpListenerManagerImpl.class);
            sModuleLoader.registerModule(IFavoritesManagement.class, FavoritesManagement.class);
            sModuleLoader.registerModule(IHistoryManagement.class, HistoryManagement.class);
            sModuleLoader.registerModule(IMapWrapManagement.class, UAvpWrapManagement.class);
            sModuleLoader.registerModule(IUAvpMsgManagement.class, UAvpMsgManagement.class);
            sModuleLoader.registerModule(IVehicleCommandManagement.class, VehicleCommandManagement.class);
            sModuleLoader.registerModule(ISingleManagement.class, SingleManagement.class);
            sModuleLoader.registerModule(IRetryManagement.class, RetryManagement.class);
            sModuleLoader.registerModule(ISvsInfoManagement.class, SvsInfoManagement.class);
        }
    }

    /**
     * 设置显示route/target Marker
     *
     * @param uAvpMapView uAvpMapView
     * @param currentFloor 楼层
     */
    public static void clearOrSetMapTarget(UAvpMapView uAvpMapView, Integer currentFloor) {
        // Acts only when a target is held and lies on currentFloor, which must be non-null because
        // it is unboxed; a target held on floor 2 is left alone for currentFloor 1 and handled
        // when switchFloor passes 2.
        if (mMapTargetData != null && currentFloor.intValue() == mMapTargetData.getFloor()) {
            Log.i("SHOW_MARK_LOG", " clearOrSetMapTarget "
                    + (mMapTargetData != null
                    ? "mMapTargetData sid: " + mMapTargetData.getSid()
                    : "mMapTargetData is null mClearMapTargetData: " + mClearMapTargetData));
            // A clear deferred by updateMapTarget is carried out now: the marker listener gets the
            // target being dropped, then the held target and flag are reset so the next floor
            // switch does nothing.
            if (mClearMapTargetData) {
                if (mUpdateTargetMakerListener != null) {
                    mUpdateTargetMakerListener.callback(mMapTargetData);
                }
                mMapTargetData = null;
                mClearMapTargetData = false;
                Log.i("SHOW_MARK_LOG", "3 setMapData null and clear false");
            } else {
                Log.i("SHOW_MARK_LOG", "updateTarget mMapTargetData");
                // Without a pending clear, the held target is drawn again through updateTarget,
                // since the floor it belongs to is now shown.
                updateTarget(mMapTargetData);
            }
        }
    }

    /**
     * 删除订单列表
     *
     * @param orderId 订单id
     */
    public static void deleteOrder(String orderId) {
        uavpManagement().deleteOrder(orderId);
    }

    public static void endSvsInfoRequests() {
        // Stops the repeating requests started by requestVehicleConditions(true);
        // pauseSvsInfoRequests calls pauseIntervalRequest instead.
        svsInfoManagement().stopIntervalRequest();
    }

    public static void exitDrivingRoute() {
        mapManagement().exitDrivingRoute();
    }

    /**
     * Like every accessor here, goes through module(), so the loader is built on first use and
     * rebuilt after the ClearerViewModel clears.
     */
    @NonNull
    public static IFavoritesManagement favoritesManagement() {
        return module(IFavoritesManagement.class);
    }

    /**
     * 获取上一次路线的终点
     */
    public static TargetData getLastRouteTarget() {
        // Reads the map module's end of the last route, which is a separate value from the most
        // recently selected target returned by getLastTargetData.
        return mapManagement().getLastRouteTarget();
    }

    /**
     * 获取上次寻车信息
     *
     * @return LastParkInfo或null
     */
    @Nullable
    public static LastParkInfo getLastSpotInfo() {
        return retryManagement().getLastSpotInfo();
    }

    /**
     * 获取mLastTargetData 最近一次选择的目标
     */
    @Nullable
    public static TargetData getLastTargetData() {
        return mapManagement().getLastTargetData();
    }

    /**
     * 近旁道路信息查询
     *
     * @param point 坐标点
     * @return UAvpFavoriteInfo
     */
    public static UAvpFavoriteInfo getNearestRoadRecord(UAvpPoint point) {
        return favoritesManagement().getNearestRoadRecord(point);
    }

    /**
     * 获取注册默认收藏点名字
     *
     * @param historyType 收藏类型
     */
    public static synchronized String getNextDefaultName(int historyType) {
        // Synchronized on the class, the same lock as init and checkModuleLoader, so calls through
        // this method do not compute default names concurrently.
        return favoritesManagement().getNextDefaultName(historyType);
    }

    /**
     * 查询订单详情
     *
     * @param orderId 订单Id
     */
    public static void getOrderDetail(String orderId) {
        uavpManagement().getOrderDetail(orderId);
    }

    /**
     * 查询支付订单列表
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    public static void getParkingOrders(int page, int pageSize) {
        uavpManagement().getParkingOrders(page, pageSize);
    }

    /**
     * getParkingPaymentPermission 获取是否有支付权限
     *
     * @return 是否有支付权限
     */
    public static boolean getParkingPaymentPermission() {
        return retryManagement().getParkingPaymentPermission();
    }

    /**
     * 获取当前路线预览视图
     *
     * @return 当前路线预览视图
     */
    public static UAvpPreviewRouteView getPreviewRouteView() {
        return mapManagement().getPreviewRouteView();
    }

    /**
     * 根据id获取一个收藏对象
     *
     * @param type 收藏类型
     * @param id   收藏点id
     * @return UAvpFavoriteInfo
     */
    public static UAvpFavoriteInfo getRecord(int type, long id) {
        return favoritesManagement().getRecord(type, id);
    }

    /**
     * 根据地图SDKID获取一个地图搜索结果: UAvpFavoriteInfo
     *
     * @param type      收藏类型
     * @param elementId 地图SDKID
     */
    public static UAvpFavoriteInfo getRecordByElementId(int type, int elementId) {
        return favoritesManagement().getRecordByElementId(type, elementId);
    }

    /**
     * 收藏列表返回
     *
     * @return fav list
     */
    public static List<UAvpFavoriteInfo> getRecords() {
        return favoritesManagement().getRecords();
    }

    /**
     * 获取安全等级
     *
     * @return int 安全等级
     */
    public static int getSecurityLevel() {
        return retryManagement().getSecurityLevel();
    }

    /**
     * getTargetFromCarPosition
     */
    @Nullable
    public static TargetData getTargetFromCarPosition() {
        return mapManagement().getTargetFromCarPosition();
    }

    /**
     * getVehicleType
     */
    @NonNull
    public static String getVehicleType() {
        // Reads the vehicle type stored by initParam from the config singleton, which
        // registerLifecycleObservers also adds as a clearable.
        return UAvpConfig.getInstance().getVehicleType();
    }

    @NonNull
    public static IHistoryManagement historyManagement() {
        return module(IHistoryManagement.class);
    }

    /**
     * 初始化入口
     *
     * @param modelViewModel         modelViewModel
     * @param owner                  生命周期所有者
     * @param userTokenProvider      用户身份认证能SDKProvider
     * @param vehicleRemoteController 车辆指令和数据获取控制器SDKProvider
     * @param signProtectedProvider  签名保护器
     * @param rpaCallBack            RPA回调
     */
    public static synchronized void init(ClearerViewModel modelViewModel, @NonNull LifecycleOwner owner,
                        @NonNull UserTokenProvider userTokenProvider, @NonNull VehicleRemoteController vehicleRemoteController,
                        @NonNull SignProtectedProvider signProtectedProvider, RpaCallBack rpaCallBack) {
        // Steps run in a fixed order: lifecycle binding and clearables first, then map wrapper
        // init, then the four providers and default listeners, and initUAvp last, so providers and
        // listeners are in place before initialization starts.
        Log.i(TAG, "init => owner = ", owner);
        // Resets the KPI baseline so the first begin-task state after this init sends a start
        // success report.
        mLastRealState = UAvpRealState.OFF;
        // 注册声明周期观察者
        registerLifecycleObservers(modelViewModel, owner);
        // 重新设置来源
        UAvpConfig.getInstance().setSource(UAvpConfig.getInstance().getSource());
        // The line above passes the stored source back through setSource; the value is whatever is
        // already held, for example one set earlier by initParam.
        Log.i(TAG, " source: " + UAvpConfig.getInstance().getSource());

        mapWrapManagement().init();

        // 注入Provider
        setUserTokenProvider(userTokenProvider);
        setVehicleRemoteController(vehicleRemoteController);
        setSignProtectedProvider(signProtectedProvider);
        setRpaRdaProvider(rpaCallBack);

        // 默认的监听设置
        initDefaultUAvpListener();

        // 准备完毕，开始初始化
        uavpManagement().initUAvp(owner);
    }

    private static void initDefaultUAvpListener() {
        // 手机定位监听
        mPhoneLocationListener = new PhoneLocationListener();
        SDLocationManager.getInstance().addListener(mPhoneLocationListener);

        // 地图模式变化分发
        ModeChangeDispatcher mapModeListener = new ModeChangeDispatcher();

        // 触摸计时期间不再切换其他模式
        TouchTimingListener touchTimingListener = new TouchTimingListener();

        // 地图触摸监听
        MyMapOnTouchListener myMapOnTouchListener = new MyMapOnTouchListener(mapModeListener);

        // 模式4：自车与目标的边界视角
        MyCarBoundaryListener carParkedInListener = new MyCarBoundaryListener();

        // 模式5：自车与目标的边界视角
        MyCarBoundaryListener carParkedInStopListener = new MyCarBoundaryListener();

        // 自车居中
        SelfCenteredLocationListener selfCenteredLocationListener = new SelfCenteredLocationListener(mapModeListener);

        // 路径全览
        RouteFitLocationListener routeFitLocationListener = new RouteFitLocationListener(mapModeListener);

        // 按触摸计时与驾驶模式分发
        TouchModeDispatchListener touchModeDispatchListener = new TouchModeDispatchListener();

        // Added as a command listener, so each Command also reaches the touch listener.
        listenerManagement().addCommandListener(myMapOnTouchListener);
        // 地图触摸回调
        listenerManagement().setMyMapOnTouchListener(myMapOnTouchListener);
        // 各模式的位置变化监听
        listenerManagement().setOnPointLocationChangedListener(4, carParkedInListener);
        listenerManagement().setOnPointLocationChangedListener(5, carParkedInStopListener);
        listenerManagement().setOnPointLocationChangedListener(1, selfCenteredLocationListener);
        listenerManagement().setOnPointLocationChangedListener(2, routeFitLocationListener);
        listenerManagement().setOnPointLocationChangedListener(3, touchModeDispatchListener);

        // 绑定触摸开始监听
        myMapOnTouchListener.setOnStartTouchListener(touchModeDispatchListener);
        // Each touch source forwards its start of touch timing to the dispatcher, which keeps
        // those Touchable objects and checks them on every location update.
        selfCenteredLocationListener.setOnStartTouchListener(touchModeDispatchListener);
        carParkedInListener.setOnStartTouchListener(touchModeDispatchListener);
        routeFitLocationListener.setOnStartTouchListener(touchModeDispatchListener);

        // 触摸计时监听
        listenerManagement().setMapTouchable(touchTimingListener);
        // TouchTimingListener is the map's Touchable, a map-select listener and a command
        // listener: a selection restarts its timing and a command ends it.
        listenerManagement().addOnMapSelectListener(touchTimingListener);
        touchTimingListener.setOnStartTouchListener(touchModeDispatchListener);
        listenerManagement().addCommandListener(touchTimingListener);

        // 地图车位信息请求与回传
        LocationController.getInstance().setParkingAreaDataRequestImpl(UAvpModule::requestParkingAreas);
        // LocationController's parking area requests go to requestParkingAreas, and results come
        // back here; the response listener is read on each result, so one set later still gets it,
        // and with none set the result is dropped.
        listenerManagement().addParkingAreasListener(avpParkingAreaInfos -> {
            if (LocationController.getInstance().getParkingAreaDataResponseListener() != null) {
                LocationController.getInstance().getParkingAreaDataResponseListener()
                        .onParkingAreasResponse(avpParkingAreaInfos);
            }
        });
        // 地图数据请求与回传
        LocationController.getInstance().setAvpSDDataRequestImpl(UAvpModule::requestAvpSDData);
        // Same bridge for map data: requestAvpSDData serves requests, and the converted AvpSDData
        // is passed to LocationController's response listener when one is set.
        listenerManagement().addAvpSDDataResponseListener(avpSDData -> {
            if (LocationController.getInstance().getAvpSDDataResponseListener() != null) {
                LocationController.getInstance().getAvpSDDataResponseListener().onAvpSDDataResponse(avpSDData);
            }
        });
    }

    /**
     * 各注册参数加载
     */
    public static void initParam(UAvpInitParam initParam) {
        // A null parameter leaves the config untouched.
        if (initParam == null) {
            return;
        }
        String carId = initParam.getVehicleId();
        String userId = initParam.getAccountId();
        // The vehicle id must be non-empty and at most PARAM_SIZE (50) characters; a 51-character
        // id logs and returns before anything is stored, so account, type, source and auth mode
        // stay unchanged too.
        if (CheckUtil.isEmpty(carId) || (carId.length() > PARAM_SIZE)) {
            Log.i(TAG, "initParam invalid");
            return;
        }
        UAvpConfig.getInstance().setVehicleId(carId);
        UAvpConfig.getInstance().setVehicleType(initParam.getVehicleType());
        UAvpConfig.getInstance().setAccountId(userId);
        UAvpConfig.getInstance().setSource(initParam.getSource());
        VpdUtils.setAuthMode(initParam.getAuthMode());
        // A null log path becomes empty and all spaces are removed before storing, so "/data/my
        // logs" is saved as "/data/mylogs"; the log line shows the path before removal.
        String logPath = initParam.getLogPath() == null ? "" : initParam.getLogPath();
        Log.i(TAG, "log path : " + logPath + "  source:" + initParam.getSource());
        UAvpConfig.getInstance().setLogPath(logPath.replaceAll(" ", ""));
    }

    /**
     * 判断车是否在自定义的目标车位
     */
    public static boolean isInSpotForMyCar() {
        // Checks against the floor the car is on, not the floor shown. When a MapViewModel, its
        // floor map and an entry for that floor all exist, the check uses that ElementFloor; if
        // any of them is missing, it falls back to the map module's own check.
        MapViewModel mMapViewModel = LifeRoom.getViewModel(MapViewModel.class);
        if (mMapViewModel == null) {
            return mapManagement().isInSpotForMyCar();
        }

        Map<String, ElementFloor> floorMap = mMapViewModel.getFloorMap();
        if (floorMap == null) {
            return mapManagement().isInSpotForMyCar();
        }
        int currentCarFloor = MapInfoConfig.getInstance().getCurrentCarFloor();
        Log.i(TAG, "currCarFloor: ", currentCarFloor);
        // Floor keys are the decimal string of the floor number, so floor -1 is looked up as "-1".
        ElementFloor elementFloor = floorMap.get(String.valueOf(currentCarFloor));
        if (elementFloor == null) {
            return mapManagement().isInSpotForMyCar();
        }
        return mapManagement().isOrgInSpotForMyCar(elementFloor);
    }

    /**
     * 向使用方报告 [用户主动退出vpd]
     */
    public static void kpiReportUserCancelVpd() {
        // Uses the event code "30309" like a failed START in kpiReportVpdNetworkState; only the
        // value passed to FailureReasonPropertiesDto.of differs.
        FailureReasonPropertiesDto failureReasonPropsDto =
                FailureReasonPropertiesDto.of(4);
        serviceManagement().kpiReport("30309",
                failureReasonPropsDto,
                "failed");
    }

    /**
     * 向使用方报告 [用户未取得主驾权限使用vpd]
     */
    public static void kpiReportUserUnPermissionVpd() {
        // Same event code and result as kpiReportUserCancelVpd; only the reason value differs.
        FailureReasonPropertiesDto failureReasonPropsDto =
                FailureReasonPropertiesDto.of(5);
        serviceManagement().kpiReport("30309",
                failureReasonPropsDto,
                "failed");
    }

    /**
     * 向使用方报告 [vpd网络异常]
     *
     * @param command 命令
     */
    public static void kpiReportVpdNetworkState(Command command) {
        // Each command maps to its own event code, all with reason 3 and result "failed": START
        // "30309", PAUSE "30310", CONTINUE "30311", EXIT "30312"; any other command sends nothing.
        FailureReasonPropertiesDto failureReasonPropsDto =
                FailureReasonPropertiesDto.of(3);
        // 续行
        if (Command.CONTINUE == command) {
            serviceManagement().kpiReport("30311",
                    failureReasonPropsDto,
                    "failed");
            // 退出
        } else if (Command.EXIT == command) {
            serviceManagement().kpiReport("30312",
                    failureReasonPropsDto,
                    "failed");
            // 开始
        } else if (Command.START == command) {
            serviceManagement().kpiReport("30309",
                    failureReasonPropsDto,
                    "failed");
            // 暂停
        } else if (Command.PAUSE == command) {
            serviceManagement().kpiReport("30310",
                    failureReasonPropsDto,
                    "failed");
        }
    }

    /**
     * 记录vpd 执行结果
     *
     * @param currRealState 当前真实状态
     */
    public static void kpiReportVpdState(UAvpRealState currRealState) {
        // The same four event codes are reused with reason 0 and result "success", driven by real
        // state changes instead of commands.
        FailureReasonPropertiesDto failureReasonPropsDto =
                FailureReasonPropertiesDto.of(0);
        // A start is reported on the first begin-task state after OFF or STANDBY. The state is
        // stored only here, so later begin-task states send nothing until init resets it. This
        // check is independent of the chain below, so one call can send two reports.
        if ((mLastRealState == UAvpRealState.OFF || mLastRealState == UAvpRealState.STANDBY)
                && currRealState.isBeginTask()) {
            serviceManagement().kpiReport("30309",
                    failureReasonPropsDto,
                    "success");
            mLastRealState = currRealState;
        }
        // A navigating state sends "30311" only after a pause-ready state; a pause-ready update
        // followed by a navigating one sends 30310 then 30311, while navigating without a prior
        // pause only clears the flag.
        if (currRealState.isNavigating()) {
            if (mIsLastRealStateIsPause) {
                serviceManagement().kpiReport("30311",
                        failureReasonPropsDto,
                        "success");
            }
            mIsLastRealStateIsPause = false;
        } else if (currRealState.isPauseReady()) {
            mIsLastRealStateIsPause = true;
            serviceManagement().kpiReport("30310",
                    failureReasonPropsDto,
                    "success");
        } else if (currRealState == UAvpRealState.FORCE_STOP) {
            // FORCE_STOP counts as a successful exit only when the last action tag is
            // "DRIVE_EXIT"; otherwise nothing is sent and the pause flag keeps its value.
            if ("DRIVE_EXIT".equals(mCurrDriveActionTag)) {
                serviceManagement().kpiReport("30312",
                        failureReasonPropsDto,
                        "success");
                mIsLastRealStateIsPause = false;
            }
        }
    }

    @NonNull
    public static IUAvpListenerManagement listenerManagement() {
        return module(IUAvpListenerManagement.class);
    }

    @NonNull
    public static ILocalIOManagement localIOManagement() {
        return module(ILocalIOManagement.class);
    }

    @NonNull
    public static IMapManagement mapManagement() {
        return module(IMapManagement.class);
    }

    @NonNull
    public static IMapWrapManagement mapWrapManagement() {
        return module(IMapWrapManagement.class);
    }

    @NonNull
    private static <T extends IAvpModule> T module(Class<T> clazz) {
        checkModuleLoader();
        return sModuleLoader.getModule(clazz);
    }

    public static void overview(boolean requireAnimation, boolean force) {
        // The force and animation flags are passed to the map wrapper unchanged.
        mapWrapManagement().overview(requireAnimation, force);
    }

    public static void pauseSvsInfoRequests() {
        svsInfoManagement().pauseIntervalRequest();
    }

    /**
     * queryRemoteControlPermission
     *
     */
    public static void queryRemoteControlPermission() {
        uavpManagement().queryRemoteControlPermission();
    }

    /**
     * registerLicenseplates
     *
     * @param licenseplates licenseplates
     */
    public static void registerLicenseplates(String licenseplates) {
        uavpManagement().registerLicenseplates(licenseplates);
    }

    /**
     * Binds the owner before the null check, so lifecycle binding happens even without a
     * ClearerViewModel; only the clearable registrations depend on it.
     */
    private static void registerLifecycleObservers(ClearerViewModel modelViewModel, @NonNull LifecycleOwner owner) {
        // 这个方法里面已经调用了 LifeRoom.init(owner)
        bindLifecycleOwner(owner);
        if (modelViewModel == null) {
            Log.e(TAG, "ClearerViewModel \u521b\u5efa\u5931\u8d25!");
            return;
        }
        // Hands the view model seven management modules, a clearable that drops the loader and
        // releases LifeRoom, and the two config singletons; the map, listener, favorites, history,
        // map-wrap and message modules are not added.
        modelViewModel.addClearable(serviceManagement());
        modelViewModel.addClearable(uavpManagement());
        modelViewModel.addClearable(vehicleCommandManagement());
        modelViewModel.addClearable(singleManagement());
        modelViewModel.addClearable(localIOManagement());
        modelViewModel.addClearable(retryManagement());
        modelViewModel.addClearable(svsInfoManagement());
        modelViewModel.addClearable(new AbstractClearable() {
            @Override
            public void onCleared() {
                super.onCleared();
                // With the loader gone, the next accessor call goes through checkModuleLoader and
                // builds a new one with all registrations.
                sModuleLoader = null;
                LifeRoom.release();
            }
        });
        modelViewModel.addClearable(UAvpConfig.getInstance());
        modelViewModel.addClearable(MapInfoConfig.getInstance());
    }

    /**
     * Removes the phone location listener and drops any held target together with its pending
     * clear; the module loader and providers are not touched here.
     */
    public static void release() {
        SDLocationManager.getInstance().removeListener(mPhoneLocationListener);
        mMapTargetData = null;
        mClearMapTargetData = false;
    }

    /**
     * 移除车位信息回调
     *
     * @param avpSdDataResponseListener avpSdDataResponseListener
     */
    public static void removeAvpSDDataResponseListener(TransactionListener<AvpSDData> avpSdDataResponseListener) {
        listenerManagement().removeAvpSDDataResponseListener(avpSdDataResponseListener);
    }

    /**
     * 移除车位状态变更监听器
     *
     * @param listener 车位状态变更监听器
     */
    public static void removeOnCarInSpotListener(OnCarInSpotListener listener) {
        Log.i(TAG, "removeOnCarInSpotListener => listener = ", listener);
        mapManagement().removeOnCarInSpotListener(listener);
    }

    /**
     * 移除地图车位信息回调
     *
     * @param parkingAreasListener 回调
     */
    public static void removeParkingAreasListener(TransactionListener<List<UAvpParkingAreaInfo>> parkingAreasListener) {
        listenerManagement().removeParkingAreasListener(parkingAreasListener);
    }

    /**
     * 请求车位信息
     *
     * @param mapId 地图id
     */
    public static void requestAvpSDData(final String mapId) {
        // Downloads the map for mapId and converts it to AvpSDData inside the observer's convert;
        // the result goes to the listener module's AvpSD data response listener.
        serviceManagement().downloadMap(mapId, new StandInputConvertSingleObserver<AvpMapDataDto>() {
            @NonNull
            @Override
            public TransactionStatusListener getListener() {
                // Status updates are logged under "downloadAvpSDMap" and passed to the response
                // listener held when getListener is called.
                TransactionStatusListener[] transactionStatusListener =
                        new TransactionStatusListener[]{listenerManagement().getAvpSDDataResponseListener()};
                return new LogTransactionStatusListener("downloadAvpSDMap", transactionStatusListener);
            }

            @Override
            public void convert(@NonNull AvpMapDataDto avpMapDataDto) {
                Log.d(TAG, "begin map convert, mapId=" + mapId);
                AvpSDData convertedData = new AvpSDData();
                convertedData.mapId = mapId;
                AvpMapProto.AvpData avpData;
                AvpMapDescriptionProto.PatchDescription patchDescription;
                try {
                    // Both protobuf payloads are parsed; a malformed one is rethrown as
                    // ApplicationLayerException carrying the parser exception text.
                    avpData = AvpMapProto.AvpData.parseFrom(avpMapDataDto.avpMapFile);
                    patchDescription = AvpMapDescriptionProto.PatchDescription.parseFrom(avpMapDataDto.patchDescription);
                } catch (InvalidProtocolBufferException e) {
                    throw new ApplicationLayerException(
                            "requestAvpSDData failed InvalidProtocolBufferException:" + e);
                }
                // The message names the map id and which of the two parsed messages is missing.
                if (avpData == null || patchDescription == null) {
                    throw new ApplicationLayerException(
                            "requestAvpSDData failed mapId=" + mapId + " avpData==null is " + (avpData == null)
                                    + " patchDescription == null is " + (patchDescription == null));
                }
                List<AvpMapDescriptionProto.CoorTrans> coorTransList = patchDescription.getTransList();
                // At least one coordinate transform is required; only the first is used to build
                // the ConvertRelation, so further entries are ignored.
                if (coorTransList == null || coorTransList.isEmpty()) {
                    throw new ApplicationLayerException("avp no conversion relationship!!! mapId=" + mapId);
                }
                ConvertRelation convertRelation = MapConvertUtil.parseSpatialMapinfo(coorTransList.get(0));
                // The converter takes the relation and both parsed messages and yields the
                // boundary, per-floor roads and per-floor spots stored on the result.
                AvpSDDataConvert convert = new AvpSDDataConvert(convertRelation, avpData, patchDescription);
                convertedData.boundary = convert.getAvpBoundary();
                convertedData.floorRoads = convert.getAvpRoadMap();
                convertedData.floorSpots = convert.getAvpSpotMap();
                Log.d(TAG, "end map convert");
                // Delivers the converted data straight to the response listener.
                listenerManagement().getAvpSDDataResponseListener().onSuccess(convertedData);
            }

            @Override
            public void onError(Throwable e) {
                // do nothing
            }
        });
    }

    /**
     * requestParkingAreas
     *
     * @param adCode      adCode
     * @param keyWord     关键词
     * @param cityId      城市id
     * @param pageIndex   pageIndex
     * @param avpLatLng   经纬度
     */
    public static void requestParkingAreas(String adCode, String keyWord, int cityId, int pageIndex, AvpLatLng avpLatLng) {
        uavpManagement().requestParkingAreas(adCode, keyWord, cityId, pageIndex, avpLatLng);
    }

    /**
     * 查询支持停车城市
     */
    public static void requestParkingCitys() {
        uavpManagement().requestParkingCitys();
    }

    /**
     * 请求附近车位信息
     *
     * @param adCode      adCode
     * @param keyWord     关键词
     * @param cityId      城市id
     * @param pageIndex   pageIndex
     * @param avpLatLng   经纬度
     */
    public static void requestSearchParkingAreas(String adCode, String keyWord, int cityId, int pageIndex, AvpLatLng avpLatLng) {
        uavpManagement().requestSearchParkingAreas(adCode, keyWord, cityId, pageIndex, avpLatLng);
    }

    /**
     * 请求地图外vpd Condition
     */
    public static void requestUAvpConditionOutOfMap() {
        retryManagement().requestUAvpConditionOutOfMap();
    }

    /**
     * 进行车辆状态请求
     *
     * @param isOpenIntervalRequest 是否开启定时请求
     */
    public static void requestVehicleConditions(boolean isOpenIntervalRequest) {
        // true starts repeating requests, which endSvsInfoRequests stops and pauseSvsInfoRequests
        // pauses; false sends a single request.
        if (isOpenIntervalRequest) {
            svsInfoManagement().intervalRequestInfo();
        } else {
            svsInfoManagement().singleRequest();
        }
    }

    /**
     * onAppResume
     */
    public static void resumeSvsInoManagement() {
        svsInfoManagement().onAppResume();
    }

    /**
     * retryDownLoadCommonPic
     */
    public static void retryDownLoadCommonPic() {
        // Common pictures are requested with false and no listener; retryDownLoadPic instead
        // passes its listener with true.
        uavpManagement().downloadAvpCommonPic(false);
    }

    /**
     * 重新下载图片
     *
     */
    public static void retryDownLoadPic(TransactionListener<List<Bitmap>> avpSdPicResponseListener) {
        uavpManagement().downloadAvpPic(avpSdPicResponseListener, true);
    }

    @NonNull
    public static IRetryManagement retryManagement() {
        return module(IRetryManagement.class);
    }

    /**
     * 获取历史记录搜索
     *
     * @param keys 历史名称
     * @return 历史搜索结果List
     */
    @NonNull
    public static List<UAvpHistoryInfo> searchHistory(String... keys) {
        return historyManagement().searchHistory(keys);
    }

    /**
     * 选择近旁道路目标
     *
     * @param itemData 点击的数据item
     */
    public static void selectNearRoadTarget(TargetData itemData) {
        mapManagement().selectNearRoadTarget(itemData);
    }

    /**
     * 地图选择
     *
     * @param selectMode             选择类型
     * @param calculateDestinationSId 元素类型
     * @param zoom                   zoom
     * @param uAvpLatLng             坐标点
     */
    public static boolean selectTarget(int selectMode, int calculateDestinationSId, long zoom,
                                       UAvpPoint uAvpLatLng) {
        // 保存选取时使用的模式
        mapWrapManagement().setMapSelectType(selectMode);
        // The select mode is stored before selecting so it is in effect while selectTarget runs.
        // When selection returns false, the stored type is reset, so a failed pick leaves no mode
        // behind. The int id is first turned into an element type by TypeConvert.
        boolean updateMapTarget =
                mapManagement().selectTarget(TypeConvert.toElementType(calculateDestinationSId), zoom, uAvpLatLng);
        if (!updateMapTarget) {
            mapWrapManagement().resetMapSelectType();
        }
        return updateMapTarget;
    }

    /**
     * 自车居中
     *
     * @param requireAnimation 是否动画
     * @param force            是否强制
     */
    public static void selfCarCentered(boolean requireAnimation, boolean force) {
        mapWrapManagement().selfCarCentered(requireAnimation, force);
    }

    /**
     * 发送控制指令
     *
     * @param command 指令
     */
    public static void sendCommand(@NonNull Command command) {
        uavpManagement().sendCommand(command);
    }

    @NonNull
    public static IServiceManagement serviceManagement() {
        return module(IServiceManagement.class);
    }

    /**
     * 设置授权接口
     *
     * @param agreementContentInfoListener agreementContentInfoListener
     */
    public static void setAgreementContentInfoListener(
            TransactionListener<AgreementContentInfo> agreementContentInfoListener) {
        listenerManagement().setAgreementContentInfoListener(agreementContentInfoListener);
    }

    /**
     * 设置按钮状态监听
     */
    public static void setButtonStateListener(PCallback<Integer> buttonStateListener) {
        // Forwards to addButtonStateListener, so repeated calls go to that add method, not a
        // setter.
        listenerManagement().addButtonStateListener(buttonStateListener);
    }

    /**
     * setCalcTypeUpdateListener
     *
     * @param mCalcTypeUpdateListener 回调
     */
    public static void setCalcTypeUpdateListener(PCallback<Integer> mCalcTypeUpdateListener) {
        listenerManagement().setCalcTypeUpdateListener(mCalcTypeUpdateListener);
    }

    /**
     * 设置回调
     **/
    public static void setCancelFavoriteListener(TransactionListener<UAvpFavoriteInfo> collectionListener) {
        listenerManagement().setCancelFavoriteListener(collectionListener);
    }

    /**
     * 设置 指定marker
     */
    public static void setDefaultMarkerPoint(UAvpPoint screenPoint) {
        mapManagement().setDefaultTargetMarkerPosition(screenPoint);
    }

    /**
     * 订单列表
     *
     * @param deleteOrderListener deleteOrderListener
     */
    public static void setDeleteOrderListener(TransactionListener<Boolean> deleteOrderListener) {
        listenerManagement().setDeleteOrderListener(deleteOrderListener);
    }

    /**
     * 设置 下载常用捷径图片回调
     *
     * @param avpSdCommonPicResponseListener avpSdCommonPicResponseListener
     */
    public static void setDownloadCommonPicStatusListener(
            TransactionListener<List<Bitmap>> avpSdCommonPicResponseListener) {
        listenerManagement().setDownloadCommonPicStatusListener(avpSdCommonPicResponseListener);
    }

    /**
     * setDownloadMapStatusListener
     *
     * @param downloadMapStatusListener 回调
     */
    public static void setDownloadMapStatusListener(ConditionStatusListener downloadMapStatusListener) {
        listenerManagement().setDownloadMapStatusListener(downloadMapStatusListener);
    }

    /**
     * 下载图片回调
     *
     * @param avpSdPicResponseListener avpSdPicResponseListener
     */
    public static void setDownloadPicStatusListener(TransactionListener<List<Bitmap>> avpSdPicResponseListener) {
        listenerManagement().setDownloadPicStatusListener(avpSdPicResponseListener);
    }

    /**
     * setDownloadVehicleCondition 下载回调
     *
     * @param downloadVehicleConditionListener 回调
     */
    public static void setDownloadVehicleCondition(
            TransactionListener<EnvInfoDto> downloadVehicleConditionListener) {
        listenerManagement().setDownloadVehicleConditionListener(downloadVehicleConditionListener);
    }

    /**
     * 切换锁定模式
     *
     * @param mode 锁定模式 发送
     */
    public static void setDrivingLockMode(int mode) {
        mapWrapManagement().setDrivingLockMode(mode);
    }

    /**
     * 退出流程回调
     */
    public static void setExitVpdCallBack(ExitVpdCallBack exitVpdCallBack) {
        listenerManagement().setExitVpdCallBack(exitVpdCallBack);
    }

    /**
     * 设置收藏列表回调
     */
    public static void setGetFavoritesListListener(TransactionListener<List<UAvpFavoriteInfo>> getFavoritesListListener) {
        listenerManagement().setFavoritesListListener(getFavoritesListListener);
    }

    /**
     * setHistoryListener
     *
     * @param getHistoryListener 回调
     */
    public static void setGetHistoryListListener(TransactionListener<List<UAvpHistoryInfo>> getHistoryListener) {
        listenerManagement().setHistoryListListener(getHistoryListener);
    }

    /**
     * 设置初始化环境状态监听
     */
    public static void setInitConditionListener(ConditionStatusListener initConditionListener) {
        listenerManagement().setInitConditionListener(initConditionListener);
    }

    /**
     * 设置初始化重试状态监听
     */
    public static void setInitRetryListener(PCallback<Boolean> initRetryListener) {
        listenerManagement().setInitRetryListener(initRetryListener);
    }

    /**
     * 设置初始任务状态监听
     */
    public static void setInitTaskStateListener(PCallback<TaskState> initTaskStateListener) {
        listenerManagement().setInitTaskStateListener(initTaskStateListener);
    }

    /**
     * 监听地图模式流转事件
     *
     * @param listener 地图模式流转监听器
     */
    public static void setMapVisualModeChangedListener(OnMapModeStateChangedListener listener) {
        listenerManagement().setMapModeStateChangedListener(listener);
    }

    /**
     * 网络状态
     */
    public static void setNetworkMsgListener(PCallback<Integer> networkMsgBack) {
        listenerManagement().setNetworkMsgListener(networkMsgBack);
    }

    /**
     * setOnCalculateCarRouteListener
     *
     * @param routeStatusListener 回调
     */
    public static void setOnCalculateCarRouteListener(TransactionStatusListener routeStatusListener) {
        listenerManagement().setOnCalculateCarRouteListener(routeStatusListener);
    }

    /**
     * setOnCalculateHumanRouteListener
     *
     * @param calculateHumanRouteListener 回调
     */
    public static void setOnCalculateHumanRouteListener(
            TransactionStatusListener calculateHumanRouteListener) {
        listenerManagement().setOnCalculateHumanRouteListener(calculateHumanRouteListener);
    }

    /**
     * setOnConditionListener
     *
     * @param conditionListener 回调
     */
    public static void setOnDdiConditionListener(TransactionStatusListener conditionListener) {
        listenerManagement().setOnDdiConditionListener(conditionListener);
    }

    /**
     * setOnLastCalculateCarRouteListener
     *
     * @param mLastPathOnTransactionStatusListener 回调
     */
    public static void setOnLastCalculateCarRouteListener(
            LastPathTransactionStatusListener mLastPathOnTransactionStatusListener) {
        listenerManagement().setOnLastCalculateCarRouteListener(mLastPathOnTransactionStatusListener);
    }

    /**
     * 设置地图选择回调
     *
     * @param onMapSelectedListener 地图选择监听器
     */
    public static void setOnMapSelectedListener(OnMapSelectedListener onMapSelectedListener) {
        // Forwards to addOnMapSelectListener, the same method TouchTimingListener is registered
        // with in initDefaultUAvpListener.
        listenerManagement().addOnMapSelectListener(onMapSelectedListener);
    }

    /**
     * setOnQueryCarRouteListener
     *
     * @param onQueryCarRouteListener  onQueryCarRouteListener
     */
    public static void setOnQueryCarRouteListener(TransactionStatusListener onQueryCarRouteListener) {
        listenerManagement().setOnQueryCarRouteListener(onQueryCarRouteListener);
    }

    /**
     * 订单详情回调
     *
     * @param avpOrderDetailInfoListener 回调
     */
    public static void setOrderDetailInfoListener(TransactionListener<OrderInfo> avpOrderDetailInfoListener) {
        listenerManagement().setOrderDetailInfoListener(avpOrderDetailInfoListener);
    }

    /**
     * 最近订单
     *
     * @param avpOrderInfoListener avpOrderInfoListener
     */
    public static void setOrderInfoListener(TransactionListener<OrderInfo> avpOrderInfoListener) {
        listenerManagement().setOrderInfoListener(avpOrderInfoListener);
    }

    /**
     * setPaidParkingInfoListener
     *
     * @param paidParkingListener 回调
     */
    public static void setPaidParkingInfoListener(
            TransactionListener<ParkingPaymentSupportedInfo> paidParkingListener) {
        listenerManagement().setPaidParkingInfoListener(paidParkingListener);
    }

    /**
     * 支持支付城市
     */
    public static void setParkingCitysListener(TransactionListener<UAvpParkingCity> parkingCitysListener) {
        listenerManagement().setParkingCitysListener(parkingCitysListener);
    }

    /**
     * 历史订单
     *
     * @param ordersListener  ordersListener
     */
    public static void setParkingOrdersListener(TransactionListener<UAvpParkingOrdersInfo> ordersListener) {
        listenerManagement().setParkingOrdersListener(ordersListener);
    }

    /**
     * 地图车位信息回调
     *
     * @param parkingSearchAreasListener 回调
     */
    public static void setParkingSearchAreasListener(
            TransactionListener<List<UAvpParkingAreaInfo>> parkingSearchAreasListener) {
        listenerManagement().setParkingSearchAreasListener(parkingSearchAreasListener);
    }

    /**
     * setPowerResultListener
     */
    public static void setPowerResultListener(PowerResultListener mPowerResultListener) {
        serviceManagement().setPowerResultListener(mPowerResultListener);
    }

    /**
     * setReconnectTaskCallback
     *
     */
    public static void setReconnectTaskCallback(Callback callBack) {
        // Adapts a plain Callback: the condition passed to the reconnect callback is ignored, and
        // null is given as the second argument.
        listenerManagement().addReconnectTaskCallback(conditionDto -> callBack.callback(), null);
    }

    /**
     * 设置注册车牌信息回调
     *
     * @param registerLicenseplatesListener 回调
     */
    public static void setRegisterLicenseplatesListener(
            TransactionListener<Boolean> registerLicenseplatesListener) {
        listenerManagement().setRegisterLicenseplatesListener(registerLicenseplatesListener);
    }

    /**
     * setRemoterControlListener remoterControl 回调
     *
     * @param readPermissionListener 回调
     */
    public static void setRemoterControlListener(
            TransactionListener<PermissionResDto> readPermissionListener) {
        listenerManagement().setRemoterControlListener(readPermissionListener);
    }

    /**
     * 重置数据回传
     */
    public static void setResetVpdListener(OnResetVpdListener onResetVpdListener) {
        listenerManagement().setResetVpdListener(onResetVpdListener);
    }

    /**
     * setRpaRdaProvider
     */
    public static void setRpaRdaProvider(RpaCallBack rpaRdaController) {
        // init calls this with the rpaCallBack it received, which, unlike the other providers, is
        // not marked @NonNull there.
        serviceManagement().setRpaRdaController(rpaRdaController);
    }

    /**
     * 设置SDK回调
     */
    public static void setSDKCallBack(SdkCallBack sdkCallBack) {
        listenerManagement().setSdkCallBack(sdkCallBack);
    }

    /**
     * setSelectedSpotOccupied
     */
    public static void setSelectedSpotOccupied() {
        mapManagement().setSelectedSpotOccupied();
    }

    /**
     * 设置带签名的用户认证鉴权签名器
     */
    public static void setSignProtectedProvider(SignProtectedProvider signProtectedProvider) {
        serviceManagement().setSignProtectedProvider(signProtectedProvider);
    }

    /**
     * 安装分楼层回调
     *
     * @param switchFloorListener 设置楼层回调
     */
    public static void setSwitchFloorListener(OnSwitchFloorListener switchFloorListener) {
        listenerManagement().setSwitchFloorListener(switchFloorListener);
    }

    /**
     * setTaskInfoListener
     *
     * @param uAvpTaskInfoListener 回调
     */
    public static void setTaskInfoListener(UAvpTaskInfoListener uAvpTaskInfoListener) {
        listenerManagement().setTaskInfoListener(uAvpTaskInfoListener);
    }

    /**
     * 写入TouchTiming
     */
    public static void setTouchTimingMode(Integer mode) {
        mapWrapManagement().setTouchTimingMode(mode);
    }

    /**
     * 取消注册车牌信息回调
     *
     * @param unRegisterLicenseplatesListener 回调
     */
    public static void setUnRegisterLicenseplatesListener(
            TransactionListener<Boolean> unRegisterLicenseplatesListener) {
        listenerManagement().setUnRegisterLicenseplatesListener(unRegisterLicenseplatesListener);
    }

    /**
     * 更新车牌信息回调
     *
     * @param updateLicenseplatesListener updateLicenseplatesListener
     */
    public static void setUpdateLicenseplatesListener(
            TransactionListener<Boolean> updateLicenseplatesListener) {
        listenerManagement().setUpdateLicenseplatesListener(updateLicenseplatesListener);
    }

    /**
     * setUpdateMapMarkersCallBack
     *
     * @param updateMapMarkersCallBack 回调
     */
    public static void setUpdateMapMarkersCallBack(Callback updateMapMarkersCallBack) {
        listenerManagement().setUpdateMapMarkersCallBack(updateMapMarkersCallBack);
    }

    /**
     * 地图移动点标记更新
     */
    public static void setUpdateTargetMakerListener(PCallback<TargetData> updateTargetMakerListener) {
        // Kept in a static field here instead of the listener module, and read only by
        // clearOrSetMapTarget.
        mUpdateTargetMakerListener = updateTargetMakerListener;
    }

    /**
     * 设置回调
     */
    public static void setUpsertFavoriteListener(TransactionListener<UAvpFavoriteInfo> collectionListener) {
        listenerManagement().setUpsertFavoriteListener(collectionListener);
    }

    /**
     * 用户操作设置
     */
    public static void setUserAction(String actionTag) {
        // Only the tag "DRIVE_EXIT" changes behaviour, in kpiReportVpdState.
        mCurrDriveActionTag = actionTag;
    }

    /**
     * 设置用户令牌提供者
     */
    public static void setUserTokenProvider(UserTokenProvider userTokenProvider) {
        serviceManagement().setUserTokenProvider(userTokenProvider);
    }

    /**
     * 车辆上下电状态变化监听
     */
    public static void setVehiclePowerStatusListener(PCallback<Integer> text) {
        listenerManagement().setVehiclePowerStatusListener(text);
    }

    /**
     * 车辆指令和数据获取控制器SDKProvider
     */
    public static void setVehicleRemoteController(VehicleRemoteController vehicleRemoteController) {
        serviceManagement().setVehicleRemoteController(vehicleRemoteController);
    }

    /**
     * 待支付订单信息
     *
     * @param avpOrderInfoListener avpOrderInfoListener
     */
    public static void setWaitPayOrderInfoListener(TransactionListener<OrderInfo> avpOrderInfoListener) {
        listenerManagement().setWaitPayOrderInfoListener(avpOrderInfoListener);
    }

    @NonNull
    public static ISingleManagement singleManagement() {
        return module(ISingleManagement.class);
    }

    @NonNull
    public static ISvsInfoManagement svsInfoManagement() {
        return module(ISvsInfoManagement.class);
    }

    /**
     * 切换楼层
     *
     * @param targetView 视图
     * @param newFloor   楼层
     * @param show       显示
     */
    public static void switchFloor(UAvpMapView targetView, Integer newFloor, boolean show) {
        // The shown floor is stored before the view-model check, so it changes even when no
        // MapViewModel is available and nothing else happens.
        MapInfoConfig.getInstance().setCurrentShowFloor(newFloor);
        MapViewModel mMapViewModel = LifeRoom.getViewModel(MapViewModel.class);
        if (mMapViewModel == null) {
            return;
        }
        // The old floor is read before switchFloorInMap so an actual change can be detected
        // afterwards.
        int oldFloor = mMapViewModel.getFloor();
        mMapViewModel.switchFloorInMap(targetView, newFloor, show);
        // Markers are refreshed after every switch, including when the floor stays the same.
        Callback updateMapMarkersCallBack = listenerManagement().getUpdateMapMarkersCallBack();
        if (updateMapMarkersCallBack != null) {
            updateMapMarkersCallBack.callback();
        }
        // The held target is handled only on an actual change: switching from floor 1 to 2 calls
        // clearOrSetMapTarget with 2, while switching to the current floor does not. newFloor must
        // be non-null, since it is unboxed.
        if (newFloor.intValue() != oldFloor) {
            clearOrSetMapTarget(targetView, newFloor);
        }
    }

    @NonNull
    public static IUAvpMsgManagement uAvpMsgManagement() {
        return module(IUAvpMsgManagement.class);
    }

    @NonNull
    public static IUAvpManagement uavpManagement() {
        return module(IUAvpManagement.class);
    }

    /**
     * unRegisterLicenseplates
     *
     */
    public static void unRegisterLicenseplates() {
        uavpManagement().unRegisterLicenseplates();
    }

    /**
     * 更新收藏
     *
     * @param collection 收藏信息
     * @param isPoi      是否兴趣点
     */
    public static void updateFavorite(UAvpFavoriteInfo collection, boolean isPoi) {
        favoritesManagement().updateFavorite(collection, isPoi);
    }

    /**
     * updateLicenseplates
     *
     */
    public static void updateLicenseplates(String licenseplates) {
        uavpManagement().updateLicenseplates(licenseplates);
    }

    /**
     * 更新地图目标
     *
     * @param type       状态，为1时清除已记录的目标
     * @param targetData 终点信息
     */
    public static boolean updateMapTarget(int type, TargetData targetData) {
        // Returns true only for a clear request (null targetData); type 1 and storing a target
        // return false.
        Log.i("SHOW_MARK_LOG",
                " updateMapTarget state: " + type + (targetData != null
                        ? " target sid: " + targetData.getSid()
                        : " target is null") + (mMapTargetData != null
                        ? "mMapTargetData sid: " + mMapTargetData.getSid()
                        : "mMapTargetData is null mClearMapTargetData: " + mClearMapTargetData));
        // On a clear, a held target on the shown floor is dropped now. On another floor it is kept
        // and flagged: a target on floor 3 with floor 1 shown waits until switchFloor shows 3,
        // then clearOrSetMapTarget hands it to the marker listener. With nothing held, this
        // returns true and changes nothing.
        if (targetData == null) {
            if (mMapTargetData != null) {
                if (mMapTargetData.getFloor() == MapInfoConfig.getInstance().getCurrentShowFloor()) {
                    mMapTargetData = null;
                    mClearMapTargetData = false;
                    Log.i("SHOW_MARK_LOG", "1 setMapData null and clear false");
                } else {
                    mClearMapTargetData = true;
                    Log.i("SHOW_MARK_LOG", "clearMapTargetData true");
                }
            }
            return true;
        } else if (1 == type) {
            // Type 1 with a target forgets the held target immediately, whatever floor it is on,
            // and does not store the new one.
            mMapTargetData = null;
            mClearMapTargetData = false;
            Log.i("SHOW_MARK_LOG", "2 setMapData null and clear false");
            return false;
        }
        // Any other type stores the target and cancels a pending clear, so a later floor switch
        // redraws it.
        mClearMapTargetData = false;
        mMapTargetData = targetData;
        Log.i("SHOW_MARK_LOG", "setMapData");
        return false;
    }

    /**
     * 更新任务真实执行状态
     *
     * @param realState 真实状态来自于各自场景
     */
    public static void updateRealState(@NonNull UAvpRealState realState) {
        // Saves, then notifies: the state name is written to the stored task for the current
        // account, vehicle and map id, then the vehicle command module and the management module's
        // calculation data receive the new state.
        Log.i(TAG, "updateRealState => state = ", realState);
        // 实时保存
        localIOManagement().updateAvpTask(UAvpConfig.getInstance().getAccountId(),
                UAvpConfig.getInstance().getVehicleId(),
                UAvpConfig.getInstance().getMapId("updateRealState"),
                task -> applyRealStateToTask(realState, task));
        // 通知到指令控制
        vehicleCommandManagement().notifyRealStateUpdate(realState);
        uavpManagement().convertCalcData(realState);
    }

    /**
     * Sets the state name on the task it is given and returns that same object; updateRealState
     * passes it to updateAvpTask as the update function.
     */
    public static AvpTaskEntity applyRealStateToTask(UAvpRealState realState, AvpTaskEntity task) {
        Log.i(TAG, "updateRealState => params = ", task);
        task.setRealStateName(realState.name());
        return task;
    }

    /**
     * updateRemoteControlPermission 上传remoterControl
     *
     * @param permission                  permission
     * @param updatePermissionlistener listener
     */
    public static void updateRemoteControlPermission(Integer permission,
                                                     TransactionListener<UpdateResDto> updatePermissionlistener) {
        uavpManagement().updateRemoteControlPermission(permission, updatePermissionlistener);
    }

    /**
     * 收藏更新近旁道路sid
     *
     * @param collectionId 收藏id
     * @param category 类型
     * @param sid sid
     **/
    public static void updateRoadRecordSid(int collectionId, long category, long sid) {
        favoritesManagement().updateRoadRecordSid(collectionId, category, sid);
    }

    /**
     * 更新地图上的selectTarget
     *
     * @param itemData 目标marker
     */
    public static void updateTarget(TargetData itemData) {
        mapManagement().updateTarget(itemData);
    }

    /**
     * 更新车位置-方向角
     *
     * @param position  坐标
     * @param direction 方向角
     */
    public static void updateVehiclePosition(UtmPoint position, double direction) {
        // The UTM position is converted to a map point, given the heading as passed, and fed to
        // the map module's driving call with 0L as the second argument.
        UAvpPoint point = AvpMapConverter.toUAvpPoint(position, -1);
        point.setDegrees(direction);
        mapManagement().driving(point, 0L);
    }

    /**
     * 上传结果
     *
     * @param uploadResultInfos 结果
     * @param listener 回调
     */
    public static void uploadFinish(List<UploadResultInfo> uploadResultInfos,
                                    TransactionListener<List<UploadResultResponse>> listener) {
        uavpManagement().uploadFinish(uploadResultInfos, listener);
    }

    /**
     * 上传信息
     *
     * @param infoList 注册信息
     * @param listener listener
     */
    public static void uploadRegister(List<RegisterInfo> infoList,
                                      TransactionListener<List<RegisterResponse>> listener) {
        uavpManagement().uploadRegister(infoList, listener);
    }

    /**
     * 收藏记录新增与修改方法：UAvpFavoriteInfo
     *
     * @param collection 实体
     * @param isPoi      类型
     * @param listener   监听
     */
    public static void upsertRecord(UAvpFavoriteInfo collection, int isPoi, TransactionListener<UAvpFavoriteInfo> listener) {
        favoritesManagement().upsertRecord(collection, isPoi, listener);
    }

    @NonNull
    public static IVehicleCommandManagement vehicleCommandManagement() {
        return module(IVehicleCommandManagement.class);
    }

    /**
     * @param pre 前缀
     * @return 默认名称索引
     */
    public static int getNextDefaultName(String pre) {
        // This overload takes a prefix and returns an int index, unlike the int-category overload,
        // which returns a String name.
        return favoritesManagement().getNextDefaultName(pre);
    }

    /**
     * getRecord
     *
     * @param uAvpPoint 坐标
     *
     * @return UAvpFavoriteInfo
     */
    public static UAvpFavoriteInfo getRecord(UAvpPoint uAvpPoint) {
        return favoritesManagement().getRecord(uAvpPoint);
    }


    /**
     * 模式切换调度器
     */
    public static class ModeChangeDispatcher implements OnMapModeStateChangedListener {

        /**
         * Starts at 0, so a first onChanged(0) counts as a repeat and is dropped;
         * SelfCenteredLocationListener reports 0 and RouteFitLocationListener reports 1, so
         * alternating between them reports each switch once.
         */
        private int mLastMode = 0;

        private ModeChangeDispatcher() {
        }

        @Override
        public void onChanged(int currentMode) {
            // 过滤重复模式
            if (currentMode == mLastMode) {
                return;
            }
            mLastMode = currentMode;
            // The mode is recorded before the listener lookup, so a mode seen while no listener is
            // set is not delivered later; the listener is read on each change, so one set after
            // init gets the next new mode.
            OnMapModeStateChangedListener listener = listenerManagement().getMapModeStateChangedListener();
            if (listener == null) {
                return;
            }
            listener.onChanged(currentMode);
        }
    }

    /**
     * Camera for modes 4 and 5: frames the car together with either the current location or the
     * last selected target, padded and scaled to fit the view.
     */
    public static class MyCarBoundaryListener extends MyTouchable implements OnPointLocationChangedListener {
        /**
         * Padding of 64 dp horizontally and 48 dp vertically, converted to pixels once per
         * instance and added around the framed area.
         */
        private final float mPaddingH1 = SizeUtil.dp2px(64);
        private final float mPaddingV1 = SizeUtil.dp2px(48);
        private final RectF mMapPadding = new RectF(mPaddingH1, mPaddingV1, mPaddingH1, mPaddingV1);

        private MyCarBoundaryListener() {
        }

        @Override
        @Nullable
        public MapVisualData onLocationChanged(@NonNull UAvpMapView mapView, @NonNull RectF mapBound,
                                               UAvpPoint pointLocation, boolean isShowVehicle) {
            // Without a location nothing is produced, and the dispatcher returns null in turn.
            if (pointLocation == null) {
                return null;
            }
            setMapPadding(mapView.getMap().getMapPadding());

            MapVisualData result = MapVisualData.obtain();

            // Scaling is focused on the view centre.
            result.mScaleFocusX = mapView.getWidth() / 2f;
            result.mScaleFocusY = mapView.getHeight() / 2f;

            UAvpPoint carPoint = mapView.getMap().getMyCarPoint();
            // Without a car point, the camera centres on the location at the default scale, with
            // coordinates made relative to mapBound's top-left corner.
            if (carPoint == null) {
                result.mScaleValue = mapView.getMap().getDefaultScaleBar().getScale();

                result.mCenterPoint.x = pointLocation.getX() - mapBound.left;
                result.mCenterPoint.y = pointLocation.getY() - mapBound.top;
                return result;
            }

            // Starts inverted (left and top at Float.MAX_VALUE, right and bottom at
            // -Float.MAX_VALUE) so the points added next define the rectangle.
            RectF rect = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);

            // isShowVehicle selects the location itself; otherwise the map's last target is
            // framed. TouchModeDispatchListener passes false, so dispatched updates frame the last
            // target.
            if (isShowVehicle) {
                PointUtil.computeBoundary(rect, pointLocation);
            } else {
                TargetData targetData = mapView.getMap().getLastTargetData();
                PointUtil.computeBoundary(rect, targetData);
            }

            PointUtil.computeBoundary(rect, carPoint);

            // 边界加上内边距
            rect.set(rect.left - mPaddingH1, rect.top - mPaddingV1,
                    rect.right + mPaddingH1, rect.bottom + mPaddingV1);

            // 第一次缩放，用于按目标标记扩展边界
            result.mScaleValue = Math.min(mapView.getRealWidth() / rect.width(),
                    mapView.getRealHeight() / rect.height());
            // A real view of 1000 by 800 and a padded rect of 2000 by 1000 give min(0.5, 0.8) =
            // 0.5; PointUtil uses that scale to widen the rect for the target marker, and the
            // scale is then recomputed from the widened rect.
            PointUtil.computeBoundaryByTargetMarker(rect, mapView, result.mScaleValue);

            // 第二次缩放，并限制在0.01到1之间
            result.mScaleValue = Math.min(mapView.getRealWidth() / rect.width(),
                    mapView.getRealHeight() / rect.height());
            // Clamped to 0.01..1, so a computed 2.5 becomes 1. The centre is the rect's centre
            // relative to mapBound: left 300, width 200 and mapBound.left 100 give x = 300 - 100 +
            // 100 = 300.
            result.mScaleValue = Math.min(Math.max(result.mScaleValue, 0.01f), 1f);

            // 以边界中心为地图中心
            result.mCenterPoint.set(rect.left - mapBound.left + rect.width() / 2,
                            rect.top - mapBound.top + rect.height() / 2);

            return result;
        }

        /**
         * Combines the map's own padding with this listener's fixed padding and stores the sum in
         * mMapPadding.
         */
        private void setMapPadding(@NonNull RectF mapPadding) {
            mMapPadding.set(mapPadding.left + mPaddingH1, mapPadding.top + mPaddingV1,
                    mapPadding.right + mPaddingH1, mapPadding.bottom + mPaddingV1);
        }
    }

    /**
     * 自车居中处理类型
     */
    public static class SelfCenteredLocationListener extends MyTouchable implements OnPointLocationChangedListener {

        /**
         * Dispatcher this listener reports mode 0 to each time it produces a view.
         */
        private final OnMapModeStateChangedListener mOnMapModeStateChangedListener;

        private SelfCenteredLocationListener(@NonNull OnMapModeStateChangedListener listener) {
            mOnMapModeStateChangedListener = listener;
        }

        @Override
        @Nullable
        public MapVisualData onLocationChanged(@NonNull UAvpMapView mapView, @NonNull RectF mapBound,
                                               UAvpPoint pointLocation, boolean isShowVehicle) {
            // A missing location is logged and yields no view.
            if (pointLocation == null) {
                Log.e(TAG, "OnSelfPointCenteredListener onLocationChanged pointLocation = NULL");
                return null;
            }
            MapVisualData result = MapVisualData.obtain();
            // Centres on the location relative to mapBound at the default scale; a point at x 500
            // with mapBound.left 100 gives a centre x of 400.
            result.mCenterPoint.x = pointLocation.getX() - mapBound.left;
            result.mCenterPoint.y = pointLocation.getY() - mapBound.top;

            result.mScaleFocusX = mapView.getWidth() / 2f;
            result.mScaleFocusY = mapView.getHeight() / 2f;
            result.mScaleValue = mapView.getMap().getDefaultScaleBar().getScale();

            // Reports mode 0 on every call; the dispatcher drops the repeats.
            mOnMapModeStateChangedListener.onChanged(0);
            return result;
        }
    }

    /**
     * 全览地图
     */
    public static class RouteFitLocationListener extends MyTouchable implements OnPointLocationChangedListener {

        /**
         * Minimum change in boundary width or height, in the boundary's own units, before a
         * started drive's framing is recomputed.
         */
        private static final int SCREEN_MOVE_DISTANCE_INTERVAL = 800;
        /**
         * Caches the not-driven route boundary between calls; see computeNotDrivenBoundary.
         */
        private final NotDrivenRouteBoundary mCarNotDrivenRouteManager = new NotDrivenRouteBoundary();
        private final float mPaddingH1 = SizeUtil.dp2px(64);
        private final float mPaddingV1 = SizeUtil.dp2px(48);
        private final float mPaddingV2 = SizeUtil.dp2px(48);
        private final float mPaddingH2 = SizeUtil.dp2px(64);
        /**
         * mMapPadding holds the map padding plus this listener's own; mLastMapPadding holds the
         * previous combined value and is used to detect a padding change.
         */
        private final RectF mMapPadding = new RectF(mPaddingH1, mPaddingV1, mPaddingH2, mPaddingV2);
        private final RectF mLastMapPadding = new RectF(mPaddingH1, mPaddingV1, mPaddingH2, mPaddingV2);
        /**
         * mComputeBoundary is the padded area framed in the current call; mLastComputeBoundary is
         * the route boundary last used for scaling, or mapBound when no route is selected.
         */
        private final RectF mComputeBoundary = new RectF();
        private final RectF mLastComputeBoundary = new RectF();
        private final OnMapModeStateChangedListener mOnMapModeStateChangedListener;
        /**
         * Set when the combined padding changes; it forces the next route framing to be recomputed
         * and is cleared once that happens.
         */
        private boolean mIsChangeComputeBoundary;

        private RouteFitLocationListener(@NonNull OnMapModeStateChangedListener listener) {
            mOnMapModeStateChangedListener = listener;
        }

        @NonNull
        private List<UAvpPoint> getDrivingPoints(@NonNull UAvpMapView mapView) {
            // When isCleanedSelectedLastRouteNotDrivePath is true, driven points are used once the
            // second driven-position value is set, and not-driven points while it is -1 or the
            // array is null; otherwise not-driven points are used. The caller calls isEmpty on the
            // result, so it must not be null.
            boolean haveHistoryDrivePath = mapView.getMap().isCleanedSelectedLastRouteNotDrivePath();
            List<UAvpPoint> drivingPoints;
            if (haveHistoryDrivePath) {
                int[] drivenPosition = mapView.getMap().getDrivenPosition();
                if (drivenPosition == null || drivenPosition[1] == -1) {
                    drivingPoints = mapView.getMap().getDriveRouteNotDrivenPoints();
                } else {
                    drivingPoints = mapView.getMap().getDriveRouteDrivenPoints();
                }
            } else {
                drivingPoints = mapView.getMap().getDriveRouteNotDrivenPoints();
            }
            return drivingPoints;
        }

        /**
         * 判断新的计算边界相对上次是否没有明显变化
         *
         * @param computeBoundary 计算边界
         * @return 是否可以不改变缩放值
         */
        private boolean isCanDontChangeScaleValue(@NonNull RectF computeBoundary) {
            // The first call only seeds the cache and asks for a new scale.
            if (mLastComputeBoundary.isEmpty()) {
                mLastComputeBoundary.set(computeBoundary);
                return false;
            }

            // A padding change forces one new scale and re-seeds the cache.
            if (mIsChangeComputeBoundary) {
                Log.i(TAG, "isCanDontChangeScaleValue => mapPadding CHANGE !!!");
                mLastComputeBoundary.set(computeBoundary);
                mIsChangeComputeBoundary = false;
                return false;
            }
            // A change of 800 or more in width or height also forces a new scale: width going from
            // 1000 to 1700 (change 700) keeps the cached boundary, while 1000 to 1900 replaces it.
            // The cache is updated only when false is returned.
            if (Math.abs(mLastComputeBoundary.width() - computeBoundary.width()) >= SCREEN_MOVE_DISTANCE_INTERVAL) {
                mLastComputeBoundary.set(computeBoundary);
                return false;
            }
            if (Math.abs(mLastComputeBoundary.height() - computeBoundary.height()) >= SCREEN_MOVE_DISTANCE_INTERVAL) {
                mLastComputeBoundary.set(computeBoundary);
                return false;
            }
            return true;
        }

        private void setMapPadding(@NonNull RectF mapPadding) {
            mMapPadding.set(mapPadding.left + mPaddingH1, mapPadding.top + mPaddingV1,
                    mapPadding.right + mPaddingH2, mapPadding.bottom + mPaddingV2);
            // RectF.equals compares the four edges, so only a real change of the combined padding
            // sets the flag.
            if (!mLastMapPadding.equals(mMapPadding)) {
                Log.i(TAG, "setMapPadding => mapPadding Change !!!");
                mIsChangeComputeBoundary = true;
                mLastMapPadding.set(mMapPadding);
            }
        }

        @Override
        @Nullable
        public MapVisualData onLocationChanged(@NonNull UAvpMapView mapView, @NonNull RectF mapBound,
                                               UAvpPoint pointLocation, boolean isShowVehicle) {
            // Padding is refreshed first so a change can force recomputation in this same call.
            setMapPadding(mapView.getMap().getMapPadding());

            MapVisualData result = MapVisualData.obtain();

            // 检测是否有选中的路线
            if (mapView.getMap().isHaveSelectedRoute()) {
                // With a selected route, the framed area is built from the points chosen by
                // getDrivingPoints plus the target and car added in computeNotDrivenBoundary.
                List<UAvpPoint> uAvpPoints = getDrivingPoints(mapView);

                // No points and no padding change yield null; for mode 2 the dispatcher then falls
                // back to the self-centred listener.
                if (!mIsChangeComputeBoundary && uAvpPoints.isEmpty()) {
                    return null;
                }

                RectF notDrivenSpaceBoundary;
                // No points but a padding change: the last boundary is framed again with the new
                // padding, and the flag is cleared.
                if (uAvpPoints.isEmpty()) {
                    notDrivenSpaceBoundary = mLastComputeBoundary;
                    mIsChangeComputeBoundary = false;
                } else {
                    // Otherwise the not-driven boundary is computed. isCanDontChangeScaleValue,
                    // and with it the cache update, runs only once the drive route has started;
                    // changes under the threshold then keep the cached boundary so the zoom stays
                    // steady.
                    notDrivenSpaceBoundary = mCarNotDrivenRouteManager.computeNotDrivenBoundary(mapView, uAvpPoints);
                    // 判断是否有必要更新边界
                    if (mapView.getMap().isStartedDriveRoute() && isCanDontChangeScaleValue(notDrivenSpaceBoundary)) {
                        // 不需要改变则使用上次缓存对象
                        notDrivenSpaceBoundary = mLastComputeBoundary;
                    }
                }

                // 三次缩放
                mComputeBoundary.set(notDrivenSpaceBoundary.left - mPaddingH1, notDrivenSpaceBoundary.top - mPaddingV1,
                        notDrivenSpaceBoundary.right + mPaddingH1, notDrivenSpaceBoundary.bottom + mPaddingV1);

                // The first scale is taken from the unpadded boundary and used by PointUtil to
                // widen the padded rect for the target marker; for example, a real width of 1000
                // and a boundary width of 2000 give 0.5.
                result.mScaleValue = Math.min(mapView.getRealWidth() / notDrivenSpaceBoundary.width(),
                        mapView.getRealHeight() / notDrivenSpaceBoundary.height());
                PointUtil.computeBoundaryByTargetMarker(mComputeBoundary, mapView, result.mScaleValue);

                mComputeBoundary.set(mComputeBoundary.left - mPaddingH1, mComputeBoundary.top - mPaddingV1,
                        mComputeBoundary.right + mPaddingH1, mComputeBoundary.bottom + mPaddingV1);

                // After a second round of padding, the final scale comes from the widened, doubly
                // padded rect.
                result.mScaleValue = Math.min(mapView.getRealWidth() / mComputeBoundary.width(),
                        mapView.getRealHeight() / mComputeBoundary.height());
            } else {
                // 控制缩放随着窗口改变而变化
                mComputeBoundary.set(mapBound);

                // 左上角坐标，右下角坐标映射屏幕可视区域
                result.mScaleValue = Math.min((mapView.getWidth() - 2 * mPaddingH2) / mComputeBoundary.width(),
                        (mapView.getHeight() - 2 * mPaddingV2) / mComputeBoundary.height());
                // Without a selected route, the whole map bound is fitted into the view minus
                // twice the padding per axis: view width 1000, padding 100 and bound width 1600
                // give (1000 - 200) / 1600 = 0.5. The bound is cached so a later route framing
                // with no points can reuse it.
                mLastComputeBoundary.set(mComputeBoundary);
            }
            // Clamped to 0.01..1 in both branches and focused on the view centre.
            result.mScaleValue = Math.min(Math.max(result.mScaleValue, 0.01f), 1f);
            result.mScaleFocusX = mapView.getWidth() / 2f;
            result.mScaleFocusY = mapView.getHeight() / 2f;

            // The centre of the framed rect relative to mapBound; with no route this is simply
            // half the bound's width and height.
            result.mCenterPoint.x = mComputeBoundary.left - mapBound.left + mComputeBoundary.width() / 2;
            result.mCenterPoint.y = mComputeBoundary.top - mapBound.top + mComputeBoundary.height() / 2;
            // Reports mode 1 each time a view is produced.
            mOnMapModeStateChangedListener.onChanged(1);
            return result;
        }
    }

    /**
     * Mode 3 listener: while touch timing runs, it holds the view or switches to the touch-timing
     * mode; otherwise it delegates to the listener for the driving mode.
     */
    public static class TouchModeDispatchListener extends MyTouchable
        implements OnPointLocationChangedListener, OnStartTouchListener {

        /**
         * Touchables that reported the start of touch timing; finished ones are pruned in
         * onLocationChanged, and closeTouchTime clears them all.
         */
        private final Set<Touchable> mTouchable = new HashSet<>();
        /**
         * Last mode used, kept only so each mode change is logged once.
         */
        private int mLastMode;

        private TouchModeDispatchListener() {
        }

        @Override
        public void closeTouchTime() {
            mTouchable.clear();
        }

        @Override
        @Nullable
        public MapVisualData onLocationChanged(@NonNull UAvpMapView mapView, @NonNull RectF mapBound,
                                               UAvpPoint pointLocation, boolean isShowVehicle) {
            if (pointLocation == null) {
                Log.e(TAG, "OnDrivingListener onLocationChanged pointLocation = NULL");
                return null;
            }

            // 触摸计时判断
            boolean isOnTouchTiming = false;
            boolean isOnTiming = false;
            // Scans up to the first Touchable that is still timing, removing finished ones along
            // the way; entries after it are not checked in this call.
            Iterator<Touchable> iterator = mTouchable.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isOnTouchTiming()) {
                    // 移除已结束计时的对象
                    iterator.remove();
                    continue;
                }
                // 存在计时中的对象时，若记录有单独定义的触摸计时模式，则优先切换到该模式，否则不切换
                if (getTouchTimingMode() != null) {
                    isOnTiming = true;
                } else {
                    isOnTouchTiming = true;
                }
                break;
            }

            // While timing with no touch-timing mode set, returning null leaves the camera where
            // it is.
            if (isOnTouchTiming) {
                return null;
            }

            int currentMode;
            if (isOnTiming) {
                // The touch-timing mode was checked as non-null above, so unboxing it here is
                // safe; without timing, the driving mode picks the listener.
                currentMode = getTouchTimingMode();
            } else {
                currentMode = getDrivingMode();
            }

            if (mLastMode != currentMode) {
                Log.i(TAG, "OnDrivingListener onLocationChanged mode = ", currentMode);
                mLastMode = currentMode;
            }

            // The mode selects the listener registered under that key in initDefaultUAvpListener;
            // a mode with no listener is logged and yields null.
            OnPointLocationChangedListener listener =
                    listenerManagement().getOnPointLocationChangedListener(currentMode);
            if (listener == null) {
                Log.e(TAG, "OnDrivingListener onLocationChanged listener = NULL");
                return null;
            }
            // isShowVehicle is false here, so the car-boundary listener frames the last target.
            MapVisualData result = listener.onLocationChanged(mapView, mapBound, pointLocation, false);
            // Route fit (mode 2) can return null when its route has no points; the mode 1
            // self-centred listener then supplies the view.
            if (result == null && currentMode == 2) {
                OnPointLocationChangedListener selfPointCenteredListener =
                        listenerManagement().getOnPointLocationChangedListener(1);
                result = selfPointCenteredListener.onLocationChanged(mapView, mapBound, pointLocation, false);
            }
            return result;
        }

        @Override
        public void onStartTouchTiming(@NonNull Touchable touchable) {
            // As a set, it keeps one entry per Touchable even if that Touchable starts timing
            // repeatedly.
            mTouchable.add(touchable);
        }
    }

    /**
     * Touchable whose timing starts locked, is restarted by map selections other than type 3, and
     * ends on any command or on closeTouchTime.
     */
    public static class TouchTimingListener extends MyTouchable implements OnMapSelectedListener, CommandListener {

        /**
         * Starts true, so isOnTouchTiming reports timing from creation until the first command or
         * closeTouchTime.
         */
        private boolean mIsLocked = true;

        private TouchTimingListener() {
        }

        @Override
        public void closeTouchTime() {
            mIsLocked = false;
        }

        @Override
        public boolean isOnTouchTiming() {
            // Timing state here is this flag alone, not the recorded start time.
            return mIsLocked;
        }

        /**
         * 收到指令时停止触摸计时
         *
         * @param command 命令信息
         */
        @Override
        public void onCommand(@NonNull Command command) {
            closeTouchTime();
        }

        @Override
        public void onSelected(int selectType, int changedType, @NonNull TargetData candidateItemData) {
            // 清除触摸计时模式
            setTouchTimingMode(null);

            // 选择类型为3时不启动计时
            if (selectType != 3) {
                // Select type 3 leaves timing as it was; any other type restarts timing and locks
                // again.
                recordStartTouchTime();
            }
        }

        @Override
        public void recordStartTouchTime() {
            // The base class records the start first, then the lock is set so isOnTouchTiming
            // reports true.
            super.recordStartTouchTime();
            mIsLocked = true;
        }
    }

    /**
     * Assigned in initDefaultUAvpListener and removed from SDLocationManager by release.
     */
    private static PhoneLocationListener mPhoneLocationListener;

    /**
     * 未行驶路线边界计算
     */
    public static class NotDrivenRouteBoundary {

        /**
         * Boundary reused across calls and returned directly, so callers get this same RectF
         * instance each time.
         */
        private final RectF mNotDrivenBoundary = new RectF();
        /**
         * Route whose target was last added to the boundary; compared by reference.
         */
        private ElementRoute mCurrentRoute;
        /**
         * Point count the boundary was last rebuilt for; -1 forces a rebuild on first use.
         */
        private int mNotDrivenSize = -1;

        private NotDrivenRouteBoundary() {
        }

        private RectF computeNotDrivenBoundary(@NonNull UAvpMapView mapView, @NonNull List<UAvpPoint> uAvpPoints) {
            ElementRoute selectedLastRoute = mapView.getMap().getSelectedLastRoute();

            // Rebuilt from scratch only when the point count changes, for example 10 points after
            // 12; with the same count the previous rectangle is kept, even if the points moved.
            if (mNotDrivenSize != uAvpPoints.size()) {
                mNotDrivenBoundary.set(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
                PointUtil.computeBoundary(mNotDrivenBoundary, uAvpPoints);

                mNotDrivenSize = uAvpPoints.size();
            }

            // The last target is added on the first call and whenever the selected route differs
            // by reference from the remembered one.
            if (mCurrentRoute == null || mCurrentRoute != selectedLastRoute) {
                PointUtil.computeBoundary(mNotDrivenBoundary, mapView.getMap().getLastTargetData());
                mCurrentRoute = selectedLastRoute;
            }

            // The car point is added on every call, so between rebuilds each new car position is
            // added to the same rectangle.
            PointUtil.computeBoundary(mNotDrivenBoundary, mapView.getMap().getMyCarPoint());
            return mNotDrivenBoundary;
        }
    }
}
