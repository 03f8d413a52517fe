/*
 * Extends the RDA car fragment so that each drive command and each stop also goes to the shared
 * Rtsa drive sender, always after the base class has handled it.
 */
package com.huawei.ads.sdk.epa.view.fragment.rda;

import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.sdk.epa.service.command.DriveCmdRtsa;
import com.huawei.ads.sdk.rpa.rda.rdacar.AdsRdaCarFragment;

/**
 * Fragment of RDA Rtsa car animation
 */
public class RdaRtsaCarFragment extends AdsRdaCarFragment {
    @Override
    public void sendDriveCmd(DriveOperation operation) {
        super.sendDriveCmd(operation);
        DriveCmdRtsa.getInstance().startSend(operation);
    }

    @Override
    public void stopDrive() {
        super.stopDrive();
        DriveCmdRtsa.getInstance().stopSend();
    }
}
