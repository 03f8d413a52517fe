/*
 * Hosts a swappable bottom panel that inflates either a selection layout or a state layout through
 * data binding, passing itself as a binding variable so the layout can read its LiveData fields
 * and call its handlers. The host pushes values through the setters. setSelectElement and
 * setMapStateChanged choose which layout to inflate, and refreshVpdBottomBar then updates tips,
 * the POI text and vpdMap. In the state layout, layout-change listeners record the control-area
 * and right-panel heights. onRealStateUpdate combines these with the top-panel and preview-button
 * heights to size the video as in-calculation, small or full screen.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.huawei.ads.location.service.GeoSearchService;
import com.huawei.ads.location.service.IGeoSearchCallback;
import com.huawei.ads.uavp.controlcommon.BarOnTouchListener;
import com.huawei.ads.uavp.controlcommon.UAvpCallbackHub;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.embed.BottomPanelActionListener;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.MarkerInterface;
import com.huawei.ads.uavp.embed.PanelMessage;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.embed.TipUtils;
import com.huawei.ads.uavp.embed.StateMarker;
import com.huawei.ads.uavp.embed.EmptyTag;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.net.RpaRemoteManager;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.ScreenUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.ViewClickUtil;
import com.huawei.releaseadssdk.R;

import app.actions.ActionRunnable;
import com.huawei.ads.ddi.dialog.service.MultiCallbackAdapter;
import callbacks.LayoutCallback;
import callbacks.LayoutChangeListener;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BottomPanelLayout extends FrameLayout {
    private static final String TAG = "BottomPanelLayout";

    // 小窗视频的边距
    public static final int defaultVideoMargin = SizeUtil.dp2px(19.0F);

    /**
     * Holds the binding of the currently inflated panel, either LayoutSelectBinding or
     * LayoutStateBinding. It is null until the first inflatePanel call, so most methods check it
     * with instanceof before casting.
     */
    public ViewDataBinding binding;
    /**
     * Kept so that every newly inflated binding is given the same owner in inflatePanel; until an
     * owner is set, LiveData expressions in the layout are not observed.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * The LiveData fields below are state that the inflated layouts read. The MutableLiveData ones
     * are written with setValue, which must run on the main thread, except isClickGotoSummon,
     * which uses postValue.
     */
    public final MutableLiveData<SelectElement> selectElement = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showFullVideo = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<UAvpRealState> realState = new MutableLiveData<>();
    /**
     * MainLiveData fields such as this one are written through setValueSafely rather than
     * setValue.
     */
    public final MainLiveData<Boolean> isWrongTime = new MainLiveData<>(Boolean.FALSE);
    public final MainLiveData<Integer> uAvpCommand = new MainLiveData<>();
    public final MutableLiveData<FloorTaskInfo> task = new MutableLiveData<>();
    public final MutableLiveData<MapInfo> mapInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> startTask = new MutableLiveData<>(Boolean.FALSE);
    /**
     * 0 means no network error; getStateIcon and checkStartEnabled treat any other non-null value
     * as an error.
     */
    public final MutableLiveData<Integer> netWorkState = new MutableLiveData<>(0);
    public final MutableLiveData<List<AvpPncWarnInfo>> warnInfos = new MutableLiveData<>();
    public final MutableLiveData<String> gear = new MutableLiveData<>();
    public final MutableLiveData<Boolean> battery = new MutableLiveData<>();
    public final MutableLiveData<String> distance = new MutableLiveData<>();
    public final MutableLiveData<String> speed = new MutableLiveData<>();
    /**
     * A non-zero value while the real state is OFF counts as locked: the state icon becomes the
     * warning icon and start is disabled.
     */
    public final MutableLiveData<Long> lockTime = new MutableLiveData<>(0L);
    public final MutableLiveData<PanelMessage> msgCtrl = new MutableLiveData<>();
    public final MutableLiveData<List<Bitmap>> pictureBitmaps = new MutableLiveData<>();
    public final MutableLiveData<Integer> pictureIndex = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> startCommand = new MutableLiveData<>();
    /**
     * Set TRUE by an upward drag and FALSE by a downward drag on the favorite bar; it is reset to
     * FALSE when a non-compact element is selected or a detail panel is shown.
     */
    public final MutableLiveData<Boolean> expandPanel = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> bottomPanelStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> tagBtnEnabled = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> favoriteBtnEnabled = new MutableLiveData<>(Boolean.TRUE);
    /**
     * Holds the inverse of MapState.showDetailBottom for the current map state, and TRUE when no
     * map state is known.
     */
    public final MutableLiveData<Boolean> vpdMap = new MutableLiveData<>(Boolean.TRUE);
    /**
     * Cleared when the video is released or the video is folded, and set again on each new
     * selection; onCtrlLayoutChanged treats FALSE as folded.
     */
    public final MutableLiveData<Boolean> isShowCalcVideo = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> isClickGotoSummon = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Starts with a loading message until the host supplies the picture-download result.
     */
    public final MutableLiveData<TransactionMsg> downPicMsg = new MutableLiveData<>(TransactionMsg.loadingMsg());

    public final MainLiveData<ParkingPaymentSupportedInfo> parkingPaymentSupportedInfo = new MainLiveData<>();
    /**
     * Only COMPLETE_VPD lets setSelectElement mark an element as being on the currently shown
     * floor.
     */
    public final MutableLiveData<MainPageMapMode> mainPageMapMode = new MutableLiveData<>(MainPageMapMode.COMPLETE_VPD);
    public final MainLiveData<String> parkingPaymentTip = new MainLiveData<>();
    public final MainLiveData<String> parkingPaymentBtnTxt = new MainLiveData<>();
    public final MainLiveData<OrderInfo> waitPayOrder = new MainLiveData<>();
    public final MutableLiveData<Boolean> isParkingPayment = new MutableLiveData<>();
    public final MutableLiveData<Long> commonParkingTime = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShowPic = new MutableLiveData<>();
    /**
     * Last coordinate sent for reverse geocoding; setLatLng skips the query when a new position
     * equals it.
     */
    public final MutableLiveData<LatLng> latLng = new MutableLiveData<>();
    public final MutableLiveData<MapState> mapState = new MutableLiveData<>();
    /**
     * Text shown as the place name: either the selected element's name, or the geocoded POI when
     * the element has no name.
     */
    public final MutableLiveData<String> poi = new MutableLiveData<>();

    public FullVideoCallback showRealFullVideoCallback;
    public Callback titleClick, cancelSelectClick;
    public ItemClickListener operateClick, favoriteClick;
    public SelectElementClickListener selectElementClick;
    public ActionClickListener calcRouteClick, resetClick;
    public CheckStartCallback checkStartClick;
    public StartButtonStateCallback startButtonStateCallback;
    public CalcRouteTypeCallback changeCalcRouteTypeCallback;
    public StatusBarTextColorCallback statusBarTextColorCallback;
    /**
     * Written by inflatePanel and by onRealStateUpdate. setPanelState reads it to keep the control
     * panel for an unoccupied type 2 element while the vehicle is OFF.
     */
    public volatile BottomPanelState panelState = BottomPanelState.SELECTED_ELEMENT_PANEL;
    // 视频组件释放标志
    public boolean isVideoReleased = false;
    /**
     * Panel state requested by the most recent non-null element, recorded before any layout
     * switch; getDetailBottomPanel compares it with SELECTED_ELEMENT_DETAIL.
     */
    public BottomPanelState lastBottomPanelState;
    public MarkerInterface clickListener;
    /**
     * The real state last applied to the video, used to detect transitions such as OFF or STANDBY
     * into navigating and to skip repeated setFullSurround calls.
     */
    public volatile UAvpRealState lastRealStateToVideo;
    /**
     * Full-video flag from the previous onRealStateUpdate call; a change in it alone also triggers
     * setFullSurround.
     */
    public volatile boolean isPreviousVideoShowFull = false;
    // 泊车按钮当前文案
    public String parkButtonText = ContextUtil.getString(R.string.park_state_start_park);
    /**
     * Becomes true the first time setStartTask takes its start path, so later start calls do not
     * repeat the video setup.
     */
    public boolean isClickStart = false;
    /**
     * Measured height of the state layout's content area, updated on each of its layout passes. It
     * drives video bottom margins and the right panel's folded margin.
     */
    public int ctrlLayoutHeight = 0;
    /**
     * Compared with Camera.SURROUND.mId to decide whether the preview is cropped.
     */
    public int currentCamera = 0;
    // 顶部面板高度
    public int topPanelHeight = 0;
    public int preViewButtonHeight = 0;
    /**
     * Right panel's measured height plus 30dp, recorded by its layout listener and passed to
     * reCalcVideoSizeParam.
     */
    public int taskSelectLayoutHeight = 0;
    /**
     * Set through notifyVideoInit and cleared by releaseVideoResource; setStartTask initialises
     * the video only while this is false.
     */
    public boolean isVideoInitialized = false;
    public GeoSearchService geoSearchService = new GeoSearchService();
    /**
     * Passed to geoSearchService each time setLatLng starts a query for a new coordinate.
     */
    public IGeoSearchCallback geoSearchCallback = new LayoutCallback(this);
    public View.OnClickListener gotoOrderDetailsClick;

    /**
     * The constructors only chain to the three-argument form; nothing is inflated until a panel
     * state or map state is set.
     */
    public BottomPanelLayout(Context context) {
        this(context, null);
    }

    public BottomPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These static bridges forward to private instance handlers, so callback objects that hold a
     * layout reference can reach them.
     */
    public static void notifyVideoInit(BottomPanelLayout layout, boolean initialized) {
        layout.setVideoInitialized(initialized);
    }

    public static void notifyRegeocodeSearched(BottomPanelLayout layout, RegeocodeResult result) {
        layout.onRegeocodeSearched(result);
    }

    /**
     * Forwards every layout pass of the control area so that its height and the video layout are
     * recomputed.
     */
    public static void notifyCtrlLayoutChanged(BottomPanelLayout layout, FrameLayout ctrlLayout, View view, int left,
            int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        layout.onCtrlLayoutChanged(ctrlLayout, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    /**
     * Forwards a video size reset, which realigns the panel with the video's own full-surround
     * flag.
     */
    public static void notifyResetVideoSize(BottomPanelLayout layout, LayoutStateBinding stateBinding) {
        layout.resetFullSurround(stateBinding);
    }

    /**
     * Forwards a request to crop the preview, which takes effect only for the surround camera.
     */
    public static void notifyPreviewCrop(BottomPanelLayout layout) {
        layout.cropPreviewIfSurround();
    }

    /**
     * 设置LifecycleOwner
     *
     * @param owner LifecycleOwner
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is stored first so that later inflations pick it up, then it is applied to the
        // current binding if there is one.
        this.lifecycleOwner = owner;
        if (binding == null) {
            return;
        }
        binding.setLifecycleOwner(owner);
        // The state layout's video view gets the owner only here, not in inflatePanel, so a state
        // panel inflated after this call does not get addLifeCycle.
        if (binding instanceof LayoutStateBinding) {
            ((LayoutStateBinding) binding).stateComponent.videoLayout.addLifeCycle(owner);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * 设置收藏操作监听
     *
     * @param listener 监听事件
     */
    public void setOperateClick(ItemClickListener listener) {
        this.operateClick = listener;
    }

    public ItemClickListener getFavoriteClick() {
        return favoriteClick;
    }

    public void setFavoriteClick(ItemClickListener listener) {
        this.favoriteClick = listener;
    }

    /**
     * Each read writes a user-action log line, so the getter has a side effect.
     */
    public ActionClickListener getCalcRouteClick() {
        Log.i("BottomPanelLayout", "UAction --- GoRouteLoading");
        return calcRouteClick;
    }

    public void setCalcRouteClick(ActionClickListener listener) {
        this.calcRouteClick = listener;
    }

    /**
     * Like getCalcRouteClick, every read logs a user-action trace.
     */
    public ActionClickListener getResetClick() {
        Log.i("BottomPanelLayout", "UAction --- CalculateRetry");
        return resetClick;
    }

    public void setResetClick(ActionClickListener listener) {
        this.resetClick = listener;
    }

    @NonNull
    public LiveData<Integer> getStartCommand() {
        return startCommand;
    }

    public void setStartCommand(int command) {
        this.startCommand.setValue(command);
    }

    public void setCalcType(int type) {
    }

    public void setCheckStartClick(CheckStartCallback listener) {
        this.checkStartClick = listener;
    }

    /**
     * Every read logs a close action.
     */
    public Callback getCancelSelectClick() {
        Log.i("BottomPanelLayout", "UAction --- CollectionClose");
        return cancelSelectClick;
    }

    public void setCancelSelectClick(Callback cancelSelectClick) {
        this.cancelSelectClick = cancelSelectClick;
    }

    public void setRetryCallBack(Callback retryClick) {
    }

    public SelectElementClickListener getSelectElementClick() {
        return selectElementClick;
    }

    public void setSelectElementClick(SelectElementClickListener listener) {
        this.selectElementClick = listener;
    }

    /**
     * 获取顶部文本标题点击事件
     *
     * @return 顶部文本标题
     */
    public Callback getTitleClick() {
        return titleClick;
    }

    /**
     * 设置顶部文本标题时间监听的回调
     *
     * @param titleClick 回调
     */
    public void setTitleClick(Callback titleClick) {
        this.titleClick = titleClick;
    }

    public CalcRouteTypeCallback getChangeCalcRouteTypeCallback() {
        return changeCalcRouteTypeCallback;
    }

    public void setChangeCalcRouteTypeCallback(CalcRouteTypeCallback changeCalcRouteTypeCallback) {
        this.changeCalcRouteTypeCallback = changeCalcRouteTypeCallback;
    }

    public MarkerInterface getClickListener() {
        return clickListener;
    }

    public void setClickListener(MarkerInterface clickListener) {
        this.clickListener = clickListener;
    }

    public LiveData<MainPageMapMode> getMainPageMapMode() {
        return mainPageMapMode;
    }

    public void setMainPageMapMode(MainPageMapMode mainPageMapMode) {
        this.mainPageMapMode.setValue(mainPageMapMode);
    }

    @NonNull
    public LiveData<TransactionMsg> getDownPicMsg() {
        return downPicMsg;
    }

    public void setDownPicMsg(TransactionMsg transactionMsg) {
        downPicMsg.setValue(transactionMsg);
    }

    /**
     * 设置状态栏文字颜色回调
     *
     * @param listener 回调
     */
    public void setStatusBarTextColor(StatusBarTextColorCallback listener) {
        this.statusBarTextColorCallback = listener;
    }

    public void setShowRealFullVideoCallBack(FullVideoCallback cb) {
        showRealFullVideoCallback = cb;
    }

    public void setOnStartButtonStateChangeCallback(StartButtonStateCallback callback) {
        this.startButtonStateCallback = callback;
    }

    public void setPreViewButtonHeight(int preViewButtonHeight) {
        this.preViewButtonHeight = preViewButtonHeight;
    }

    public void setTopPanelHeight(int topPanelHeight) {
        this.topPanelHeight = topPanelHeight;
    }

    /**
     * 更新底部弹层的状态
     *
     * @param selectElement 选中元素
     */
    public void setSelectElement(SelectElement selectElement) {
        // A null element is logged and ignored, so the current panel and LiveData stay as they
        // were.
        if (selectElement == null) {
            Log.i(TAG, " setSelectElement_0_", true);
            return;
        }
        // Records the state the element requests before the floor is filled in or a layout is
        // switched; getDetailBottomPanel depends on it.
        lastBottomPanelState = selectElement.panelState;
        this.selectElement.setValue(selectElement);
        // Only an element without a floor, and only while map info is known, takes the floor
        // currently shown. It is marked on-current-floor only in COMPLETE_VPD mode when the map
        // info contains that floor.
        if (getMapInfo().getValue() != null && selectElement.floorId == null) {
            if (mainPageMapMode.getValue() == MainPageMapMode.COMPLETE_VPD
                && getMapInfo().getValue() != null
                && TipUtils.containsFloor(getMapInfo().getValue(), MapInfoConfig.getInstance().getCurrentShowFloor())) {
                selectElement.onCurrentFloor = true;
            }
            selectElement.floorId = MapInfoConfig.getInstance().getCurrentShowFloor();
        }
        Log.i(TAG, " setSelectElement_", selectElement.toString());
        // A new selection shows the calculation video again and clears the released flag, so later
        // layout passes size the video normally.
        isShowCalcVideo.setValue(Boolean.TRUE);
        isVideoReleased = false;
        // This may inflate a different layout, so the binding checks that follow see the new
        // binding.
        setPanelState(selectElement);
        // 底部面板为SELECTED_ELEMENT_PANEL类型
        if (selectElement.panelState == BottomPanelState.SELECTED_ELEMENT_PANEL && binding instanceof LayoutSelectBinding) {
            LayoutSelectBinding layoutSelectBinding = (LayoutSelectBinding) binding;
            int tag = selectElement.tag;
            layoutSelectBinding.getRoot().findViewById(R.id.rb_charge).setSelected(tag == 1);
            layoutSelectBinding.getRoot().findViewById(R.id.rb_elevator).setSelected(tag == 2);
            layoutSelectBinding.getRoot().findViewById(R.id.rb_stair).setSelected(tag == 3);
        }
        // A non-compact element collapses the panel. A null expandPanel value also counts as not
        // FALSE and is set to FALSE.
        if (!selectElement.isCompact() && !Boolean.FALSE.equals(expandPanel.getValue())) {
            expandPanel.setValue(Boolean.FALSE);
        }
        if (binding instanceof LayoutSelectBinding) {
            adjustSelectTitleWidth(selectElement);
        }
        // Always runs last so that the POI, tips and vpdMap reflect the element just stored.
        refreshVpdBottomBar();
    }

    /**
     * Maps the element's requested state to a layout. SELECTED_ELEMENT_DETAIL always re-inflates
     * the selection layout and collapses it. The other two states inflate only when their layout
     * is not already in place. A null state or any other value leaves the layout unchanged.
     */
    private void setPanelState(@NonNull SelectElement selectElement) {
        BottomPanelState panelState = selectElement.panelState;
        if (panelState == null) {
            Log.i(TAG, "setPanelState_0_", panelState == null);
            return;
        }
        if (panelState == BottomPanelState.SELECTED_ELEMENT_DETAIL) {
            inflatePanel(panelState, R.layout.layout_select);
            initSelectPanel();
            expandPanel.setValue(Boolean.FALSE);
        } else if (panelState == BottomPanelState.SELECTED_ELEMENT_PANEL) {
            Log.i(TAG, "setPanelState_1_", panelState);
            if (binding instanceof LayoutSelectBinding) {
                return;
            }
            // A type 2 element with no lastInSpotData, while the vehicle is OFF and the control
            // panel is showing, keeps the control panel instead of switching to the selection
            // layout.
            if (selectElement.lastInSpotData == null && selectElement.type == 2
                && realState.getValue() == UAvpRealState.OFF && this.panelState == BottomPanelState.UAVP_CONTROL_PANEL) {
                Log.i(TAG, " setPanelState_4");
                return;
            }
            inflatePanel(panelState, R.layout.layout_select);
            initSelectPanel();
        } else if (panelState == BottomPanelState.UAVP_CONTROL_PANEL) {
            if (binding instanceof LayoutStateBinding) {
                return;
            }
            // 切换到状态面板
            showStatePanel(panelState);
        }
    }

    public LiveData<SelectElement> getSelectElement() {
        return selectElement;
    }

    public LiveData<UAvpRealState> getRealState() {
        return realState;
    }

    public void setRealState(UAvpRealState uAvpRealState) {
        realState.setValue(uAvpRealState);
    }

    public LiveData<Boolean> getIsWrongTime() {
        return isWrongTime;
    }

    public void setIsWrongTime(Boolean wrongTime) {
        isWrongTime.setValueSafely(wrongTime);
    }

    public LiveData<Integer> getUAvpCommand() {
        return uAvpCommand;
    }

    public void setUAvpCommand(int uAvpCommand) {
        this.uAvpCommand.setValueSafely(Integer.valueOf(uAvpCommand));
    }

    @NonNull
    public LiveData<FloorTaskInfo> getTask() {
        return task;
    }

    public void setTask(FloorTaskInfo floorTaskInfo) {
        this.task.setValue(floorTaskInfo);
    }

    @NonNull
    public LiveData<MapInfo> getMapInfo() {
        return mapInfo;
    }

    /**
     * Looks only at the selected element: it returns true when there is none or its name is empty,
     * and never reads mapInfo.
     */
    public boolean getMapInfoNull() {
        if (selectElement.getValue() != null) {
            return TextUtils.isEmpty(selectElement.getValue().name);
        }
        return true;
    }

    /**
     * With no usable element name it returns the current POI value; otherwise the element's name.
     * For example, a name "B2-031" returns "B2-031", while an empty name returns whatever poi
     * holds.
     */
    public String getMapName() {
        if (getMapInfoNull()) {
            return getPoi().getValue();
        }
        return getSelectElemementName();
    }

    /**
     * Expects a non-null selected element and dereferences it. When the name is empty and map info
     * exists, the map's name is used instead.
     */
    private String getSelectElemementName() {
        if (mapInfo.getValue() != null && TextUtils.isEmpty(selectElement.getValue().name)) {
            return mapInfo.getValue().getMapName();
        }
        return selectElement.getValue().name;
    }

    public void setMapInfo(MapInfo mapInfo) {
        this.mapInfo.setValue(mapInfo);
    }

    /**
     * After storing the state, a state that wants the detail bottom re-inflates the selection
     * layout unconditionally. A VPD state instead reapplies the current selection, which does
     * nothing if none is set.
     */
    public void setMapStateChanged(MapState state) {
        Log.i(TAG, "BottomPanel_updateMapState:", new Gson().toJson(state));
        mapState.setValue(state);
        MapState value = mapState.getValue();
        if (value == null) {
            Log.i(TAG, "currentMapState is null.");
        } else {
            if (MapState.showDetailBottom(value)) {
                inflatePanel(BottomPanelState.SELECTED_ELEMENT_PANEL, R.layout.layout_select);
                initSelectPanel();
            } else if (MapState.isVpdState(value)) {
                setSelectElement(selectElement.getValue());
            }
            refreshVpdBottomBar();
        }
    }

    public LiveData<Boolean> getStartTask() {
        return startTask;
    }

    /**
     * The flag is stored before any check, so observers see it even when no state layout exists
     * yet. The video work below runs only when the state layout is inflated.
     */
    public void setStartTask(boolean start) {
        this.startTask.setValue(start);
        Log.i(TAG, " setStartTask()_1 ", start);
        if (binding == null) {
            return;
        }
        if (getRoundCornerVideo() == null) {
            return;
        }
        Log.i(TAG, " mIsInitVideo >> ", isVideoInitialized);
        if (!isVideoInitialized) {
            ((LayoutStateBinding) binding).stateComponent.videoLayout.initVideo();
        }
        // The start path runs once: start requested, not started before, and not already ROUTING.
        // It re-initialises the video and schedules an ActionRunnable 100 ms later on the main
        // thread.
        if (start && !isClickStart && realState.getValue() != UAvpRealState.ROUTING) {
            Log.i(TAG, " setStartTask()_2  mIsClickStart ", isClickStart, " mCurrCamera ", currentCamera);
            isClickStart = true;
            ((LayoutStateBinding) binding).stateComponent.videoLayout.initVideo();
            ThreadUtil.runOnMain(new ActionRunnable(this, 2), 100L);
            ((LayoutStateBinding) binding).stateComponent.videoLayout.setVideoStartClickCallBack(
                    new StateMarker() {
                    });
        }
    }

    /**
     * Expects the state layout to be inflated because it casts the binding directly; nothing
     * happens for cameras other than surround.
     */
    private void cropPreviewIfSurround() {
        if (currentCamera == Camera.SURROUND.mId) {
            ((LayoutStateBinding) binding).stateComponent.videoLayout.setPreviewCrop();
        }
    }

    /**
     * Visibility of the calculation video changes only when a real state is known and the vehicle
     * is not navigating; folding hides it. The right panel is re-measured in every case.
     */
    public void setIsFoldVideo(boolean isFold) {
        Log.i(TAG, " setIsFoldVideo>>> ", isFold);
        UAvpRealState value = realState.getValue();
        if (value != null && !value.isNavigating()) {
            if (isFold) {
                isShowCalcVideo.setValue(Boolean.FALSE);
            } else {
                isShowCalcVideo.setValue(Boolean.TRUE);
            }
        }
        taskSelectLayoutRemeasure(isFold);
    }

    public LiveData<Integer> getNetWorkState() {
        return netWorkState;
    }

    public void setNetWorkState(Integer netWorkState) {
        this.netWorkState.setValue(netWorkState);
    }

    public LiveData<List<AvpPncWarnInfo>> getWarnInfos() {
        return warnInfos;
    }

    public void setWarnInfos(List<AvpPncWarnInfo> warnInfos) {
        this.warnInfos.setValue(warnInfos);
    }

    public LiveData<String> getGear() {
        return gear;
    }

    public void setGear(String gear) {
        this.gear.setValue(gear);
    }

    public LiveData<Boolean> getBattery() {
        return battery;
    }

    public void setBattery(boolean battery) {
        this.battery.setValue(battery);
    }

    public LiveData<String> getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance.setValue(distance);
    }

    public LiveData<String> getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed.setValue(speed);
    }

    public LiveData<Long> getLockTime() {
        return lockTime;
    }

    public void setLockTime(long lockTime) {
        this.lockTime.setValue(lockTime);
    }

    /**
     * Hides the tip first so that stale text never survives a state change. The tip shows
     * "unavailable" for the AVP map or a VPD map with NO_AUTHORIZED, shows "available" for a VPD
     * map with NO_LICENSE, and otherwise stays hidden.
     */
    public void setSubTip(View vpdLayout) {
        if (vpdLayout == null) {
            return;
        }
        TextView vpd_parking_tip = vpdLayout.findViewById(R.id.vpd_parking_tip);
        if (vpd_parking_tip == null) {
            return;
        }
        vpd_parking_tip.setVisibility(View.GONE);
        if (mapState.getValue() == null) {
            return;
        }
        if (!MapEnum.AVP.equals(mapState.getValue().getMapEnum())
            && !(MapEnum.VPD.equals(mapState.getValue().getMapEnum())
            && UserEnum.NO_AUTHORIZED.equals(mapState.getValue().getUserEnum()))) {
            if (MapEnum.VPD.equals(mapState.getValue().getMapEnum())
                && UserEnum.NO_LICENSE.equals(mapState.getValue().getUserEnum())) {
                vpd_parking_tip.setText(R.string.vpd_park_available_info);
                vpd_parking_tip.setVisibility(View.VISIBLE);
            }
            return;
        }
        vpd_parking_tip.setText(R.string.vpd_park_unavailable_info);
        vpd_parking_tip.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the background and hides the title before checking, because the same view is reused
     * across map states. Only a VPD map with NO_LICENSE gets the gradient background and visible
     * text.
     */
    public void setWarningTip(View vpdLayout) {
        if (vpdLayout == null) {
            return;
        }
        TextView warningLayout = vpdLayout.findViewById(R.id.vpd_warning_ui_title_txt);
        if (warningLayout == null) {
            return;
        }
        vpdLayout.setBackgroundResource(R.drawable.drawable_bg_half_c24_swhite);
        warningLayout.setVisibility(View.GONE);
        if (mapState.getValue() == null) {
            return;
        }
        if (MapEnum.VPD.equals(mapState.getValue().getMapEnum())
            && UserEnum.NO_LICENSE.equals(mapState.getValue().getUserEnum())) {
            vpdLayout.setBackgroundResource(R.drawable.vpd_normal_ui_gradual_color_bg);
            warningLayout.setText(R.string.vpd_can_available_info);
            warningLayout.setVisibility(View.VISIBLE);
        }
    }

    public MutableLiveData<Boolean> getIsShowPic() {
        return isShowPic;
    }

    public void setIsShowPic(boolean show) {
        this.isShowPic.setValue(show);
    }

    public void setAvpPics(List<Bitmap> pics) {
        this.pictureBitmaps.setValue(pics);
    }

    public LiveData<List<Bitmap>> getPictureBitmaps() {
        return pictureBitmaps;
    }

    @NonNull
    public LiveData<Integer> getPictureIndex() {
        return pictureIndex;
    }

    public void setPictureIndex(Integer pictureIndex) {
        // A null index is ignored, so the current picture index remains.
        if (pictureIndex == null) {
            return;
        }
        this.pictureIndex.setValue(pictureIndex);
    }

    public void setFavoriteBtnEnabled(Boolean enabled) {
        this.favoriteBtnEnabled.setValue(enabled);
    }

    public LiveData<Boolean> getFavoriteBtnEnabled() {
        return favoriteBtnEnabled;
    }

    public void setMsgCtrl(PanelMessage msgCtrl) {
        this.msgCtrl.setValue(msgCtrl);
    }

    public LiveData<PanelMessage> getMsgCtrl() {
        return msgCtrl;
    }

    public LiveData<Boolean> getExpandPanel() {
        return expandPanel;
    }

    /**
     * Stores the flag, then reruns the video layout with the current real state and full-video
     * flag; onRealStateUpdate returns early when no state or state layout exists.
     */
    public void setBottomPanelStatus(boolean expand) {
        Log.i(TAG, "setBottomPanelStatus()");
        this.bottomPanelStatus.setValue(expand);
        onRealStateUpdate(realState.getValue(), Boolean.TRUE.equals(showFullVideo.getValue()));
    }

    public LiveData<Boolean> getShowFullVideo() {
        return showFullVideo;
    }

    public void setShowFullVideo(boolean show) {
        showFullVideo.setValue(show);
    }

    public LiveData<Boolean> getTagBtnEnabled() {
        return tagBtnEnabled;
    }

    public void setTagBtnEnabled(Boolean enabled) {
        this.tagBtnEnabled.setValue(enabled);
    }

    public LiveData<Boolean> getIsShowCalcVideo() {
        return isShowCalcVideo;
    }

    public void setIsShowCalcVideo(Boolean isShowCalcVideo) {
        this.isShowCalcVideo.setValue(isShowCalcVideo);
    }

    public LiveData<Boolean> getIsClickGotoSummon() {
        return isClickGotoSummon;
    }

    public void setIsClickGotoSummon(boolean isClickGotoSummon) {
        // Uses postValue, so this may be called from any thread and the value is applied later on
        // the main thread.
        this.isClickGotoSummon.postValue(isClickGotoSummon);
    }

    public LiveData<Boolean> getVpdMap() {
        return vpdMap;
    }

    /**
     * True only when the map state is a VPD state and the last requested panel was
     * SELECTED_ELEMENT_DETAIL.
     */
    public boolean getDetailBottomPanel() {
        Log.i(TAG, "mLastBottomPanelState = " + lastBottomPanelState);
        return MapState.isVpdState(mapState.getValue()) && BottomPanelState.SELECTED_ELEMENT_DETAIL == lastBottomPanelState;
    }

    /**
     * Returns false while the map state or picture flag is unknown. Otherwise it is true when
     * pictures are shown and either the detail bottom panel applies or the map state wants the
     * detail bottom.
     */
    public boolean getOtherShowPng() {
        if (mapState.getValue() == null || isShowPic.getValue() == null) {
            return false;
        }
        return getDetailBottomPanel() && isShowPic.getValue()
            || MapState.showDetailBottom(mapState.getValue()) && isShowPic.getValue();
    }

    public LiveData<ParkingPaymentSupportedInfo> getParkingPaymentSupportedInfo() {
        return parkingPaymentSupportedInfo;
    }

    public void setParkingPaymentSupportedInfo(ParkingPaymentSupportedInfo parkingPaymentSupportedInfo) {
        this.parkingPaymentSupportedInfo.setValue(parkingPaymentSupportedInfo);
        // 未签约 或者 未注册 都需要签约
        if (parkingPaymentSupportedInfo != null
            && (!parkingPaymentSupportedInfo.isAgreed() || !parkingPaymentSupportedInfo.isRegistered())) {
            this.parkingPaymentTip.setValue(ContextUtil.getString(R.string.parking_payment_tip1));
            this.parkingPaymentBtnTxt.setValue(ContextUtil.getString(R.string.try_now));
        }
    }

    public LiveData<String> getParkingPaymentTip() {
        return parkingPaymentTip;
    }

    public LiveData<String> getParkingPaymentBtnTxt() {
        return parkingPaymentBtnTxt;
    }

    public LiveData<OrderInfo> getWaitPayOrder() {
        return waitPayOrder;
    }

    /**
     * A non-null order always replaces the tip, but changes the button text only when it is
     * unpaid; a null order leaves both unchanged.
     */
    public void setWaitPayOrder(OrderInfo orderInfo) {
        this.waitPayOrder.setValue(orderInfo);
        if (orderInfo != null) {
            this.parkingPaymentTip.setValue(orderInfo.getParkingPaymentTip());
            if (orderInfo.isUnpaid()) {
                this.parkingPaymentBtnTxt.setValue(ContextUtil.getString(R.string.order_pay));
            }
        }
    }

    public LiveData<Boolean> getIsParkingPayment() {
        return isParkingPayment;
    }

    public void setIsParkingPayment(Boolean parkingPayment) {
        isParkingPayment.setValue(parkingPayment);
    }

    public LiveData<Long> getCommonParkingTime() {
        return commonParkingTime;
    }

    /**
     * 计时订单停车时长
     */
    public void setCommonParkingTime(String parkTime) {
        // For example, "3600" stores 3600L. A value such as "1h" or null throws
        // NumberFormatException, which is logged, and the previous value is kept.
        try {
            long time = Long.parseLong(parkTime);
            this.commonParkingTime.setValue(time);
        } catch (NumberFormatException e) {
            Log.e(TAG, "parkTime violates number format: " + parkTime);
        }
    }

    public void setOnGotoOrderDetailsClick(View.OnClickListener listener) {
        this.gotoOrderDetailsClick = listener;
    }

    public void setLatLng(LLAPosition position) {
        // A null position is ignored. A coordinate equal to the last one does not trigger another
        // reverse-geocode query.
        if (position == null) {
            return;
        }
        LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
        if (this.latLng.getValue() == null || !Objects.equals(this.latLng.getValue(), latLng)) {
            Log.i(TAG, "query poi start");
            // The search is initialised with the callback before every query, and the coordinate
            // is stored only after the query is sent.
            geoSearchService.initGeocodeSearch(AppUtil.getApp(), geoSearchCallback);
            geoSearchService.sendPlaceQueryByLatLng(latLng);
            this.latLng.setValue(latLng);
        }
    }

    public MutableLiveData<String> getPoi() {
        return poi;
    }

    public void setSdPOI(String poi) {
        this.poi.setValue(poi);
    }

    /**
     * Adds a layout-change listener to the state layout's content area and does nothing for the
     * selection layout. Each inflation creates new views, so the listener is tied to the current
     * panel.
     */
    private void getCtrlLayoutHeight() {
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (layoutStateBinding == null) {
            return;
        }
        View ctrlLayout = layoutStateBinding.stateComponent.contentLayout;
        ctrlLayout.addOnLayoutChangeListener(new LayoutChangeListener(this, ctrlLayout, 0));
    }

    /**
     * Records the right panel's height plus 30dp on every layout pass. For example, at density 3 a
     * measured 400 px becomes 490.
     */
    public void getTaskSelectLayoutHeight() {
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (layoutStateBinding == null) {
            return;
        }
        LinearLayout taskSelectLayout = layoutStateBinding.stateComponent.rightPanel;
        int extraHeight = SizeUtil.dp2px(30.0F);
        taskSelectLayout.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight,
                oldBottom) -> onTaskSelectLayoutChanged(taskSelectLayout, extraHeight, view, left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * Returns null both before any inflation and while the selection layout is shown.
     */
    private LayoutStateBinding getLayoutStateBinding() {
        if (!(binding instanceof LayoutStateBinding)) {
            return null;
        }
        return (LayoutStateBinding) binding;
    }

    /**
     * The video view exists only in the state layout, so callers treat null as "no state panel".
     */
    private RoundCornerVideoLayout getRoundCornerVideo() {
        Log.i(TAG, "getRoundCornerVideo() >>>>> ");
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (layoutStateBinding == null) {
            return null;
        }
        return layoutStateBinding.stateComponent.videoLayout;
    }

    /**
     * Sizes the video for route calculation. The bottom margin is ctrlLayoutHeight minus the
     * camera cover height, so with ctrl 600 and cover 60 the margin is 540.
     */
    private void setVideoLayoutParamInCalc(LayoutStateBinding stateBinding) {
        RoundCornerVideoLayout videoLayout = stateBinding.stateComponent.videoLayout;
        int cameraCoverHeight = videoLayout.getCameraCoverHeight();
        int roundCornerW = videoLayout.get16To9RoundCornerW();
        ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams) videoLayout.getLayoutParams();
        int videoViewW = videoLayout.getVideoViewW();
        int videoViewH = videoLayout.getVideoViewH();
        videoParams.bottomMargin = ctrlLayoutHeight - cameraCoverHeight;
        videoParams.width = videoViewW;
        videoParams.height = videoViewH;
        videoLayout.setLayoutParams(videoParams);
        Log.i(TAG, "setVideoLayoutParamInCalc() >>>>>> videoCoverHeight : ", cameraCoverHeight, " videoHeight: ",
                videoViewH, " videoWidth: ", videoViewW, " roundCornerW: ", roundCornerW);
        videoLayout.resetRgPointLayoutParams(cameraCoverHeight);
        View videoBackground = stateBinding.stateComponent.dividerView;
        ConstraintLayout.LayoutParams backgroundParams =
                (ConstraintLayout.LayoutParams) videoBackground.getLayoutParams();
        // On fold screens with an equal aspect ratio the video has square corners, and its
        // background takes the 16:9 width, the full height, and is lifted by the cover height.
        if (videoLayout.isFoldingEqualAspectRatio()) {
            Log.i(TAG, " setVideoLayoutParamInCalc >>> \u6298\u53e0\u5c4f ");
            videoLayout.setRadius(0.0F);
            backgroundParams.width = roundCornerW;
            backgroundParams.height = videoViewH;
            backgroundParams.bottomMargin = cameraCoverHeight;
            videoBackground.setLayoutParams(backgroundParams);
            videoBackground.setBackgroundResource(R.drawable.drawable_bg_c24_gray);
        } else {
            Log.i(TAG, " setVideoLayoutParamInCalc <<>>>> \u975e\u6298\u53e0\u5c4f ", currentCamera);
            videoLayout.setRadius(24.0F);
            // A square video gets a full-height background with no margin. Otherwise the
            // background is shortened and lifted by the cover: H 540 and cover 60 give height 480
            // and margin 60.
            if (videoViewH == videoViewW) {
                backgroundParams.height = videoViewH;
                backgroundParams.bottomMargin = 0;
            } else {
                backgroundParams.bottomMargin = cameraCoverHeight;
                backgroundParams.height = videoViewH - cameraCoverHeight;
            }
            videoBackground.setBackgroundResource(R.drawable.drawable_bg_c24_gray);
            videoBackground.setLayoutParams(backgroundParams);
        }
    }

    public final boolean equalsFive(int value) {
        return value == 5;
    }

    public final boolean equalsSix(int value) {
        return value == 6;
    }

    public final boolean equalsThree(int value) {
        return value == 3;
    }

    /**
     * The released flag is set first. From then on taskSelectLayoutRemeasure applies the
     * calculation layout, and onRealStateUpdate skips it, until setSelectElement clears the flag.
     */
    public final void releaseVideoResource() {
        Log.i(TAG, "releaseVideoResource() >>>");
        isVideoReleased = true;
        isShowCalcVideo.setValue(Boolean.FALSE);
        RoundCornerVideoLayout roundCornerVideo = getRoundCornerVideo();
        // The initialised flag is reset only when a video view exists, so the next setStartTask
        // initialises it again.
        if (roundCornerVideo != null) {
            isVideoInitialized = false;
            roundCornerVideo.leaveAndClose(new UAvpCallbackHub(16));
        }
    }

    /**
     * The bar may be absent from the current layout; setWarningTip and setSubTip return on a null
     * view.
     */
    public final void refreshVpdBottomBar() {
        View view = findViewById(R.id.vpd_bottom_bar);
        // When the element has no name, getMapName returns the current POI, so this rewrites the
        // same value.
        setSdPOI(getMapName());
        setWarningTip(view);
        setSubTip(view);
        if (mapState.getValue() == null) {
            vpdMap.setValue(Boolean.TRUE);
        } else {
            boolean showDetailBottom = MapState.showDetailBottom(mapState.getValue());
            Log.i(TAG, "vpdSatisfied:", showDetailBottom);
            vpdMap.setValue(!showDetailBottom);
        }
        getOtherShowPng();
    }

    private void onRegeocodeSearched(RegeocodeResult result) {
        if (result != null && result.getRegeocodeAddress() != null) {
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            String placePoi = geoSearchService.getPlacePoiFromAddress(regeocodeAddress);
            Log.i(TAG, "POI = ", placePoi);
            // The selected element's name takes priority over the geocoded POI; the geocoded value
            // is used only when the element has no name.
            setSdPOI(!getMapInfoNull() ? getSelectElemementName() : placePoi);
        } else {
            Log.e(TAG, "regeocodeAddress is null!");
        }
    }

    /**
     * Only writes a log line that the video resources have been released; no state changes here.
     */
    public static void onVideoResourceReleased() {
        Log.i(TAG, "\u89c6\u9891\u8d44\u6e90\u5df2\u5b8c\u6210\u91ca\u653e >>>>>");
    }

    /**
     * Tells the full-video callback that the panel is not in full-video mode, lets the container
     * wrap its content, and anchors the video to the parent's top with the default margin on the
     * top, left and right.
     */
    public final void showSmallVideo(LayoutStateBinding stateBinding) {
        Log.i(TAG, "showSmallVideo >>>> ");
        FullVideoCallback callback = this.showRealFullVideoCallback;
        if (callback != null) {
            callback.onPanelVisibilityChanged(false);
        }
        ViewGroup.LayoutParams containerParams = stateBinding.container.getLayoutParams();
        containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        stateBinding.container.setLayoutParams(containerParams);
        RoundCornerVideoLayout videoLayout = stateBinding.stateComponent.videoLayout;
        ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams) videoLayout.getLayoutParams();
        int videoViewW = videoLayout.getVideoViewW();
        int videoViewH = videoLayout.getVideoViewH();
        int roundCornerW = videoLayout.get16To9RoundCornerW();
        int cameraCoverHeight = videoLayout.getCameraCoverHeight();
        videoParams.width = videoViewW;
        videoParams.height = videoViewH;
        // As in the calculation layout, the video's bottom margin leaves the control area's height
        // minus the cover height.
        videoParams.bottomMargin = ctrlLayoutHeight - cameraCoverHeight;
        videoLayout.resetRgPointLayoutParams(cameraCoverHeight);
        Log.i(TAG, "showSmallVideo cameraCoverHeight:" + cameraCoverHeight + " mCtrlLayoutHeight_514 : "
                + ctrlLayoutHeight + "  width:" + videoViewW + " height:" + videoViewH);
        videoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // The bottom anchor is cleared so the video hangs from the top instead of sitting above
        // the control area.
        videoParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        int margin = BottomPanelLayout.defaultVideoMargin;
        videoParams.leftMargin = margin;
        videoParams.rightMargin = margin;
        videoParams.topMargin = margin;
        videoLayout.setLayoutParams(videoParams);
        View videoBackground = stateBinding.stateComponent.dividerView;
        ConstraintLayout.LayoutParams backgroundParams =
                (ConstraintLayout.LayoutParams) videoBackground.getLayoutParams();
        // On layouts of at least 600dp width, a square video gets square corners and a full-height
        // background, and a 16:9 video gets rounded corners with a background shortened and lifted
        // by the cover. Narrower screens use a translucent background of full video height.
        if (ScreenUtil.isAdapt2Sw600Dp(getContext())) {
            if (videoViewH == videoViewW) {
                videoLayout.setRadius(0.0F);
                backgroundParams.height = videoViewH;
                backgroundParams.bottomMargin = 0;
            } else {
                videoLayout.setRadius(24.0F);
                backgroundParams.height = videoViewH - cameraCoverHeight;
                backgroundParams.bottomMargin = cameraCoverHeight;
            }
            backgroundParams.width = roundCornerW;
            videoBackground.setBackgroundResource(R.drawable.drawable_bg_c24_gray);
        } else {
            videoLayout.setRadius(24.0F);
            videoBackground.setBackgroundResource(R.color.translucent);
            backgroundParams.height = videoViewH;
            videoBackground.setLayoutParams(backgroundParams);
        }
    }

    /**
     * Applies only to the state layout. When folded, the right panel's bottom margin equals the
     * control area's height so it sits above it; when unfolded, the margin is 0.
     */
    public final void taskSelectLayoutRemeasure(boolean isFold) {
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (layoutStateBinding == null) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) layoutStateBinding.stateComponent.rightPanel.getLayoutParams();
        Log.i(TAG, " taskSelectLayoutRemesure>>> ", isFold, " mCtrlLayoutHeight ", ctrlLayoutHeight);
        // After release, the calculation layout is restored here because onRealStateUpdate skips
        // it while the flag is set.
        if (isVideoReleased) {
            setVideoLayoutParamInCalc(layoutStateBinding);
        }
        if (isFold) {
            layoutParams.bottomMargin = ctrlLayoutHeight;
        } else {
            layoutParams.bottomMargin = 0;
        }
        layoutStateBinding.stateComponent.rightPanel.setLayoutParams(layoutParams);
    }

    public final void inflatePanel(BottomPanelState panelState, @LayoutRes int layoutId) {
        // Discards the previous panel and its views before inflating, so only one layout is ever
        // attached.
        removeAllViews();
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, this, true);
        binding = inflated;
        assert inflated != null;
        // Binds this view as variable id 7 so the layout's expressions can read this class's
        // fields and methods.
        inflated.setVariable(7, this);
        // The stored owner, which may be null, is applied to each new binding.
        binding.setLifecycleOwner(lifecycleOwner);
        this.panelState = panelState;
        // Both listener registrations return immediately for the selection layout, so they only
        // act on the state layout.
        getCtrlLayoutHeight();
        getTaskSelectLayoutHeight();
        // Setting the current value again re-dispatches it to observers, including those of the
        // layout just inflated.
        setRealState(realState.getValue());
    }

    private void onCtrlLayoutChanged(FrameLayout ctrlLayout, View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Every layout pass of the control area refreshes its height, then reruns the video layout
        // and the right panel's margin. A null show flag counts as unfolded because only FALSE
        // folds.
        ctrlLayoutHeight = ctrlLayout.getMeasuredHeight();
        Log.i(TAG, " addLayout_clParkLayoutHeight -- 2: ", ctrlLayoutHeight, " mIsShowCalcVideo.getValue() ",
                isShowCalcVideo.getValue());
        onRealStateUpdate(realState.getValue(), Boolean.TRUE.equals(showFullVideo.getValue()));
        taskSelectLayoutRemeasure(Boolean.FALSE.equals(isShowCalcVideo.getValue()));
    }

    /**
     * Outside a task it returns the back label without caching it. Otherwise the first match wins:
     * pausable gives pause, a summon task gives start-summon, and a null or non-OFF state gives
     * start-park. For OFF with a non-summon task, the cached label is returned, such as a pause
     * label left from a previous call.
     */
    public final String getParkButtonText(UAvpRealState state, FloorTaskInfo taskInfo, boolean inTask) {
        if (!inTask) {
            return ContextUtil.getString(R.string.park_state_back);
        }
        if (state != null && state.canPaused()) {
            parkButtonText = ContextUtil.getString(R.string.park_state_pause);
        } else if (taskInfo != null && taskInfo.getTaskType() == UAvpTaskType.SUMMON) {
            parkButtonText = ContextUtil.getString(R.string.park_state_start_summon);
        } else if (state == null || !state.isOff()) {
            parkButtonText = ContextUtil.getString(R.string.park_state_start_park);
        }
        return parkButtonText;
    }

    /**
     * Checks run in order: wrong time while at most STANDBY, then route calculation (calcState 1),
     * then the warning conditions, then the normal icon.
     */
    public final Drawable getStateIcon(String gear, UAvpRealState state, boolean battery, long lockTime,
            Integer netWorkState, Integer calcState, Integer command, Boolean isWrongTime) {
        if (state != null && isWrongTime != null && state.isAtMost(UAvpRealState.STANDBY)
                && isWrongTime.equals(Boolean.TRUE)) {
            return ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_warn);
        }
        if (calcState.intValue() == 1) {
            return ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_route);
        }
        // Warning cases: STANDBY outside gear P, a network error while the state is not
        // pause-ready, or OFF with a lock time. For example, STANDBY with gear "D" shows the
        // warning icon.
        boolean notInParkGear = state == UAvpRealState.STANDBY && !"P".equalsIgnoreCase(gear);
        // With a null state this stays false, so a network error alone does not trigger the
        // warning for an unknown state.
        boolean notPauseReady = state != null && !state.isPauseReady();
        boolean networkError = netWorkState != null && !netWorkState.equals(Integer.valueOf(0));
        boolean locked = state == UAvpRealState.OFF && lockTime != 0L;
        if (!notInParkGear && (!networkError || !notPauseReady) && !locked) {
            Drawable drawable = ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_route);
            if (state == null) {
                return drawable;
            }
            // OFF, EXIT, FORCE_STOP or a false battery flag show the warning icon. Otherwise the
            // routing icon appears when the spot is occupied and the command is 3; a started state
            // shows the gear icon.
            if (state != UAvpRealState.OFF && state != UAvpRealState.EXIT && state != UAvpRealState.FORCE_STOP
                    && battery) {
                if (state.isSpotOccupied() && command != null && command.intValue() == 3) {
                    drawable = ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_routing);
                } else if (state.isStart() && gear != null) {
                    // The gear is uppercased with the English locale, so "d" maps to D. Any gear
                    // other than D, R or N, including "P", shows the P icon.
                    switch (gear.toUpperCase(Locale.ENGLISH)) {
                        case "D":
                            drawable = ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_gear_d);
                            break;
                        case "R":
                            drawable = ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_gear_r);
                            break;
                        case "N":
                            drawable = ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_gear_n);
                            break;
                        default:
                            drawable = ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_gear_p);
                            break;
                    }
                }
            } else {
                Log.i(TAG, " realState: ", state, " battery: ", battery);
                drawable = ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_warn);
            }
            return drawable;
        }
        Log.filterRandom("i", 30, TAG, " lockTime: ", lockTime, " netWorkState: ", netWorkState, "realState: ",
                state);
        return ContextUtil.getDrawable(getContext(), R.drawable.svg_ic_uavp_state_warn);
    }

    /**
     * Called through notifyVideoInit; setStartTask reads this flag to decide whether to initialise
     * the video.
     */
    private void setVideoInitialized(boolean initialized) {
        Log.i(TAG, " setPanelState() >  mIsInitVideo : ", isVideoInitialized, " isInitVideo: ", initialized);
        isVideoInitialized = initialized;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initSelectPanel() {
        // Expects the selection layout, since the binding is cast without a check.
        LayoutSelectBinding selectBinding = (LayoutSelectBinding) binding;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectBinding.otherShowView.getLayoutParams();
        int margin = SizeUtil.dp2px(19.0F);
        // The picture card spans the screen width minus 19dp on each side, with height at 0.5 of
        // that width on wide layouts, otherwise 0.5625. For example, 1080 px at density 3 gives
        // width 966 and height 543.
        layoutParams.width = ScreenUtil.getScreenWidth(getResources()) - margin * 2;
        layoutParams.height = (int) (layoutParams.width * (ScreenUtil.isAdapt2Sw600Dp(getContext()) ? 0.5 : 0.5625));
        selectBinding.imageCardLayout.setLifecycleOwner(lifecycleOwner);
        selectBinding.favoriteView.setOnTouchListener(new BarOnTouchListener(
                new BarOnTouchListener.OnCallbackTouchListener() {
                    @Override
                    public final boolean beforeOnTouchListener(View view) {
                        // Returns true only for the board bar, and only when the detail panel
                        // applies or the element is parkable while the state is at most STANDBY;
                        // every other view id returns false.
                        if (view.getId() != R.id.ll_board_bar) {
                            return false;
                        }
                        if (BottomPanelLayout.this.getDetailBottomPanel()) {
                            return true;
                        }
                        SelectElement value = BottomPanelLayout.this.selectElement.getValue();
                        boolean parkable = value != null && value.isParkable();
                        UAvpRealState state = BottomPanelLayout.this.realState.getValue();
                        return parkable && state != null && state.isAtMost(UAvpRealState.STANDBY);
                    }

                    @Override
                    public final void onMoveDown() {
                        // A downward drag collapses the panel and an upward drag expands it; both
                        // send LOCK_MAPVIEW_VISUAL.
                        BottomPanelLayout.this.expandPanel.setValue(Boolean.FALSE);
                        UAvpModule.sendCommand(Command.LOCK_MAPVIEW_VISUAL);
                    }

                    @Override
                    public final void onMoveUp() {
                        BottomPanelLayout.this.expandPanel.setValue(Boolean.TRUE);
                        UAvpModule.sendCommand(Command.LOCK_MAPVIEW_VISUAL);
                    }
                }));
    }

    public final void onFoldVideoClick(View view) {
        // Rapid repeat clicks on the same view are dropped.
        if (ViewClickUtil.isClickTooQuick(view.getId())) {
            return;
        }
        // A null value counts as hidden, so the first click shows the video and unfolds the right
        // panel; when shown, a click hides it and folds the panel.
        boolean isShow = Boolean.TRUE.equals(isShowCalcVideo.getValue());
        Log.i(TAG, "onFoldVideoClick() ", isShow);
        setIsShowCalcVideo(!isShow);
        taskSelectLayoutRemeasure(isShow);
    }

    /**
     * Expects the selection layout. Each call adds a layout-change listener to the action area and
     * a global-layout listener that removes itself after its first run.
     */
    public final void adjustSelectTitleWidth(SelectElement element) {
        LayoutSelectBinding selectBinding = (LayoutSelectBinding) binding;
        selectBinding.selectActionLayout.addOnLayoutChangeListener(new LayoutChangeListener(selectBinding, element, 1));
        selectBinding.llSelectTvTitle.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        selectBinding.llSelectTvTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = selectBinding.llSelectTvTitle.getWidth();
                        Log.filterRandom("i", 50, TAG, "llSelectTvTitleWidth = " + width);
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        int editWidth = 0;
                        paint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                        paint.setTextSize(SizeUtil.dp2px(16.0F));
                        // The subtitle is measured as 16dp sans-serif-medium text plus 4dp, and a
                        // visible edit icon adds its intrinsic width plus 24dp.
                        int textWidth = (int) paint.measureText(selectBinding.subtitleTxt.getText().toString());
                        int titleWidth = SizeUtil.dp2px(4.0F) + textWidth;
                        if (selectBinding.selectElementView.getVisibility() != View.GONE) {
                            int intrinsicWidth = ContextUtil.getDrawable(BottomPanelLayout.this.getContext(),
                                    R.drawable.svg_ic_uavp_edit).getIntrinsicWidth();
                            editWidth = SizeUtil.dp2px(24.0F) + intrinsicWidth;
                        }
                        // The POI text gets whatever width remains. For example, at density 3 with
                        // a 900 px title row, a 150 px subtitle gives 162, and a 72 px edit icon
                        // gives 144, leaving 594.
                        int maxWidth = width - titleWidth - editWidth;
                        Log.filterRandom("i", 50, TAG, "clSelectTvTitleSummonMaxWidth = ", maxWidth,
                                ", old = " + selectBinding.poiTxt.getMaxWidth());
                        // The maximum width is set only when it changes, which avoids an extra
                        // layout request.
                        if (maxWidth != selectBinding.poiTxt.getMaxWidth()) {
                            selectBinding.poiTxt.setMaxWidth(maxWidth);
                        }
                    }
                });
    }

    public static void onSelectLayoutChanged(LayoutSelectBinding selectBinding, SelectElement element, View view,
            int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Compact elements hide the action row; other elements show it.
        selectBinding.selectActionLayout.setVisibility(element.isCompact() ? View.GONE : View.VISIBLE);
    }

    /**
     * Applies a real state to the state layout's video: it finishes or retries video streams on
     * transitions, picks the size, and sets the status-bar text color. A null state, or the
     * selection layout being shown, returns at once.
     */
    public final void onRealStateUpdate(UAvpRealState state, boolean isShowFullVideo) {
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        Log.i(TAG, "onRealStateUpdate() realState = ", state, " mStatusBarTextColor == null :",
                this.statusBarTextColorCallback == null, " showFullVideo ", isShowFullVideo);
        if (state == null || layoutStateBinding == null) {
            return;
        }
        ComponentStateBinding componentState = layoutStateBinding.stateComponent;
        RoundCornerVideoLayout videoLayout = componentState.videoLayout;
        View videoBackground = componentState.dividerView;
        videoLayout.setUavpRealState(state);
        Log.i(TAG, " isTaskFinished ", state.isParkFinished(), " isForceStop ", state.isForceStop());
        // True only when a previous state was recorded and it was not OFF; FORCE_STOP ends the
        // cruise only in that case.
        boolean isStateNotStart = lastRealStateToVideo != null && lastRealStateToVideo != UAvpRealState.OFF;
        Log.i(TAG, " mLastRealStateToVideo: ", lastRealStateToVideo, " isStateNotStart ", isStateNotStart);
        if (state == UAvpRealState.FORCE_STOP && isStateNotStart || state == UAvpRealState.EXIT
                || state.isTaskFinished() || state.isExitOrStop()) {
            videoLayout.cruiseFinish();
        }
        // Entering navigation from OFF or STANDBY restarts frame retries for the video.
        if ((lastRealStateToVideo == UAvpRealState.OFF || lastRealStateToVideo == UAvpRealState.STANDBY)
                && state.isNavigating()) {
            videoLayout.startVideoFrameRetry();
        }
        Log.i(TAG, " onRealStateUpdate() mLastRealStateToVideo: ", lastRealStateToVideo,
                " mIsPreviousVideoShowFull \uff1a", isPreviousVideoShowFull);
        // The recorded state is compared with the stored real state rather than the argument, and
        // setFullSurround runs only when that or the full-video flag changed.
        if (lastRealStateToVideo != realState.getValue() || isPreviousVideoShowFull != isShowFullVideo) {
            videoLayout.setFullSurround(state.isInTask() && isShowFullVideo);
        }
        isPreviousVideoShowFull = isShowFullVideo;
        lastRealStateToVideo = realState.getValue();
        // Once parking ends or stops, both heights are zeroed before the small-video layout is
        // applied. This early return skips the status-bar color and the panel-state update.
        if (state.isTaskFinished() || state.isExitOrStop()) {
            Log.i(TAG, "=== \u6cca\u8f66\u7ed3\u675f\u4e4b\u540e\u8bbe\u7f6e\u89c6\u9891\u7684\u5bbd\u9ad8 === ");
            ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams) videoLayout.getLayoutParams();
            ConstraintLayout.LayoutParams backgroundParams =
                    (ConstraintLayout.LayoutParams) videoBackground.getLayoutParams();
            backgroundParams.height = 0;
            videoParams.height = 0;
            videoBackground.setLayoutParams(backgroundParams);
            videoLayout.setLayoutParams(videoParams);
            showSmallVideo(layoutStateBinding);
            return;
        }
        RoundCornerVideoLayout roundCornerVideo = layoutStateBinding.stateComponent.videoLayout;
        Log.i(TAG, "mTopPanelHeight >>> ", topPanelHeight);
        // The video recomputes its size from the four recorded heights before the full or small
        // layout is chosen.
        roundCornerVideo.reCalcVideoSizeParam(state.isBeginTask(), topPanelHeight, preViewButtonHeight,
                taskSelectLayoutHeight, ctrlLayoutHeight);
        Log.i(TAG, "setStateAndVideoLayout isInTask: ", state.isInTask(), " showFullVideo = ", isShowFullVideo,
                " CtrlLayoutHeight ", ctrlLayoutHeight);
        if (state.isInTask() && isShowFullVideo) {
            roundCornerVideo.setLoadingViewLayout(17);
            Log.i(TAG, " showFullVideo >>> \u3010START\u3011");
            FullVideoCallback callback = this.showRealFullVideoCallback;
            if (callback != null) {
                callback.onPanelVisibilityChanged(true);
            }
            ViewGroup.LayoutParams containerParams = layoutStateBinding.container.getLayoutParams();
            // Full video in a task: the container covers the screen plus the status bar, and the
            // video extends 24dp under the control area. For example, screen 2200, status bar 100,
            // ctrl 600 and 24dp = 72 give height 1772 and bottom margin 528.
            int height = ScreenUtil.getHeight((Activity) getContext());
            int fullHeight = ScreenUtil.getStatusBarHeight() + height;
            containerParams.height = fullHeight;
            layoutStateBinding.container.setLayoutParams(containerParams);
            int dp2px24 = SizeUtil.dp2px(24.0F);
            RoundCornerVideoLayout fullVideoLayout = layoutStateBinding.stateComponent.videoLayout;
            ConstraintLayout.LayoutParams videoParams =
                    (ConstraintLayout.LayoutParams) fullVideoLayout.getLayoutParams();
            videoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            int ctrlHeight = ctrlLayoutHeight;
            videoParams.height = fullHeight + dp2px24 - ctrlHeight;
            videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoParams.leftMargin = 0;
            videoParams.rightMargin = 0;
            videoParams.topMargin = 0;
            videoParams.bottomMargin = ctrlHeight - dp2px24;
            fullVideoLayout.setLayoutParams(videoParams);
            fullVideoLayout.setRadius(0.0F);
            Log.i(TAG, " showFullVideo >>> \u3010END\u3011- screenHeight: ", fullHeight, " mCtrlLayoutHeight: ",
                    ctrlLayoutHeight, " dp2px24 ", dp2px24);
            Log.i(TAG, "isInTask showFullVideo");
        } else {
            // Outside full-video mode, the loading view uses layout 1; the finished and stopped
            // states never get here because of the earlier return.
            if (state.isInTask()) {
                Log.i(TAG, "isInTask showSmallVideo");
                roundCornerVideo.setLoadingViewLayout(1);
            } else if (!state.isExitOrStop() && !state.isTaskFinished()) {
                Log.i(TAG, "is not InTask showSmallVideo");
                roundCornerVideo.setLoadingViewLayout(1);
            }
            Log.i(TAG, " showSmallVideoAndCalcCtrlHeight >>>> ", state.isInTask());
            // Before a task begins, the calculation layout is used unless the video was released;
            // once a task begins, the small video is shown.
            if (!state.isBeginTask()) {
                if (!isVideoReleased) {
                    setVideoLayoutParamInCalc(layoutStateBinding);
                }
            } else {
                showSmallVideo(layoutStateBinding);
            }
        }
        StatusBarTextColorCallback colorCallback = this.statusBarTextColorCallback;
        if (colorCallback != null) {
            // Dark status-bar text is used everywhere except full-screen video during a task.
            boolean darkText = !state.isInTask() || !isShowFullVideo;
            ((ActivityUavpBindingImpl.StatusBarTextColorCallbackImpl) colorCallback).value
                    .setStatusBarTextColor(darkText);
        }
        // Only reached while the state panel is inflated, so panelState stays the control panel.
        panelState = BottomPanelState.UAVP_CONTROL_PANEL;
    }

    /**
     * Forwards the resume flag to the video only while the state layout exists.
     */
    public final void onAppResume(boolean resumed) {
        Log.i(TAG, " isAppOnResume() ", resumed);
        RoundCornerVideoLayout roundCornerVideo = getRoundCornerVideo();
        if (roundCornerVideo != null) {
            roundCornerVideo.isAppOnResume(resumed);
        }
    }

    /**
     * Closes the video without a callback, and unlike releaseVideoResource it leaves the
     * initialised and released flags unchanged.
     */
    public final void destroyVideoPlayer() {
        Log.i(TAG, "destroyVideoPlayer() >>>");
        RoundCornerVideoLayout roundCornerVideo = getRoundCornerVideo();
        if (roundCornerVideo != null) {
            roundCornerVideo.leaveAndClose(null);
        }
    }

    public final void onCollectTagClick(@NonNull View view) {
        Log.i(TAG, "onCollectTagClickListener()");
        // Toggles the element's target tag: a selected button sets 0, otherwise the button's
        // Integer tag is used. Non-Integer tags or a missing element are ignored.
        Object tag = view.getTag();
        SelectElement value = selectElement.getValue();
        if (tag instanceof Integer && value != null) {
            value.targetTag = view.isSelected() ? 0 : ((Integer) tag).intValue();
            // The target tag is updated even when no listener is set; with a listener, action 0 is
            // reported.
            ItemClickListener listener = operateClick;
            if (listener == null) {
                return;
            }
            ((BottomPanelActionListener) listener).onPanelAction(0, value);
        }
    }

    /**
     * Inflates the state layout and wires the video's init, switch and reset-size callbacks to
     * this layout.
     */
    public final void showStatePanel(BottomPanelState state) {
        Log.i(TAG, "setPanelState_2_", state);
        inflatePanel(state, R.layout.layout_state);
        LayoutStateBinding layoutStateBinding = getLayoutStateBinding();
        if (layoutStateBinding == null) {
            return;
        }
        layoutStateBinding.stateComponent.videoLayout.setVideoInitCallBack(new LayoutCallback(this));
        layoutStateBinding.stateComponent.videoLayout.setVideoSwitchCallBack(new EmptyTag() {
        });
        layoutStateBinding.stateComponent.videoLayout.setResetVideoSizeCallBack(
                new MultiCallbackAdapter(this, layoutStateBinding, 11));
    }

    /**
     * Makes the panel follow the video's own full-surround flag. The layout is rerun with that
     * flag before showFullVideo is stored, so the change is compared against
     * isPreviousVideoShowFull.
     */
    private void resetFullSurround(LayoutStateBinding stateBinding) {
        UAvpRealState value = realState.getValue();
        if (value == null) {
            return;
        }
        boolean fullSurround = stateBinding.stateComponent.videoLayout.isFullSurround();
        Log.i(TAG, "isResetFullSurround: ", fullSurround);
        FullVideoCallback callback = this.showRealFullVideoCallback;
        if (callback != null) {
            callback.onPanelVisibilityChanged(fullSurround);
        }
        onRealStateUpdate(value, fullSurround);
        setShowFullVideo(fullSurround);
    }

    /**
     * Adds the fixed extra height to the measured height on each layout pass.
     */
    private void onTaskSelectLayoutChanged(LinearLayout taskSelectLayout, int extraHeight, View view, int left,
            int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        taskSelectLayoutHeight = taskSelectLayout.getMeasuredHeight() + extraHeight;
        Log.i(TAG, " TaskSelectLayoutHeight >>>> 2  ", taskSelectLayoutHeight);
    }

    /**
     * When start is disabled and a cancel callback exists, the button cancels the selection, and
     * this happens before the rapid-click check.
     */
    public final void onCheckStartClick(@NonNull View view, FloorTaskInfo taskInfo, boolean startEnabled) {
        Log.i(TAG, " === onCheckStartClick() === ", "UAction --- DriveStart");
        Callback callback = cancelSelectClick;
        if (callback != null && !startEnabled) {
            callback.callback();
            return;
        }
        if (ViewClickUtil.isClickTooQuick(view.getId())) {
            return;
        }
        // Otherwise, after debouncing, the double-check dialog is reached through
        // ActivityUavpBindingImpl.CheckStartCallbackImpl, since CheckStartCallback declares no
        // methods.
        CheckStartCallback checkStart = checkStartClick;
        if (checkStart != null) {
            ((ActivityUavpBindingImpl.CheckStartCallbackImpl) checkStart).value.showDoubleCheckDialog(taskInfo);
        }
    }

    /**
     * A wrong time while at most STANDBY disables start without notifying the callback. Not ready
     * reports and returns true. Lock or STANDBY outside P reports false. For example, ready,
     * STANDBY and gear "D" gives false.
     */
    public final boolean isStartEnabled(UAvpRealState state, Integer netWorkState, List<AvpPncWarnInfo> warnInfos,
            boolean ready, long lockTime, String gear, Boolean isWrongTime) {
        if (state != null && isWrongTime != null && state.isAtMost(UAvpRealState.STANDBY)
                && isWrongTime.equals(Boolean.TRUE)) {
            return false;
        }
        if (!ready) {
            StartButtonStateCallback callback = startButtonStateCallback;
            if (callback != null) {
                callback.onStateChanged(true);
            }
            return true;
        }
        if (state == UAvpRealState.OFF && lockTime != 0L
                || state == UAvpRealState.STANDBY && !"P".equalsIgnoreCase(gear)) {
            Log.filterRandom("i", 30, TAG, "lockTime = ", lockTime, " realState = ", state);
            StartButtonStateCallback callback = startButtonStateCallback;
            if (callback != null) {
                callback.onStateChanged(false);
            }
            return false;
        }
        return checkStartEnabled(state, netWorkState, warnInfos);
    }

    /**
     * Enabled needs a non-null, non-OFF state, plus network state 0 unless the state can pause.
     * For example, a pausable state with network 2 stays enabled. Warning infos are only logged.
     */
    public final boolean checkStartEnabled(UAvpRealState state, Integer netWorkState, List<AvpPncWarnInfo> warnInfos) {
        boolean enabled = state != null && !state.isOff();
        if (state != null && !state.canPaused()) {
            Log.i(TAG, "realState============", state);
            enabled = enabled && netWorkState != null && netWorkState.equals(0);
        }
        Log.filterRandom("i", 30, TAG, " realState: ", state, " netWorkState: ", netWorkState,
                " warnInfos: ", warnInfos, "warnInfos.size:", warnInfos != null ? warnInfos.size() : 0);
        StartButtonStateCallback callback = startButtonStateCallback;
        if (callback != null) {
            callback.onStateChanged(enabled);
        }
        return enabled;
    }

    /**
     * Returns false with no element. On the detail panel it returns the show flag as is. Otherwise
     * types 1, 3 and 4 never show it, and other types show it when the flag is set or the element
     * is not parkable in the current state.
     */
    public final boolean canShowStartButton(SelectElement element, UAvpRealState state, boolean show) {
        if (element == null) {
            return false;
        }
        // For example, a parkable element with state null or STANDBY makes this false, so a type 2
        // element with show false returns false.
        boolean notParkable = !(element.isParkable() && (state == null || state.isAtMost(UAvpRealState.STANDBY)));
        if (getDetailBottomPanel()) {
            return show;
        }
        int type = element.type;
        return type != 3 && type != 1 && type != 4 && (show || notParkable);
    }

    /**
     * 遥控泊车按钮: 打开遥控泊车页面
     */
    public void onRpaCallback() {
        RpaRemoteManager.getInstance().startRpaActivity();
    }

    /**
     * 遥控挪车按钮: 打开遥控挪车页面
     */
    public void onRdaCallback() {
        RpaRemoteManager.getInstance().startRdaActivity();
    }

    /*** 控制自动泊车按钮是否可用 */
    public interface StartButtonStateCallback {
        void onStateChanged(boolean enabled);
    }

    /**
     * onCollectTagClick reports action 0 with the element whose target tag it just set.
     */
    public interface ItemClickListener {
        void onPanelAction(int action, SelectElement element);
    }

    public interface SelectElementClickListener {
        void onEditSelect(View view, SelectElement element);
    }

    /**
     * Receives the selected element and the task info for the calculate-route and reset actions.
     */
    public interface ActionClickListener {
        void onAction(SelectElement selectElement, FloorTaskInfo floorTaskInfo);
    }

    /**
     * Declares no methods; onCheckStartClick casts the instance to
     * ActivityUavpBindingImpl.CheckStartCallbackImpl to open the double-check dialog.
     */
    public interface CheckStartCallback {
    }

    /**
     * Receives true when the video goes full screen during a task and false when the small video
     * is shown; resetFullSurround passes the video's own flag.
     */
    public interface FullVideoCallback {
        void onPanelVisibilityChanged(boolean visible);
    }

    /**
     * Receives the task type chosen for route calculation.
     */
    public interface CalcRouteTypeCallback {
        void onTaskSelected(UAvpTaskType taskType);
    }

    /**
     * Declares no methods; onRealStateUpdate casts the instance to
     * ActivityUavpBindingImpl.StatusBarTextColorCallbackImpl to set dark or light text.
     */
    public interface StatusBarTextColorCallback {
    }
}
