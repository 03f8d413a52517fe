package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.sdk.epa.view.activity.RPAMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rpa.RpaTipFragment;
import com.huawei.releaseadssdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Remote parking over the cloud (RPAMainActivity): the screen opens with its tip, car and video
 * fragments and the relay to the car; with the car online and the certificate synced, the start
 * button reaches the car as the signed start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpaMainScreenTest {
    private ActivityController<RPAMainActivity> controller;

    @After
    public void tearDown() throws InterruptedException {
        if (controller != null) {
            RpaEpaTestSupport.leave(controller);
        }
        AdsParamUtil.adsRpaListener = null;
        RTSAJni.leaveRoom();
    }

    @Test
    public void opensWithItsFragments() throws Exception {
        BackendServer backend = RpaEpaTestSupport.backend();
        controller = RpaEpaTestSupport.openCloudScreen(RPAMainActivity.class, "VIN0002");
        RPAMainActivity activity = controller.get();
        RpaEpaTestSupport.await(() -> backend.store.containsKey("rpa-epa:relay-socket:VIN0002"));
        assertFalse(activity.isFinishing());
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(RpaTipFragment.class, activity.getSupportFragmentManager().getFragments().get(0).getClass());
    }

    @Test
    public void startReachesTheCarThroughTheVideoRoom() throws Exception {
        BackendServer backend = RpaEpaTestSupport.backend();
        RTSAJni.carJoins("car-VIN0005");
        controller = RpaEpaTestSupport.openCloudScreen(RPAMainActivity.class, "VIN0005");
        RPAMainActivity activity = controller.get();
        // Powered, park-out standby: the page passes its checks and reaches STANDBY.
        DciSsState.SsState standby = DciSsState.SsState.newBuilder().setVehiclePowermode(2).setSsState(8).build();
        RpaEpaTestSupport.carComesOnline(backend, "VIN0005", standby);
        RpaEpaTestSupport.carSendsStateUntil(backend, "VIN0005", standby,
                () -> RpaPageState.STANDBY.equals(RpaPageFsm.getInstance().getState()));

        // The start button sends the signed start command to the car.
        activity.findViewById(R.id.one_button_widget).findViewById(R.id.one_button_widget_btn).performClick();
        RpaEpaTestSupport.carSendsStateUntil(backend, "VIN0005", standby,
                () -> RpaEpaTestSupport.carCommands().stream().anyMatch(command -> command.hasRpaCtrlCmd()
                        && command.getRpaCtrlCmd().getCmdCode() == RpaOperation.RPA_CMD_START.getValue()));
    }
}
