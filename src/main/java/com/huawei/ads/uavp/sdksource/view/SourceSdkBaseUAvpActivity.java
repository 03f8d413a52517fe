/*
 * Runs the parking home page: it starts UAvpModule with the activity as the host's providers,
 * hands the map views to the navigation view model, wires the panels' clicks and then lets the
 * view model's LiveData drive what the panels show. Many reactions are public static methods
 * taking the activity as first argument; the listener, observer and runnable classes built here
 * carry the activity and an integer kind. The activity's own methods open pages over the home page
 * and keep the home panels' visibility in step. The map's padding is shared state: the top and
 * bottom paths each store their side in a field and pass the other side's last value, so the lot's
 * map always gets both. Lifecycle calls resume and pause both maps, and onDestroy releases the
 * static record listener.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.kpilog.ActionRunnable;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.SlotInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.LastInSpotData;
import com.huawei.ads.uavp.embed.MainPageMapUtil;
import com.huawei.ads.uavp.embed.PanelMessage;
import com.huawei.ads.uavp.embed.PointParser;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.embed.ViewActionData;
import com.huawei.ads.uavp.sdksource.base.BaseBindingActivity;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.uavpbase.base.ClearerViewModel;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.interfaces.RpaCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.log.UavpLogger;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import androidx.core.view.inputmethod.MultiRoleCallback;
import app.observer.ResetPwdObserver;

/**
 * The valet-parking home page: the parking lot's map with its panels. It starts the state layer
 * (UAvpModule) with the host app's providers, shows the view model's values in the panels and
 * opens the SDK's other pages in its containers. The host app's activity supplies the tokens and
 * the vehicle commands.
 */
public abstract class SourceSdkBaseUAvpActivity extends BaseBindingActivity<ActivityUavpBinding>
    implements UserTokenProvider, VehicleRemoteController, SignProtectedProvider, RpaCallBack {
    private static final String TAG = "SourceSdkBaseUAvpActivity";

    /**
     * Log files older than this are removed when the page starts.
     */
    private static final long LOG_KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /**
     * Added to the padding argument when applyBottomPadding sets the map's bottom inset, so an
     * argument of 600 is stored as 620.
     */
    private static final int BOTTOM_PADDING_EXTRA = 20;

    /**
     * How often the page asks again for the car's unpaid parking order (PollingTask).
     */
    private static final long UNPAID_ORDER_POLLING_MILLIS = 3L * 60 * 1000;

    /**
     * The open start confirmation, set by showDoubleCheckDialog and cleared by
     * onDoubleCheckDialogDismissed; onDialogDismissRequested closes it only while this is not
     * null.
     */
    public AdsDialog doubleCheckDialog;

    /**
     * One adapter holding this activity serves as the exit callback given to UAvpModule, the start
     * button's state callback and the confirmation dialog's create and click listener.
     */
    public final ActivityCallbackAdapter callbackAdapter = new ActivityCallbackAdapter(this);

    /**
     * Last top inset given to the lot's map; applyBottomPadding passes it again so a change at the
     * bottom keeps the top as it was.
     */
    public int topPanelPadding;

    /**
     * Last bottom inset, already including BOTTOM_PADDING_EXTRA; applyTopPanelPadding passes it
     * again so a change at the top keeps the bottom as it was.
     */
    public int bottomPadding;

    /**
     * Whether the finish page is on the screen.
     */
    public boolean isParkFinishShown;

    @Override
    public int initLayoutId() {
        return R.layout.activity_uavp;
    }

    @Override
    public void initDataBinding(@NonNull List<BaseViewModel> viewModels) {
        mViewModel = findViewModel(BaseUAvpViewModel.class);
        viewModels.add(mViewModel);
        mBinding.setViewModel(mViewModel);
        // The layout gets both the view model and this activity, so its binding expressions can
        // read the view model's values and reach the activity's public methods.
        mBinding.setActivity(this);
    }

    @Override
    public void initViewBinding(Bundle savedInstanceState) {
        Log.i(TAG, "initViewBinding");
        // UAvpModule gets a ClearerViewModel scoped to this activity, which ViewModelProvider
        // keeps across configuration changes, and the activity itself for each host role it
        // implements: tokens, vehicle commands, signing and the RpaCallBack.
        UAvpModule.init(new ViewModelProvider(this).get(ClearerViewModel.class), this, this, this, this, this);
        UAvpModule.setExitVpdCallBack(callbackAdapter);
        Skin.get().bind(this);
        Task.getInstance();
        // The single Task instance observes this activity's lifecycle; the same instance is later
        // given to the favourites component.
        getLifecycle().addObserver(Task.getInstance());

        ActivityUavpBinding binding = mBinding;
        mViewModel.navigationViewModel.mapView = binding.uavpMapView;
        mViewModel.navigationViewModel.sdMapView = binding.sdMapView;
        // One MapFloorTargetListener instance is registered both with the lot's map for target
        // changes and with UAvpModule for floor switches, after both map views are in the
        // navigation view model.
        MapFloorTargetListener mapListener = new MapFloorTargetListener(mViewModel, binding.uavpMapView);
        binding.uavpMapView.setOnTargetChangedListener(mapListener);
        UAvpModule.setSwitchFloorListener(mapListener);
        initMapView(binding.sdMapView, savedInstanceState);
        binding.bottomPanel.setLifecycleOwner(this);
        binding.topPanel.setLifecycleOwner(this);
        binding.conditionErrorLayout.setLifecycleOwner(this);
        binding.loadingProgress.observeLifecycle(this);

        // The top panel's back may only drop the selection, while the error layout's back always
        // finishes the page.
        binding.topPanel.setBackClick(this::onTopPanelBack);
        binding.topPanel.setDdiClick(this::onDdiRecordClick);
        // Every page opened here goes through showPage, which hides the bottom panel before adding
        // the fragment.
        binding.topPanel.setSupportParkingClick(view -> showPage(new SupportParkingFragment()));
        binding.conditionErrorLayout.setBackClick(this::finish);
        binding.conditionErrorLayout.setDdiClick(this::onDdiRecordClick);
        binding.conditionErrorLayout.setHelpCenterClick(() -> showPage(new HelpCenterFragment()));
        binding.conditionErrorLayout.setOnSupportParkingClick(view -> showPage(new SupportParkingFragment()));
        binding.bottomPanel.setOnGotoOrderDetailsClick(view -> showPage(new OrdersFragment()));
        binding.bottomPanel.setOnStartButtonStateChangeCallback(callbackAdapter);
        // The floor card's two buttons switch between the road map and the lot's map;
        // onMainPageModeUpdate sets the same two views from the page's mode, so whichever of the
        // two runs last decides.
        binding.leftFloatCard.setOnGoOutsideBtnClickListener(() -> showRoadMap(true));
        binding.leftFloatCard.setOnGoInsideBtnClickListener(() -> showRoadMap(false));

        // Layout listeners keep the map's insets and the panels' sizes in step with the views'
        // measured sizes; each listener built on the activity carries its own kind number.
        binding.mapContainer.addOnLayoutChangeListener(new OverviewLayoutListener(new ActivityBindingHolder(this)));
        binding.bottomPanel.addOnLayoutChangeListener(new ActivityLayoutChangeListener(this, 0));
        binding.mapMask.addOnLayoutChangeListener(new ActivityLayoutChangeListener(this, 1));
        binding.topPanel.addOnLayoutChangeListener(new ActivityLayoutChangeListener(this, 2));
        binding.leftFloatCard.addOnLayoutChangeListener(new ActivityLayoutChangeListener(this, 3));
        binding.bottomPanel.setOnTouchListener(new TouchListenerDispatcher(this, 0));

        // Observers are attached after all views and listeners are set, so a value a LiveData
        // already holds reaches a fully wired page once the activity is started.
        observeViewModel();
        observeViewActionData();
        observeHomePlaces();
        // The static record listener set here refers to this activity; onDestroy sets it back to
        // null.
        PointParser.setOnRecordListener(new UploadRecordListener(this));
        ThreadUtil.runOnMain(new ActivityTaskRunner(this, 0));
        new Thread(new ActionRunnable(9), "clearOldLogs").start();
    }

    /**
     * Each value of the view model reaches its panel through one ActivityLiveDataObserver kind.
     */
    private void observeViewModel() {
        BaseUAvpViewModel vm = mViewModel;
        vm.mapViewLifeLive.observe(this, new ActivityLiveDataObserver(this, 0));
        vm.warnInfosLive.observe(this, new ActivityLiveDataObserver(this, 1));
        vm.liveDataHolder.selectElement.observe(this, new ActivityLiveDataObserver(this, 2));
        vm.summonBubbleLive.observe(this, new ActivityLiveDataObserver(this, 3));
        vm.uavpPointLive.observe(this, new ActivityLiveDataObserver(this, 4));
        vm.navigationViewModel.routeData.observe(this, new ActivityLiveDataObserver(this, 5));
        vm.topPanelShowTypeLive.observe(this, new ActivityLiveDataObserver(this, 6));
        vm.remoteStatisticsLive.observe(this, new ActivityLiveDataObserver(this, 7));
        vm.buttonStateLiveCopy.observe(this, new ActivityLiveDataObserver(this, 8));
        vm.showFullVideoLive.observe(this, new ActivityLiveDataObserver(this, 9));
        vm.picStateLive.observe(this, new ActivityLiveDataObserver(this, 10));
        vm.realStateLive.observe(this, new ActivityLiveDataObserver(this, 11));
        vm.mainPageMapModeLive.observe(this, new ActivityLiveDataObserver(this, 12));
        vm.mapStateLive.observe(this, new ActivityLiveDataObserver(this, 13));
        vm.envInfoLive.observe(this, new ActivityLiveDataObserver(this, 14));
        vm.wrongTimeLive.observe(this, new ActivityLiveDataObserver(this, 15));
        vm.transferStatusLive.observe(this, new ActivityLiveDataObserver(this, 16));
        vm.ddiConditionLive.observe(this, new ActivityLiveDataObserver(this, 17));
        vm.taskStateLive.observe(this, new ActivityLiveDataObserver(this, 18));
        vm.msgCtrlLive.observe(this, new ActivityLiveDataObserver(this, 19));
        vm.gearLive.observe(this, new ActivityLiveDataObserver(this, 20));
        vm.batteryLive.observe(this, new ActivityLiveDataObserver(this, 21));
        vm.netWorkStateLive.observe(this, new ActivityLiveDataObserver(this, 22));
        // The bottom panel flag here and the two view action flags in observeViewActionData all
        // call applyHomePanels, which reads all three again, so the order the values arrive in
        // does not matter.
        vm.showBottomPanelLive.observe(this, show -> applyHomePanels());
        // Only an explicit false hides the top panel; null leaves it visible.
        vm.showTopPanelLive.observe(this, show -> mBinding.topPanel.setVisibility(
            Boolean.FALSE.equals(show) ? View.GONE : View.VISIBLE));
        // Only an explicit true shows the loading view; null hides it.
        vm.isLoadingFlagLive.observe(this, show -> mBinding.loadingProgress.setVisibility(
            Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE));
        // The icon status goes to both the top panel and the error layout, so it is right on
        // whichever is shown.
        vm.ddiIconStatusLive.observe(this, status -> {
            mBinding.topPanel.setDdiIconStatus(status);
            mBinding.conditionErrorLayout.setDdiIconStatus(status);
        });
        vm.mapInfoLive.observe(this, mapInfo -> {
            mBinding.topPanel.setMapInfo(mapInfo);
            mBinding.bottomPanel.setMapInfo(mapInfo);
            // The floor card lists the lot's floors once the downloaded map holds them.
            if (mapInfo != null && mapInfo.getAllFloors() != null) {
                BindAdapterUtil.setFloorMapInfo(mBinding.leftFloatCard, mapInfo);
            }
        });
        // The task reaches the bottom panel here and the favourites component in
        // observeHomePlaces.
        vm.taskLive.observe(this, task -> mBinding.bottomPanel.setTask(task));
        vm.parkingPaymentLive.observe(this, mBinding.bottomPanel::setParkingPaymentSupportedInfo);
        observeLastSpot();
        observeUnpaidOrder();
        // A null state is ignored, so the error layout keeps the last state it was given.
        vm.nonVpdRealStateLive.observe(this, state -> {
            if (state != null) {
                mBinding.conditionErrorLayout.setNonVpdRealState(state);
            }
        });
    }

    /**
     * The home page's state (ViewActionData) follows the selected place, the map state, a route
     * asked for and a task the car runs, and decides which panel shows.
     */
    private void observeViewActionData() {
        BaseUAvpViewModel vm = mViewModel;
        ViewActionData data = vm.viewActionData;
        // The selection and the map state are copied into viewActionData on every change.
        vm.liveDataHolder.selectElement.observe(this, data.selectElement::setValue);
        vm.mapStateLive.observe(this, data.mapState::setValue);
        // Route loading and the real state both feed startCalcRoute, so updateStartCalcRoute reads
        // both values again on either change.
        vm.uiState.routeLoading.observe(this, loading -> updateStartCalcRoute());
        vm.realStateLive.observe(this, state -> updateStartCalcRoute());
        data.showSearchFavoriteView.observe(this, show -> applyHomePanels());
        data.showCalcRouteView.observe(this, show -> applyHomePanels());
    }

    /**
     * The home page's places: the view model's favourites (with the default parking space and the
     * pick-up point) in the component, which follows the lot's map, the page's map mode and the task.
     */
    private void observeHomePlaces() {
        BaseUAvpViewModel vm = mViewModel;
        SearchAndCollectionComponent places = mBinding.searchAndCollection;
        places.setLifecycleOwner(this);
        places.setSearchClick(view -> gotoSearchPage());
        places.setTask(Task.getInstance());
        vm.favoritesLive.observe(this, list -> places.setData(MainPageMapUtil.toWidgetList(list)));
        vm.mapInfoLive.observe(this, places::setMapInfo);
        vm.taskLive.observe(this, places::setTask);
        // The component is given the mode's LiveData itself, not the delivered value, on each
        // change.
        vm.mainPageMapModeLive.observe(this, mode -> places.setPageMode(vm.mainPageMapModeLive));
    }

    private void updateStartCalcRoute() {
        UAvpRealState state = mViewModel.realStateLive.getValue();
        // True while a route is being worked out or the car runs a task; && binds tighter than ||,
        // so a null state with no loading gives false. Example: routeLoading null and a state in a
        // task gives true.
        mViewModel.viewActionData.startCalcRoute.setValue(Boolean.TRUE.equals(mViewModel.uiState.routeLoading.getValue())
            || state != null && state.isInTask());
    }

    /**
     * The favourites component on the home page with nothing selected, else the bottom panel; neither
     * while a page covers the home page.
     */
    private void applyHomePanels() {
        // A null showBottomPanel counts as shown, a null showSearchFavoriteView as not home, and a
        // null showCalcRouteView leaves the bottom panel shown. Example: shown, home true and
        // calc-route false gives the favourites visible and the bottom panel gone; with calc-route
        // null both are visible.
        boolean shown = !Boolean.FALSE.equals(mViewModel.showBottomPanelLive.getValue());
        ViewActionData data = mViewModel.viewActionData;
        boolean home = Boolean.TRUE.equals(data.showSearchFavoriteView.getValue());
        mBinding.searchAndCollection.setVisibility(shown && home ? View.VISIBLE : View.GONE);
        mBinding.bottomPanel.setVisibility(shown && !Boolean.FALSE.equals(data.showCalcRouteView.getValue())
            ? View.VISIBLE : View.GONE);
        // The top panel is told whether the home view is up, whether or not the panels are shown.
        mBinding.topPanel.setShowSearchFavoriteView(home);
    }

    /**
     * The top panel's back lets a selected place go (the home page comes back), also after its route
     * was refused, else closes the page.
     */
    public void onTopPanelBack() {
        SelectElement element = mViewModel.liveDataHolder.selectElement.getValue();
        // Reads as: a selection exists and either its panel is not the control panel or its route
        // calculation failed. Example: a place on the control panel with a good route finishes the
        // page; the same place after a failed route is only cancelled.
        if (element != null && (element.panelState != BottomPanelState.UAVP_CONTROL_PANEL
            || element.calcMsg != null && element.calcMsg.isFailure())) {
            Log.i(TAG, "UAction --- cancelSelect");
            // UAvpModule is told to drop the target before the view model clears its route and
            // target, and the page stays open.
            UAvpModule.sendCommand(Command.CANCEL_TARGET);
            mViewModel.clearRouteAndTarget();
            return;
        }
        finish();
    }

    /**
     * The floor card's switch: the road map around the lot in place of the lot's map, or back.
     */
    public void showRoadMap(boolean road) {
        Log.i(TAG, "UAction --- showRoadMap ", road);
        // Exactly one of the two maps is visible after each call.
        mBinding.sdMapView.setVisibility(road ? View.VISIBLE : View.GONE);
        mBinding.uavpMapView.setVisibility(road ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens one of the SDK's pages over the home page.
     */
    public void showPage(Fragment fragment) {
        // The bottom panel is told to hide before the fragment goes into the shared fragment
        // container.
        mViewModel.setShowBottomPanel(false, TAG);
        FragmentNavigator.showFragment(getSupportFragmentManager(), fragment, R.id.fragment_container_view_tag);
    }

    public void gotoSearchPage() {
        // No view and an empty first search.
        gotoSearchPage(null, "");
    }

    /**
     * Dark status bar text over the light pages, light text over the full screen video.
     */
    public void setStatusBarTextColor(boolean darkText) {
        View decorView = getWindow().getDecorView();
        // Only the light-status-bar bit changes: OR sets it and AND with its complement clears it,
        // so the other system UI flags stay as they were.
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Opens the search page with the given text as its first search.
     */
    public void gotoSearchPage(View view, String searchContent) {
        Log.i(TAG, "UAction --- gotoSearchPage ", searchContent);
        UAvpSearchFragment fragment = new UAvpSearchFragment();
        Bundle bundle = new Bundle();
        // The search page reads its first text under the key searchContent.
        bundle.putString("searchContent", searchContent);
        fragment.setArguments(bundle);
        showPage(fragment);
    }

    /**
     * Opens the page that edits the name of the selected place.
     */
    public void onEditSelectElementClick(View view, SelectElement element, TargetData targetData) {
        // A null selection opens nothing.
        if (element == null) {
            return;
        }
        LocationEditFragment fragment = new LocationEditFragment();
        // The edit page gets a callback that holds this activity.
        fragment.callback = new FragmentDismissCallback(this);
        Bundle bundle = new Bundle();
        // The edit page finds the place by its type and record id under these two keys.
        bundle.putInt("key_favorite_type", element.type);
        bundle.putLong("key_favorite_id", element.recordId);
        fragment.setArguments(bundle);
        showPage(fragment);
    }

    /**
     * Starts recording the drive's data for improvement (DDI) and marks the upload as running.
     */
    public void onDdiRecordClick() {
        Log.i(TAG, "UAction --- ddiRecord");
        UAvpModule.sendCommand(Command.DDI_RECORD);
        // The upload state is set at once after the command is sent, without waiting for any
        // reply.
        mViewModel.updateUploadState(2);
    }

    /**
     * Both the top panel and the error layout show the upload state, as either may be on screen.
     */
    public void onUploadStatusUpdate(int status) {
        Log.i(TAG, "onUploadStatusUpdate ", status);
        mBinding.topPanel.setDdiUploadStatus(status);
        mBinding.conditionErrorLayout.setDdiUploadStatus(status);
    }

    public void onVideoShowFullViewStateUpdate(Boolean show) {
        // A null value counts as not full screen, so the top panel is shown.
        mBinding.bottomPanel.setShowFullVideo(Boolean.TRUE.equals(show));
        mBinding.topPanel.setVisibility(Boolean.TRUE.equals(show) ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the user to confirm the start of the task before the start command is sent.
     */
    public void showDoubleCheckDialog(FloorTaskInfo task) {
        // The buttons and the authorization row all go to callbackAdapter and the dismiss listener
        // is built on this activity; the returned dialog is kept so onDialogDismissRequested can
        // close it.
        doubleCheckDialog = AdsDialog.builder(getSupportFragmentManager())
            .setLayoutRes(R.layout.layout_confirm)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setGravity(Gravity.BOTTOM)
            .setMarginBottomDp(20)
            .addOnClickListener(R.id.tv_confirm, R.id.tv_cancel, R.id.cl_authorization)
            .setOnBindViewListener(new MultiRoleCallback(task, 21))
            .setOnCreateListener(callbackAdapter)
            .setOnViewClickListener(callbackAdapter)
            .setOnDismissListener(new DismissDispatcher(this, 0))
            .create()
            .show();
    }

    /**
     * The car's last spot and its pictures: the bottom panel shows the pictures on the car's
     * spot's panel, and the search-and-collection component names the spot.
     */
    private void observeLastSpot() {
        // Both observers set setIsShowPic from the same rule, spot data with inLastSpot and
        // pictures present, so whichever value arrives last decides. Example: pictures first with
        // no spot data leave it false until spot data with inLastSpot arrives.
        mViewModel.lastInSpotLive.observe(this, data -> {
            mBinding.searchAndCollection.setLastInSpotData(data);
            mBinding.bottomPanel.setIsShowPic(data != null && data.inLastSpot
                && mViewModel.lastSpotPicsLive.getValue() != null);
        });
        mViewModel.lastSpotPicsLive.observe(this, pictures -> {
            // The pictures go to the panel even when they are not to be shown.
            mBinding.bottomPanel.setAvpPics(pictures);
            LastInSpotData data = mViewModel.lastInSpotLive.getValue();
            mBinding.bottomPanel.setIsShowPic(pictures != null && data != null && data.inLastSpot);
        });
    }

    /**
     * A lot that takes parking payment: once its payment info says so, the page asks for the car's
     * unpaid order (QueryUnpaidOrderTask), then again every 3 minutes (PollingTask). The order and
     * the payment info reach both panels, whose payment button opens the car's orders.
     */
    private void observeUnpaidOrder() {
        // An anonymous class, not a lambda, so that this inside run is the runnable itself and it
        // can post itself again every 180,000 milliseconds.
        Runnable polling = new Runnable() {
            @Override
            public void run() {
                new PollingTask().run();
                // The next round is posted after the current one has run, so rounds run one after
                // another on the main thread.
                mBinding.getRoot().postDelayed(this, UNPAID_ORDER_POLLING_MILLIS);
            }
        };
        SearchAndCollectionComponent component = mBinding.searchAndCollection;
        component.setOnGotoOrderDetailsClick(view -> showPage(new OrdersFragment()));
        mViewModel.parkingPaymentLive.observe(this, info -> {
            // The permission flag is read again from UAvpModule on every payment info change.
            component.setIsParkingPayment(UAvpModule.getParkingPaymentPermission());
            component.setParkingPaymentSupportedInfo(info);
            // Any earlier chain is removed first, so new payment info never starts a second chain,
            // and null or unsupported info leaves none running. Example: supported info at minute
            // 0 queries at once and polls at minutes 3 and 6; unsupported info at minute 4 stops
            // it.
            mBinding.getRoot().removeCallbacks(polling);
            if (info != null && info.isSupported()) {
                new QueryUnpaidOrderTask().run();
                mBinding.getRoot().postDelayed(polling, UNPAID_ORDER_POLLING_MILLIS);
            }
        });
        mViewModel.currentOrderLive.observe(this, order -> {
            mBinding.bottomPanel.setWaitPayOrder(order);
            component.setWaitPayOrder(order);
        });
        // The panel words the payment tip and button from the order and the payment info.
        mBinding.bottomPanel.getParkingPaymentTip().observe(this, component::setParkingPaymentTip);
        mBinding.bottomPanel.getParkingPaymentBtnTxt().observe(this, component::setParkingPaymentBtnTxt);
        // The chain reposts itself, so it is removed when the activity is destroyed; otherwise the
        // root view would keep running it.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                mBinding.getRoot().removeCallbacks(polling);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The road map is finished and destroyed, and the record listener cleared, before the base
        // class tears down.
        finishSdMap();
        onDestroySdMap();
        PointParser.setOnRecordListener(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeSdMap();
        // mapViewLifeLive gets 1 here and 2 in onPause, the two values that
        // dispatchMapViewLifeNotify tells apart.
        mViewModel.mapViewLifeLive.setValueSafely(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseSdMap();
        mViewModel.mapViewLifeLive.setValueSafely(2);
    }

    public static void startLocationService() {
        // Starts the location manager with the application object, not this activity.
        SDLocationManager.getInstance().startUp(AppUtil.getApp());
    }

    public static void onLoadListSuccess(List list) {
        // A null list is logged as size 0.
        Log.i(TAG, "onLoadListSuccess size = ", list == null ? 0 : list.size());
    }

    /**
     * Removes the SDK's log files that are older than a week.
     */
    public static void clearOldLogs() {
        String path = UavpLogger.getPath();
        // No log path means nothing to remove.
        if (path == null) {
            return;
        }
        // listFiles returns null when the path is not a readable directory, which ends the method.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        // The cut-off is now minus 604,800,000 milliseconds, seven days. Example: a file last
        // changed eight days ago is deleted, one changed six days ago stays; subdirectories are
        // not touched and a failed delete is ignored.
        long oldest = System.currentTimeMillis() - LOG_KEEP_MILLIS;
        Arrays.stream(files)
            .filter(file -> file.isFile() && file.lastModified() < oldest)
            .forEach(File::delete);
    }

    public static void updateAuthorizationSelected(View view, Boolean selected) {
        // A null value leaves the view unselected.
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    public static void bindDoubleCheckDialog(FloorTaskInfo task, BaseViewHolder holder, AdsDialog dialog) {
        holder.setText(R.id.tv_title, task.getStatusCode());
        holder.setText(R.id.tv_tips, task.getPriority());
    }

    public static void onDoubleCheckDialogCreated(SourceSdkBaseUAvpActivity activity, LifecycleOwner owner, View view,
        Bundle bundle) {
        // Each observer is added only when the dialog's layout holds its view, and it uses the
        // dialog's lifecycle owner, so it stops with the dialog rather than with the activity.
        View authorization = view.findViewById(R.id.iv_authorization);
        TextView warning = view.findViewById(R.id.tv_warning);
        View confirm = view.findViewById(R.id.tv_confirm);
        if (authorization != null) {
            activity.mViewModel.showPanelFlagLive.observe(owner, new ResetPwdObserver(authorization, 7));
        }
        if (warning != null) {
            activity.mViewModel.slotInfoLive.observe(owner, new ActivityViewObserver(activity, warning, 1));
        }
        if (confirm != null) {
            activity.mViewModel.buttonStateLiveCopy.observe(owner, new ActivityViewObserver(activity, confirm, 0));
        }
    }

    /**
     * Confirm sends the start command; cancel closes the dialog; the authorization row toggles the
     * authorization.
     */
    public static void onDoubleCheckButtonClick(SourceSdkBaseUAvpActivity activity, BaseViewHolder holder,
        View view, AdsDialog dialog) {
        // The authorization row toggles the flag and returns, so the dialog stays open; a null
        // flag becomes true. Confirm sends START and falls through to dismiss, and any other id,
        // such as cancel, only dismisses.
        int id = view.getId();
        if (id == R.id.cl_authorization) {
            Boolean authorized = activity.mViewModel.showPanelFlagLive.getValue();
            activity.mViewModel.setShowPanelFlag(!Boolean.TRUE.equals(authorized));
            return;
        }
        if (id == R.id.tv_confirm) {
            Log.i(TAG, "UAction --- start");
            UAvpModule.sendCommand(Command.START);
        }
        dialog.dismiss();
    }

    public static void onDoubleCheckDialogDismissed(SourceSdkBaseUAvpActivity activity, DialogInterface dialog) {
        // Clearing the field keeps onDialogDismissRequested from touching a dialog that is already
        // gone.
        activity.doubleCheckDialog = null;
    }

    public static void onDialogDismissRequested(SourceSdkBaseUAvpActivity activity, boolean enabled) {
        // Only a change to not enabled closes the dialog, and only when one is open; enabled does
        // nothing.
        if (!enabled && activity.doubleCheckDialog != null) {
            activity.doubleCheckDialog.dismissAllowingStateLoss();
        }
    }

    public static void bindAgreementDialog(SourceSdkBaseUAvpActivity activity, AgreementContentInfo info,
        BaseViewHolder holder, AdsDialog dialog) {
        // The title goes in as text and the content is loaded into the web view.
        holder.setText(R.id.tv_title, info.getTitle());
        holder.setWebContent(R.id.wv_webview, info.getContent());
    }

    public static void handleSummonBubbleTouch(SourceSdkBaseUAvpActivity activity, TargetData targetData,
        MarkerData markerData, float x, float y) {
        // The bubble is hidden first, then the target is shown on the map.
        activity.mViewModel.summonBubbleLive.setValueSafely(Boolean.FALSE);
        activity.mViewModel.showTargetOnMap(targetData);
    }

    public static void onParkFinishFromStatistics(SourceSdkBaseUAvpActivity activity) {
        // The statistics take the same guarded path as any other request for the finish page.
        onParkFinishRequested(activity);
    }

    /**
     * Shows the page that ends the task.
     */
    public static void onParkFinishRequested(SourceSdkBaseUAvpActivity activity) {
        // The flag keeps the finish page from opening twice when several updates ask for it, and a
        // finishing activity opens nothing; this class only ever sets the flag to true.
        if (activity.isParkFinishShown || activity.isFinishing()) {
            return;
        }
        activity.isParkFinishShown = true;
        ParkFinishFragment fragment = new ParkFinishFragment();
        Bundle bundle = new Bundle();
        // The finish page learns whether the remote statistics holder marks the task as remote.
        bundle.putBoolean("isFromRemoteStat", activity.mViewModel.remoteStatHolder.isRemoteStat);
        fragment.setArguments(bundle);
        activity.showPage(fragment);
    }

    public static void dispatchMapViewLifeNotify(SourceSdkBaseUAvpActivity activity, Integer state) {
        if (state == null) {
            return;
        }
        // 1 resumes rendering; any other number, such as the 2 set in onPause, pauses it; null
        // does nothing.
        if (state == 1) {
            activity.mBinding.uavpMapView.resumeRendering();
        } else {
            activity.mBinding.uavpMapView.pauseRendering();
        }
    }

    public static void onWarnInfosUpdate(SourceSdkBaseUAvpActivity activity, List list) {
        activity.mBinding.bottomPanel.setWarnInfos(list);
    }

    public static void onSelectElementUpdate(SourceSdkBaseUAvpActivity activity, SelectElement element) {
        activity.mBinding.bottomPanel.setSelectElement(element);
        activity.mBinding.topPanel.setSelectElement(element);
    }

    public static void dispatchSummonBubbleShow(SourceSdkBaseUAvpActivity activity, Boolean show) {
        // Null counts as false.
        activity.mBinding.bottomPanel.setIsClickGotoSummon(Boolean.TRUE.equals(show));
    }

    public static void onCarPointUpdate(SourceSdkBaseUAvpActivity activity, UAvpPoint point) {
        // The floor card is hidden while there is no car point.
        activity.mBinding.leftFloatCard.setVisibility(point == null ? View.GONE : View.VISIBLE);
    }

    public static void dispatchRouteUpdate(SourceSdkBaseUAvpActivity activity, ElementRoute route) {
        // The start-task flag needs both a route and the map holder's start-task flag; a null
        // route gives false.
        activity.mBinding.bottomPanel.setStartTask(route != null && activity.mViewModel.uavpMapHolder.isStartTask());
    }

    public static void dispatchTopPanelShowType(SourceSdkBaseUAvpActivity activity, Integer type) {
        // Type 1 shows the destination view, type 2 shows the task tag and hides the destination
        // layout, and null or any other type shows only the layout. Example: type 2 gives false,
        // true, false.
        activity.mBinding.topPanel.setShowSelectDestinationView(type != null && type == 1);
        activity.mBinding.topPanel.setShowTaskTagView(type != null && type == 2);
        activity.mBinding.topPanel.setShowSelectDestinationLayout(type == null || type != 2);
    }

    public static void dispatchRemoteStatistics(SourceSdkBaseUAvpActivity activity, TaskStatisticsDto statistics) {
        // Any non-null statistics open the finish page; repeats stop at the guard in
        // onParkFinishRequested.
        if (statistics != null) {
            onParkFinishRequested(activity);
        }
    }

    public static void onUAvpCommandUpdate(SourceSdkBaseUAvpActivity activity, Integer command) {
        // A null command leaves both panels as they were.
        if (command == null) {
            return;
        }
        activity.mBinding.bottomPanel.setUAvpCommand(command);
        activity.mBinding.topPanel.setCommandState(command);
    }

    public static void onPicStateReset(SourceSdkBaseUAvpActivity activity, Integer index) {
        activity.mBinding.bottomPanel.setPictureIndex(index);
    }

    /**
     * A finished task opens the finish page.
     */
    public static void dispatchRealState(SourceSdkBaseUAvpActivity activity, UAvpRealState state) {
        if (state == null) {
            return;
        }
        activity.mBinding.bottomPanel.setRealState(state);
        activity.mBinding.topPanel.setRealState(state);
        // The top panel's start flag follows isInTask for every non-null state.
        activity.mBinding.topPanel.setStartTask(state.isInTask());
        if (state.isTaskFinished()) {
            ThreadUtil.runOnMain(new ActivityTaskRunner(activity, 5));
        }
    }

    public static void onMainPageModeUpdate(SourceSdkBaseUAvpActivity activity, MainPageMapMode mode) {
        if (mode == null) {
            return;
        }
        activity.mBinding.bottomPanel.setMainPageMapMode(mode);
        activity.mBinding.topPanel.setShowSupportParking(MainPageMapUtil.isLoadingOrAvpMode(mode));
        // The two road-map-only modes show the road map and hide the lot's map, and every other
        // mode does the reverse, replacing a choice made with the floor card.
        boolean sdOnly = mode == MainPageMapMode.ONLY_SD_MAP || mode == MainPageMapMode.NO_LICENSE_ONLY_SD_MAP;
        activity.mBinding.sdMapView.setVisibility(sdOnly ? View.VISIBLE : View.GONE);
        activity.mBinding.uavpMapView.setVisibility(sdOnly ? View.GONE : View.VISIBLE);
    }

    public static void handleMapStateUpdate(SourceSdkBaseUAvpActivity activity, MapState state) {
        if (state != null) {
            activity.mBinding.bottomPanel.setMapStateChanged(state);
            // The car's condition says whether its lot takes parking payment: the panel offers the
            // payment bar, and the lot's payment info gives its tip and button.
            boolean payment = UAvpModule.getParkingPaymentPermission();
            // The flag is read from UAvpModule on every non-null map state, and the lot query is
            // sent only when it is true, while the favourites are asked for every time.
            activity.mBinding.bottomPanel.setIsParkingPayment(payment);
            if (payment) {
                UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
            }
            // The user's favourites of the lot, for the home page's rows and list.
            UAvpModule.sendCommand(Command.FAVORITES_LIST);
        }
    }

    /**
     * Without the lot's environment the page shows why the service cannot start.
     */
    public static void onEnvInfoUpdate(SourceSdkBaseUAvpActivity activity, EnvInfoDto envInfo) {
        // A null environment shows the error layout and leaves the bottom panel's place and time
        // as they were.
        activity.mBinding.conditionErrorLayout.setVisibility(envInfo == null ? View.VISIBLE : View.GONE);
        // The bottom panel names the car's place on the road map and says when the car parked.
        if (envInfo != null) {
            activity.mBinding.bottomPanel.setLatLng(envInfo.getParkPositionSd());
            activity.mBinding.bottomPanel.setCommonParkingTime(envInfo.getParkTime());
        }
    }

    public static void dispatchWrongTime(SourceSdkBaseUAvpActivity activity, Boolean wrongTime) {
        activity.mBinding.bottomPanel.setIsWrongTime(wrongTime);
    }

    public static void dispatchTransferStatus(SourceSdkBaseUAvpActivity activity, Integer status) {
        // A null status is dropped; others go to both upload displays through
        // onUploadStatusUpdate.
        if (status != null) {
            activity.onUploadStatusUpdate(status);
        }
    }

    public static void dispatchDdiCondition(SourceSdkBaseUAvpActivity activity, TransactionMsg msg) {
        if (msg != null) {
            // Success gives icon status 1, anything else 0; a null message changes nothing.
            activity.mViewModel.ddiIconStatusLive.setValueSafely(msg.isSuccess() ? 1 : 0);
        }
    }

    /**
     * A car back in its last spot: the selection's old car-in-spot data goes at once, before the
     * lot's map says which spot the car stands in now (MapViewModel), and the page then listens for
     * that spot.
     */
    public static void dispatchTaskState(SourceSdkBaseUAvpActivity activity, TaskState state) {
        if (state == TaskState.LAST_TASK_IN_SPOT) {
            // Only LAST_TASK_IN_SPOT acts; every other state, and null, is ignored.
            new ViewModelRunnable(activity.mViewModel, 2).run();
            UAvpModule.mapManagement().addOnCarInSpotListener(activity.mViewModel.carInSpotListener);
        }
    }

    public static void onMsgCtrlUpdate(SourceSdkBaseUAvpActivity activity, PanelMessage msgCtrl) {
        activity.mBinding.bottomPanel.setMsgCtrl(msgCtrl);
    }

    public static void onGearUpdate(SourceSdkBaseUAvpActivity activity, String gear) {
        activity.mBinding.bottomPanel.setGear(gear);
    }

    public static void onBatteryUpdate(SourceSdkBaseUAvpActivity activity, Boolean battery) {
        // Only an explicit false is passed as false; null counts as true.
        activity.mBinding.bottomPanel.setBattery(!Boolean.FALSE.equals(battery));
    }

    public static void onNetWorkStateUpdate(SourceSdkBaseUAvpActivity activity, Integer state) {
        activity.mBinding.bottomPanel.setNetWorkState(state);
    }

    public static void updateConfirmButtonState(SourceSdkBaseUAvpActivity activity, View view, Integer state) {
        // The confirm button is disabled only for state 1; null and every other state enable it.
        view.setEnabled(state == null || state != 1);
    }

    public static void updateSlotWarning(SourceSdkBaseUAvpActivity activity, View view, SlotInfo slotInfo) {
        // The warning shows only while slot info is present.
        view.setVisibility(slotInfo == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Returning true for ACTION_DOWN consumes it; every other action returns false and goes on to
     * the panel's own touch handling.
     */
    public static boolean onBottomLayoutTouch(SourceSdkBaseUAvpActivity activity, View view, MotionEvent event) {
        // The panel takes the touches on it so that they do not move the map beneath.
        return event.getAction() == MotionEvent.ACTION_DOWN;
    }

    public static void onBottomLayoutChanged(SourceSdkBaseUAvpActivity activity, View view, int left, int top,
        int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in height counts, not a move. Example: top going from 1300 to 1200 with
        // bottom 1800 is a height of 500 then 600, so 600 is posted; moving the whole panel by 100
        // posts nothing.
        if (bottom - top != oldBottom - oldTop) {
            ThreadUtil.runOnMain(new ActivityValueRunnable(activity, bottom - top, 0));
        }
    }

    public static void onMyCarLayoutChanged(SourceSdkBaseUAvpActivity activity, View view, int left, int top,
        int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Posted on every layout pass, with no check that anything changed.
        ThreadUtil.runOnMain(new ActivityTaskRunner(activity, 3));
    }

    public static void updateMapPaddingOnBottomChange(SourceSdkBaseUAvpActivity activity, View view, int left,
        int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Here the bottom edge is compared, not the height, so moving the mask also posts.
        if (bottom != oldBottom) {
            ThreadUtil.runOnMain(new ActivityValueRunnable(activity, bottom, 1));
        }
    }

    public static void onFloorViewLayoutChanged(SourceSdkBaseUAvpActivity activity, View view, int left, int top,
        int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ThreadUtil.runOnMain(new ActivityTaskRunner(activity, 4));
    }

    public static void applyDefaultTopPadding(SourceSdkBaseUAvpActivity activity) {
        // Height and bottom edge differ by the panel's top offset. Example: a panel at top 40 that
        // is 140 tall gives 140 here and 180 in applyTopPanelPaddingFromMap.
        applyTopPanelPadding(activity, activity.mBinding.topPanel.getHeight());
    }

    public static void applyTopPanelPaddingFromMap(SourceSdkBaseUAvpActivity activity) {
        applyTopPanelPadding(activity, activity.mBinding.topPanel.getBottom());
    }

    public static void applyTopPanelPadding(SourceSdkBaseUAvpActivity activity, int padding) {
        activity.topPanelPadding = padding;
        // Left is passed as -1 and right as 0, while bottom reuses the last bottom padding.
        // Example: top 180 with bottomPadding 620 gives (-1, 180, 0, 620).
        activity.mBinding.uavpMapView.setMapPadding(-1, padding, 0, activity.bottomPadding);
    }

    public static void applyBottomPadding(SourceSdkBaseUAvpActivity activity, int padding) {
        // Example: an argument of 600 is stored as 620 and sent together with the last top
        // padding.
        activity.bottomPadding = padding + BOTTOM_PADDING_EXTRA;
        activity.mBinding.uavpMapView.setMapPadding(-1, activity.topPanelPadding, 0, activity.bottomPadding);
        // The chosen place and the car's route to it stay in view above the panel as it changes.
        UAvpModule.sendCommand(Command.SELF_TARGET_CENTERED);
    }

    public static void updateTopPanelHeight(SourceSdkBaseUAvpActivity activity) {
        // The bottom panel is told the top panel's current height.
        activity.mBinding.bottomPanel.setTopPanelHeight(activity.mBinding.topPanel.getHeight());
    }

    public static void updatePreViewHeight(SourceSdkBaseUAvpActivity activity) {
        activity.mBinding.bottomPanel.setPreViewButtonHeight(activity.mBinding.mapMask.getHeight());
    }

    public static void updateFloorViewHeight(SourceSdkBaseUAvpActivity activity) {
        // The floors container is kept at least as tall as the floor card.
        activity.mBinding.floorsContainer.setMinimumHeight(activity.mBinding.leftFloatCard.getHeight());
        // The lot's map keeps the car, the chosen place and the route (with their names) right of
        // the floor card, as far from it as the card is from the screen's edge.
        View card = activity.mBinding.leftFloatCard;
        // Example: a card at left 16 and right 216 gives a left padding of 232.
        activity.mBinding.uavpMapView.setMapPadding(card.getRight() + card.getLeft(), -1, -1, -1);
    }

    /**
     * Gives listeners that outlive a layout pass the activity whose binding they read.
     */
    public static final class ActivityBindingHolder {
        /**
         * Public and final, read by the layout listener built in initViewBinding.
         */
        public final SourceSdkBaseUAvpActivity activity;

        public ActivityBindingHolder(SourceSdkBaseUAvpActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Shows the state of the log upload on the page.
     */
    public static final class UploadRecordListener implements PointParser.OnRecordListener {
        /**
         * Holds the activity it was built with; the instance is set as PointParser's record
         * listener in initViewBinding and cleared in onDestroy.
         */
        public final SourceSdkBaseUAvpActivity activity;

        public UploadRecordListener(SourceSdkBaseUAvpActivity activity) {
            this.activity = activity;
        }
    }
}
