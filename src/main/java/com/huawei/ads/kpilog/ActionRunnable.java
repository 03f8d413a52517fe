/*
 * Wraps an integer task id in a Runnable whose run() switches on that id. Each of the fourteen
 * named ids makes one static call into another class and then returns. Any other id turns the
 * calling thread into a permanent consumer of FileLogger.queue, and each entry it takes goes to
 * FileLogger.handle. In this document KpiLog submits REPORT_AND_DELETE to its single-thread
 * executor, so that upload runs in order with the log writes queued before it.
 */
package com.huawei.ads.kpilog;

import android.util.Log;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageTimer;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlFragmentBase;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTimer;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlFragmentBase;
import com.huawei.ads.uavp.controlcommon.LifeRoom;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.ViewCallbackDispatcher;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave.HarmonyOSPowerSavingModeObserver;

import java.util.concurrent.TimeUnit;

import app.log.FileLogger;
import app.log.LogEntry;

public final class ActionRunnable implements Runnable {

    /**
     * Task ids matched by run(); the constants run from 0 to 13 without gaps, and a value outside
     * that range reaches the default branch instead of being rejected.
     */
    static final int REPORT_AND_DELETE = 0;

    static final int PAGE_TIMER_ON_TIMEOUT = 1;

    static final int RDA_FRAGMENTEVENTHANDLER_POST_CHECK_YES = 2;

    static final int RPA_PAGE_TIMER_TIME_OVER_3S = 3;

    static final int RPA_PAGE_TIMER_TIME_OVER_30S = 4;

    static final int RPA_FRAGMENTEVENTHANDLER_CHECK_YES = 5;

    static final int RETRY_MANAGEMENT_INIT_KPI_SDK2 = 6;

    static final int RETRY_MANAGEMENT_APPLY_NON_VPD_ERROR = 7;

    static final int BASE_UAVP_VIEW_MODEL = 8;

    static final int SOURCE_SDK_UAVP_ACTIVITY = 9;

    static final int TOAST_UTIL_CANCEL_TOAST_NOW = 10;

    static final int HW_WALLET_SERVICE_UNAVAILABLE = 11;

    static final int HW_WALLET_SERVICE_FALLBACK = 12;

    static final int HARMONY_OS_OBSERVER = 13;

    /**
     * Fixed at construction, so one instance always performs the same action each time it is run.
     */
    public final int taskId;

    public ActionRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case REPORT_AND_DELETE:
                // Queued by KpiLog.refreshAuthAndReport on KpiLog's single-thread executor, so the
                // upload starts only after earlier queued writes have finished.
                KpiLog.reportAndDelete();
                break;
            case PAGE_TIMER_ON_TIMEOUT:
                RdaPageTimer.onTimeout();
                break;
            case RDA_FRAGMENTEVENTHANDLER_POST_CHECK_YES:
                RdaCtrlFragmentBase.postCheckYes();
                break;
            case RPA_PAGE_TIMER_TIME_OVER_3S:
                RpaPageTimer.onTimeOver3s();
                break;
            case RPA_PAGE_TIMER_TIME_OVER_30S:
                RpaPageTimer.onTimeOver30s();
                break;
            case RPA_FRAGMENTEVENTHANDLER_CHECK_YES:
                RpaCtrlFragmentBase.onTriggerFsmCheckYes();
                break;
            case RETRY_MANAGEMENT_INIT_KPI_SDK2:
                UAvpModule.serviceManagement().initKpiSdk();
                break;
            case RETRY_MANAGEMENT_APPLY_NON_VPD_ERROR:
                LifeRoom.doOnViewModel(MapViewModel.class, new ViewCallbackDispatcher(2));
                break;
            case BASE_UAVP_VIEW_MODEL:
                BaseUAvpViewModel.syncVToken();
                break;
            case SOURCE_SDK_UAVP_ACTIVITY:
                SourceSdkBaseUAvpActivity.clearOldLogs();
                break;
            case TOAST_UTIL_CANCEL_TOAST_NOW:
                ToastUtil.cancelToastNow();
                break;
            case HW_WALLET_SERVICE_UNAVAILABLE:
                HWWalletService.logServiceUnavailable();
                break;
            case HW_WALLET_SERVICE_FALLBACK:
                HWWalletService.logServiceUnavailableFallback();
                break;
            case HARMONY_OS_OBSERVER:
                HarmonyOSPowerSavingModeObserver.notifyPowerSavingModeChanged();
                break;
            // Reached for any id not listed above; run() then never returns, so the thread that
            // runs such an instance is taken over by the loop.
            default:
                // Drains the logger queue forever.
                while (true) {
                    try {
                        while (true) {
                            // The 60-second timeout makes poll return null when nothing arrives;
                            // the inner loop then simply polls again, so an idle queue costs one
                            // wake-up per minute.
                            LogEntry entry = FileLogger.queue.poll(60L, TimeUnit.SECONDS);
                            if (entry != null) {
                                FileLogger.handle(entry);
                            }
                        }
                    } catch (InterruptedException e) {
                        // Catching the interrupt inside the outer loop means polling resumes right
                        // after the warning. The thrown exception has already cleared the
                        // interrupt flag, so an interrupt cannot stop this thread.
                        Log.w("d", "InterruptedException occurred " + e.getMessage());
                    }
                }
        }
    }
}
