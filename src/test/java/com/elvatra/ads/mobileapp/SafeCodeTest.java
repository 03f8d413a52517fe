/*
 * Runs the safe-code flows against the test backend on a full MainActivity. setUp signs in a user
 * with a newly bound car, opens the vehicle tab and signs in to the car cloud, and each test then
 * taps through dialogs and code screens. A screen that a host starts is created with openStarted,
 * and its result is passed back with returnResult, innermost screen first, so every host sees its
 * child's result before its own result is returned. The backend's store is read under keys built
 * from the account, to check the code, its remaining tries and the issued token.
 */
package com.elvatra.ads.mobileapp;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.enterCode;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.openStarted;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.CommonCheckSafeSmsCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.huawei.ads.uavp.servicecommon.core.utils.DeviceKeyStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 5: the safe code, from the vehicle tab after the car-cloud sign-in. An account without one
 * is offered to set it for the car: a confirmation that differs is refused, the same code is set
 * through the backend, and the tab goes on to the check screen, where the code gives the safe
 * token. A wrong code tells the tries left; a locked code is offered to be set anew by SMS: the
 * SMS code is sent and checked, the new code is set, and the tab checks it; set anew from the
 * check screen's own dialog, the new code is checked there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SafeCodeTest {
    /**
     * State that setUp builds and the helpers share: mainPage is kept to reopen the vehicle tab,
     * and account is the suffix of the backend keys for this user.
     */
    private BackendServer backend;
    private Intent mainPage;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ParkingFragment tab;
    private String account;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        // Installed before any sign-in and removed again in tearDown, so the installation does not
        // outlast the test.
        DeviceKeyStore.install();
        mainPage = AppFeaturesSupport.signInWithBoundCar(backend, AppFeaturesSupport.unique("LVSAFE"));
        controller = AppFeaturesSupport.openVehicleTab(mainPage);
        main = controller.get();
        tab = AppFeaturesSupport.vehicleTab(main);
        AppFeaturesSupport.signInToCarCloud(backend, main);
        // The backend files this user's records under "ACC-" plus the phone number; safeCode,
        // assertChecked and setAnewBySms all build their keys from it.
        account = "ACC-" + UserSessionStore.getCurrentUser().getPhoneNum();
    }

    @After
    public void tearDown() {
        DeviceKeyStore.uninstall();
    }

    private Map<?, ?> safeCode() {
        // The record is a map whose "code" and "tries" entries the tests compare.
        return (Map<?, ?>) backend.store.get("business:safe-code:" + account);
    }

    /**
     * The safe token that a passed check left, as the backend issued it to the account. With it
     * the tab loads the car cloud's car list; the test ends once the tab has stored it, so that
     * the answer does not reach the next test's app, which has no user yet.
     */
    private void assertChecked() throws InterruptedException {
        // The backend maps the token back to the account it was issued to, so equality shows the
        // token came from this account's check.
        String token = PrefsUtil.getStringSafe(UserSessionStore.userSafeTokenKey());
        assertEquals(account, backend.store.get("business:rc-token:" + token));
        // The last step of a passed check is a non-empty car list preference, waited for for up to
        // 20 seconds.
        idleUntil(() -> !PrefsUtil.getStringOrDefault(UserSessionStore.vehicleListKey(), "").isEmpty(), 20_000);
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedAndTheSameCodeIsSetAndChecked() throws Exception {
        // An account without a code gets the set offer from the tab; both the dialog and its view
        // must exist before its button can be tapped.
        idleUntil(() -> tab.secondaryDialog != null && tab.secondaryDialog.getView() != null, 20_000);
        View offer = tab.secondaryDialog.requireView();
        assertTrue(((TextView) offer.findViewById(R.id.tv_annotation)).getText().toString().contains(tab.car.getVehicleName()));
        Finger.tap(offer.findViewById(R.id.bt_positive));
        SetSafeCodeActivity screen = openStarted(main, SetSafeCodeActivity.class);
        View submit = screen.binding.submitButton;
        // Submit stays disabled until the first code group is filled, as it is with the six digits
        // below.
        assertFalse(submit.isEnabled());

        enterCode(screen.firstCodeViews, "135790");
        assertTrue(submit.isEnabled());
        Finger.tap(submit);
        // The first submit only switches the same screen into confirmation, shown by the check
        // title; the backend is not asked yet.
        assertTrue(screen.confirming);
        assertEquals(screen.getString(R.string.common_safe_title_check), screen.binding.titleText.getText().toString());

        enterCode(screen.firstCodeViews, "135791");
        Finger.tap(submit);
        assertEquals(View.VISIBLE, screen.binding.errorText.getVisibility());
        // A differing confirmation shows the error and keeps the first code, 135790, not the
        // second.
        assertEquals("135790", screen.code);

        enterCode(screen.firstCodeViews, "135790");
        Finger.tap(submit);
        assertEquals(View.GONE, screen.binding.errorText.getVisibility());
        // After the result goes back to main, the backend holds 135790 as the account's code.
        returnResult(main, screen);
        assertEquals("135790", safeCode().get("code"));

        // The tab then starts the check screen itself; the right code and the result passed back
        // lead to the token.
        CheckSafeCodeActivity check = openStarted(main, CheckSafeCodeActivity.class);
        enterCode(check.firstGroupViews, "135790");
        returnResult(main, check);
        assertChecked();
    }

    @Test
    public void aWrongCodeTellsTheTriesLeftAndALockedCodeIsSetAnewBySms() throws Exception {
        AppFeaturesSupport.setSafeCode(main, tab, "135790");
        CheckSafeCodeActivity check = openStarted(main, CheckSafeCodeActivity.class);
        // Five wrong codes lock it; see lock.
        lock(check);
        // The locked check screen is left by its back control, and its result goes back before the
        // tab is rebuilt.
        Finger.tap(Finger.wordOf(check.findViewById(R.id.check_safe_code_back)));
        returnResult(main, check);

        // The next start of the vehicle tab finds the code locked and offers to set it anew.
        controller.pause().stop().destroy();
        main = AppFeaturesSupport.openVehicleTab(mainPage).get();
        ParkingFragment again = AppFeaturesSupport.vehicleTab(main);
        // A locked code brings the tip dialog instead of the set offer.
        idleUntil(() -> again.tipDialog != null && again.tipDialog.getView() != null, 20_000);
        Finger.tap(again.tipDialog.requireView().findViewById(R.id.bt_positive));
        // The new code differs from the locked 135790, so the later check passes only with the
        // code set by SMS.
        setAnewBySms(main, "246801");

        // The tab goes on to check the new code.
        CheckSafeCodeActivity checkNew = openStarted(main, CheckSafeCodeActivity.class);
        enterCode(checkNew.firstGroupViews, "246801");
        returnResult(main, checkNew);
        assertChecked();
    }

    @Test
    public void aCodeLockedOnTheCheckScreenIsSetAnewFromItsDialogAndCheckedThere() throws Exception {
        AppFeaturesSupport.setSafeCode(main, tab, "135790");
        CheckSafeCodeActivity check = openStarted(main, CheckSafeCodeActivity.class);
        lock(check);
        // Locking on the check screen itself brings that screen's own dialog, waited for for up to
        // 10 seconds.
        idleUntil(() -> check.adsDialog != null && check.adsDialog.getView() != null, 10_000);
        Finger.tap(check.adsDialog.requireView().findViewById(R.id.bt_positive));
        // The check screen is the host here, so the SMS screen's result goes back to it, not to
        // main.
        setAnewBySms(check, "246801");

        // The check screen stays open and takes the new code.
        assertFalse(check.isFinishing());
        enterCode(check.firstGroupViews, "246801");
        returnResult(main, check);
        assertChecked();
    }

    /** Wrong codes on the check screen, each telling the tries left, until the code locks. */
    private static void lock(CheckSafeCodeActivity check) throws InterruptedException {
        // Five wrong codes: left counts 4 down to 0 and is formatted into the failure text, so the
        // first wrong code reads 4 tries left and the fifth reads 0, which locks the code.
        for (int left = 4; left >= 0; left--) {
            enterCode(check.firstGroupViews, "222222");
            String told = check.getString(R.string.common_check_safe_fail, left);
            // Each message is awaited before the next wrong code is typed, so every answer is
            // matched to its own try.
            idleUntil(() -> told.equals(check.binding.errorText.getText().toString()), 10_000);
        }
    }

    /**
     * On the SMS check that the host opened: the SMS code is sent and typed, the new code is set
     * on the screen that follows, and both screens' results go back.
     */
    private void setAnewBySms(Activity host, String code) throws InterruptedException {
        CommonCheckSafeSmsCodeActivity sms = openStarted(host, CommonCheckSafeSmsCodeActivity.class);
        // Tapping the countdown sends the SMS; the backend stores the sent code under the
        // account's key, and the test types that stored code.
        Finger.tap(sms.binding.countdownText);
        String sent = "business:safe-code-sms:" + account;
        idleUntil(() -> backend.store.containsKey(sent), 10_000);
        sms.binding.smsCodeInput.setText((String) backend.store.get(sent));
        Finger.tap(sms.binding.sendButton);

        SetSafeCodeActivity screen = openStarted(sms, SetSafeCodeActivity.class);
        // The same code twice: the first submit enters confirmation and the second confirms.
        for (int i = 0; i < 2; i++) {
            enterCode(screen.firstCodeViews, code);
            Finger.tap(screen.binding.submitButton);
        }
        // Results go back innermost first: the set screen to the SMS screen, then the SMS screen
        // to its host.
        returnResult(sms, screen);
        returnResult(host, sms);
        assertEquals(code, safeCode().get("code"));
        // Setting the code anew brings the tries back to 5, the count that lock used up.
        assertEquals(5, safeCode().get("tries"));
    }
}
