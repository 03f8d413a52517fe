/*
 * Turns button presses on the parking page into RPA control commands, choosing the command from
 * the current page state. Each command code is wrapped as an RpaCtrlCmd inside a remote control
 * command. It is passed to RtsaCommandManager with isRda false and a count of three, so it is
 * signed and queued three times and the manager's cached RDA command is dropped. In the
 * finished-parking state no command is sent, and the page state machine is driven instead.
 */
package com.huawei.ads.sdk.epa.service.command;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;

/**
 * RpaRtsaOperateCmd
 * 玩法操作指令构造
 *
 */
public class RpaRtsaOperateCmd {
    public static final String TAG = "RpaRtsaOperateCmd";
    private static RpaRtsaOperateCmd INSTANCE = new RpaRtsaOperateCmd();

    /**
     * getInstance
     *
     * @return RpaRtsaOperateCmd
     */
    public static RpaRtsaOperateCmd getInstance() {
        // INSTANCE is built at class load and never set to null here, so this returns that
        // instance.
        if (INSTANCE == null) {
            INSTANCE = new RpaRtsaOperateCmd();
        }
        return INSTANCE;
    }

    /**
     * oneBtnClickAction
     *
     * @param rpaPageState rpaPageState
     */
    public void oneBtnClickAction(RpaPageState rpaPageState) {
        // Single-button mapping: STANDBY starts parking, ACTIVE pauses it and PAUSE cancels it;
        // any other state sends nothing.
        if (rpaPageState == RpaPageState.STANDBY) {
            AdsLogUtil.d(TAG, "startPark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                    .setCmdCode(RpaOperation.RPA_CMD_START.getValue()).build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd cmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd
                    .newBuilder().setRpaCtrlCmd(rpaCtrlCmd).build();
            // isRda false selects the signing path with the non-caching callback, so none of the
            // three signed copies becomes the cached RDA command.
            RtsaCommandManager.getInstance().sendCommand(false, cmd, 3);
        } else if (rpaPageState == RpaPageState.ACTIVE) {
            AdsLogUtil.d(TAG, "pausePark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd
                    .newBuilder().setCmdCode(RpaOperation.RPA_CMD_PAUSE.getValue()).build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd cmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd
                    .newBuilder().setRpaCtrlCmd(rpaCtrlCmd).build();
            RtsaCommandManager.getInstance().sendCommand(false, cmd, 3);
        } else if (rpaPageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "epa cancelPark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                    .setCmdCode(RpaOperation.RPA_CMD_CANCEL.getValue()).build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd cmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd
                    .newBuilder().setRpaCtrlCmd(rpaCtrlCmd).build();
            RtsaCommandManager.getInstance().sendCommand(false, cmd, 3);
        }
    }

    /**
     * twoBtnLeftClickAction
     *
     * @param rpaPageState rpaPageState
     */
    public void twoBtnLeftClickAction(RpaPageState rpaPageState) {
        // Left button: PAUSE cancels parking, and PARK_FINISH goes back through INTERRUPT_BTN_BACK
        // without a command; other states do nothing.
        if (rpaPageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "cancelPark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd
                    .newBuilder().setCmdCode(RpaOperation.RPA_CMD_CANCEL.getValue()).build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd cmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd
                    .newBuilder().setRpaCtrlCmd(rpaCtrlCmd).build();
            RtsaCommandManager.getInstance().sendCommand(false, cmd, 3);
        } else if (rpaPageState == RpaPageState.PARK_FINISH) {
            AdsLogUtil.d(TAG, "return to home");
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    /**
     * twoBtnRightClickAction
     *
     * @param rpaPageState rpaPageState
     */
    public void twoBtnRightClickAction(RpaPageState rpaPageState) {
        // Right button: PAUSE resumes parking, and PARK_FINISH sets the shared lock flag before
        // going back through INTERRUPT_BTN_BACK.
        if (rpaPageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "resumePark");
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                    .setCmdCode(RpaOperation.RPA_CMD_RESUME.getValue()).build();
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd cmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd
                    .newBuilder().setRpaCtrlCmd(rpaCtrlCmd).build();
            RtsaCommandManager.getInstance().sendCommand(false, cmd, 3);
        } else if (rpaPageState == RpaPageState.PARK_FINISH) {
            AdsLogUtil.d(TAG, "lockCar");
            AdsParamUtil.isLock = true;
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
        // Runs for every state, after either branch or neither. PARK_FINISH therefore gives
        // INTERRUPT_BTN_BACK followed by BUTTON_YES, and RPA data is reloaded on each right-button
        // press.
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        DataProcessor.getInstance().reloadRpaData();
    }
}
