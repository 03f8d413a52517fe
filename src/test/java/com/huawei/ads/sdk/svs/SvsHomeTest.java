package com.huawei.ads.sdk.svs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.sdk.svs.view.AdsSvsHomeActivity;
import com.huawei.ads.sdk.utils.AdsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 5 (surround view): the SVS condition query posts its result on the event bus (the car-search
 * SDK's query is a stand-in that answers "not met"), and the SVS home screen, when the SDK's
 * service has marked an EPA jump, opens the EPA screen for the service's car on resume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SvsHomeTest {
    private final List<SvsService.SvsCondition> conditions = new ArrayList<>();

    @Subscribe
    public void onCondition(SvsService.SvsCondition condition) {
        conditions.add(condition);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AdsUtil.isJumpEpa = false;
    }

    @Test
    public void conditionIsPosted() {
        EventBus.getDefault().register(this);
        new SvsService().startSvsService("phone");
        assertEquals(1, conditions.size());
        assertEquals(Integer.valueOf(0), conditions.get(0).getIsConditionMet());
    }

    @Test
    public void epaJumpOpensTheEpaScreen() {
        VehicleInfo info = new VehicleInfo();
        info.setVehicleId("VIN0001");
        info.setVehicleType("F2");
        info.setEnv("GAMMA");
        AdsService.getInstance().info = info;
        AdsUtil.isJumpEpa = true;
        ActivityController<AdsSvsHomeActivity> controller = Robolectric.buildActivity(AdsSvsHomeActivity.class).create();
        AdsService.getInstance().setActivity(controller.get());

        controller.start().resume();

        Intent started = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(EPAMainActivity.class.getName(), started.getComponent().getClassName());
        VehicleInfo passed = new Gson().fromJson(started.getStringExtra("VehicleInfo"), VehicleInfo.class);
        assertEquals("VIN0001", passed.getVehicleId());
        assertFalse(AdsUtil.isJumpEpa);
    }
}
