/*
 * Exercises the parking-benefit screen under Robolectric against an in-process backend. setUp
 * signs in and has the app-scoped view model load the car's benefit info first, so each screen
 * opens with the info already present, as it would from the vehicle tab. Tests enter plates
 * through the screen's own keyboard dialogs via type and key. They confirm claims through claim,
 * then poll the backend store that claims reads until the claim shows up there. Each case opens a
 * fresh screen, so typed characters never carry from one case into the next.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.app;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.appViewModel;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightClaimReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 8, the parking benefit: the screen that the vehicle tab opens once it has the car's benefit
 * info, the plate typed on the screen's keyboard, the claim confirmed in its dialog and sent to
 * the backend; a car whose benefit was claimed elsewhere is refused. Then the plate rules that the
 * claim rests on, and the keys of the keyboards' last rows, each on screen and tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParkingActivityTest {
    /**
     * The signed-in user's number; the screen shows it masked as 138****1234, keeping the first
     * three and last four digits.
     */
    private static final String PHONE = "13800001234";
    /**
     * A full valid plate; the confirm dialog shows it with a dot after the second character, and
     * the backend stores it without the dot.
     */
    private static final String PLATE = "粤B12345D";

    private BackendServer backend;
    /**
     * The same view model the screen uses, so tests can watch its reloads and its claimLoading and
     * benefitId values after the screen acts.
     */
    private ParkingRightViewModel viewModel;
    /**
     * Unique per test, so claims left in the backend store by other tests never sit under the same
     * key.
     */
    private String vin;

    @Before
    public void setUp() throws Exception {
        // The returned server owns the store that claims() reads.
        backend = AppFeaturesSupport.setUp();
        AppFeaturesSupport.signIn("parking-user", "Driver", PHONE);
        vin = AppFeaturesSupport.unique("LVPARK");
        // The vehicle tab loads the car's benefit info before it opens the screen.
        viewModel = appViewModel(ParkingRightViewModel.class);
        viewModel.loadFreeInfo(vin, false);
        // Polls for up to 10 seconds; opening the screen before the value arrives would leave it
        // without the car's info.
        idleUntil(() -> viewModel.getFreeInfoLiveData().getValue() != null, 10_000);
    }

    private ParkingActivity open() {
        // setup() runs create, start and resume, so the binding and plate boxes exist when the
        // test starts tapping.
        return Robolectric.buildActivity(ParkingActivity.class, new Intent(app(), ParkingActivity.class)).setup().get();
    }

    /** Types a plate as a user does: taps the box to fill, then each character's key on the keyboard that opens. */
    private static void type(ParkingActivity activity, String plate) {
        // Tapping the current box opens that box's keyboard; at index 0 this is the province
        // keyboard.
        Finger.tap(activity.plateViews[activity.currentIndex]);
        for (int i = 0; i < plate.length(); i++) {
            // Each key is found by its label, so a character missing from the open keyboard fails
            // the test with "no key".
            Finger.tap(key(activity, String.valueOf(plate.charAt(i))));
        }
    }

    /** The key that shows the text ("" for the clear key) on the keyboard open for the current box. */
    private static View key(ParkingActivity activity, String text) {
        // The keyboard is chosen again for every key because the index moves on after each tap:
        // after "粤" the index is 1, so "B" is looked up on the letter keyboard.
        AdsDialog keyboard = activity.currentIndex == 0 ? activity.pickLicense : activity.licenseLetterKeyboardDialog;
        // Runs pending main-thread work so the newly shown dialog has bound its key rows before
        // they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lines = keyboard.getView().findViewById(R.id.keyboard_line_recycle);
        // The keyboard is a list of rows, each a horizontal list of keys; the first key whose
        // label matches wins.
        for (int line = 0; line < lines.getChildCount(); line++) {
            RecyclerView row = lines.getChildAt(line).findViewById(R.id.keyboard_recycle);
            for (int k = 0; k < row.getChildCount(); k++) {
                TextView key = row.getChildAt(k).findViewById(R.id.tv_title);
                if (text.equals(key.getText().toString())) {
                    return key;
                }
            }
        }
        throw new AssertionError("no key " + text);
    }

    /** Taps the claim button and confirms in the dialog; the claim leaves a second later. */
    private static void claim(ParkingActivity activity) {
        // Cleared before the tap, as before every button tap in these tests, so the time of an
        // earlier tap does not bear on this one.
        AppUtils2.lastCheckTime = 0L;
        Finger.tap(activity.binding.actParkingTvLawCheck);
        assertNotNull("the confirm dialog", activity.confirmDialog);
        View dialog = activity.confirmDialog.getView();
        // The dialog inserts a middle dot after the second character: 粤B12345D shows as 粤B·12345D.
        assertEquals("粤B·12345D", ((android.widget.TextView) dialog.findViewById(R.id.vehicle_parking_right_input_info_tv_plate)).getText().toString());
        // The phone starts masked in the dialog; tapping the show switch puts the full number in
        // its place.
        Finger.tap(Finger.wordOf(dialog.findViewById(R.id.vehicle_parking_right_input_info_iv_switch_phone_show)));
        assertEquals(PHONE, ((android.widget.TextView) dialog.findViewById(R.id.vehicle_parking_right_input_info_tv_phone)).getText().toString());
        Finger.tap(dialog.findViewById(R.id.vehicle_tv_confirm));
        // Confirming sends the claim one second later, so the main looper's clock is moved one
        // second on to let the delayed send run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> claims() {
        // Claims are kept under this key as a map from VIN to the posted JSON; the map is null
        // until any claim arrives.
        return (Map<String, Object>) backend.store.get("app-features/parking");
    }

    @Test
    public void aTypedPlateIsClaimedAndTheBenefitShowsActive() throws Exception {
        ParkingActivity activity = open();
        // cachedSuffix holds the VIN that setUp loaded, which shows the screen took the view
        // model's info.
        assertEquals(vin, activity.cachedSuffix);
        assertEquals("138****1234", activity.binding.vehicleParkingRightContactBtn.getText().toString());
        // The service terms, linked in the tip, open in the app's web screen, which loads them.
        Spanned tip = (Spanned) activity.binding.actParkingTvInfoTitle.getText();
        // The first clickable span in the tip is the terms link; clicking it records a started
        // activity rather than running one.
        tip.getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(activity.binding.actParkingTvInfoTitle);
        Intent terms = shadowOf(activity).getNextStartedActivity();
        ShowWebActivity web = Robolectric.buildActivity(ShowWebActivity.class, terms).setup().get();
        // The web screen loads exactly the URL passed in its "url" extra.
        assertEquals(terms.getStringExtra("url"), shadowOf(web.binding.webView).getLastLoadedUrl());

        type(activity, PLATE);
        // A full valid plate leaves this pattern; the letters-only plate in thePlateRules leaves
        // {true, true, false}.
        assertArrayEquals(new boolean[]{true, false, false}, activity.validationResult);
        claim(activity);

        // The claim reaches the backend asynchronously, so the test polls the store.
        idleUntil(() -> claims() != null && claims().containsKey(vin), 10_000);
        assertEquals(PLATE, ((JsonObject) claims().get(vin)).get("licensePlateNo").getAsString());
        // The screen reloads the benefit, which is now active.
        idleUntil(() -> ((ParkingRightFreeInfoRespBo) viewModel.getFreeInfoLiveData().getValue()).getStatus() == 2, 10_000);
        idleUntil(() -> activity.getString(R.string.vehicle_parking_right_enable_content_title)
                .equals(activity.binding.actParkingTvContentTitle.getText().toString()), 10_000);
        // The loading flag is cleared once the claim has finished.
        assertFalse(viewModel.dataModel.claimLoading.getValue());
    }

    @Test
    public void aBenefitClaimedElsewhereIsRefused() throws Exception {
        ParkingActivity activity = open();
        // Another phone claims the car's benefit after this screen loaded it.
        viewModel.parkingRightService.claimBenefit("", new ParkingRightClaimReqBo("", "PARKING_FREE", "13900005678", "粤A54321", vin)).blockingFirst();

        type(activity, PLATE);
        claim(activity);

        String refused = activity.getString(R.string.vehicle_parking_right_claimed_error);
        // The refusal reaches the user only as a toast, which is polled for.
        idleUntil(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000);
        // The earlier claim is kept: the typed plate did not replace it.
        assertEquals("粤A54321", ((JsonObject) claims().get(vin)).get("licensePlateNo").getAsString());
        // No benefit id is recorded for a refused claim.
        assertEquals(null, viewModel.dataModel.benefitId.getValue());
        assertFalse(viewModel.dataModel.claimLoading.getValue());
    }

    @Test
    public void aClaimCancelledBeforeItLeavesIsNotSent() throws Exception {
        ParkingActivity activity = open();
        type(activity, PLATE);
        AppUtils2.lastCheckTime = 0L;
        Finger.tap(activity.binding.actParkingTvLawCheck);
        View dialog = activity.confirmDialog.getView();
        // Confirm starts the one-second delay before sending.
        Finger.tap(dialog.findViewById(R.id.vehicle_tv_confirm));
        // Cancel within the second before the claim leaves: the dialog closes and no claim is sent.
        Finger.tap(dialog.findViewById(R.id.vehicle_tv_cancel));
        // Two seconds is past the one-second delay, so a send that was not cancelled would have
        // gone by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(viewModel.dataModel.claimLoading.getValue());
        // The store is null when no claim was ever made in this run.
        assertTrue(claims() == null || !claims().containsKey(vin));
    }

    @Test
    public void thePlateRules() throws Exception {
        ParkingActivity activity = open();

        // Incomplete: the claim is refused before any dialog.
        type(activity, "粤B123");
        // The letter keyboard is still open after the fourth character; it is closed so the claim
        // button is tapped on the screen itself.
        Finger.tap(activity.licenseLetterKeyboardDialog.getView().findViewById(R.id.keyboard_close));
        AppUtils2.lastCheckTime = 0L;
        Finger.tap(activity.binding.actParkingTvLawCheck);
        // An incomplete plate is refused before the confirm dialog is built, so the field stays
        // null.
        assertEquals(null, activity.confirmDialog);
        assertEquals(activity.getString(R.string.vehicle_parking_right_license_plate_complete_error), String.valueOf(ShadowToast.getTextOfLatestToast()));

        // A digit as the second character is marked at once.
        ParkingActivity second = open();
        type(second, "粤1");
        assertEquals(View.VISIBLE, second.binding.vehicleParkingRightInputInfoTvPlateTitle.getVisibility());
        assertEquals(second.getString(R.string.vehicle_parking_right_license_plate_second_letter_error),
                second.binding.vehicleParkingRightInputInfoTvPlateTitle.getText().toString());

        // A whole plate without a digit from the third character on is not valid.
        ParkingActivity letters = open();
        // Every character after "粤B" is a letter, so the plate fails on its missing digit.
        type(letters, "粤BCDEFGH");
        assertArrayEquals(new boolean[]{true, true, false}, letters.validationResult);
        assertEquals(letters.getString(R.string.vehicle_parking_right_license_plate_error), String.valueOf(ShadowToast.getTextOfLatestToast()));

        // The empty key takes the last character back.
        ParkingActivity back = open();
        type(back, "粤B1");
        // The key labelled "" is the clear key.
        Finger.tap(key(back, ""));
        // After "粤B1" the index is 3; clearing empties box 2 and steps back to it.
        assertEquals("", back.plateChars[2]);
        assertEquals(2, back.currentIndex);
        assertTrue(back.plateViews[2].getText().toString().isEmpty());
    }

    /** The last row of a keyboard, a horizontal list: each of its keys lies inside the row. */
    private static RecyclerView lastRow(AdsDialog keyboard, int keys) {
        RecyclerView lines = keyboard.getView().findViewById(R.id.keyboard_line_recycle);
        // The last child of the outer list is the last row of keys.
        RecyclerView row = lines.getChildAt(lines.getChildCount() - 1).findViewById(R.id.keyboard_recycle);
        assertEquals(keys, row.getChildCount());
        for (int i = 0; i < keys; i++) {
            // Every key's right edge lies within the row, so none is cut off or scrolled out of
            // view.
            assertTrue(row.getChildAt(i).getRight() <= row.getWidth());
        }
        return row;
    }

    private static void tap(RecyclerView row, int key) {
        // Taps a key by its place in the row rather than by its label.
        Finger.tap(row.getChildAt(key).findViewById(R.id.tv_title));
    }

    @Test
    public void theKeysOfTheKeyboardsLastRowsCanBeTapped() throws Exception {
        ParkingActivity activity = open();
        // Tapping the first box opens the province keyboard.
        Finger.tap(activity.binding.vehicleParkingRightInputInfoTvOption0);
        // The province keyboard's last row: 使, 领 and the clear key.
        tap(lastRow(activity.pickLicense, 3), 1);
        assertEquals("领", activity.plateChars[0]);
        // The letter keyboard's last row: 挂, 警, 领, 使 and the clear key.
        RecyclerView letters = lastRow(activity.licenseLetterKeyboardDialog, 5);
        tap(letters, 1);
        assertEquals("警", activity.plateChars[1]);
        // Key 4 is the clear key: after 警 filled box 1 the index was 2, so clearing empties box 1
        // and steps back to index 1.
        tap(letters, 4);
        assertEquals("", activity.plateChars[1]);
        assertEquals(1, activity.currentIndex);
    }

    @Test
    public void thePhoneNumberIsMaskedUntilShown() throws Exception {
        ParkingActivity activity = open();
        assertEquals("138****1234", activity.maskedPhoneNumber);
        // The wechat button shows the full number.
        Finger.tap(activity.binding.vehicleParkingRightContactBtnWechat);
        assertEquals(PHONE, activity.binding.vehicleParkingRightContactBtn.getText().toString());
        // Tapping the number itself masks it again.
        Finger.tap(activity.binding.vehicleParkingRightContactBtn);
        assertEquals("138****1234", activity.binding.vehicleParkingRightContactBtn.getText().toString());
        // The word inside the wechat button shows the number too, not only the button's edge.
        Finger.tap(Finger.wordOf(activity.binding.vehicleParkingRightContactBtnWechat));
        assertEquals(PHONE, activity.binding.vehicleParkingRightContactBtn.getText().toString());
        // Back leaves the screen.
        Finger.tap(activity.binding.actParkingIvBack);
        assertTrue(activity.isFinishing());
    }
}
