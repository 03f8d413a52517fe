/*
 * Maps control-panel clicks to actions by view id. Before dispatching, it reads the current page
 * state from CoreObserverManager and the "bleReqtPolicyInfo" command from CommandUtils. Each
 * button action runs the common handling in the parent and then forwards the page state to the
 * RpaOperateCmd singleton. The retry button instead drives the page state machine with BUTTON_YES.
 * Ids that match none of the branches are ignored.
 */
package com.huawei.ads.sdk.epa.view.fragment.epa;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.service.command.RpaOperateCmd;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlCommonViewModel;
import com.huawei.releaseadssdk.R;

public class EpaCtrlExtendViewModel extends RpaCtrlCommonViewModel {
    public static final String TAG = "RpaCtrlExtendViewModel";

    @Override
    public void addObservers(LifecycleOwner owner) {
        super.addObservers(owner);
    }

    @Override
    public void onClick(int id) {
        AdsLogUtil.d(TAG, "onClick " + id);
        RpaPageState value = CoreObserverManager.getInstance().getRpaPageState().getValue();
        // Fetched for every click, including retry, which does not use it; the cast requires the
        // registered command to be an RpaOperationCmd.
        RpaOperationCmd operationCmd = (RpaOperationCmd) CommandUtils.getInstance().getCommand("bleReqtPolicyInfo");
        if (id == R.id.one_button_widget_btn) {
            oneBtnClickAction(value, operationCmd);
        } else if (id == R.id.two_button_widget_right_btn) {
            twoBtnRightClickAction(value, operationCmd);
        } else if (id == R.id.btn_retry) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        } else if (id == R.id.two_button_widget_left_btn) {
            twoBtnLeftClickAction(value, operationCmd);
        }
    }

    @Override
    public void oneBtnClickAction(RpaPageState value, RpaOperationCmd operationCmd) {
        super.oneBtnClickAction(value, operationCmd);
        // The parent's handling runs first, then the page state is forwarded, and the command
        // object is not passed on; the two-button overrides follow the same order.
        RpaOperateCmd.getInstance().oneBtnClickAction(value);
    }

    @Override
    public void twoBtnLeftClickAction(RpaPageState value, RpaOperationCmd operationCmd) {
        super.twoBtnLeftClickAction(value, operationCmd);
        RpaOperateCmd.getInstance().twoBtnLeftClickAction(value);
    }

    @Override
    public void twoBtnRightClickAction(RpaPageState value, RpaOperationCmd operationCmd) {
        super.twoBtnRightClickAction(value, operationCmd);
        RpaOperateCmd.getInstance().twoBtnRightClickAction(value);
    }
}
