/*
 * Sends the summon direction to the vehicle as an Rtsa remote-control command instead of using the
 * base network path.
 */
package com.huawei.ads.sdk.epa.view.fragment.rpa;

import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd;
import com.huawei.ads.rpa.net.view.rpa.RpaNetCarViewModel;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;

/**
 * view model for RPA car view.
 */
public class RpaRtsaCarViewModel extends RpaNetCarViewModel {
    private static final String TAG = "EpaCarViewModel";

    @Override
    public void sendSummonDirCommand(SummonDir summonDir) {
        // The direction's value goes in as the park-out direction, wrapped in an RPA control
        // command inside the outer remote-control command before sending.
        RtsaRpaCtrlCmd.RpaCtrlCmd rtsaRpaCommandId = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
            .setParkoutDir(summonDir.getValue())
            .build();

        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd command = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
            .setRpaCtrlCmd(rtsaRpaCommandId).build();
        RtsaCommandManager.getInstance().sendCommand(false, command, 3);
    }
}
