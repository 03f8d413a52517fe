/*
 * Tests the SMS-code sign-in. Each test calls IasTestSupport.start() first, then opens the welcome
 * screen from a plain caller or goes straight to the code screen through openCodeScreen. The sent
 * code is read from the backend store under type 32 and typed into the code field. The tests then
 * check the started intents, the toasts, the store's keys and the sign-in counter.
 */
package com.huawei.ias.business.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IASUnifiedSDK;
import com.huawei.ias.business.IasTestSupport;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Sign-in with an SMS code (IASUnifiedSDK.startLoginAct): the welcome screen asks the backend for
 * a code for the phone number and opens the code screen; the code screen signs in with the right
 * code, closes the account screens and tells the listener given to IASUnifiedSDK.init; it refuses
 * a wrong code with the backend's message, and sends nothing until all six digits are in. The
 * app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsCodeLoginTest {
    private static final String PHONE = "13800000000";
    /** A number that no test signs in with (the backend stand-in keeps its store between tests). */
    private static final String NEW_PHONE = "13800000001";

    @Test
    public void welcomeScreenRequestsCodeAndOpensCodeScreen() throws Exception {
        BackendServer backend = IasTestSupport.start();
        // The caller's own screen opens the sign-in.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IASUnifiedSDK.INSTANCE.startLoginAct(caller);
        // Gives the welcome screen that startLoginAct started from the caller.
        WelcomeLoginActivity activity = AppFeaturesSupport.openStarted(caller, WelcomeLoginActivity.class);

        EditText phone = activity.findViewById(R.id.id_main_login_input_phone);
        // A partial number is typed and then removed with the clear button, which empties the
        // field.
        phone.setText("1380000");
        Finger.tap(Finger.wordOf(activity.findViewById(R.id.iv_btn_clear)));
        assertEquals("", phone.getText().toString());
        phone.setText(PHONE);
        // With the full number typed, next step is enabled before the agreement is ticked.
        assertTrue(activity.findViewById(R.id.tv_next_step).isEnabled());
        Finger.tap(activity.findViewById(R.id.cbx_agree));
        Finger.tap(activity.findViewById(R.id.tv_next_step));

        // The code screen opens only after the backend has answered the code request, so the test
        // waits for a started activity.
        BusinessTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, unlike the peek used in the wait
        // above.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OperCodeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("param_phone"));
        // The backend stored a code of type 32 for this number.
        assertTrue(backend.store.containsKey("ias:sms:+86" + PHONE + ":32"));
        // The back button on the welcome screen finishes it.
        Finger.tap(Finger.wordOf(activity.findViewById(R.id.iv_back_btn)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightCodeSignsInAndClosesTheAccountScreens() throws Exception {
        BackendServer backend = IasTestSupport.start();
        OperCodeLoginActivity activity = IasTestSupport.openCodeScreen(PHONE);

        IasTestSupport.enterCode(activity, IasTestSupport.sentCode(backend, PHONE, 32));

        BusinessTestSupport.await(activity::isFinishing);
        // The used code is removed from the store, and an account now exists for the number.
        assertFalse(backend.store.containsKey("ias:sms:+86" + PHONE + ":32"));
        assertTrue(backend.store.containsKey("ias:account:+86" + PHONE));
        // One sign-in reached this test's listener, counted from the zero set by start().
        assertEquals(1, IasTestSupport.LOGINS.get());
    }

    @Test
    public void wrongCodeIsRefusedAndIncompleteCodeIsNotSent() throws Exception {
        BackendServer backend = IasTestSupport.start();
        // The new number has no account yet, so the missing account key below shows that the wrong
        // code created none.
        OperCodeLoginActivity activity = IasTestSupport.openCodeScreen(NEW_PHONE);
        String sent = IasTestSupport.sentCode(backend, NEW_PHONE, 32);
        EditText code = activity.findViewById(R.id.ll_code_container);

        // Only five of the six digits are entered.
        IasTestSupport.enterCode(activity, sent.substring(0, 5));
        // Passes once through BusinessTestSupport.await with a condition that holds at once,
        // before checking that no toast was shown.
        BusinessTestSupport.await(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());

        // The sent code with its last digit changed.
        code.setText(sent.substring(0, 5) + (char) ('0' + (sent.charAt(5) - '0' + 1) % 10));
        BusinessTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The expected toast text is the backend's message for a wrong code, compared exactly.
        assertEquals("验证码错误或失效", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(backend.store.containsKey("ias:account:+86" + NEW_PHONE));
        // The refused code leaves the counter at the zero set by start().
        assertEquals(0, IasTestSupport.LOGINS.get());
    }
}
