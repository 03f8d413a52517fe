/*
 * Shared helpers for the account screens' tests. start() must come first in each test: it starts
 * the backend through BusinessTestSupport, initialises UnifiedAccountSDK for IvcsEnv.COMMERCIAL
 * and IASUnifiedSDK with a counting listener, and zeroes the counters. openCodeScreen, enterCode
 * and sentCode then drive the SMS sign-in by taps and read the codes that the backend keeps in its
 * store. The counters and the current listener are static and shared by every test in the process,
 * which is why start() resets them each time.
 */
package com.huawei.ias.business;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.login.activity.OperCodeLoginActivity;
import com.huawei.ias.business.login.activity.WelcomeLoginActivity;
import com.huawei.qiankun.UnifiedAccountSDK;
import com.velleria.sdk.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import testsupport.Finger;

/**
 * What the account screens' tests share: the backend stand-in, the unified-account SDK set up for
 * the commercial environment and the account library started with a listener, as an app using
 * the library does before opening its screens; its screens opened as the library opens them and
 * used by touches.
 */
public final class IasTestSupport {
    /** How often the library told its listener of a sign-in, and of a sign-out. */
    public static final AtomicInteger LOGINS = new AtomicInteger();
    /**
     * Counts sign-outs in the same way that LOGINS counts sign-ins; both are reset in start().
     */
    public static final AtomicInteger LOGOUTS = new AtomicInteger();

    /**
     * The listener set by the latest start(). Listeners from earlier starts compare unequal to it
     * and so count nothing.
     */
    private static IASUnifiedSDK.OnUnifiedAccountListener current;

    private IasTestSupport() {
    }

    public static BackendServer start() throws Exception {
        BackendServer backend = BusinessTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        AppStringUtil.application = app;
        // The client id from BusinessTestSupport is narrowed to int for the config; the secret and
        // environment are passed unchanged.
        UnifiedAccountSDK.init(app, new UnifiedAccountSDK.UnifiedAccountConfig((int) BusinessTestSupport.clientId(),
                BusinessTestSupport.clientSecret(), 0, IvcsEnv.COMMERCIAL));
        // IASUnifiedSDK's list is cleared before init, so entries from an earlier test do not
        // remain.
        IASUnifiedSDK.INSTANCE.getList().clear();
        // The counters are zeroed before init, so anything reported during init already counts for
        // this test.
        LOGINS.set(0);
        LOGOUTS.set(0);
        // Each init registers one more token receiver, which keeps the listener it was given; the
        // counts are of this test's listener only.
        IASUnifiedSDK.INSTANCE.init(new IASUnifiedSDK.OnUnifiedAccountListener() {
            @Override
            public void onLogOut() {
                // Receivers registered by earlier starts still call their own listeners; this
                // identity check drops their calls.
                if (current == this) {
                    LOGOUTS.incrementAndGet();
                }
            }

            @Override
            public void onLoginSuccess() {
                if (current == this) {
                    LOGINS.incrementAndGet();
                }
            }
        });
        // The identity checks compare against the listener that the SDK reports after init, which
        // is read back here.
        current = IASUnifiedSDK.INSTANCE.getOnUnifiedAccountListener();
        return backend;
    }

    /**
     * The sign-in as the caller's screen opens it (IASUnifiedSDK.startLoginAct): the number typed,
     * the agreement ticked and "get code" tapped; the code screen that the welcome screen opens
     * once the backend has sent the code.
     */
    public static OperCodeLoginActivity openCodeScreen(String phone) throws InterruptedException {
        // A plain Activity, built to resumed, stands for the calling app's screen that starts the
        // sign-in.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IASUnifiedSDK.INSTANCE.startLoginAct(caller);
        // Gives the WelcomeLoginActivity that startLoginAct started from the caller.
        WelcomeLoginActivity welcome = AppFeaturesSupport.openStarted(caller, WelcomeLoginActivity.class);
        ((EditText) welcome.findViewById(R.id.id_main_login_input_phone)).setText(phone);
        // The agreement is ticked before next step is tapped, the order a user follows.
        Finger.tap(welcome.findViewById(R.id.cbx_agree));
        Finger.tap(welcome.findViewById(R.id.tv_next_step));
        return AppFeaturesSupport.openStarted(welcome, OperCodeLoginActivity.class);
    }

    /** The user touches a screen's six-digit code field and types the code. */
    public static void enterCode(Activity screen, String code) {
        EditText field = screen.findViewById(R.id.ll_code_container);
        // The field is tapped before the text is set, just as a user focuses it before typing.
        Finger.tap(field);
        field.setText(code);
    }

    /** The SMS code of the kind (the operation type) last sent to the number. */
    public static String sentCode(BackendServer backend, String phone, int operType) {
        // The store key is "ias:sms:+86", the phone, ":" and the type; phone 13800000000 with type
        // 32 gives "ias:sms:+8613800000000:32". String.valueOf turns a missing entry into the text
        // "null", not a null reference.
        return String.valueOf(backend.store.get("ias:sms:+86" + phone + ":" + operType));
    }
}
