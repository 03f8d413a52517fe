package com.elvatra.ads.mobileapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.dialog.ViewModels;
import app.viewmodel.ServiceLocator;
import backend.BackendServer;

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
        ServiceLocator.instance = null;
        AppUtils2.lastCheckTime = 0L;
        online();
        return backend;
    }

    public static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /** The signed-in user, as the sign-in stores it. */
    public static UserBo signIn(String userId, String nickname, String phone) {
        UserBo user = new UserBo();
        user.setUserId(userId);
        user.setNickname(nickname);
        user.setPhoneNum(phone);
        UserSessionStore.currentUser = user;
        return user;
    }

    /** A name no earlier test used, for data that the backend stand-in keeps across tests. */
    public static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
    }

    /** An application-wide view model, the one the app's screens take from the application store. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T appViewModel(Class<T> type) {
        BaseApplication app = app();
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
     * Runs the main looper, a frame at a time, until the condition holds; the app's requests
     * answer on it and its bindings redraw on the next frame.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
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
