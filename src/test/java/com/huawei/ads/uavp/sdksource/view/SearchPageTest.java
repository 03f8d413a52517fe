/*
 * Robolectric tests drive the home activity from a search to a route, through a cross-floor park,
 * and through a favourite's renaming. Each test begins with setUp, openHome and the licence check,
 * then taps views and polls with idleUntil until live data, map state or texts match. The route
 * tests bind a cloud car and connect the state socket; the favourite test uses an unbound unique
 * name and connects no socket. Readings come from the activity's bindings, its view model's live
 * data and UAvpModule's records, which nameOf reads back.
 */
package com.huawei.ads.uavp.sdksource.view;

import static com.huawei.ads.uavp.sdksource.UAvpTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import testsupport.Finger;

/**
 * The search of the valet-parking home page, behind the service's licence check: the top panel's
 * search opens the search page over the home page, which finds the lot's spot by its full name
 * typed in any case; its "go here" selects the spot on the lot's map, and the spot's route button
 * gets the car's route to it from the backend (after syncing the car's protect data), which the
 * map shows and the state panel offers to start; a spot on the other floor is reached over the
 * lot's ramp, the task's Pause and Continue working on that floor too, and the car parks in it (it
 * reports parking in as it turns into the spot, and the finish page counts that parking time). A
 * found spot's tag is saved and its location named, which the spot's panels show at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a finger meets controls at their real size
public class SearchPageTest {
    /**
     * Searches a spot by its full name and checks that its route comes back and can be started.
     */
    @Test
    public void aSearchedSpotGetsTheCarsRoute() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        // A bound cloud car and, below, a connected state socket, as in the other route tests.
        String car = UAvpTestSupport.bindCloudCar(backend);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();

        // The lot's spots are numbered <map>-<floor>-<index>: "-1-2" is the second spot of floor 1
        // (the car stands in "-1-0"); the user types its full name.
        BottomPanelLayout panel = UAvpTestSupport.routeToSpot(activity, "map-" + car + "-1-2");
        // The route is read from the map view once routeToSpot has returned.
        ElementRoute route = activity.mBinding.uavpMapView.getSelectedLastRoute();
        assertNotNull(route);
        // A distance above 0 shows that a real route came back, not an empty one.
        assertTrue(route.getDistance() > 0);
        // The car at rest reported its state, so the task can be started.
        assertTrue(((LayoutStateBinding) panel.binding).stateComponent.actionText.isEnabled());
        controller.pause().stop().destroy();
    }

    /**
     * Routes to a spot on the other floor, pauses and continues on that floor, and checks the
     * park-in state and the parking time on the finish page.
     */
    @Test
    public void aSpotOnTheOtherFloorIsReachedOverTheRampAndTheCarParksInIt() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.bindCloudCar(backend);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();

        // The car stands on L2 (floor 1); "-2-1" is a spot on L3. Its route runs over the lot's
        // ramp into the spot, and the map and its floor list show L3.
        String spot = "map-" + car + "-2-1";
        BottomPanelLayout panel = UAvpTestSupport.routeToSpot(activity, spot);
        ElementRoute route = activity.mBinding.uavpMapView.getSelectedLastRoute();
        // The route's last point lists floor 2 first, the floor the card names L3.
        assertEquals(2, (int) route.getLastPoint().getFloor().get(0));
        // Polls for up to 5 s for the floor card to switch to L3.
        AppFeaturesSupport.idleUntil(() -> "L3".equals(activity.mBinding.leftFloatCard.currentFloorName), 5_000L);
        Finger.draw(activity.getWindow().getDecorView(), "cross-floor-route");

        // START and its confirm: the car drives up the ramp into the spot, and the finish page
        // names it. Robolectric draws no frames: the test draws the screen as a display does.
        ComponentStateBinding state = ((LayoutStateBinding) panel.binding).stateComponent;
        UAvpTestSupport.start(activity, panel);
        View screen = activity.getWindow().getDecorView();
        // An off-screen canvas the size of the screen, redrawn in each poll below.
        Canvas display = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // The task's panel keeps its Pause on L2 and once the car reports L3 (the map follows it
        // there); Pause stops the car on L3 and Continue drives it on.
        String pause = activity.getString(R.string.park_state_pause);
        // Waits for the action button to read Pause, the task having started.
        AppFeaturesSupport.idleUntil(() -> pause.contentEquals(state.actionText.getText()), 10_000L);
        // Right after START the car is still on floor 1, which is L2.
        assertEquals(1, MapInfoConfig.getInstance().getCurrentCarFloor());
        // Waits up to 60 s for the car to reach floor 2, drawing the screen on each poll.
        AppFeaturesSupport.idleUntil(() -> {
            screen.draw(display);
            return MapInfoConfig.getInstance().getCurrentCarFloor() == 2;
        }, 60_000L);
        // Pause must still be the action shown once the car is on L3.
        assertTrue(state.actionText.isShown() && pause.contentEquals(state.actionText.getText()));
        Finger.tap(state.actionText);
        // Done when the state is CRUISE_PAUSED and the left button, shown and enabled, reads
        // Continue.
        AppFeaturesSupport.idleUntil(() -> activity.mViewModel.realStateLive.getValue() == UAvpRealState.CRUISE_PAUSED
            && state.leftActionText.isShown() && state.leftActionText.isEnabled()
            && activity.getString(R.string.park_state_continue).contentEquals(state.leftActionText.getText()), 10_000L);
        Finger.draw(screen, "cross-floor-paused");
        // Continue resumes the task from L3.
        Finger.tap(state.leftActionText);
        // As the car turns into the spot, it reports that it parks in.
        AppFeaturesSupport.idleUntil(() -> {
            // Redraws on each poll and waits up to 60 s for PARK_IN.
            screen.draw(display);
            return activity.mViewModel.realStateLive.getValue() == UAvpRealState.PARK_IN;
        }, 60_000L);
        Finger.draw(screen, "cross-floor-parking-in");
        // The state panel's title says so.
        assertTrue(state.titleText.isShown());
        assertEquals(activity.getString(R.string.park_state_title_park_in), state.titleText.getText().toString());
        ParkFinishFragment finish = UAvpTestSupport.awaitFinish(activity);
        TextView tip = finish.binding.durationText;
        String noData = activity.getString(R.string.uavp_no_data);
        // Each poll advances the looper by 100 ms until the tip names the spot and the fee text is
        // no longer the no-data string.
        AppFeaturesSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the phone's clock runs on
            return tip.getText().toString().contains(spot) && !noData.contentEquals(finish.binding.feeText.getText());
        }, 10_000L);
        // The parking time, from the parking in to the park's end, is above 0 s.
        String parkingTime = finish.binding.feeText.getText().toString();
        // The text must begin with a digit from 1 to 9, so 0 s fails and 12 s passes; the text is
        // the message on failure.
        assertTrue(parkingTime, parkingTime.matches("[1-9].*"));
        Finger.draw(screen, "cross-floor-finish");
        controller.pause().stop().destroy();
    }

    /**
     * Tags and favours a searched spot, then renames its location and checks that each panel shows
     * the new name.
     */
    @Test
    public void aSearchedSpotIsTaggedFavouredAndItsLocationEdited() throws Exception {
        // No cloud car is bound and no state socket is connected: the test touches only the spot's
        // panel and the saved records.
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        BottomPanelLayout panel = UAvpTestSupport.selectSpot(activity, "map-" + car + "-1-2");

        // The spot's charge tag saves the spot with that tag.
        LayoutSelectBinding select = (LayoutSelectBinding) panel.binding;
        // The first tag view is the charge tag, which sets tag 1.
        Finger.tap(select.labelGroupBinding.firstTagView);
        // Polls until the selected element carries tag 1.
        AppFeaturesSupport.idleUntil(() -> panel.getSelectElement().getValue().tag == 1, 10_000L);
        SelectElement spot = panel.getSelectElement().getValue();
        // The record saved in UAvpModule, found by the element's type and record id, holds the
        // same tag.
        assertEquals(1, UAvpModule.getRecord(spot.type, spot.recordId).getTag());

        // Once a favourite, it shows its edit icon, whose word Edit opens the location's edit page,
        // where the user names it.
        assertEquals(View.GONE, select.selectElementView.getVisibility());
        // The edit view stays hidden until the spot is a favourite, and favouring it shows the
        // view.
        Finger.tap(select.favoriteBtn);
        AppFeaturesSupport.idleUntil(() -> select.selectElementView.isShown(), 10_000L);
        // Tapping the Edit word inside the view opens the location's edit page.
        Finger.tap(Finger.wordOf(select.selectElementView));
        // Both the fragment and its binding are awaited before any field is read.
        AppFeaturesSupport.idleUntil(() -> top(activity) instanceof LocationEditFragment
            && ((LocationEditFragment) top(activity)).binding != null, 10_000L);
        LocationEditFragment edit = (LocationEditFragment) top(activity);
        // A name past the 21-byte limit loses whole characters from its end, an emoji included.
        edit.binding.locationEdit.setText("Near the lift \uD83D\uDE97\uD83D\uDE97");
        // Counted as UTF-8, the 14 characters before the cars take 14 bytes and each car, a
        // surrogate pair, takes 4. One car brings the total to 18 and two bring it to 22, past 21,
        // so only the last car is dropped, never half of it.
        assertEquals("Near the lift \uD83D\uDE97", edit.binding.locationEdit.getText().toString());
        edit.binding.locationEdit.setText("Near the lift");
        // The save updates the app's record, which the page takes, and then reloads the
        // favourites list from the backend, which the page takes in its place.
        List<String> taken = new ArrayList<>();
        // Each emission is labelled by identity: the very list that UAvpModule.getRecords returns
        // is the save's, and any other list is a reload.
        activity.mViewModel.favoritesLive.observeForever(
            list -> taken.add(list == UAvpModule.getRecords() ? "saved" : "reloaded"));
        // Clearing drops the value that LiveData delivers at once on subscribing, so only
        // emissions after the save count.
        taken.clear();
        // Saves the edited name.
        Finger.tap(edit.binding.actionText);
        // A reload that the favouring asked for may still land after the save; the save's own
        // reload then brings the new name.
        AppFeaturesSupport.idleUntil(() -> String.join(",", taken).contains("saved,reloaded")
            && "Near the lift".equals(nameOf(spot)), 10_000L);
        // The rename keeps the spot's tag.
        assertEquals(1, UAvpModule.getRecord(spot.type, spot.recordId).getTag());
        // The spot panel and the top panel's entry name the spot anew at once, with no new search.
        TextView entry = activity.mBinding.topPanel.binding.destinationComponent
            .themeLayout.searchView;
        // Both the panel's subtitle and the top panel's search entry must show the new name within
        // 5 s; the panel's binding is first checked to still be the select layout.
        AppFeaturesSupport.idleUntil(() -> panel.binding instanceof LayoutSelectBinding
            && "Near the lift".contentEquals(((LayoutSelectBinding) panel.binding).subtitleTxt.getText())
            && "Near the lift".contentEquals(entry.getText()), 5_000L);
        controller.pause().stop().destroy();
    }

    private static String nameOf(SelectElement spot) {
        // Returns null when there is no record, so the polling caller keeps waiting instead of
        // failing.
        UAvpFavoriteInfo record = UAvpModule.getRecord(spot.type, spot.recordId);
        return record == null ? null : record.getName();
    }
}
