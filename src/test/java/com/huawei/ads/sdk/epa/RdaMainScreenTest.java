package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.view.activity.RDAMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rda.RdaRtsaCtrlFragment;
import com.huawei.releaseadssdk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import testsupport.Finger;

/**
 * Remote driving over the cloud (RDAMainActivity): the screen opens with its control, car and video
 * fragments and the relay to the car; with the car online and the certificate synced, holding
 * forward (a finger on the button) reaches the car as the signed forward command and the page drives
 * forward with the car; then holding back does the same backward. Forward held after a parking
 * command went out (its signature coming back a moment later) still reaches the car as forward.
 * The video fragment, taken off the screen while the screen stays, leaves the video room.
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
    public void removingTheVideoFragmentLeavesTheVideoRoom() throws Exception {
        RDAMainActivity activity = cloud.openWithCarInStandby(RDAMainActivity.class, "VIN0005",
                () -> RdaPageState.STANDBY.equals(RdaPageFsm.getInstance().getState()));
        assertNotNull(RTSAJni.joinedRoom());
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().remove(fragments.findFragmentById(R.id.epa_car_video)).commitNow();
        assertNull(RTSAJni.joinedRoom());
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

    @Test
    public void aForwardAfterAParkingCommandReachesTheCarAsTheForwardCommand() throws Exception {
        RDAMainActivity activity = cloud.openWithCarInStandby(RDAMainActivity.class, "VIN0004",
                () -> RdaPageState.STANDBY.equals(RdaPageFsm.getInstance().getState()));
        // The host's signature comes back a moment after it is asked for, as over the network.
        AdsRpaCallback host = RtsaCommandManager.getInstance().getCallback();
        RtsaCommandManager.getInstance().setCallback(new AdsRpaCallback() {
            @Override
            public void getAccessToken(RpaTransactionCallback<String> callback) {
                host.getAccessToken(callback);
            }

            @Override
            public void signProtectData(String carId, Map<String, Object> map, String scene, boolean request,
                    RpaTransactionCallback<Map<String, Object>> callback) {
                new Thread(() -> {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                    host.signProtectData(carId, map, scene, request, callback);
                }).start();
            }
        });
        // A parking command (pause) reaches the car first, as the parking page sends it.
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd pause = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                .setRpaCtrlCmd(RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder().setCmdCode(RpaOperation.RPA_CMD_PAUSE.getValue()))
                .build();
        RtsaCommandManager.getInstance().sendCommand(false, pause, 1);
        cloud.carGetsCommand("VIN0004", command -> command.hasRpaCtrlCmd()
                && command.getRpaCtrlCmd().getCmdCode() == RpaOperation.RPA_CMD_PAUSE.getValue());
        // Holding forward then sends the forward command, not the parking command again.
        hold(activity.findViewById(R.id.drive_forward), DriveOperation.DRIVING_FORWARD, 13, RdaPageState.FORWARD);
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
