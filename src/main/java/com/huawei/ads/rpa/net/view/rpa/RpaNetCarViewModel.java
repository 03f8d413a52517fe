/*
 * Sends the chosen summon direction to the car as a protobuf remote control command over the cloud
 * link, instead of the Bluetooth key command of the base class. The base class's onClick resolves
 * the clicked view to a direction and then calls this override.
 */
package com.huawei.ads.rpa.net.view.rpa;

import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.RpaCarCommonViewModel;

/**
 * View model of the car view when remote parking runs over the cloud link: the summon direction
 * goes out as a remote control command.
 */
public class RpaNetCarViewModel extends RpaCarCommonViewModel {
    /**
     * Overriding only the send step keeps the view-to-direction lookup in the base class, so both
     * channels share the click handling.
     */
    @Override
    public void sendSummonDirCommand(SummonDir summonDir) {
        // The enum's int value is copied into the park-out direction field of the RPA control
        // message.
        RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                .setParkoutDir(summonDir.getValue())
                .build();
        // The RPA message is wrapped in the remote control envelope, which is what
        // EPACommandManager sends.
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd command = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                .setRpaCtrlCmd(rpaCtrlCmd).build();
        EPACommandManager.getInstance().sendCommand(false, command, 3);
    }
}
