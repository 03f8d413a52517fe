package com.huawei.ias.business.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IasTestSupport;
import com.huawei.ias.business.login.activity.OperCodeLoginActivity;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * My account (IASUnifiedSDK.startAccount): account and security leads to resetting the password,
 * which is confirmed with an SMS code to the account's phone; the new password is the account's
 * from then on. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordTest {
    private static final String PHONE = "13700000000";

    @Test
    public void passwordIsResetAfterSmsCheck() throws Exception {
        BackendServer backend = IasTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        // Signed in with an SMS code first.
        backend.store.put("ias:sms:+86" + PHONE + ":32", "555111");
        OperCodeLoginActivity login = Robolectric.buildActivity(OperCodeLoginActivity.class,
                new Intent(app, OperCodeLoginActivity.class).putExtra("param_country_code", "+86")
                        .putExtra("param_phone", PHONE)).setup().get();
        ((EditText) login.findViewById(R.id.ll_code_container)).setText("555111");
        BusinessTestSupport.await(login::isFinishing);

        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class,
                new Intent(app, MyAccountActivity.class)).setup().get();
        account.findViewById(R.id.tv_account_secure).performClick();
        Intent detailIntent = shadowOf(account).getNextStartedActivity();
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class, detailIntent).setup().get();
        detail.findViewById(R.id.reset_pwd_layout).performClick();
        Intent validateIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(0, validateIntent.getIntExtra("tag_type", -1));

        ValidateCodeActivity validate = Robolectric.buildActivity(ValidateCodeActivity.class, validateIntent).setup().get();
        // The code goes to the account's phone, which the screen asks the backend for.
        TextView subtitle = validate.findViewById(R.id.page_title).findViewById(R.id.tv_subtitle);
        BusinessTestSupport.await(() -> subtitle.getText().toString().contains(PHONE));
        validate.findViewById(R.id.btn_get_sms_code).performClick();
        BusinessTestSupport.await(() -> backend.store.containsKey("ias:sms:+86" + PHONE + ":29"));
        ((EditText) validate.findViewById(R.id.ll_code_container))
                .setText(backend.store.get("ias:sms:+86" + PHONE + ":29").toString());
        BusinessTestSupport.await(() -> shadowOf(validate).peekNextStartedActivity() != null);
        Intent resetIntent = shadowOf(validate).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), resetIntent.getComponent().getClassName());

        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, resetIntent).setup().get();
        ((EditText) reset.findViewById(R.id.input_pwd)).setText("NewPassw0rd");
        ((EditText) reset.findViewById(R.id.input_ensure_pwd)).setText("NewPassw0rd");
        assertTrue(reset.findViewById(R.id.tv_submit).isEnabled());
        reset.findViewById(R.id.tv_submit).performClick();

        BusinessTestSupport.await(reset::isFinishing);
        Object accountId = backend.store.get("ias:account:+86" + PHONE);
        assertEquals("NewPassw0rd", backend.store.get("ias:password:" + accountId));
    }
}
