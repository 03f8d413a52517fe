/*
 * Tests RegisterActivity, whose steps are fragments added to its fragment manager; top and
 * topFragment read the last one added as the step on screen. openPictureCode passes the privacy
 * and birthday steps and asks for a picture code. The tests then finish the sign-up, try a wrong
 * picture code, or recreate the activity to check that the steps survive. The main looper is idled
 * after each step tap, and backend answers are waited for with BusinessTestSupport.await.
 */
package com.huawei.ias.business.register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.business.testsupport.BusinessTestSupport;
import com.huawei.ias.business.IasTestSupport;
import com.huawei.ias.business.register.fragment.RegisterBirthdayFragment;
import com.huawei.ias.business.register.fragment.RegisterPhoneCodeFragment;
import com.huawei.ias.business.register.fragment.RegisterPrivacyFragment;
import com.huawei.ias.business.register.fragment.RegisterSetPwdFragment;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Registration: agreeing to the privacy notice, the birthday, the phone number with its picture
 * code and SMS code (both checked by the backend) and a password, entered twice, create the
 * account and sign it in, which closes the registration screen; a wrong picture code is cleared
 * and sends no SMS code. The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationTest {
    private static final String PHONE = "13900000000";
    /** A number of its own (the backend stand-in keeps its store between tests). */
    private static final String WRONG_CODE_PHONE = "13900000001";

    /**
     * The last fragment in the manager's list is the step on screen; with no fragments, get(-1)
     * would throw.
     */
    private static View top(RegisterActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    /**
     * Picks the same fragment as top, but returns the fragment itself so that its class can be
     * checked.
     */
    private static Fragment topFragment(RegisterActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** Opens registration, passes the privacy and birthday steps and asks for a picture code for the number. */
    private static RegisterActivity openPictureCode(BackendServer backend, String phone) throws Exception {
        // Registration is opened directly by intent, with no caller screen.
        Application app = RuntimeEnvironment.getApplication();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class)).setup().get();

        Finger.tap(top(activity).findViewById(R.id.tv_agree));
        // Idling runs the pending fragment change, so the next step is on top before it is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(topFragment(activity) instanceof RegisterBirthdayFragment);
        // The birthday step shows a date in its field before next is tapped.
        assertTrue(((TextView) top(activity).findViewById(R.id.tv_select_date)).getText().toString().contains("年"));

        Finger.tap(top(activity).findViewById(R.id.tv_next_action));
        ShadowLooper.idleMainLooper();
        assertTrue(topFragment(activity) instanceof RegisterPhoneCodeFragment);

        // The phone step's view is kept, because the picture code and SMS fields used later belong
        // to it.
        View phoneStep = top(activity);
        ((EditText) phoneStep.findViewById(R.id.id_main_login_input_phone)).setText(phone);
        Finger.tap(phoneStep.findViewById(R.id.id_get_pic_code_prompt));
        // The prompt is hidden once the picture code has loaded, which needs the backend's answer.
        BusinessTestSupport.await(() -> phoneStep.findViewById(R.id.id_get_pic_code_prompt).getVisibility() == View.GONE);
        ImageView picture = phoneStep.findViewById(R.id.img_pic_code_show);
        assertNotNull(picture.getDrawable());
        // The whole picture code shows inside the screen, clear of its right edge.
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        assertTrue(at[0] + picture.getWidth() < picture.getRootView().getWidth());
        // The backend kept a picture code for this number, which the tests read back.
        assertTrue(backend.store.containsKey("ias:captcha:+86" + phone));
        return activity;
    }

    @Test
    public void stepsCreateTheAccountAndSignItIn() throws Exception {
        BackendServer backend = IasTestSupport.start();
        RegisterActivity activity = openPictureCode(backend, PHONE);
        View phoneStep = top(activity);

        // The picture code as the user reads it off the image, then the SMS code as the phone received it.
        ((EditText) phoneStep.findViewById(R.id.id_main_login_input_pic_code)).setText(backend.store.get("ias:captcha:+86" + PHONE).toString());
        Finger.tap(phoneStep.findViewById(R.id.id_main_login_get_sms_code));
        // Registration codes are stored under type 1.
        BusinessTestSupport.await(() -> backend.store.containsKey("ias:sms:+86" + PHONE + ":1"));
        ((EditText) phoneStep.findViewById(R.id.id_main_login_input_sms_code)).setText(backend.store.get("ias:sms:+86" + PHONE + ":1").toString());
        Finger.tap(phoneStep.findViewById(R.id.tv_next_action));
        // The SMS code is checked by the backend before the password step appears, so the test
        // waits for that step.
        BusinessTestSupport.await(() -> topFragment(activity) instanceof RegisterSetPwdFragment);

        View pwdStep = top(activity);
        ((EditText) pwdStep.findViewById(R.id.input_pwd)).setText("Passw0rd!");
        ((EditText) pwdStep.findViewById(R.id.input_ensure_pwd)).setText("Passw0rd!");
        Finger.tap(pwdStep.findViewById(R.id.tv_next_action));

        // Creating and signing in the account closes registration.
        BusinessTestSupport.await(activity::isFinishing);
        Object accountId = backend.store.get("ias:account:+86" + PHONE);
        // The stored password is the one typed twice, found through the account id.
        assertEquals("Passw0rd!", backend.store.get("ias:password:" + accountId));
    }

    @Test
    public void wrongPictureCodeIsClearedAndSendsNoSmsCode() throws Exception {
        BackendServer backend = IasTestSupport.start();
        // The number is separate from PHONE, so no SMS code from the other test is already stored
        // for it.
        RegisterActivity activity = openPictureCode(backend, WRONG_CODE_PHONE);
        EditText picCode = top(activity).findViewById(R.id.id_main_login_input_pic_code);

        // A fixed text, not the picture code that the backend stored for the number.
        picCode.setText("abcd");
        Finger.tap(top(activity).findViewById(R.id.id_main_login_get_sms_code));

        // Refusing the picture code empties its field.
        BusinessTestSupport.await(() -> picCode.getText().length() == 0);
        // No type 1 SMS code was stored for the number.
        assertFalse(backend.store.containsKey("ias:sms:+86" + WRONG_CODE_PHONE + ":1"));
    }

    @Test
    public void turningTheScreenKeepsTheStepAndItsWayBack() throws Exception {
        // Only the setup that start() does is needed; the backend is not used in this test.
        IasTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class)).setup();
        Finger.tap(top(controller.get()).findViewById(R.id.tv_agree));
        ShadowLooper.idleMainLooper();

        // recreate() destroys and rebuilds the activity as a screen turn does; the fragment
        // manager restores its steps.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        RegisterActivity activity = controller.get();
        assertTrue(topFragment(activity) instanceof RegisterBirthdayFragment);
        // Both steps come back after the rebuild: privacy under birthday, giving two fragments.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());

        // The back action of the birthday step returns to the privacy step.
        Finger.tap(top(activity).findViewById(R.id.tv_pre_action));
        ShadowLooper.idleMainLooper();
        assertTrue(topFragment(activity) instanceof RegisterPrivacyFragment);
        // The privacy step is shown again, not left hidden under the removed step.
        assertFalse(topFragment(activity).isHidden());
    }
}
