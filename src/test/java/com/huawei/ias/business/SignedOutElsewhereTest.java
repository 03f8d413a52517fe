/*
 * Tests what the library does when a signed-in account's refresh token is refused. The test signs
 * in through IasTestSupport and then deletes the account's refresh tokens from the backend store.
 * It moves the main looper's clock past the sign-out limit and opens my account from a plain
 * caller screen. It then waits until the listener has counted one sign-out and checks that the
 * account screen is finishing.
 */
package com.huawei.ias.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.login.activity.OperCodeLoginActivity;
import com.huawei.ias.business.mine.activity.MyAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * The listener given to IASUnifiedSDK.init: when the account's sign-in is no longer good (the
 * backend refuses to refresh its token), the library closes its open screens and tells the
 * listener the account is signed out. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignedOutElsewhereTest {
    private static final String PHONE = "13500000000";

    @Test
    public void refusedRefreshSignsOutAndClosesTheScreens() throws Exception {
        // start() zeroes LOGINS and LOGOUTS, so the counts below belong to this test only.
        BackendServer backend = IasTestSupport.start();
        OperCodeLoginActivity login = IasTestSupport.openCodeScreen(PHONE);
        // Type 32 is the code type that the sign-in screen requests, as in the other sign-in
        // tests.
        IasTestSupport.enterCode(login, IasTestSupport.sentCode(backend, PHONE, 32));
        BusinessTestSupport.await(login::isFinishing);
        // Exactly one sign-in confirms that this test's listener is the one counting.
        assertEquals(1, IasTestSupport.LOGINS.get());

        // Signed out on another device: the backend forgets the account's refresh tokens.
        Object accountId = backend.store.get("ias:account:+86" + PHONE);
        // Removes every "ias:refresh:" entry whose value is this account's id, so no refresh token
        // is left for it.
        backend.store.entrySet().removeIf(e -> e.getKey().startsWith("ias:refresh:") && accountId.equals(e.getValue()));
        // Sign-outs are told at most once in five seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);

        // The caller's screen opens my account.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // My account is opened only after the tokens are gone; the test then waits for the
        // sign-out and checks that this screen was closed.
        IASUnifiedSDK.INSTANCE.startAccount(caller);
        MyAccountActivity account = AppFeaturesSupport.openStarted(caller, MyAccountActivity.class);

        // Polls until exactly one sign-out has been counted.
        BusinessTestSupport.await(() -> IasTestSupport.LOGOUTS.get() == 1);
        assertTrue(account.isFinishing());
    }
}
