package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppCoreSupport.app;
import static com.elvatra.ads.mobileapp.AppCoreSupport.getField;
import static com.elvatra.ads.mobileapp.AppCoreSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.BackendServer;
import backend.BusinessRoutes;

/**
 * Job 5: setting the safe code: enter it, confirm it; a confirmation that differs is refused, the
 * same code is set for the signed-in account through the backend and the screen closes. On the
 * check screen a wrong code tells the tries left, and with none left the reset dialog opens the SMS
 * check.
 */
@RunWith(AppCoreRunner.class)
public class SafeCodeTest {
    static final String SET_SAFE_CODE = "com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity";
    static final String CHECK_SAFE_CODE = "com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity";
    static final String SMS_CHECK = "com.elvatra.ads.mobileapp.common.activities.CommonCheckSafeSmsCodeActivity";
    public static final String[] NEEDS = {SET_SAFE_CODE, CHECK_SAFE_CODE};
    /** The tests' stand-in for the phone's key store, which the business libraries' token store uses. */
    static final String KEY_STORE = "com.huawei.ads.uavp.servicecommon.core.utils.DeviceKeyStore";
    private Activity screen;
    private BackendServer backend;
    private String account;

    @Before
    public void setUp() throws Exception {
        backend = AppCoreSupport.setUp();
        // A vehicle cloud account signed in on this phone (its tokens in the business libraries' store).
        account = "ACC-" + UUID.randomUUID();
        Map<String, Object> session = BusinessRoutes.signIn(backend, account);
        Class.forName(KEY_STORE).getMethod("install").invoke(null);
        AppCoreSupport.callStatic("com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper", "putString",
                "accessToken", session.get("accessToken"));
        AppCoreSupport.callStatic("com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper", "putString",
                "refreshToken", session.get("refreshToken"));
        // No vehicle service model chosen: the screen takes six digits.
        AppCoreSupport.setStatic("com.elvatra.ads.mobileapp.common.dao.UserSessionStore", "currentTspModel", -1);
        screen = start(new Intent(app(), Class.forName(SET_SAFE_CODE)));
    }

    @After
    public void tearDown() throws Exception {
        Class.forName(KEY_STORE).getMethod("uninstall").invoke(null);
    }

    private void enter(String code) throws Exception {
        enter(screen, "firstCodeViews", code);
    }

    @SuppressWarnings("unchecked")
    private static void enter(Activity on, String boxesField, String code) throws Exception {
        List<TextView> boxes = (List<TextView>) getField(on, boxesField);
        for (TextView box : boxes) {
            box.setText("");
        }
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedAndTheSameCodeIsAccepted() throws Exception {
        View submit = screen.findViewById(R.id.safe_code_submit);
        View mismatch = screen.findViewById(R.id.tv_error);
        assertFalse(submit.isEnabled());

        enter("135790");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals(true, getField(screen, "confirming"));
        assertEquals(screen.getString(R.string.common_safe_title_check),
                ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        enter("135791");
        submit.performClick();
        assertEquals(View.VISIBLE, mismatch.getVisibility());
        assertEquals("135790", getField(screen, "code"));

        enter("135790");
        submit.performClick();
        assertEquals(View.GONE, mismatch.getVisibility());
        AppCoreSupport.idleUntil(screen::isFinishing, 10_000);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("135790", ((Map<?, ?>) backend.store.get("business:safe-code:" + account)).get("code"));
    }

    @Test
    public void aWrongCodeTellsTheTriesLeftAndWithNoneLeftTheResetIsOffered() throws Exception {
        View submit = screen.findViewById(R.id.safe_code_submit);
        enter("135790");
        submit.performClick();
        enter("135790");
        submit.performClick();
        AppCoreSupport.idleUntil(screen::isFinishing, 10_000);

        Activity check = start(new Intent(app(), Class.forName(CHECK_SAFE_CODE)));
        TextView tip = check.findViewById(R.id.tv_error);
        for (int left = 4; left >= 0; left--) {
            enter(check, "firstGroupViews", "222222");
            String told = check.getString(R.string.common_check_safe_fail, left);
            AppCoreSupport.idleUntil(() -> told.equals(tip.getText().toString()), 10_000);
        }
        DialogFragment reset = (DialogFragment) getField(check, "adsDialog");
        AppCoreSupport.idleUntil(() -> reset.getView() != null, 10_000);
        reset.requireView().findViewById(R.id.bt_positive).performClick();
        Intent sms = shadowOf(check).getNextStartedActivity();
        assertEquals(SMS_CHECK, sms.getComponent().getClassName());
    }
}
