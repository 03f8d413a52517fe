package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.sdk.epa.view.activity.RPAMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rpa.RpaTipFragment;
import com.huawei.releaseadssdk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Remote parking over the cloud (RPAMainActivity): the screen opens with its tip, car and video
 * fragments and the relay to the car; with the car online and the certificate synced, the park-out
 * directions the car offers are shown, a tapped one reaches the car as the signed direction
 * command, and the start button, confirmed, reaches the car as the signed start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpaMainScreenTest {
    @Rule
    public final RpaEpaTestSupport.CloudScreen cloud = new RpaEpaTestSupport.CloudScreen();

    @Test
    public void opensWithItsFragments() throws Exception {
        RPAMainActivity activity = cloud.openWithRelay(RPAMainActivity.class, "VIN0002");
        assertEquals(RpaTipFragment.class, activity.getSupportFragmentManager().getFragments().get(0).getClass());
    }

    @Test
    public void aTappedDirectionAndStartReachTheCar() throws Exception {
        // Powered, park-out standby: the page passes its checks and reaches STANDBY.
        RPAMainActivity activity = cloud.openWithCarInStandby(RPAMainActivity.class, "VIN0005",
                () -> RpaPageState.STANDBY.equals(RpaPageFsm.getInstance().getState()));

        // The directions the car offers (parallel left, straight ahead) are shown, the others not.
        View left = activity.findViewById(R.id.hleft_dir);
        cloud.carSendsUntil("VIN0005", RpaEpaTestSupport.STANDBY, () -> left.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.straight_dir).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hright_dir).getVisibility());

        // The tapped direction reaches the car as the signed direction command; the car takes it.
        left.performClick();
        cloud.carGetsCommand("VIN0005", command -> command.hasRpaCtrlCmd()
                && command.getRpaCtrlCmd().getParkoutDir() == SummonDir.PARALLEL_LEFT.getValue());
        View start = activity.findViewById(R.id.one_button_widget).findViewById(R.id.one_button_widget_btn);
        cloud.carSendsUntil("VIN0005", RpaEpaTestSupport.STANDBY, start::isEnabled);

        // The start button, confirmed, sends the signed start command to the car.
        start.performClick();
        RpaEpaTestSupport.confirm(activity);
        cloud.carGetsCommand("VIN0005", command -> command.hasRpaCtrlCmd()
                && command.getRpaCtrlCmd().getCmdCode() == RpaOperation.RPA_CMD_START.getValue());
    }
}
