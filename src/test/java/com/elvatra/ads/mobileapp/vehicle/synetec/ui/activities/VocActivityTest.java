/*
 * Exercises the voice-of-the-customer list, item and feedback screens under Robolectric against an
 * in-process backend. setUp binds an owned car with two items, then builds the main page so the
 * app view model loads that car. Each test opens the list with the loaded car in the "CAR" extra.
 * The backend keeps each item as a JSON object that it updates in place, so tests read first and
 * second directly to see read marks, replies and status. The feedback test needs no car and checks
 * only the result intent.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.app;
import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.AppCoreSupport;
import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocFeedbackDetails;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.ViewModels;
import backend.AppCoreRoutes;
import backend.AppFeaturesRoutes;
import backend.BackendServer;
import testsupport.Finger;

/**
 * Job 9, the voice of the customer: the owner's list of a car's items with the count of the unread
 * ones; opening an item marks it read, and information added to it reaches the backend and shows
 * under the item; an unsatisfied rating's reason, picked with a text, is submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class VocActivityTest {
    private BackendServer backend;
    private CarBo car;
    /**
     * The backend's stored objects for the two items; changes made here are what the backend
     * serves, and changes made by the backend show here.
     */
    private JsonObject first;
    private JsonObject second;

    @Before
    public void setUp() throws Exception {
        backend = AppFeaturesSupport.setUp();
        AppCoreSupport.signInFromLaunch();
        // The intent for the main page that the sign-in started; it is used below to build that
        // page.
        Intent mainPage = AppCoreSupport.awaitStarted();
        String vin = AppFeaturesSupport.unique("LVVOC");
        // The user owns the bound car, and two drives raised an item each; the newest comes first.
        AppCoreRoutes.bindVehicle(backend, UserSessionStore.getCurrentUser().getUserId(), vin, "lantu", "h56", "粤B11111");
        first = AppFeaturesRoutes.addVoc(backend, vin, "Lane keeping", "The car drifted to the left");
        second = AppFeaturesRoutes.addVoc(backend, vin, "Parking", "The parking stopped early");
        // The main page loads the car, and finds it in the voice-of-the-customer trial.
        Robolectric.buildActivity(MainActivity.class, mainPage).setup();
        AppCarBo cars = ViewModels.obtainAppViewModel(app()).getAppCarBo();
        // Waits until the current car is loaded and its isAuth is true, for up to 10 seconds.
        idleUntil(() -> cars.getCurrentCar().getValue() != null && cars.getCurrentCar().getValue().isAuth(), 10_000);
        car = cars.getCurrentCar().getValue();
    }

    private VocActivity open() {
        // The car goes in the "CAR" extra, the same key the vehicle tab fills when it opens this
        // screen.
        Intent intent = new Intent(app(), VocActivity.class).putExtra("CAR", car);
        return Robolectric.buildActivity(VocActivity.class, intent).setup().get();
    }

    @Test
    public void theItemsAreCountedReadAndSupplemented() throws Exception {
        VocActivity list = open();
        idleUntil(() -> list.adapter.items.size() == 2, 10_000);
        // Both items start unread, so the count is "2".
        assertEquals("2", list.viewModel.dataModel.vocCountText.getValue());
        // The item added last comes first; rows are keyed by the backend's dataName.
        assertEquals(second.get("dataName").getAsString(), list.adapter.items.get(0).getKey());

        // The newest item is opened from its row.
        idleUntil(() -> list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 10_000);
        RecyclerView.ViewHolder row = list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        Finger.tap(row.itemView);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(VocItemActivity.class.getName(), opened.getComponent().getClassName());
        VocItemActivity item = Robolectric.buildActivity(VocItemActivity.class, opened).setup().get();
        assertEquals("The parking stopped early", ((TextView) item.findViewById(R.id.tv_report_content)).getText().toString());

        // Opening it marked it read: one item is left unread.
        idleUntil(() -> second.get("readStatus").getAsInt() == 1, 10_000);
        assertEquals(0, first.get("readStatus").getAsInt());
        // The count does not refresh by itself, so it is asked for again and drops to "1".
        list.viewModel.loadVocCount(car);
        idleUntil(() -> "1".equals(list.viewModel.dataModel.vocCountText.getValue()), 10_000);

        // The owner adds information to it.
        item.messageInput.setText("It happened twice");
        // The send action on the keyboard submits the text, as a user's send key would.
        item.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> second.getAsJsonArray("replyList").size() == 1, 10_000);
        assertEquals("It happened twice", second.getAsJsonArray("replyList").get(0).getAsJsonObject().get("supplementText").getAsString());
        LinearLayout replies = item.findViewById(R.id.ll_voc_replies);
        idleUntil(() -> replies.getChildCount() == 1, 10_000);
        // The input is emptied once the reply is shown.
        assertEquals("", item.messageInput.getText().toString());
        // The list's data model holds the reply too, without the list being reloaded.
        VocBo updated = list.viewModel.dataModel.vocItems.getValue().get(0);
        assertEquals(1, updated.getReplyList().size());

        // Back leaves the item, then the list.
        Finger.tap(item.findViewById(R.id.voc_item_iv_back));
        assertTrue(item.isFinishing());
        Finger.tap(list.binding.backButton);
        assertTrue(list.isFinishing());
    }

    @Test
    public void theTabsShowTheItemsInProgressOrReplied() throws Exception {
        // The service has replied to the older item.
        first.addProperty("status", 1);
        VocActivity list = open();
        idleUntil(() -> list.adapter.items.size() == 2, 10_000);

        // The tabs filter the loaded items with no new load, so the counts are checked straight
        // after each tap.
        Finger.tap(list.findViewById(R.id.rb_processing));
        assertEquals(1, list.adapter.items.size());
        assertEquals(second.get("dataName").getAsString(), list.adapter.items.get(0).getKey());

        Finger.tap(list.findViewById(R.id.rb_replied));
        assertEquals(1, list.adapter.items.size());
        assertEquals(first.get("dataName").getAsString(), list.adapter.items.get(0).getKey());

        Finger.tap(list.findViewById(R.id.rb_all));
        assertEquals(2, list.adapter.items.size());
    }

    @Test
    public void aCarOfWhichTheUserIsNotTheOwnerCountsNothing() throws Exception {
        // Role 1 makes the user not the car's owner for this test.
        car.setAccountRole(1);
        VocActivity list = open();
        // Waits for both the loading flag to clear and both items to be listed, so the count below
        // is final rather than not yet asked for.
        idleUntil(() -> Boolean.FALSE.equals(list.viewModel.dataModel.listLoading.getValue())
                && list.adapter.items.size() == 2, 10_000);
        // No count is asked for; the list itself still loads.
        assertEquals("0", list.viewModel.dataModel.vocCountText.getValue());
        assertEquals(Boolean.FALSE, list.viewModel.dataModel.vocAuthLive.getValue());
    }

    @Test
    public void aPickedReasonWithTextIsSubmittedForAnUnsatisfiedReply() throws Exception {
        VocFeedbackDetailsActivity details = Robolectric.buildActivity(VocFeedbackDetailsActivity.class,
                new Intent(app(), VocFeedbackDetailsActivity.class)).setup().get();
        RadioButton slow = details.findViewById(R.id.chip_unsatisfied_answer_first_line_two);
        assertEquals(details.getString(R.string.vehicle_voc_feedback_answer_1_2), slow.getText().toString());
        details.binding.feedbackInput.setText("The answer came a week later");
        // Text alone does not enable submit; a reason must be picked as well.
        assertFalse(details.binding.submitButton.isEnabled());

        Finger.tap(slow);
        assertTrue(details.binding.submitButton.isEnabled());
        Finger.tap(details.binding.submitButton);
        // Submitting sets the picked details as the result rather than posting them.
        VocFeedbackDetails sent = (VocFeedbackDetails) shadowOf(details).getResultIntent()
                .getSerializableExtra("vocFeedbackDetails");
        // The reason in this place, second in the first line, is sent as 2.
        assertEquals(2, sent.getAboutReply());
        assertEquals("The answer came a week later", sent.getOtherFeedbackContent());
    }
}
