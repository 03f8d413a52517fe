/*
 * Test helpers that reach the app only through class and member names held as strings, by
 * reflection on public static fields and methods. setUp must run first in each test: it starts the
 * backend, clears the session state that the app's statics keep and marks the network online.
 * After that, launch and start open screens, nextStarted follows what each one opens, and
 * idleUntil pumps the main looper while the app's own threads post their results to it.
 */
package com.elvatra.ads.mobileapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import testsupport.Finger;

/**
 * What the app-core tests share: the backend stand-in, the app's preferences, starting screens the
 * way Android starts them, following the screen each one starts, and waiting for the work that
 * the app hands to its own threads. The app's classes are named by string, so the tests compile
 * whatever of the app is in the build.
 */
public final class AppCoreSupport {
    /** The preferences file of PrefsUtil; it keeps every value as a string. */
    static final String PREFS = "huawei_driveinsight_adsapp";

    private AppCoreSupport() {
    }

    /** Starts the backend stand-in and forgets what the app's statics kept from an earlier test. */
    static BackendServer setUp() throws Exception {
        BackendServer backend = BackendServer.start();
        // Nulling these statics means no cached preferences or signed-in user carry over from the
        // previous test.
        setStatic("com.elvatra.ads.mobileapp.common.utils.PrefsUtil", "prefs", null);
        setStatic("com.elvatra.ads.mobileapp.common.dao.UserSessionStore", "currentUser", null);
        ((Map<?, ?>) getStatic("com.elvatra.ads.mobileapp.common.dao.UserSessionStore", "tokenCache")).clear();
        // Zeroed so the tap throttle does not treat the first tap of this test as too soon after
        // the previous test's.
        setStatic("com.elvatra.ads.mobileapp.common.utils.AppUtils2", "lastCheckTime", 0L);
        online();
        return backend;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores a value the way PrefsUtil does, as a string. */
    static void putPref(String key, Object value) {
        // commit writes at once, so the app can read the value straight away; every value becomes
        // its String.valueOf form, for example true becomes "true".
        prefs().edit().putString(key, String.valueOf(value)).commit();
    }

    static String pref(String key) {
        // Null when the key was never stored.
        return prefs().getString(key, null);
    }

    /**
     * What a finished sign-in leaves, written through the app's own storage: the privacy consent,
     * the login flag, the user (stored encrypted) and the app's access token.
     */
    static void storeSignedInUser() throws Exception {
        putPref("user_sp_privacy", true);
        putPref("login_state", true);
        // The user JSON goes through the app's own encoder, so the stored value is in the form the
        // app reads back.
        putPref("user_info", callStatic("com.elvatra.ads.mobileapp.common.utils.AppUtils2", "encodeForStorage",
                "{\"mUserId\":\"U0001\",\"mNickname\":\"Driver\",\"mPhoneNum\":\"13800000000\"}"));
        // The token expires one hour (3 600 000 ms) after now, so it stays valid for the whole
        // test.
        callStatic("com.elvatra.ads.mobileapp.common.dao.UserSessionStore", "saveAdsAccessToken",
                "AT-stored", System.currentTimeMillis() + 3_600_000L);
    }

    /**
     * Signs in on the sign-in screen as a user does: agrees, taps sign-in and lets the account
     * sign-in screen, which the app starts for a result, answer.
     *
     * @return the account screen's result, with its authorization code in "standin.auth_code"
     */
    public static Intent signIn(Activity signIn) throws Exception {
        // The consent checkbox is ticked before the sign-in button is tapped.
        Finger.tap(signIn.findViewById(R.id.cb_check_icon));
        Finger.tap(signIn.findViewById(R.id.login_button));
        ShadowActivity shadow = shadowOf(signIn);
        AtomicReference<ShadowActivity.IntentForResult> request = new AtomicReference<>();
        // Polls the started-for-result list until an entry with a non-negative request code
        // appears; once found, the request stays in the reference and the loop stops taking
        // entries.
        idleUntil(() -> {
            // Plain starts (the launch of this screen) are listed with request code -1.
            ShadowActivity.IntentForResult next;
            while (request.get() == null && (next = shadow.getNextStartedActivityForResult()) != null) {
                if (next.requestCode >= 0) {
                    request.set(next);
                }
            }
            return request.get() != null;
        }, 10_000);
        // The account screen is also the next started screen; the one after it is what sign-in opens.
        Intent accountIntent = nextStarted();
        // The plainly started intent must name the same component as the for-result request;
        // otherwise sign-in opened some other screen.
        if (!request.get().intent.getComponent().equals(accountIntent.getComponent())) {
            throw new AssertionError("the account screen was not started: " + className(accountIntent));
        }
        // The account screen is expected to have set its result by the end of setup; that code and
        // data are then delivered to the sign-in screen as onActivityResult.
        Activity accountScreen = start(request.get().intent);
        Intent result = shadowOf(accountScreen).getResultIntent();
        shadow.receiveResult(request.get().intent, shadowOf(accountScreen).getResultCode(), result);
        return result;
    }

    /**
     * Signs in from the launcher as a new user does: agrees on the privacy consent screen, then
     * signs in; the screen that the sign-in opens then follows (awaitStarted).
     *
     * @return the account screen's result, with its authorization code in "standin.auth_code"
     */
    public static Intent signInFromLaunch() throws Exception {
        // The launcher opens the privacy consent screen and agreeing opens the sign-in screen, so
        // each nextStarted call takes the next screen in that order.
        launch();
        Activity privacy = start(nextStarted());
        Finger.tap(privacy.findViewById(R.id.privacy_agree));
        return signIn(start(nextStarted()));
    }

    /** Runs the main looper until the app starts a screen, and returns its intent. */
    public static Intent awaitStarted() throws InterruptedException {
        AtomicReference<Intent> started = new AtomicReference<>();
        // Asks nextStarted on every round until it gives an intent, and keeps the first one, so
        // later rounds do not replace it.
        idleUntil(() -> {
            if (started.get() == null) {
                started.set(nextStarted());
            }
            return started.get() != null;
        }, 10_000);
        return started.get();
    }

    /** The default network can reach the internet. */
    static void online() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability, which the app's connectivity checks
        // read.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** The MAIN/LAUNCHER activity of the manifest, started as the launcher starts it. */
    static Activity launch() throws Exception {
        // The package manager resolves the MAIN/LAUNCHER activity from the manifest.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity that an intent names. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // The class name is taken from the intent's component, so the intent must be explicit.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the app started, or null. */
    static Intent nextStarted() {
        // Each call removes the intent it returns, so a started screen is seen only once.
        return shadowOf(app()).getNextStartedActivity();
    }

    static String className(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds; the app's own threads post to it. */
    static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // The deadline is wall-clock time; the 20 ms sleep between rounds gives the app's threads
        // time to post.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // idle runs everything already due on the main looper, including results that the
            // app's threads posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    static Object getStatic(String className, String field) throws Exception {
        // getField sees only public fields, so every app field reached this way must be public.
        Field f = Class.forName(className).getField(field);
        return f.get(null);
    }

    static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getField(field);
        f.set(null, value);
    }

    static Object getField(Object target, String field) throws Exception {
        Field f = target.getClass().getField(field);
        return f.get(target);
    }

    static Object call(Object target, String method, Object... args) throws Exception {
        // Takes the first public method with that name and number of arguments; overloads with the
        // same count are not told apart.
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    static Object callStatic(String className, String method, Object... args) throws Exception {
        for (Method m : Class.forName(className).getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                return m.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(method);
    }
}
