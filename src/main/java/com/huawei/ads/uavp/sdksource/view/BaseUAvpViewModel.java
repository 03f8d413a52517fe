/*
 * Holds what the valet-parking home page shows as main-thread LiveData and turns the state layer's
 * callbacks and the page's clicks into changes to it. The constructor registers its listeners with
 * UAvpModule, so reports on the car's state, routes, favorites, pictures and payments arrive
 * through handlers such as handleVehicleStateInfo, onTransactionMsg and onFavoritesChanged. The
 * page's buttons answer with commands sent through UAvpModule.sendCommand. targetLive, taskLive
 * and liveDataHolder.selectElement together describe the place the user picked, and most handlers
 * change the current SelectElement in place and then set it again so observers see the change. The
 * static helpers take the view model as an argument and touch only its LiveData or the state
 * layer.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.LifeRoom;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.DdiRecordInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.LastParkInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.SlotInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsEnvInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCity;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCityItem;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.controlcommon.listener.SvsInfoGetListener;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.FavoriteOperationListener;
import com.huawei.ads.uavp.embed.LastInSpotData;
import com.huawei.ads.uavp.controlcommon.bean.ConditionTransactionMsg;
import com.huawei.ads.uavp.controlcommon.listener.ConditionStatusListener;
import com.huawei.ads.uavp.embed.MainPageMapUtil;
import com.huawei.ads.uavp.embed.MarkerInterface;
import com.huawei.ads.uavp.embed.MessageController;
import com.huawei.ads.uavp.embed.PanelMessage;
import com.huawei.ads.uavp.embed.NavigationViewModel;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.embed.UpsertRecordListener;
import com.huawei.ads.uavp.embed.ViewActionData;
import com.huawei.ads.uavp.embed.ViewModelResetListener;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnCarInSpotListener;

import java.util.List;

/**
 * View model of the valet-parking home page: it registers its listeners with the state layer
 * (UAvpModule) and holds what the page, its panels and its fragments show.
 */
public class BaseUAvpViewModel extends BaseViewModel implements MarkerInterface {
    private static final String TAG = "BaseUAvpViewModel";

    /**
     * Operation types of a selected element: tagging, favorite.
     */
    private static final int OPERATION_TAGGING = 0;

    /**
     * Any action that is not OPERATION_TAGGING is handled as a favorite by updateOperationState
     * and onElementAction; the same 0 or 1 is passed to upsertRecord as the action.
     */
    private static final int OPERATION_FAVORITE = 1;

    /**
     * Holds the map view and route data; msgController reads its routeData, and onCleared passes
     * the clear on to it.
     */
    public final NavigationViewModel navigationViewModel = new NavigationViewModel();

    /**
     * The home page's state: which of its panels shows.
     */
    public final ViewActionData viewActionData = new ViewActionData();

    public final MapHolder uavpMapHolder = new MapHolder();

    public final RemoteStatHolder remoteStatHolder = new RemoteStatHolder();

    public final LiveDataHolder liveDataHolder = new LiveDataHolder();

    public final UiState uiState = new UiState();

    public final MainLiveData<Integer> mapViewLifeLive = new MainLiveData<>();

    public final MainLiveData<List<AvpPncWarnInfo>> warnInfosLive = new MainLiveData<>();

    public final MainLiveData<Boolean> summonBubbleLive = new MainLiveData<>(Boolean.FALSE);

    public final MainLiveData<UAvpPoint> uavpPointLive = new MainLiveData<>();

    /**
     * Starts at 0; onTaskStateUpdate then sets 2 on RECONNECT and 1 on any other task state.
     */
    public final MainLiveData<Integer> topPanelShowTypeLive = new MainLiveData<>(0);

    public final MainLiveData<TaskStatisticsDto> localStatistics = new MainLiveData<>();

    public final MainLiveData<TaskStatisticsDto> remoteStatisticsLive = new MainLiveData<>();

    /**
     * Written both by onButtonStateUpdate and from the car's uAvpCommand in
     * handleVehicleStateInfo, so whichever reports last wins.
     */
    public final MainLiveData<Integer> buttonStateLiveCopy = new MainLiveData<>();

    public final MainLiveData<Boolean> showFullVideoLive = new MainLiveData<>(Boolean.FALSE);

    public final MainLiveData<Integer> picStateLive = new MainLiveData<>();

    /**
     * Null until the car first reports its state; showTargetOnMap treats null as no running task.
     */
    public final MainLiveData<UAvpRealState> realStateLive = new MainLiveData<>();

    public final MainLiveData<NonVpdRealState> nonVpdRealStateLive = new MainLiveData<>();

    /**
     * Starts at INIT_LOADING and changes only when ConditionListener gets a settled, non-loading
     * answer.
     */
    public final MainLiveData<MainPageMapMode> mainPageMapModeLive = new MainLiveData<>(MainPageMapMode.INIT_LOADING);

    public final MainLiveData<MapState> mapStateLive = new MainLiveData<>();

    public final MainLiveData<EnvInfoDto> envInfoLive = new MainLiveData<>();

    public final MainLiveData<Boolean> wrongTimeLive = new MainLiveData<>(Boolean.FALSE);

    /**
     * Fed both by updateUploadState and by the DDI record's transfer status, so either source
     * overwrites the other.
     */
    public final MainLiveData<Integer> transferStatusLive = new MainLiveData<>(1);

    /**
     * Filled straight from the state layer's DDI condition callback through a method reference,
     * with no handler in between.
     */
    public final MainLiveData<TransactionMsg> ddiConditionLive = new MainLiveData<>();

    public final MainLiveData<TaskState> taskStateLive = new MainLiveData<>();

    public final MainLiveData<PanelMessage> msgCtrlLive = new MainLiveData<>();

    /**
     * The state panel's title and tip (msgCtrlLive), which it builds from the car's state and the
     * values below (bound in the constructor) once the car has reported its state.
     */
    public final MessageController msgController = new MessageController();

    /**
     * The command of the car's task (its state's avpCommandCode, AvpCommandCode: 2 a spot, 3 roaming
     * for a free spot, 4 a summon), which words the panel's cruise title.
     */
    public final MainLiveData<Integer> carCruiseStateLive = new MainLiveData<>();

    /** The id of the car's last take-over request (its tor info), the panel's emergency message. */
    public final MainLiveData<Integer> torIdLive = new MainLiveData<>();

    /**
     * The message's onCar, at 1 the ready title over any state: no message that reaches the page
     * carries it, so it stays 0.
     */
    public final MainLiveData<Integer> onCarLive = new MainLiveData<>(0);

    public final MainLiveData<String> gearLive = new MainLiveData<>();

    public final MainLiveData<Boolean> batteryLive = new MainLiveData<>(Boolean.TRUE);

    /**
     * onNetWorkMsgUpdate follows each write with msgController.notifyCount, so a new network state
     * reaches msgCtrlLive at once.
     */
    public final MainLiveData<Integer> netWorkStateLive = new MainLiveData<>(0);

    public final MainLiveData<SlotInfo> slotInfoLive = new MainLiveData<>();

    public final MainLiveData<Integer> ddiIconStatusLive = new MainLiveData<>(1);

    public final MainLiveData<Integer> mapDisplayStateLive = new MainLiveData<>(0);

    /**
     * The state layer's calculation type; calcTypeCodeLive below is written by onPictureSwitch and
     * setCalcTypeValue instead.
     */
    public final MainLiveData<Integer> calcType = new MainLiveData<>();

    public final MainLiveData<Integer> calcTypeCodeLive = new MainLiveData<>(0);

    public final MainLiveData<Integer> cameraLive = new MainLiveData<>(0);

    public final MainLiveData<Boolean> isInitialVehiclePowerOnLive = new MainLiveData<>();

    public final MainLiveData<TransactionMsg> transactionMsg = new MainLiveData<>();

    public final MainLiveData<Boolean> parkTaskFinishLive = new MainLiveData<>();

    public final MainLiveData<Boolean> isRoamLive = new MainLiveData<>(Boolean.FALSE);

    public final MainLiveData<TargetData> targetLive = new MainLiveData<>();

    public final MainLiveData<MapInfo> mapInfoLive = new MainLiveData<>();

    public final MainLiveData<Boolean> isLoadingFlagLive = new MainLiveData<>(Boolean.FALSE);

    public final MainLiveData<Boolean> showTopPanelLive = new MainLiveData<>(Boolean.TRUE);

    public final MainLiveData<Boolean> showBottomPanelLive = new MainLiveData<>(Boolean.TRUE);

    public final MainLiveData<Boolean> showPanelFlagLive = new MainLiveData<>(Boolean.FALSE);

    public final MainLiveData<String> stringLive = new MainLiveData<>();

    /**
     * The task offered for the current target: showTargetOnMap, selectTask and confirmSelection
     * set it, and recalculateRoute reuses it.
     */
    public final MainLiveData<FloorTaskInfo> taskLive = new MainLiveData<>();

    /**
     * Replaced as a whole by onFavoritesChanged or refreshRecords, each of which then calls
     * reselectRecord.
     */
    public final MainLiveData<List<UAvpFavoriteInfo>> favoritesLive = new MainLiveData<>();

    public final MainLiveData<Integer> uploadStateLive = new MainLiveData<>(1);

    /**
     * True while a tag request runs, false once it is done; updateOperationState writes it as
     * !done.
     */
    public final MainLiveData<Boolean> tagOperatingLive = new MainLiveData<>(Boolean.FALSE);

    public final MainLiveData<Boolean> favoriteOperatingLive = new MainLiveData<>(Boolean.FALSE);

    /**
     * setCalcStateOf writes every value here and into navigationViewModel.modeData alike.
     */
    public final MainLiveData<Integer> calcStateLive = new MainLiveData<>();

    /**
     * The floor the map shows; user floor switches and the car's reported floor both write it.
     */
    public final MainLiveData<Integer> currentFloorLive = new MainLiveData<>();

    public final MainLiveData<UAvpParkingAreaInfo> areaInfoLive = new MainLiveData<>();

    public final MainLiveData<UAvpParkingCityItem> cityItemLive = new MainLiveData<>();

    public final MainLiveData<OrderInfo> orderInfoLive = new MainLiveData<>();

    /**
     * Filled straight from the state layer's waiting-for-payment order callback.
     */
    public final MainLiveData<OrderInfo> currentOrderLive = new MainLiveData<>();

    public final MainLiveData<ParkingPaymentSupportedInfo> parkingPaymentLive = new MainLiveData<>();

    public final MainLiveData<AgreementContentInfo> agreementContentData = new MainLiveData<>();

    /** The spot the car stands in, and whether it is the spot it last parked in. */
    public final MainLiveData<LastInSpotData> lastInSpotLive = new MainLiveData<>();

    /** The car's pictures of the spot it stands in (the common pictures). */
    public final MainLiveData<List<Bitmap>> lastSpotPicsLive = new MainLiveData<>();

    public final CarInSpotListener carInSpotListener = new CarInSpotListener();

    /**
     * Plain fields, not LiveData: the page sees no change to them unless it reads them again.
     */
    public UAvpParkingCity parkingCity;

    public UAvpParkingCityItem parkingCityItem;

    public final SvsMapListener svsMapListener = new SvsMapListener();

    /**
     * volatile so that the write in onCleared is seen by SvsMapListener's callback on whatever
     * thread it runs.
     */
    private volatile boolean cleared;

    public BaseUAvpViewModel(@NonNull Application application) {
        super(application);
        registerListeners();
        // bindSources gets LiveData that the field initializers have already created, since they
        // run before the constructor body.
        msgController.bindSources(onCarLive, carCruiseStateLive, realStateLive, torIdLive, warnInfosLive,
            navigationViewModel.routeData, batteryLive, netWorkStateLive, wrongTimeLive);
    }

    /**
     * Hands this view model's listeners to the state layer; each kind of the small adapters in
     * this package is one answer the page waits for.
     */
    private void registerListeners() {
        // The init condition and the map download each get their own ConditionListener, so both
        // settle the map info, map state and map mode in the same way.
        UAvpModule.setInitConditionListener(new ConditionListener());
        UAvpModule.setDownloadMapStatusListener(new ConditionListener());
        UAvpModule.setDownloadPicStatusListener(new PicturesListener());
        UAvpModule.setInitTaskStateListener(new ViewModelPCallback(this, 0));
        UAvpModule.setCalcTypeUpdateListener(new ViewModelPCallback(this, 1));
        UAvpModule.setUpdateTargetMakerListener(new ViewModelPCallback(this, 2));
        UAvpModule.setButtonStateListener(new ViewModelPCallback(this, 3));
        UAvpModule.setNetworkMsgListener(new ViewModelPCallback(this, 4));
        UAvpModule.setVehiclePowerStatusListener(new ViewModelPCallback(this, 5));
        UAvpModule.setInitRetryListener(new ViewModelPCallback(this, 6));
        UAvpModule.setUpdateMapMarkersCallBack(new ViewModelCallbackAdapter(this, 4));
        UAvpModule.setReconnectTaskCallback(new ViewModelCallbackAdapter(this, 0));
        UAvpModule.setTaskInfoListener(new ViewModelCallbackAdapter(this, 0));
        UAvpModule.setOnLastCalculateCarRouteListener(new ViewModelCallbackAdapter(this, 0));
        UAvpModule.addCrossLayerCommandListener(new ViewModelCallbackAdapter(this, 0));
        UAvpModule.setMapVisualModeChangedListener(new ViewModelCallbackAdapter(this, 0));
        UAvpModule.setOnCalculateCarRouteListener(new ViewModelStatusListener(this, 0));
        UAvpModule.setOnQueryCarRouteListener(new ViewModelStatusListener(this, 1));
        // Method references like this one put the state layer's value straight into its LiveData
        // with no handler in between.
        UAvpModule.setOnDdiConditionListener(ddiConditionLive::setValueSafely);
        UAvpModule.setGetFavoritesListListener(new ViewModelResultListener(this, 0));
        // Upsert and cancel share result kind 1, so both replies end in the same handling.
        UAvpModule.setUpsertFavoriteListener(new ViewModelResultListener(this, 1));
        UAvpModule.setCancelFavoriteListener(new ViewModelResultListener(this, 1));
        UAvpModule.setAgreementContentInfoListener(new TransactionResultListener(agreementContentData, 0));
        // onCleared later unsets this listener again.
        UAvpModule.setResetVpdListener(new ViewModelResetListener(this));
        UAvpModule.addSvsInfObtainedListener(svsMapListener);
        UAvpModule.setPaidParkingInfoListener(parkingPaymentLive::setValueSafely);
        UAvpModule.setWaitPayOrderInfoListener(currentOrderLive::setValueSafely);
        UAvpModule.setDownloadCommonPicStatusListener(new LastSpotPicturesListener());
        UAvpModule.setDownloadVehicleCondition(new EnvInfoListener());
    }

    /**
     * Fetches the vehicle token again on a background thread (ActionRunnable kind 8).
     */
    public static void syncVToken() {
        Log.i(TAG, "syncVToken");
        VTokenManager.getInstance().syncGetVToken();
    }

    /**
     * A non-empty name replaces the target's own before the favorite lookup, and a favorite found
     * there with a non-empty name then replaces it again.
     */
    public static TargetData convertTarget(BaseUAvpViewModel viewModel, String name, TargetData targetData) {
        if (targetData != null && name != null && !name.isEmpty()) {
            targetData.setName(name);
        }
        return convertTargetOf(viewModel, targetData);
    }

    /**
     * Converts a target the map picked without keeping the touch position of the pick.
     */
    public static TargetData convertTargetCopyOf(BaseUAvpViewModel viewModel, TargetData targetData) {
        if (targetData == null) {
            return null;
        }
        // Changes the very object the caller passed, so the caller's reference also loses its
        // touch target.
        targetData.setTouchTarget(null);
        return convertTargetOf(viewModel, targetData);
    }

    /**
     * A recorded favorite at the target gives the target its name.
     */
    public static TargetData convertTargetOf(BaseUAvpViewModel viewModel, TargetData targetData) {
        if (targetData == null) {
            return null;
        }
        UAvpFavoriteInfo favorite = MainPageMapUtil.findFavoriteForTarget(targetData);
        // A favorite with a null or empty name leaves the target's name as it was.
        if (favorite != null && favorite.getName() != null && !favorite.getName().isEmpty()) {
            targetData.setName(favorite.getName());
        }
        return targetData;
    }

    public static void setButtonStateOf(BaseUAvpViewModel viewModel, int floor) {
        viewModel.currentFloorLive.setValueSafely(floor);
    }

    public static void setCalcStateOf(BaseUAvpViewModel viewModel, int state) {
        // The calc state is kept in two places: the page's calcStateLive and the navigation
        // model's modeData.
        viewModel.calcStateLive.setValueSafely(state);
        viewModel.navigationViewModel.modeData.setValueSafely(state);
    }

    public static void markStateActiveOf(BaseUAvpViewModel viewModel) {
        Log.i(TAG, "markStateActive");
        UAvpModule.sendCommand(Command.NON_VPD_TASK_ACTIVE);
    }

    public static void recalculateRoute(BaseUAvpViewModel viewModel) {
        FloorTaskInfo task = viewModel.taskLive.getValue();
        // A route is asked for again only when both a task and a target are set, through the same
        // request confirmSelection sends.
        if (task == null || viewModel.targetLive.getValue() == null) {
            Log.i(TAG, "recalculateRoute no task or target");
            return;
        }
        viewModel.confirmSelection(task);
    }

    public static void resetCarInSpotOf(BaseUAvpViewModel viewModel) {
        SelectElement element = viewModel.liveDataHolder.selectElement.getValue();
        // Only an element that carries last-spot data is set again, so observers are not woken
        // when nothing changed.
        if (element != null && element.lastInSpotData != null) {
            element.lastInSpotData = null;
            viewModel.liveDataHolder.selectElement.setValueSafely(element);
        }
    }

    public static void setBottomPanelOf(BaseUAvpViewModel viewModel, Boolean show) {
        // Boolean.TRUE.equals treats null as false, so a missing value hides the panel.
        viewModel.setShowBottomPanel(Boolean.TRUE.equals(show), "initRetry");
    }

    public static void showRouteOf(BaseUAvpViewModel viewModel, SelectElement element) {
        // Changes the caller's element in place before setting it, so the object the caller holds
        // also shows the control panel.
        element.panelState = BottomPanelState.UAVP_CONTROL_PANEL;
        viewModel.liveDataHolder.selectElement.setValueSafely(element);
    }

    public static void setElementOf(BaseUAvpViewModel viewModel, SelectElement element) {
        viewModel.liveDataHolder.selectElement.setValueSafely(element);
    }

    public static void switchFloorOf(BaseUAvpViewModel viewModel, UAvpMapView mapView, int floor) {
        viewModel.currentFloorLive.setValueSafely(floor);
        UAvpModule.clearOrSetMapTarget(mapView, floor);
    }

    public static void onMapTargetChangedOf(BaseUAvpViewModel viewModel, UAvpMapView mapView, int selectedType,
        TargetData targetData) {
        viewModel.showTargetOnMap(targetData);
    }

    public static void onRouteChangedOf(BaseUAvpViewModel viewModel, ElementRoute route) {
        viewModel.navigationViewModel.routeData.setValueSafely(route);
    }

    /**
     * Disables the tag or favorite button while its request runs.
     */
    public static void updateOperationState(BaseUAvpViewModel viewModel, int operationType, boolean done) {
        // done false at the start of a request sets the operating flag to true; done true at its
        // end sets it back to false.
        if (operationType == OPERATION_TAGGING) {
            viewModel.tagOperatingLive.setValueSafely(!done);
        } else {
            viewModel.favoriteOperatingLive.setValueSafely(!done);
        }
    }

    public static void notifyUpsertState(BaseUAvpViewModel viewModel, int operationType, boolean done) {
        updateOperationState(viewModel, operationType, done);
    }

    @NonNull
    public LiveData<TargetData> getTargetLive() {
        return targetLive;
    }

    /**
     * Shows the target the map or the state layer picked, with the task that suits it. A running
     * task keeps its panel (Pause/Continue, Exit): the map marks the task's target again on a floor
     * switch (MapViewModel.resetRoute), which is no pick of the user's.
     */
    public void showTargetOnMap(TargetData targetData) {
        Log.i(TAG, "showTargetOnMap ", targetData);
        // targetLive is updated in every case; during a task only the panel update is skipped.
        targetLive.setValueSafely(targetData);
        if (realStateLive.getValue() != null && realStateLive.getValue().isInTask()) {
            return;
        }
        // A null target clears the panel but leaves taskLive as it was.
        if (targetData == null) {
            liveDataHolder.selectElement.setValueSafely(null);
            return;
        }
        FloorTaskInfo task = MainPageMapUtil.getTaskForTarget(targetData);
        taskLive.setValueSafely(task);
        // withLastInSpot reads targetLive, which is why targetLive is set above before it.
        liveDataHolder.selectElement.setValueSafely(withLastInSpot(
            MainPageMapUtil.createPanelItem(targetData, BottomPanelState.SELECTED_ELEMENT_PANEL, task)));
    }

    /**
     * The spot the car stands in carries the car's last-spot data, by which its panel shows the
     * car's pictures.
     */
    private SelectElement withLastInSpot(SelectElement element) {
        LastInSpotData data = lastInSpotLive.getValue();
        TargetData target = targetLive.getValue();
        // The match is by element id: a target with id 42 and an in-spot id of 42 attach the data,
        // and any null part leaves the element unchanged.
        if (element != null && data != null && data.inSpotInfo != null && target != null
            && target.getElementId() == data.inSpotInfo.getElementId()) {
            element.lastInSpotData = data;
        }
        return element;
    }

    public void clearRouteAndTarget() {
        // Resets what a selection sets up: the target, the panel's element, the route and the
        // route-loading flag.
        targetLive.setValueSafely(null);
        liveDataHolder.selectElement.setValueSafely(null);
        navigationViewModel.routeData.setValueSafely(null);
        uiState.routeLoading.setValueSafely(Boolean.FALSE);
    }

    /**
     * Asks the state layer for the route of the selected task to the current target.
     */
    public void confirmSelection(FloorTaskInfo floorTaskInfo) {
        if (floorTaskInfo == null) {
            return;
        }
        Log.i(TAG, "UAction --- confirmSelection ", floorTaskInfo.getTaskType());
        taskLive.setValueSafely(floorTaskInfo);
        // routeLoading stays true until onTransactionMsg or onTransactionStatus gets a message
        // that is not loading, or clearRouteAndTarget resets it.
        uiState.routeLoading.setValueSafely(Boolean.TRUE);
        // Only SUMMON asks for a summon route; every other task type asks for a park route.
        UAvpModule.sendCommand(floorTaskInfo.getTaskType() == UAvpTaskType.SUMMON
            ? Command.CALCULATE_SUMMON : Command.CALCULATE_PARK);
    }

    public void selectTask(UAvpTaskType taskType) {
        FloorTaskInfo task = Task.getInstance().switchTask(taskType);
        taskLive.setValueSafely(task);
        SelectElement element = liveDataHolder.selectElement.getValue();
        // A reference comparison: the panel is rebuilt whenever the element holds a different task
        // object, even an equal one.
        if (element != null && element.getTask() != task) {
            TargetData target = targetLive.getValue();
            if (target != null) {
                // The rebuilt element keeps the old panel state; the old element's calcMsg below
                // decides whether the route is asked for again.
                liveDataHolder.selectElement.setValueSafely(
                    MainPageMapUtil.createPanelItem(target, element.panelState, task));
                // A place whose route is planned gets the route of its new task, for the place the
                // route was planned for: a spot's summon aims at the road by it (its touch target).
                if (element.calcMsg != null) {
                    TargetData place = UAvpModule.mapManagement().getLastRouteTarget();
                    // place != target compares references: the last route target is put back only
                    // when it is a different object whose touch target is this very target.
                    if (place != null && place != target && place.getTouchTarget() == target) {
                        UAvpModule.mapManagement().updateTarget(place);
                    }
                    confirmSelection(task);
                }
            }
        }
    }

    public void onContinueClick(View view) {
        Log.i(TAG, "UAction --- continue");
        // Each button only sends its command and changes no LiveData here.
        UAvpModule.sendCommand(Command.CONTINUE);
    }

    public void onPauseClick(View view) {
        Log.i(TAG, "UAction --- pause");
        UAvpModule.sendCommand(Command.PAUSE);
    }

    public void onExitClick(View view) {
        Log.i(TAG, "UAction --- exit");
        UAvpModule.sendCommand(Command.EXIT);
    }

    /**
     * Tags or favorites the selected element (action 0 or 1), or takes the tag or favorite away
     * when the element already has it.
     */
    public void onElementAction(int action, SelectElement element, TargetData target) {
        if (element == null || target == null) {
            return;
        }
        // The favorite counts as set when isFavorite is true, the tag when tag is nonzero; action
        // 0 with tag 3 and recordId 7 cancels, while a recordId of 0 always goes to upsert.
        boolean isSet = action == OPERATION_FAVORITE ? element.isFavorite : element.tag != 0;
        // The button is disabled before either request goes out.
        updateOperationState(this, action, false);
        if (isSet && element.recordId != 0) {
            // The record is found by its type; the last but one argument picks the tag (0) or the
            // favourite (1) to take away.
            UAvpModule.cancelFavorite(element.recordId, element.type, action == OPERATION_FAVORITE ? 1 : 0,
                new FavoriteOperationListener(this, action == OPERATION_FAVORITE ? 1 : 0, element, null));
            // Cancel and upsert never both run for one click.
            return;
        }
        UAvpFavoriteInfo info = new UAvpFavoriteInfo();
        info.setName(element.name);
        info.setDesc(element.desc);
        info.setElementId(target.getElementId());
        info.setFloor(target.getFloor());
        info.setPoint(target.getTargetPoint());
        info.setPoints(target.getPoints());
        // A spot's record goes by its element id (MainPageMapUtil.findFavoriteForTarget).
        info.setSid(target.isSpot() ? target.getElementId() : target.getSid());
        // Another place's record goes by its virtual sid, its element id (UAvpFavoriteInfo.getIds).
        info.setVirtualSid(target.isSpot() ? 0 : target.getElementId());
        info.setSpotNum(target.getSpotNumber());
        info.setType(element.type);
        // isFavorite is copied as it stands, whichever action runs.
        info.setFavorite(element.isFavorite);
        // Only tagging sets the element's targetTag; a favorite upsert leaves the info's tag
        // untouched.
        if (action == OPERATION_TAGGING) {
            info.setTag(element.targetTag);
        }
        UAvpModule.upsertRecord(info, action, new UpsertRecordListener(this, action, element, null));
    }

    public void onFavoritesChanged(List list) {
        favoritesLive.setValueSafely((List<UAvpFavoriteInfo>) list);
        reselectRecord();
    }

    public void refreshFavorite(UAvpFavoriteInfo favoriteInfo) {
        refreshRecords();
    }

    public void refreshRecords() {
        favoritesLive.setValueSafely(UAvpModule.getRecords());
        reselectRecord();
    }

    /** The selected place takes its name from its record as now kept: both panels show a new name at once. */
    private void reselectRecord() {
        SelectElement element = liveDataHolder.selectElement.getValue();
        // A null element or no record leaves the panel untouched; a record found renames the
        // element in place, and the element is set again.
        UAvpFavoriteInfo record = element == null ? null : UAvpModule.getRecord(element.type, element.recordId);
        if (record != null) {
            element.name = record.getName();
            liveDataHolder.selectElement.setValueSafely(element);
        }
    }

    public void onRecordUploadAccept() {
        updateUploadState(2);
    }

    public void updateUploadState(int state) {
        // The same state goes to both the upload and the transfer status, so a later DDI transfer
        // status can overwrite the latter.
        uploadStateLive.setValueSafely(state);
        transferStatusLive.setValueSafely(state);
    }

    /**
     * A click on a favorite or history item selects that place on the map.
     */
    public void onParkingClick(int floor, int elementType, long locationKey, UAvpPoint point, String desc) {
        onParkingClickAt(0, floor, elementType, locationKey, point, desc);
    }

    public void onParkingClickAt(int selectMode, int floor, int elementType, long locationKey, UAvpPoint point,
        String desc) {
        Log.i(TAG, "onParkingClick floor = ", floor, " type = ", elementType, " desc = ", desc);
        Integer currentFloor = currentFloorLive.getValue();
        // The floor is switched only when it differs or is unknown: with the current floor at 2, a
        // click on floor 2 goes straight to selectTarget.
        if (currentFloor == null || currentFloor != floor) {
            switchFloor(floor);
        }
        UAvpModule.selectTarget(selectMode, elementType, locationKey, point);
    }

    public void switchFloor(Integer floor) {
        // A null floor is ignored and nothing is written.
        if (floor == null) {
            return;
        }
        currentFloorLive.setValueSafely(floor);
        // A floor the user picks is only shown: with true the map would record it as the car's
        // floor (MapViewModel.switchFloorOperation) and draw the car on it.
        UAvpModule.switchFloor(navigationViewModel.mapView, floor, false);
    }

    public void onTaskStateUpdate(TaskState taskState) {
        Log.i(TAG, "onTaskStateUpdate ", taskState);
        taskStateLive.setValueSafely(taskState);
        // Here startTask is set only on RECONNECT and cleared on every other task state.
        uavpMapHolder.startTask = taskState == TaskState.RECONNECT;
        topPanelShowTypeLive.setValueSafely(taskState == TaskState.RECONNECT ? 2 : 1);
    }

    public void updateLocalCalcType(Integer type) {
        calcType.setValueSafely(type);
    }

    public void onButtonStateUpdate(Integer state) {
        buttonStateLiveCopy.setValueSafely(state);
        // Only state 1 sets startTask, and no button state clears it.
        if (state != null && state == 1) {
            uavpMapHolder.startTask = true;
        }
    }

    public void onNetWorkMsgUpdate(Integer state) {
        netWorkStateLive.setValueSafely(state);
        msgController.notifyCount();
    }

    public void onVehiclePowerStatus(int status) {
        // Any status but 1 counts as not powered on.
        isInitialVehiclePowerOnLive.setValueSafely(status == 1);
    }

    public void onTransactionMsg(TransactionMsg msg) {
        transactionMsg.setValueSafely(msg);
        SelectElement element = liveDataHolder.selectElement.getValue();
        if (element != null) {
            // The message is also kept on the selected element, which is set again so observers of
            // selectElement see it.
            element.setCalcMsg(msg);
            liveDataHolder.selectElement.setValueSafely(element);
        }
        // A loading message leaves routeLoading as it is; any settled message ends it.
        if (msg != null && !msg.isLoading()) {
            uiState.routeLoading.setValueSafely(Boolean.FALSE);
        }
    }

    public void onTransactionStatus(TransactionMsg msg) {
        // Unlike onTransactionMsg, this leaves the selected element untouched.
        if (msg != null && !msg.isLoading()) {
            uiState.routeLoading.setValueSafely(Boolean.FALSE);
        }
        transactionMsg.setValueSafely(msg);
    }

    public void onTransactionUpdate(int pathType, TransactionMsg msg) {
        Log.i(TAG, "onTransactionUpdate pathType = ", pathType);
        // pathType is only logged; the message goes through the same path as onTransactionMsg.
        onTransactionMsg(msg);
    }

    /**
     * Spreads the task info the state layer reports over the values the page shows.
     */
    public void handleVehicleStateInfo(VehicleDrivingInfo drivingInfo, VehicleStateInfo stateInfo,
        DdiRecordInfo ddiRecordInfo, FloorInfo floorInfo) {
        if (drivingInfo != null) {
            gearLive.setValueSafely(drivingInfo.getGear());
            msgController.updateDisplayValue(String.valueOf(drivingInfo.getGear()), msgController.gearLevel, "gear");
            // Missing statistics leave the earlier values in place; remote statistics also set
            // isRemoteStat, which nothing here clears.
            if (drivingInfo.getLocalStatistics() != null) {
                localStatistics.setValueSafely(drivingInfo.getLocalStatistics());
            }
            if (drivingInfo.getRemoteStatistics() != null) {
                remoteStatHolder.isRemoteStat = true;
                remoteStatisticsLive.setValueSafely(drivingInfo.getRemoteStatistics());
            }
        }
        if (stateInfo != null) {
            UAvpRealState realState = stateInfo.getRealState();
            if (realState != null) {
                // The state layer's commands and route follow the car's real state.
                UAvpModule.updateRealState(realState);
                // A task the car runs is active for the panel's message: a gear out of P is no fault
                // then, and a tor shows.
                msgController.active = realState.isInTask();
                realStateLive.setValueSafely(realState);
                // The panel's message is built from the car's state, so once the car has one.
                if (!msgController.messages.hasObservers()) {
                    msgController.messages.observeForever(msgCtrlLive::setValueSafely);
                }
                // Only a task the car runs sets the page's task flag; onTaskStateUpdate clears it.
                if (realState.isInTask()) {
                    uavpMapHolder.startTask = true;
                }
                // parkTaskFinishLive is only ever set to TRUE here.
                if (realState.isTaskFinished()) {
                    parkTaskFinishLive.setValueSafely(Boolean.TRUE);
                }
            }
            if (stateInfo.getNonVpdState() != null) {
                nonVpdRealStateLive.setValueSafely(stateInfo.getNonVpdState());
            }
            if (stateInfo.getUAvpCommand() != null) {
                // The same command feeds both the button state and the panel's cruise title.
                buttonStateLiveCopy.setValueSafely(stateInfo.getUAvpCommand());
                carCruiseStateLive.setValueSafely(stateInfo.getUAvpCommand());
            }
            if (stateInfo.getTorId() != null) {
                torIdLive.setValueSafely(stateInfo.getTorId());
            }
            // Warnings and slot info are written on every state report, null included, unlike the
            // checked values above.
            warnInfosLive.setValueSafely(stateInfo.getAvpWarningList());
            slotInfoLive.setValueSafely(stateInfo.getSlotInfo());
        }
        if (ddiRecordInfo != null) {
            ddiIconStatusLive.setValueSafely(ddiRecordInfo.getIconStatus());
            transferStatusLive.setValueSafely(ddiRecordInfo.getTransferStatus());
        }
        if (floorInfo != null && floorInfo.getCurrentFloor() != null) {
            currentFloorLive.setValueSafely(floorInfo.getCurrentFloor());
            // The car drove onto another floor (off a ramp, whose two floors come as one layer): the
            // map shows it there, as the car's floor.
            int floor = floorInfo.getCurrentFloor();
            // A report of the floor the car is already on, or of a ramp layer whose parse gives
            // two floors, leaves the map's floor as it is.
            if (MapPbUtil.parseFloor(floor).length == 1 && floor != MapInfoConfig.getInstance().getCurrentCarFloor()) {
                UAvpModule.switchFloor(navigationViewModel.mapView, floor, true);
            }
        }
        // The message the car's news built shows now: the controller holds a running state's
        // message until notifyCount (which the message timer's tick would call) copies it out.
        msgController.notifyCount();
    }

    public void selectCamera(Integer camera) {
        cameraLive.setValueSafely(camera);
    }

    public void onPictureSwitch(Integer index) {
        calcTypeCodeLive.setValueSafely(index);
        // A picture switch writes the same index to both the calc type code and the picture state.
        picStateLive.setValueSafely(index);
    }

    public void setCalcTypeValue(int value) {
        calcTypeCodeLive.setValueSafely(value);
    }

    public void setShowBottomPanel(boolean show, String from) {
        Log.i(TAG, "setShowBottomPanel ", show, " from ", from);
        showBottomPanelLive.setValueSafely(show);
    }

    public void setShowTopPanel(boolean show) {
        showTopPanelLive.setValueSafely(show);
    }

    public void setShowLoading(boolean show) {
        isLoadingFlagLive.setValueSafely(show);
    }

    public void setShowPanelFlag(boolean show) {
        showPanelFlagLive.setValueSafely(show);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // cleared is set before the navigation model is cleared, so a late SVS callback stops at
        // its first check.
        cleared = true;
        navigationViewModel.onCleared();
        // Unsetting the reset listener is posted to the main thread rather than done on the
        // caller's thread.
        ThreadUtil.runOnMain(() -> UAvpModule.setResetVpdListener(null));
    }

    /**
     * The car's parking condition and the map download: a settled answer gives the lot's name, the
     * map state and the page's map mode.
     */
    public final class ConditionListener implements ConditionStatusListener {
        @Override
        public void notify(@NonNull ConditionTransactionMsg msg) {
            // The interface's default notify runs first; loading messages are then dropped.
            ConditionStatusListener.super.notify(msg);
            if (msg.isLoading()) {
                return;
            }
            if (msg.getMapInfo() != null) {
                mapInfoLive.setValueSafely(msg.getMapInfo());
            }
            if (msg.getMapState() != null) {
                mapStateLive.setValueSafely(msg.getMapState());
            }
            // The map mode is worked out from every settled message, even one with no map info or
            // state.
            mainPageMapModeLive.setValueSafely(MainPageMapUtil.resolveMapMode(msg));
            // Only a successful answer creates the map, and only when the map view already exists;
            // otherwise nothing here tries again.
            if (msg.isSuccess() && navigationViewModel.mapView != null) {
                navigationViewModel.mapView.create();
            }
        }
    }

    /**
     * Told by the lot's map which spot the car stands in (MapViewModel notifies it once the map is
     * created, then as the car moves): the car is in its last spot when that is the spot the car's
     * condition says it last parked in (UAvpModule.getLastSpotInfo). The car then gives its
     * pictures of the spot.
     */
    public final class CarInSpotListener implements OnCarInSpotListener {
        @Override
        public void onSpotUpdate(TargetData targetData) {
            LastParkInfo lastPark = UAvpModule.getLastSpotInfo();
            LastInSpotData data = new LastInSpotData();
            data.inSpotInfo = targetData;
            // A last spot id of 42 with a current spot of 42 gives true; a null target, no
            // last-park info or a spot id of 0 never counts.
            data.inLastSpot = targetData != null && lastPark != null && lastPark.getSpotId() != 0
                && lastPark.getSpotId() == targetData.getElementId();
            // With no last-park info the finish time is 0.
            data.lastParkFinishTime = lastPark == null ? 0 : lastPark.getLastParkFinishTime();
            Log.i(TAG, "onSpotUpdate ", data);
            lastInSpotLive.setValueSafely(data);
            SelectElement element = liveDataHolder.selectElement.getValue();
            if (element != null) {
                // The old data is cleared first, so an element the car has left loses its
                // pictures; withLastInSpot attaches the new data only if the ids match.
                element.lastInSpotData = null;
                liveDataHolder.selectElement.setValueSafely(withLastInSpot(element));
            }
            if (data.inLastSpot) {
                // Pictures are asked for only when the car stands in its last spot; they come back
                // through LastSpotPicturesListener.
                UAvpModule.sendCommand(Command.GET_PARK_PICTURE);
            }
        }
    }

    /**
     * The pictures the car gives of the spot it stands in.
     */
    public final class LastSpotPicturesListener implements TransactionListener<List<Bitmap>> {
        @Override
        public void onSuccess(@NonNull List<Bitmap> bitmaps) {
            lastSpotPicsLive.setValueSafely(bitmaps);
        }
    }

    /**
     * The car's environment info (its position on the road map and when it parked), as the state
     * layer downloads it when it starts.
     */
    public final class EnvInfoListener implements TransactionListener<EnvInfoDto> {
        @Override
        public void onSuccess(@NonNull EnvInfoDto envInfo) {
            envInfoLive.setValueSafely(envInfo);
        }
    }

    /**
     * Pictures of the task and whether a task runs.
     */
    public static final class MapHolder {
        public final MainLiveData<List<Bitmap>> bitmapLive = new MainLiveData<>();

        /**
         * volatile: written from the state layer's callbacks and read by the page through
         * isStartTask.
         */
        public volatile boolean startTask;

        public LiveData<List<Bitmap>> getImageList() {
            return bitmapLive;
        }

        public boolean isStartTask() {
            return startTask;
        }
    }

    /**
     * Whether the finish page shows statistics the cloud sent.
     */
    public static final class RemoteStatHolder {
        /**
         * Set in handleVehicleStateInfo when remote statistics arrive; nothing here clears it.
         */
        public boolean isRemoteStat;
    }

    /**
     * The element the bottom panel shows.
     */
    public static final class LiveDataHolder {
        public final MainLiveData<SelectElement> selectElement = new MainLiveData<>();
    }

    /**
     * UI flags of the panels.
     */
    public static final class UiState {
        public final MainLiveData<Boolean> routeLoading = new MainLiveData<>(Boolean.FALSE);
    }

    /**
     * The car's pictures of the finish page and how their download goes: the page opens a
     * picture full screen only once the download has succeeded.
     */
    public final class PicturesListener implements TransactionListener<List<Bitmap>> {
        @Override
        public void notify(@NonNull TransactionMsg msg) {
            // Every download message, loading ones included, goes to transactionMsg.
            transactionMsg.setValueSafely(msg);
        }

        @Override
        public void onSuccess(@NonNull List<Bitmap> bitmaps) {
            uavpMapHolder.bitmapLive.setValueSafely(bitmaps);
        }
    }

    /**
     * Downloads the parking lot's map once the service info of the vehicle is known.
     */
    public final class SvsMapListener implements SvsInfoGetListener {
        @Override
        public void onSvsInfoObtained(@NonNull SvsEnvInfo svsEnvInfo) {
            // Once the view model is cleared, no map download is started.
            if (cleared) {
                return;
            }
            // The download needs the MapViewModel, which is reached through LifeRoom rather than
            // held here.
            LifeRoom.doOnViewModel(MapViewModel.class, new CallbackDispatcher(this, svsEnvInfo, 0));
        }

        public static void downloadAvpMap(SvsMapListener listener, SvsEnvInfo svsEnvInfo, MapViewModel mapViewModel) {
            // The current map state goes along with the request, and it is null until a condition
            // answer has set it.
            mapViewModel.downLoadAvpMap(svsEnvInfo, listener.getMapState());
        }

        public MapState getMapState() {
            return mapStateLive.getValue();
        }
    }
}
