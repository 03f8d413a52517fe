/*
 * Tests the password reset reached from my account. confirmWithCode is shared with DeregisterTest:
 * it signs in with a type 32 code, opens my account from a plain caller, and goes through account
 * and security to the row it is given. It then waits for the account's phone to show, requests a
 * type 29 code and types it. The reset test then sets a new password twice and checks the value
 * stored under the account id.
 */
package com.huawei.ias.business.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IASUnifiedSDK;
import com.huawei.ias.business.IasTestSupport;
import com.huawei.ias.business.login.activity.OperCodeLoginActivity;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import testsupport.Finger;

/**
 * My account (IASUnifiedSDK.startAccount): account and security leads to resetting the password,
 * which is confirmed with an SMS code to the account's phone; the new password is the account's
 * from then on. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResetPasswordTest {
    private static final String PHONE = "13700000000";

    /**
     * Signs in with an SMS code, opens my account as the caller's screen does, and goes by taps
     * through account and security and the row that the item names to the code check; the code
     * screen, the code asked for and typed.
     */
    static ValidateCodeActivity confirmWithCode(BackendServer backend, String phone, int row) throws InterruptedException {
        // The sign-in must finish first, because my account is opened for the signed-in account.
        OperCodeLoginActivity login = IasTestSupport.openCodeScreen(phone);
        IasTestSupport.enterCode(login, IasTestSupport.sentCode(backend, phone, 32));
        BusinessTestSupport.await(login::isFinishing);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IASUnifiedSDK.INSTANCE.startAccount(caller);
        MyAccountActivity account = AppFeaturesSupport.openStarted(caller, MyAccountActivity.class);
        Finger.tap(account.findViewById(R.id.tv_account_secure));
        AccountDetailActivity detail = AppFeaturesSupport.openStarted(account, AccountDetailActivity.class);
        // The row decides where the code check leads: R.id.reset_pwd_layout here,
        // R.id.delete_account_tv in DeregisterTest.
        Finger.tap(detail.findViewById(row));
        ValidateCodeActivity validate = AppFeaturesSupport.openStarted(detail, ValidateCodeActivity.class);
        // The code goes to the account's phone, which the screen asks the backend for.
        TextView subtitle = validate.findViewById(R.id.page_title).findViewById(R.id.tv_subtitle);
        // Waits until the backend's answer has put the phone number into the subtitle.
        BusinessTestSupport.await(() -> subtitle.getText().toString().contains(phone));
        Finger.tap(validate.findViewById(R.id.btn_get_sms_code));
        // Code type 29 is the one requested from this code screen; the test waits until the
        // backend has stored it.
        BusinessTestSupport.await(() -> backend.store.containsKey("ias:sms:+86" + phone + ":29"));
        IasTestSupport.enterCode(validate, IasTestSupport.sentCode(backend, phone, 29));
        // Returns once the code screen has started its next activity; the peek leaves the intent
        // for the caller's openStarted.
        BusinessTestSupport.await(() -> shadowOf(validate).peekNextStartedActivity() != null);
        return validate;
    }

    @Test
    public void passwordIsResetAfterSmsCheck() throws Exception {
        BackendServer backend = IasTestSupport.start();
        // The code check leads to ResetPwdActivity, which is opened from it below.
        ValidateCodeActivity validate = confirmWithCode(backend, PHONE, R.id.reset_pwd_layout);

        ResetPwdActivity reset = AppFeaturesSupport.openStarted(validate, ResetPwdActivity.class);
        ((EditText) reset.findViewById(R.id.input_pwd)).setText("NewPassw0rd");
        ((EditText) reset.findViewById(R.id.input_ensure_pwd)).setText("NewPassw0rd");
        // Each show word shows its password.
        Finger.tap(Finger.wordOf(reset.findViewById(R.id.img_pwd_show)));
        Finger.tap(Finger.wordOf(reset.findViewById(R.id.img_ensure_pwd_show)));
        // HideReturnsTransformationMethod is a shared instance, so assertSame confirms that the
        // field now shows its text.
        assertSame(HideReturnsTransformationMethod.getInstance(), ((EditText) reset.findViewById(R.id.input_pwd)).getTransformationMethod());
        assertSame(HideReturnsTransformationMethod.getInstance(), ((EditText) reset.findViewById(R.id.input_ensure_pwd)).getTransformationMethod());
        // Submit is enabled once both fields hold the same password.
        assertTrue(reset.findViewById(R.id.tv_submit).isEnabled());
        Finger.tap(reset.findViewById(R.id.tv_submit));

        BusinessTestSupport.await(reset::isFinishing);
        Object accountId = backend.store.get("ias:account:+86" + PHONE);
        // The password is stored under the account id that the phone entry points to.
        assertEquals("NewPassw0rd", backend.store.get("ias:password:" + accountId));
    }
}
