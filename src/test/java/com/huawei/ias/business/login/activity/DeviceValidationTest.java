/*
 * Tests device validation. The backend store is seeded with an existing account: its phone, a
 * password and a trusted-device set that holds only another device. The SMS-code sign-in from this
 * device then shows a guide dialog, and its confirm button leads to ValidateDeviceActivity.
 * Entering the stored password there closes both screens and adds this device to the trusted set,
 * which the test watches through its own reference to the set.
 */
package com.huawei.ias.business.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IasTestSupport;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Device validation: an account with a password refuses an SMS-code sign-in from a device it does
 * not trust; the user is guided to confirm with the password, which signs in and makes the device
 * trusted. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceValidationTest {
    private static final String PHONE = "13600000000";

    @Test
    public void untrustedDeviceSignsInWithThePassword() throws Exception {
        BackendServer backend = IasTestSupport.start();
        // An account made on another device, with a password.
        backend.store.put("ias:account:+86" + PHONE, "ACC-existing");
        backend.store.put("ias:phone:ACC-existing", PHONE);
        backend.store.put("ias:password:ACC-existing", "Secret123");
        // The test keeps this set and later polls its size while the backend adds to it.
        Set<String> trusted = Collections.newSetFromMap(new ConcurrentHashMap<>());
        // Only "other-device" is trusted, so the device used by the test is not.
        trusted.add("other-device");
        backend.store.put("ias:trusted:ACC-existing", trusted);

        OperCodeLoginActivity login = IasTestSupport.openCodeScreen(PHONE);
        IasTestSupport.enterCode(login, IasTestSupport.sentCode(backend, PHONE, 32));
        // The guide dialog (not the loading dialog shown while the code is checked).
        BusinessTestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_login_sure) != null);

        Dialog guide = ShadowDialog.getLatestDialog();
        // Confirming the guide starts the validation screen from the code screen.
        Finger.tap(guide.findViewById(R.id.tv_login_sure));
        // peekNextStartedActivity leaves the intent queued, so openStarted below can still take
        // it.
        assertEquals(ValidateDeviceActivity.class.getName(),
                shadowOf(login).peekNextStartedActivity().getComponent().getClassName());

        ValidateDeviceActivity validate = AppFeaturesSupport.openStarted(login, ValidateDeviceActivity.class);
        ((EditText) validate.findViewById(R.id.input_pwd)).setText("Secret123");
        Finger.tap(validate.findViewById(R.id.tv_confirm));

        // First the validation screen closes, then the trusted set grows from one device to two.
        BusinessTestSupport.await(validate::isFinishing);
        BusinessTestSupport.await(() -> trusted.size() == 2);
        // The code screen is finishing too, so the whole sign-in path is closed.
        assertTrue(login.isFinishing());
    }
}
