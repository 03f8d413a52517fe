package com.huawei.ias.business.register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IasTestSupport;
import com.huawei.ias.business.register.fragment.RegisterBirthdayFragment;
import com.huawei.ias.business.register.fragment.RegisterPhoneCodeFragment;
import com.huawei.ias.business.register.fragment.RegisterSetPwdFragment;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.BackendServer;

/**
 * Registration: agreeing to the privacy notice, the birthday, the phone number with its SMS code
 * (checked by the backend) and a password, entered twice, create the account and sign it in,
 * which closes the registration screen. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationTest {
    private static final String PHONE = "13900000000";

    private static View top(RegisterActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    private static Fragment topFragment(RegisterActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void stepsCreateTheAccountAndSignItIn() throws Exception {
        BackendServer backend = IasTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class)).setup().get();

        top(activity).findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(topFragment(activity) instanceof RegisterBirthdayFragment);
        assertTrue(((TextView) top(activity).findViewById(R.id.tv_select_date)).getText().toString().contains("年"));

        top(activity).findViewById(R.id.tv_next_action).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(topFragment(activity) instanceof RegisterPhoneCodeFragment);

        // The SMS code as the phone received it.
        backend.store.put("ias:sms:+86" + PHONE + ":1", "112233");
        View phoneStep = top(activity);
        ((EditText) phoneStep.findViewById(R.id.id_main_login_input_phone)).setText(PHONE);
        ((EditText) phoneStep.findViewById(R.id.id_main_login_input_pic_code)).setText("7k2m");
        ((EditText) phoneStep.findViewById(R.id.id_main_login_input_sms_code)).setText("112233");
        phoneStep.findViewById(R.id.tv_next_action).performClick();
        BusinessTestSupport.await(() -> topFragment(activity) instanceof RegisterSetPwdFragment);

        View pwdStep = top(activity);
        ((EditText) pwdStep.findViewById(R.id.input_pwd)).setText("Passw0rd!");
        ((EditText) pwdStep.findViewById(R.id.input_ensure_pwd)).setText("Passw0rd!");
        pwdStep.findViewById(R.id.tv_next_action).performClick();

        BusinessTestSupport.await(activity::isFinishing);
        Object accountId = backend.store.get("ias:account:+86" + PHONE);
        assertEquals("Passw0rd!", backend.store.get("ias:password:" + accountId));
    }
}
