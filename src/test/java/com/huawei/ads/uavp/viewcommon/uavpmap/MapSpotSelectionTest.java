/*
 * Builds a single floor of rectangular spaces from space() and hands it to the shared MapProxy.
 * The test then attaches a UAvpMapView and drives space selection directly, by touch, and through
 * marker visibility. Each test follows the same order: init(floor), then construct the view, then
 * onCreate(). Listeners added with addOnSelectedListener collect the selected TargetData so the
 * tests can count how often the page is told. tearDown destroys the proxy, so the next test's
 * MapProxy.get() starts from its own init.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Choosing a parking space on the lot's map: the map built from the floor's data selects a space
 * of that floor, highlights it and tells the page, and refuses a space the floor does not have; a
 * tap on a space goes past a marker hidden over it.
 * The app's own Application is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapSpotSelectionTest {
    @After
    public void tearDown() {
        // Runs after every test, so the floor, listeners and markers one test gave the shared
        // proxy are released.
        MapProxy.destroy();
    }

    @Test
    public void aSpaceOfTheFloorIsSelectedAndAnUnknownOneIsRefused() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Space 11 spans x 0 to 5 and space 12 spans x 10 to 15, both 2.5 high. This leaves a gap
        // of 5 between them.
        ElementFloor floor = new ElementFloor(1);
        floor.addElementSpot(space(11L, 0f));
        floor.addElementSpot(space(12L, 10f));
        MapProxy proxy = MapProxy.get();
        proxy.init(floor);
        new UAvpMapView(activity);
        proxy.onCreate();
        assertTrue(proxy.isCreated());
        List<TargetData> told = new ArrayList<>();
        // Only the target is kept, so told.size() counts how many selections reached the page.
        proxy.addOnSelectedListener((type, target, u, v) -> told.add(target));

        // The selected space is the floor's second one, id 12, passed as its own TargetData.
        TargetData chosen = proxy.selectTarget(floor.getElementSpots().get(1).toTargetData(), false);

        assertNotNull(chosen);
        assertEquals(1, told.size());
        assertEquals(12L, told.get(0).getElementId());
        assertEquals(12L, proxy.getLastTargetData().getElementId());

        // Space 99 at x 40 to 45 is not on the floor, so selectTarget returns null and the
        // listener is not called again.
        assertNull(proxy.selectTarget(space(99L, 40f).toTargetData(), false));
        assertEquals(1, told.size());
    }

    @Test
    public void aTapOnASpaceUnderAHiddenMarkerSelectsTheSpace() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ElementFloor floor = new ElementFloor(1);
        floor.addElementSpot(space(11L, 0f));
        floor.addElementSpot(space(12L, 10f));
        MapProxy proxy = MapProxy.get();
        proxy.init(floor);
        UAvpMapView map = new UAvpMapView(activity);
        // The map is set as content and the looper is idled so the view is laid out. Its width and
        // height then feed Bitmap.createBitmap below, which refuses a zero size.
        activity.setContentView(map);
        proxy.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<TargetData> told = new ArrayList<>();
        proxy.addOnSelectedListener((type, target, u, v) -> told.add(target));
        // A marker that answers taps stands on space 12, and is hidden with the tips.
        UAvpPoint centre = floor.getElementSpots().get(1).getCenterPoint();
        List<MarkerData> touched = new ArrayList<>();
        MarkerData marker = new MarkerData(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        marker.setMark("tip");
        marker.setTouchListener((data, x, y) -> touched.add(data));
        proxy.upsertMarker(centre, marker);
        // The marker carries the mark "tip", so hiding the route tips hides it too.
        proxy.setHumanRoadTipsSpotsVisibility(false);

        // A finger's tap on the space, just above its centre, where the marker would stand.
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
        // The map point is turned into view pixels: subtract the drawn boundary's top-left, then
        // apply the proxy's matrix. One map unit above the centre still lies inside space 12.
        RectF bounds = proxy.getComputeBoundary();
        float[] at = {centre.getX() - bounds.left, centre.getY() - bounds.top - 1};
        proxy.getMatrix().mapPoints(at);
        int[] window = new int[2];
        // The view's offset in its window is added, because the event is dispatched from the root
        // view.
        map.getLocationInWindow(window);
        long down = SystemClock.uptimeMillis();
        // A down and then an up share one downTime at the same point, so they form a single tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                window[0] + at[0], window[1] + at[1], 0);
            map.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Running the main looper delivers any work the tap posted before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The hidden marker's listener gets nothing, and the tap selects space 12 instead.
        assertTrue(touched.isEmpty());
        assertEquals(1, told.size());
        assertEquals(12L, told.get(0).getElementId());
    }

    @Test
    public void hidingTheWalkingRouteTipsHidesEveryTip() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ElementFloor floor = new ElementFloor(1);
        MapProxy proxy = MapProxy.get();
        proxy.init(floor);
        new UAvpMapView(activity);
        proxy.onCreate();
        // The two tip spaces are not added to the floor, which stays empty.
        proxy.createHumanRoadTipsSpots(activity, Arrays.asList(space(11L, 0f), space(12L, 10f)));

        proxy.setHumanRoadTipsSpotsVisibility(false);

        List<Map.Entry<UAvpPoint, MarkerData>> tips = proxy.getMarkers("tip");
        // Each space given to createHumanRoadTipsSpots produces one marker marked "tip", so there
        // are 2.
        assertEquals(2, tips.size());
        for (Map.Entry<UAvpPoint, MarkerData> tip : tips) {
            assertTrue(tip.getValue().isHide());
        }
    }

    @Test
    public void aLayoutThatSetsTheRouteArrowDistanceBuildsTheMap() {
        AppUtil.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapProxy.get().init(new ElementFloor(1));

        // The attribute set supplies uavp_routeArrow_distance as the string "12.5".
        new UAvpMapView(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.uavp_routeArrow_distance, "12.5").build());

        assertEquals(12.5f, MapProxy.config().getRoadArrowDistance(2), 0f);
    }

    private static ElementSpot space(long id, float left) {
        // The corners go counterclockwise from (left, 0), giving a rectangle 5 wide and 2.5 high.
        List<UAvpPoint> corners = Arrays.asList(new UAvpPoint(left, 0f), new UAvpPoint(left + 5f, 0f),
            new UAvpPoint(left + 5f, 2.5f), new UAvpPoint(left, 2.5f));
        return new ElementSpot(id, corners, 1, 1, id, 1);
    }
}
