package com.huawei.ias.business;

import android.app.Application;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.qiankun.UnifiedAccountSDK;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/**
 * What the account screens' tests share: the backend stand-in, the unified-account SDK set up for
 * the commercial environment and the account library started with a listener, as an app using
 * the library does before opening its screens.
 */
public final class IasTestSupport {
    /** How often the library told its listener of a sign-in, and of a sign-out. */
    public static final AtomicInteger LOGINS = new AtomicInteger();
    public static final AtomicInteger LOGOUTS = new AtomicInteger();

    private static IASUnifiedSDK.OnUnifiedAccountListener current;

    private IasTestSupport() {
    }

    public static BackendServer start() throws Exception {
        BackendServer backend = BusinessTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        AppStringUtil.application = app;
        UnifiedAccountSDK.init(app, new UnifiedAccountSDK.UnifiedAccountConfig((int) BusinessTestSupport.clientId(),
                BusinessTestSupport.clientSecret(), 0, IvcsEnv.COMMERCIAL));
        IASUnifiedSDK.INSTANCE.getList().clear();
        LOGINS.set(0);
        LOGOUTS.set(0);
        // Each init registers one more token receiver, which keeps the listener it was given; the
        // counts are of this test's listener only.
        IASUnifiedSDK.INSTANCE.init(new IASUnifiedSDK.OnUnifiedAccountListener() {
            @Override
            public void onLogOut() {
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
        current = IASUnifiedSDK.INSTANCE.getOnUnifiedAccountListener();
        return backend;
    }
}
