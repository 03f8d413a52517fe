package com.huawei.ads.uavp.sdksource;

import static com.elvatra.ads.mobileapp.AppFeaturesSupport.idleUntil;
import static com.huawei.ads.uavp.sdksource.UAvpTestSupport.back;
import static com.huawei.ads.uavp.sdksource.UAvpTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcFailureBinding;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSearchAndCollectionBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBindingImpl;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import testsupport.Finger;

/**
 * The valet-parking home page, opened the way the app opens it: it fetches the car's vehicle
 * token and parking condition from the backend, and shows the car's lot by name. The service's
 * licence check stays in force (the backend stand-in grants no licence), so the page shows the
 * lot's map in the unlicensed mode, on the lot's own map view. In a licensed lot with nothing
 * selected it shows the user's places (the search-and-collection component), whose search bar
 * finds the lot's spots by part of their name, in place of the bottom panel, which a selected
 * place brings back until the user lets the place go, also after its route was refused (whose
 * failure panel's Retry plans it again). The lot's map fits its places beside the floor card.
 * While the car drives its task, the task's panel shows the car's take-over request and warning.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a finger meets controls at their real size
public class UAvpHomeTest {
    @Test
    public void theCarsLotIsShownWithoutALicence() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        BaseUAvpViewModel viewModel = activity.mViewModel;

        UAvpTestSupport.awaitCondition(activity);

        assertEquals(MainPageMapMode.NO_LICENSE_MAP_UNKNOWN, viewModel.mainPageMapModeLive.getValue());
        assertEquals(UserEnum.NO_LICENSE, viewModel.mapStateLive.getValue().getUserEnum());
        assertEquals("lot of " + car, viewModel.mapInfoLive.getValue().getMapName());
        assertEquals(View.VISIBLE, activity.mBinding.uavpMapView.getVisibility());
        assertEquals(View.GONE, activity.mBinding.sdMapView.getVisibility());
        // Outside a licensed lot the bottom panel names the lot, not the user's places.
        assertEquals(View.VISIBLE, activity.mBinding.bottomPanel.getVisibility());
        assertEquals(View.GONE, activity.mBinding.searchAndCollection.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void theHomePagesDefaultSpaceAndFavouritesOpenTheirPanelsAndAFavouriteIsTakenAway() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        SearchAndCollectionComponent places = activity.mBinding.searchAndCollection;
        ComponentSearchAndCollectionBindingImpl home = (ComponentSearchAndCollectionBindingImpl) places.binding;
        BottomPanelLayout panel = activity.mBinding.bottomPanel;
        // With nothing selected the home page shows the user's places, not the bottom panel.
        idleUntil(places::isShown, 20_000L);
        assertEquals(View.GONE, panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page's loading notice goes
        Finger.draw(places, "home-places");
        // The places' search bar opens the search page, which finds the lot's floor-2 spots by
        // part of their name; a found spot's "go here" opens its panel, and back lets it go.
        String second = "map-" + car + "-2-1";
        Finger.tap(home.emptyText);
        idleUntil(() -> top(activity) instanceof UAvpSearchFragment && ((UAvpSearchFragment) top(activity)).binding != null,
            10_000L);
        UAvpSearchFragment search = (UAvpSearchFragment) top(activity);
        search.binding.searchInput.setText("-2-");
        idleUntil(() -> search.adapter.getData().size() >= 2, 5_000L);
        int found = -1;
        for (int i = 0; i < search.adapter.getData().size(); i++) {
            String desc = search.adapter.getData().get(i).getDesc();
            assertTrue(desc, desc.contains("-2-"));
            found = desc.contains(second) ? i : found;
        }
        assertTrue(found >= 0);
        int row = found;
        idleUntil(() -> search.binding.resultList.findViewHolderForAdapterPosition(row) != null, 5_000L);
        Finger.tap(search.binding.resultList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_button));
        awaitPanelOf(activity, second);
        Finger.tap(back(activity));
        idleUntil(places::isShown, 5_000L);
        // The first spot the user favourites becomes the default parking space, the next one a
        // favourite of the list.
        String first = "map-" + car + "-1-2";
        favourite(activity, first);
        idleUntil(() -> places.isShown() && home.collectionLayout.isShown(), 10_000L);
        favourite(activity, second);
        idleUntil(() -> places.isShown() && home.collectionWidget.isShown() && home.collectionWidget.getChildCount() == 1,
            10_000L);
        assertTrue(home.defaultParkingSpaceTip.getText().length() > 0);
        Finger.draw(places, "home-favourites");

        // A tap on the default parking space, then on the favourite, opens its panel; back lets it go.
        Finger.tap(home.parkingPaymentLayout);
        awaitPanelOf(activity, first);
        assertFalse(places.isShown());
        Finger.draw(panel, "home-selected");
        // The top panel's back, tapped on its word, lets the place go, and the places come back.
        Finger.tap(((ViewGroup) back(activity)).getChildAt(0));
        idleUntil(places::isShown, 5_000L);
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        Finger.tap(home.collectionWidget.getChildAt(0));
        awaitPanelOf(activity, second);
        assertFalse(places.isShown());

        // Its edit page's Close word closes the page, the place kept selected.
        Finger.tap(Finger.wordOf(edit(activity).binding.getRoot().findViewById(R.id.iv_edit_close)));
        idleUntil(() -> !(top(activity) instanceof LocationEditFragment), 5_000L);
        // Set as the default parking space on its edit page (a touch on the sheet's title, no
        // control, leaves the page open with its edit), it takes the home page's row from the
        // first, which goes back to the favourites.
        LocationEditFragment edit = edit(activity);
        Finger.draw(edit.binding.getRoot(), "edit-spot");
        Finger.tap(edit.binding.tagContainer);
        Finger.tap((View) edit.binding.titleText.getParent());
        assertSame(edit, top(activity));
        String name = edit.binding.locationEdit.getText().toString();
        saveAndLetGo(activity, edit);
        idleUntil(() -> places.isShown() && name.contentEquals(home.defaultParkingSpaceTip.getText())
            && home.collectionWidget.getChildCount() == 1, 10_000L);
        Finger.tap(home.collectionWidget.getChildAt(0));
        awaitPanelOf(activity, first);

        // Its panel's favourite button takes it away from the favourites, and the list is empty.
        Finger.tap(((LayoutSelectBinding) panel.binding).favoriteBtn);
        idleUntil(() -> !((LayoutSelectBinding) panel.binding).selectElementView.isShown(), 10_000L);
        Finger.tap(back(activity));
        idleUntil(() -> places.isShown() && home.searchLayout.isShown(), 10_000L);
        assertFalse(home.collectionWidget.isShown());
        assertTrue(home.collectionLayout.isShown());
        Finger.draw(places, "home-favourite-taken-away");
        controller.pause().stop().destroy();
    }

    @Test
    public void aRefusedRouteShowsItsRetryAndBackBringsTheHomePageBack() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.bindCloudCar(backend);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();
        // No road leads into the lot's closed spot "-2-3": the backend plans no path to it.
        BottomPanelLayout panel = UAvpTestSupport.selectSpot(activity, "map-" + car + "-2-3");
        Finger.tap(((LayoutSelectBinding) panel.binding).selectGroupBtn);
        idleUntil(() -> refused(panel) != null, 20_000L);
        ComponentCalcFailureBinding failure = ((LayoutStateBindingImpl) panel.binding).failureComponent;
        assertEquals(activity.getString(R.string.uavp_ui_retry), failure.actionButton.getText().toString());
        // The title names the refusal (or the general failure), the message tells why.
        TransactionMsg refusal = refused(panel);
        assertEquals(refusal.getTitle() == null ? activity.getString(R.string.uavp_path_failed) : refusal.getTitle(),
            failure.titleText.getText().toString());
        assertEquals(refusal.getMessage(), failure.messageText.getText().toString());
        Finger.draw(activity.getWindow().getDecorView(), "route-refused");
        // Retry plans the route again, which the backend refuses again.
        TransactionMsg first = refused(panel);
        Finger.tap(failure.actionButton);
        idleUntil(() -> refused(panel) != null && refused(panel) != first, 20_000L);
        // Back lets the place go: the home page's places come back.
        Finger.tap(back(activity));
        idleUntil(activity.mBinding.searchAndCollection::isShown, 5_000L);
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void theCarsTakeOverRequestAndWarningShowOnTheTasksPanel() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.bindCloudCar(backend);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();
        BottomPanelLayout panel = UAvpTestSupport.routeToSpot(activity, "map-" + car + "-2-1");
        ComponentStateBinding state = ((LayoutStateBinding) panel.binding).stateComponent;
        UAvpTestSupport.start(activity, panel);
        String pause = activity.getString(R.string.park_state_pause);
        idleUntil(() -> pause.contentEquals(state.actionText.getText()), 10_000L);
        // While the car drives, it asks to wait for a pedestrian, then warns that it avoids an
        // obstacle: the panel's title says each.
        UAvpTestSupport.carSays("AVP.TOR.REMIND", "{\"pncRemindMsg\":60,\"msgLevel\":1}");
        idleUntil(() -> "等待行人通过".contentEquals(state.titleText.getText()), 5_000L);
        UAvpTestSupport.carSays("AVP.STATE.WARNING", "{\"avpWarningList\":[{\"warningLevel\":1,\"warningId\":78}]}");
        idleUntil(() -> "正在避让障碍物".contentEquals(state.titleText.getText()), 5_000L);
        assertTrue(state.titleText.isShown());
        controller.pause().stop().destroy();
    }

    /** The refusal the panel shows for the selected place's route, if it shows one. */
    private static TransactionMsg refused(BottomPanelLayout panel) {
        SelectElement element = panel.getSelectElement().getValue();
        return panel.binding instanceof LayoutStateBinding && element != null && element.calcMsg != null
            && element.calcMsg.isFailure() ? element.calcMsg : null;
    }

    @Test
    public void aRoadPlaceFavouredAndSetAsThePickUpPointTakesTheHomePagesPickUpRow() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        SearchAndCollectionComponent places = activity.mBinding.searchAndCollection;
        ComponentSearchAndCollectionBindingImpl home = (ComponentSearchAndCollectionBindingImpl) places.binding;
        BottomPanelLayout panel = activity.mBinding.bottomPanel;
        idleUntil(places::isShown, 20_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page's loading notice goes
        // Beside the pick-up point, a default parking space and a favourite.
        favourite(activity, "map-" + car + "-1-2");
        favourite(activity, "map-" + car + "-2-1");
        // A touch on the lot's driving road selects a road place; its favourite button favours it,
        // and its Edit opens its edit page.
        UAvpTestSupport.tapRoad(activity, 0.5f);
        idleUntil(() -> panel.isShown() && panel.binding instanceof LayoutSelectBinding
            && panel.getSelectElement().getValue() != null, 10_000L);
        LayoutSelectBinding select = (LayoutSelectBinding) panel.binding;
        String desc = panel.getSelectElement().getValue().desc;
        Finger.tap(select.favoriteBtn);
        idleUntil(select.selectElementView::isShown, 10_000L);
        LocationEditFragment edit = edit(activity);
        // "Set as pick-up point" checks its row, its check apart from the drop-off's, and Save stores it.
        Finger.tap(edit.binding.historyContainer);
        assertNotEquals(((GradientDrawable) edit.binding.summonPickupRankCheck.getDrawable().getCurrent()).getColor().getDefaultColor(),
            ((GradientDrawable) edit.binding.summonDropoffRankCheck.getDrawable().getCurrent()).getColor().getDefaultColor());
        Finger.draw(edit.binding.getRoot(), "edit-road-pickup");
        String name = edit.binding.locationEdit.getText().toString();
        saveAndLetGo(activity, edit);
        // The home page's pick-up row names it, and a tap on it selects it and opens its panel.
        idleUntil(() -> places.isShown() && name.contentEquals(home.pickupPointTip.getText()), 10_000L);
        Finger.tap(home.summonLayout);
        awaitPanelOf(activity, desc);
        String space = home.defaultParkingSpaceTip.getText().toString();

        // Back lets it go and closes the page; opened again from the car's card, the page shows
        // the default parking space, the pick-up point and the favourite again.
        Finger.tap(back(activity));
        Finger.tap(back(activity));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        ActivityController<UAvpActivity> reopened = UAvpTestSupport.openHome(car);
        UAvpActivity again = reopened.get();
        UAvpTestSupport.passLicenceCheck(again);
        ComponentSearchAndCollectionBindingImpl rows = (ComponentSearchAndCollectionBindingImpl) again.mBinding.searchAndCollection.binding;
        idleUntil(() -> again.mBinding.searchAndCollection.isShown() && name.contentEquals(rows.pickupPointTip.getText())
            && space.contentEquals(rows.defaultParkingSpaceTip.getText()) && rows.collectionWidget.getChildCount() == 1, 10_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page's loading notice goes
        Finger.draw(rows.getRoot(), "home-opened-again");
        // A second road place, further along the road, favourited now gets a name of its own, apart
        // from the stored pick-up point's; set as pick-up point and saved, it takes the pick-up row,
        // and the former pick-up point joins the favourites.
        BottomPanelLayout bottom = again.mBinding.bottomPanel;
        UAvpTestSupport.tapRoad(again, 0.8f);
        idleUntil(() -> bottom.binding instanceof LayoutSelectBinding && bottom.getSelectElement().getValue() != null, 10_000L);
        LayoutSelectBinding other = (LayoutSelectBinding) bottom.binding;
        Finger.tap(other.favoriteBtn);
        idleUntil(other.selectElementView::isShown, 10_000L);
        LocationEditFragment road = edit(again);
        String own = road.binding.locationEdit.getText().toString();
        assertNotEquals(name, own);
        Finger.tap(road.binding.historyContainer);
        saveAndLetGo(again, road);
        idleUntil(() -> again.mBinding.searchAndCollection.isShown() && own.contentEquals(rows.pickupPointTip.getText())
            && rows.collectionWidget.getChildCount() == 2, 10_000L);
        Finger.draw(rows.getRoot(), "home-new-pick-up");
        reopened.pause().stop().destroy();
    }

    @Test
    public void theFloorCardSwitchesToTheRoadMapAndBack() throws Exception {
        UAvpTestSupport.setUp();
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(UAvpTestSupport.unique("VIN"));
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        LeftFloatCardView card = activity.mBinding.leftFloatCard;
        idleUntil(card.toOutsideView::isShown, 10_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page's loading notice goes
        Finger.draw(card, "home-lot-map");
        // The lot's map fits the car, the chosen place and the route right of the floor card.
        assertTrue(activity.mBinding.uavpMapView.mPaddingBoundary.left > card.getRight());

        Finger.tap(card.toOutsideView);
        assertEquals(View.VISIBLE, activity.mBinding.sdMapView.getVisibility());
        assertEquals(View.GONE, activity.mBinding.uavpMapView.getVisibility());
        Finger.draw(card, "home-road-map");
        Finger.tap(card.toInsideView);
        assertEquals(View.GONE, activity.mBinding.sdMapView.getVisibility());
        assertEquals(View.VISIBLE, activity.mBinding.uavpMapView.getVisibility());
        assertTrue(card.toOutsideView.isShown());
        controller.pause().stop().destroy();
    }

    @Test
    public void aFavouredElevatorBringsTheSpotBesideItAmongTheRecommendations() throws Exception {
        UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        // The user's one place is an elevator (type 4) beside the spot "-1-2" of the car's floor,
        // tagged as an elevator and favoured; the favourites list that the page takes then
        // recommends that spot.
        ElementSpot beside = null;
        for (ElementSpot spot : MapProxy.get().getFloorData().getElementSpots()) {
            beside = spot.getDesc().contains("map-" + car + "-1-2") ? spot : beside;
        }
        String besideDesc = beside.getDesc();
        UAvpFavoriteInfo elevator = new UAvpFavoriteInfo();
        elevator.setType(4);
        elevator.setTag(2);
        elevator.setSid(9001);
        elevator.setVirtualSid(9001);
        elevator.setName("Lift");
        elevator.setFloor(1);
        elevator.setPoint(beside.getCenterPoint());
        elevator.setPoints(beside.getPoints());
        UAvpModule.favoritesManagement().upsertRecord(elevator, 0, null);
        idleUntil(() -> activity.mViewModel.favoritesLive.getValue() != null
            && activity.mViewModel.favoritesLive.getValue().stream().anyMatch(f -> f.getType() == 4 && f.getTag() == 2),
            10_000L);
        UAvpModule.favoritesManagement().upsertRecord(elevator, 1, null);
        idleUntil(() -> {
            List<UAvpFavoriteInfo> list = activity.mViewModel.favoritesLive.getValue();
            return list.stream().anyMatch(f -> f.getType() == 4 && f.isFavorite())
                && list.stream().anyMatch(f -> f.isRecommend() && f.getType() == 0 && besideDesc.equals(f.getDesc()));
        }, 10_000L);
        controller.pause().stop().destroy();
    }

    /** What a user does to favourite a spot: selects it, taps its favourite button and lets it go. */
    private static void favourite(UAvpActivity activity, String spot) throws InterruptedException {
        LayoutSelectBinding select = (LayoutSelectBinding) UAvpTestSupport.selectSpot(activity, spot).binding;
        Finger.tap(select.favoriteBtn);
        // A favourite shows its edit icon.
        idleUntil(select.selectElementView::isShown, 10_000L);
        Finger.tap(back(activity));
    }

    /** What a user does to edit the selected favourite: taps its Edit word. Returns the edit page. */
    private static LocationEditFragment edit(UAvpActivity activity) throws InterruptedException {
        Finger.tap(Finger.wordOf(((LayoutSelectBinding) activity.mBinding.bottomPanel.binding).selectElementView));
        idleUntil(() -> top(activity) instanceof LocationEditFragment
            && ((LocationEditFragment) top(activity)).binding != null, 10_000L);
        return (LocationEditFragment) top(activity);
    }

    /** Saves the edit page, then lets the place go. */
    private static void saveAndLetGo(UAvpActivity activity, LocationEditFragment edit) throws InterruptedException {
        Finger.tap(edit.binding.actionText);
        idleUntil(() -> !(top(activity) instanceof LocationEditFragment), 10_000L);
        Finger.tap(back(activity));
    }

    private static void awaitPanelOf(UAvpActivity activity, String spot) throws InterruptedException {
        BottomPanelLayout panel = activity.mBinding.bottomPanel;
        idleUntil(() -> panel.isShown() && panel.getSelectElement().getValue() != null
            && String.valueOf(panel.getSelectElement().getValue().desc).contains(spot), 10_000L);
    }
}
