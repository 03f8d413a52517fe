package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.sdk.epa.view.activity.RDAMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rda.RdaRtsaCtrlFragment;
import com.huawei.releaseadssdk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Finger;

/**
 * Remote driving over the cloud (RDAMainActivity): the screen opens with its control, car and video
 * fragments and the relay to the car; with the car online and the certificate synced, holding
 * forward (a finger on the button) reaches the car as the signed forward command and the page drives
 * forward with the car; then holding back does the same backward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RdaMainScreenTest {
    @Rule
    public final RpaEpaTestSupport.CloudScreen cloud = new RpaEpaTestSupport.CloudScreen();

    @Test
    public void opensWithItsFragments() throws Exception {
        RDAMainActivity activity = cloud.openWithRelay(RDAMainActivity.class, "VIN0003");
        assertEquals(RdaRtsaCtrlFragment.class, activity.getSupportFragmentManager().getFragments().get(1).getClass());
    }

    @Test
    public void forwardThenBackReachTheCarThroughTheVideoRoom() throws Exception {
        // Powered and in standby: the page passes its checks and reaches STANDBY.
        RDAMainActivity activity = cloud.openWithCarInStandby(RDAMainActivity.class, "VIN0004",
                () -> RdaPageState.STANDBY.equals(RdaPageFsm.getInstance().getState()));

        // Holding the forward button sends the signed forward command to the car, and the page
        // drives forward with the car (state machine value 13, with distance left); then the back
        // button sends the backward command, and the page follows the car backward (14).
        hold(activity.findViewById(R.id.drive_forward), DriveOperation.DRIVING_FORWARD, 13, RdaPageState.FORWARD);
        hold(activity.findViewById(R.id.drive_back), DriveOperation.DRIVING_BACKWARD, 14, RdaPageState.BACKWARD);
    }

    /** A finger holds the button until the car drives so and the page with it, then lets go: the page stands by. */
    private void hold(View button, DriveOperation operation, int carState, RdaPageState driving) throws Exception {
        Finger.press(button);
        cloud.carGetsCommand("VIN0004", command -> command.hasRdaCtrlCmd()
                && command.getRdaCtrlCmd().getCmdCode() == operation.getValue());
        cloud.carSendsUntil("VIN0004", RpaEpaTestSupport.STANDBY.toBuilder().setSsState(carState).build(),
                () -> driving.equals(RdaPageFsm.getInstance().getState()));
        Finger.release(button);
        cloud.carSendsUntil("VIN0004", RpaEpaTestSupport.STANDBY,
                () -> RdaPageState.STANDBY.equals(RdaPageFsm.getInstance().getState()));
    }
}
