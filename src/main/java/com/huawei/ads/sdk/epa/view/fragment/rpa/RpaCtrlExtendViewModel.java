/*
 * Extends the RPA control view model so that button clicks, after the base handling, are also sent
 * through the Rtsa operate command, and park time is built from the elapsed seconds. onClick reads
 * the current page state and the policy-info command, then dispatches by view id to the
 * one-button, two-button or retry handler.
 */
package com.huawei.ads.sdk.epa.view.fragment.rpa;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlCommonViewModel;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.sdk.epa.service.command.RpaRtsaOperateCmd;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.releaseadssdk.R;

/**
 * view model for RPA ctrl view
 */
public class RpaCtrlExtendViewModel extends RpaCtrlCommonViewModel {
    public static final String TAG = "RpaCtrlExtendViewModel";

    @Override
    public void addObservers(LifecycleOwner owner) {
        super.addObservers(owner);
    }

    @Override
    public void endParkTimeRecord() {
        AdsLogUtil.d(TAG, "endParkTimeRecord");
        // A startRecord of zero means no timing is running; resetting it stops a second call from
        // recomputing parkTime.
        if (startRecord != 0) {
            // Integer division truncates: a start at 10000 ms and a current time of 75500 ms give
            // 65 seconds.
            int second = (int) ((System.currentTimeMillis() - startRecord) / 1000);
            parkTime = EpaUtil.getParkTime(ContextUtil.getApplicationContext(), second);
            startRecord = 0;
            AdsLogUtil.d(TAG, parkTime);
        }
        // The click record is reset whether or not a park time was computed.
        startClickRecord = 0;
    }

    @Override
    public void onClick(int id) {
        AdsLogUtil.d(TAG, "onClick " + id);
        RpaPageState lastAction = CoreObserverManager.getInstance().getRpaPageState().getValue();
        // Looked up by key and cast, then passed to each handler so the base class can use it.
        RpaOperationCmd rpaOperationCmd = (RpaOperationCmd) CommandUtils.getInstance().getCommand(
            "bleReqtPolicyInfo");
        if (id == R.id.one_button_widget_btn) {
            oneBtnClickAction(lastAction, rpaOperationCmd);
        } else if (id == R.id.two_button_widget_right_btn) {
            twoBtnRightClickAction(lastAction, rpaOperationCmd);
        } else if (id == R.id.two_button_widget_left_btn) {
            twoBtnLeftClickAction(lastAction, rpaOperationCmd);
        } else if (id == R.id.btn_retry) {
            // Retry goes straight to the page state machine without the Rtsa operate command.
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        }
    }

    @Override
    public void oneBtnClickAction(RpaPageState lastAction, RpaOperationCmd rpaOperationCmd) {
        super.oneBtnClickAction(lastAction, rpaOperationCmd);
        // The base action runs first, then the same page state goes to the Rtsa operate command;
        // both two-button handlers follow the same order.
        RpaRtsaOperateCmd.getInstance().oneBtnClickAction(lastAction);
    }

    @Override
    public void twoBtnLeftClickAction(RpaPageState lastAction, RpaOperationCmd rpaOperationCmd) {
        super.twoBtnLeftClickAction(lastAction, rpaOperationCmd);
        RpaRtsaOperateCmd.getInstance().twoBtnLeftClickAction(lastAction);
    }

    @Override
    public void twoBtnRightClickAction(RpaPageState lastAction, RpaOperationCmd rpaOperationCmd) {
        super.twoBtnRightClickAction(lastAction, rpaOperationCmd);
        RpaRtsaOperateCmd.getInstance().twoBtnRightClickAction(lastAction);
    }
}
