/*
 * Turns parking-page button presses into vehicle commands, choosing the command from the current
 * RpaPageState. Each chosen command code is sent two ways. It is wrapped in an RtsaRmtCtrlCmd and
 * queued three times on EPACommandManager as an RPA sub-command, and it is also passed to the
 * operation command registered under bleReqtPolicyInfo. Presses on the finished page drive
 * RpaPageFsm instead of sending a command. States a handler does not test produce no command.
 */
package com.huawei.ads.rpa.net.service.command;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;

/**
 * RpaOperateCmd
 *
 */
public class RpaOperateCmd {
    /**
     * TAG
     */
    public static final String TAG = "RpaOperateCmd";

    private static RpaOperateCmd INSTANCE = new RpaOperateCmd();

    private long startClickRecord;

    /**
     * getInstance
     *
     * @return RpaOperateCmd
     */
    public static RpaOperateCmd getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RpaOperateCmd();
        }
        return INSTANCE;
    }

    /**
     * 单按钮点击处理
     *
     * @param rpaPageState rpa状态
     */
    public void oneBtnClickAction(RpaPageState rpaPageState) {
        // One button cycles through the session: STANDBY sends START, ACTIVE sends PAUSE and PAUSE
        // sends CANCEL.
        if (rpaPageState == RpaPageState.STANDBY) {
            AdsLogUtil.d(TAG, "startPark");
            startClickRecord = System.currentTimeMillis();
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                    .setCmdCode(RpaOperation.RPA_CMD_START.getValue())
                    .build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd builder = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                    .setRpaCtrlCmd(rpaCtrlCmd)
                    .build();
            // false selects the RPA sub-command; the three copies get consecutive sequence numbers
            // and leave about one send period apart, so the vehicle receives the command
            // repeatedly.
            EPACommandManager.getInstance().sendCommand(false, builder, 3);
            // The same code also goes out through the command registered for bleReqtPolicyInfo,
            // separately from the queue above.
            sendOperateCommand(RpaOperation.RPA_CMD_START.getValue());
        } else if (rpaPageState == RpaPageState.ACTIVE) {
            AdsLogUtil.d(TAG, "pausePark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                    .setCmdCode(RpaOperation.RPA_CMD_PAUSE.getValue())
                    .build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd builder = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                    .setRpaCtrlCmd(rpaCtrlCmd)
                    .build();
            EPACommandManager.getInstance().sendCommand(false, builder, 3);
            sendOperateCommand(RpaOperation.RPA_CMD_PAUSE.getValue());
        } else if (rpaPageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "epa cancelPark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                    .setCmdCode(RpaOperation.RPA_CMD_CANCEL.getValue())
                    .build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd builder = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                    .setRpaCtrlCmd(rpaCtrlCmd)
                    .build();
            EPACommandManager.getInstance().sendCommand(false, builder, 3);
            sendOperateCommand(RpaOperation.RPA_CMD_CANCEL.getValue());
        }
    }

    /**
     * 发送操作命令
     *
     * @param rpaCommandValue 命令
     */
    public void sendOperateCommand(int rpaCommandValue) {
        // The cast requires the command CommandUtils holds under this key to be an
        // RpaOperationCmd; any other type throws ClassCastException.
        RpaOperationCmd command = (RpaOperationCmd) CommandUtils.getInstance().getCommand("bleReqtPolicyInfo");
        command.sendCommand(rpaCommandValue);
    }

    /**
     * 双按钮左侧点击处理
     *
     * @param rpaPageState rpa状态
     */
    public void twoBtnLeftClickAction(RpaPageState rpaPageState) {
        // In PAUSE the left button cancels, the same command as the one-button PAUSE branch.
        if (rpaPageState == RpaPageState.PAUSE) {
            // 取消
            AdsLogUtil.d(TAG, "cancelPark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                    .setCmdCode(RpaOperation.RPA_CMD_CANCEL.getValue())
                    .build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd builder = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                    .setRpaCtrlCmd(rpaCtrlCmd)
                    .build();
            EPACommandManager.getInstance().sendCommand(false, builder, 3);
            sendOperateCommand(RpaOperation.RPA_CMD_CANCEL.getValue());
        } else if (rpaPageState == RpaPageState.PARK_FINISH) {
            // 返回首页
            AdsLogUtil.d(TAG, "return to home");
            // Leaving the finished page sends no vehicle command; only the page state machine
            // moves.
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    /**
     * 双按钮右侧点击处理
     *
     * @param rpaPageState rpa状态
     */
    public void twoBtnRightClickAction(RpaPageState rpaPageState) {
        // In PAUSE the right button resumes parking with the same queue-plus-operation pair as the
        // other commands.
        if (rpaPageState == RpaPageState.PAUSE) { // 恢复
            AdsLogUtil.d(TAG, "resumePark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                    .setCmdCode(RpaOperation.RPA_CMD_RESUME.getValue())
                    .build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd builder = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                    .setRpaCtrlCmd(rpaCtrlCmd)
                    .build();
            EPACommandManager.getInstance().sendCommand(false, builder, 3);
            sendOperateCommand(RpaOperation.RPA_CMD_RESUME.getValue());
        } else if (rpaPageState == RpaPageState.PARK_FINISH) {
            // 锁车
            AdsLogUtil.d(TAG, "lockCar");
            // Raised before INTERRUPT_BTN_BACK, so the flag is already set when the state machine
            // handles that action.
            AdsParamUtil.isLock = true;
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }

        // Runs for every state, including ones that matched no branch. In PARK_FINISH it follows
        // INTERRUPT_BTN_BACK, so the FSM receives both actions in that order. The RPA data reload
        // below also happens on every call.
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        // 重新加载RPA数据
        DataProcessor.getInstance().reloadRpaData();
    }
}
