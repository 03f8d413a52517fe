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
import com.huawei.ads.rpacommon.service.CarLinkStandIn;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

import backend.BackendServer;

/**
 * Shared steps of the Ads SDK's tests: the backend stand-in, waiting for work that runs on
 * background threads and comes back to the main looper, the car's side of the car link (its
 * frames, with Motorola LSB signals, and what the phone sent), and leaving a screen of the SDK.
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

    /** Opens a parking or driving screen of an F2 car (wallet key) whose car link is the stand-in. */
    public static <T extends FragmentActivity> ActivityController<T> openOverCarLink(Class<T> screen,
            CarLinkStandIn link) {
        VariableUtil.setAdsRpaInterface(link);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("carType", "F2");
        intent.putExtra("KEY_TYPE", "WALLET");
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Leaves the screen opened over the car link (if it opened) and drops the link. */
    public static void closeCarLink(ActivityController<? extends FragmentActivity> controller)
            throws InterruptedException {
        if (controller != null) {
            leave(controller);
        }
        VariableUtil.setAdsRpaInterface(null);
    }

    /** Writes a Motorola LSB signal the way the car packs it (DataUnpackLSB reads it back). */
    public static void put(byte[] frame, int startBit, int length, long value) {
        int pos = startBit;
        for (int k = 0; k < length; k++) {
            int index = pos / 8;
            int mask = 1 << (pos % 8);
            frame[index] = (byte) (((value >> k) & 1) != 0 ? frame[index] | mask : frame[index] & ~mask);
            pos++;
            if (pos % 8 == 0) {
                pos = (index - 1) * 8;
            }
        }
    }

    /** Reads a Motorola LSB signal of a frame the phone sent. */
    public static long get(byte[] frame, int startBit, int length) {
        long value = 0;
        int pos = startBit;
        for (int k = 0; k < length; k++) {
            int index = pos / 8;
            if ((frame[index] & (1 << (pos % 8))) != 0) {
                value |= 1L << k;
            }
            pos++;
            if (pos % 8 == 0) {
                pos = (index - 1) * 8;
            }
        }
        return value;
    }

    /**
     * The car sends its frames (the frame of each heartbeat count) over the link; the screen's
     * timers run on the main looper, whose clock moves on with the frames.
     */
    public static void carSends(CarLinkStandIn link, IntFunction<byte[]> frameOfBeat, int times)
            throws InterruptedException {
        for (int i = 0; i < times; i++) {
            link.deliver(frameOfBeat.apply(i));
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The car keeps sending its frames (the phone answers each) until the condition holds. */
    public static void carSendsUntil(CarLinkStandIn link, IntFunction<byte[]> frameOfBeat, BooleanSupplier condition)
            throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            carSends(link, frameOfBeat, 1);
            if (condition.getAsBoolean()) {
                return;
            }
        }
        StringBuilder tail = new StringBuilder();
        List<byte[]> frames = link.sentFrames();
        for (int i = Math.max(0, frames.size() - 8); i < frames.size(); i++) {
            tail.append(' ').append(ByteUtils.bytesToHexString(frames.get(i)));
        }
        fail("the phone did not send the expected frame; last frames:" + tail);
    }

    /** Whether a frame the phone sent from the index on carries the value in the signal. */
    public static boolean sent(CarLinkStandIn link, int from, int startBit, int length, long value) {
        List<byte[]> frames = link.sentFrames();
        for (int i = from; i < frames.size(); i++) {
            if (get(frames.get(i), startBit, length) == value) {
                return true;
            }
        }
        return false;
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
