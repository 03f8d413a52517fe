package com.huawei.ads;

import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.ui.dialog.YnDialog;
import com.huawei.releaseadssdk.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared steps of the Ads SDK's tests: the backend stand-in, waiting for work that runs on
 * background threads and comes back to the main looper, and leaving a screen of the SDK.
 */
public final class RpaEpaTestSupport {
    private RpaEpaTestSupport() {
    }

    public static BackendServer backend() throws Exception {
        return BackendServer.start();
    }

    /**
     * Opens a cloud screen of the SDK (EPA, or remote parking or driving over the cloud) for a
     * user's car the way the SDK's service does: the host's callback that gives the user's token and
     * signs protected data is handed to the SDK, and the car's data go in the intent as JSON.
     *
     * @param screen screen class
     * @param vehicleId the car
     * @param <T> type of the screen
     * @return controller of the created, started and resumed screen
     */
    public static <T extends FragmentActivity> ActivityController<T> openCloudScreen(Class<T> screen, String vehicleId) {
        AdsParamUtil.adsRpaListener = new AdsRpaCallback() {
            @Override
            public void getAccessToken(RpaTransactionCallback<String> callback) {
                callback.onSuccess("user-token-1");
            }

            @Override
            public void signProtectData(String carId, Map<String, Object> map, String scene, boolean request,
                    RpaTransactionCallback<Map<String, Object>> callback) {
                callback.onSuccess(map);
            }
        };
        VehicleInfo info = new VehicleInfo();
        info.setEnv("GAMMA");
        info.setSource("1");
        info.setToken("user-token-1");
        info.setVehicleId(vehicleId);
        info.setVehicleType("F2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("VehicleInfo", new Gson().toJson(info));
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        controller.setup();
        return controller;
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 seconds.
     *
     * @param condition condition
     * @throws InterruptedException when interrupted
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /**
     * Leaves a parking or driving screen the way the user does, so the SDK's shared state (the
     * page state machine and its live page state, EPA mode, the command path) ends where the SDK
     * leaves it when its screen closes: back (and the exit dialog's confirm where the car is
     * moving) takes the page to HOME, the screen finishes itself and runs its finishing clean-up.
     *
     * @param controller controller of the screen
     * @throws InterruptedException when interrupted
     */
    public static void leave(ActivityController<? extends FragmentActivity> controller) throws InterruptedException {
        FragmentActivity activity = controller.get();
        if (!activity.isFinishing()) {
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof YnDialog && ((YnDialog) fragment).getDialog() != null) {
                    ((YnDialog) fragment).getDialog().findViewById(R.id.right_btn).performClick();
                }
            }
            long end = System.currentTimeMillis() + 20_000L;
            while (!activity.isFinishing() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            if (!activity.isFinishing()) {
                fail("back did not close " + activity.getClass().getSimpleName());
            }
        }
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }
}
