package com.huawei.ads.sdk.epa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.huawei.ads.RpaEpaTestSupport;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.sdk.epa.view.activity.RPAMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rpa.RpaTipFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Remote parking over the cloud (RPAMainActivity): the screen opens with its tip, car and video
 * fragments and the relay to the car.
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
}
