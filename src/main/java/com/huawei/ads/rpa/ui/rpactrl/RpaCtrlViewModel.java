/*
 * Maps a tapped view id to an action, using the current page state from CoreObserverManager and
 * the operation command registered under "bleReqtPolicyInfo". Several ids share handlers: the back
 * buttons run the two-button left action, the lock-car button runs the right action, and retry
 * goes straight to the page FSM.
 */
package com.huawei.ads.rpa.ui.rpactrl;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.lock.LockStatus;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlCommonViewModel;
import com.huawei.releaseadssdk.R;

public class RpaCtrlViewModel extends RpaCtrlCommonViewModel {
    private static final String TAG = "RpaCtrlViewModel";

    @Override
    public int getLockStatus() {
        return LockStatus.LOCK_X1.getValue();
    }

    @Override
    public void onClick(int viewId) {
        AdsLogUtil.d(TAG, "onClick " + viewId);
        // The state and the command are read once per click, before the id is checked, even for
        // branches that never use them; an unmatched id is only logged.
        RpaPageState curState = CoreObserverManager.getInstance().getRpaPageState().getValue();

        // The cast assumes the command registered under this key is an RpaOperationCmd; any other
        // type throws ClassCastException here.
        RpaOperationCmd operationCmd = (RpaOperationCmd) CommandUtils.getInstance().getCommand("bleReqtPolicyInfo");
        if (viewId == R.id.one_button_widget_btn) {
            oneBtnClickAction(curState, operationCmd);
        } else if (viewId == R.id.two_button_widget_right_btn) {
            twoBtnRightClickAction(curState, operationCmd);
        } else if (viewId == R.id.two_button_widget_left_btn) {
            twoBtnLeftClickAction(curState, operationCmd);
        } else if (viewId == R.id.btn_retry) {
            // Retry bypasses the shared handlers and sends BUTTON_YES straight to the page FSM.
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        } else if (viewId == R.id.jump_to_rda_btn_x1 || viewId == R.id.jump_to_rda_btn_epa_x1) {
            jumpRdaCondition(curState);
        } else if (viewId == R.id.back_btn_x1 || viewId == R.id.back_btn_epa_x1) {
            twoBtnLeftClickAction(curState, operationCmd);
        } else if (viewId == R.id.lock_car_btn_x1) {
            twoBtnRightClickAction(curState, operationCmd);
        }
    }
}
