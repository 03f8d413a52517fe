/*
 * Runs the EPA tip screen through its stages: system prepare checks, prepare failure, the
 * end-of-parking or error-exit page with its result image, and choosing between the Wi-Fi and BLE
 * data channels. Three Handler runnables each re-post themselves every PREPARE_DELTA_TIME ms while
 * the shared page state in CoreObserverManager matches their stage, and return without re-posting
 * once it does not. updateWidget removes all three loops before every widget change and then
 * restarts only the one the new widget needs. Both finish pages share parkFinishPage, whose image
 * area is filled by a CountDownTimer that polls EpaUtil.epaEndOrErrorImageName. Channel choice
 * writes VariableUtil.selectedChannel from 3-second timers that poll the Wi-Fi data.
 */
package com.huawei.ads.sdk.epa.view.fragment.epa;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.utils.DataUnpackJson;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.ui.common.OnNoDoubleClickListener;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.service.EpaObserveService;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.fragment.EPABaseTipFragment;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.releaseadssdk.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Fills in the EPA-specific parts of EPABaseTipFragment through its overrides, and adds its own
 * handling for the finish page and the exit pages.
 */
public class EPATipFragment extends EPABaseTipFragment {
    /**
     * 获取图片等待周期
     */
    public static final int PERIOD_GET_IMAGE = 5000;
    private static final String TAG = "EPATipFragment";
    /**
     * Delay in ms between runs of prepareRunnable, prepareFailRunnable and errorRunnable, so each
     * state is polled once a second.
     */
    public static final long PREPARE_DELTA_TIME = 1000L;
    /**
     * Exit widgets that are not in expectedExit; for these updateErrorExit shows only the generic
     * error message.
     */
    private final List<WidgetType> unexpectedExit = Arrays.asList(
            WidgetType.WIDGET_TYPE_PARK_EXIT,
            WidgetType.WIDGET_TYPE_INTERVENE_IN_SYS_ERROR);
    /**
     * Maps each exit widget to the message shown on the finish page; several park-in and park-out
     * types share one string, and any type missing from both this map and unexpectedExit shows no
     * exit page.
     */
    private final Map<WidgetType, Integer> expectedExit = new HashMap<WidgetType, Integer>() {
        {
            put(WidgetType.WIDGET_TYPE_OPERATION_TIMEOUT, R.string.epa_park_timeout);
            // 车控泊入门开启
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN, R.string.epa_intervene_door_open);
            // 车控泊入前舱盖开启
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN, R.string.epa_intervene_front_open);
            // 车控泊入后舱盖开启
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN, R.string.epa_intervene_rear_open);
            // 车控泊入方向盘干预
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_STEERING_WHEEL_OPEN,
                    R.string.widget_info_interrupt_by_car_wheel);
            // 车控泊入组合驾驶员干预
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_COMBINATION_INTERVENTION, R.string.epa_intervene_car);
            put(WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN,
                    R.string.widget_info_interrupt_by_warn_ramp_overrun);
            // 车控泊出门开启
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN, R.string.epa_intervene_door_open);
            // 车控泊出前舱盖开启
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN, R.string.epa_intervene_front_open);
            // 车控泊出后舱盖开启
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN, R.string.epa_intervene_rear_open);
            // 车控泊出方向盘干预
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_STEERING_WHEEL_OPEN,
                    R.string.widget_info_interrupt_by_car_wheel);
            // 车控泊出组合驾驶员干预
            put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_COMBINATION_INTERVENTION, R.string.epa_intervene_car);
            // 车控泊入未知异常
            put(WidgetType.WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR, R.string.epa_exit_error_msg);
            // 车控泊出未知异常
            put(WidgetType.WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR, R.string.epa_exit_error_msg);
            // 车控取消充电盖打开
            put(WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN, R.string.epa_fct_charging_cover_open);
        }
    };
    /**
     * Kept as a field so the previous image countdown can be cancelled before a new one starts,
     * and in onStop when the activity is finishing.
     */
    public CountDownTimer imageCountDown;
    /**
     * epa 提示与障碍物结果监听服务
     */
    public EpaObserveService epaObserveService = new EpaObserveService();
    /**
     * Looked up in initUnavailableWidgetMap; every method that fills or listens on the finish page
     * reads it, so it must be set before any of them runs.
     */
    public View parkFinishPage;
    /**
     * Runs while the page state is PREPARE: it reads the latest car data and shows only the first
     * prepare condition that has not passed, then schedules itself again.
     */
    public Runnable prepareRunnable = new Runnable() {
        @Override
        public void run() {
            // 如果当前不是准备状态，不做任何操作，退出循环
            if (!RpaPageState.PREPARE.equals(CoreObserverManager.getInstance().getRpaPageState().getValue())) {
                return;
            }
            // 此刻的车机数据
            BtRawData newData = DataProcessor.getInstance().getBtRawData();
            long currentTime = System.currentTimeMillis();
            // Age in ms of the last car signal, used below to tell fresh data (3000 ms or less)
            // from stale data.
            long passTime = currentTime - newData.getRpaData().getSignalTime;
            ResultInfo[] resultInfos = PrepareCheckUtils.getInstance().prepareCheckEPA(newData, true);
            // 是否处于EPA状态
            if (newData.getRpaData().isEpa == 1) {
                // 超过3秒未获取到最新数据，稍后再检查
                if (passTime > 3000L) {
                    // Stale data while in EPA leaves the current check rows untouched and just
                    // tries again one interval later.
                    mHandler.postDelayed(prepareRunnable, PREPARE_DELTA_TIME);
                    return;
                }
                // Entries 2, 3 and 4 of the check result are tested in the order 2, then 3, then
                // 4, and only the first failure is shown. For example, if entry 2 passes and entry
                // 3 does not, the door-open text is shown even when entry 4 also fails.
                ResultInfo resultInfo1 = resultInfos[2];
                ResultInfo resultInfo2 = resultInfos[4];
                ResultInfo resultInfo3 = resultInfos[3];
                // Fallback shown when all three checks pass: the car is in EPA and the screen
                // waits for activation, still at CHECK level.
                ResultInfo resultInfo4 = new ResultInfo(ResultLevel.CHECK, R.string.epa_prepare_active);

                if (!ResultLevel.PASS.equals(resultInfo1.getLevel())) {
                    updateCheckViewByData(new ResultInfo[] {resultInfo1});
                    updateFirstValue(getString(R.string.epa_waiting_leave));
                } else if (!ResultLevel.PASS.equals(resultInfo3.getLevel())) {
                    updateCheckViewByData(new ResultInfo[] {resultInfo3});
                    updateFirstValue(getString(R.string.epa_door_open));
                } else if (!ResultLevel.PASS.equals(resultInfo2.getLevel())) {
                    updateCheckViewByData(new ResultInfo[] {resultInfo2});
                    // The integer 1 is passed as the format argument of the keep-distance string.
                    updateFirstValue(getString(R.string.epa_keep_distance, 1));
                } else {
                    updateCheckViewByData(new ResultInfo[] {resultInfo4});
                    updateFirstValue(getString(R.string.epa_prepare_active));
                }
            } else {
                // 数据未超过3秒且未处于EPA状态，显示准备失败
                if (passTime <= 3000L) {
                    ResultInfo[] resultArray = {
                        new ResultInfo(ResultLevel.ERROR, R.string.epa_prepare_failed_msg)
                    };
                    updateCheckViewByData(resultArray);
                    updateTextViewText(R.id.check_step_title, R.string.epa_prepare_failed_title);
                } else {
                    // 数据已超时，继续显示准备中
                    ResultInfo[] resultArray = {
                        new ResultInfo(ResultLevel.CHECK, R.string.epa_prepare_active)
                    };
                    updateCheckViewByData(resultArray);
                }
            }
            // Reached on every branch except the stale-data early return, which re-posts by
            // itself, so the loop only stops when the state leaves PREPARE.
            mHandler.postDelayed(prepareRunnable, PREPARE_DELTA_TIME);
        }
    };
    /**
     * Runs while the page state is PREPARE_FAILED and returns the page to PREPARE once the car
     * data shows isEpa == 1.
     */
    public Runnable prepareFailRunnable = new Runnable() {
        @Override
        public void run() {
            if (!RpaPageState.PREPARE_FAILED.equals(CoreObserverManager.getInstance().getRpaPageState().getValue())) {
                return;
            }
            // 进入EPA状态后回到准备阶段
            if (DataProcessor.getInstance().getBtRawData().getRpaData().isEpa == 1) {
                // Sets the state machine first and then posts the LiveData value. Because
                // postValue is delivered later, the next tick may still see PREPARE_FAILED and
                // post again until the observers update.
                RpaPageFsm.getInstance().setState(RpaPageState.PREPARE);
                // 消息变更
                CoreObserverManager.getInstance().getRpaPageState().postValue(RpaPageState.PREPARE);
            }

            mHandler.postDelayed(prepareFailRunnable, PREPARE_DELTA_TIME);
        }
    };
    /**
     * Runs while an exit page is shown, and leaves through the back action once the car is again
     * in EPA with a non-zero parkStateMac.
     */
    public Runnable errorRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isUnexpectedExit = RpaPageState.UNEXPECTED_EXIT.equals(
                    CoreObserverManager.getInstance().getRpaPageState().getValue());
            boolean isExpectedExit = RpaPageState.EXPECTED_EXIT.equals(
                    CoreObserverManager.getInstance().getRpaPageState().getValue());
            if (!(isUnexpectedExit || isExpectedExit)) {
                return;
            }
            // If no raw data exists yet, the check is skipped and the loop just re-polls one
            // interval later.
            if (DataProcessor.getInstance().getBtRawData() != null) {
                BtRawData btRawData = DataProcessor.getInstance().getBtRawData();
                if (btRawData.getRpaData().isEpa == 1 && btRawData.getRpaData().parkStateMac != 0) {
                    // 标记从epa跳转返回
                    AdsUtil.isJumpEpa = true;

                    // Returns without re-posting, so the back action fires only once from this
                    // loop.
                    RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
                    return;
                }
            }
            mHandler.postDelayed(errorRunnable, PREPARE_DELTA_TIME);
        }
    };

    // 添加当前fragment的tip和barrier的监听
    @Override
    public void addObservers() {
        // Registers tip and barrier observers for the warning layouts of all three views (prepare,
        // one-button and two-button), so each message reaches whichever view is visible.
        super.addObservers();
        View prepareTipView = prepareView.findViewById(R.id.warning_tips_layout);
        View activeTipView = oneButtonWidget.findViewById(R.id.warning_tips_layout);
        View normalTipView = twoButtonWidget.findViewById(R.id.warning_tips_layout);
        epaObserveService.addTipObserver(this, prepareTipView, activeTipView, normalTipView);
        epaObserveService.addBarrierResultObserver(this, prepareTipView, activeTipView, normalTipView);
    }

    /**
     * Sends the same state machine action that errorRunnable uses to leave the exit page
     * automatically.
     */
    public void epaBack() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
    }

    @Override
    public String getPrepareTitleTxt() {
        return getString(R.string.epa_title_sys_prepare);
    }

    @Override
    public String getWarnPrepareTitleTxt() {
        return getString(R.string.epa_title_sys_prepare_warn);
    }

    /**
     * Called each time a finish page is shown. setOnClickListener replaces the earlier listener,
     * so repeated calls do not stack handlers.
     */
    public void initEpaBackListener() {
        Button back = parkFinishPage.findViewById(R.id.epa_back_btn);
        back.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View v) {
                epaBack();
            }
        });
    }

    /**
     * Clicking the not-found text sets EpaUtil.isNeedSaveImage again, shows the loading bar and
     * starts a fresh 5000 ms wait on the same loadingBar.
     */
    public void initErrorImgRetryClickListener(View loadingBar) {
        TextView retryBtn = parkFinishPage.findViewById(R.id.epa_image_not_found_txt);
        retryBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View v) {
                View errorTxt = parkFinishPage.findViewById(R.id.epa_image_not_found);
                // 再次开始获取图片
                EpaUtil.isNeedSaveImage = true;
                loadingBar.setVisibility(View.VISIBLE);
                errorTxt.setVisibility(View.GONE);
                initImageCountDown(loadingBar, PERIOD_GET_IMAGE);
            }
        });
    }

    /**
     * Hides the finish page at setup; it is shown only by updateErrorExit or updateParkFinishPage.
     */
    @Override
    public void initUnavailableWidgetMap() {
        super.initUnavailableWidgetMap();
        parkFinishPage = root.findViewById(R.id.epa_error_finish_page);
        parkFinishPage.setVisibility(View.GONE);
    }

    @Override
    public void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(EpaCtrlExtendViewModel.class);
    }

    /**
     * Screen width changes on rotation, so the car image size and margin are computed again.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initCarLayoutParams();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The image countdown is cancelled only when the activity is finishing, so a simple stop,
        // such as going to the background, lets it keep polling.
        if (getActivity().isFinishing()) {
            AdsLogUtil.d(TAG, "onStop finishing");
            TimeUtil.cancelTimer(imageCountDown);
        }
    }

    // 移除当前fragment的tip和barrier的监听
    @Override
    public void removeObservers() {
        super.removeObservers();
        // Removes every observer this fragment owns on the tip and barrier LiveData, undoing the
        // registrations made in addObservers.
        AdsObserver.getInstance().getTipMsg().removeObservers(this);
        AdsObserver.getInstance().getBarrierResultInfo().removeObservers(this);
    }

    @Override
    public void selectChannelByActive() {
        // The argument passed to the checker differs between the active and paused cases.
        // Keeps waiting while the Wi-Fi data does not show the car active.
        Function<RpaState, Boolean> selectedClassChecker = state -> !RpaState.isActive(state);
        // While the checker returns true, the timer keeps polling. The first tick whose Wi-Fi
        // state makes it false selects WIFI.
        selectChannelByRpaState(selectedClassChecker);
    }

    @Override
    public void selectChannelByPause() {
        // Same wait as selectChannelByActive, except the Wi-Fi data must show the paused state
        // instead.
        Function<RpaState, Boolean> selectedClassChecker = state -> !RpaState.isPause(state);
        selectChannelByRpaState(selectedClassChecker);
    }

    @Override
    public void startChannelSelected(ResultInfo[] resultInfo, boolean isParkIn) {
        TimeUtil.cancelTimer(selectCountTimer);
        selectCountTimer = new CountDownTimer(3000L, 100L) {
            @Override
            public void onFinish() {
                VariableUtil.selectedChannel = ChannelEnum.BLE;

                EPATipFragment.super.startChannelSelected(resultInfo, isParkIn);
                AdsLogUtil.d(TAG, "finish selected Channel: " + VariableUtil.selectedChannel);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (ChannelSelectUtil.isNeedSelected()) {
                    BtRawData currentData = DataUnpackJson.getInstance().getWifiData();
                    // 校验的value
                    boolean failedCondition = false;
                    if (isParkIn) {
                        ResultInfo[] checkResult = PrepareCheckUtils.getInstance().prepareParkIn(currentData, false);
                        failedCondition = ResultInfo.isNeedToContinueCondition(checkResult);
                    } else {
                        ResultInfo[] checkResult = PrepareCheckUtils.getInstance().prepareParkOut(currentData, false);
                        failedCondition = ResultInfo.isNeedToContinueCondition(checkResult);
                    }
                    if (!failedCondition) {
                        // Cancelling the timer here also stops onFinish, so super is not called a
                        // second time with BLE.
                        TimeUtil.cancelTimer(selectCountTimer);
                        VariableUtil.selectedChannel = ChannelEnum.WIFI;
                        EPATipFragment.super.startChannelSelected(resultInfo, isParkIn);
                        AdsLogUtil.d(TAG, "channel selected, selected Channel: " + VariableUtil.selectedChannel);
                    }
                } else {
                    // With no choice to make, the first tick (which CountDownTimer runs right
                    // after start) picks Wi-Fi if it is available, otherwise BLE.
                    TimeUtil.cancelTimer(selectCountTimer);
                    VariableUtil.selectedChannel = ChannelSelectUtil.isWifiAvailable
                            ? ChannelEnum.WIFI
                            : ChannelEnum.BLE;
                    EPATipFragment.super.startChannelSelected(resultInfo, isParkIn);
                    AdsLogUtil.d(TAG, "only one channel, selected Channel: " + VariableUtil.selectedChannel);
                }
            }
        };
        selectCountTimer.start();
    }

    @Override
    public void startSysPrepareCheck() {
        View tipLayout = prepareView.findViewById(R.id.warning_tips_layout);
        if (tipLayout != null) {
            tipLayout.setVisibility(View.GONE);
        }
        ResultInfo[] resultArray = {new ResultInfo(ResultLevel.CHECK, R.string.epa_prepare_active)};

        updateCheckViewByData(resultArray);
        updateFirstValue(getString(R.string.epa_prepare_active));
        mHandler.removeCallbacks(prepareRunnable);
        mHandler.post(prepareRunnable);
    }

    /**
     * Shows the finish page in its error form when the widget is in expectedExit or
     * unexpectedExit; any other widget leaves the page unchanged. Both cases share one title and
     * differ only in the message text.
     */
    public void updateErrorExit(WidgetType widgetType) {
        boolean unexpectedExitContains = unexpectedExit.contains(widgetType);
        boolean expectedExitContains = expectedExit.containsKey(widgetType);
        if (unexpectedExitContains || expectedExitContains) {
            ctrlView.setVisibility(View.GONE);
            // Both exit paths store this timestamp in EpaUtil for use elsewhere. It is formatted
            // as "MM-dd HH:mm", a 24-hour month-day and hour-minute stamp; Locale.ROOT keeps ASCII
            // digits on every device locale.
            EpaUtil.epaEndOrErrorTime = System.currentTimeMillis();
            initEpaBackListener();
            TextView finishTime = parkFinishPage.findViewById(R.id.epa_finish_time_txt);
            String end =
                    new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(
                            new Date(EpaUtil.epaEndOrErrorTime));
            finishTime.setText(getString(R.string.epa_finish_time, end));

            TextView title = parkFinishPage.findViewById(R.id.epa_park_finish_title);
            TextView msg = parkFinishPage.findViewById(R.id.epa_park_finish_msg);
            if (expectedExitContains) {
                title.setText(R.string.epa_exit_error_title);
                msg.setText(expectedExit.get(widgetType));
            } else {
                title.setText(R.string.epa_exit_error_title);
                msg.setText(R.string.epa_exit_error_msg);
            }

            // Swaps the normal finish image for the error one; updateParkFinishPage does the
            // opposite.
            View endImg = root.findViewById(R.id.epa_park_error_normal_finish_img);
            endImg.setVisibility(View.GONE);
            View errorImg = root.findViewById(R.id.epa_park_error_unnormal_finish_img);
            errorImg.setVisibility(View.VISIBLE);
            View loadingBar = parkFinishPage.findViewById(R.id.epa_image_loading);
            initErrorImgRetryClickListener(loadingBar);
            initImageCountDown(loadingBar, PERIOD_GET_IMAGE);
            parkFinishPage.setVisibility(View.VISIBLE);

            // 轮询状态，满足条件时返回
            mHandler.post(errorRunnable);
        }
    }

    /**
     * Writes into row 0 of the prepare step adapter, the first row.
     */
    public void updateFirstValue(String value) {
        // epa第一行仅需修改不同前置条件的文字
        mPrepareStepAdapter.updateTextByIndex(0, value);
    }

    /**
     * Shows the normal parking-finished page. It hides the control view, stamps and shows the end
     * time, starts waiting for the result image and starts the automatic back countdown.
     */
    public void updateParkFinishPage() {
        // 关闭控车控件
        ctrlView.setVisibility(View.GONE);

        EpaUtil.epaEndOrErrorTime = System.currentTimeMillis();
        initEpaBackListener();
        TextView finishTime = parkFinishPage.findViewById(R.id.epa_finish_time_txt);
        String end =
                new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(
                        new Date(EpaUtil.epaEndOrErrorTime));
        finishTime.setText(getString(R.string.epa_finish_time, end));

        TextView title = parkFinishPage.findViewById(R.id.epa_park_finish_title);
        title.setText(R.string.epa_finish_title);
        TextView msg = parkFinishPage.findViewById(R.id.epa_park_finish_msg);
        // 提示用户界面显示10s后自动退出
        String finish_park_msg = getString(R.string.epa_finish_park_msg, 10);
        msg.setText(finish_park_msg);

        View endImg = root.findViewById(R.id.epa_park_error_normal_finish_img);
        endImg.setVisibility(View.VISIBLE);
        View errorImg = root.findViewById(R.id.epa_park_error_unnormal_finish_img);
        errorImg.setVisibility(View.GONE);
        View loadingBar = parkFinishPage.findViewById(R.id.epa_image_loading);
        initErrorImgRetryClickListener(loadingBar);
        loadingBar.setVisibility(View.VISIBLE);
        parkFinishPage.setVisibility(View.VISIBLE);
        initImageCountDown(loadingBar, PERIOD_GET_IMAGE);

        // Starts a base-class countdown labelled with the back button text, with 10 and 1 as its
        // arguments, matching the 10-second auto-exit promised above.
        startCountDownTimer(R.string.widget_btn_back, 10, 1);
    }

    @Override
    public void updateTwoBtnWidgetWithParkFinish() {
        // The base class's parking-finished case is fully replaced by this fragment's own finish
        // page.
        updateParkFinishPage();
    }

    @Override
    public void updateUnavailableWidget(WidgetType widgetType) {
        super.updateUnavailableWidget(widgetType);
        // When an exception value is present, the base class's title and message are replaced with
        // its RPA title and RDA message; with no value, the base class's text stays.
        ExceptionEnum data = AdsObserver.getInstance().getException().getValue();
        if (data != null) {
            View unavailable = root.findViewById(R.id.widget_rda_unavailable);
            if (unavailable != null) {
                TextView warnTitle = unavailable.findViewById(R.id.rda_unavailable_title);
                warnTitle.setText(data.getRpaTitle());
                TextView msg = unavailable.findViewById(R.id.rda_unavailable_msg);
                msg.setText(data.getRdaMsg());
            }
        }
    }

    @Override
    public void updateWidget(WidgetType widgetType) {
        if (root == null) {
            return;
        }
        mHandler.removeCallbacks(prepareRunnable);
        mHandler.removeCallbacks(prepareFailRunnable);
        mHandler.removeCallbacks(errorRunnable);
        super.updateWidget(widgetType);
        // 异常退出页面更新
        updateErrorExit(widgetType);

        // epa前置条件和ctl都使用相同背景资源
        oneButtonWidget.setBackgroundResource(R.drawable.ads_background_white_radius_16);
        twoButtonWidget.setBackgroundResource(R.drawable.ads_background_white_radius_16);
        // Only the prepare-failed widget restarts prepareFailRunnable; prepareRunnable is
        // restarted from startSysPrepareCheck instead.
        if (WidgetType.WIDGET_TYPE_SYS_PREPARE_FAILED.equals(widgetType)) {
            mHandler.post(prepareFailRunnable);
        }
        // 更新当前档位显示
        Gear gear = CoreObserverManager.getInstance().getGear().getValue();
        // Without a gear value yet, both widgets keep their previous status text.
        if (gear != null) {
            oneButtonWidget.setStatusText(gear.getIcon());
            twoButtonWidget.setStatusText(gear.getIcon());
        }
    }

    /**
     * Called when the wait ends without an image name; it shows the not-found hint, which doubles
     * as the retry control set up in initErrorImgRetryClickListener.
     */
    private void handleImageInvalid(View loadingBar) {
        loadingBar.setVisibility(View.GONE);
        View imageContainer = parkFinishPage.findViewById(R.id.epa_image_found);
        View hintContainer = parkFinishPage.findViewById(R.id.epa_image_not_found);
        // 初始化车型图片布局
        initCarLayoutParams();
        imageContainer.setVisibility(View.GONE);
        hintContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes the saved file and shows it at once. Glide then reloads the same bitmap
     * center-cropped and, in setResource, replaces it with a drawable rounded to a 16 dp corner
     * radius.
     */
    private void handleImageValid(View loadingBar) {
        loadingBar.setVisibility(View.GONE);
        View imageContainer = parkFinishPage.findViewById(R.id.epa_image_found);
        View hintContainer = parkFinishPage.findViewById(R.id.epa_image_not_found);
        // 初始化车型图片布局
        initCarLayoutParams();
        ImageView finishImage = parkFinishPage.findViewById(R.id.epa_image);
        Bitmap bitmap = BitmapFactory.decodeFile(EpaUtil.epaEndOrErrorImageName);
        finishImage.setImageBitmap(bitmap);

        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop());
        Glide.with(getContext())
                .asBitmap()
                .load(bitmap)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(finishImage) {
                    @Override
                    public void setResource(Bitmap resource) {
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(DisplayUtil.dp2px(getContext(), 16f));
                        finishImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
        imageContainer.setVisibility(View.VISIBLE);
        hintContainer.setVisibility(View.GONE);
    }

    /**
     * Sizes the car image from the larger of (screen width − 40 dp) and the container height. The
     * width is 0.184 of that value, the height keeps the bitmap's aspect ratio, and the image is
     * centred vertically. Example: width 1080 px at density 3 gives 1080 − 120 = 960 > 600 height;
     * car width 176.64 → 176, a 200×400 bitmap gives height 353, topMargin (600 − 353) / 2 = 123.
     */
    private void initCarLayoutParams() {
        final ImageView carImageView = root.findViewById(R.id.epa_car_image);
        FrameLayout.LayoutParams carImageLayoutParams = (FrameLayout.LayoutParams) carImageView.getLayoutParams();

        final ViewGroup.LayoutParams layoutParams =
                ((FrameLayout) root.findViewById(R.id.epa_image_error_finish)).getLayoutParams();

        // 获取屏幕宽度
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // 取屏幕宽度减去40dp边距与容器高度中的较大者
        int parentWidth;
        if (width - DisplayUtil.dp2px(getContext(), 40f) > layoutParams.height) {
            parentWidth = width - DisplayUtil.dp2px(getContext(), 40f);
        } else {
            parentWidth = layoutParams.height;
        }

        // 车型图片宽度为参考尺寸的0.184倍
        Drawable carDrawable = getResources().getDrawable(EpaUtil.carImgId);
        // The cast requires EpaUtil.carImgId to be a bitmap drawable; any other drawable type
        // would throw here.
        Bitmap carBitmap = ((BitmapDrawable) carDrawable).getBitmap();
        if (carBitmap != null) {
            float carWidth = parentWidth * 0.184f;
            carImageLayoutParams.width = (int) carWidth;
            // Uses the unrounded float width, so the height keeps the true ratio even though the
            // width was truncated.
            int carHeight = (int) (carWidth * carBitmap.getHeight() / carBitmap.getWidth());
            carImageLayoutParams.height = carHeight;

            // 在容器中垂直居中
            carImageLayoutParams.topMargin = (layoutParams.height - carHeight) / 2;
            carImageView.setLayoutParams(carImageLayoutParams);
            carImageView.setImageBitmap(carBitmap);
        }
    }

    /**
     * Polls every 100 ms for a non-empty image name. A hit during a tick cancels the timer, which
     * also stops onFinish, so handleImageValid runs once. Otherwise onFinish decides, once,
     * between the image and the not-found hint.
     */
    private void initImageCountDown(View loadingBar, int period) {
        TimeUtil.cancelTimer(imageCountDown);
        imageCountDown = new CountDownTimer(period, 100L) {
            @Override
            public void onFinish() {
                if (!TextUtils.isEmpty(EpaUtil.epaEndOrErrorImageName)) {
                    handleImageValid(loadingBar);
                } else {
                    handleImageInvalid(loadingBar);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!TextUtils.isEmpty(EpaUtil.epaEndOrErrorImageName)) {
                    TimeUtil.cancelTimer(imageCountDown);
                    handleImageValid(loadingBar);
                }
            }
        };
        imageCountDown.start();
    }

    // 根据wifi通道数据的RPA状态选择channel
    private void selectChannelByRpaState(Function<RpaState, Boolean> checker) {
        TimeUtil.cancelTimer(selectCountTimer);
        selectCountTimer = new CountDownTimer(3000L, 100L) {
            @Override
            public void onFinish() {
                VariableUtil.selectedChannel = ChannelEnum.BLE;
                AdsLogUtil.d(TAG, "finish selected Channel: " + VariableUtil.selectedChannel);
            }

            @Override
            @SuppressLint("NewApi")
            public void onTick(long millisUntilFinished) {
                if (ChannelSelectUtil.isNeedSelected()) {
                    BtRawData currentData = DataUnpackJson.getInstance().getWifiData();
                    if (currentData == null) {
                        return;
                    }
                    // Builds the RPA state from four fields of the Wi-Fi data: parkStateMac,
                    // parkPatternSelect, isEpa and parkingResult. The checker passed in decides
                    // whether that state still means waiting.
                    RpaState rpaState =
                            RpaState.getEnum(
                                    currentData.getRpaData().parkStateMac,
                                    currentData.getRpaData().parkPatternSelect,
                                    currentData.getRpaData().isEpa,
                                    currentData.getRpaData().parkingResult);
                    boolean result = checker.apply(rpaState);
                    if (!result) {
                        TimeUtil.cancelTimer(selectCountTimer);
                        VariableUtil.selectedChannel = ChannelEnum.WIFI;
                        AdsLogUtil.d(TAG, "channel selected, selected Channel: " + VariableUtil.selectedChannel);
                    }
                } else {
                    TimeUtil.cancelTimer(selectCountTimer);
                    VariableUtil.selectedChannel = ChannelSelectUtil.isWifiAvailable
                            ? ChannelEnum.WIFI
                            : ChannelEnum.BLE;
                    AdsLogUtil.d(TAG, "only one channel, selected Channel: " + VariableUtil.selectedChannel);
                }
            }
        };
        selectCountTimer.start();
    }
}
