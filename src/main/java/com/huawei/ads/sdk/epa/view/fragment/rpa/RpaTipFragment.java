/*
 * Runs the park-out preparation check screen of the RPA flow, plus its finish page and its
 * system-error page. startSysPrepareCheck resets the warning views, shows a waiting row and posts
 * prepareRunnable. That runnable starts a 60-second timer ticking every 100 ms, but only while the
 * page state is PREPARE. Each tick reads the latest raw vehicle data and asks PrepareCheckUtils
 * for results. On an interrupting error it shows the error and triggers the FSM error. Otherwise
 * it lists the failing items, and after two passing ticks in a row with certificate sync done it
 * triggers the FSM pass. The back buttons send the back action to the page FSM.
 */
package com.huawei.ads.sdk.epa.view.fragment.rpa;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.ui.common.OnNoDoubleClickListener;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.sdk.epa.data.rpa.RpaFctError;
import com.huawei.ads.sdk.epa.service.EpaObserveService;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.fragment.EPABaseTipFragment;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the RPA-specific parts of the base tip fragment: the prepare-check logic, the finish
 * page and the text of the system-error page.
 */
public class RpaTipFragment extends EPABaseTipFragment {
    /**
     * Positions in the array returned by prepareParkOut: 0 is the prepare result, 1 the main
     * function-unavailable result, 2 the barrier result and 3 the door result; showCheckMsg needs
     * at least four entries.
     */
    public static final int CK_INDEX_0 = 0;

    public static final int CK_INDEX_1 = 1;

    public static final int CK_INDEX_2 = 2;

    public static final int CK_INDEX_3 = 3;

    private static final String TAG = "RpaTipFragment";

    /**
     * Sys check waiting time, in seconds.
     */
    public static final int SYS_CHECK_WAIT_TIME = 60;

    /**
     * Found and hidden in initUnavailableWidgetMap, and shown only by updateParkFinishPage.
     */
    public View parkFinishPage;

    /**
     * Assigned in startSysPrepareCheck, so updateWidget, showCheckMsg and showCheckErrorMsg depend
     * on that method having run first.
     */
    public ImageView rpaWarningImg;

    public EpaObserveService epaObserveService = new EpaObserveService();

    /**
     * Kept as one stored instance so that removeCallbacks in startSysPrepareCheck matches the
     * runnable posted earlier; a fresh method reference would be a different object and would not
     * be removed.
     */
    public Runnable prepareRunnable = this::checkPrepareStateAndStart;

    /**
     * After the base update, replaces the title and message of the system-error page with the ones
     * carried by the current exception; any other widget type, or no exception, leaves the base
     * result as it is.
     */
    @Override
    public void updateUnavailableWidget(WidgetType wType) {
        super.updateUnavailableWidget(wType);
        ExceptionEnum e = AdsObserver.getInstance().getException().getValue();
        if (wType != WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR || e == null) {
            return;
        }
        TextView titleText = unavailableView.findViewById(R.id.rda_unavailable_title);
        titleText.setText(e.getRpaTitle());
        TextView msgText = unavailableView.findViewById(R.id.rda_unavailable_msg);
        // The message resource is formatted with the argument 2.
        msgText.setText(this.getString(e.getRpaMsg(), 2));
        unavailableView.setVisibility(View.VISIBLE);

    }

    /**
     * Detaches this fragment from the tip and barrier LiveData that addObservers subscribed
     * through epaObserveService.
     */
    @Override
    public void removeObservers() {
        super.removeObservers();
        AdsObserver.getInstance().getTipMsg().removeObservers(this);
        AdsObserver.getInstance().getBarrierResultInfo().removeObservers(this);
    }

    @Override
    public void addObservers() {
        super.addObservers();
        // The same layout id is looked up in the prepare view and in both button widgets, so one
        // tip or barrier update can reach each of the three containers.
        View tipView = prepareView.findViewById(R.id.warning_tips_layout);
        View oneButtonView = oneButtonWidget.findViewById(R.id.warning_tips_layout);
        View twoButtonView = twoButtonWidget.findViewById(R.id.warning_tips_layout);
        epaObserveService.addTipObserver(this, tipView, oneButtonView, twoButtonView);
        epaObserveService.addBarrierResultObserver(this, tipView, oneButtonView, twoButtonView);
    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment and is shared
        // by calls made through mViewModel.
        mViewModel = new ViewModelProvider(this).get(RpaCtrlExtendViewModel.class);
    }

    /**
     * Runs after the base map is built; the finish page starts hidden, and the system-error page's
     * back button is wired here.
     */
    @Override
    public void initUnavailableWidgetMap() {
        super.initUnavailableWidgetMap();
        parkFinishPage = root.findViewById(R.id.epa_error_finish_page);
        parkFinishPage.setVisibility(View.GONE);
        initRpaBackListener();
    }

    /**
     * The repeat-click filter keeps a double tap from sending the back action to the FSM twice.
     */
    public void initRpaBackListener() {
        Button backBtn = unavailableView.findViewById(R.id.widget_unavailable_back_btn);
        backBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View view) {
                epaBack();
            }
        });
    }



    public void initEpaBackListener() {
        Button backBtn = parkFinishPage.findViewById(R.id.epa_back_btn);
        backBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View view) {
                epaBack();
            }
        });
    }

    /**
     * Sends the interrupt-back action to the page FSM; both back buttons end here.
     */
    public void epaBack() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
    }

    /**
     * Hides the control view and the error images, shows the normal-finish image and the finish
     * page, then starts the base countdown with the back-button string.
     */
    public void updateParkFinishPage() {
        ctrlView.setVisibility(View.GONE);
        parkFinishPage.findViewById(R.id.epa_image_error_finish).setVisibility(View.GONE);
        parkFinishPage.findViewById(R.id.epa_finish_time_txt).setVisibility(View.GONE);
        parkFinishPage.findViewById(R.id.epa_park_error_unnormal_finish_img).setVisibility(View.GONE);
        parkFinishPage.findViewById(R.id.svs_com_ads_rpa_finish_img_bg).setVisibility(View.VISIBLE);
        // Records the time the flow ended, in epoch milliseconds, in shared static state on
        // EpaUtil.
        EpaUtil.epaEndOrErrorTime = System.currentTimeMillis();
        initEpaBackListener();
        TextView parkFinishTime = parkFinishPage.findViewById(R.id.epa_finish_time_txt);
        // The finish-time string is formatted with the park time from the view model, and the same
        // park time is also used as the finish message text.
        parkFinishTime.setText(this.getString(R.string.epa_finish_time, mViewModel.getParkTime()));
        TextView parkFinishTitle = parkFinishPage.findViewById(R.id.epa_park_finish_title);
        parkFinishTitle.setText(R.string.epa_finish_title);
        TextView parkFinishMsg = parkFinishPage.findViewById(R.id.epa_park_finish_msg);
        parkFinishMsg.setText(mViewModel.getParkTime());
        root.findViewById(R.id.epa_park_error_normal_finish_img).setVisibility(View.VISIBLE);
        root.findViewById(R.id.epa_park_error_unnormal_finish_img).setVisibility(View.GONE);
        parkFinishPage.setVisibility(View.VISIBLE);
        startCountDownTimer(R.string.widget_btn_back, 10, 1);
    }
    /**
     * Only the summon-finish type switches to the finish page; every other type keeps the base
     * rendering.
     */
    @Override
    public void updateOneButtonWidget(WidgetType wType) {
        super.updateOneButtonWidget(wType);
        if (!WidgetType.WIDGET_TYPE_SUMMON_FINISH.equals(wType)) {
            return;
        }
        updateParkFinishPage();
    }

    @Override
    public void updateWidget(WidgetType wType) {
        // Returns when root is null, so no view is looked up or changed.
        if (root == null) {
            return;
        }
        super.updateWidget(wType);
        oneButtonWidget.setBackgroundResource(R.drawable.ads_background_white_radius_16);
        twoButtonWidget.setBackgroundResource(R.drawable.ads_background_white_radius_16);

        // The warning icon is only turned on here; startSysPrepareCheck and the check results are
        // what hide it again.
        if (WidgetType.WIDGET_TYPE_SYS_PREPARE_WARNED.equals(wType)) {
            rpaWarningImg.setVisibility(View.VISIBLE);
        }
        // When a gear value is known, both button widgets show its icon as status text; with no
        // gear value they keep their current text.
        Gear g = CoreObserverManager.getInstance().getGear().getValue();
        if (g != null) {
            oneButtonWidget.setStatusText(g.getIcon());
            twoButtonWidget.setStatusText(g.getIcon());
        }
    }

    /**
     * Clears earlier warning and error views, shows the list with a single waiting row, then
     * schedules the check through the handler.
     */
    @Override
    public void startSysPrepareCheck() {
        AdsLogUtil.d(TAG, "startSysPrepareCheck");
        View warningTip = prepareView.findViewById(R.id.warning_tips_layout);
        rpaWarningImg = root.findViewById(R.id.rpa_warning_img);
        if (warningTip != null) {
            warningTip.setVisibility(View.GONE);
        }
        rpaWarningImg.setVisibility(View.GONE);
        setVisibilityGone(R.id.check_error_txt);
        setVisibilityVisible(R.id.check_prepare_list_view);

        // 检测时loading
        updateCheckViewByData(new ResultInfo[] {new ResultInfo(ResultLevel.CHECK, R.string.rpa_waiting_msg)});
        updateFirstValue(this.getString(R.string.rpa_waiting_msg));
        // Removing any pending post first keeps at most one queued start of the check.
        mHandler.removeCallbacks(prepareRunnable);
        mHandler.post(prepareRunnable);
    }

    public void updateFirstValue(String firstData) {
        mPrepareStepAdapter.updateTextByIndex(0, firstData);
    }

    /**
     * Guards against a late handler run: the check starts only if the page is still in PREPARE.
     */
    private void checkPrepareStateAndStart() {
        if (!RpaPageState.PREPARE.equals((CoreObserverManager.getInstance().getRpaPageState().getValue()))) {
            return;
        }
        startParkOutCheck();
    }

    public void startParkOutCheck() {
        AdsLogUtil.d(TAG, "start prepare park out check");
        // Cancels any running check timer first, so two timers never tick at once.
        TimeUtil.cancelTimer(mPrepareCheckTimer);
        // 60 * 1000 = 60000 ms total with a 100 ms interval, so up to about 600 ticks before
        // onFinish.
        mPrepareCheckTimer = new CountDownTimer(SYS_CHECK_WAIT_TIME * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                BtRawData btRawData = DataProcessor.getInstance().getBtRawData();
                ResultInfo[] rpaResult = PrepareCheckUtils.getInstance().prepareParkOut(btRawData, false);
                // The first call passes false; if it already reports an interrupting error, the
                // timer stops and the error view replaces the list.
                if (EpaUtil.isInterruptError(rpaResult)) {
                    TimeUtil.cancelTimer(mPrepareCheckTimer);
                    showCheckErrorMsg(btRawData, rpaResult);
                    return;
                }
                // The second call passes true and its result drives the rows and the pass
                // decision.
                ResultInfo[] result = PrepareCheckUtils.getInstance().prepareParkOut(btRawData, true);
                showCheckMsg(btRawData, result, true);

                // 如果检测通过
                if (!ResultInfo.isNeedToContinueCondition(result)
                        && Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue())) {
                    // The counter needs two passing ticks in a row, with certificate sync TRUE,
                    // before the FSM pass: from 0, the first pass makes 1 and the second makes 2,
                    // which is above 1. Any failing tick resets it to 0.
                    generalPassTime++;
                    if (generalPassTime > 1) {
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                        updateTextViewText(R.id.check_step_title, getOkPrepareTitleTxt());
                        triggerFsmCheckYes();
                    }
                } else {
                    generalPassTime = 0;
                }
            }

            // Reached only when no pass or error cancelled the timer within 60 s. It redraws with
            // isChecking false, so open problems show as a final warning instead of a waiting row.
            @Override
            public void onFinish() {
                AdsLogUtil.d(TAG, "onFinish");
                BtRawData btRawData = DataProcessor.getInstance().getBtRawData();
                ResultInfo[] result = PrepareCheckUtils.getInstance().prepareParkOut(btRawData, false);
                showCheckMsg(btRawData, result, false);
            }
        };
        mPrepareCheckTimer.start();
    }

    /**
     * Takes the four results in CK_INDEX order and gathers the failing ones; the warning icon and
     * error text appear only after checking ends, and otherwise the first failure fills row 0.
     */
    public void showCheckMsg(BtRawData btRawData, ResultInfo[] result, boolean isChecking) {
        List<FctUnavl> unavlList = btRawData.getMsgData().rpaFctUnavlMsg;
        ResultInfo prepareCheckResult = result[CK_INDEX_0];
        ResultInfo mainFctUnavlCheckResult = result[CK_INDEX_1];
        ResultInfo barrierResult = result[CK_INDEX_2];
        ResultInfo epaDoorResult = result[CK_INDEX_3];
        List<ResultInfo> resultInfoList = getResultInfos(prepareCheckResult, barrierResult, unavlList,
            mainFctUnavlCheckResult, epaDoorResult, isChecking);

        // This branch needs a result that still needs to continue, at least one failure and a
        // finished check; then the list is hidden and only the first failure's text is shown.
        if (ResultInfo.isNeedToContinueCondition(result) && !resultInfoList.isEmpty() && !isChecking) {
            rpaWarningImg.setVisibility(View.VISIBLE);
            // 隐藏prepareListView，只显示检测信息
            setVisibilityGone(R.id.check_prepare_list_view);
            updateTextViewText(R.id.check_error_txt, resultInfoList.get(0).getDesc());
        } else {
            if (!resultInfoList.isEmpty()) {
                // 更新第一项为检测文本
                updateFirstValue(getString(resultInfoList.get(0).getDesc()));
            } else if (!btRawData.getRpaData().isStandby()) {
                // With no failures and the RPA data not in standby, a general failure message is
                // shown; the list it is added to is local and is dropped afterwards.
                handleWarnMsg(mainFctUnavlCheckResult, R.string.prepare_general_check_fail, resultInfoList);
            }
        }
    }

    /**
     * Overwrites the desc of the given result in place, shows it as the only row, puts its text in
     * row 0 and appends a copy of its level and message to the list.
     */
    private void handleWarnMsg(ResultInfo checkResult, int resId, List<ResultInfo> resultInfoList) {
        checkResult.setDesc(resId);
        updateCheckViewByData(new ResultInfo[] {checkResult});
        updateFirstValue(getString(checkResult.getDesc()));
        // Because generalResult can be passed several times, its desc ends up as the last message
        // set, while the list keeps one entry per call in call order.
        resultInfoList.add(new ResultInfo(checkResult.getLevel(), resId));
    }

    /**
     * Returns early on null data, null results or an empty array; otherwise it builds the error
     * list from the function-unavailable result and shows the first error.
     */
    public void showCheckErrorMsg(BtRawData btRawData, ResultInfo[] rpaResult) {
        AdsLogUtil.d(TAG, "InterruptImmediately");
        if (btRawData == null || rpaResult == null || rpaResult.length < 1) {
            return;
        }
        List<FctUnavl> unavlList = btRawData.getMsgData().rpaFctUnavlMsg;
        List<ResultInfo> errorList = RpaFctError.getErrorList(rpaResult[1], unavlList);
        rpaWarningImg.setVisibility(View.VISIBLE);
        showErrorView(errorList.get(0));
    }

    /**
     * Sets the error title, puts the error in row 0 and shows its text alone, then tells the FSM
     * the check failed.
     */
    private void showErrorView(ResultInfo resultInfo) {
        updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_error);
        mPrepareStepAdapter.updatePrepareList(0, resultInfo);
        updateTextViewText(R.id.check_error_txt, resultInfo.getDesc());
        setVisibilityGone(R.id.check_prepare_list_view);
        triggerFsmCheckError();
    }

    /**
     * 返回所有的不通过问题
     *
     * @param prepareCheckResult prepareCheckResult
     * @param barrierResult barrierResult
     * @param unavlList unavlList
     * @param generalResult 一般检测，主要针对rpaFctUnavlMsg
     * @param epaDoorResult epaDoorResult
     * @param isChecking isChecking
     * @return java.util.List<com.huawei.ads.rpacommon.prepare.ResultInfo>
     */
    public List<ResultInfo> getResultInfos(ResultInfo prepareCheckResult, ResultInfo barrierResult,
                                            List<FctUnavl> unavlList, ResultInfo generalResult,
                                            ResultInfo epaDoorResult, boolean isChecking) {
        // The checks run in a fixed order, so entry 0, which callers show first, is the earliest
        // failure: prepare, barrier, physical key, plugin, charging cover, door, then APA error.
        List<ResultInfo> resultInfoList = new ArrayList<>();
        if (!ResultLevel.PASS.equals(prepareCheckResult.getLevel())) {
            // While checking, a failing prepare result shows the waiting text; after the timer
            // finishes it shows the failed text.
            int resId = isChecking ? R.string.rpa_waiting_msg : R.string.rpa_waiting_msg_failed;
            handleWarnMsg(prepareCheckResult, resId, resultInfoList);
        }
        if (!ResultLevel.PASS.equals(barrierResult.getLevel())) {
            handleWarnMsg(barrierResult, R.string.prepare_parking_check_fail, resultInfoList);
        }
        // The next four checks look at the unavailable-reason list or the cancel reasons, not at
        // the levels of the results.
        if (unavlList.contains(FctUnavl.FCT_PHYSICAL_KEY_ACCESS)) {
            handleWarnMsg(generalResult, R.string.prepare_general_check_physical_key_access_warn, resultInfoList);
        }

        if (unavlList.contains(FctUnavl.FCT_ON_PLUGIN)) {
            handleWarnMsg(generalResult, R.string.widget_info_interrupt_by_cncl_charging_cover_open, resultInfoList);
        }

        // Reads the latest raw data from DataProcessor rather than the data passed to
        // showCheckMsg, so it can reflect a newer frame.
        if (isChargingCoverOpen(DataProcessor.getInstance().getBtRawData())) {
            handleWarnMsg(generalResult, R.string.widget_info_interrupt_by_cncl_charging_cover_open, resultInfoList);
        }
        if (!ResultLevel.PASS.equals(epaDoorResult.getLevel())) {
            handleWarnMsg(epaDoorResult, R.string.epa_door_open, resultInfoList);
        }
        if (unavlList.contains(FctUnavl.FCT_APA_ERROR)) {
            handleWarnMsg(generalResult, R.string.prepare_general_check_fail, resultInfoList);
        }

        return resultInfoList;
    }

    /**
     * 判断车辆是否处于充电口盖打开的状态
     *
     * @param btRawData 原始消息
     * @return 是充电状态返回true，否则返回false
     */
    public boolean isChargingCoverOpen(BtRawData btRawData) {
        // True when the cancel-reason list of the raw message contains the charging-cover-open
        // reason.
        return btRawData.getMsgData().rpaCnclMsg.contains(RpaCncl.CNCL_CHARGING_COVER_OPEN);
    }


    /**
     * Supplies the warning title text that the base fragment shows for the park-out check.
     */
    @Override
    public String getWarnPrepareTitleTxt() {
        return this.getString(R.string.title_sys_prepare_out_warn);
    }

    /**
     * Supplies the normal title text for the park-out prepare step.
     */
    @Override
    public String getPrepareTitleTxt() {
        return this.getString(R.string.rpa_title_sys_prepare);
    }

}
