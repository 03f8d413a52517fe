package com.huawei.ads.uavp.sdksource.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.AppFeaturesSupport;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.controlcommon.utils.InfoStyleUtil;
import com.huawei.ads.uavp.embed.EmbedStateHolder;
import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.UAvpTestSupport;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBinding;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBinding;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerImageLayout;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.SpotState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;
import testsupport.Finger;

/**
 * The car's parking pictures on the valet-parking home page: behind the service's licence check,
 * the panel of the spot the car last parked in and stands in shows the car's pictures of it and
 * when it parked, a tap on the card opens the zoomed pictures at the one shown, and the zoomed page
 * pages through all of them, and closes when a new process brings it back without them. Behind the service's licence check, a park task of a car-cloud car runs by
 * the user's taps (route to a searched spot on the other floor, the Summon and Park tabs planning
 * their routes anew, START, pause, continue, the state panel's title saying that the car drives to
 * the spot, drawn as its destination, not taken, pause on the other floor's road and exit, which
 * stops the car on its way), with the app's signed commands; the page opened again shows the car where it stopped, on that floor's road, and
 * parks it from there into a spot of the same floor, crossing no floor, and the finish page gets the
 * pictures the car took; a summon to the lot's road, touched on the map near its start, runs from
 * where the car stands to the summon's finish page, the state panel saying meanwhile that the car
 * drives to the pick-up point; a summon to the same place again leaves the car where it stands, on
 * the road, and the page opened after that finds it there and parks it from the road.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkImagesTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCarsLastSpotShowsItsPicturesAndATapOpensThemZoomed() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.unique("VIN");
        // The car parked an hour ago where it stands (its lot's first spot), and took its
        // surround pictures there: what the car holds.
        long parkedAt = System.currentTimeMillis() - 3_600_000L;
        parked(backend).put(car, parkedAt);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();

        // The lot's map finds the car in the spot it last parked in, which the home page names
        // with nothing selected, and the app downloads the car's pictures of it; the user picks
        // that spot, whose panel shows the pictures and when the car parked there.
        TextView home = activity.mBinding.searchAndCollection.binding.titleText;
        AppFeaturesSupport.idleUntil(() -> home.isShown() && home.getText().toString().contains(car + "-1-0"), 20_000L);
        AppFeaturesSupport.idleUntil(() -> !activity.findViewById(R.id.epa_loading_waiting).isShown(), 10_000L);
        Finger.draw(activity.getWindow().getDecorView(), "last-spot-home");
        BottomPanelLayout panel = UAvpTestSupport.selectSpot(activity, "-1-0");
        LayoutSelectBinding select = (LayoutSelectBinding) panel.binding;
        ImageCardLayout card = select.imageCardLayout;
        AppFeaturesSupport.idleUntil(() -> card.isShown() && card.viewPager.getAdapter() != null, 20_000L);
        // The seven surround views; each end gets a copy of the other end's picture, for endless paging.
        assertEquals(7 + 2, card.viewPager.getAdapter().getItemCount());
        assertEquals(InfoStyleUtil.getTimeStyle(parkedAt), select.commonParkingTimeTxt.getText().toString());
        Finger.draw(activity.getWindow().getDecorView(), "last-spot-pictures");

        Finger.tap(card.viewPager);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ZoomImageActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<ZoomImageActivity> zoomed = Robolectric.buildActivity(ZoomImageActivity.class, started).setup();
        ZoomImageActivity zoom = zoomed.get();
        assertEquals(1, zoom.currentPosition);
        assertEquals(7 + 2, zoom.viewPager.getAdapter().getItemCount());
        // Left in the background, its process ended and the page brought back from its saved
        // state in a new process, which holds none of the pictures: the zoomed page closes.
        Bundle saved = new Bundle();
        zoomed.pause().saveInstanceState(saved).stop();
        EmbedStateHolder.instance = null;
        assertTrue(Robolectric.buildActivity(ZoomImageActivity.class, started).create(saved).get().isFinishing());
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> parked(BackendServer backend) {
        return (Map<String, Long>) backend.store.computeIfAbsent("uavp/parked", k -> new ConcurrentHashMap<String, Long>());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aParkTaskRunsThroughPauseAndContinueToTheFinishPageWithTheCarsPictures() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.bindCloudCar(backend);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();

        // The user routes the car to a spot on L3 (floor 2; the car stands on L2), and taps START
        // and the start dialog's confirm; the app signs each command with the car's protect
        // certificate, which it applied for when it synced the car's protect data for the route.
        BottomPanelLayout panel = UAvpTestSupport.routeToSpot(activity, "-2-1");
        // With the spot's park route shown, the Summon tab plans the summon's route, to the road by
        // the spot; the Park tab plans the park route into the spot again.
        Finger.tap(((ComponentStateBindingImpl) stateOf(panel)).summonTaskLayout);
        AppFeaturesSupport.idleUntil(() -> planned(panel, UAvpTaskType.SUMMON), 20_000L);
        assertNull(MapProxy.get().getSpot(MapProxy.get().getSelectedLastRoute().getLastPoint()));
        Finger.tap(((ComponentStateBindingImpl) stateOf(panel)).parkTabLayout);
        AppFeaturesSupport.idleUntil(() -> planned(panel, UAvpTaskType.PARK), 20_000L);
        ElementRoute calculated = MapProxy.get().getSelectedLastRoute();
        assertNotNull(MapProxy.get().getSpot(calculated.getLastPoint()));
        UAvpTestSupport.start(activity, panel);
        awaitState(activity, UAvpRealState.CRUISE);
        // The car reports its task, a park into a spot: the state panel's title says it drives there.
        String cruisePark = activity.getString(R.string.park_state_title_cruise_park);
        AppFeaturesSupport.idleUntil(() -> stateOf(panel).titleText.isShown()
            && cruisePark.contentEquals(stateOf(panel).titleText.getText()), 10_000L);
        // The same button pauses the running task; the continue button goes on with it, and the
        // title again says the car drives to the spot.
        AppFeaturesSupport.idleUntil(() -> stateOf(panel).actionText.isEnabled(), 10_000L);
        testsupport.Finger.tap(stateOf(panel).actionText);
        awaitState(activity, UAvpRealState.CRUISE_PAUSED);
        AppFeaturesSupport.idleUntil(() -> stateOf(panel).leftActionText.isShown()
            && stateOf(panel).leftActionText.isEnabled(), 10_000L);
        testsupport.Finger.tap(stateOf(panel).leftActionText);
        awaitState(activity, UAvpRealState.CRUISE);
        View screen = activity.getWindow().getDecorView();
        AppFeaturesSupport.idleUntil(() -> stateOf(panel).titleText.isShown()
            && cruisePark.contentEquals(stateOf(panel).titleText.getText()), 10_000L);
        Finger.draw(screen, "park-continued");
        // The continued task keeps the valet mode (1) that its start set.
        assertEquals(1, MapProxy.get().getCtrlState().getAvpMode());

        // The car drives over the ramp (from its foot on L2 to its top on L3) and back along L3's
        // road. Once it is on L3's road above the ramp's foot, Pause again, and Exit, which the
        // pause enables: the car ends its task where it stands, which the page reads as a forced
        // stop (the car out of its task): no finish page, the panel keeps only its Exit, greyed.
        // The map shows L3, the chosen spot drawn as the task's destination, not as taken (red).
        Canvas display = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        double foot = MapProxy.get().getFloorData().getElementMapRoads().stream()
            .filter(ElementMapRoad::isTranslationLayer).findFirst().orElseThrow().getPoints().get(0).getSourceX();
        AppFeaturesSupport.idleUntil(() -> {
            screen.draw(display);
            return MapInfoConfig.getInstance().getCurrentCarFloor() == 2 && MapProxy.get().getMyCarPoint() != null
                && MapProxy.get().getMyCarPoint().getSourceX() > foot + 5;
        }, 60_000L);
        AppFeaturesSupport.idleUntil(() -> {
            screen.draw(display);
            return MapProxy.get().getMyCarPoint().getSourceX() < foot + 2 && stateOf(panel).actionText.isEnabled();
        }, 20_000L);
        Finger.tap(stateOf(panel).actionText);
        awaitState(activity, UAvpRealState.CRUISE_PAUSED);
        Finger.draw(screen, "park-paused-on-l3");
        assertEquals("L3", activity.mBinding.leftFloatCard.currentFloorName);
        ElementSpot target = MapProxy.get().getSpot(calculated.getLastPoint());
        assertEquals(SpotState.DESTINATION.getFillColor(), drawn(activity, target));
        AppFeaturesSupport.idleUntil(() -> stateOf(panel).rightActionText.isShown()
            && stateOf(panel).rightActionText.isEnabled(), 10_000L);
        Finger.tap(stateOf(panel).rightActionText);
        awaitState(activity, UAvpRealState.FORCE_STOP);
        long ended = System.currentTimeMillis();
        AppFeaturesSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return System.currentTimeMillis() - ended > 2_000L;
        }, 5_000L);
        assertSame(UAvpRealState.FORCE_STOP, activity.mViewModel.realStateLive.getValue());
        assertFalse(UAvpTestSupport.top(activity) instanceof ParkFinishFragment);
        assertTrue(stateOf(panel).rightActionText.isShown() && !stateOf(panel).rightActionText.isEnabled());
        assertFalse(stateOf(panel).actionText.isShown());
        Finger.draw(screen, "park-exited");
        Finger.tap(UAvpTestSupport.back(activity));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        // Opened again, the page finds the car where it stopped, on L3's road: the map shows L3
        // with the car on it, heading along the road; and parks it from there into the spot it
        // was driving to, on the same floor.
        controller = UAvpTestSupport.openHome(car);
        UAvpActivity again = controller.get();
        UAvpTestSupport.passLicenceCheck(again);
        UAvpTestSupport.connectStateSocket();
        UAvpPoint stopped = carPoint(again);
        Finger.draw(again.getWindow().getDecorView(), "park-reopened");
        assertEquals(2, MapInfoConfig.getInstance().getCurrentCarFloor());
        assertEquals("L3", again.mBinding.leftFloatCard.currentFloorName);
        assertEquals(foot, stopped.getSourceX(), 5);
        List<UAvpPoint> road = MapProxy.get().getFloorData().getElementMapRoads().stream()
            .filter(way -> way.getFloors().equals(List.of(2))).findFirst().orElseThrow().getPoints();
        double along = PointUtil.computeRotationDegrees(road.get(0), road.get(road.size() - 1));
        assertEquals(0, Math.sin(Math.toRadians(stopped.getDegrees() - along)), 0.05);
        BottomPanelLayout spot = UAvpTestSupport.routeToSpot(again, "-2-1");
        ElementRoute next = MapProxy.get().getSelectedLastRoute();
        UAvpTestSupport.start(again, spot);

        // The car parks: the finish page opens and gets the three pictures the car took.
        ParkFinishFragment finish = UAvpTestSupport.awaitFinish(again);
        // Once the phone has answered the car's task-done (downloading the pictures, then sending
        // the power-off 3 s later), the tip says that the car parked, in the chosen spot. The
        // phone's clock runs on while the user reads.
        String parked = again.getString(R.string.uavp_finish_tips_park);
        AppFeaturesSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return finish.binding.durationText.isShown()
                && finish.binding.durationText.getText().toString().startsWith(parked);
        }, 10_000L);
        String tip = finish.binding.durationText.getText().toString();
        assertTrue(tip, tip.contains(next.getTarget().getDesc().replace("车位", "")));
        // It crossed no floor: the page's Floors crossed gives none.
        assertEquals(again.getString(R.string.uavp_no_data), finish.binding.subtitleText.getText().toString());
        AppFeaturesSupport.idleUntil(() -> again.mViewModel.uavpMapHolder.bitmapLive.getValue() != null, 20_000L);
        for (Bitmap picture : again.mViewModel.uavpMapHolder.bitmapLive.getValue()) {
            assertEquals(64, Math.max(picture.getWidth(), picture.getHeight()));
        }
        // Each of the picture's tabs shows its picture, and a tap on the picture opens it full screen.
        RoundCornerImageLayout picture = (RoundCornerImageLayout) finish.binding.divider5;
        List<Bitmap> taken = again.mViewModel.uavpMapHolder.bitmapLive.getValue();
        for (int i : new int[] {1, 2, 0}) {
            Finger.tap(picture.binding.radioGroup.getChildAt(i));
            ImageView shown = (ImageView) picture.binding.photoSwitcher.getCurrentView();
            assertSame(taken.get(i), ((BitmapDrawable) shown.getDrawable()).getBitmap());
        }
        Finger.tap(picture.binding.photoSwitcher);
        AppFeaturesSupport.idleUntil(() -> UAvpTestSupport.top(again) instanceof FullScreenImageFragment, 5_000L);
        controller.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSummonFromWhereTheCarStandsRunsToTheSummonsFinishPage() throws Exception {
        BackendServer backend = UAvpTestSupport.setUp();
        String car = UAvpTestSupport.bindCloudCar(backend);
        ActivityController<UAvpActivity> controller = UAvpTestSupport.openHome(car);
        UAvpActivity activity = controller.get();
        UAvpTestSupport.passLicenceCheck(activity);
        UAvpTestSupport.connectStateSocket();
        // The car stands where the stand-in starts it, in a spot. The user summons it to the lot's
        // road near its start: the summon's route ends on the road.
        View screen = activity.getWindow().getDecorView();
        BottomPanelLayout panel = summonToTheRoadsStart(activity);
        assertNull(MapProxy.get().getSpot(MapProxy.get().getSelectedLastRoute().getLastPoint()));
        // The place lies on the road's first stretch, before the first spot's front.
        List<UAvpPoint> road = MapProxy.get().getFloorData().getElementMapRoads().get(0).getPoints();
        UAvpPoint target = MapProxy.get().getSelectedLastRoute().getTarget().getTargetPoint();
        assertTrue(target.getSourceX() + " from " + road.get(1).getSourceX(),
            target.getSourceX() < road.get(1).getSourceX());
        String place = panel.getSelectElement().getValue().desc.replace("车位附近", "");

        // Start summoning and the dialog's Start: while the car drives to the road, the state
        // panel's title says that it drives to the pick-up point; its finish page is the summon's,
        // naming the place where it waits.
        UAvpTestSupport.start(activity, panel);
        awaitState(activity, UAvpRealState.CRUISE);
        TextView title = stateOf(panel).titleText;
        String summoning = activity.getString(R.string.park_state_title_cruise_summon);
        AppFeaturesSupport.idleUntil(() -> title.isShown() && summoning.equals(title.getText().toString()), 10_000L);
        Finger.draw(screen, "summon-driving");
        ParkFinishFragment finish = UAvpTestSupport.awaitFinish(activity);
        TextView tip = finish.binding.durationText;
        String waiting = activity.getString(R.string.uavp_finish_tips1_summon);
        AppFeaturesSupport.idleUntil(() -> tip.isShown() && tip.getText().toString().startsWith(waiting), 10_000L);
        assertTrue(tip.getText().toString(), tip.getText().toString().contains(place));
        // The page gives the distance driven and the time taken, as a park's does.
        String noData = activity.getString(R.string.uavp_no_data);
        AppFeaturesSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !noData.equals(finish.binding.timeText.getText().toString())
                && !noData.equals(finish.binding.plateText.getText().toString());
        }, 10_000L);
        Finger.draw(screen, "summon-finish");

        // Done closes the page. Opened again, the page summons the car, left on the road, to the
        // same place, where it stands already: the summon's finish page.
        Finger.tap(finish.binding.actionButton);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        controller = UAvpTestSupport.openHome(car);
        UAvpActivity there = controller.get();
        UAvpTestSupport.passLicenceCheck(there);
        UAvpTestSupport.connectStateSocket();
        UAvpPoint stood = carPoint(there);
        UAvpTestSupport.start(there, summonToTheRoadsStart(there));
        ParkFinishFragment stays = UAvpTestSupport.awaitFinish(there);
        AppFeaturesSupport.idleUntil(() -> stays.binding.durationText.getText().toString().startsWith(waiting), 10_000L);
        Finger.draw(there.getWindow().getDecorView(), "summon-where-it-stands");
        Finger.tap(stays.binding.actionButton);
        controller.pause().stop().destroy();

        // Opened again, the page finds the car where it stood, not in the spot beside it, and parks
        // it from the road into that spot.
        controller = UAvpTestSupport.openHome(car);
        UAvpActivity again = controller.get();
        UAvpTestSupport.passLicenceCheck(again);
        UAvpTestSupport.connectStateSocket();
        assertEquals(0, PointUtil.computeDistance(stood, carPoint(again)), 0.01);
        BottomPanelLayout spot = UAvpTestSupport.routeToSpot(again, "-1-0");
        UAvpTestSupport.start(again, spot);
        ParkFinishFragment parked = UAvpTestSupport.awaitFinish(again);
        String complete = again.getString(R.string.uavp_finish_tips_park);
        AppFeaturesSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String text = parked.binding.durationText.getText().toString();
            return text.startsWith(complete) && text.contains("-1-0") && !noData.equals(parked.binding.timeText.getText().toString());
        }, 10_000L);
        Finger.draw(again.getWindow().getDecorView(), "summoned-car-parked");
        controller.pause().stop().destroy();
    }

    /** The colour the map draws inside the spot, near its back corner (clear of its name and of a route into it). */
    private static int drawn(UAvpActivity activity, ElementSpot spot) {
        View map = activity.mBinding.uavpMapView;
        Bitmap shown = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(shown));
        List<UAvpPoint> corners = spot.getPoints();
        RectF bounds = MapProxy.get().getComputeBoundary();
        UAvpPoint corner = corners.get(0);
        float[] at = {
            corner.getX() + 0.75f * (corners.get(1).getX() - corner.getX()) + 0.85f * (corners.get(3).getX() - corner.getX()) - bounds.left,
            corner.getY() + 0.75f * (corners.get(1).getY() - corner.getY()) + 0.85f * (corners.get(3).getY() - corner.getY()) - bounds.top};
        MapProxy.get().getMatrix().mapPoints(at);
        return shown.getPixel((int) at[0], (int) at[1]);
    }

    /**
     * The user touches the lot's road near its start on the map (tapRoad draws the map, which
     * Robolectric does not): the road place is selected with the summon task, and its Go here plans
     * the summon's route. Returns the home page's bottom panel once the route is planned.
     */
    private static BottomPanelLayout summonToTheRoadsStart(UAvpActivity activity) throws InterruptedException {
        AppFeaturesSupport.idleUntil(() -> !activity.findViewById(R.id.epa_loading_waiting).isShown(), 20_000L);
        UAvpTestSupport.tapRoad(activity, 0.01f);
        BottomPanelLayout panel = activity.mBinding.bottomPanel;
        AppFeaturesSupport.idleUntil(() -> panel.binding instanceof LayoutSelectBinding
            && panel.getSelectElement().getValue() != null, 10_000L);
        assertEquals(UAvpTaskType.SUMMON, panel.getSelectElement().getValue().getTask().getTaskType());
        Finger.tap(((LayoutSelectBinding) panel.binding).selectGroupBtn);
        AppFeaturesSupport.idleUntil(() -> planned(panel, UAvpTaskType.SUMMON), 20_000L);
        return panel;
    }

    /** Where the lot's map, drawn as a phone's display draws it once the page has loaded, shows the car. */
    private static UAvpPoint carPoint(UAvpActivity activity) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        Canvas display = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        AppFeaturesSupport.idleUntil(() -> {
            screen.draw(display);
            return MapProxy.get().getMyCarPoint() != null && !activity.findViewById(R.id.epa_loading_waiting).isShown();
        }, 20_000L);
        return MapProxy.get().getMyCarPoint();
    }

    /** Whether the place's route for the task is planned. */
    private static boolean planned(BottomPanelLayout panel, UAvpTaskType task) {
        SelectElement element = panel.getSelectElement().getValue();
        return element != null && element.getTask().getTaskType() == task && element.calcMsg != null
            && element.calcMsg.isSuccess();
    }

    private static ComponentStateBinding stateOf(BottomPanelLayout panel) {
        return ((LayoutStateBinding) panel.binding).stateComponent;
    }

    private static void awaitState(UAvpActivity activity, UAvpRealState state) throws InterruptedException {
        AppFeaturesSupport.idleUntil(() -> activity.mViewModel.realStateLive.getValue() == state, 30_000L);
    }
}
