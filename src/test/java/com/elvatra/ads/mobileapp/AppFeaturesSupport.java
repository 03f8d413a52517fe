/*
 * Helpers for the feature tests, which compile against the app's classes directly. setUp resets
 * the app's static state and marks the network online; signInWithBoundCar runs the sign-in from
 * the launcher through AppCoreSupport and binds a car on the backend, and openVehicleTab opens the
 * main page on the vehicle tab. From there the helpers find screens that a host started, drive
 * them as a user would and hand their results back to the host. Every wait goes through idleUntil,
 * which pumps the main looper in 16 ms frames until the expected state appears.
 */
package com.elvatra.ads.mobileapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.elvatra.ads.mobileapp.common.activities.CommonLoginBySmsCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.huawei.business.account.api.impl.AccountApiFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.dialog.ViewModels;
import app.viewmodel.ServiceLocator;
import backend.AppCoreRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * What the tests of the mine, vehicle and discover tabs share: the backend stand-in, a signed-in
 * user, the app's application-wide view models, and waiting for the answers that the app's
 * requests deliver on the main thread.
 */
public final class AppFeaturesSupport {
    private AppFeaturesSupport() {
    }

    /**
     * Starts the backend stand-in and forgets what the app's statics kept from an earlier test:
     * the preferences, the session, the shared data scopes and the tap throttle.
     */
    public static BackendServer setUp() throws Exception {
        BackendServer backend = BackendServer.start();
        PrefsUtil.prefs = null;
        UserSessionStore.currentUser = null;
        UserSessionStore.tokenCache.clear();
        // Cleared here as well, unlike in AppCoreSupport.setUp, so the shared data scopes start
        // empty.
        ServiceLocator.instance = null;
        AppUtils2.lastCheckTime = 0L;
        online();
        return backend;
    }

    public static BaseApplication app() {
        // Throws ClassCastException when the running Application is not a BaseApplication.
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /** The signed-in user, as the sign-in stores it. */
    public static UserBo signIn(String userId, String nickname, String phone) {
        // Sets only the in-memory current user; no preference or token is written.
        UserBo user = new UserBo();
        user.setUserId(userId);
        user.setNickname(nickname);
        user.setPhoneNum(phone);
        UserSessionStore.currentUser = user;
        return user;
    }

    /** A name no earlier test used, for data that the backend stand-in keeps across tests. */
    public static String unique(String prefix) {
        // Appends the first ten hex characters of a random UUID in upper case, for example "VIN"
        // followed by ten such characters.
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
    }

    /** An application-wide view model, the one the app's screens take from the application store. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T appViewModel(Class<T> type) {
        BaseApplication app = app();
        // Takes the model from the application's viewModelStore with the app's factory, the same
        // store that the screens use.
        return (T) ViewModels.getViewModel(app.viewModelStore, ViewModels.createFactory(app), type);
    }

    /** The default network can reach the internet. */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /**
     * From the launcher: signs a user in, with a car bound to the user (in the car, outside the app).
     *
     * @return the main page's intent, as the sign-in started it
     */
    public static Intent signInWithBoundCar(BackendServer backend, String vin) throws Exception {
        // As on a fresh install, no car-cloud session: the business libraries keep theirs in
        // process-wide singletons, which outlive an earlier test.
        AccountApiFactory.createAccountApi().clearLoginData();
        // signInFromLaunch leaves the screen that sign-in opens pending; awaitStarted picks it up
        // as the main page's intent.
        AppCoreSupport.signInFromLaunch();
        Intent mainPage = AppCoreSupport.awaitStarted();
        // The car is bound on the backend after sign-in, when the session holds the user id to
        // bind it to.
        AppCoreRoutes.bindVehicle(backend, UserSessionStore.getCurrentUser().getUserId(), vin, "lantu", "h56", "粤B22222");
        return mainPage;
    }

    /** Opens the main page and taps the vehicle tab in its bottom bar. */
    public static ActivityController<MainActivity> openVehicleTab(Intent mainPage) {
        // setup brings the main page to resumed before the tap, so the bottom bar's views exist.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, mainPage).setup();
        Finger.tap(main.get().findViewById(R.id.act_main_tab_ads));
        return main;
    }

    /** The vehicle tab of a main page. */
    public static ParkingFragment vehicleTab(MainActivity main) {
        // Searches the fragments held by the support manager; fails when no vehicle tab has been
        // added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ParkingFragment) {
                return (ParkingFragment) fragment;
            }
        }
        throw new AssertionError("no vehicle tab");
    }

    /** Waits until the app starts a screen of the given type, skipping what it started before. */
    public static Intent awaitStarted(Activity host, Class<? extends Activity> type) throws InterruptedException {
        AtomicReference<Intent> started = new AtomicReference<>();
        idleUntil(() -> {
            Intent next;
            // Drains the host's started list, dropping intents of other types, until one of the
            // wanted type appears; dropped intents are gone for later calls too.
            while (started.get() == null && (next = shadowOf(host).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    started.set(next);
                }
            }
            return started.get() != null;
        }, 20_000);
        return started.get();
    }

    /** The screen of the given type that the app started, opened as Android opens it. */
    public static <T extends Activity> T openStarted(Activity host, Class<T> type) throws InterruptedException {
        // Waits up to 20 s for the intent, then builds the activity from it and brings it to
        // resumed.
        return Robolectric.buildActivity(type, awaitStarted(host, type)).setup().get();
    }

    /** Waits until a screen that the host started for a result finishes, and hands its result to the host. */
    public static void returnResult(Activity host, Activity screen) throws InterruptedException {
        // Waits until the screen calls finish, then hands its result code and data to the host as
        // the framework would, and idles once so the host's handling runs.
        idleUntil(screen::isFinishing, 20_000);
        shadowOf(host).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in to the car cloud on the SMS sign-in screen that the vehicle tab asks for, as a user
     * does: sends the code to the user's phone, types it and taps; the screen's result goes back.
     */
    public static void signInToCarCloud(BackendServer backend, MainActivity main) throws InterruptedException {
        CommonLoginBySmsCodeActivity screen = openStarted(main, CommonLoginBySmsCodeActivity.class);
        Finger.tap(screen.binding.countdownText);
        // The key under which the backend stores the sent code, built from the user's phone number
        // and ending in ":32"; the wait ends once the send has stored it.
        String key = "business:sms:" + UserSessionStore.getCurrentUser().getPhoneNum() + ":32";
        idleUntil(() -> backend.store.containsKey(key), 20_000);
        // The code is read back from the backend's store and typed into the input.
        screen.binding.smsCodeInput.setText((String) backend.store.get(key));
        Finger.tap(screen.binding.sendButton);
        returnResult(main, screen);
    }

    /** Types a code into a safe-code screen's boxes, as the keyboard does, one box at a time. */
    public static void enterCode(List<TextView> boxes, String code) {
        // All boxes are cleared first so no earlier text counts; then each box gets one character,
        // so the code needs at least as many characters as there are boxes, or charAt throws.
        for (TextView box : boxes) {
            box.setText("");
        }
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets a safe code where the vehicle tab offers it (an account without one): taps the offer,
     * enters the code and its confirmation; the tab then goes on to the check screen.
     */
    public static void setSafeCode(MainActivity main, ParkingFragment tab, String code) throws InterruptedException {
        // Waits until the tab's dialog exists and has a view, since the button is looked up in
        // that view.
        idleUntil(() -> tab.secondaryDialog != null && tab.secondaryDialog.getView() != null, 20_000);
        Finger.tap(tab.secondaryDialog.requireView().findViewById(com.elvatra.ads.mobileapp.common.R.id.bt_positive));
        SetSafeCodeActivity screen = openStarted(main, SetSafeCodeActivity.class);
        // The same boxes take the code twice, once to set it and once to confirm it, each time
        // followed by a submit tap.
        enterCode(screen.firstCodeViews, code);
        Finger.tap(screen.binding.submitButton);
        enterCode(screen.firstCodeViews, code);
        Finger.tap(screen.binding.submitButton);
        returnResult(main, screen);
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds; the app's requests
     * answer on it and its bindings redraw on the next frame.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // idleFor moves the looper clock on by 16 ms, so delayed posts and frame callbacks due
            // within that frame also run, not only work already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }
}
