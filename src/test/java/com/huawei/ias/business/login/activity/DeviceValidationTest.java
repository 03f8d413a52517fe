package com.huawei.ias.business.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IasTestSupport;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;

/**
 * Device validation: an account with a password refuses an SMS-code sign-in from a device it does
 * not trust; the user is guided to confirm with the password, which signs in and makes the device
 * trusted. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceValidationTest {
    private static final String PHONE = "13600000000";

    @Test
    public void untrustedDeviceSignsInWithThePassword() throws Exception {
        BackendServer backend = IasTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        // An account made on another device, with a password.
        backend.store.put("ias:account:+86" + PHONE, "ACC-existing");
        backend.store.put("ias:phone:ACC-existing", PHONE);
        backend.store.put("ias:password:ACC-existing", "Secret123");
        Set<String> trusted = Collections.newSetFromMap(new ConcurrentHashMap<>());
        trusted.add("other-device");
        backend.store.put("ias:trusted:ACC-existing", trusted);
        backend.store.put("ias:sms:+86" + PHONE + ":32", "808080");

        OperCodeLoginActivity login = Robolectric.buildActivity(OperCodeLoginActivity.class,
                new Intent(app, OperCodeLoginActivity.class).putExtra("param_country_code", "+86")
                        .putExtra("param_phone", PHONE)).setup().get();
        ((EditText) login.findViewById(R.id.ll_code_container)).setText("808080");
        // The guide dialog (not the loading dialog shown while the code is checked).
        BusinessTestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_login_sure) != null);

        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.tv_login_sure).performClick();
        Intent validateIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(ValidateDeviceActivity.class.getName(), validateIntent.getComponent().getClassName());

        ValidateDeviceActivity validate = Robolectric.buildActivity(ValidateDeviceActivity.class, validateIntent)
                .setup().get();
        ((EditText) validate.findViewById(R.id.input_pwd)).setText("Secret123");
        validate.findViewById(R.id.tv_confirm).performClick();

        BusinessTestSupport.await(validate::isFinishing);
        BusinessTestSupport.await(() -> trusted.size() == 2);
        assertTrue(login.isFinishing());
    }
}
